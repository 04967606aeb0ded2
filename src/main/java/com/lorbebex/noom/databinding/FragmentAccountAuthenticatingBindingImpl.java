/*
 * Binds the authenticating screen to an AuthenticatingViewModel: illustrationId drives the image
 * and labelText drives the text view. Four dirty bits track illustrationId, labelText, the model
 * and a full invalidate. Setters and change callbacks set them under the lock. executeBindings
 * takes and clears them, then recomputes and applies only the values whose mask matches. No views
 * are looked up by id; the root and its two children fill the three slots of the bindings array.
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

import com.solveren.ui.account.auth.AuthenticatingViewModel;
import com.solveren.util.bindingadapter.AppCompatImageViewBindingAdapter;

public class FragmentAccountAuthenticatingBindingImpl extends FragmentAccountAuthenticatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAccountAuthenticatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAuthenticatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local observable field count: illustrationId as local id 0 and labelText as
        // local id 1.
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
                // Bit 0x8 is in both masks 0xd and 0xe, so a full invalidate rebinds the image and
                // the text.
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
            setModel((AuthenticatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AuthenticatingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model rereads both fields.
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
                // The cast is unchecked; local id 1 is only ever registered with labelText.
                return onChangeModelLabelText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIllustrationId(ObservableInt ModelIllustrationId, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0xd, so an illustration change updates just the
                    // image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabelText(ObservableField<CharSequence> ModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so a label change updates just the text.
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
            // Clearing under the lock means changes that arrive during this pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        ObservableInt modelIllustrationId = null;
        ObservableField<CharSequence> modelLabelText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelIllustrationId = 0;
        AuthenticatingViewModel model = mModel;
        CharSequence modelLabelTextGet = null;

        // 0xf matches any pending bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. For example, if only labelText changed, flags are 0x2: 0x2 &
            // 0xd = 0 skips the image, and 0x2 & 0xe = 2 refreshes the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.illustrationId
                        modelIllustrationId = model.getIllustrationId();
                    }
                    // Registering before the read moves the listener to the current model's field,
                    // or drops it when null.
                    updateRegistration(0, modelIllustrationId);


                    // With a null model or field the image id stays 0.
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


                    // With a null model or field the text stays null and is applied as such.
                    if (modelLabelText != null) {
                        // read model.labelText.get()
                        modelLabelTextGet = modelLabelText.get();
                    }
            }
        }
        // These masks match the read blocks, so a view is set only when its value was just
        // recomputed and never from the default 0 or null.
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
