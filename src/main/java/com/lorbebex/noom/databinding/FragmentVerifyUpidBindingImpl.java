/*
 * Connects a VerifyUpidViewModel to a small form: an input field with its enabled state and text,
 * an error slot on its TextInputLayout, and a submit button whose enabled state and click both go
 * through the model. Each of the four observable properties owns one dirty bit, set from
 * onFieldChange; setModel sets the model bit 0x10 and invalidateAll sets the full-refresh bit
 * 0x20. executeBindings re-reads only the properties whose masks match before writing to the
 * views. Clicks on the submit button reach the model through the single callback created in the
 * constructor, which looks up the current model at click time.
 */
package com.lorbebex.noom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentVerifyUpidBindingImpl extends FragmentVerifyUpidBinding implements com.lorbebex.noom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One ID-only view with no bound expression sits at bindings slot 4, after the four tagged
        // views at 0 to 3. mapBindings is therefore sized 5, and super receives this view as the
        // second MaterialButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361989, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Click listener for btnSubmit, created once in the constructor and attached only on a full
     * refresh. Because it reads mModel when clicked, swapping the model needs no re-attachment.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x20. Access
     * is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentVerifyUpidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyUpidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        this.btnSubmit.setTag(null);
        this.etUpid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built with this binding as its Listener and source ID 1. It must exist before
        // executeBindings attaches it, which the 0x20 set by the following invalidateAll triggers.
        mCallback1 = new com.lorbebex.noom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 (0x20) is in every mask in executeBindings. The next pass therefore re-reads
            // all four properties and also attaches the click listener, which only this bit does.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 1 is accepted; other IDs return false.
        if (1 == variableId) {
            setModel((com.solveren.ui.program.VerifyUpidViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solveren.ui.program.VerifyUpidViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 4 (0x10) is in every property mask, so a new model refreshes all four values.
            // The click listener is not re-attached, because its mask is 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is the error text, 1
        // input enabled, 2 submit enabled, 3 the text.
        switch (localFieldId) {
            case 0:
                return onChangeModelUpidErrorText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeModelUpidInputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelUpidSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeModelUpidText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUpidErrorText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelUpidErrorText, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField and ObservableBoolean report
        // when set, marks bit 0. The other three handlers follow the same pattern with bits 1 to
        // 3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUpidInputEnabled(androidx.databinding.ObservableBoolean ModelUpidInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUpidSubmitEnabled(androidx.databinding.ObservableBoolean ModelUpidSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUpidText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelUpidText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving mid-pass sets a bit for
        // the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelUpidInputEnabled = null;
        com.solveren.ui.program.VerifyUpidViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelUpidErrorText = null;
        androidx.databinding.ObservableBoolean modelUpidSubmitEnabled = null;
        java.lang.CharSequence modelUpidTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelUpidText = null;
        java.lang.CharSequence modelUpidErrorTextGet = null;
        boolean modelUpidSubmitEnabledGet = false;
        boolean modelUpidInputEnabledGet = false;

        // 0x3f is all six flags. Each inner mask is the property bit plus 0x10 and 0x20; for
        // example, 0x31 = 0x20 | 0x10 | 0x1 for the error text.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.upidErrorText
                        modelUpidErrorText = model.getUpidErrorText();
                    }
                    // Re-subscribes slot 0 to whatever observable the model now returns, or
                    // unregisters it when that is null, so later changes reach onFieldChange. The
                    // other three blocks do the same for slots 1 to 3.
                    updateRegistration(0, modelUpidErrorText);


                    if (modelUpidErrorText != null) {
                        // read model.upidErrorText.get()
                        modelUpidErrorTextGet = modelUpidErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.upidInputEnabled
                        modelUpidInputEnabled = model.getUpidInputEnabled();
                    }
                    updateRegistration(1, modelUpidInputEnabled);


                    if (modelUpidInputEnabled != null) {
                        // read model.upidInputEnabled.get()
                        modelUpidInputEnabledGet = modelUpidInputEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.upidSubmitEnabled
                        modelUpidSubmitEnabled = model.getUpidSubmitEnabled();
                    }
                    updateRegistration(2, modelUpidSubmitEnabled);


                    if (modelUpidSubmitEnabled != null) {
                        // read model.upidSubmitEnabled.get()
                        modelUpidSubmitEnabledGet = modelUpidSubmitEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.upidText
                        modelUpidText = model.getUpidText();
                    }
                    updateRegistration(3, modelUpidText);


                    if (modelUpidText != null) {
                        // read model.upidText.get()
                        modelUpidTextGet = modelUpidText.get();
                    }
            }
        }
        // With a null model, both enabled values stay false, so the submit button and the input
        // are disabled, and the text and error are given null.
        if ((dirtyFlags & 0x34L) != 0) {
            this.btnSubmit.setEnabled(modelUpidSubmitEnabledGet);
        }
        // Only the full-refresh bit attaches the listener. For example, a pass after setModel
        // alone has dirtyFlags 0x10 and skips this.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etUpid, modelUpidTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.etUpid.setEnabled(modelUpidInputEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setError(modelUpidErrorTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is not checked because only one callback (ID 1) exists. With no model set, a
        // click does nothing.
        com.solveren.ui.program.VerifyUpidViewModel model = mModel;
        if (model != null) {
            model.onUpidSubmitClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.upidErrorText
        flag 1 (0x2L): model.upidInputEnabled
        flag 2 (0x4L): model.upidSubmitEnabled
        flag 3 (0x8L): model.upidText
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
