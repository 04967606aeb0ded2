// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.charts;

public abstract class Chart extends android.view.ViewGroup {
    public Chart(android.content.Context context) { super(context); }

    public Chart(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
