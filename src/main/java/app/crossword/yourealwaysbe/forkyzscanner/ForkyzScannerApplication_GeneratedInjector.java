/*
 * Declares the injection method that SingletonC implements to fill the application's fields.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

public interface ForkyzScannerApplication_GeneratedInjector {
  void injectForkyzScannerApplication(ForkyzScannerApplication forkyzScannerApplication);
}
