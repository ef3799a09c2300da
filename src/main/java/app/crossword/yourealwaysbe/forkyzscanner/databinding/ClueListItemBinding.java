/*
 * Holds typed references to the four views of the clue_list_item layout, along with the two values
 * shown in them: a clue and a warning string. Callers get an instance through inflate or bind, and
 * every variant resolves to R.layout.clue_list_item. They then pass data in through setClue and
 * setWarning, and the concrete subclass decides how those values reach the views. The getters only
 * return the value last passed to the matching setter.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle;

public abstract class ClueListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView clueHintView;

  @NonNull
  public final LinearLayout clueListItemView;

  @NonNull
  public final TextView clueNumberView;

  @NonNull
  public final TextView clueWarningView;

  /**
   * Last clue given to setClue. It stays null until one is set, and a null clue leaves both the
   * number and hint text views empty.
   */
  @Bindable
  protected Puzzle.Clue mClue;

  /**
   * Last string given to setWarning. A null value here is what hides the warning view.
   */
  @Bindable
  protected String mWarning;

  protected ClueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView clueHintView, LinearLayout clueListItemView, TextView clueNumberView,
      TextView clueWarningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clueHintView = clueHintView;
    this.clueListItemView = clueListItemView;
    this.clueNumberView = clueNumberView;
    this.clueWarningView = clueWarningView;
  }

  public abstract void setClue(@Nullable Puzzle.Clue clue);

  @Nullable
  public Puzzle.Clue getClue() {
    return mClue;
  }

  public abstract void setWarning(@Nullable String warning);

  @Nullable
  public String getWarning() {
    return mWarning;
  }

  @NonNull
  public static ClueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so most callers never pass a
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClueListItemBinding>inflateInternal(inflater, R.layout.clue_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClueListItemBinding>inflateInternal(inflater, R.layout.clue_list_item, null, false, component);
  }

  @NonNull
  public static ClueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated. The cast holds only if the view came from
    // clue_list_item.
    return (ClueListItemBinding)bind(component, view, R.layout.clue_list_item);
  }
}
