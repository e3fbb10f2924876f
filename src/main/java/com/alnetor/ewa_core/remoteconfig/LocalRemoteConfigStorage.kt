/*
 * Stores a RemoteConfig in the app's private files using Java serialization and reads it back.
 * Each public method delegates to a private helper that catches failures and logs them with
 * Timber. A failed save is therefore silent, and a failed restore returns null.
 */
package com.alnetor.ewa_core.remoteconfig

import android.content.Context
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import timber.log.Timber

class LocalRemoteConfigStorage(private val context: Context) {
    fun saveRemoteConfig(remoteConfig: RemoteConfig, fileName: String) {
        tryWrightRemoteConfigToFile(remoteConfig, fileName)
    }

    @Throws(IOException::class)
    fun restoreRemoteConfig(fileName: String): RemoteConfig? {
        return tryReadRemoteConfigFromFile(fileName)
    }

    private fun tryWrightRemoteConfigToFile(remoteConfig: RemoteConfig, fileName: String) {
        var fileStream: FileOutputStream? = null
        var writer: ObjectOutputStream? = null
        try {
            // MODE_PRIVATE replaces any existing file with this name, so each save overwrites the
            // previous one.
            fileStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            writer = ObjectOutputStream(fileStream)
            writer.writeObject(remoteConfig)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // The object stream is closed first so its buffered bytes reach the file before the
            // file stream closes. These close calls sit outside the try, so their IOException
            // propagates.
            writer?.close()
            fileStream?.close()
        }
    }

    @Throws(IOException::class)
    private fun tryReadRemoteConfigFromFile(fileName: String): RemoteConfig? {
        var remoteConfig: RemoteConfig? = null
        var fileStream: FileInputStream? = null
        var reader: ObjectInputStream? = null
        try {
            fileStream = context.openFileInput(fileName)
            reader = ObjectInputStream(fileStream)
            // A missing file, unreadable data or a cast to the wrong type all land in the
            // Throwable catch below, leaving remoteConfig null.
            remoteConfig = reader.readObject() as RemoteConfig
        } catch (e: Throwable) {
            Timber.i(e, "Failed to read remoteConfig from local storage")
        } finally {
            // These closes run outside the try, so an IOException from them escapes to the caller,
            // as the @Throws annotation declares.
            fileStream?.close()
            reader?.close()
        }

        return remoteConfig
    }
}
