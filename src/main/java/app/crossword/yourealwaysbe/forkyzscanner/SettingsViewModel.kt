/*
 * Backs the settings screen by exposing the stored settings as LiveData and keeping a list of
 * installed language models in step with the selected model. The setters and the import and delete
 * actions each run in viewModelScope, writing through SettingsRepository or CluesScanner. Import
 * and delete both end by calling refreshLanguageModels, which re-reads the available models,
 * resets the selection when it no longer matches, and posts the new list. The list starts empty
 * and is first filled by the refresh launched at construction.
 */
package app.crossword.yourealwaysbe.forkyzscanner

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.crossword.yourealwaysbe.forkyzscanner.scanning.CluesScanner
import app.crossword.yourealwaysbe.forkyzscanner.settings.Settings
import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository
import app.crossword.yourealwaysbe.forkyzscanner.util.FileHandling

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    application: Application,
    private val settings: SettingsRepository
) : AndroidViewModel(application) {
    /**
     * Name given to an imported model when FileHandling returns no filename for the Uri.
     */
    private val DEFAULT_IMPORT_NAME = "imported.traineddata"

    /**
     * Follows settingsFlow while observed, so the screen sees each saved change.
     */
    val liveSettings: LiveData<Settings> = settings.settingsFlow.asLiveData()

    private val _languageModels = MutableLiveData<List<String>>(emptyList())
    /**
     * Read-only view of _languageModels, so only this class can post new lists.
     */
    val languageModels : LiveData<List<String>>
        get() = _languageModels

    init {
        refreshLanguageModels()
    }

    fun setDynamicColors(value: Boolean): Job =
        viewModelScope.launch {
            settings.updateDynamicColors(value)
        }

    /**
     * Returns the Job so that callers can wait for the write to finish.
     */
    fun setSelectedLanguageModel(value: String): Job =
        viewModelScope.launch {
            settings.updateSelectedLanguageModel(value)
        }

    fun refreshLanguageModels() {
        viewModelScope.launch {
            val selectedLanguageModel
                = settings.settingsFlow.first().selectedLanguageModel
            val availableLanguageModels
                = CluesScanner.getAvailableLanguageModels(getApplication())
            // fall back to the first available model if the selected one is gone
            if (!availableLanguageModels.contains(selectedLanguageModel)) {
                // With no models installed, firstOrNull gives null and the selection is written as
                // an empty string; this write is launched, not awaited.
                setSelectedLanguageModel(
                    availableLanguageModels.firstOrNull() ?: ""
                )
            }
            // postValue runs whether or not the selection changed.
            _languageModels.postValue(availableLanguageModels)
        }
    }

    fun importLanguageModel(uri: Uri) {
        viewModelScope.launch {
            // An IOException from naming, opening or importing the file ends the import before the
            // refresh runs.
            try {
                val application = getApplication<Application>()
                val filename = FileHandling.getFilename(application, uri)
                    ?: DEFAULT_IMPORT_NAME
                val stream = FileHandling.openInputStream(
                    application, uri
                )
                CluesScanner.importLanguageModel(
                    application, filename, stream
                )
                refreshLanguageModels()
            } catch (e: IOException) {
                // do nothing
            }
        }
    }

    /**
     * Deletes the model named by the current selection, and the refresh then picks a new selection
     * from the models that remain.
     */
    fun deleteSelectedLanguageModel() {
        viewModelScope.launch {
            try {
                val selectedLanguageModel
                    = settings.settingsFlow.first().selectedLanguageModel
                val application = getApplication<Application>()
                CluesScanner.deleteLanguageModel(
                    application, selectedLanguageModel
                )
                refreshLanguageModels()
            } catch (e: IOException) {
                // do nothing
            }
        }
    }
}
