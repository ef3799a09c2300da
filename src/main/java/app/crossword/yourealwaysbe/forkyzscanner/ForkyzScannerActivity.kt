/*
 * Runs the scanner's main screen: a five-page ViewPager2 kept in step with a bottom navigation
 * bar, a toolbar menu for settings and sharing, and a check of the app version at start-up. Page
 * positions are PageType ordinals, and the adapter and both position/menu-ID maps are keyed on
 * them, so the enum order, the map entries and the adapter's cases must agree. onCreate builds the
 * UI and gets the view model, and onPause saves the puzzle through it. Sharing writes the current
 * puzzle to a file and offers it to a chooser as JSON.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.crossword.yourealwaysbe.forkyzscanner.androidversion.getVersionUtils
import app.crossword.yourealwaysbe.forkyzscanner.databinding.ForkyzScannerActivityBinding
import app.crossword.yourealwaysbe.forkyzscanner.settings.PuzzleManager
import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForkyzScannerActivity : Hilt_ForkyzScannerActivity() {

    @Inject
    lateinit var settings: SettingsRepository

    private lateinit var binding: ForkyzScannerActivityBinding
    private lateinit var viewModel: ForkyzScannerViewModel

    private var pagerAdapter: PagerAdapter? = null

    /**
     * Declaration order fixes each page's pager position (0 to 4) through its ordinal, so
     * reordering entries moves pages and their navigation items together.
     */
    private enum class PageType {
        META,
        GRID_BLOCKS,
        GRID_NUMBERS,
        ACROSS_CLUES,
        DOWN_CLUES,
    }

    /**
     * Maps pager position to bottom-navigation menu ID; its size is also the adapter's page count.
     */
    private val pagesPosMenuID = mapOf(
        PageType.META.ordinal to R.id.navigation_meta,
        PageType.GRID_BLOCKS.ordinal to R.id.navigation_blocks,
        PageType.GRID_NUMBERS.ordinal to R.id.navigation_numbers,
        PageType.ACROSS_CLUES.ordinal to R.id.navigation_across_clues,
        PageType.DOWN_CLUES.ordinal to R.id.navigation_down_clues,
    )

    /**
     * Inverse of pagesPosMenuID (menu ID to position); if two positions shared a menu ID, toMap
     * would keep only the later one.
     */
    private val pagesMenuIDPos: Map<Int, Int> =
        pagesPosMenuID
            .entries
            .map { (pos, menuID) -> menuID to pos }
            .toMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ForkyzScannerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        setupSideInsets(binding.toolbar)
        setupBottomInsets(binding.content)
        setStatusBarElevation(binding.appBarLayout)

        // Runs before initialiseUI, but it uses only settings and version data, not the view
        // model.
        versionCheck()
        initialiseUI()
    }

    /**
     * viewModel is assigned in onCreate through initialiseUI, so it is set by the time onPause
     * runs.
     */
    override fun onPause() {
        super.onPause()
        viewModel.savePuzzle()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.forkyz_scanner_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                return true
            }
            R.id.share -> {
                sharePuzzle()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun initialiseUI() {
        val pager = binding.forkyzScannerPager
        val forkyzScannerNavigation = binding.forkyzScannerNavigation

        pagerAdapter = PagerAdapter(this)
        pager.setAdapter(pagerAdapter)
        pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions come from an adapter whose count equals this map's size, so every
                // position 0 to 4 has an entry and the !! holds. Setting the selection fires the
                // item listener below, which asks the pager for the page it already shows.
                forkyzScannerNavigation.selectedItemId = pagesPosMenuID[position]!!
            }
        })

        forkyzScannerNavigation.setOnItemSelectedListener(
            object : NavigationBarView.OnItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    // Passing false jumps straight to the page instead of scrolling through the
                    // ones between. The !! throws for any menu item missing from pagesMenuIDPos.
                    pager.setCurrentItem(pagesMenuIDPos[item.itemId]!!, false)
                    return true
                }
            }
        )

        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(ForkyzScannerViewModel::class.java)
    }

    private inner class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return pagesPosMenuID.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                PageType.META.ordinal -> MetadataFragment()
                PageType.GRID_BLOCKS.ordinal -> GridBlocksFragment()
                PageType.GRID_NUMBERS.ordinal -> GridNumbersFragment()
                PageType.ACROSS_CLUES.ordinal -> CluesFragment.Across()
                PageType.DOWN_CLUES.ordinal -> CluesFragment.Down()
                else -> DummyFragment()
            }
        }
    }

    private fun sharePuzzle() {
        // Does nothing while no puzzle is loaded in the view model.
        viewModel.puzzle.value?.let { puzzle ->
            lifecycleScope.launch {
                // Launched in lifecycleScope, so saving and sharing are cancelled if the activity
                // is destroyed first.
                val file = PuzzleManager.savePuzzle(this@ForkyzScannerActivity, puzzle)
                // The authority is the package name plus ".provider". FileProvider throws
                // IllegalArgumentException if no provider with that authority is configured, or if
                // the file lies outside the provider's configured paths.
                val fileURI = FileProvider.getUriForFile(
                    this@ForkyzScannerActivity,
                    applicationContext.packageName + ".provider",
                    file
                )

                val shareIntent = ShareCompat.IntentBuilder(this@ForkyzScannerActivity)
                    .setStream(fileURI)
                    .setType("application/json")
                    .setChooserTitle(getString(R.string.share))
                    .createChooserIntent()

                startActivity(shareIntent)
            }
        }
    }

    private fun versionCheck() {
        // Reads the version and the stored settings off the main thread; first() takes one
        // snapshot of the settings flow rather than collecting it.
        lifecycleScope.launch(Dispatchers.Default) {
            val nowVersion = getVersionUtils()
                .getApplicationVersionName(this@ForkyzScannerActivity)
            val lastSeenVersion = settings.settingsFlow.first().lastSeenVersion

            // An empty stored version means none was ever recorded, so this is a first run. For
            // example, stored "" shows FirstRunDialog; a stored version that differs from the
            // running one shows NewVersionDialog; equal versions show nothing.
            if (lastSeenVersion.isEmpty()) {
                // Fragment transactions must run on the main thread, so the dialog is shown from a
                // Main-dispatcher coroutine.
                lifecycleScope.launch(Dispatchers.Main) {
                    FirstRunDialog().show(supportFragmentManager, "FirstRunDialog")
                }
                // The stored version is updated without waiting for the dialog to be dismissed, so
                // each dialog appears once per version, even if the user never answers it.
                settings.updateLastSeenVersion(nowVersion)
            } else if (nowVersion != lastSeenVersion) {
                lifecycleScope.launch(Dispatchers.Main) {
                    NewVersionDialog().show(supportFragmentManager, "NewVersionDialog")
                }
                settings.updateLastSeenVersion(nowVersion)
            }
        }
    }

    /**
     * A nested, non-inner class, so the fragment manager can recreate it with its no-argument
     * constructor.
     */
    class FirstRunDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context = requireActivity()
            val dlgAlert = MaterialAlertDialogBuilder(context)
            val version = getVersionUtils().getApplicationVersionName(context)
            val title = getString(R.string.new_version_title, version)
            // The first-run message string is parsed as HTML in legacy mode, so markup in the
            // resource is rendered.
            val msg = HtmlCompat.fromHtml(getString(
                R.string.first_run_message),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // OK just dismisses; the negative button opens SettingsActivity from the host
            // activity.
            dlgAlert
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.settings) { _, _ ->
                    context.startActivity(
                        Intent(context, SettingsActivity::class.java)
                    )
                }

            return dlgAlert.create()
        }
    }

    /**
     * Same layout as FirstRunDialog, but with a plain-text message, and the negative button opens
     * ReleaseNotesActivity.
     */
    class NewVersionDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context = requireActivity()
            val dlgAlert = MaterialAlertDialogBuilder(context)
            val version = getVersionUtils().getApplicationVersionName(context)
            val title = getString(R.string.new_version_title, version)
            val msg = getString(R.string.new_version_message)

            dlgAlert
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.release_notes_button) { _, _ ->
                    context.startActivity(
                        Intent(context, ReleaseNotesActivity::class.java)
                    )
                }

            return dlgAlert.create()
        }
    }
}
