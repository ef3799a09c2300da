/*
 * Keeps the metadata_fragment views in step with the puzzle held by a ForkyzScannerViewModel:
 * title, author and notes flow both ways, the date only from model to view. Each LiveData in the
 * chain (viewModel.puzzle, then the puzzle's author, date, title and notes) is observed under its
 * own local field id, 0 to 4, and every change sets a bit in mDirtyFlags. executeBindings
 * snapshots and clears those bits and re-reads only the LiveData whose mask matches. It then moves
 * observers onto whatever objects are now in the chain and writes the views. Three
 * InverseBindingListeners, installed as text watchers on a full invalidate, push typed text back
 * into the matching MutableLiveData.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel;
import app.crossword.yourealwaysbe.forkyzscanner.MetadataFragmentKt;
import app.crossword.yourealwaysbe.forkyzscanner.R;
import app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle;

import java.time.LocalDate;

public class MetadataFragmentBindingImpl extends MetadataFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the views found by id to array slots 5 through 10; slots 0 to 4, the ScrollView root
    // and the four edit texts, are located without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.puzzle_title_field, 5);
    sViewsWithIds.put(R.id.puzzle_author_field, 6);
    sViewsWithIds.put(R.id.puzzle_date_field, 7);
    sViewsWithIds.put(R.id.puzzle_date_button, 8);
    sViewsWithIds.put(R.id.puzzle_notes_field, 9);
    sViewsWithIds.put(R.id.new_puzzle_button, 10);
  }
  /**
   * Root ScrollView, kept so its tag can be cleared; no values are bound to it.
   */
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener puzzleAuthorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Runs after each edit of puzzleAuthor. It walks viewModel, its puzzle LiveData, the current
      // Puzzle and that Puzzle's author LiveData, and returns silently at the first null link, so
      // text typed before a puzzle is loaded never reaches the model.
      @Override
      public void onChange() {
          // Inverse of viewModel.puzzle.author.value
          //         is viewModel.puzzle.author.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(puzzleAuthor);
          ForkyzScannerViewModel viewModel = mViewModel;
          if (viewModel != null) {
              LiveData<Puzzle> viewModelPuzzle = viewModel.getPuzzle();
              if (viewModelPuzzle != null) {
                  Puzzle viewModelPuzzleGetValue = viewModelPuzzle.getValue();
                  if (viewModelPuzzleGetValue != null) {
                      MutableLiveData<String> viewModelPuzzleAuthor = viewModelPuzzleGetValue.getAuthor();
                      if (viewModelPuzzleAuthor != null) {
                          // MutableLiveData.setValue must run on the main thread, which holds
                          // because text watchers fire there. The author change then sets bit 0x1
                          // and rebinds, and the adapter's setText skips text that already
                          // matches, so typing does not loop.
                          viewModelPuzzleAuthor.setValue(callbackArg_0);
                      }
                  }
              }
          }
      }
  };
  private androidx.databinding.InverseBindingListener puzzleNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Same walk as the author listener, writing the notes text into the puzzle's notes LiveData.
      @Override
      public void onChange() {
          // Inverse of viewModel.puzzle.notes.value
          //         is viewModel.puzzle.notes.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(puzzleNotes);
          ForkyzScannerViewModel viewModel = mViewModel;
          if (viewModel != null) {
              LiveData<Puzzle> viewModelPuzzle = viewModel.getPuzzle();
              if (viewModelPuzzle != null) {
                  Puzzle viewModelPuzzleGetValue = viewModelPuzzle.getValue();
                  if (viewModelPuzzleGetValue != null) {
                      MutableLiveData<String> viewModelPuzzleNotes = viewModelPuzzleGetValue.getNotes();
                      if (viewModelPuzzleNotes != null) {
                          viewModelPuzzleNotes.setValue(callbackArg_0);
                      }
                  }
              }
          }
      }
  };
  private androidx.databinding.InverseBindingListener puzzleTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Same walk again, for the title.
      @Override
      public void onChange() {
          // Inverse of viewModel.puzzle.title.value
          //         is viewModel.puzzle.title.setValue((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(puzzleTitle);
          ForkyzScannerViewModel viewModel = mViewModel;
          if (viewModel != null) {
              LiveData<Puzzle> viewModelPuzzle = viewModel.getPuzzle();
              if (viewModelPuzzle != null) {
                  Puzzle viewModelPuzzleGetValue = viewModelPuzzle.getValue();
                  if (viewModelPuzzleGetValue != null) {
                      MutableLiveData<String> viewModelPuzzleTitle = viewModelPuzzleGetValue.getTitle();
                      if (viewModelPuzzleTitle != null) {
                          viewModelPuzzleTitle.setValue(callbackArg_0);
                      }
                  }
              }
          }
      }
  };

  /**
   * Bits: 0x1 author, 0x2 puzzle, 0x4 date, 0x8 title, 0x10 notes, 0x20 model replaced, 0x40 full
   * invalidate; -1 marks everything pending until the constructor sets 0x40.
   */
  private long mDirtyFlags = -1L;

  public MetadataFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven views are mapped: slot 0 the root, slots 1 to 4 the title, author, date and notes
    // edit texts, slots 5 to 10 the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MetadataFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local field ids, 0 to 4, are reserved for the LiveData observed in executeBindings;
    // slots are reordered to the superclass's alphabetical parameters, so for example slot 10
    // becomes newPuzzleButton and slot 1 becomes puzzleTitle.
    super(bindingComponent, root, 5
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.puzzleAuthor.setTag(null);
    this.puzzleDate.setTag(null);
    this.puzzleNotes.setTag(null);
    this.puzzleTitle.setTag(null);
    setRootTag(root);
    // Sets 0x40, which every mask in executeBindings includes, so the first pass reads all fields
    // and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting rather than OR-ing loses no work, because 0x40 alone enters every branch of
        // executeBindings.
        mDirtyFlags = 64L;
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
    // Only the view_model id is handled; a value of another type fails the cast with
    // ClassCastException, and any other id returns false.
    if (app.crossword.yourealwaysbe.forkyzscanner.BR.view_model == variableId) {
      setViewModel((ForkyzScannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ForkyzScannerViewModel ViewModel) {
    // The 0x20 bit makes the next pass re-read the puzzle and all four fields and move every
    // observer onto the new model's LiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(app.crossword.yourealwaysbe.forkyzscanner.BR.view_model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateLiveDataRegistration calls in executeBindings: 0 author, 1 puzzle, 2
    // date, 3 title, 4 notes.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPuzzleAuthor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPuzzle((androidx.lifecycle.LiveData<app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle>) object, fieldId);
      case 2 :
        return onChangeViewModelPuzzleDate((androidx.lifecycle.MutableLiveData<java.time.LocalDate>) object, fieldId);
      case 3 :
        return onChangeViewModelPuzzleTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelPuzzleNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPuzzleAuthor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPuzzleAuthor, int fieldId) {
    // LiveData changes arrive with BR._all; returning true makes the base class schedule a rebind,
    // while any other field id is ignored.
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPuzzle(androidx.lifecycle.LiveData<app.crossword.yourealwaysbe.forkyzscanner.model.Puzzle> ViewModelPuzzle, int fieldId) {
    // A new Puzzle value sets 0x2, which is part of all four field masks, so every field is
    // re-read from the new puzzle.
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPuzzleDate(androidx.lifecycle.MutableLiveData<java.time.LocalDate> ViewModelPuzzleDate, int fieldId) {
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPuzzleTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPuzzleTitle, int fieldId) {
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPuzzleNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPuzzleNotes, int fieldId) {
    if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving while views are written sets a fresh
    // bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelPuzzleTitleValue = null;
    String viewModelPuzzleAuthorValue = null;
    LiveData<Puzzle> viewModelPuzzle = null;
    Puzzle viewModelPuzzleGetValue = null;
    // Read once into a local, so a concurrent setViewModel cannot mix two models within one pass.
    ForkyzScannerViewModel viewModel = mViewModel;
    LocalDate viewModelPuzzleDateValue = null;
    String viewModelPuzzleNotesValue = null;
    MutableLiveData<String> viewModelPuzzleAuthor = null;
    MutableLiveData<LocalDate> viewModelPuzzleDate = null;
    MutableLiveData<String> viewModelPuzzleTitle = null;
    MutableLiveData<String> viewModelPuzzleNotes = null;

    // 0x7f covers every bit, so on any change the puzzle LiveData is re-read and re-registered,
    // because each field depends on its current value.
    if ((dirtyFlags & 0x7fL) != 0) {


        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // read viewModel != null ? viewModel.puzzle : null
        viewModelPuzzle = /* viewModel != null ? viewModel.puzzle : null*/ (viewModelJavaLangObjectNull ? viewModel.getPuzzle() : null);

        // Passing null when there is no model drops the observer on slot 1 instead of keeping one
        // on a stale LiveData.
        updateLiveDataRegistration(1, viewModelPuzzle);


        if ((viewModelPuzzle) != (null)) {
            // read viewModel.puzzle.getValue()
            viewModelPuzzleGetValue = viewModelPuzzle.getValue();
        }


        // 0x63 is author 0x1, puzzle 0x2, model 0x20 and invalidate 0x40; a title-only change with
        // flags 0x8 gives 0x8 & 0x63 = 0 and skips this block.
        if ((dirtyFlags & 0x63L) != 0) {
            // read viewModel.puzzle.getValue().author
            if ((viewModelPuzzleGetValue) != (null)) {
                viewModelPuzzleAuthor = viewModelPuzzleGetValue.getAuthor();
            }

            // Called even with null, so switching puzzles moves the observer from the old author
            // LiveData to the new one, or removes it.
            updateLiveDataRegistration(0, viewModelPuzzleAuthor);


            if ((viewModelPuzzleAuthor) != (null)) {
                // read viewModel.puzzle.getValue().author.getValue()
                viewModelPuzzleAuthorValue = viewModelPuzzleAuthor.getValue();
            }
        }
        // 0x66 combines the date bit 0x4 with the puzzle, model and invalidate bits.
        if ((dirtyFlags & 0x66L) != 0) {
            // read viewModel.puzzle.getValue().date
            if ((viewModelPuzzleGetValue) != (null)) {
                viewModelPuzzleDate = viewModelPuzzleGetValue.getDate();
            }

            updateLiveDataRegistration(2, viewModelPuzzleDate);


            if ((viewModelPuzzleDate) != (null)) {
                // read viewModel.puzzle.getValue().date.getValue()
                viewModelPuzzleDateValue = viewModelPuzzleDate.getValue();
            }
        }
        // 0x6a uses the title bit 0x8: flags 0x8 give 0x8 & 0x6a = 0x8, so only this block and the
        // title setText run.
        if ((dirtyFlags & 0x6aL) != 0) {
            // read viewModel.puzzle.getValue().title
            if ((viewModelPuzzleGetValue) != (null)) {
                viewModelPuzzleTitle = viewModelPuzzleGetValue.getTitle();
            }

            updateLiveDataRegistration(3, viewModelPuzzleTitle);


            if ((viewModelPuzzleTitle) != (null)) {
                // read viewModel.puzzle.getValue().title.getValue()
                viewModelPuzzleTitleValue = viewModelPuzzleTitle.getValue();
            }
        }
        // 0x72 uses the notes bit 0x10 with the same shared bits.
        if ((dirtyFlags & 0x72L) != 0) {
            // read viewModel.puzzle.getValue().notes
            if ((viewModelPuzzleGetValue) != (null)) {
                viewModelPuzzleNotes = viewModelPuzzleGetValue.getNotes();
            }

            updateLiveDataRegistration(4, viewModelPuzzleNotes);


            if ((viewModelPuzzleNotes) != (null)) {
                // read viewModel.puzzle.getValue().notes.getValue()
                viewModelPuzzleNotesValue = viewModelPuzzleNotes.getValue();
            }
        }
    }
    // Uses the same mask as the read block, so a null value from a missing model or puzzle clears
    // the field instead of leaving old text.
    if ((dirtyFlags & 0x63L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.puzzleAuthor, viewModelPuzzleAuthorValue);
    }
    // Watchers are attached only on a full invalidate; the 0x20 bit from setViewModel does not
    // re-add them, and they still work because each listener reads mViewModel when it fires.
    if ((dirtyFlags & 0x40L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.puzzleAuthor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, puzzleAuthorandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.puzzleNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, puzzleNotesandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.puzzleTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, puzzleTitleandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x66L) != 0) {
        // The date has no inverse listener, so this binding never writes the date back into the
        // model.
        MetadataFragmentKt.setPuzzleDate(this.puzzleDate, viewModelPuzzleDateValue);
    }
    if ((dirtyFlags & 0x72L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.puzzleNotes, viewModelPuzzleNotesValue);
    }
    if ((dirtyFlags & 0x6aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.puzzleTitle, viewModelPuzzleTitleValue);
    }
  }
}
