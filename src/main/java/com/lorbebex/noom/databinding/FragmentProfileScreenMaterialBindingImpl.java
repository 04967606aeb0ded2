/*
 * Keeps a profile form in step with a BasicProfileViewModel. Ten observable properties of the
 * model drive four text fields, three TextInputLayout error slots and two
 * MaterialButtonToggleGroup selections. A 12-bit dirty mask records what changed: observable
 * callbacks arrive through onFieldChange, which sets one bit per property, while setModel sets the
 * model bit and invalidateAll sets the full-refresh bit. executeBindings takes and clears that
 * mask under the object lock, re-reads and re-subscribes only the properties whose masks match,
 * then pushes those values into the views. The constructor ends with invalidateAll so that the
 * first pass fills every view.
 */
package com.lorbebex.noom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorbebex.noom.R;

public class FragmentProfileScreenMaterialBindingImpl extends FragmentProfileScreenMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no bound expression, keyed by resource ID to their slot in the
     * bindings array. Slots 10 to 14 follow the ten tagged views at 0 to 9, which is why
     * mapBindings is sized 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_layout, 10);
        sViewsWithIds.put(R.id.btn_female, 11);
        sViewsWithIds.put(R.id.btn_male, 12);
        sViewsWithIds.put(R.id.btn_ft, 13);
        sViewsWithIds.put(R.id.btn_cm, 14);
    }
    /**
     * Error-display wrapper around the first-name field. It is not handed to the parent
     * constructor and only ever receives setError from executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Error-display wrapper around the age field, fed from ageErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Error-display wrapper around the height field, fed from heightErrorText.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    /**
     * Bit mask of pending changes, one bit per entry in the flag mapping below. Starting at -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 0x800. Every
     * read and write is done under synchronized(this), so a bit set during executeBindings is not
     * lost between the read and the reset.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 15-slot array: tagged views at indices
     * 0 to 9, and the IDs from sViewsWithIds at 10 to 14.
     */
    public FragmentProfileScreenMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentProfileScreenMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable slots to track, matching the
        // localFieldId cases 0 to 9 in onFieldChange. The remaining arguments hand each view to
        // the parent's fields by its bindings index; for example, index 14 (btn_cm) is the first
        // ToggleButton.
        super(bindingComponent, root, 10
                , (com.solveren.ui.view.ToggleButton) bindings[14]
                , (com.solveren.ui.view.ToggleButton) bindings[11]
                , (com.solveren.ui.view.ToggleButton) bindings[13]
                , (com.solveren.ui.view.ToggleButton) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
        );
        // Resets the view tags that held the layout's binding markers, now that each view has been
        // located.
        this.etAge.setTag(null);
        this.etBio.setTag(null);
        this.etFirstName.setTag(null);
        this.etHeight.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        this.toggleButtonGroupGender.setTag(null);
        this.toggleButtonGroupPreferredUnit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Without it, no view would get a
        // model value until some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 11 alone is enough because every mask tested in
            // executeBindings contains 0x800, so the next pass re-reads all ten properties and
            // updates every view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask is checked; the layout has no included child bindings
            // that could also be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 1, the model, is accepted; any other ID returns false so the caller
        // knows this layout has no such variable. A value of the wrong type for ID 1 fails the
        // cast with a ClassCastException.
        if (1 == variableId) {
            setModel((com.solveren.ui.profile.BasicProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solveren.ui.profile.BasicProfileViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Replacing the model sets bit 10 (0x400), which is part of every property mask, so
            // all ten properties are read from the new model. With a null model, the texts and
            // errors become null and the three int values become 0.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that variable 1 changed, then schedules a rebind instead
        // of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so this switch
        // must follow that numbering: slot 0 is bioText, up to slot 9 for heightErrorText. A true
        // result makes the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelBioText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeModelAgeErrorText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeModelHeightText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeModelAgeText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4:
                return onChangeModelFirstNameErrorText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5:
                return onChangeModelNameText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6:
                return onChangeModelSelectedUnitSystemButtonId((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeModelHeightMaxLength((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeModelSelectedGenderButtonId((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeModelHeightErrorText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-value change an ObservableField reports when set. Other
     * property IDs leave the mask untouched and return false, so no rebind happens. The nine
     * handlers below follow the same shape, each setting its own bit from the flag mapping.
     */
    private boolean onChangeModelBioText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelBioText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAgeErrorText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelAgeErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHeightText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelHeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAgeText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFirstNameErrorText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelFirstNameErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNameText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableInt reports a set the same way, with fieldId 0, so the int-valued properties use
     * the identical pattern.
     */
    private boolean onChangeModelSelectedUnitSystemButtonId(androidx.databinding.ObservableInt ModelSelectedUnitSystemButtonId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHeightMaxLength(androidx.databinding.ObservableInt ModelHeightMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSelectedGenderButtonId(androidx.databinding.ObservableInt ModelSelectedGenderButtonId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHeightErrorText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelHeightErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A property that changes while views are
        // being updated sets a fresh bit that the next pass picks up, instead of being wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or an observable is null: 0 for ints and
        // null for texts, and that is what the views then receive.
        int modelSelectedUnitSystemButtonIdGet = 0;
        int modelHeightMaxLengthGet = 0;
        int modelSelectedGenderButtonIdGet = 0;
        java.lang.CharSequence modelHeightTextGet = null;
        java.lang.CharSequence modelAgeTextGet = null;
        java.lang.CharSequence modelHeightErrorTextGet = null;
        java.lang.CharSequence modelAgeErrorTextGet = null;
        // mModel is read once so the whole pass works on one model, even if setModel swaps it
        // meanwhile.
        com.solveren.ui.profile.BasicProfileViewModel model = mModel;
        java.lang.CharSequence modelNameTextGet = null;
        java.lang.CharSequence modelBioTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelBioText = null;
        androidx.databinding.ObservableInt modelSelectedUnitSystemButtonId = null;
        androidx.databinding.ObservableInt modelSelectedGenderButtonId = null;
        java.lang.CharSequence modelFirstNameErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelNameText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelAgeErrorText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelFirstNameErrorText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelHeightErrorText = null;
        androidx.databinding.ObservableInt modelHeightMaxLength = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelHeightText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelAgeText = null;


        // 0xfff covers all twelve flags; when none is set, nothing is read. The view updates below
        // re-test the same masks, so they skip as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the property's own bit plus the model bit 0x400 and the full-refresh
            // bit 0x800, so 0xc01 is 0x800 | 0x400 | 0x1. For example, a bioText change alone
            // leaves dirtyFlags at 0x1, so only this block and the etBio update run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.bioText
                        modelBioText = model.getBioText();
                    }
                    // This runs even when the observable is null. It moves slot 0's listener to
                    // whatever observable the model now returns, or drops it when there is none,
                    // so later bioText changes reach onFieldChange. Each block below does the same
                    // for its own slot.
                    updateRegistration(0, modelBioText);


                    if (modelBioText != null) {
                        // read model.bioText.get()
                        modelBioTextGet = modelBioText.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.ageErrorText
                        modelAgeErrorText = model.getAgeErrorText();
                    }
                    updateRegistration(1, modelAgeErrorText);


                    if (modelAgeErrorText != null) {
                        // read model.ageErrorText.get()
                        modelAgeErrorTextGet = modelAgeErrorText.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.heightText
                        modelHeightText = model.getHeightText();
                    }
                    updateRegistration(2, modelHeightText);


                    if (modelHeightText != null) {
                        // read model.heightText.get()
                        modelHeightTextGet = modelHeightText.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.ageText
                        modelAgeText = model.getAgeText();
                    }
                    updateRegistration(3, modelAgeText);


                    if (modelAgeText != null) {
                        // read model.ageText.get()
                        modelAgeTextGet = modelAgeText.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read model.firstNameErrorText
                        modelFirstNameErrorText = model.getFirstNameErrorText();
                    }
                    updateRegistration(4, modelFirstNameErrorText);


                    if (modelFirstNameErrorText != null) {
                        // read model.firstNameErrorText.get()
                        modelFirstNameErrorTextGet = modelFirstNameErrorText.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.nameText
                        modelNameText = model.getNameText();
                    }
                    updateRegistration(5, modelNameText);


                    if (modelNameText != null) {
                        // read model.nameText.get()
                        modelNameTextGet = modelNameText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.selectedUnitSystemButtonId
                        modelSelectedUnitSystemButtonId = model.getSelectedUnitSystemButtonId();
                    }
                    updateRegistration(6, modelSelectedUnitSystemButtonId);


                    if (modelSelectedUnitSystemButtonId != null) {
                        // read model.selectedUnitSystemButtonId.get()
                        modelSelectedUnitSystemButtonIdGet = modelSelectedUnitSystemButtonId.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read model.heightMaxLength
                        modelHeightMaxLength = model.getHeightMaxLength();
                    }
                    updateRegistration(7, modelHeightMaxLength);


                    if (modelHeightMaxLength != null) {
                        // read model.heightMaxLength.get()
                        modelHeightMaxLengthGet = modelHeightMaxLength.get();
                    }
            }
            // Gender uses bit 8, giving 0x800 | 0x400 | 0x100 = 0xd00; heightErrorText below uses
            // bit 9, giving 0xe00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.selectedGenderButtonId
                        modelSelectedGenderButtonId = model.getSelectedGenderButtonId();
                    }
                    updateRegistration(8, modelSelectedGenderButtonId);


                    if (modelSelectedGenderButtonId != null) {
                        // read model.selectedGenderButtonId.get()
                        modelSelectedGenderButtonIdGet = modelSelectedGenderButtonId.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.heightErrorText
                        modelHeightErrorText = model.getHeightErrorText();
                    }
                    updateRegistration(9, modelHeightErrorText);


                    if (modelHeightErrorText != null) {
                        // read model.heightErrorText.get()
                        modelHeightErrorTextGet = modelHeightErrorText.get();
                    }
            }
        }
        // Each view is written only when the same mask used for the read above matches. A value
        // left at its default because its read block was skipped is therefore never pushed to a
        // view.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.etAge, modelAgeTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.etBio, modelBioTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.etFirstName, modelNameTextGet);
        }
        // etHeight takes two properties: heightMaxLength through the stock TextView adapter, and
        // heightText through the setPresetText adapter. In a full pass, the length limit is set
        // before the text.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etHeight, modelHeightMaxLengthGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.solveren.util.bindingadapter.EditTextBindingAdapter.setPresetText(this.etHeight, modelHeightTextGet);
        }
        // A null error text, for example from a null model, goes straight to setError, which
        // clears any error shown on the layout.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.mboundView2.setError(modelFirstNameErrorTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView4.setError(modelAgeErrorTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mboundView6.setError(modelHeightErrorTextGet);
        }
        // The checked button ID is handed to the toggle-group adapter; with no model, it receives
        // 0.
        if ((dirtyFlags & 0xd00L) != 0) {
            com.solveren.util.bindingadapter.MaterialButtonToggleGroupBindingAdapter.setCheckedId(this.toggleButtonGroupGender, modelSelectedGenderButtonIdGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.solveren.util.bindingadapter.MaterialButtonToggleGroupBindingAdapter.setCheckedId(this.toggleButtonGroupPreferredUnit, modelSelectedUnitSystemButtonIdGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.bioText
        flag 1 (0x2L): model.ageErrorText
        flag 2 (0x4L): model.heightText
        flag 3 (0x8L): model.ageText
        flag 4 (0x10L): model.firstNameErrorText
        flag 5 (0x20L): model.nameText
        flag 6 (0x40L): model.selectedUnitSystemButtonId
        flag 7 (0x80L): model.heightMaxLength
        flag 8 (0x100L): model.selectedGenderButtonId
        flag 9 (0x200L): model.heightErrorText
        flag 10 (0x400L): model
        flag 11 (0x800L): null
    flag mapping end*/
}
