/*
 * Assigns each bindable property name a fixed integer id, from 0 for _all up to 4 for warning.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

public class BR {
    public static final int _all = 0;
    public static final int clue = 1;
    public static final int selected_clue = 2;
    public static final int view_model = 3;
    public static final int warning = 4;
}
