// Stand-in for the android-wheel widget (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget;

public class WheelView extends android.view.View {
    public WheelView(android.content.Context context) { super(context); }

    public WheelView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
