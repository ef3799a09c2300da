/*
 * A settings screen for dynamic colours and for the Tesseract language models used to scan clues,
 * with a link to the release notes. The layout binding shows the current settings from
 * SettingsViewModel, and the code here wires the controls. The model list comes from the view
 * model's languageModels, and a tap selects a model. Import, download and delete add or remove
 * model files and then refresh that list. Downloads run on an IO coroutine and store the file with
 * CluesScanner.importLanguageModel.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.crossword.yourealwaysbe.forkyzscanner.databinding.LanguageModelItemBinding
import app.crossword.yourealwaysbe.forkyzscanner.databinding.SettingsActivityBinding
import app.crossword.yourealwaysbe.forkyzscanner.scanning.CluesScanner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    private lateinit var binding: SettingsActivityBinding
    private lateinit var viewModel: SettingsViewModel

    /**
     * Created with the activity. It reads viewModel only while binding rows, which happens after
     * onCreate has set it.
     */
    private val languageModelsAdapter = LanguageModelsAdapter()

    // Registered at construction, as the activity result API requires.
    private val getLanguageModelFile =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.importLanguageModel(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupSideInsets(binding.toolbar)
        setupBottomInsets(binding.main)
        setStatusBarElevation(binding.appBarLayout)

        // Activity-scoped, so the same view model and its lists outlive a rotation.
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        binding.viewModel = viewModel
        // Needed for the binding to observe viewModel.liveSettings and update the selected model
        // text and the switch.
        binding.lifecycleOwner = this

        initialiseUI()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun initialiseUI() {
        // The binding sets the switch's shown state from liveSettings.dynamicColors, and changes
        // go back through setDynamicColors.
        binding.useDynamicSwitch.setOnCheckedChangeListener { checked ->
            viewModel.setDynamicColors(checked)
        }

        binding.languagesList.layoutManager = LinearLayoutManager(this)
        binding.languagesList.adapter = languageModelsAdapter
        viewModel.languageModels.observe(this) { models ->
            languageModelsAdapter.models = models
            // The list is replaced as a whole, so every row is rebound.
            languageModelsAdapter.notifyDataSetChanged()
        }
        // Redraws the check marks when the selected model changes.
        viewModel.liveSettings.observe(this) {
            languageModelsAdapter.notifyDataSetChanged()
        }

        binding.importLanguageModelButton.setOnClickListener {
            // Offers files of every type. The chosen Uri goes to viewModel.importLanguageModel,
            // and a cancelled pick does nothing.
            getLanguageModelFile.launch("*/*")
        }
        binding.deleteLanguageModelButton.setOnClickListener {
            viewModel.deleteSelectedLanguageModel()
        }
        binding.downloadLanguageModelButton.setOnClickListener {
            showDownloadDialog()
        }

        binding.releaseNotes.setOnClickListener {
            startActivity(Intent(this, ReleaseNotesActivity::class.java))
        }
    }

    /**
     * Asks for a language code in a one-line field. OK trims it and starts the download, so " eng
     * " becomes "eng" and the stored file is eng.traineddata.
     */
    private fun showDownloadDialog() {
        val codeField = EditText(this)
        codeField.inputType = InputType.TYPE_CLASS_TEXT
        codeField.isSingleLine = true

        // The frame gives the field the dialog's side margins.
        val padding = (24 * resources.displayMetrics.density).toInt()
        // 24dp turned into pixels, for example 48 at a density of 2.0, used as padding on both
        // sides.
        val frame = FrameLayout(this)
        frame.setPadding(padding, 0, padding, 0)
        frame.addView(
            codeField,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        )

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.download_language_model_dialog_title)
            .setView(frame)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                downloadLanguageModel(codeField.text.toString().trim())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Downloads the model for the language code and adds it as an import would. Failed downloads
     * are silently ignored, like failed imports.
     */
    private fun downloadLanguageModel(code: String) {
        // A missing ConnectivityManager counts as no network, the same as having no active
        // network.
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        if (connectivityManager?.activeNetworkInfo?.isConnected != true) {
            Toast.makeText(
                this,
                R.string.download_but_no_active_network,
                Toast.LENGTH_LONG,
            ).show()
            return
        }

        // The code is put into the URL template from the string resources.
        val url = URL(getString(R.string.language_model_url, code))
        val appContext = applicationContext
        // The coroutine belongs to the activity's lifecycle scope and runs on the IO dispatcher,
        // which keeps the blocking network and file work off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // An error response throws here, so nothing is stored for it.
                    connection.inputStream.use { stream ->
                        CluesScanner.importLanguageModel(
                            appContext, "$code.traineddata", stream
                        )
                    }
                } finally {
                    // Runs whether the import succeeded or threw.
                    connection.disconnect()
                }
                // Reached only after a successful import, because any IOException jumps to the
                // catch.
                viewModel.refreshLanguageModels()
            } catch (e: IOException) {
                // failed downloads are silently ignored
            }
        }
    }

    private inner class LanguageModelsAdapter
            : RecyclerView.Adapter<LanguageModelViewHolder>() {
        var models: List<String> = listOf()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) : LanguageModelViewHolder {
            return LanguageModelViewHolder(
                LanguageModelItemBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun onBindViewHolder(
            holder: LanguageModelViewHolder,
            position: Int
        ) {
            // A row is checked when its name equals the selected model in the current settings.
            // With no settings yet, no row is checked.
            val name = models[position]
            val nameView = holder.binding.languageModelName
            nameView.text = name
            nameView.isChecked =
                name == viewModel.liveSettings.value?.selectedLanguageModel
            // Set on every bind with this row's own name, so a recycled view selects the model it
            // now shows.
            nameView.setOnClickListener {
                viewModel.setSelectedLanguageModel(name)
            }
        }

        override fun getItemCount() : Int {
            return models.size
        }
    }

    private class LanguageModelViewHolder(val binding: LanguageModelItemBinding)
            : RecyclerView.ViewHolder(binding.root)
}
