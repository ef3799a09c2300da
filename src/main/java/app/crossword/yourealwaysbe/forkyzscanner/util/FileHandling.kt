/*
 * Gives a Uri's display name and opens it for reading. File Uris are handled directly, and other
 * Uris go through the ContentResolver.
 */
package app.crossword.yourealwaysbe.forkyzscanner.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.IOException
import java.io.InputStream

object FileHandling {
    /**
     * The file's display name, or null when it cannot be found.
     */
    fun getFilename(context: Context, uri: Uri): String? {
        // A file Uri has no provider to query, so its last path segment serves as the name.
        if (uri.scheme == ContentResolver.SCHEME_FILE)
            return uri.lastPathSegment

        // Only DISPLAY_NAME is projected, so it is column 0. A null cursor or a cursor with no
        // rows gives null.
        return context.contentResolver.query(
            uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    @Throws(IOException::class)
    fun openInputStream(context: Context, uri: Uri): InputStream {
        // A null stream from the resolver becomes an IOException, so callers handle one failure
        // path.
        return context.contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot open $uri")
    }
}
