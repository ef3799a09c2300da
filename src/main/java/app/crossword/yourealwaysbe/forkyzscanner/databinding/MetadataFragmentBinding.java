/*
 * Holds typed references to the ten views of the metadata_fragment layout and to a
 * ForkyzScannerViewModel whose puzzle fields those views show and edit. Static inflate and bind
 * overloads create the concrete binding through ViewDataBinding with that layout id. The forms
 * without a component supply DataBindingUtil's default one. setViewModel is abstract so the
 * concrete binding can mark itself dirty and schedule a rebind when the model is swapped;
 * getViewModel only reads the stored field.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel;
import app.crossword.yourealwaysbe.forkyzscanner.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MetadataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton newPuzzleButton;

  /**
   * Text is written to and read from the TextInputEditText fields; the matching TextInputLayout
   * fields are held as separate references and receive no bound values.
   */
  @NonNull
  public final TextInputEditText puzzleAuthor;

  @NonNull
  public final TextInputLayout puzzleAuthorField;

  @NonNull
  public final TextInputEditText puzzleDate;

  @NonNull
  public final MaterialButton puzzleDateButton;

  @NonNull
  public final TextInputLayout puzzleDateField;

  @NonNull
  public final TextInputEditText puzzleNotes;

  @NonNull
  public final TextInputLayout puzzleNotesField;

  @NonNull
  public final TextInputEditText puzzleTitle;

  @NonNull
  public final TextInputLayout puzzleTitleField;

  /**
   * Written by setViewModel and read by the concrete binding's text listeners and executeBindings;
   * while it is null, the bound fields show null text.
   */
  @Bindable
  protected ForkyzScannerViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not layout order; the concrete binding reorders its
   * mapped view array to fit, and several arguments share a type, so a swap would still compile.
   */
  protected MetadataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton newPuzzleButton, TextInputEditText puzzleAuthor,
      TextInputLayout puzzleAuthorField, TextInputEditText puzzleDate,
      MaterialButton puzzleDateButton, TextInputLayout puzzleDateField,
      TextInputEditText puzzleNotes, TextInputLayout puzzleNotesField,
      TextInputEditText puzzleTitle, TextInputLayout puzzleTitleField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPuzzleButton = newPuzzleButton;
    this.puzzleAuthor = puzzleAuthor;
    this.puzzleAuthorField = puzzleAuthorField;
    this.puzzleDate = puzzleDate;
    this.puzzleDateButton = puzzleDateButton;
    this.puzzleDateField = puzzleDateField;
    this.puzzleNotes = puzzleNotes;
    this.puzzleNotesField = puzzleNotesField;
    this.puzzleTitle = puzzleTitle;
    this.puzzleTitleField = puzzleTitleField;
  }

  /**
   * Implementations must store the model and request a rebind; assigning mViewModel alone would
   * leave the views showing the previous puzzle.
   */
  public abstract void setViewModel(@Nullable ForkyzScannerViewModel viewModel);

  @Nullable
  public ForkyzScannerViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static MetadataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static MetadataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<MetadataFragmentBinding>inflateInternal(inflater, R.layout.metadata_fragment, null, false, component);
  }

  @NonNull
  public static MetadataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static MetadataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MetadataFragmentBinding>inflateInternal(inflater, R.layout.metadata_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MetadataFragmentBinding bind(@NonNull View view) {
    // Chains to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static MetadataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the matching implementation, then narrows
    // the result.
    return (MetadataFragmentBinding)bind(component, view, R.layout.metadata_fragment);
  }
}
