package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.lorbebex.common.android.ui.fonts.CustomFont;

/**
 * The radio button of RadioButtonInputView: a platform radio button in the app's regular font, like TextField.
 */
public class CustomRadioButton extends RadioButton {

    public CustomRadioButton(Context context) {
        super(context);
        init();
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout editor's preview loads no fonts.
        if (!isInEditMode()) {
            setTypeface(CustomFont.REGULAR.getTypeface(getContext()));
        }
    }
}
