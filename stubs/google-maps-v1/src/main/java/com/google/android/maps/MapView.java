// Stand-in for the Google Maps v1 add-on (com.google.android.maps), which no registry serves.
package com.google.android.maps;

public class MapView extends android.view.ViewGroup {
    public MapView(android.content.Context context) { super(context); }

    public MapView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
