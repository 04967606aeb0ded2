/*
 * Wraps a horizontal picker in a two-row control. The first row shows a label plus either the
 * formatted value or a pencil, and the second row holds the picker and is shown or hidden to open
 * or close the tape. The caller must supply a HorizontalPickerAdapter, which maps between
 * positions and values, before the picker reports positions or any value is set or read. Picker
 * callbacks write the formatted value into the first row, record whether the user has set or
 * modified it, and notify the value listener, while layout changes mark the view as laid out and
 * notify the load listeners.
 */
package com.solveren.wlc.ui.measurements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.ui.horizontalpicker.HorizontalPickerAdapter;
import com.solveren.ui.horizontalpicker.HorizontalPickerView;
import com.solveren.ui.horizontalpicker.OnPositionChangedListener;
import com.solveren.ui.horizontalpicker.OnPositionChangingListener;
import com.lorbebex.noom.R;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A view for picking a value from a series of values.  When closed, it shows the value or a pencil.  When open, it provides a horizontal
 * picker view that the user can scroll through.
 */
public class InputPickerView<ValueType> extends LinearLayout {
    public interface ClosedStateListener {
        public void onClosedStateChanged(InputPickerView view, boolean closed);
    }

    public interface ViewDidLoadListener {
        public void viewDidLoad(InputPickerView view);
    }

    public interface OnValueChangedListener<ValueType> {
        public void onValueChanged(InputPickerView view, ValueType newValue);
    }

    /**
     * Pattern passed to String.format with one value. It defaults to "%s", so after
     * setFormatting("%s cm") a value of 42 displays as "42 cm".
     */
    private String formatString;

    private LinearLayout firstRow;
    private RelativeLayout secondRow;
    private HorizontalPickerView horizontalPickerView;
    private TextView label;
    private TextView valueView;
    private View pencil;

    private ClosedStateListener listener;
    private OnValueChangedListener<ValueType> valueChangedListener;

    /**
     * A copy-on-write set lets a listener remove itself while viewDidLoad is being dispatched, and
     * adding the same listener twice keeps one entry.
     */
    private CopyOnWriteArraySet<ViewDidLoadListener> viewDidLoadListeners;

    private HorizontalPickerAdapter<ValueType, ?> numberPickerAdapter;
    /**
     * hasUserSetValue turns true on the first settled picker position, and hasUserModifiedValue
     * only on settled positions after a layout change; resetUserInteractionState clears both.
     */
    private boolean hasFinishedLayout, hasUserSetValue, hasUserModifiedValue;

    public InputPickerView(Context context)
    {
        super(context);
        init(context);
    }

    public InputPickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public InputPickerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public InputPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Called by every constructor: it resets state, inflates the layout into this view, and wires
     * the picker and first-row listeners.
     */
    private void init(Context context)
    {
        formatString = "%s";
        listener = null;
        valueChangedListener = null;
        viewDidLoadListeners = new CopyOnWriteArraySet<ViewDidLoadListener>();
        hasFinishedLayout = false;
        hasUserSetValue = false;
        hasUserModifiedValue = false;

        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.input_picker_layout, this);

        firstRow = (LinearLayout) findViewById(R.id.tape_first_row_layout);
        secondRow = (RelativeLayout) findViewById(R.id.tape_second_row_layout);
        horizontalPickerView = (HorizontalPickerView) findViewById(R.id.value_picker);
        label = (TextView) findViewById(R.id.tape_measure_property);
        valueView = (TextView) findViewById(R.id.tape_value);
        pencil = findViewById(R.id.tape_pencil);

