/*
 * Binds the data-restore screen to an OnboardingSetupViewModel: the image view follows
 * illustrationId and the text view follows labelText. Four dirty bits record a change to
 * illustrationId, labelText, the model or everything. Setters and change callbacks raise bits
 * under the lock. executeBindings takes and resets them, then recomputes and applies only the
 * values whose bits are raised. The three views come from the bindings array, with the root
 * RelativeLayout at index 0 and no lookups by id.
 */
package com.lorbebex.noom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solveren.ui.account.onboarding.OnboardingSetupViewModel;
import com.solveren.util.bindingadapter.AppCompatImageViewBindingAdapter;

public class FragmentAccountLoginDataRestoreBindingImpl extends FragmentAccountLoginDataRestoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAccountLoginDataRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginDataRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields are tracked: illustrationId under id 0 and labelText under id
        // 1.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.ivNextIllustration.setTag(null);
        this.rootLayout.setTag(null);
        this.tvNextText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both 0xd and 0xe, so invalidateAll refreshes the image and the
                // text.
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
        // variable id 1 is the model
        if (1 == variableId) {
            setModel((OnboardingSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OnboardingSetupViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 matches both masks, so a new model rereads both of its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIllustrationId((ObservableInt) object, fieldId);
            case 1 :
                // The cast is unchecked; only labelText is registered under local id 1.
                return onChangeModelLabelText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIllustrationId(ObservableInt ModelIllustrationId, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only 0xd, so an illustration change touches just the image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabelText(ObservableField<CharSequence> ModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only 0xe, so a label change touches just the text.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock means bits raised during this
            // pass wait for the next one.
            mDirtyFlags = 0;
        }
        ObservableInt modelIllustrationId = null;
        ObservableField<CharSequence> modelLabelText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIllustrationId = 0;
        OnboardingSetupViewModel model = mModel;
        CharSequence modelLabelTextGet = null;

        // 0xf matches any raised bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. For example, after only an illustration change, flags are
            // 0x1: 0x1 & 0xd = 1 refreshes the image, and 0x1 & 0xe = 0 leaves the text alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.illustrationId
                        modelIllustrationId = model.getIllustrationId();
                    }
                    // The registration is updated before the read, so change callbacks follow the
                    // current model's field, or stop when it is null.
                    updateRegistration(0, modelIllustrationId);


                    // A null model or field leaves the image id at 0.
                    if (modelIllustrationId != null) {
                        // read model.illustrationId.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelIllustrationId = modelIllustrationId.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.labelText
                        modelLabelText = model.getLabelText();
                    }
                    updateRegistration(1, modelLabelText);


                    // A null model or field leaves the text at null, and null is what gets
                    // applied.
                    if (modelLabelText != null) {
                        // read model.labelText.get()
                        modelLabelTextGet = modelLabelText.get();
                    }
            }
        }
        // These masks mirror the read blocks, so each view is set only from a value computed in
        // this pass and not from the 0 or null defaults.
        if ((dirtyFlags & 0xdL) != 0) {

            AppCompatImageViewBindingAdapter.setImage(this.ivNextIllustration, androidxDatabindingViewDataBindingSafeUnboxModelIllustrationId);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvNextText, modelLabelTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.illustrationId
        flag 1 (0x2L): model.labelText
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
