/*
 * Binds the web buyflow layout to a WebBuyflowViewModel: the model's observable displayed-child id
 * selects which child the root ViewAnimator shows. Pending work is tracked in a bitmask of dirty
 * flags for the model field, the model and a full invalidate. Setters and change callbacks set
 * those flags under the object lock, and executeBindings takes and clears them. The constructor
 * maps three views, clears the root tag and invalidates everything, so the first rebind applies
 * whatever model is set by then.
 */
package com.lorbebex.noom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solveren.ui.upsell.WebBuyflowViewModel;
import com.solveren.util.bindingadapter.ViewAnimatorBindingAdapter;
import com.lorbebex.noom.R;

public class ActivityWebBuyflowBindingImpl extends ActivityWebBuyflowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view and progress bar land at indices 1 and 2 of the bindings array; the root
        // ViewAnimator is index 0.
        sViewsWithIds.put(R.id.buyflow, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    public ActivityWebBuyflowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBuyflowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local observable field count: only displayedChildId, registered as local id 0.
        super(bindingComponent, root, 1
            , (WebView) bindings[1]
            , (ProgressBar) bindings[2]
            , (ViewAnimator) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving just the full-invalidate bit 0x4, which
                // the 0x7 mask in executeBindings still matches.
                mDirtyFlags = 0x4L;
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
            // A variable of another type fails here with a ClassCastException.
            setModel((WebBuyflowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WebBuyflowViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, and notifyPropertyChanged(1) tells
            // observers that variable 1 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the displayedChildId registration made in executeBindings; other
                // ids are ignored.
                return onChangeModelDisplayedChildId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDisplayedChildId(ObservableInt ModelDisplayedChildId, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt modelDisplayedChildId = null;
        int modelDisplayedChildIdGet = 0;
        WebBuyflowViewModel model = mModel;

        // 0x7 covers all three bits, so any change rereads the field and reapplies it. For
        // example, setModel alone leaves 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.displayedChildId
                    modelDisplayedChildId = model.getDisplayedChildId();
                }
                // Registering before the read moves the listener to the current model's field, or
                // drops it when null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, modelDisplayedChildId);


                // With a null model or field, child id 0 is passed to the adapter.
                if (modelDisplayedChildId != null) {
                    // read model.displayedChildId.get()
                    modelDisplayedChildIdGet = modelDisplayedChildId.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAnimatorBindingAdapter.setDisplayedChildId(this.rootLayout, modelDisplayedChildIdGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.displayedChildId
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
