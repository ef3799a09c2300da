/*
 * Binds the nextNumber text field both ways to the view model's nextCellNumber LiveData. In
 * executeBindings, the Integer is read, converted with DataBindingConverter.convertIntegerToString
 * and set as the field's text. When the user edits the field, the inverse listener converts the
 * text with convertStringToInteger and writes it back with setValue. Three dirty bits tell
 * executeBindings what changed: the LiveData, the view model, or a full invalidation. setViewModel
 * and LiveData change callbacks set those bits and request a rebind. The LiveData is observed
 * through local field slot 0, re-registered on each rebind so that a new model's LiveData replaces
 * the old one.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;

public class GridNumbersFragmentBindingImpl
    extends GridNumbersFragmentBinding {

    private static final
            androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
        = null;
    /**
     * Slot 1 is not in this table: nextNumber, the one view with an expression, is read from
     * bindings[1], while these four ids fill slots 2 to 5.
     */
    private static final
            android.util.SparseIntArray sViewsWithIds
        = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.next_number_field, 3);
        sViewsWithIds.put(R.id.grid_buttons, 4);
        sViewsWithIds.put(R.id.apply_standard_numbering_button, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nextNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs after each text change on nextNumber once the watcher is installed. If the
        // view model or its LiveData is null, the typed text is dropped and not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.nextCellNumber.getValue()
            //         is app.crossword.yourealwaysbe.forkyzscanner.util.DataBindingConverter.convertStringToInteger(nextNumberandroidTextString)
            //         is viewModel.nextCellNumber.setValue((java.lang.Integer) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nextNumber);
            // localize variables for thread safety
            app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel viewModel = mViewModel;
            // viewModel.nextCellNumber
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNextCellNumber = null;
            if (viewModel != null) {




                viewModelNextCellNumber = viewModel.getNextCellNumber();

                if (viewModelNextCellNumber != null) {
                    // LiveData.setValue must be called on the main thread, which is where the text
                    // watcher delivers this change.
                    viewModelNextCellNumber.setValue(app.crossword.yourealwaysbe.forkyzscanner.util.DataBindingConverter.convertStringToInteger(callbackArg_0));
                }
            }
        }
    };

    /**
     * The count 6 covers slots 0 to 5: the root, nextNumber and the four mapped ids.
     */
    public GridNumbersFragmentBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root
    ) {
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                6,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    /**
     * Passing 1 to the superclass reserves observed-field slot 0, which updateLiveDataRegistration
     * and onFieldChange use for nextCellNumber.
     */
    private GridNumbersFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            1,
            (com.google.android.material.button.MaterialButton) bindings[5],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (app.crossword.yourealwaysbe.forkyzscanner.view.PuzzleGridView) bindings[4],
            (com.google.android.material.textfield.TextInputEditText) bindings[1],
            (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Only flag 2 is set, yet both tests in executeBindings cover it. With dirty equal to 0x4,
        // 0x4 & 0x7 is non-zero so the text is written, and 0x4 & 0x4 is non-zero so the text
        // watcher is installed.
        synchronized(this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but the view model's is rejected with false.
        if (app.crossword.yourealwaysbe.forkyzscanner.BR.view_model == variableId) {
            setViewModel((app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel viewModel) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 1 alone refreshes the text through the 0x7 mask but does not install the
            // watcher again. For example, dirty 0x2 gives 0x2 & 0x4 equal to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.crossword.yourealwaysbe.forkyzscanner.BR.view_model);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
            // Case 0 is the slot registered for viewModel.nextCellNumber, so a change to that
            // LiveData lands here.
            case 0: return onChangeViewModelNextCellNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextCellNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNextCellNumber, int fieldId) {
        // Only the whole-object id counts as a change. It sets flag 0 and returns true, and any
        // other field id is ignored with false.
        if (fieldId == app.crossword.yourealwaysbe.forkyzscanner.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a flag raised during this pass is kept for
        // the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNextCellNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNextCellNumber = null;
        app.crossword.yourealwaysbe.forkyzscanner.ForkyzScannerViewModel viewModel = mViewModel;
        java.lang.String utilDataBindingConverterConvertIntegerToStringViewModelNextCellNumberGetValue = null;

        // 0x7 covers all three flags, so a change to the LiveData, a new model or a full
        // invalidation all re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextCellNumber
                    viewModelNextCellNumber = viewModel.getNextCellNumber();
                }
                // This runs even when viewModelNextCellNumber is null, so swapping or clearing the
                // model moves or drops the observation held in slot 0.
                updateLiveDataRegistration(0, viewModelNextCellNumber);


                if (viewModelNextCellNumber != null) {
                    // read viewModel.nextCellNumber.getValue()
                    viewModelNextCellNumberGetValue = viewModelNextCellNumber.getValue();
                }
                // The converter is called even when the model, the LiveData or its value is null,
                // and it receives null in those cases.
                utilDataBindingConverterConvertIntegerToStringViewModelNextCellNumberGetValue = app.crossword.yourealwaysbe.forkyzscanner.util.DataBindingConverter.convertIntegerToString(viewModelNextCellNumberGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextNumber, utilDataBindingConverterConvertIntegerToStringViewModelNextCellNumberGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is set only on a full invalidation. The first three callbacks are null,
            // and nextNumberandroidTextAttrChanged listens for text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nextNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nextNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextCellNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
