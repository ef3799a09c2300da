package app.crossword.yourealwaysbe.forkyzscanner;

/**
 * Triggers data binding generation for this package.
 */
public class DataBindingTriggerClass {

}
