/*
 * Builds the app's object graph as a tree of components. The singleton component owns the settings
 * DataStore and SettingsRepository. An activity-retained component sits below it, activity
 * components below that, and fragment, view and view-model components at the leaves. Each
 * component keeps links to its ancestors and hands out builders for its children, so a child reads
 * parent-scoped objects straight from the parent's fields. Objects are made by SwitchingProvider
 * classes that pick a factory by an integer id, and DoubleCheck wrapping turns a provider into a
 * once-per-component instance. Every component is created through a builder that rejects a missing
 * required value before construction.
 */
package app.crossword.yourealwaysbe.forkyzscanner;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.crossword.yourealwaysbe.forkyzscanner.settings.Settings;
import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsModule;
import app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The implementation of ForkyzScannerApplication_HiltComponents.SingletonC and its
 * subcomponents, in the form Dagger generates (fastInit: a SwitchingProvider in each component that holds providers).
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerForkyzScannerApplication_HiltComponents_SingletonC {
  private DaggerForkyzScannerApplication_HiltComponents_SingletonC() {
  }

  // Entry point for the root component; the returned Builder collects modules until build is
  // called.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private SettingsModule settingsModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at the moment of setting, so a null module fails here rather than
     * later in build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement when applicationContextModule was never set. A missing
     * settingsModule is instead created here, so a caller that passes only the context module, as
     * Hilt_ForkyzScannerApplication does, still gets the settings bindings.
     */
    public ForkyzScannerApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      return new SingletonCImpl(applicationContextModule, settingsModule);
    }
  }

  // Creates the activity-retained component with a link back to the singleton; build refuses to
  // run until savedStateHandleHolder has been set.
  private static final class ActivityRetainedCBuilder implements ForkyzScannerApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ForkyzScannerApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Links a new activity component to both its singleton and retained ancestors; the activity must
  // be set before build.
  private static final class ActivityCBuilder implements ForkyzScannerApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ForkyzScannerApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds fragment components that reach everything through their ActivityCImpl; build requires a
  // fragment to have been set.
  private static final class FragmentCBuilder implements ForkyzScannerApplication_HiltComponents.FragmentC.Builder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ForkyzScannerApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityCImpl);
    }
  }

  // Made by FragmentCImpl for views inside a fragment; build needs a view set first and yields a
  // component with no bindings.
  private static final class ViewWithFragmentCBuilder implements ForkyzScannerApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ForkyzScannerApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Made by ActivityCImpl for views attached directly to an activity; like the fragment variant,
  // it needs a view before build.
  private static final class ViewCBuilder implements ForkyzScannerApplication_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ForkyzScannerApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Made afresh by ActivityCImpl for each view model factory. Both savedStateHandle and
  // viewModelLifecycle must be set, and checkBuilderRequirement throws on the first one that is
  // missing.
  private static final class ViewModelCBuilder implements ForkyzScannerApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ForkyzScannerApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  // Made by SingletonCImpl; build needs a service and returns a component with no bindings.
  private static final class ServiceCBuilder implements ForkyzScannerApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ForkyzScannerApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl extends ForkyzScannerApplication_HiltComponents.ViewWithFragmentC {
  }

  // Child of ActivityCImpl; everything a fragment needs comes from its activity component.
  private static final class FragmentCImpl extends ForkyzScannerApplication_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments get their activity's factory, so view models obtained through a fragment use the
      // same key map and builder wiring as the activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl extends ForkyzScannerApplication_HiltComponents.ViewC {
  }

  // Component for one activity instance; it reaches singleton bindings through singletonCImpl and
  // the view model key map through activityRetainedCImpl.
  private static final class ActivityCImpl extends ForkyzScannerApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectForkyzScannerActivity(ForkyzScannerActivity forkyzScannerActivity) {
      // Sets the activity's settings field to the singleton-scoped repository. As a result, the
      // activity, the application and both view models share one SettingsRepository instance.
      ForkyzScannerActivity_MembersInjector.injectSettings(forkyzScannerActivity, singletonCImpl.provideSettingsRepositoryProvider.get());
    }

    /**
     * Sets nothing, so for a SettingsActivity the inject call in Hilt_SettingsActivity only flips
     * its injected flag.
     */
    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call from the key map and a fresh ViewModelCBuilder, which
      // the factory uses to create view model components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt by the retained component on every call rather than cached.
      return activityRetainedCImpl.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // Component behind view model creation. Its providers are not wrapped in DoubleCheck, so each
  // get builds a new view model, and keeping a single instance is up to the caller.
  private static final class ViewModelCImpl extends ForkyzScannerApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private Provider<ForkyzScannerViewModel> forkyzScannerViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids must match the cases in SwitchingProvider.get: 0 gives ForkyzScannerViewModel and 1
      // gives SettingsViewModel.
      this.forkyzScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
    }

    /**
     * Keys are class names held as strings, and LazyClassKeyMap exposes them as Class keys. The
     * raw Provider casts let both typed providers sit in one map of Provider of ViewModel.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new HashMap<>(2);
      map.put("app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel", (Provider) forkyzScannerViewModelProvider);
      map.put("app.crossword.yourealwaysbe.forkyzscanner.SettingsViewModel", (Provider) settingsViewModelProvider);
      return LazyClassKeyMap.<Provider<ViewModel>>of(Collections.unmodifiableMap(map));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is built with assisted arguments, so this map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each view model receives the Application and the shared SettingsRepository. For example,
        // id 1 yields a SettingsViewModel built from application() and the repository cached in
        // SingletonCImpl.
        switch (id) {
          case 0: // app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel
          return (T) ForkyzScannerViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.provideSettingsRepositoryProvider.get());

          case 1: // app.crossword.yourealwaysbe.forkyzscanner.SettingsViewModel
          return (T) SettingsViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.provideSettingsRepositoryProvider.get());

          // An id other than those used in initialize throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that outlives the activity's configuration changes; it owns the view model key map
  // and the retained lifecycle, and makes ActivityCImpl children.
  private static final class ActivityRetainedCImpl extends ForkyzScannerApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first lifecycle, so every getActivityRetainedLifecycle call on this
      // component returns the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(0));
    }

    /**
     * Lists the same two view model class names as ViewModelCImpl.getHiltViewModelMap, each with
     * the Boolean its KeyModule provides. A class added to one map must be added to the other.
     */
    Map<Class<?>, Boolean> viewModelKeys() {
      Map<String, Boolean> map = new HashMap<>(2);
      map.put("app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel", ForkyzScannerViewModel_HiltModules.KeyModule.provide());
      map.put("app.crossword.yourealwaysbe.forkyzscanner.SettingsViewModel", SettingsViewModel_HiltModules.KeyModule.provide());
      return LazyClassKeyMap.<Boolean>of(Collections.unmodifiableMap(map));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends ForkyzScannerApplication_HiltComponents.ServiceC {
  }

  // Root component, held once per application by the component manager in
  // Hilt_ForkyzScannerApplication. It keeps the two modules and the two cached providers that
  // child components read directly.
  private static final class SingletonCImpl extends ForkyzScannerApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SettingsModule settingsModule;

    /**
     * Cached once built; in this code it is read only by the repository case of SwitchingProvider.
     */
    private Provider<DataStore<Settings>> provideDataStoreProvider;

    /**
     * Cached once built; read by activity and application injection and by both view model cases.
     */
    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        SettingsModule settingsModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.settingsModule = settingsModuleParam;
      initialize();
    }

    /**
     * Returns the Application held by applicationContextModule on each call; nothing here caches
     * it.
     */
    Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Both providers are lazy, so nothing is built until the first get. Either order of these
      // two assignments works, because the repository case reads provideDataStoreProvider only at
      // get time, after the constructor has returned.
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Settings>>(this, 1));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(this, 0));
    }

    @Override
    public void injectForkyzScannerApplication(ForkyzScannerApplication forkyzScannerApplication) {
      // Called from Hilt_ForkyzScannerApplication.hiltInternalInject. The first call here builds
      // the DataStore, then the repository, and caches both.
      ForkyzScannerApplication_MembersInjector.injectSettings(forkyzScannerApplication, provideSettingsRepositoryProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so it is always empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new retained-component builder tied to this singleton.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * Maps id 0 to the repository and id 1 to the DataStore. Each result passes through
     * checkNotNullFromProvides, so a module method that returns null fails with a
     * NullPointerException rather than being cached.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.crossword.yourealwaysbe.forkyzscanner.settings.SettingsRepository
          // Example: the first provideSettingsRepositoryProvider.get runs this case, which calls
          // provideDataStoreProvider.get and so reaches case 1 to build the DataStore from the
          // application context. It then passes that DataStore to provideSettingsRepository, and
          // later gets on either provider return the cached objects.
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.settingsModule.provideSettingsRepository(singletonCImpl.provideDataStoreProvider.get()));

          case 1: // androidx.datastore.core.DataStore<app.crossword.yourealwaysbe.forkyzscanner.settings.Settings>
          return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.settingsModule.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
