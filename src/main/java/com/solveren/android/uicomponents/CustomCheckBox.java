package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.lorbebex.common.android.ui.fonts.CustomFont;

/**
 * The check box of CheckBoxInputView: a platform check box in the app's regular font, like TextField.
 */
public class CustomCheckBox extends CheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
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
