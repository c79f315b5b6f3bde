/*
 * Keeps app settings in a preferences DataStore, exposing each as a Flow and writing it through a
 * suspending setter. All three flows map the same data stream, so a write through any setter makes
 * every flow here emit again.
 */
package io.melo.infrastructure

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import io.melo.infrastructure.PreferencesKeys.CITY
import io.melo.infrastructure.PreferencesKeys.IS_FIRST_LAUNCH
import io.melo.infrastructure.PreferencesKeys.ONE_TRUST_INITIALIZATION
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class AppPreferences @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * A missing key reads as false, so a fresh store reports false until setFirstLaunch stores a
     * value.
     */
    val isFirstLaunch: Flow<Boolean> = context.dataStore.data
        .catchIoError()
        .map { it[IS_FIRST_LAUNCH] ?: false }

    /**
     * Has no default, so it emits null until setCity has stored a value.
     */
    val city: Flow<String?> = context.dataStore.data
        .catchIoError()
        .map { it[CITY] }

    /**
     * -1 - not initialized
     */
    val isOneTrustInitialized: Flow<Int> = context.dataStore.data
        .catchIoError()
        .map { it[ONE_TRUST_INITIALIZATION] ?: -1 }

    /**
     * edit applies the change as one transaction and returns the Preferences snapshot taken after
     * the write.
     */
    suspend fun setFirstLaunch(firstLaunch: Boolean): Preferences =
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                it[IS_FIRST_LAUNCH] = firstLaunch
            }
        }

    suspend fun setCity(city: String): Preferences =
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                it[CITY] = city
            }
        }

    /**
     * Stores npa unchecked under the key isOneTrustInitialized reads, so storing -1 reads back the
     * same as never having stored anything.
     */
    suspend fun setOneTrustInitialized(npa: Int): Preferences =
        withContext(Dispatchers.IO) {
            context.dataStore.edit {
                it[ONE_TRUST_INITIALIZATION] = npa
            }
        }

}
