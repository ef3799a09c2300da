/*
 * Builds ForkyzScannerViewModel instances from an Application and a SettingsRepository. get pulls
 * one value from each provider, application first, and passes both to newInstance, which calls the
 * constructor; create and the constructor only store the providers.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import android.app.Application;

import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForkyzScannerViewModel_Factory implements Factory<ForkyzScannerViewModel> {
  // Asked again on each get call, together with settingsProvider, so every call makes a new
  // ViewModel.
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public ForkyzScannerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ForkyzScannerViewModel get() {
    return newInstance(applicationProvider.get(), settingsProvider.get());
  }

  // Static twin of the constructor; it adds nothing but a new wrapper around the two providers.
  public static ForkyzScannerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new ForkyzScannerViewModel_Factory(applicationProvider, settingsProvider);
  }

  // Direct route to the constructor for callers that already hold both arguments.
  public static ForkyzScannerViewModel newInstance(Application application,
      SettingsRepository settings) {
    return new ForkyzScannerViewModel(application, settings);
  }
}
