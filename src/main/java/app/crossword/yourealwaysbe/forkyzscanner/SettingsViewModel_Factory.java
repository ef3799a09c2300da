/*
 * Builds SettingsViewModel instances for dependency injection from two providers, one for the
 * Application and one for the SettingsRepository. create wraps the providers in a factory, and get
 * pulls a value from each provider and hands both to newInstance, which calls the constructor.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import android.app.Application;

import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsProvider;

  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each get() constructs a new SettingsViewModel and asks both providers again; nothing is
    // cached here.
    return newInstance(applicationProvider.get(), settingsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new SettingsViewModel_Factory(applicationProvider, settingsProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without any
   * providers; the argument order matches the constructor.
   */
  public static SettingsViewModel newInstance(Application application,
      SettingsRepository settings) {
    return new SettingsViewModel(application, settings);
  }
}
