/*
 * Shared helpers for the Robolectric tests. They start the app the way the launcher does, follow
 * recorded intents into new activities, find open dialog fragments and drive the main looper.
 * startApp and startActivity return controllers already set up, and startAppPastFirstRun builds on
 * them to leave the main activity with no dialog open.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs what the main looper has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Idles the main looper until the condition holds: coroutines on other dispatchers (DataStore,
 * scans) finish on their own threads.
 */
fun waitFor(timeoutMillis: Long = 20000, condition: () -> Boolean) {
    // The deadline is only checked after the condition fails. So a condition that already holds
    // returns after one idle even with a zero timeout; otherwise an IllegalStateException is
    // thrown after about timeoutMillis.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        // The sleep gives the other threads time to run, and the next idle runs whatever they
        // posted to the main looper.
        Thread.sleep(10)
    }
}

/** Starts the launcher activity of the manifest, as Android does when the app is opened. */
fun startApp(): ActivityController<out Activity> {
    val context = RuntimeEnvironment.getApplication()
    // Android creates the manifest's content providers when the process starts, Robolectric only
    // on first use: until then FileProvider keeps the paths it cached in an earlier test.
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        .providers?.forEach { context.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    // The !! fails if the manifest has no launcher activity.
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    return startActivity(launch)
}

/** Starts the activity that the intent names. */
fun startActivity(intent: Intent): ActivityController<out Activity> =
    Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java),
        intent,
    ).setup()

/** The dialog fragments the activity shows, once the version check has run. */
fun Activity.shownDialogs(): List<DialogFragment> =
    (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

/** Starts the app and closes the first-run dialog. */
fun startAppPastFirstRun(): ForkyzScannerActivity {
    val activity = startApp().get() as ForkyzScannerActivity
    waitFor { activity.shownDialogs().isNotEmpty() }
    // dismiss removes each fragment through a transaction, and the idle below lets it run so later
    // shownDialogs calls see none.
    activity.shownDialogs().forEach { it.dismiss() }
    idle()
    return activity
}
