package ai.dordevik.anurasdk.views.utils

import ai.dordevik.anurasdk.R

import kotlin.jvm.JvmField

/**
 * A MeasurementUIConfiguration provides a standardized structure to communicate and manage metrics that may be used
 * for UI configuration.
 *
 *
 * This class also sets default values for the MEASUREMENT_OVAL_OUTLINE_RATIO and MEASUREMENT_CIRCLE_SCREEN_HEIGHT_PERCENTAGE.
 *
 * @see MeasurementOutlineStyle
 */
open class MeasurementUIConfiguration(

        /**
         * Set whether the face capture border is an Oval or a Circle
         */
        open var measurementOutlineStyle: MeasurementOutlineStyle = MeasurementOutlineStyle.OVAL,

        /**
         * True if the histogram overlays are to be drawn and show progress during face capture,
         * otherwise false.
         */
        open var showHistograms : Boolean = false,

        /**
         * Color of screen scrim which is overlaid on the measurement view
         */
        open var overlayBackgroundColor: Int = AnuraMeasurementUIColors.White.color,

        /**
         * Color of the measurement outline when a face is being captured correctly
         */
        open var measurementOutlineActiveColor: Int = AnuraMeasurementUIColors.DarkGreen.color,

        /**
         * Color of the measurement outline when a face is being captured incorrectly or there is no face captured
         */
        open var measurementOutlineInactiveColor: Int = AnuraMeasurementUIColors.DarkBlue.color,

        open var histogramActiveColor: Int = AnuraMeasurementUIColors.Red.color,

        open var histogramInactiveColor: Int = AnuraMeasurementUIColors.LightGray.color,

        /**
         * Color of the upper and lower status messages (excluding the timer)
         */
        open var statusMessagesTextColor: Int = AnuraMeasurementUIColors.DarkBlue.color,

        /**
         * Color of the timer text
         */
        open var timerTextColor: Int = AnuraMeasurementUIColors.Black.color,

        /**
         * True if the UIConfiguration should include an outside overlay
         */
        open var showOverlay: Boolean = true,

        /**
         * The Drawable image to display when the lighting quality is GOOD
         */
        open var lightingQualityStarsFilledImage: Int = R.drawable.ic_star_green_24dp,

        /**
         * The Drawable image to display when the lighting quality is not GOOD
         */
        open var lightingQualityStarsEmptyImage: Int = R.drawable.ic_star_border_black_24dp,

        /**
         * The Drawable image to display for the heart rate
         */
        open var heartRateImage: Int = R.drawable.ic_heart_nura,

        /**
         * Show Heart rate text during measurement
         */



        open var showHeartRateDuringMeasurement: Boolean = true




) {

    /**
     * Selects the outline shape and, with it, which set of OVAL or CIRCLE constants below applies.
     */
    enum class MeasurementOutlineStyle {CIRCLE, OVAL}
    
    companion object {
        /**
         * Oval width is this fraction of its height, so an oval 500 px tall is 300 px wide.
         */
        const val MEASUREMENT_OVAL_OUTLINE_RATIO = 0.6f  // tells the views how width scales to height for the oval
        const val MEASUREMENT_OVAL_SCALE_FACTOR = 0.85f  // tells the views how much the oval scales

        /**
         * On a screen 2000 px tall this gives 0.18 × 2000 = 360 px.
         */
        const val MEASUREMENT_CIRCLE_SCREEN_HEIGHT_PERCENTAGE = 0.18f // the circle is about 18% of the screen height
        /**
         * At 1.0 the circle keeps its computed size, unlike the oval, which is scaled by 0.85.
         */
        const val MEASUREMENT_CIRCLE_SCALE_FACTOR = 1.0f // how much the circle scales
        const val MEASUREMENT_CIRCLE_OUTLINE_RATIO = 0.45f // outline ratio for the circle


        /**
         * This is one shared instance whose properties are mutable, so changing a property on it
         * changes it for every caller that uses this default.
         */
        @JvmField
        val anuraDefaultLegacyUIConfiguration: MeasurementUIConfiguration = MeasurementUIConfiguration(
                measurementOutlineStyle = MeasurementOutlineStyle.CIRCLE,
                showHistograms = true,
                overlayBackgroundColor = AnuraMeasurementUIColors.DarkTransparentBlack.color,
                measurementOutlineInactiveColor = AnuraMeasurementUIColors.White.color,
                histogramActiveColor = AnuraMeasurementUIColors.Red.color,
                histogramInactiveColor = AnuraMeasurementUIColors.White.color,
                statusMessagesTextColor = AnuraMeasurementUIColors.White.color,
                timerTextColor = AnuraMeasurementUIColors.White.color
        )

    }


}
