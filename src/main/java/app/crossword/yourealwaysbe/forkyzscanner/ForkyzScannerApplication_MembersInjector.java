/*
 * Injects the application's settings field; create and the constructor only wrap a provider, and
 * nothing is read from it until injectMembers runs.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the settings field of ForkyzScannerApplication, asking the provider again on each
 * injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForkyzScannerApplication_MembersInjector implements MembersInjector<ForkyzScannerApplication> {
  // Stored as given; it must not be null, since injectMembers calls get on it without a check.
  private final Provider<SettingsRepository> settingsProvider;

  public ForkyzScannerApplication_MembersInjector(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ForkyzScannerApplication> create(
      Provider<SettingsRepository> settingsProvider) {
    return new ForkyzScannerApplication_MembersInjector(settingsProvider);
  }

  // Fetches a repository and delegates to injectSettings, so both routes end in the same
  // assignment.
  @Override
  public void injectMembers(ForkyzScannerApplication instance) {
    injectSettings(instance, settingsProvider.get());
  }

  // Static and public, so a caller that already holds a repository can set the field without a
  // provider; the field must not be private.
  public static void injectSettings(ForkyzScannerApplication instance, SettingsRepository settings) {
    instance.settings = settings;
  }
}
