/*
 * A screen that reads the HTML release notes from the app's assets and shows them as styled text
 * under a toolbar with an up button.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import app.crossword.yourealwaysbe.forkyzscanner.databinding.HtmlResourceActivityBinding

/**
 * Shows the release notes kept with the app as HTML in its assets.
 */
class ReleaseNotesActivity : AppCompatActivity() {
    private val RELEASE_NOTES_ASSET = "release_notes.html"

    private lateinit var binding: HtmlResourceActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HtmlResourceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar is padded at the sides and the content at the bottom, so neither sits under
        // the system bars.
        setupSideInsets(binding.toolbar)
        setupBottomInsets(binding.main)
        setStatusBarElevation(binding.appBarLayout)

        // The whole asset is read into one string, and use closes the reader even if reading
        // fails.
        val html = assets.open(RELEASE_NOTES_ASSET)
            .bufferedReader()
            .use { it.readText() }
        // Legacy mode separates block elements such as paragraphs with blank lines.
        binding.content.text = HtmlCompat.fromHtml(
            html, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // The manifest names no parent, so up goes back to whichever screen opened this one.
        finish()
        return true
    }
}
