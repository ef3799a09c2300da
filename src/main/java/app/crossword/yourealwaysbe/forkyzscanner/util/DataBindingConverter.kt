/*
 * Converts between nullable Int and String for data binding of number fields. A number becomes
 * decimal text, and text becomes a number or null.
 */
package app.crossword.yourealwaysbe.forkyzscanner.util

/**
 * Converters the generated binding classes call statically, so each method is @JvmStatic.
 */
object DataBindingConverter {
    /**
     * A missing number shows as empty text.
     */
    @JvmStatic
    fun convertIntegerToString(value: Int?): String? {
        return value?.toString()
    }

    /**
     * Empty or non-numeric text gives null.
     */
    @JvmStatic
    fun convertStringToInteger(value: String?): Int? {
        // toIntOrNull also gives null for text with spaces around the digits and for values
        // outside the Int range.
        return value?.toIntOrNull()
    }
}
