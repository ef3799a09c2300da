/*
 * Splits the registration in two: BindsModule puts the ViewModel into a class-keyed map of
 * ViewModels, and KeyModule puts true under the same key into a map of booleans.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the Hilt modules that register {@link ForkyzScannerViewModel} as a {@link ViewModel}.
 */
public final class ForkyzScannerViewModel_HiltModules {
  private ForkyzScannerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForkyzScannerViewModel.class)
    public abstract ViewModel binds(ForkyzScannerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; what the map records is that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ForkyzScannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
