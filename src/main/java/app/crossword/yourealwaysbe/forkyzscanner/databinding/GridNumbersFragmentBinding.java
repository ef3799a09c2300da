/*
 * Holds typed views of the grid_numbers_fragment layout and a ForkyzScannerViewModel variable that
 * the layout's expressions read. Those views are the PuzzleGridView, its ConstraintLayout, a
 * numbering button, and the next-number text field with its input layout. Callers inflate or bind
 * through the static factories, which all pass R.layout.grid_numbers_fragment to the library so
 * that a concrete subclass comes back. They then hand in the view model with setViewModel, and the
 * subclass turns that into text on nextNumber and back into the model.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel;
import app.crossword.yourealwaysbe.forkyzscanner.R;
import app.crossword.yourealwaysbe.forkyzscanner.view.PuzzleGridView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class GridNumbersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyStandardNumberingButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PuzzleGridView gridButtons;

  @NonNull
  public final TextInputEditText nextNumber;

  @NonNull
  public final TextInputLayout nextNumberField;

  /**
   * The concrete subclass writes this in setViewModel. The annotation makes it a bindable
   * property, announced by its BR id when it changes.
   */
  @Bindable
  protected ForkyzScannerViewModel mViewModel;

  /**
   * The subclass passes its cast views in this exact order. For this layout, _localFieldCount is
   * 1, giving one observed-field slot.
   */
  protected GridNumbersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyStandardNumberingButton,
      ConstraintLayout constraintLayout, PuzzleGridView gridButtons,
      TextInputEditText nextNumber, TextInputLayout nextNumberField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStandardNumberingButton = applyStandardNumberingButton;
    this.constraintLayout = constraintLayout;
    this.gridButtons = gridButtons;
    this.nextNumber = nextNumber;
    this.nextNumberField = nextNumberField;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the text field follows
   * the new model's values.
   */
  public abstract void setViewModel(@Nullable ForkyzScannerViewModel viewModel);

  /**
   * This returns the last model passed to setViewModel, or null before any call.
   */
  @Nullable
  public ForkyzScannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With it true, the
   * new tree is also added to root.
   */
  @NonNull
  public static GridNumbersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead without passing a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GridNumbersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class from this layout id.
    return ViewDataBinding.<GridNumbersFragmentBinding>inflateInternal(inflater, R.layout.grid_numbers_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view.
   */
  @NonNull
  public static GridNumbersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GridNumbersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridNumbersFragmentBinding>inflateInternal(inflater, R.layout.grid_numbers_fragment, null, false, component);
  }

  /**
   * This is for a view tree already inflated from grid_numbers_fragment, and it wraps that tree
   * instead of inflating anew.
   */
  @NonNull
  public static GridNumbersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead without passing a DataBindingComponent.
   */
  @Deprecated
  public static GridNumbersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is created for this layout id, so the view should be that layout's root.
    return (GridNumbersFragmentBinding)bind(component, view, R.layout.grid_numbers_fragment);
  }
}
