/*
 * Binds the settings layout to SettingsViewModel. Views are found once from the inflated tree and
 * handed to the base class. The only live value is viewModel.liveSettings, which drives the
 * selected language text and the dynamic colours switch. Setting the view model, a new settings
 * value and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and pushes the current values into the views. mDirtyFlags is only read or
 * written under this object's lock.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;

public class SettingsActivityBindingImpl
    extends SettingsActivityBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final
            androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
        = null;
    /**
     * useDynamicSwitch and languageSelected have no entry here: they are bound, so their tags put
     * them in slots 1 and 2.
     */
    private static final
            android.util.SparseIntArray sViewsWithIds
        = new android.util.SparseIntArray();
    static {
        // Views with ids go to slots 3 to 14 of the bindings array, after the root in slot 0 and
        // the two bound views.
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.theme_section_title, 6);
        sViewsWithIds.put(R.id.language_section_title, 7);
        sViewsWithIds.put(R.id.language_section_desc, 8);
        sViewsWithIds.put(R.id.languages_list, 9);
        sViewsWithIds.put(R.id.import_language_model_button, 10);
        sViewsWithIds.put(R.id.download_language_model_button, 11);
        sViewsWithIds.put(R.id.delete_language_model_button, 12);
        sViewsWithIds.put(R.id.about_section_title, 13);
        sViewsWithIds.put(R.id.release_notes, 14);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SettingsActivityBindingImpl(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root
    ) {
        // 15 is the slot count, one more than the highest slot, 14.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                15,
                sIncludes,
                sViewsWithIds
            )
        );
    }
    /**
     * Each slot is cast to its field's view type, so a layout view of another type makes
     * construction throw ClassCastException.
     */
    private SettingsActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings
    ) {
        // The 1 reserves local field id 0 for the viewModel.liveSettings LiveData.
        super(
            bindingComponent,
            root,
            1,
            (com.google.android.material.textview.MaterialTextView) bindings[13],
            (com.google.android.material.appbar.AppBarLayout) bindings[3],
            (com.google.android.material.button.MaterialButton) bindings[12],
            (com.google.android.material.button.MaterialButton) bindings[11],
            (com.google.android.material.button.MaterialButton) bindings[10],
            (com.google.android.material.textview.MaterialTextView) bindings[8],
            (com.google.android.material.textview.MaterialTextView) bindings[7],
            (com.google.android.material.textview.MaterialTextView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[9],
            (androidx.core.widget.NestedScrollView) bindings[5],
            (com.google.android.material.textview.MaterialTextView) bindings[14],
            (com.google.android.material.textview.MaterialTextView) bindings[6],
            (com.google.android.material.appbar.MaterialToolbar) bindings[4],
            (app.crossword.yourealwaysbe.forkyzscanner.view.SettingSwitchView) bindings[1]
        );
        // Clears the tags that marked the bound views and the root, now that mapping has found
        // them.
        this.languageSelected.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.useDynamicSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Flags everything so the first pass writes the current values.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Sets flag 2 in place of any others. executeBindings treats every flag alike, so none is
        // lost.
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
        // Only view_model belongs to this layout, and false tells the caller the variable was not
        // taken.
        if (app.crossword.yourealwaysbe.forkyzscanner.BR.view_model == variableId) {
            setViewModel((app.crossword.yourealwaysbe.forkyzscanner.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.crossword.yourealwaysbe.forkyzscanner.SettingsViewModel viewModel) {
        // The field is written first, then flag 1 is set and a rebind requested. The next pass
        // then reads the new view model and swaps the watched liveSettings.
        this.mViewModel = viewModel;
        synchronized(this) {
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
        // Local field 0 is the liveSettings LiveData registered in executeBindings. Changes to
        // anything else request no rebind.
        switch (localFieldId) {
            case 0: return onChangeViewModelLiveSettings((androidx.lifecycle.LiveData<app.crossword.yourealwaysbe.forkyzscanner.settings.Settings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveSettings(androidx.lifecycle.LiveData<app.crossword.yourealwaysbe.forkyzscanner.settings.Settings> ViewModelLiveSettings, int fieldId) {
        // LiveData changes arrive with BR._all, so every new settings value sets flag 0. Other
        // field ids return false.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change flagged while the views are
            // being written stays set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.crossword.yourealwaysbe.forkyzscanner.settings.Settings> viewModelLiveSettings = null;
        app.crossword.yourealwaysbe.forkyzscanner.settings.Settings viewModelLiveSettingsGetValue = null;
        boolean viewModelLiveSettingsDynamicColors = false;
        java.lang.String viewModelLiveSettingsSelectedLanguageModel = null;
        java.lang.String languageSelectedAndroidStringLanguageAvailableSelectedViewModelLiveSettingsSelectedLanguageModel = null;
        app.crossword.yourealwaysbe.forkyzscanner.SettingsViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three flags, so any of them rereads the whole chain and rewrites
        // both views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveSettings
                    viewModelLiveSettings = viewModel.getLiveSettings();
                }
                // Watches the current LiveData as local field 0 and drops whatever was watched
                // before. With no view model it watches nothing. After setViewModel with a new
                // model, the old model's liveSettings no longer causes rebinds.
                updateLiveDataRegistration(0, viewModelLiveSettings);

                if (viewModelLiveSettings != null) {
                    // read viewModel.liveSettings.getValue()
                    viewModelLiveSettingsGetValue = viewModelLiveSettings.getValue();
                }

                // With no settings value yet, the switch is set off and the text is formatted with
                // a null model name.
                if (viewModelLiveSettingsGetValue != null) {
                    // read viewModel.liveSettings.getValue().dynamicColors
                    viewModelLiveSettingsDynamicColors = viewModelLiveSettingsGetValue.getDynamicColors();
                    // read viewModel.liveSettings.getValue().selectedLanguageModel
                    viewModelLiveSettingsSelectedLanguageModel = viewModelLiveSettingsGetValue.getSelectedLanguageModel();
                }
                // read @android:string/language_available_selected
                languageSelectedAndroidStringLanguageAvailableSelectedViewModelLiveSettingsSelectedLanguageModel = languageSelected.getResources().getString(R.string.language_available_selected, viewModelLiveSettingsSelectedLanguageModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageSelected, languageSelectedAndroidStringLanguageAvailableSelectedViewModelLiveSettingsSelectedLanguageModel);
            this.useDynamicSwitch.setChecked(viewModelLiveSettingsDynamicColors);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
