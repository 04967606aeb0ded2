/*
 * A font-styled view that adds an error state to its drawable state, so state-based drawables can
 * reflect it. It starts at NO_ERROR, and onCreateDrawableState hands the superclass computation,
 * View.mergeDrawableStates and the current state to CustomStateUtils.createDrawableState.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorbebex.common.android.ui.fonts.CustomFontView;

import utils.CustomStateUtils;

public class SegmentedControlItem extends CustomFontView {

    private CustomStateUtils.ErrorState errorState;

    public SegmentedControlItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        errorState = CustomStateUtils.ErrorState.NO_ERROR;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        return CustomStateUtils.createDrawableState((extraSpace1) -> super.onCreateDrawableState(extraSpace1),
                (baseDrawableState, additionalDrawableState) -> View.mergeDrawableStates(baseDrawableState, additionalDrawableState), extraSpace,
                new CustomStateUtils.ErrorState[]{errorState});
    }

    /**
     * Only the field changes here; the new value shows once the drawable state is next rebuilt.
     */
    public void setErrorState(CustomStateUtils.ErrorState errorState) {
        this.errorState = errorState;
    }

}
