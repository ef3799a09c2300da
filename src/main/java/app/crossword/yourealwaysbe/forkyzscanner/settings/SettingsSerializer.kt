/*
 * Turns Settings into the protobuf bytes that DataStore keeps on disk and back again. When no file
 * exists yet, DataStore uses defaultValue, which has dynamic colours on.
 */
package app.crossword.yourealwaysbe.forkyzscanner.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

object SettingsSerializer : Serializer<Settings> {
    override val defaultValue: Settings =
            Settings.newBuilder()
                .setDynamicColors(true)
                .build()

    override suspend fun readFrom(input: InputStream): Settings {
        try {
            return Settings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error as CorruptionException marks the file as corrupt for
            // DataStore, not as a plain parse failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: Settings, output: OutputStream) = t.writeTo(output)

}
