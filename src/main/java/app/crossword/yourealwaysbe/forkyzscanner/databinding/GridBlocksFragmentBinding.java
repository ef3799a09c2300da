/*
 * Holds typed references to the views of the grid_blocks_fragment layout as public final fields.
 * Those views are a PuzzleGridView, its ConstraintLayout, four add buttons and four delete buttons
 * named by side, and two scan buttons. Each field is assigned once in the constructor, and the
 * abstract class is never built directly. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.grid_blocks_fragment, which returns the
 * concrete subclass for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;
import app.crossword.yourealwaysbe.forkyzscanner.view.PuzzleGridView;

import com.google.android.material.button.MaterialButton;

public abstract class GridBlocksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addBottomButton;

  @NonNull
  public final MaterialButton addLeftButton;

  @NonNull
  public final MaterialButton addRightButton;

  @NonNull
  public final MaterialButton addTopButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton deleteBottomButton;

  @NonNull
  public final MaterialButton deleteLeftButton;

  @NonNull
  public final MaterialButton deleteRightButton;

  @NonNull
  public final MaterialButton deleteTopButton;

  @NonNull
  public final PuzzleGridView gridButtons;

  @NonNull
  public final MaterialButton scanCameraButton;

  @NonNull
  public final MaterialButton scanImageButton;

  /**
   * The subclass supplies every view already cast from its bindings array, so the argument order
   * here must match its super call exactly. _localFieldCount is the number of observed-field slots
   * reserved in the base class, and this layout's subclass passes 0.
   */
  protected GridBlocksFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addBottomButton, MaterialButton addLeftButton,
      MaterialButton addRightButton, MaterialButton addTopButton,
      ConstraintLayout constraintLayout, MaterialButton deleteBottomButton,
      MaterialButton deleteLeftButton, MaterialButton deleteRightButton,
      MaterialButton deleteTopButton, PuzzleGridView gridButtons,
      MaterialButton scanCameraButton, MaterialButton scanImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBottomButton = addBottomButton;
    this.addLeftButton = addLeftButton;
    this.addRightButton = addRightButton;
    this.addTopButton = addTopButton;
    this.constraintLayout = constraintLayout;
    this.deleteBottomButton = deleteBottomButton;
    this.deleteLeftButton = deleteLeftButton;
    this.deleteRightButton = deleteRightButton;
    this.deleteTopButton = deleteTopButton;
    this.gridButtons = gridButtons;
    this.scanCameraButton = scanCameraButton;
    this.scanImageButton = scanImageButton;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With it false and root non-null,
   * root is used only to build layout parameters for the new tree's top view.
   */
  @NonNull
  public static GridBlocksFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static GridBlocksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding class the library creates, and the result is
    // cast to this type.
    return ViewDataBinding.<GridBlocksFragmentBinding>inflateInternal(inflater, R.layout.grid_blocks_fragment, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attachment, so the top view gets no layout parameters from
   * a container until the caller adds it to one.
   */
  @NonNull
  public static GridBlocksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GridBlocksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridBlocksFragmentBinding>inflateInternal(inflater, R.layout.grid_blocks_fragment, null, false, component);
  }

  /**
   * This wraps a view that was already inflated from grid_blocks_fragment instead of inflating a
   * new one.
   */
  @NonNull
  public static GridBlocksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead without passing a DataBindingComponent.
   */
  @Deprecated
  public static GridBlocksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id given here, so the view should be the root
    // of that same layout for the cast to hold.
    return (GridBlocksFragmentBinding)bind(component, view, R.layout.grid_blocks_fragment);
  }
}
