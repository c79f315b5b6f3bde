/*
 * Plays a stream through a TritonPlayer to receive its cue points, and turns each cue that carries
 * a VAST address into ad state on RadioPlayer, either a video ad or a companion banner.
 * startListening builds the player with consent and device-id targeting and reports readiness or
 * errors through callbacks. stopListening clears any ad and releases the player. Cue handling and
 * the ad timer run as coroutines on the main thread and share currentAdId and adJob, so only the
 * timer started for the ad still shown can end it.
 */
package io.melo.infrastructure.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.tritondigital.player.TritonPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import io.melo.data.model.ad.CompanionBanner
import io.melo.data.model.ad.VastAd
import io.melo.data.wrappers.PlayerMediaItemModel
import io.melo.infrastructure.player.RadioPlayer
import io.melo.utils.VastParser
import io.melo.utils.getOrCreateEncryptedUuid
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class TritonCuePointManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * SupervisorJob keeps one failed cue coroutine from cancelling the scope and every later cue.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var tritonPlayer: TritonPlayer? = null
    /**
     * The pending timer that ends the current ad; startAdTimer cancels the previous one before
     * starting another, so at most one is live.
     */
    private var adJob: Job? = null
    /**
     * Cue id of the ad being shown, or null when none; a timer ends the ad only if this still
     * equals the id it was started for.
     */
    private var currentAdId: String? = null

    fun startListening(
        mediaItem: PlayerMediaItemModel?,
        isMuted: Boolean = true,
        onReady: () -> Unit = {},
        onError: (Int) -> Unit = {},
    ) {
        // A null item starts nothing and fires neither callback.
        if (mediaItem == null) return

        try {
            // A null consent string is sent as empty; consentInt is sent as its decimal text.
            val (consentString, consentInt) = IABTCFProvider.provideIABTCF(context)
            val uuid = getOrCreateEncryptedUuid(context)

            val targetingParams =
                hashMapOf<String, String>(
                    "dist" to "player_app",
                    "gdpr_consent" to (consentString.orEmpty()),
                    "gdpr" to consentInt.toString(),
                    "ppid" to uuid,
                    "banners" to "all",
                )

            val options =
                Bundle().apply {
                    putString("station_broadcaster", "Example Broadcaster")
                    putString("station_name", "Example Station")
                    putString("station_mount", "MELORADIO")
                    putString("PlayerServicesRegion", "EU")
                    putBoolean("HandleAudioFocus", false)
                    // HashMap is Serializable, which putSerializable requires.
                    putSerializable("targeting_params", targetingParams)
                }

            Log.d("TRITON", "Main stream URL: ${mediaItem.uri}${if (mediaItem.uri.contains("?")) "&" else "?"}${targetingParams.entries.joinToString("&") { "${it.key}=${it.value}" }}")

            // The field is assigned only after apply returns, so listeners fired during play()
            // still see the earlier value.
            tritonPlayer =
                TritonPlayer(context, options).apply {
                    setOnCuePointReceivedListener { _, cuePoint -> handleCuePoint(cuePoint) }

                    setOnStateChangedListener { _, state ->
                        when (state) {
                            // The manager's player may not be assigned yet, hence the fallback code
                            202 -> onError(this@TritonCuePointManager.tritonPlayer?.lastErrorCode ?: -1)
                            203 -> onReady()
                        }
                    }

                    setOnInfoListener { _, what, _ ->
                        if (what == 276) onReady()
                    }

                    // Volume 0 keeps the stream, and so its cue points, running with no audible
                    // output.
                    setVolume(if (isMuted) 0f else 1f)
                    play()
                }

            Log.d("TRITON", "initialized")
        } catch (t: Throwable) {
            Log.e("TRITON", "init failed", t)
            // Any failure while building or starting the player is reported as -1, the same value
            // used when no error code is available.
            onError(-1)
        }
    }

    /**
     * With no player, this still clears the ad state through finishAd.
     */
    fun stopListening() {
        finishAd()

        tritonPlayer?.release()
        tritonPlayer = null
    }

    private fun handleCuePoint(cuePoint: Bundle?) {
        scope.launch {
            if (cuePoint == null) return@launch
            Log.d("TRITON", cuePoint.toString())
            cuePoint.getString("cue_type")
            val vastUrl = cuePoint.getString("ad_vast")
            val cueId = cuePoint.getString("cue_id")
            // The duration is used as milliseconds whatever numeric type the bundle holds, and
            // fractions are truncated: "30000.9" becomes 30000. A missing or unparsable value
            // becomes 0, which starts no timer.
            val duration = when (val raw = cuePoint.get("cue_time_duration")) {
                is Int -> raw.toLong()
                is Long -> raw
                is Float -> raw.toLong()
                is Double -> raw.toLong()
                is String -> raw.toDoubleOrNull()?.toLong() ?: 0L
                else -> 0L
            }

            // A cue without a VAST address ends the shown ad only when an ad id is recorded. If
            // the ad's cue had no id, the ad stays until its timer fires or stopListening is
            // called.
            if (vastUrl.isNullOrEmpty()) {
                if (currentAdId != null) finishAd()
                return@launch
            }

            // Set before parsing, so an older timer no longer matches once a newer cue arrives.
            currentAdId = cueId

            val displayAd = VastParser.parse(vastUrl)
            when (displayAd) {
                is VastAd.Video -> {
                    RadioPlayer.updateVideoAd(displayAd)
                }
                is VastAd.Companion ->{
                    RadioPlayer.updateAdState(
                        isActive = true,
                        companionBanner = CompanionBanner(
                            imageUrl = displayAd.imageUrl,
                            clickThroughUrl = displayAd.clickUrl,
                            trackers = displayAd.trackers
                        )
                    )
                }
                // An ad that cannot be parsed clears the state and starts no timer.
                null -> {
                    finishAd()
                    return@launch
                }
            }

            startAdTimer(cueId, duration)
        }
    }

    private fun startAdTimer(
        adId: String?,
        durationMs: Long,
    ) {
        adJob?.cancel()
        // Cancelling comes first, so a zero-duration cue still stops the previous timer and leaves
        // the new ad shown until another cue clears it.
        if (durationMs <= 0) return
        adJob =
            scope.launch {
                delay(durationMs)
                // A newer cue may already have set its id while it is still parsing and has not
                // yet cancelled this timer; the ids then differ and the newer ad is kept.
                if (currentAdId == adId) finishAd()
            }
    }

    /**
     * Clears the timer, the id and RadioPlayer's ad state together, so no stale timer can fire
     * afterwards.
     */
    private fun finishAd() {
        adJob?.cancel()
        adJob = null
        currentAdId = null
        RadioPlayer.clearAdState()
    }
}
