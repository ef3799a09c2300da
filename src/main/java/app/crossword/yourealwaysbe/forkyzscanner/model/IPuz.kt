/*
 * Converts a Puzzle to and from ipuz JSON text. puzzleToIPuz reads each LiveData's current value
 * and writes the metadata, dimensions, cell grid and Across and Down clue lists. puzzleFromIPuz
 * parses the same shape back, tolerating missing keys, and posts the values into a new Puzzle.
 * Cell and clue numbers are encoded so that writing and then reading returns the same numbers and
 * clue strings.
 */
package app.crossword.yourealwaysbe.forkyzscanner.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// ipuz v2 crossword (ipuz.org): "#" is a block, 0 an unnumbered cell
private const val IPUZ_VERSION = "http://ipuz.org/v2"
private const val IPUZ_KIND = "http://ipuz.org/crossword#1"
private const val BLOCK = "#"
private const val EMPTY = 0
private const val ACROSS = "Across"
private const val DOWN = "Down"

// ipuz dates are MM/DD/YYYY; reading also takes unpadded months and days
private val WRITE_DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy")
private val READ_DATE_FORMAT = DateTimeFormatter.ofPattern("M/d/yyyy")

/**
 * Reads the puzzle's current .value fields, so any posted values must have been delivered.
 */
@Throws(JSONException::class)
fun puzzleToIPuz(puzzle: Puzzle): String {
    val json = JSONObject()
    json.put("version", IPUZ_VERSION)
    // kind is a one-element array naming a crossword.
    json.put("kind", JSONArray().put(IPUZ_KIND))
    json.put("title", puzzle.title.value ?: "")
    json.put("author", puzzle.author.value ?: "")
    // With no date the key is left out, and reading checks has("date") before parsing.
    puzzle.date.value?.let { json.put("date", it.format(WRITE_DATE_FORMAT)) }
    json.put("notes", puzzle.notes.value ?: "")

    // A puzzle with no grid is written as 0 by 0 with an empty cell array.
    val grid = puzzle.grid.value
    json.put(
        "dimensions",
        JSONObject()
            .put("width", grid?.width ?: 0)
            .put("height", grid?.height ?: 0)
    )

    val cells = JSONArray()
    grid?.boxes?.forEach { row ->
        val jsonRow = JSONArray()
        row.forEach { box ->
            if (box.isBlock.value == true)
                jsonRow.put(BLOCK)
            else
                jsonRow.put(box.number.value ?: EMPTY)
        }
        cells.put(jsonRow)
    }
    json.put("puzzle", cells)

    json.put(
        "clues",
        JSONObject()
            .put(ACROSS, cluesToJSON(puzzle.getClueList(Puzzle.ClueList.ACROSS)))
            .put(DOWN, cluesToJSON(puzzle.getClueList(Puzzle.ClueList.DOWN)))
    )

    return json.toString()
}

/**
 * Builds a new puzzle whose fields are posted, so they are readable once the main thread has run
 * the posts.
 */
@Throws(JSONException::class)
fun puzzleFromIPuz(text: String): Puzzle {
    val json = JSONObject(text)

    val dimensions = json.optJSONObject("dimensions")
    val width = dimensions?.optInt("width") ?: 0
    val height = dimensions?.optInt("height") ?: 0
    val cells = json.optJSONArray("puzzle")

    // The grid's size comes only from dimensions. A missing or short row in the puzzle array gives
    // unnumbered cells, and with no dimensions the grid is 0 by 0.
    val boxes = Array(height) { r ->
        Array(width) { c ->
            Puzzle.Box(r, c).apply {
                // cells can be numbers or strings; anything but the block or a number > 0 is an
                // unnumbered cell
                val cell = cells?.optJSONArray(r)?.opt(c)?.toString()
                if (cell == BLOCK) {
                    isBlock.postValue(true)
                } else {
                    cell?.toIntOrNull()?.let {
                        // 0 and negative numbers leave the cell unnumbered, so a written 0 reads
                        // back as no number.
                        if (it > 0)
                            number.postValue(it)
                    }
                }
            }
        }
    }

    val puzzle = Puzzle(Puzzle.Grid(boxes))
    puzzle.title.postValue(json.optString("title"))
    puzzle.author.postValue(json.optString("author"))
    if (json.has("date"))
        // A date not in M/d/yyyy form throws DateTimeParseException, not JSONException.
        puzzle.date.postValue(LocalDate.parse(json.getString("date"), READ_DATE_FORMAT))
    puzzle.notes.postValue(json.optString("notes"))

    val clues = json.optJSONObject("clues")
    // Missing clue lists give empty lists.
    puzzle.addClues(Puzzle.ClueList.ACROSS, cluesFromJSON(clues?.optJSONArray(ACROSS)))
    puzzle.addClues(Puzzle.ClueList.DOWN, cluesFromJSON(clues?.optJSONArray(DOWN)))

    return puzzle
}

/**
 * Each clue is [number, hint]. A number that is a plain integer is written as a JSON number,
 * anything else (e.g. "" or "1a" while being typed) as a string, so reading gives it back.
 */
private fun cluesToJSON(clues: List<Puzzle.Clue>): JSONArray {
    val json = JSONArray()
    clues.forEach { clue ->
        val number = clue.number.value ?: ""
        val intNumber = number.toIntOrNull()
        json.put(
            JSONArray()
                .put(if (intNumber?.toString() == number) intNumber else number)
                .put(clue.hint.value ?: "")
        )
    }
    return json
}

/**
 * Takes [number, hint] arrays and {"number": .., "clue": ..} objects; other entries are skipped.
 */
private fun cluesFromJSON(json: JSONArray?): List<Puzzle.Clue> {
    if (json == null)
        return emptyList()
    // optString turns a JSON number back into text, so 12 reads as "12", and a missing hint reads
    // as "".
    return (0 until json.length()).mapNotNull { i ->
        when (val entry = json.get(i)) {
            is JSONArray -> Puzzle.Clue(entry.optString(0), entry.optString(1))
            is JSONObject -> Puzzle.Clue(entry.optString("number"), entry.optString("clue"))
            else -> null
        }
    }
}
