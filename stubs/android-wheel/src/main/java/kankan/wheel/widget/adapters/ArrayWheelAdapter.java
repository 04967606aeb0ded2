// Stand-in for the android-wheel widget (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget.adapters;

public class ArrayWheelAdapter {
}
