/*
 * Fills the GridBlocksFragmentBinding fields from an inflated grid_blocks_fragment tree. A static
 * table assigns each of the twelve view ids a slot from 1 to 12, and the root LinearLayout takes
 * slot 0. The private constructor casts each slot to the field's type in the superclass's argument
 * order, which differs from slot order. With no variables or observed fields, the dirty-flag
 * methods only track whether the single rebind requested at construction has run.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;

public class GridBlocksFragmentBindingImpl
    extends GridBlocksFragmentBinding {

    private static final
            androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
        = null;
    /**
     * The slots follow the order in this table, not the order of the superclass fields. For
     * example, addBottomButton is the first superclass argument but comes from bindings[8],
     * because add_bottom_button is mapped to 8.
     */
    private static final
            android.util.SparseIntArray sViewsWithIds
        = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.delete_right_button, 2);
        sViewsWithIds.put(R.id.add_right_button, 3);
        sViewsWithIds.put(R.id.add_top_button, 4);
        sViewsWithIds.put(R.id.delete_top_button, 5);
        sViewsWithIds.put(R.id.grid_buttons, 6);
        sViewsWithIds.put(R.id.delete_bottom_button, 7);
        sViewsWithIds.put(R.id.add_bottom_button, 8);
        sViewsWithIds.put(R.id.add_left_button, 9);
        sViewsWithIds.put(R.id.delete_left_button, 10);
        sViewsWithIds.put(R.id.scan_camera_button, 11);
        sViewsWithIds.put(R.id.scan_image_button, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags;

    public GridBlocksFragmentBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root
    ) {
        // 13 covers the root in slot 0 plus the twelve mapped ids in slots 1 to 12.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                13,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    private GridBlocksFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings
    ) {
        // A local field count of 0 reserves no observed-field slots, which fits onFieldChange
        // always returning false.
        super(
            bindingComponent,
            root,
            0,
            (com.google.android.material.button.MaterialButton) bindings[8],
            (com.google.android.material.button.MaterialButton) bindings[9],
            (com.google.android.material.button.MaterialButton) bindings[3],
            (com.google.android.material.button.MaterialButton) bindings[4],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (com.google.android.material.button.MaterialButton) bindings[7],
            (com.google.android.material.button.MaterialButton) bindings[10],
            (com.google.android.material.button.MaterialButton) bindings[2],
            (com.google.android.material.button.MaterialButton) bindings[5],
            (app.crossword.yourealwaysbe.forkyzscanner.view.PuzzleGridView) bindings[6],
            (com.google.android.material.button.MaterialButton) bindings[11],
            (com.google.android.material.button.MaterialButton) bindings[12]
        );
        // invalidateAll below replaces this all-ones value with 1L.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // A single bit is enough, because nothing but a full invalidation ever marks this binding
        // dirty.
        synchronized(this) { mDirtyFlags = 1L; }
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
        // Any variable id is reported as set, although no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view takes an expression, so a rebind just marks the binding clean for
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
