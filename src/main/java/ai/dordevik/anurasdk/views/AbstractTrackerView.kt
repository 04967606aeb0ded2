package ai.dordevik.anurasdk.views

import ai.dordevik.anurasdk.utils.ImageUtils
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.math.min

/**
 * Base view class used in overlaying histograms, face mask and measurement progress on the image.
 * Has an interface for providing the size of the view to the listener
 *
 */
abstract class AbstractTrackerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "AbstractTrackerView"
    }

    protected var showMask = false
    protected var showMeasurementProgress = false
    protected var imageHeight = 0f
    protected var imageWidth = 0f
    /**
     * The box starts as a default-constructed FaceTargetBox until setFaceTargetBox supplies one.
     */
    protected var targetBox = ImageUtils.FaceTargetBox()

    protected var progressPercent: Double = 0.0

    protected var measurementDurationSecs: Double = 0.0
    @JvmField
    protected var listener: TrackerViewListener? = null

    protected abstract fun drawMask(canvas: Canvas)
    protected abstract fun drawMeasurementProgress(canvas: Canvas)

    /**
     * Please see setMeasurementUIConfiguration for more details
     */
    protected abstract fun setMeasurementUIConfig(config: MeasurementUIConfiguration)

    /**
     * Please see setMeasurementUIConfiguration for more details
     */
    protected abstract fun getMeasurementUIConfig(): MeasurementUIConfiguration

    val measurementUIConfiguration: MeasurementUIConfiguration
        get() = getMeasurementUIConfig()

    /**
     * Sets the UI configuration of the view; the base implementation ignores it.
     *
     * @see MeasurementUIConfiguration.MeasurementOutlineStyle
     * @see setHistograms
     */
    open fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) {}
    protected abstract fun setup()
    open fun setHistogramColor(histogramColor: Paint) {}
    open fun setTrackerColor(trackerColor: Paint) {}
    open fun setHistogramColor(histogramColor: Int) {}
    open fun setTrackerColor(trackerColor: Int) {}
    open fun flipHistoColor(isActive: Boolean) {}
    open fun flipTrackerColor(isActive: Boolean) {}

    /**
     * Tells the view whether or not to show the histograms.
     */
    open fun showHistograms(showHistogram: Boolean) {}

    /**
     * Tells the view to update the actual data contained in the histograms. This where the histogram float array data
     * should be set.
     */
    open fun setHistograms(histograms: FloatArray, regionCenters: FloatArray) {}
    /**
     * postInvalidate rather than invalidate lets this be called from a non-UI thread.
     */
    fun showMask(showMask: Boolean) {
        this.showMask = showMask
        // Do this to trigger an onDraw method to call the drawMask code
        postInvalidate()
    }

    /***
     * Tells the view to show measurement progress
     * @param show
     */
    fun showMeasurementProgress(show: Boolean) {
        showMeasurementProgress = show
        postInvalidate()
    }

    fun setFaceTargetBox(targetBox: ImageUtils.FaceTargetBox) {
        this.targetBox = targetBox
        postInvalidate()
    }

    /**
     * This does not call postInvalidate, so new dimensions are only drawn after some other setter
     * or a layout pass triggers a redraw.
     */
    fun setImageDimension(width: Float, height: Float) {
        imageWidth = width
        imageHeight = height
    }

    fun setListener(listener: TrackerViewListener) {
        this.listener = listener
    }

    /**
     * Like the image dimensions, the duration is only stored here and does not trigger a redraw.
     */
    fun setMeasurementDuration(durationSecs: Double) {
        measurementDurationSecs = durationSecs
    }

    /**
     * Provides progress percent to use in drawing a measurement progress bar.
     *
     * @param progressPercent: a value up to 100; larger values are capped at 100
     */
    fun setMeasurementProgress(progressPercent: Float) {
        // Only the upper end is capped, so 150f is stored as 100.0, while negative values are kept
        // as they are (-5f stays -5.0).
        this.progressPercent = min(progressPercent.toDouble(), 100.0)
        postInvalidate()
    }

    /**
     * The mask is drawn first, so the progress indicator paints on top of it wherever they
     * overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showMask) {
            drawMask(canvas)
        }
        if (showMeasurementProgress) {
            drawMeasurementProgress(canvas)
        }
    }

    /*
         * ******************************************************************
         * Interface.
         */
    interface TrackerViewListener {
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    }

    /**
     * Clearing the listener drops the view's reference to it, so subclasses that override this
     * should still call super.
     */
    open fun destroy() {
        listener = null
    }

}
