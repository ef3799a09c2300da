/*
 * Manages Tesseract language model files in app storage and turns a photo of clues into
 * Puzzle.Clue objects. The companion's functions list, import and delete models by name, always
 * resolving a name to files/tesseract/tessdata/<name>.traineddata. scanCluesFromUri loads the
 * image, runs Tesseract with a named model from that folder and splits the recognised text into
 * numbered clues. Scanning blocks on image decoding and recognition.
 */
package app.crossword.yourealwaysbe.forkyzscanner.scanning

import android.content.Context
import android.net.Uri

import app.crossword.yourealwaysbe.forkyzscanner.androidversion.getVersionUtils
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle

import com.googlecode.tesseract.android.TessBaseAPI

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/**
 * Reads clues from an image with Tesseract. Language models are .traineddata files kept in
 * files/tesseract/tessdata/, so files/tesseract is the data path Tesseract is given.
 */
class CluesScanner {
    companion object {
        private const val TESSERACT_DIR = "tesseract"
        private const val TESSDATA_DIR = "tessdata"
        private const val MODEL_SUFFIX = ".traineddata"

        // a number at the start of a line, an optional separator, then the hint
        private val CLUE_START = Regex("""^(\d+)\s*[.):]?\s*(.*)$""")

        fun hasLanguageModel(context: Context, name: String): Boolean {
            return getModelFile(context, name).exists()
        }

        fun getAvailableLanguageModels(context: Context): List<String> {
            // A missing folder makes listFiles return null, which gives an empty list. Only
            // .traineddata files count, so temporary import files are never listed, and the names
            // come back sorted.
            return getTessdataDir(context).listFiles()
                ?.map { it.name }
                ?.filter { it.endsWith(MODEL_SUFFIX) }
                ?.map { it.removeSuffix(MODEL_SUFFIX) }
                ?.sorted()
                ?: emptyList()
        }

        /**
         * The model's name is the filename without ".traineddata" (and without any directories).
         * The stream is copied to a temporary file first, so a failed copy leaves no broken
         * model behind. The stream is closed.
         */
        @Throws(IOException::class)
        fun importLanguageModel(
            context: Context,
            filename: String,
            stream: InputStream,
        ) {
            // For example, "models/eng.traineddata" gives the name "eng". A filename without the
            // suffix is used whole.
            val name = File(filename).name.removeSuffix(MODEL_SUFFIX)
            val tessdataDir = getTessdataDir(context)
            tessdataDir.mkdirs()
            // The temporary file sits in the target folder, so the move stays within one
            // directory.
            val tempFile = File.createTempFile("import", ".tmp", tessdataDir)
            try {
                stream.use { input ->
                    tempFile.outputStream().use { input.copyTo(it) }
                }
                Files.move(
                    tempFile.toPath(),
                    getModelFile(context, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                )
            } finally {
                // After a successful move there is nothing left to delete. After a failure, this
                // removes the partial copy.
                tempFile.delete()
            }
        }

        @Throws(IOException::class)
        fun deleteLanguageModel(context: Context, name: String) {
            // Deleting a model that is not there is not an error.
            Files.deleteIfExists(getModelFile(context, name).toPath())
        }

        private fun getTesseractDir(context: Context): File {
            return File(context.filesDir, TESSERACT_DIR)
        }

        private fun getTessdataDir(context: Context): File {
            return File(getTesseractDir(context), TESSDATA_DIR)
        }

        private fun getModelFile(context: Context, name: String): File {
            return File(getTessdataDir(context), name + MODEL_SUFFIX)
        }
    }

    @Throws(IOException::class)
    fun scanCluesFromUri(
        context: Context,
        languageModel: String,
        uri: Uri,
    ): List<Puzzle.Clue> {
        val bitmap = getVersionUtils().getBitmapFromUri(context, uri)
        val tess = TessBaseAPI()
        try {
            // Tesseract is given the parent of tessdata and looks up languageModel.traineddata
            // inside that folder. init returns false when loading fails.
            if (!tess.init(getTesseractDir(context).absolutePath, languageModel))
                throw IOException("Could not load language model $languageModel")
            tess.setImage(bitmap)
            return parseClues(tess.utF8Text)
        } finally {
            // Frees Tesseract's native resources whether recognition succeeds or throws.
            tess.recycle()
        }
    }

    /**
     * A line starting with a number starts a clue, e.g. "1 Cat's home (5)" or "12. Bird (4)";
     * other lines continue the hint of the clue before, joined with a space. Text before the
     * first number becomes a clue with number "". Blank lines are skipped.
     */
    private fun parseClues(text: String): List<Puzzle.Clue> {
        // numbers and hints grow together, one entry per clue, so zip keeps every clue.
        val numbers = mutableListOf<String>()
        val hints = mutableListOf<MutableList<String>>()

        text.lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .forEach { line ->
                val match = CLUE_START.matchEntire(line)
                // "3: Owl (3)" gives number "3" and hint "Owl (3)". Any line that begins with
                // digits starts a new clue, even within a hint.
                if (match != null) {
                    numbers.add(match.groupValues[1])
                    hints.add(mutableListOf(match.groupValues[2]))
                } else if (hints.isEmpty()) {
                    numbers.add("")
                    hints.add(mutableListOf(line))
                } else {
                    hints.last().add(line)
                }
            }

        // Empty parts are dropped before joining. A line "7)" followed by "Bird (4)" gives clue 7
        // with hint "Bird (4)", without a leading space.
        return numbers.zip(hints) { number, hint ->
            Puzzle.Clue(number, hint.filter { it.isNotEmpty() }.joinToString(" "))
        }
    }
}
