package app.crossword.yourealwaysbe.forkyzscanner.settings

import android.content.Context

import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle
import app.crossword.yourealwaysbe.forkyzscanner.model.puzzleFromIPuz
import app.crossword.yourealwaysbe.forkyzscanner.model.puzzleToIPuz

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

import kotlin.text.Charsets

import org.json.JSONException

/**
 * Keeps the current puzzle on disk as an ipuz file in the app's files
 * directory.
 */
class PuzzleManager {
    companion object {
        private const val PUZZLE_DIR_NAME = "puzzle_dir"
        private const val PUZZLE_FILE_NAME = "puzzle.ipuz"
        private val CHARSET: Charset = Charsets.UTF_8


        /**
         * Overwrites the single puzzle file, so only the latest saved puzzle is kept.
         */
        @Throws(IOException::class, JSONException::class)
        fun savePuzzle(context: Context, puzzle: Puzzle): File {
            val file = getPuzzleFile(context)
            file.writeText(puzzleToIPuz(puzzle), CHARSET)
            return file
        }

        /**
         * A missing file (nothing saved yet), a read failure or a file that is not whole ipuz JSON
         * gives null instead of throwing.
         */
        fun loadPuzzle(context: Context): Puzzle? {
            return try {
                puzzleFromIPuz(getPuzzleFile(context).readText(CHARSET))
            } catch (e: IOException) {
                null
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * Creates the directory when needed, so both save and load can rely on it.
         */
        private fun getPuzzleFile(context: Context): File {
            val puzzleDir = File(context.filesDir.absolutePath, PUZZLE_DIR_NAME)

            // Only this one level is created; filesDir is its parent.
            if (!puzzleDir.exists()) {
                    puzzleDir.mkdir()
            }

            return File(puzzleDir, PUZZLE_FILE_NAME)
        }
    }

}
