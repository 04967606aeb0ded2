/*
 * Keeps an int in a range, shown in an EditText between two NumberPickerButtons inflated from a
 * layout. A click calls changeCurrent for one step that wraps at the ends. A long press sets the
 * increment or decrement flag and posts stepper on a main-thread Handler; stepper steps and
 * reposts itself every speed milliseconds until the button's release clears the flag through
 * cancelIncrement or cancelDecrement. Typed text is read by validateInput and clamped into the
 * range, before each step and whenever the field loses focus. Steps and typed changes set previous
 * and current and call notifyChange, then updateView rewrites the field.
 */
package external.com.android.internal.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solveren.android.uicomponents.R;

/**
 * The platform's former internal number picker, kept in the app: a value between an increment and
 * a decrement button. A click steps the value by one, wrapping from one end of the range to the
 * other; a long press keeps stepping every {@link #setSpeed speed} milliseconds until the button is
 * released. A typed value is taken when the field loses focus, and is clamped to the range.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener,
        View.OnLongClickListener, View.OnFocusChangeListener {

    /**
     * Told of changes made by steps or by typed text, with the old and new value; setCurrent and
     * setRange change the value without calling it.
     */
    public interface OnChangedListener {
        void onChanged(NumberPicker picker, int oldVal, int newVal);
    }

    public interface Formatter {
        String toString(int value);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Steps once per run and reposts itself while its flag is set; after the release clears the
     * flag, the next run posts nothing and the loop ends.
     */
    private final Runnable stepper = new Runnable() {
        @Override
        public void run() {
            if (increment) {
                changeCurrent(current + 1);
                handler.postDelayed(this, speed);
            } else if (decrement) {
                changeCurrent(current - 1);
                handler.postDelayed(this, speed);
            }
        }
    };

    private EditText text;
    private NumberPickerButton incrementButton;
    private NumberPickerButton decrementButton;
    private OnChangedListener listener;
    private Formatter formatter;
    private int start;
    private int end;
    private int current;
    private int previous;
    private long speed = 300;
    /**
     * onLongClick sets at most one of the two, and the buttons clear them on release.
     */
    private boolean increment;
    private boolean decrement;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching the layout to this makes its views children of the picker for the lookups
        // below; either button or the field may be missing, so the code checks each for null
        // before use.
        LayoutInflater.from(context).inflate(R.layout.number_picker, this, true);
        incrementButton = (NumberPickerButton) findViewById(R.id.increment);
        decrementButton = (NumberPickerButton) findViewById(R.id.decrement);
        for (NumberPickerButton button : new NumberPickerButton[] {incrementButton, decrementButton}) {
            if (button != null) {
                button.setOnClickListener(this);
                button.setOnLongClickListener(this);
                button.setNumberPicker(this);
            }
        }
        text = findEditText(this);
        if (text != null) {
            text.setOnFocusChangeListener(this);
        }
        // The field is not written here, so it shows the layout's text until a setter calls
        // updateView.
        start = 0;
        end = 200;
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText found = findEditText((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (incrementButton != null) incrementButton.setEnabled(enabled);
        if (decrementButton != null) decrementButton.setEnabled(enabled);
        if (text != null) text.setEnabled(enabled);
    }

    public void setOnChangeListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        updateView();
    }

    public void setInputFilterArray(InputFilter[] filters) {
        if (text != null) {
            text.setFilters(filters);
        }
    }

    /**
     * Sets the range and keeps the current value inside it.
     */
    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
        // For example, current 150 and setRange(0, 100) gives 100; the listener is not told.
        current = Math.max(start, Math.min(end, current));
        updateView();
    }

    public void setCurrent(int current) {
        // Neither clamped nor reported: after setCurrent(500) in 0..200, an increment gives 501,
        // which wraps to 0.
        this.current = current;
        updateView();
    }

    /**
     * The delay between two steps while a button is held, in milliseconds.
     */
    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public int getCurrentValue() {
        return current;
    }

    @Override
    public void onClick(View v) {
        // Typed text is taken first so the step starts from it: with "50" typed, increment gives
        // 51.
        validateInput();
        if (text != null && !text.hasFocus()) text.requestFocus();
        if (v == incrementButton) {
            changeCurrent(current + 1);
        } else if (v == decrementButton) {
            changeCurrent(current - 1);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Dropping the focus takes a typed value before the stepping starts from it.
        if (text != null) text.clearFocus();
        validateInput();
        increment = v == incrementButton;
        decrement = v == decrementButton;
        // Returning true keeps the release from also firing onClick.
        handler.post(stepper);
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateInput();
        }
    }

    public void cancelIncrement() {
        increment = false;
    }

    public void cancelDecrement() {
        decrement = false;
    }

    protected String formatNumber(int value) {
        return formatter != null ? formatter.toString(value) : String.valueOf(value);
    }

    /**
     * The value that typed text stands for; text that is no number gives the start of the range.
     */
    protected int getSelectedPos(String str) {
        // Non-digits, or a number outside int such as "99999999999", throw and so give start.
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return start;
        }
    }

    protected void changeCurrent(int value) {
        // Steps past either end wrap around to the other.
        if (value > end) {
            // With 0..200, 201 becomes 0 and -1 becomes 200; if start equals end, each step lands
            // on the same value and is still reported.
            value = start;
        } else if (value < start) {
            value = end;
        }
        previous = current;
        current = value;
        notifyChange();
        updateView();
    }

    protected void notifyChange() {
        if (listener != null) {
            listener.onChanged(this, previous, current);
        }
    }

    protected void updateView() {
        if (text != null) {
            text.setText(formatNumber(current));
            text.setSelection(text.getText().length());
        }
    }

    private void validateInput() {
        if (text == null) {
            return;
        }
        String str = String.valueOf(text.getText());
        if (str.isEmpty()) {
            updateView();
            return;
        }
        // For example, in 0..200 "250" becomes 200 and "abc" becomes 0; only a value that differs
        // from current is reported.
        int value = Math.max(start, Math.min(end, getSelectedPos(str)));
        if (value != current) {
            previous = current;
            current = value;
            notifyChange();
        }
        // Runs even when nothing changed, so "250" is rewritten as "200" in the field.
        updateView();
    }
}
