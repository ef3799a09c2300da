/*
 * Exposes typed references to the fourteen views of the settings_activity layout and to a
 * SettingsViewModel variable. It creates instances by inflating that layout or by binding an
 * existing view of it. Every overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart. That counterpart hands
 * R.layout.settings_activity to ViewDataBinding. setViewModel is abstract, so the concrete binding
 * decides how the model reaches the views, while getViewModel only returns the stored field.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crossword.yourealwaysbe.forkyzscanner.R;
import app.crossword.yourealwaysbe.forkyzscanner.SettingsViewModel;
import app.crossword.yourealwaysbe.forkyzscanner.view.SettingSwitchView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so each binding instance refers to one
   * inflated hierarchy for its whole life.
   */
  @NonNull
  public final MaterialTextView aboutSectionTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton deleteLanguageModelButton;

  @NonNull
  public final MaterialButton downloadLanguageModelButton;

  @NonNull
  public final MaterialButton importLanguageModelButton;

  @NonNull
  public final MaterialTextView languageSectionDesc;

  @NonNull
  public final MaterialTextView languageSectionTitle;

  @NonNull
  public final MaterialTextView languageSelected;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final MaterialTextView releaseNotes;

  @NonNull
  public final MaterialTextView themeSectionTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SettingSwitchView useDynamicSwitch;

  /**
   * Null until a model is stored; getViewModel returns whatever this field holds.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order; six of them are MaterialTextView and three are
   * MaterialButton, so a swapped argument would compile yet wire the wrong view.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView aboutSectionTitle, AppBarLayout appBarLayout,
      MaterialButton deleteLanguageModelButton, MaterialButton downloadLanguageModelButton,
      MaterialButton importLanguageModelButton, MaterialTextView languageSectionDesc,
      MaterialTextView languageSectionTitle, MaterialTextView languageSelected,
      RecyclerView languagesList, NestedScrollView main, MaterialTextView releaseNotes,
      MaterialTextView themeSectionTitle, MaterialToolbar toolbar,
      SettingSwitchView useDynamicSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutSectionTitle = aboutSectionTitle;
    this.appBarLayout = appBarLayout;
    this.deleteLanguageModelButton = deleteLanguageModelButton;
    this.downloadLanguageModelButton = downloadLanguageModelButton;
    this.importLanguageModelButton = importLanguageModelButton;
    this.languageSectionDesc = languageSectionDesc;
    this.languageSectionTitle = languageSectionTitle;
    this.languageSelected = languageSelected;
    this.languagesList = languagesList;
    this.main = main;
    this.releaseNotes = releaseNotes;
    this.themeSectionTitle = themeSectionTitle;
    this.toolbar = toolbar;
    this.useDynamicSwitch = useDynamicSwitch;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that does not assign it leaves
   * getViewModel returning the previous model.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false, giving a detached root that
    // the caller must add to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View view) {
    // Chains to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the matching implementation, then narrows
    // the result to this type.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
