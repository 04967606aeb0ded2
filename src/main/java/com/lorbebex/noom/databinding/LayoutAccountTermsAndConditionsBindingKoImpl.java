/*
 * Mirrors two ObservableBoolean fields of a TermsOfServicesViewModel onto two checkboxes, in one
 * direction only, from model to view. setModel and the observable callbacks only set bits in
 * mDirtyFlags under a lock on this and then request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the marked parts of the model, re-registers the observers and
 * sets the checked states.
 */
package com.lorbebex.noom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbebex.noom.R;

public class LayoutAccountTermsAndConditionsBindingKoImpl extends LayoutAccountTermsAndConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_korea_sign_in_trust, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAccountTermsAndConditionsBindingKoImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 holds the root layout, 1 and 2 the checkboxes, and 3 the
        // trust text view placed there through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAccountTermsAndConditionsBindingKoImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched, matching the local field ids 0 and 1
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , null
            );
        this.cbKoreaResearchPolicy.setTag(null);
        this.cbKoreaTermsOfService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 lies in both masks 0xd and 0xe, so the next pass refreshes both
                // checkboxes; the plain assignment replaces any bits already pending.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the model variable, the same id setModel notifies; any other id returns false to
        // report it was not handled.
        if (1 == variableId) {
            setModel((com.solveren.ui.account.signuplogin.TermsOfServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solveren.ui.account.signuplogin.TermsOfServicesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 lies in both masks, so a new or null model refreshes both checkboxes and both
            // observer registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelKoreanTermsOfServiceChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelKoreanResearchPolicyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKoreanTermsOfServiceChecked(androidx.databinding.ObservableBoolean ModelKoreanTermsOfServiceChecked, int fieldId) {
        // ObservableBoolean reports fieldId 0 when its value is set; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKoreanResearchPolicyChecked(androidx.databinding.ObservableBoolean ModelKoreanResearchPolicyChecked, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being set raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelKoreanTermsOfServiceChecked = false;
        com.solveren.ui.account.signuplogin.TermsOfServicesViewModel Model = mModel;
        boolean modelKoreanResearchPolicyChecked = false;
        androidx.databinding.ObservableBoolean modelKoreanTermsOfServiceChecked1 = null;
        androidx.databinding.ObservableBoolean modelKoreanResearchPolicyChecked1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3, so the value is re-read on its own change, a model change
            // or invalidateAll. A lone research-policy change gives 0x2 & 0xd = 0, so this branch
            // and the terms checkbox update are both skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (Model != null) {
                    // read Model.koreanTermsOfServiceChecked
                    modelKoreanTermsOfServiceChecked1 = Model.getKoreanTermsOfServiceChecked();
                }
                // Moves observer slot 0 to the current observable; a null model releases the slot
                // and leaves the value false for the checkbox.
                updateRegistration(0, modelKoreanTermsOfServiceChecked1);


                if (modelKoreanTermsOfServiceChecked1 != null) {
                    // read Model.koreanTermsOfServiceChecked.get()
                    modelKoreanTermsOfServiceChecked = modelKoreanTermsOfServiceChecked1.get();
                }
            }
            // 0xe is flags 1, 2 and 3, the research-policy counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Model != null) {
                        // read Model.koreanResearchPolicyChecked
                        modelKoreanResearchPolicyChecked1 = Model.getKoreanResearchPolicyChecked();
                    }
                    updateRegistration(1, modelKoreanResearchPolicyChecked1);


                    if (modelKoreanResearchPolicyChecked1 != null) {
                        // read Model.koreanResearchPolicyChecked.get()
                        modelKoreanResearchPolicyChecked = modelKoreanResearchPolicyChecked1.get();
                    }
            }
        }
        // Each checkbox is written under the same mask that read its value, so an unread default
        // false is never pushed to a view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbKoreaResearchPolicy, modelKoreanResearchPolicyChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbKoreaTermsOfService, modelKoreanTermsOfServiceChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.koreanTermsOfServiceChecked
        flag 1 (0x2L): model.koreanResearchPolicyChecked
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
