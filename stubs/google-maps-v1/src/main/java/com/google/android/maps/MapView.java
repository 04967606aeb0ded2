// Stand-in for the Google Maps v1 add-on (com.google.android.maps), which no registry serves; a map
// renderer is not rebuilt: the view draws no tiles, only its overlays, over a Web Mercator projection.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ZoomControls;
import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
    static final int MIN_ZOOM = 1;
    static final int MAX_ZOOM = 21;
    private static final int TILE_SIZE = 256;
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;

    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);
    private ZoomControls zoomControls;
    private GeoPoint center = new GeoPoint(0, 0);
    private int zoomLevel = MIN_ZOOM;

    /**
     * The API key is ignored here; in Maps v1 the key authorizes the tile downloads that this view
     * never makes.
     */
    public MapView(Context context, String apiKey) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapController getController() { return controller; }

    public List<Overlay> getOverlays() { return overlays; }

    public GeoPoint getMapCenter() { return center; }

    public int getZoomLevel() { return zoomLevel; }

    public int getMaxZoomLevel() { return MAX_ZOOM; }

    public int getLatitudeSpan() { return latitudeSpanAt(zoomLevel); }

    public int getLongitudeSpan() { return longitudeSpanAt(zoomLevel); }

    public View getZoomControls() {
        if (zoomControls == null) zoomControls = new ZoomControls(getContext());
        return zoomControls;
    }

    public void displayZoomControls(boolean takeFocus) { getZoomControls().setVisibility(View.VISIBLE); }

    /**
     * This stub ignores the flag and never shows built-in zoom controls, unlike Maps v1, where
     * true adds zoom buttons to the map.
     */
    public void setBuiltInZoomControls(boolean on) {}

    public Projection getProjection() {
        return new Projection() {
            @Override
            public Point toPixels(GeoPoint in, Point out) {
                Point p = out == null ? new Point() : out;
                double scale = worldSize(zoomLevel);
                p.x = (int) Math.round((worldX(in) - worldX(center)) * scale + getWidth() / 2.0);
                p.y = (int) Math.round((worldY(in) - worldY(center)) * scale + getHeight() / 2.0);
                return p;
            }

            @Override
            public GeoPoint fromPixels(int x, int y) {
                double scale = worldSize(zoomLevel);
                double wx = worldX(center) + (x - getWidth() / 2.0) / scale;
                double wy = worldY(center) + (y - getHeight() / 2.0) / scale;
                double lon = wx * 360.0 - 180.0;
                double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
                return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lon * 1e6));
            }

            @Override
            public float metersToEquatorPixels(float meters) {
                return (float) (meters / EARTH_CIRCUMFERENCE_METERS * worldSize(zoomLevel));
            }
        };
    }

    void center(GeoPoint point) {
        center = point;
        invalidate();
    }

    int zoom(int level) {
        zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        invalidate();
        return zoomLevel;
    }

    int latitudeSpanAt(int zoom) {
        double degreesPerPixel = 360.0 / worldSize(zoom);
        return (int) (Math.max(getHeight(), 1) * degreesPerPixel * 1e6);
    }

    int longitudeSpanAt(int zoom) {
        double degreesPerPixel = 360.0 / worldSize(zoom);
        return (int) (Math.max(getWidth(), 1) * degreesPerPixel * 1e6);
    }

    private static double worldSize(int zoom) { return TILE_SIZE * Math.pow(2, zoom); }

    private static double worldX(GeoPoint p) { return (p.getLongitudeE6() / 1e6 + 180.0) / 360.0; }

    private static double worldY(GeoPoint p) {
        double sin = Math.sin(Math.toRadians(p.getLatitudeE6() / 1e6));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this, true);
            overlay.draw(canvas, this, false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }
}
