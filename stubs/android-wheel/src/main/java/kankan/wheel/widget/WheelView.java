// Stand-in for the android-wheel widget (kankan.wheel.widget), which no registry serves: a wheel that
// keeps its items and current item, tells its listeners of changes and draws the current item.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class WheelView extends View {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;

    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public WheelView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public WheelViewAdapter getViewAdapter() { return viewAdapter; }

    /**
     * The current item is clamped to the new adapter's range without telling the listeners: 7 on a
     * 3-item adapter becomes 2, and a null adapter gives 0. The library keeps the current item as
     * it was.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        invalidate();
    }

    public int getCurrentItem() { return currentItem; }

    /** Out-of-range items wrap round on a cyclic wheel and are ignored otherwise. */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, currentItem);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) { changingListeners.add(listener); }

    public void removeChangingListener(OnWheelChangedListener listener) { changingListeners.remove(listener); }

    public void setVisibleItems(int count) { visibleItems = count; }

    public int getVisibleItems() { return visibleItems; }

    public void setCyclic(boolean isCyclic) { cyclic = isCyclic; }

    private int count() { return viewAdapter == null ? 0 : viewAdapter.getItemsCount(); }

    /**
     * Only the current item's text is drawn, centred, with no wheel around it. The library lays
     * out the visible items around the current one, so visibleItems changes nothing here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || count() == 0) return;
        CharSequence text = viewAdapter.getItemText(currentItem);
        if (text == null) return;
        float size = viewAdapter instanceof AbstractWheelTextAdapter
                ? ((AbstractWheelTextAdapter) viewAdapter).getTextSize() * getResources().getDisplayMetrics().scaledDensity
                : 24f;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text.toString(), getWidth() / 2f, (getHeight() + size) / 2f, paint);
    }
}
