/*
 * Holds typed references to the thirteen views of the clues_fragment layout, among them the number
 * and hint edit fields, the clue list and the scan, split and add buttons. It also holds the
 * selected clue and warning string bound into those views. Instances come from inflate or bind,
 * and every variant resolves to R.layout.clues_fragment. Callers then set data through
 * setSelectedClue and setWarning, and the subclass moves it into the views and, for the two edit
 * fields, back out again.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crossword.yourealwaysbe.forkyzscanner.R;
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CluesFragmentBinding extends ViewDataBinding {
  /**
   * The buttons, card, list, label and text-field containers receive no bound values; the binding
   * only exposes them.
   */
  @NonNull
  public final MaterialButton addClueButton;

  @NonNull
  public final MaterialCardView clueEditCard;

  @NonNull
  public final RecyclerView clueList;

  @NonNull
  public final TextView clueListLabel;

  /**
   * Shows the warning string, and is hidden whenever that string is null.
   */
  @NonNull
  public final TextView clueListWarningView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Edit field whose text is bound both ways to the selected clue's hint.
   */
  @NonNull
  public final TextInputEditText hintText;

  @NonNull
  public final TextInputLayout hintTextField;

  /**
   * Edit field whose text is bound both ways to the selected clue's number.
   */
  @NonNull
  public final TextInputEditText numberText;

  @NonNull
  public final TextInputLayout numberTextField;

  @NonNull
  public final MaterialButton scanCameraButton;

  @NonNull
  public final MaterialButton scanImageButton;

  @NonNull
  public final MaterialButton splitClueButton;

  /**
   * Clue currently being edited. A null value leaves both edit fields empty, and text typed into
   * them is then written nowhere.
   */
  @Bindable
  protected Puzzle.Clue mSelectedClue;

  /**
   * Warning shown above or near the clue list. It is visible for any non-null string, including an
   * empty one.
   */
  @Bindable
  protected String mWarning;

  protected CluesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addClueButton, MaterialCardView clueEditCard, RecyclerView clueList,
      TextView clueListLabel, TextView clueListWarningView, ConstraintLayout constraintLayout,
      TextInputEditText hintText, TextInputLayout hintTextField, TextInputEditText numberText,
      TextInputLayout numberTextField, MaterialButton scanCameraButton,
      MaterialButton scanImageButton, MaterialButton splitClueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClueButton = addClueButton;
    this.clueEditCard = clueEditCard;
    this.clueList = clueList;
    this.clueListLabel = clueListLabel;
    this.clueListWarningView = clueListWarningView;
    this.constraintLayout = constraintLayout;
    this.hintText = hintText;
    this.hintTextField = hintTextField;
    this.numberText = numberText;
    this.numberTextField = numberTextField;
    this.scanCameraButton = scanCameraButton;
    this.scanImageButton = scanImageButton;
    this.splitClueButton = splitClueButton;
  }

  public abstract void setSelectedClue(@Nullable Puzzle.Clue selectedClue);

  @Nullable
  public Puzzle.Clue getSelectedClue() {
    return mSelectedClue;
  }

  public abstract void setWarning(@Nullable String warning);

  @Nullable
  public String getWarning() {
    return mWarning;
  }

  @NonNull
  public static CluesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CluesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CluesFragmentBinding>inflateInternal(inflater, R.layout.clues_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CluesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CluesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so no container layout params are applied.
    return ViewDataBinding.<CluesFragmentBinding>inflateInternal(inflater, R.layout.clues_fragment, null, false, component);
  }

  @NonNull
  public static CluesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CluesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from clues_fragment.
    return (CluesFragmentBinding)bind(component, view, R.layout.clues_fragment);
  }
}
