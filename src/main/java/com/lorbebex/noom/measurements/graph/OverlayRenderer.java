/*
 * Renders the overlay layout once, at the overlay view's current size, into an ARGB bitmap, and
 * copies that bitmap onto a canvas at a horizontal offset on each drawAt call. The view must
 * already be laid out, since Bitmap.createBitmap rejects a zero width or height.
 */
package com.lorbebex.noom.measurements.graph;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.noom.R;

public class OverlayRenderer {
    private Bitmap overlayBitmap;

    public OverlayRenderer(View overlayView) {
        View inflatedOverlayView = ViewUtils.inflateLayoutAtFixedSize(overlayView.getContext(), R.layout.measurement_graph_overlay, overlayView.getWidth(), overlayView.getHeight());
        overlayBitmap = Bitmap.createBitmap(inflatedOverlayView.getWidth(), inflatedOverlayView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlayBitmap);
        inflatedOverlayView.draw(canvas);
    }

    public void drawAt(Canvas canvas, int dx) {
        canvas.drawBitmap(overlayBitmap, dx, 0, null);
    }

    /**
     * After this call the bitmap can no longer be drawn, so drawAt must not be called again on
     * this renderer.
     */
    public void recycleBitmap() {
        overlayBitmap.recycle();
    }
}
