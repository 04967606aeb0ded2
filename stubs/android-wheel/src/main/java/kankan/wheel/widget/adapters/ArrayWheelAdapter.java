// Stand-in for the android-wheel widget (kankan.wheel.widget), which no registry serves: a wheel that
// keeps its items and current item, tells its listeners of changes and draws the current item.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() { return items.length; }

    @Override
    public CharSequence getItemText(int index) {
        return index >= 0 && index < items.length && items[index] != null ? items[index].toString() : null;
    }

    public T getItemValue(int index) { return items[index]; }
}
