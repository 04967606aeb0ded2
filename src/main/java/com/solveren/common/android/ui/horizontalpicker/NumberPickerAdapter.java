package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solveren.android.common.DensityUtils;
import com.solveren.common.ui.R;

/**
 * A tick ruler from minValue to maxValue in steps of 1/precision. Each position is one tick sized
 * as a full, half or minor tick.
 */
public class NumberPickerAdapter extends ValuePickerAdapter<Float, NumberPickerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Each data item is a tick layout
        public LinearLayout viewLayout;
        public ViewHolder(LinearLayout linearLayout) {
            super(linearLayout);
            this.viewLayout = linearLayout;
        }
    }

    /**
     * This defines how many separate portion a unit is to be decomposed of.
     * This mode affects the range of the displayed unit, NOT the displayed values.
     */
    public enum FractionalPrecisionMode {

        /**
         * The number of positions per unit.
         */
        FractionalPrecisionModeTenths(10),
        FractionalPrecisionModeQuarters(4),
        FractionalPrecisionModeWhole(1);

        private final int precisionMode;
        FractionalPrecisionMode(int precisionMode) {
            this.precisionMode = precisionMode;
        }

        public int getPrecisionMode(){
            return precisionMode;
        }
    }

    /**
     * This defines how many units represent a major tick and therefore mode the common denominator of each major tick.
     * For example, in MODE_WHOLE every unit will have a major tick and in MODE_FIFTHS a tick will be major every 5 units.
     * Note that the mode that each unit is displayed changes with this enum as well where in
     * FractionalDisplayModeWhole a unit will NOT be seen as tenths of a unit only 1 big whole number.
     */
    public enum FractionalDisplayMode {
        /**
         * The number of positions in each group between full ticks.
         */
        FractionalDisplayModeFourteenths(14),
        FractionalDisplayModeTwelfths(12),
        FractionalDisplayModeTenths(10),
        FractionalDisplayModeFifths(5),
        FractionalDisplayModeQuarters(4),
        FractionalDisplayModeWhole(1);

        private final int displayMode;
        FractionalDisplayMode(int displayMode){
            this.displayMode = displayMode;
        }

        public int getDisplayMode() {
            return displayMode;
        }
    }
    private final FractionalPrecisionMode precisionMode;
    private final FractionalDisplayMode displayMode;

    private LayoutInflater inflater;
    // Values that define the range of the displayed data
    public final int minValue;
    public final int maxValue;

    // Margin between markers
    private final int tickPadding;

    // Marker types
    protected static final String FULL_TICK_TAG = "FULL_TICK";

    public NumberPickerAdapter(Context context, int minValue, int maxValue, FractionalPrecisionMode precisionMode, FractionalDisplayMode displayMode){
        super();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.precisionMode = precisionMode;
        this.displayMode = displayMode;

        // Set the padding
        if(displayMode.getDisplayMode() == FractionalDisplayMode.FractionalDisplayModeTenths.getDisplayMode() ||
                displayMode.getDisplayMode() == FractionalDisplayMode.FractionalDisplayModeFourteenths.getDisplayMode()){
            this.tickPadding = (int) context.getResources().getDimension(R.dimen.marker_padding_mode_tenth);
        } else if(displayMode.getDisplayMode() == FractionalDisplayMode.FractionalDisplayModeQuarters.getDisplayMode()){
            this.tickPadding = (int) context.getResources().getDimension(R.dimen.marker_padding_mode_quarters);
        } else{
            this.tickPadding = (int) context.getResources().getDimension(R.dimen.marker_padding_mode_whole);
        }

    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {

            result = false;

        } else {
            NumberPickerAdapter a = (NumberPickerAdapter) obj;

            if(a.displayMode==this.displayMode && a.precisionMode==this.precisionMode && a.maxValue == this.maxValue && a.minValue == this.minValue){
                result = true;
            }

        }
        return result;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout numberPickerTick;
        numberPickerTick = (LinearLayout) inflater.inflate(R.layout.number_picker_tick, null, false);
        return new ViewHolder(numberPickerTick);
    }

    public String getFormattedDataAt(int position) {
        double uncompensatedNumber = getValueAt(position);
        // Twelfths and fourteenths are divided before display, so 24 in twelfths shows "2". %.0f
        // rounds half up, so 18/12 = 1.5 shows "2".
        if(displayMode.getDisplayMode() == FractionalDisplayMode.FractionalDisplayModeTwelfths.getDisplayMode()){
            uncompensatedNumber /= FractionalDisplayMode.FractionalDisplayModeTwelfths.getDisplayMode();
        } else if(displayMode.getDisplayMode() == FractionalDisplayMode.FractionalDisplayModeFourteenths.getDisplayMode()){
            uncompensatedNumber /= FractionalDisplayMode.FractionalDisplayModeFourteenths.getDisplayMode();
        }
        return String.format("%.0f", uncompensatedNumber);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        View marker = holder.viewLayout.findViewById(R.id.marker_view);

        double currentNumber = getValueAt(position);

        // Holders are recycled, so a former full tick must lose the tag that the decorator reads.
        holder.viewLayout.setTag("");

        // Marker params
        ViewGroup.MarginLayoutParams params;
        params = (ViewGroup.MarginLayoutParams) marker.getLayoutParams();

        // Add padding
        params.leftMargin = params.rightMargin = tickPadding;

        // Whether to display the text below
        boolean isWholeNumber = Math.ceil(currentNumber) == currentNumber;
        // Precision 4 and display 4: 2.0 gives 8 % 4 == 0, a full tick. Precision 1 and display 5:
        // 10 is full and 12 is not.
        boolean isOnMode = (currentNumber*precisionMode.getPrecisionMode()) %
                displayMode.getDisplayMode() == 0;

        boolean isFullTick = isWholeNumber && isOnMode;

        // Whether the display mode is even (e.g. 4,10,12)
        boolean isEvenWholeNumber = (displayMode.getDisplayMode() % 2 == 0);

        // Whether the number is 0.5 Works only for even whole numbers!!!
        boolean isHalfTickMode = Math.round((currentNumber - Math.floor(currentNumber)) * 10) == 5;

        // The fractionalDisplayMode is not set so that we can draw "half ticks"
        boolean isWholePrecisionMode = precisionMode.getPrecisionMode() ==
                FractionalPrecisionMode.FractionalPrecisionModeWhole.getPrecisionMode();

        // In whole precision, the middle of each group gets a half tick. With display 12, values
        // where n % 12 == 6 qualify. Odd modes like 5 never get half ticks.
        boolean isAtHalfIndex = (int)currentNumber % displayMode.getDisplayMode() == (displayMode.getDisplayMode()/2);

        boolean isHalfTick = isEvenWholeNumber && (isHalfTickMode || (isWholePrecisionMode && isAtHalfIndex));
        
        if(isFullTick){
            // Tick length
            params.height = marker.getResources().getDimensionPixelSize(R.dimen.marker_height_full);

            // Tick width
            params.width = DensityUtils.dipYToPx(3);

            // NumberPickerDecorator draws a label only under views carrying this tag.
            holder.viewLayout.setTag(FULL_TICK_TAG);
        } else if(isHalfTick) {
            // Tick length
            params.height = marker.getResources().getDimensionPixelSize(R.dimen.marker_height_half);

            // Tick width
            params.width = DensityUtils.dipYToPx(1);
        } else {
            // Tick length
            params.height = marker.getResources().getDimensionPixelSize(R.dimen.marker_height_quarter);
            // Tick width
            params.width = DensityUtils.dipYToPx(1);
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Both ends are included. For example, 0..24 in quarters gives 24 * 4 + 1 = 97 items.
        return (maxValue - minValue) * precisionMode.getPrecisionMode() + 1;
    }

    @Override
    public Float getValueAt(int position) {
        // position / precision + minValue. With min 0 and quarters, position 5 gives 1.25.
        return position!=0?(float) position / (float) precisionMode.getPrecisionMode() + minValue:minValue;
    }

    @Override
    public int getPositionForValue(Float value) {
        // The inverse of getValueAt, rounded to the nearest position: 1.3 in quarters gives
        // round(5.2) = 5, which is 1.25. Values outside the range give positions outside
        // 0..getItemCount()-1.
        return Math.round((value-minValue)*precisionMode.getPrecisionMode());
    }
}
