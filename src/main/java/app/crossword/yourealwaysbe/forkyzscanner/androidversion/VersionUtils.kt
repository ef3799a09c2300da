/*
 * Small platform helpers reached through one shared VersionUtils instance. They give the app's
 * version name, or "" when none is set, and decode an image from a content Uri.
 */
package app.crossword.yourealwaysbe.forkyzscanner.androidversion

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.IOException

private val versionUtils = VersionUtils()

fun getVersionUtils(): VersionUtils = versionUtils

class VersionUtils {
    fun getApplicationVersionName(context: Context): String {
        return context.packageManager
            .getPackageInfo(context.packageName, 0)
            .versionName ?: ""
    }

    /**
     * Decodes the image behind the uri. Blocks, so call it off the main thread.
     */
    @Throws(IOException::class)
    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap {
        // An unreadable Uri and an undecodable image both end up null here, and both are thrown as
        // IOException.
        return context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        } ?: throw IOException("Cannot read an image from $uri")
    }
}
