/*
 * Combines a unit tape and a value tape into a picker for a number with a unit, with a text view
 * showing the formatted value. Subclasses supply the units, labels, conversion, formatting and a
 * NumberPickerAdapter for each unit. Choosing a unit converts the current value, swaps in that
 * unit's adapter if it differs, clamps the value to its range and scrolls the value tape. Moving
 * the value tape updates currentValue and the text, and a settled position also notifies
 * OnValueChangedListener.
 */
package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.solveren.common.ui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ValueWithUnitPicker<TUnitType> extends LinearLayout
{
    public interface OnValueChangedListener
    {
        void onValueChanged(float newValue);
    }

    /**
     * Set in init before any abstract hook runs, so hooks can use it.
     */
    protected Context context;

    private TUnitType[] units;
    private TUnitType currentUnit;
    /**
     * Expressed in currentUnit. onNewValuePickerPosition keeps it in step with the value tape.
     */
    private float currentValue;

    private TextView button;

    private ValuePickerView unitPickerView;
    private ValuePickerView valuePickerView;

    private StringPickerAdapter unitPickerAdapter;
    /**
     * Null until setCurrentValue or the first unit callback creates it.
     */
    private NumberPickerAdapter valuePickerAdapter;

    @Nullable
    private OnValueChangedListener onValueChangedListener;

    public ValueWithUnitPicker(Context context)
    {
        super(context);
        init(context, null);
    }

    public ValueWithUnitPicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public ValueWithUnitPicker(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ValueWithUnitPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Runs from the LinearLayout constructor, so every abstract hook here runs before the
     * subclass's own field initializers and constructor body.
     */
    private void init(Context context, @Nullable AttributeSet attrs)
    {
        this.context = context;
        onContextAvailable();

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.value_with_unit_picker_layout, this);

        button = (TextView) this.findViewById(R.id.picker_value_button);

        unitPickerView = (ValuePickerView) this.findViewById(R.id.unit_picker);
        valuePickerView = (ValuePickerView) this.findViewById(R.id.value_picker);

        // Extra views are inserted in order at the text view's index, so they sit above it. If it
        // is not a direct child, the index is -1 and addView appends them instead.
        int viewIndex = indexOfChild(button);
        for (View additionalView : getAdditionalViews())
        {
            addView(additionalView, viewIndex);
            viewIndex++;
        }

        units = getUnits();

        setupUnitPicker();
        setupValuePicker();
    }

    private void setupUnitPicker()
    {
        // The list holds label string resource ids as given by getUnitLabel.
        List<Integer> pickerAdapterData = new ArrayList<>(units.length);
        TUnitType defaultUnit = getDefaultUnit();
        int unitPosition = 0;
        for (int i = 0; i < units.length; i++)
        {
            pickerAdapterData.add(getUnitLabel(units[i]));
            // Units are matched by reference. With no match, position 0 is kept.
            if (units[i] == defaultUnit)
            {
                unitPosition = i;
            }
        }
        currentUnit = getDefaultUnit();
        unitPickerAdapter = new StringPickerAdapter(context, pickerAdapterData);
        unitPickerView.setAdapter(unitPickerAdapter);
        // Before layout, ValuePickerView turns this into a plain jump.
        unitPickerView.scrollToPosition(unitPosition);

        // For some reason, the unitPickerView takes a while to format and it doesn't consider the padding factor on its initial format
        //  So we have to defer the initial scroll to the desired position to after initial layout.
        final int finalUnitPosition = unitPosition;
        unitPickerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Removed first so the forced scroll happens on the first global layout only.
                unitPickerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // This goes through the layout manager, so the next layout centers the unit and
                // fires the changed callback into onNewUnitPickerPosition. That callback builds
                // the value tape if no adapter exists yet.
                unitPickerView.scrollToPositionForced(finalUnitPosition);
            }
        });

        unitPickerView.setOnPositionChangedListener(new ValuePickerView.OnPositionChangedListener()
        {
            @Override
            public void onPositionChanged(int newPosition, View atView)
            {
                onNewUnitPickerPosition(newPosition);
            }
        });
    }

    private void setupValuePicker()
    {
        valuePickerView.setOnPositionChangedListener(new ValuePickerView.OnPositionChangedListener()
        {
            @Override
            public void onPositionChanged(int newPosition, View atView)
            {
                // Both callbacks refresh the value and its text. Only the settled callback
                // notifies the outside listener, so it is not called for every item passed while
                // scrolling.
                onNewValuePickerPosition(newPosition);
                if (onValueChangedListener != null)
                {
                    onValueChangedListener.onValueChanged(currentValue);
                }
            }
        });
        valuePickerView.setOnPositionChangingListener(new ValuePickerView.OnPositionChangingListener()
        {
            @Override
            public void onPositionChanging(int newPosition, View atView)
            {
                onNewValuePickerPosition(newPosition);
            }
        });
    }

    protected void onNewUnitPickerPosition(int pickerPosition)
    {
        TUnitType oldUnit = currentUnit;
        TUnitType newUnit = units[pickerPosition];

        currentUnit = newUnit;

        // Null means there is no value adapter yet, as on the first unit callback.
        Integer oldPickerPosition = null;
        if (valuePickerAdapter != null)
        {
            oldPickerPosition = valuePickerAdapter.getPositionForValue(currentValue);
        }
        NumberPickerAdapter newAdapter = createValuePickerAdapterForUnit(newUnit);
        // Adapters are compared with equals. If a subclass returns an equal adapter, the current
        // tape and its position are kept.
        if (!newAdapter.equals(valuePickerAdapter))
        {
            valuePickerAdapter = newAdapter;
            // Gives the tape a fresh layout manager and snapper before the new adapter goes in.
            valuePickerView.init();
            valuePickerView.swapAdapter(valuePickerAdapter, false);
            if (oldPickerPosition == null) oldPickerPosition = 0;
            // Clamps the old position to the new tape: 40 on a 30-item tape becomes 29, and an
            // empty tape gives -1 and then 0.
            oldPickerPosition = Math.min(valuePickerAdapter.getItemCount() - 1, oldPickerPosition);
            oldPickerPosition = Math.max(0, oldPickerPosition);
            valuePickerView.scrollToPositionForced(oldPickerPosition);
        }

        // Adjusting currentPrecisionValue to proper unit value
        float currentPrecisionValue = currentValue;
        // Converts from the unit shown before this callback to the chosen one.
        currentPrecisionValue = convertValueBetweenUnits(currentPrecisionValue, oldUnit, newUnit);

        NumberPickerAdapter adapter = valuePickerAdapter;
        // Keeps the converted value inside the new adapter's range; for example, 250 with a range
        // of 0 to 200 becomes 200.
        currentPrecisionValue = Math.min(adapter.maxValue, currentPrecisionValue);
        currentPrecisionValue = Math.max(adapter.minValue, currentPrecisionValue);

        // Also scrolls the tape toward the converted value, animated once the view has been laid
        // out.
        setCurrentValue(currentPrecisionValue);
        int newPickerPosition = valuePickerAdapter.getPositionForValue(currentPrecisionValue);

        if (oldPickerPosition != null)
        {
            // When the old position lies outside the positions of the range ends, the tape jumps
            // straight to the new position.
            if (oldPickerPosition > valuePickerAdapter.getPositionForValue((float) adapter.maxValue) ||
                    oldPickerPosition < valuePickerAdapter.getPositionForValue((float) adapter.minValue))
            {
                valuePickerView.scrollToPositionForced(newPickerPosition);
            }
        }

        // If the picker won't move, no position callback follows, so the label for the value is updated here
        if (oldPickerPosition == null || (oldPickerPosition == newPickerPosition))
        {
            onNewValuePickerPosition(newPickerPosition);
        }
    }

    protected void onNewValuePickerPosition(int pickerPosition)
    {
        // Mapping the position back through the adapter means currentValue now equals a value
        // shown on the tape.
        currentValue = valuePickerAdapter.getValueAt(pickerPosition);
        button.setText(getFormattedCurrentValue());
    }

    protected void setCurrentValue(float newValue)
    {
        if (valuePickerAdapter == null)
        { // a corollary of this is that the picker adapter isn't yet set on the valuePickerView
            // Uses currentUnit, so before any unit callback this builds the default unit's
            // adapter.
            valuePickerAdapter = createValuePickerAdapterForUnit(currentUnit);
            valuePickerView.swapAdapter(valuePickerAdapter, false);
        }

        currentValue = newValue;
        int pickerPosition = valuePickerAdapter.getPositionForValue(currentValue);
        // Animated once laid out. Before the first layout the tape jumps.
        valuePickerView.scrollToPosition(pickerPosition);
    }

    public TUnitType getCurrentUnit()
    {
        return currentUnit;
    }

    public float getCurrentValue()
    {
        return currentValue;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener)
    {
        // Clicks go to the value text, not to the whole layout.
        button.setOnClickListener(onClickListener);
    }

    public void hidePickerValueButton()
    {
        button.setVisibility(GONE);
        // Also drops any click listener set through setOnClickListener.
        button.setOnClickListener(null);
    }

    public void setOnValueChangedListener(@Nullable OnValueChangedListener onValueChangedListener)
    {
        this.onValueChangedListener = onValueChangedListener;
    }

    /**
     * Called first in init, before the layout is inflated.
     */
    protected abstract void onContextAvailable();

    protected abstract String getFormattedCurrentValue();

    protected abstract float convertValueBetweenUnits(float currentValue, TUnitType prevUnit, TUnitType newUnit);

    protected abstract NumberPickerAdapter createValuePickerAdapterForUnit(TUnitType unit);

    protected abstract TUnitType[] getUnits();

    protected abstract TUnitType getDefaultUnit();

    @StringRes
    protected abstract int getUnitLabel(TUnitType unit);

    /**
     * Called once during init. The returned views are placed above the value text.
     */
    protected abstract List<View> getAdditionalViews();

}
