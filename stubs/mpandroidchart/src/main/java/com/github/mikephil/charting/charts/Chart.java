// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; a chart
// renderer is not rebuilt: the chart keeps its data, axes and settings, and draws nothing itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Holds data, highlight and settings in fields; setMaxHighlightDistance keeps its value as given,
 * where MPAndroidChart converts it from dp to pixels.
 */
public abstract class Chart<T> extends ViewGroup {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private boolean drawMarkers = true;
    private float maxHighlightDistance = 500f;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { invalidate(); }

    public XAxis getXAxis() { return mXAxis; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public boolean isDrawMarkersEnabled() { return drawMarkers; }

    public float getMaxHighlightDistance() { return maxHighlightDistance; }

    public void setMaxHighlightDistance(float distance) { maxHighlightDistance = distance; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public Highlight getHighlighted() { return highlighted; }

    /** Selects the value at x, y of a data set (a negative index selects nothing) and tells the listener. */
    public void highlightValue(float x, float y, int dataSetIndex) {
        // Only a negative index clears the highlight, and the listener gets an entry built from x
        // and y, where MPAndroidChart looks the entry up in the data and clears the highlight if
        // none is found.
        highlighted = dataSetIndex < 0 ? null : new Highlight(x, y, dataSetIndex);
        if (selectionListener != null) {
            if (highlighted == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(new Entry(x, y), highlighted);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }
}
