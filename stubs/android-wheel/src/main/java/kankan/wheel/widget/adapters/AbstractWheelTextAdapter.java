// Stand-in for the android-wheel widget (kankan.wheel.widget), which no registry serves: a wheel that
// keeps its items and current item, tells its listeners of changes and draws the current item.
package kankan.wheel.widget.adapters;

import android.content.Context;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    public static final int DEFAULT_TEXT_SIZE = 24;

    protected final Context context;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected AbstractWheelTextAdapter(Context context) { this.context = context; }

    public int getTextSize() { return textSize; }

    public void setTextSize(int textSize) { this.textSize = textSize; }
}
