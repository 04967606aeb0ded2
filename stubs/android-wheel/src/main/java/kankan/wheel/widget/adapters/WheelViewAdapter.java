// Stand-in for the android-wheel widget (kankan.wheel.widget), which no registry serves: a wheel that
// keeps its items and current item, tells its listeners of changes and draws the current item.
package kankan.wheel.widget.adapters;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
