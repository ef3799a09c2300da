/*
 * Keeps the clue edit fields of the clues screen in step with the selected clue in both
 * directions, and shows or hides a warning line. Setting the selected clue or the warning marks a
 * dirty bit and requests a rebind. executeBindings reads the clue's hint and number LiveData,
 * observes them in slots 0 and 1, and writes their values into the edit fields. Text the user
 * types comes back through two InverseBindingListener objects, which write it into the same
 * LiveData. Those listeners are attached only on a full refresh, which the constructor requests.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.crossword.yourealwaysbe.forkyzscanner.R;
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle;

public class CluesFragmentBindingImpl extends CluesFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expression are found by id. Each id maps to its slot in the bindings
    // array, and slots 4 to 12 here must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clue_edit_card, 4);
    sViewsWithIds.put(R.id.number_text_field, 5);
    sViewsWithIds.put(R.id.split_clue_button, 6);
    sViewsWithIds.put(R.id.hint_text_field, 7);
    sViewsWithIds.put(R.id.clue_list_label, 8);
    sViewsWithIds.put(R.id.clue_list, 9);
    sViewsWithIds.put(R.id.add_clue_button, 10);
    sViewsWithIds.put(R.id.scan_camera_button, 11);
    sViewsWithIds.put(R.id.scan_image_button, 12);
  }
  // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hintTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when hintText's text changes and copies that text into selectedClue.hint. A null
        // clue or a null hint LiveData makes the edit a no-op, so typing while nothing is selected
        // changes no model.
        @Override
        public void onChange() {
            // Inverse of selectedClue.hint.getValue()
            //         is selectedClue.hint.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hintText);
            // localize variables for thread safety
            // selectedClue
            app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.Clue selectedClue = mSelectedClue;
            // selectedClue != null
            boolean selectedClueJavaLangObjectNull = false;
            // selectedClue.hint
            androidx.lifecycle.MutableLiveData<java.lang.String> selectedClueHint = null;
            // selectedClue.hint != null
            boolean selectedClueHintJavaLangObjectNull = false;



            selectedClueJavaLangObjectNull = (selectedClue) != (null);
            if (selectedClueJavaLangObjectNull) {


                selectedClueHint = selectedClue.getHint();

                selectedClueHintJavaLangObjectNull = (selectedClueHint) != (null);
                if (selectedClueHintJavaLangObjectNull) {





                    // LiveData.setValue must run on the main thread, and text change callbacks
                    // arrive there, so this call meets that rule.
                    selectedClueHint.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener numberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for numberText into selectedClue.number, with the same handling of a
        // null clue or null LiveData.
        @Override
        public void onChange() {
            // Inverse of selectedClue.number.getValue()
            //         is selectedClue.number.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberText);
            // localize variables for thread safety
            // selectedClue
            app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.Clue selectedClue = mSelectedClue;
            // selectedClue != null
            boolean selectedClueJavaLangObjectNull = false;
            // selectedClue.number
            androidx.lifecycle.MutableLiveData<java.lang.String> selectedClueNumber = null;
            // selectedClue.number != null
            boolean selectedClueNumberJavaLangObjectNull = false;



            selectedClueJavaLangObjectNull = (selectedClue) != (null);
            if (selectedClueJavaLangObjectNull) {


                selectedClueNumber = selectedClue.getNumber();

                selectedClueNumberJavaLangObjectNull = (selectedClueNumber) != (null);
                if (selectedClueNumberJavaLangObjectNull) {





                    selectedClueNumber.setValue(callbackArg_0);
                }
            }
        }
    };

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  public CluesFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: four views are found through layout tags (0 to 3) and nine through
    // sViewsWithIds (4 to 12).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CluesFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed LiveData slots: 0 for selectedClue.hint and 1 for selectedClue.number. This is
    // the reverse of the clue list item's order, so indexes cannot be copied between the two
    // classes.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        );
    // Only the four tag-found views carry binding tags, so only those tags are cleared.
    this.clueListWarningView.setTag(null);
    this.constraintLayout.setTag(null);
    this.hintText.setTag(null);
    this.numberText.setTag(null);
    setRootTag(root);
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
    // Any variable id other than warning or selected_clue is refused with false.
    if (app.crossword.yourealwaysbe.forkyzscanner.BR.warning == variableId) {
      setWarning((String) variable);
    }
    else if (app.crossword.yourealwaysbe.forkyzscanner.BR.selected_clue == variableId) {
      setSelectedClue((Puzzle.Clue) variable);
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(app.crossword.yourealwaysbe.forkyzscanner.BR.warning);
    super.requestRebind();
  }

  @Override
  public void setSelectedClue(@Nullable Puzzle.Clue SelectedClue) {
    this.mSelectedClue = SelectedClue;
    synchronized(this) {
      // Bit 0x8 is covered by both the 0x19 and 0x1a masks, so the next pass moves both observers
      // from the old clue to this one and refills both fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(app.crossword.yourealwaysbe.forkyzscanner.BR.selected_clue);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in slot 0 marks the hint bit 0x1, and one in slot 1 marks the number bit 0x2. These
    // must agree with the registration indexes in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedClueHint((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeSelectedClueNumber((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedClueHint(MutableLiveData<String> SelectedClueHint, int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedClueNumber(MutableLiveData<String> SelectedClueNumber, int fieldId) {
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
    // Snapshots and clears the flags under the lock, so changes made during this pass schedule
    // another pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectedClueHintGetValue = null;
    java.lang.String selectedClueNumberGetValue = null;
    boolean warningJavaLangObjectNull = false;
    app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle.Clue selectedClue = mSelectedClue;
    int warningJavaLangObjectNullViewGONEViewVISIBLE = 0;
    java.lang.String warning = mWarning;

    // Only a warning change (0x4) or a full refresh (0x10) recomputes visibility. A null warning
    // gives GONE, and any string, even an empty one, gives VISIBLE.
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
    // 0x1b groups every bit that can affect either edit field, so the LiveData reads are skipped
    // when only the warning changed. For example, setWarning alone gives 0x4, and 0x4 & 0x1b is 0.
    if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 means hint changed, clue replaced or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> selectedClueHint = null;
                if (selectedClue != null) {
                    // read selectedClue.hint
                    selectedClueHint = selectedClue.getHint();
                }

                // Registers slot 0 on the current clue's hint, so the previous clue's hint no
                // longer marks this field dirty. A null clue or hint leaves the field text null.
                updateLiveDataRegistration(0, selectedClueHint);

                if (selectedClueHint != null) {
                    // read selectedClue.hint.getValue()
                    selectedClueHintGetValue = selectedClueHint.getValue();
                }
            }
            // 0x1a means number changed, clue replaced or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> selectedClueNumber = null;
                if (selectedClue != null) {
                    // read selectedClue.number
                    selectedClueNumber = selectedClue.getNumber();
                }

                updateLiveDataRegistration(1, selectedClueNumber);

                if (selectedClueNumber != null) {
                    // read selectedClue.number.getValue()
                    selectedClueNumberGetValue = selectedClueNumber.getValue();
                }
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clueListWarningView, warning);
        this.clueListWarningView.setVisibility(warningJavaLangObjectNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, selectedClueHintGetValue);
    }
    // Watchers are installed only on a full refresh, so they are set from the constructor's
    // invalidateAll rather than on each clue change. They read mSelectedClue when fired, so they
    // still follow a newly selected clue.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hintTextandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, selectedClueNumberGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): selectedClue.hint
      flag 1 (0x2L): selectedClue.number
      flag 2 (0x4L): warning
      flag 3 (0x8L): selectedClue
      flag 4 (0x10L): null
      flag 5 (0x20L): warning == null ? 8 : 0
      flag 6 (0x40L): warning == null ? 8 : 0
    flag mapping end*/
}
