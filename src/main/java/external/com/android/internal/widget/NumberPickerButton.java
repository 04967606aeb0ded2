/*
 * Passes the end of a press on a picker button to its NumberPicker so that a long-press stepping
 * loop stops; a button with no picker, or with another id, stops nothing.
 */
package external.com.android.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageButton;

/**
 * The increment or decrement button of a {@link NumberPicker}: releasing it stops the stepping
 * that a long press started.
 */
public class NumberPickerButton extends ImageButton {

    private NumberPicker numberPicker;

    public NumberPickerButton(Context context) {
        super(context);
    }

    public NumberPickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNumberPicker(NumberPicker picker) {
        numberPicker = picker;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancel ends the loop as well as up does, so a touch taken away by a parent view doesn't
        // leave it stepping.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            cancelStepping();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A key release ends stepping that a long press of the centre or Enter key started.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            cancelStepping();
        }
        return super.onKeyUp(keyCode, event);
    }

    private void cancelStepping() {
        if (numberPicker == null) {
            return;
        }
        // The flag is chosen by view id, so the buttons must carry the layout's increment and
        // decrement ids.
        if (getId() == com.solveren.android.uicomponents.R.id.increment) {
            numberPicker.cancelIncrement();
        } else if (getId() == com.solveren.android.uicomponents.R.id.decrement) {
            numberPicker.cancelDecrement();
        }
    }
}
