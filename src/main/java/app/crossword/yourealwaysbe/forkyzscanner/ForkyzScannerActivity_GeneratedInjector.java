/*
 * Declares the injection method that ActivityC implements to fill an activity's fields.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

public interface ForkyzScannerActivity_GeneratedInjector {
  void injectForkyzScannerActivity(ForkyzScannerActivity forkyzScannerActivity);
}
