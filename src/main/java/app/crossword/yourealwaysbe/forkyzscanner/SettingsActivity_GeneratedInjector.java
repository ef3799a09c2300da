/*
 * Declares the one method through which a SettingsActivity receives its injected members.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
