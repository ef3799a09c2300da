/*
 * Gives typed access to the single CheckedTextView of the language_model_item layout, and creates
 * instances either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin hands the layout id to ViewDataBinding, which builds
 * the concrete binding. No bindable variables are declared, so callers work only through
 * languageModelName.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;

public abstract class LanguageModelItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding maps, and never
   * reassigned.
   */
  @NonNull
  public final CheckedTextView languageModelName;

  protected LanguageModelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView languageModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageModelName = languageModelName;
  }

  @NonNull
  public static LanguageModelItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The chained call passes a null parent and attachToRoot false, so the root is detached and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LanguageModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageModelItemBinding>inflateInternal(inflater, R.layout.language_model_item, null, false, component);
  }

  @NonNull
  public static LanguageModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LanguageModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageModelItemBinding>inflateInternal(inflater, R.layout.language_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static LanguageModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the implementation for language_model_item,
    // then narrows the result to this type.
    return (LanguageModelItemBinding)bind(component, view, R.layout.language_model_item);
  }
}
