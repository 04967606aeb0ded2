/*
 * Handles button clicks for a dialog that holds a plus-minus control. A positive-button press
 * sends the control's current value to an optional callback, and every click then dismisses the
 * dialog.
 */
package com.lorbebex.common.android.ui.plusminuslistener;

import android.content.DialogInterface;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.ui.plusminusbutton.PlusMinusButton;

public class PlusMinusListener implements DialogInterface.OnClickListener {

    private PlusMinusButton plusMinusButton;
    private final ValueChangedListener valueChangedListener;

    public PlusMinusListener(SimpleDialog simpleDialog, PlusMinusButton plusMinusButton, ValueChangedListener valueChangedListener) {
        this.plusMinusButton = plusMinusButton;
        this.valueChangedListener = valueChangedListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A negative or neutral click, or a null listener, skips the callback but still reaches
        // the dismiss below.
        if (which == DialogInterface.BUTTON_POSITIVE && valueChangedListener != null){
            valueChangedListener.onValueChanged(plusMinusButton.getValue());
        }
        dialog.dismiss();
    }

    /**
     * Gets the value read from the control at the moment the positive button is pressed.
     */
    public interface ValueChangedListener {
        void onValueChanged(float value);
    }
}
