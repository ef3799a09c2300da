/*
 * Fills the HtmlResourceActivityBinding fields from an inflated html_resource_activity tree. Four
 * view ids map to slots 1 to 4 of the array that mapBindings fills, and the root CoordinatorLayout
 * takes slot 0. There are no variables or observed fields, so the dirty-flag methods only record
 * whether the rebind requested in the constructor has run.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;

public class HtmlResourceActivityBindingImpl
    extends HtmlResourceActivityBinding {

    private static final
            androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
        = null;
    /**
     * The constructor's casts depend on these slots. For example, content is mapped to 4, and
     * bindings[4] is cast to MaterialTextView.
     */
    private static final
            android.util.SparseIntArray sViewsWithIds
        = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags;

    public HtmlResourceActivityBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root
    ) {
        // 5 is the root in slot 0 plus the four mapped ids.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                5,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    private HtmlResourceActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (com.google.android.material.textview.MaterialTextView) bindings[4],
            (androidx.core.widget.NestedScrollView) bindings[3],
            (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // invalidateAll at the end of the constructor replaces this with 1L and requests a rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L; }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is accepted, and nothing is kept.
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
        // There are no expressions to evaluate, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
