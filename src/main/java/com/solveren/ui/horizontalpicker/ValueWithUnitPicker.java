package com.solveren.ui.horizontalpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solveren.common.ui.R;

import java.util.ArrayList;
import java.util.List;

// VUP is a floating point value picker combined with a unit picker
// The TUnitType provides the set of available units
public abstract class ValueWithUnitPicker<TUnitType> extends LinearLayout {
    /**
     * onValueChanged fires only when the value picker settles on a position, not while it scrolls.
     */
    public interface OnValueChangedListener{
        public void onValueChanged(float newValue);
    }

    protected Context context;

    private HorizontalPickerView valuePickerView;
    private HorizontalPickerView unitPickerView;

    private TextView button;

    private NumberPickerAdapter valuePickerAdapter;
    private StringPickerAdapter unitPickerAdapter;
    private TUnitType currentUnit;
    private float currentValue;

    // provided by concrete subclass
    private TUnitType[] units;

    private OnValueChangedListener onValueChangedListener;

    public float getCurrentValue() {
        return currentValue;
    }



    public ValueWithUnitPicker(Context context) {
        super(context);
        init(context, null);
    }

    public ValueWithUnitPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ValueWithUnitPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ValueWithUnitPicker(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    /**
     * Order matters. onContextAvailable runs before inflation, so subclasses may use context there
     * but not child views. getUnits is read only after the extra views are added. All hooks run
     * from the constructor.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        onContextAvailable();

        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.value_with_unit_picker_layout, this);

        button = (TextView)findViewById(R.id.picker_value_button);
        unitPickerView = (HorizontalPickerView)findViewById(R.id.unit_picker);
        valuePickerView = (HorizontalPickerView)findViewById(R.id.value_picker);

        // add in any additional views. They will be added BEFORE the 'button'
        int buttonViewIndex = indexOfChild(button);
        // Must not return null. Views go in at consecutive indices starting at the button's, so
        // they keep list order and all come before the button.
        List<View> additionalViews = getAdditionalViews();
        for (View viewToAdd:additionalViews) {
            addView(viewToAdd,buttonViewIndex++);
        }

        units = getUnits();
        setupUnitPicker();
        setupValuePicker();

    }

    protected abstract void onContextAvailable();
    // the number picker labels for the unit names
    protected abstract @StringRes int getUnitLabel(TUnitType unit);
    protected abstract TUnitType[] getUnits();
    protected abstract TUnitType getDefaultUnit();
    protected abstract NumberPickerAdapter createValuePickerAdapterForUnit(TUnitType unit);
    // returns the label for the number picker value to be formatted for current value
    protected abstract String getFormattedCurrentValue();

    /**
     * Used to add additional views before the picker value button. Only views that are added to this list will be added.
     * @return a list of additional views to add in addition to the options provided by default
     */
    protected abstract List<View> getAdditionalViews();

    protected abstract float convertValueBetweenUnits(float fromValue, TUnitType fromUnit, TUnitType toUnit);

    public void hidePickerValueButton(){
        button.setVisibility(GONE);
        button.setOnClickListener(null);
    }


    /**
     * Clicks are routed to the value button, not to this layout. hidePickerValueButton removes the
     * listener again.
     */
    @Override
    public void setOnClickListener (View.OnClickListener listener){
        button.setOnClickListener(listener);
    }
    /**
     * Units are compared to the default with ==. If the default is not in the array, position 0 is
     * shown but currentUnit is still the default.
     */
    private void setupUnitPicker() {
        List<Integer> labelIds = new ArrayList<Integer>(units.length);
        int defaultUnitPositionInPicker = 0;
        TUnitType initialUnit = getDefaultUnit();
        for (int i=0 ; i<units.length ; i++){
            labelIds.add(getUnitLabel(units[i]));
            if (units[i] == initialUnit){
                defaultUnitPositionInPicker = i;
            }
        }
        currentUnit = getDefaultUnit();

        unitPickerAdapter = new StringPickerAdapter(context,labelIds);
        unitPickerView.setAdapter(unitPickerAdapter);
        // the initial "scroll to position" is repeated in an onGlobalLayout listener
        final int unitPosition = defaultUnitPositionInPicker;
        unitPickerView.scrollToPosition(unitPosition);
        ViewTreeObserver vto = unitPickerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                unitPickerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // forced scroll once the layout is done
                unitPickerView.scrollToPositionForced(unitPosition);
            }
        });;

        unitPickerView.setOnPositionChangedListener(new OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position, View view) {
                onNewUnitPickerPosition(position);
            }
        });


    }


    private void setupValuePicker() {

        valuePickerView.setOnPositionChangedListener(new OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position, View view) {
                onNewValuePickerPosition(position);
                if (onValueChangedListener != null) onValueChangedListener.onValueChanged(currentValue);
            }
        });
        valuePickerView.setOnPositionChangingListener(new OnPositionChangingListener() {
            @Override
            public void onPositionChanging(int position, View view) {
                onNewValuePickerPosition(position);
            }
        });
    }

    /**
     * The old value picker position is taken while currentValue is still in the old unit. The
     * adapter is rebuilt only when the unit actually changes.
     */
    protected void onNewUnitPickerPosition(int position) {
        TUnitType oldUnit = currentUnit;
        currentUnit = units[position];

        Integer oldValuePickerPosition = null;


        if (valuePickerAdapter != null) {
            oldValuePickerPosition = valuePickerAdapter.getPositionForValue(currentValue);
        }

        if (!oldUnit.equals(currentUnit)) {
            refreshValuePickerAdapter();
            // now set the position
            if (oldValuePickerPosition == null) {
                oldValuePickerPosition = 0;
            }
            // Clamps to the new adapter, e.g. old position 250 with 200 items becomes 199.
            int newPos = Math.max(0, Math.min(valuePickerAdapter.getItemCount() - 1, oldValuePickerPosition)); // protect against going over boundaries
            oldValuePickerPosition = newPos;
            valuePickerView.scrollToPositionForced(newPos);
        }
        // redraw picker button text
        float convertedValue = convertValueBetweenUnits(currentValue, oldUnit, currentUnit);
        // make sure the converted value is valid and within bounds
        convertedValue = Math.min(valuePickerAdapter.getValuesRange().getEndInclusive(), convertedValue);
        convertedValue = Math.max(valuePickerAdapter.getValuesRange().getStart(), convertedValue);


        setCurrentValue(convertedValue);
        int newValuePicketPosition = valuePickerAdapter.getPositionForValue(convertedValue);
        // if the old picker position is at the boundary or outside (after a unit switch with restricted values) and the new position is not equal to the old position we need to force the scroll
        // this can happen when the unit switch happens quickly - the onNewPosition set above happens an an animation takes too long so we need to force it

        if (oldValuePickerPosition != null && (oldValuePickerPosition > valuePickerAdapter.getPositionForValue(valuePickerAdapter.getValuesRange().getEndInclusive()) || oldValuePickerPosition < valuePickerAdapter.getPositionForValue(valuePickerAdapter.getValuesRange().getStart()))) {
            valuePickerView.scrollToPositionForced(newValuePicketPosition);
        }

        // If I'm at the saved position, I will not get an onPositionChanged event, so force it from here, but only if the position was not different (i.e. if position was different, it must have caused a onPositionChanged event)
        if (oldValuePickerPosition == null || oldValuePickerPosition == newValuePicketPosition){
            onNewValuePickerPosition(newValuePicketPosition);	// force value display refresh
        }
    }

    // new value picker position
    protected void onNewValuePickerPosition(int position) {
        // currentValue is replaced by the adapter's value at the position, so it snaps to a picker
        // step rather than keeping the converted float.
        currentValue = valuePickerAdapter.getValueAt(position);
        button.setText(getFormattedCurrentValue());
    }

    protected void refreshValuePickerAdapter(){
        // load the corresponding content units to the unit type chosen
        valuePickerAdapter = createValuePickerAdapterForUnit(currentUnit);
        // Passing true recycles the old views, so holders bound by the previous unit's adapter are
        // not reused.
        valuePickerView.swapAdapter(valuePickerAdapter, /* removeAndRecycleViews = */ true);
    }

    protected void setCurrentValue(float value){
        // The adapter is created lazily for currentUnit on the first call. The value itself is not
        // clamped here.
        if (valuePickerAdapter == null) refreshValuePickerAdapter();
        currentValue = value;
        int position = valuePickerAdapter.getPositionForValue(value);
        valuePickerView.scrollToPosition(position);
    }

    public TUnitType getCurrentUnit() {
        return currentUnit;
    }

    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
    }
}
