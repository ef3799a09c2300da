/*
 * Wraps the scanner activity's inflated view tree so that its app bar, toolbar, content area,
 * pager and bottom navigation can be reached as typed fields. A static table gives each of those
 * five view ids a slot from 1 to 5 in the array that mapBindings fills. Slot 0 holds the root
 * CoordinatorLayout, and the private constructor casts the other slots into the superclass fields.
 * There are no variables or observed fields, so a rebind only clears the dirty flag that
 * invalidateAll set.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;

public class ForkyzScannerActivityBindingImpl
    extends ForkyzScannerActivityBinding {

    private static final
            androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
        = null;
    /**
     * Keys are view ids and values are slots in the bindings array. The casts in the private
     * constructor must use the same slots, so the toolbar, mapped to 2, is read back as
     * bindings[2].
     */
    private static final
            android.util.SparseIntArray sViewsWithIds
        = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.forkyz_scanner_pager, 4);
        sViewsWithIds.put(R.id.forkyz_scanner_navigation, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags;

    public ForkyzScannerActivityBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root
    ) {
        // The count 6 sizes the array: the root in slot 0 plus the five mapped ids. A new mapped
        // view would need its slot and this count raised together.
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
    private ForkyzScannerActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (android.widget.LinearLayout) bindings[3],
            (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5],
            (androidx.viewpager2.widget.ViewPager2) bindings[4],
            (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // invalidateAll at the end of the constructor overwrites this at once, setting the single
        // flag bit and asking for a rebind.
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
            // This stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This returns true for any id and value, even though nothing is stored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
