/*
 * Deletes the file at a path string. It returns true when Files.delete completes, and false after
 * printing the stack trace when either catch branch handles an exception.
 */
package io.melo.utils

import java.nio.file.Files
import java.nio.file.Paths
import kotlin.io.NoSuchFileException

object FileHelper {

    fun deleteFile(path: String): Boolean {
        val file = Paths.get(path)
        return try {
            Files.delete(file)
            true
        } catch (nsfe: NoSuchFileException) {
            nsfe.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
