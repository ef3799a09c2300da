/*
 * Wraps KeyModule.provide as a Factory<Boolean> served from one shared instance.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForkyzScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive true from provide for callers of the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance every time; the factory has no state, so one copy serves all
  // callers.
  public static ForkyzScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForkyzScannerViewModel_HiltModules.KeyModule.provide();
  }

  // Built when create first touches InstanceHolder, not when the outer class loads.
  private static final class InstanceHolder {
    private static final ForkyzScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForkyzScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
