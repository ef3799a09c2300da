/*
 * Pushes a clue's number and hint, plus an optional warning string, into the clue list item views,
 * redrawing only what changed. Each setter records a bit in mDirtyFlags and asks for a rebind. The
 * clue's number and hint LiveData are observed in local slots 0 and 1, and their change callbacks
 * set their own bits. executeBindings later takes and clears the bits and updates only the views
 * whose inputs are marked. The flag mapping at the end of the class names each bit.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle;

public class ClueListItemBindingImpl extends ClueListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces that with
   * the single full-refresh bit 0x10.
   */
  private long mDirtyFlags = -1L;

  public ClueListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four view slots. With no id table, all four views are found through their layout
    // tags, at indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ClueListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed LiveData slots: 0 for clue.number and 1 for clue.hint. These
    // indexes must match the ones used in executeBindings and onFieldChange.
    super(bindingComponent, root, 2
        , (CheckedTextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Tags are cleared once the views are mapped, so the views no longer carry the layout's
    // binding tags.
    this.clueHintView.setTag(null);
    this.clueListItemView.setTag(null);
    this.clueNumberView.setTag(null);
    this.clueWarningView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind. Until the setters run, both clue texts stay empty and the
    // warning view is hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than warning or clue, which tells the caller this layout has
    // no such variable.
    if (app.crossword.yourealwaysbe.forkyzscanner.BR.warning == variableId) {
      setWarning((String) variable);
    }
    else if (app.crossword.yourealwaysbe.forkyzscanner.BR.clue == variableId) {
      setClue((Puzzle.Clue) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWarning(@Nullable String Warning) {
    this.mWarning = Warning;
    synchronized(this) {
      // Bit 0x4 feeds only the 0x14 test in executeBindings, so a new warning redraws the warning
      // view and nothing else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(app.crossword.yourealwaysbe.forkyzscanner.BR.warning);
    super.requestRebind();
  }

  @Override
  public void setClue(@Nullable Puzzle.Clue Clue) {
    this.mClue = Clue;
    synchronized(this) {
      // Bit 0x8 is part of both the 0x1a and 0x19 masks, so a new clue refreshes both text views
      // and moves both LiveData observers to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(app.crossword.yourealwaysbe.forkyzscanner.BR.clue);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a LiveData change by slot: 0 is the clue number and 1 is the hint. Swapping them
    // would redraw the wrong text view.
    switch (localFieldId) {
      case 0 :
        return onChangeClueNumber((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeClueHint((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClueNumber(MutableLiveData<String> ClueNumber, int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClueHint(MutableLiveData<String> ClueHint, int fieldId) {
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock. A change that lands during this pass then sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String clueNumberGetValue = null;
    boolean warningJavaLangObjectNull = false;
    int warningJavaLangObjectNullViewGONEViewVISIBLE = 0;
    java.lang.String clueHintGetValue = null;
    app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.Clue clue = mClue;
    java.lang.String warning = mWarning;

    // 0x1a means hint changed (0x2), new clue (0x8) or full refresh (0x10). For example, setClue
    // alone gives 0x8, which passes this test and the number test but not the warning test.
    if ((dirtyFlags & 0x1aL) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.String> clueHint = null;
                if (clue != null) {
                    // read clue.hint
                    clueHint = clue.getHint();
                }

                // Registers slot 1 on the current clue's hint, so a replaced clue's hint stops
                // driving this view. A null clue or hint leaves the hint text null.
                updateLiveDataRegistration(1, clueHint);

                if (clueHint != null) {
                    // read clue.hint.getValue()
                    clueHintGetValue = clueHint.getValue();
                }
    }
    // 0x19 means number changed (0x1), new clue (0x8) or full refresh (0x10).
    if ((dirtyFlags & 0x19L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.String> clueNumber = null;
                if (clue != null) {
                    // read clue.number
                    clueNumber = clue.getNumber();
                }

                updateLiveDataRegistration(0, clueNumber);

                if (clueNumber != null) {
                    // read clue.number.getValue()
                    clueNumberGetValue = clueNumber.getValue();
                }
    }
    // Only a warning change or a full refresh recomputes this. A null warning gives GONE, and any
    // other string, even an empty one, gives VISIBLE.
    if ((dirtyFlags & 0x14L) != 0) {

            // read warning == null
            warningJavaLangObjectNull = (warning) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(warningJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read warning == null ? android.view.View.GONE : View.VISIBLE

            warningJavaLangObjectNullViewGONEViewVISIBLE = ((warningJavaLangObjectNull) ? (android.view.View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clueHintView, clueHintGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clueNumberView, clueNumberGetValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clueWarningView, warning);
        this.clueWarningView.setVisibility(warningJavaLangObjectNullViewGONEViewVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clue.number
      flag 1 (0x2L): clue.hint
      flag 2 (0x4L): warning
      flag 3 (0x8L): clue
      flag 4 (0x10L): null
      flag 5 (0x20L): warning == null ? 8 : 0
      flag 6 (0x40L): warning == null ? 8 : 0
    flag mapping end*/
}
