/*
 * Draws the face overlay: drawMask dims the view with the overlay color, clears an oval hole for
 * the face and strokes its outline, and drawMeasurementProgress strokes a clockwise arc from the
 * top of that outline in proportion to progressPercent. Both rebuild the outline from the current
 * size and configuration before drawing, so a resize or a new configuration shows on the next
 * draw. A new configuration is stored, applied to the paint colors by setup, and followed by a
 * posted redraw.
 */
package ai.dordevik.anurasdk.views

import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration.MeasurementOutlineStyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads
import kotlin.math.min

/**
 * The tracker view of MeasurementView's layout: an overlay with a see-through oval or circle for
 * the face, its outline, and the measurement progress drawn along the outline.
 */
class MeasurementTrackerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractTrackerView(context, attrs, defStyleAttr) {

    private var config = MeasurementUIConfiguration()
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * CLEAR mode erases the pixels the oval covers to transparent instead of painting over them,
     * which is what cuts the hole out of the overlay.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f }
    private val outline = RectF()

    /**
     * This block runs after the property initializers above it, so setup finds config and the
     * paints already built; placed earlier, it would touch properties not yet set.
     */
    init {
        setup()
    }

    /**
     * Only colors come from the configuration; stroke widths stay as they were set when the paints
     * were made.
     */
    override fun setup() {
        // Clearing the face's hole out of the overlay needs a layer of the view's own.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        overlayPaint.color = config.overlayBackgroundColor
        outlinePaint.color = config.measurementOutlineInactiveColor
        progressPaint.color = config.measurementOutlineActiveColor
    }

    override fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) {
        setMeasurementUIConfig(measurementUIConfiguration)
    }

    override fun setMeasurementUIConfig(config: MeasurementUIConfiguration) {
        this.config = config
        setup()
        // postInvalidate, unlike invalidate, may be called from any thread.
        postInvalidate()
    }

    override fun getMeasurementUIConfig(): MeasurementUIConfiguration = config

    /** The face's outline, centered in the view. */
    private fun updateOutline() {
        val w = width.toFloat()
        val h = height.toFloat()
        if (config.measurementOutlineStyle == MeasurementOutlineStyle.OVAL) {
            // The oval's height is capped both by the view height and by the height at which its
            // width would fill the view. For example, if the ratio were 0.75 on a 1080 by 1920
            // view, 1080 / 0.75 = 1440 is less than 1920, so the width bounds it, and the scale
            // factor then shrinks it.
            val ovalHeight = min(h, w / MeasurementUIConfiguration.MEASUREMENT_OVAL_OUTLINE_RATIO) *
                MeasurementUIConfiguration.MEASUREMENT_OVAL_SCALE_FACTOR
            val ovalWidth = ovalHeight * MeasurementUIConfiguration.MEASUREMENT_OVAL_OUTLINE_RATIO
            outline.set((w - ovalWidth) / 2, (h - ovalHeight) / 2, (w + ovalWidth) / 2, (h + ovalHeight) / 2)
        } else {
            // The circle's radius comes from the view height alone, and the circle is centered
            // like the oval.
            val radius = h * MeasurementUIConfiguration.MEASUREMENT_CIRCLE_SCREEN_HEIGHT_PERCENTAGE *
                MeasurementUIConfiguration.MEASUREMENT_CIRCLE_SCALE_FACTOR
            outline.set(w / 2 - radius, h / 2 - radius, w / 2 + radius, h / 2 + radius)
        }
    }

    override fun drawMask(canvas: Canvas) {
        updateOutline()
        // With the overlay off, only the outline is drawn and nothing is dimmed or cleared.
        if (config.showOverlay) {
            canvas.drawPaint(overlayPaint)
            canvas.drawOval(outline, clearPaint)
        }
        canvas.drawOval(outline, outlinePaint)
    }

    override fun drawMeasurementProgress(canvas: Canvas) {
        updateOutline()
        // Angle -90 starts at the top; a progress of 25 sweeps 360 * 25 / 100 = 90 degrees, a
        // quarter of the outline, and useCenter false leaves a bare arc instead of a wedge.
        canvas.drawArc(outline, -90f, (360 * progressPercent / 100).toFloat(), false, progressPaint)
    }
}
