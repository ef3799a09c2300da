/*
 * Exercises the language model list in SettingsActivity: importing model files through the picker
 * result, selecting and deleting models, and downloading them. Downloads come from a local HTTP
 * server, and the mcc001 qualifier points the download address at that server. Every action goes
 * through the real buttons and dialogs. The checks read the list rows as pairs of shown name and
 * checked state, where a model's name is its file name without .traineddata.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** mcc001 points R.string.language_model_url at http://localhost:8765/. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc001")
class LanguageModelsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun importSelectDeleteAndDownloadModels() {
        val settings = openSettings()
        // a picker hands back a content Uri, named by its provider
        val photos = File(context.cacheDir, "photos").apply { mkdirs() }
        val aaa = File(photos, "aaa.traineddata").apply { writeText("aaa") }
        // The first import is both listed and selected, so the test waits on the label before the
        // second import.
        settings.import(FileProvider.getUriForFile(context, "${context.packageName}.provider", aaa))
        waitFor { settings.selectedText() == selected("aaa") }
        // A plain file Uri is accepted as well as a content Uri.
        settings.import(Uri.fromFile(File(context.cacheDir, "bbb.traineddata").apply { writeText("bbb") }))
        waitFor { settings.models().size == 2 }
        assertEquals(listOf("aaa" to true, "bbb" to false), settings.shown())

        settings.models()[1].performClick()
        waitFor { settings.selectedText() == selected("bbb") }
        assertEquals(listOf("aaa" to false, "bbb" to true), settings.shown())

        // Deleting removes the selected model, bbb, and the selection falls back to aaa.
        settings.requireViewById<View>(R.id.delete_language_model_button).performClick()
        waitFor { settings.models().size == 1 && settings.selectedText() == selected("aaa") }
        assertEquals(listOf("aaa" to true), settings.shown())

        // Port 8765 matches the download address under mcc001, and only ccc.traineddata has a
        // handler.
        val server = HttpServer.create(InetSocketAddress("localhost", 8765), 0)
        server.createContext("/ccc.traineddata") { exchange ->
            val body = "ccc".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // the server answers 404 for zzz: nothing may be stored for it
            settings.download("zzz")
            settings.download("ccc")
            // Waiting for two rows covers both downloads, since zzz adds no row.
            waitFor { settings.models().size == 2 }
        } finally {
            server.stop(0)
        }
        // A downloaded model joins the list without taking the selection.
        assertEquals(listOf("aaa" to true, "ccc" to false), settings.shown())
    }

    @Test
    fun downloadWithoutNetworkShowsToast() {
        val settings = openSettings()
        // Clearing the active network makes the download end in the toast checked below.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        settings.download("eng")
        assertEquals(
            context.getString(R.string.download_but_no_active_network),
            ShadowToast.getTextOfLatestToast(),
        )
    }

    private fun openSettings(): SettingsActivity {
        val main = startAppPastFirstRun()
        shadowOf(main).clickMenuItem(R.id.settings)
        val settings = startActivity(shadowOf(main).nextStartedActivity).get() as SettingsActivity
        idle()
        return settings
    }

    private fun selected(name: String) =
        context.getString(R.string.language_available_selected, name)

    private fun SettingsActivity.selectedText() =
        requireViewById<TextView>(R.id.language_selected).text.toString()

    private fun SettingsActivity.models(): List<CheckedTextView> {
        val list = requireViewById<RecyclerView>(R.id.languages_list)
        return (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
    }

    private fun SettingsActivity.shown() = models().map { it.text.toString() to it.isChecked }

    private fun SettingsActivity.import(uri: Uri) {
        requireViewById<View>(R.id.import_language_model_button).performClick()
        // The import button starts an activity for a result. Answering it with RESULT_OK and the
        // Uri as data plays the user's pick.
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun SettingsActivity.download(code: String) {
        requireViewById<View>(R.id.download_language_model_button).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The language code is typed into the first EditText found among the dialog's views.
        editText(dialog.window!!.decorView)!!.setText(code)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Searches depth first through the view tree in child order and returns null when no EditText
     * is found.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
