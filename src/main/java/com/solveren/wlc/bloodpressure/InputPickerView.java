/*
 * A labelled input row with a collapsible second row that holds a horizontal value picker. Tapping
 * the first row opens or closes the picker row while the view is enabled. Each close or open
 * change is reported to an optional ClosedStateListener. A pencil icon stands in for the value
 * until the user first settles on a position. The value is then shown as text using a format
 * string, and the text tracks the picker while it scrolls and when it settles. The value picker
 * adapter must be set before the picker reports positions and before getValue or setValue are
 * called.
 */
package com.solveren.wlc.bloodpressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.common.android.ui.horizontalpicker.ValuePickerAdapter;
import com.solveren.common.android.ui.horizontalpicker.ValuePickerView;
import com.lorbebex.resources.R;

public class InputPickerView<ValueType> extends LinearLayout {
    private LinearLayout firstRow;
    private RelativeLayout secondRow;
    private TextView label;
    private TextView valueView;
    private View pencil;
    private ValuePickerView valuePickerView;
    private ValuePickerAdapter<ValueType,?> numberPickerAdapter;
    private String formatString;
    private ClosedStateListener listener;
    /**
     * Becomes true on the first settled picker position and is never reset; while false, enabling
     * a closed view shows the pencil.
     */
    private boolean hasUserSetValue;

    public InputPickerView(final Context context) {
        super(context);
        init(context);
    }

    public InputPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public InputPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor funnels here, so the defaults and the inflated child views are always in
     * place before any setter runs.
     */
    private void init(Context context) {
        formatString = "%s";
        listener = null;
        hasUserSetValue = false;
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.input_picker_layout, this);

        firstRow = (LinearLayout) findViewById(R.id.tape_first_row_layout);
        secondRow = (RelativeLayout) findViewById(R.id.tape_second_row_layout);
        valuePickerView = (ValuePickerView) findViewById(R.id.value_picker);
        label = (TextView) findViewById(R.id.tape_measure_property);
        valueView = (TextView) findViewById(R.id.tape_value);
        pencil = findViewById(R.id.tape_pencil);

        valuePickerView.setOnPositionChangedListener(new ValuePickerView.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position, View child) {
                // The first settled position swaps the pencil for the value text, and later
                // positions only update the text.
                if (!hasUserSetValue)
                    showValueView();
                hasUserSetValue = true;
                valueView.setText(String.format(formatString, numberPickerAdapter.getValueAt(position)));
            }
        });

        valuePickerView.setOnPositionChangingListener(new ValuePickerView.OnPositionChangingListener() {
            @Override
            public void onPositionChanging(int position, View child) {
                // Updates the text while the picker is still moving, so the shown value follows
                // the scroll before it settles.
                valueView.setText(String.format(formatString, numberPickerAdapter.getValueAt(position)));
            }
        });

        firstRow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the view is disabled, the tap goes to this view's own performClick instead
                // of toggling the picker row.
                if (isEnabled())
                    changeClosedState();
                else
                    performClick();
            }
        });

    }

    public void setLabel(String labelName){
        this.label.setText(labelName);
    }

    public void setValuePickerAdapter(ValuePickerAdapter<ValueType, ?> numberPickerAdapter) {
        this.numberPickerAdapter = numberPickerAdapter;
        valuePickerView.swapAdapter(numberPickerAdapter, false);
    }

    /**
     * Applied through String.format with the value as the only argument, for example "%s mmHg"
     * shows 120 as "120 mmHg"; it does not redraw text already shown.
     */
    public void setFormatting(String formatString) {
        this.formatString = formatString;
    }

    public ValueType getValue() {
        // A selected position of -1 means nothing is selected, and the method returns null.
        return (valuePickerView.getCurrentSelectedPosition() == -1)?null:numberPickerAdapter.getValueAt(valuePickerView.getCurrentSelectedPosition());
    }

    public void setValue(ValueType value){
        valuePickerView.scrollToPosition(numberPickerAdapter.getPositionForValue(value));
        // While enabled, the picker row can be opened and the position listeners keep the text
        // current, so the text is written here only for a disabled view.
        if (!isEnabled()) {
            valueView.setText(String.format(formatString, value));
            showValueView();
        }
    }

    /**
     * Unlike setValue, this writes the text and shows it whether or not the view is enabled, but
     * it leaves hasUserSetValue unchanged.
     */
    public void forceSetValue(ValueType value) {
        valuePickerView.scrollToPosition(numberPickerAdapter.getPositionForValue(value));
        valueView.setText(String.format(formatString, value));
        showValueView();
    }

    public boolean isTapeClosed(){
        return secondRow.getVisibility() == RelativeLayout.GONE;
    }

    /**
     * The listener is told even when the visibility does not actually change.
     */
    public void setClosed(boolean isClosed){
        if (isClosed) {
            secondRow.setVisibility(GONE);
        } else {
            secondRow.setVisibility(VISIBLE);
        }
        if (listener != null)
            listener.onClosedStateChanged(this, isClosed);
    }

    public void changeClosedState(){
        setClosed(!isTapeClosed());
    }

    public void setClosedStateListener(ClosedStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling hides the pencil and closes the picker row, which also notifies the listener.
        if (!enabled) {
            pencil.setVisibility(GONE);
            setClosed(true);
        } else {
            // On enabling, the pencil comes back only if the row is closed and the user has not
            // yet picked a value.
            if (isTapeClosed() && !hasUserSetValue())
                showPencil();
        }
    }

    public boolean hasUserSetValue() {
        return hasUserSetValue;
    }

    public void showValueView() {
        pencil.setVisibility(View.GONE);
        valueView.setVisibility(View.VISIBLE);
    }

    private void showPencil() {
        pencil.setVisibility(View.VISIBLE);
        valueView.setVisibility(View.GONE);
    }

    public static interface ClosedStateListener {
        public void onClosedStateChanged(InputPickerView inputPickerView, boolean isClosed);
    }

}
