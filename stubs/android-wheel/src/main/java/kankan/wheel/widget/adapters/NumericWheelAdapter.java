// Stand-in for the android-wheel widget (kankan.wheel.widget), which no registry serves: a wheel that
// keeps its items and current item, tells its listeners of changes and draws the current item.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue) { this(context, minValue, maxValue, null); }

    @Override
    public int getItemsCount() { return maxValue - minValue + 1; }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        int value = minValue + index;
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    public int getItemValue(int index) { return minValue + index; }
}
