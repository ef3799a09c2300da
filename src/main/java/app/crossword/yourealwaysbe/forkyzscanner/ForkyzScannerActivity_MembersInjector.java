/*
 * Fills the settings field of a ForkyzScannerActivity: injectMembers fetches a SettingsRepository
 * from the provider and hands it to the static injectSettings, which does the assignment.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForkyzScannerActivity_MembersInjector implements MembersInjector<ForkyzScannerActivity> {
  // Asked once per injectMembers call; whether it hands back a shared repository depends on how
  // SettingsRepository is bound.
  private final Provider<SettingsRepository> settingsProvider;

  public ForkyzScannerActivity_MembersInjector(Provider<SettingsRepository> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ForkyzScannerActivity> create(
      Provider<SettingsRepository> settingsProvider) {
    return new ForkyzScannerActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(ForkyzScannerActivity instance) {
    injectSettings(instance, settingsProvider.get());
  }

  // Writes straight to the field, so the field must not be private; any value already there is
  // overwritten.
  public static void injectSettings(ForkyzScannerActivity instance, SettingsRepository settings) {
    instance.settings = settings;
  }
}