        // Captured so the anonymous listeners can pass the outer view to their callbacks.
        final InputPickerView inputPickerView = this;
        horizontalPickerView.setOnPositionChangedListener(new OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position, View itemView)
            {
                // The first settled position swaps the pencil for the value text; later positions
                // only update the text.
                if (!hasUserSetValue) {
                    showValueView();
                }
                hasUserSetValue = true;

                // Positions reported before any layout change count as set but not as modified, so
                // initial positioning is not taken as a user edit.
                if (hasFinishedLayout) {
                    hasUserModifiedValue = true;
                }
                valueView.setText(String.format(formatString, numberPickerAdapter.getValueAt(position)));

                if (valueChangedListener != null) {
                    valueChangedListener.onValueChanged(inputPickerView, numberPickerAdapter.getValueAt(position));
                }
            }
        });
        // While scrolling, only the displayed text follows the picker; the flags and the value
        // listener wait for a settled position.
        horizontalPickerView.setOnPositionChangingListener(new OnPositionChangingListener() {
            @Override
            public void onPositionChanging(int position, View view)
            {
                valueView.setText(String.format(formatString, numberPickerAdapter.getValueAt(position)));
            }
        });
        // Runs on every layout change of the picker, not only the first, so load listeners may be
        // called more than once.
        horizontalPickerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                hasFinishedLayout = true;

                for (ViewDidLoadListener viewDidLoadListener : viewDidLoadListeners) {
                    viewDidLoadListener.viewDidLoad(inputPickerView);
                }
            }
        });

        firstRow.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // When disabled, the click goes to this view's own performClick instead of
                        // opening or closing the tape.
                        if (isEnabled()) {
                            changeClosedState();
                        }
                        else {
                            performClick();
                        }
                    }
                }
        );
    }

    private void showPencil()
    {
        pencil.setVisibility(VISIBLE);
        valueView.setVisibility(GONE);
    }

    public void addViewDidLoadListener(ViewDidLoadListener listener)
    {
        viewDidLoadListeners.add(listener);
    }

    public void changeClosedState()
    {
        setClosed(!isTapeClosed());
    }

    /**
     * Unlike setValue, this always writes the text and shows it, whether or not the view is
     * enabled.
     */
    public void forceSetValue(ValueType value)
    {
        horizontalPickerView.scrollToPosition(numberPickerAdapter.getPositionForValue(value));
        valueView.setText(String.format(formatString, value));
        showValueView();
    }

    public ValueType getValue()
    {
        // Position -1 means nothing is selected, which is returned as null.
        if (horizontalPickerView.getCurrentSelectedPosition() == -1) {
            return null;
        }
        else {
            return numberPickerAdapter.getValueAt(horizontalPickerView.getCurrentSelectedPosition());
        }
    }
    public boolean hasUserModifiedValue()
    {
        return hasUserModifiedValue;
    }

    public boolean hasUserSetValue()
    {
        return hasUserSetValue;
    }

    /**
     * Closed state is read from the second row's visibility rather than kept in a field.
     */
    public boolean isTapeClosed()
    {
        return secondRow.getVisibility() == GONE;
    }

    public void removeValueChangedListener()
    {
        valueChangedListener = null;
    }

    public void removeViewDidLoadListener(ViewDidLoadListener listener)
    {
        viewDidLoadListeners.remove(listener);
    }

    public void resetUserInteractionState()
    {
        hasUserSetValue = false;
        hasUserModifiedValue = false;
    }

    /**
     * The closed-state listener is told on every call, even when the visibility was already the
     * requested one.
     */
    public void setClosed(boolean newIsTapeClosed)
    {
        if (newIsTapeClosed) {
            secondRow.setVisibility(GONE);
        }
        else {
            secondRow.setVisibility(VISIBLE);
        }

        if (listener != null) {
            listener.onClosedStateChanged(this, newIsTapeClosed);
        }
    }

    public void setClosedStateListener(ClosedStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        // Disabling hides the pencil and closes the tape; enabling shows the pencil again only
        // while the tape is closed and no value has been set.
        if (!enabled) {
            pencil.setVisibility(GONE);
            setClosed(true);
        }
        else {
            if (isTapeClosed() && !hasUserSetValue()) {
                showPencil();
            }
        }
    }

    public void setFormatting(String formatString)
    {
        this.formatString = formatString;
    }

    public void setLabel(String labelText)
    {
        label.setText(labelText);
    }

    public void setValue(ValueType value)
    {
        // getPositionForValue maps the value to a picker index; the text is written here only when
        // the view is disabled.
        horizontalPickerView.scrollToPosition(numberPickerAdapter.getPositionForValue(value));

        if (!isEnabled()) {
            valueView.setText(String.format(formatString, value));
            showValueView();
        }
    }

    public void setValueChangedListener(OnValueChangedListener<ValueType> valueChangedListener)
    {
        this.valueChangedListener = valueChangedListener;
    }

    /**
     * Must be called before values are set or read, since the position callbacks, setValue,
     * forceSetValue and getValue all use this adapter.
     */
    public void setValuePickerAdapter(HorizontalPickerAdapter<ValueType, ?> adapter)
    {
        this.numberPickerAdapter = adapter;
        this.horizontalPickerView.swapAdapter(adapter, false);
    }

    public void showValueView()
    {
        pencil.setVisibility(GONE);
        valueView.setVisibility(VISIBLE);
    }
}
