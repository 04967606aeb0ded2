/*
 * Maps a numeric range onto RecyclerView positions, one tick per position, and sizes each tick by
 * where its value falls. The precision mode sets how many positions make up one unit: getValueAt
 * and getPositionForValue use it to convert between value and position, and getItemCount uses it
 * to size the list. The display mode picks the tick padding at construction and decides during
 * binding which ticks are full, half or quarter height. Full ticks get FULL_TICK_TAG so
 * NumberPickerDecorator can draw their labels through getFormattedDataAt.
 */
package com.solveren.ui.horizontalpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.dpToPixels
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

private const val EPSILON = 0.0001

class NumberPickerAdapter @JvmOverloads constructor(
    context: Context,
    val valuesRange: IntRange,
    private val precisionMode: FractionalPrecisionMode,
    private val displayMode: FractionalDisplayMode,
    val color: Color = NoomColor.white,
    excludeDoubleConversion: Boolean = false,
    formatter: ItemFormatter? = null,
) : HorizontalPickerAdapter<Float, NumberPickerAdapter.ViewHolder>() {
    /**
     * Holds one inflated tick item: markerView is the line that binding resizes, and itemView
     * carries the full-tick tag.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val markerView: View = view.findViewById(R.id.marker_view)
    }

    /**
     * fraction is the number of positions per whole unit; below 1, one position spans several
     * units, so OneFiftieth steps by 50.
     */
    enum class FractionalPrecisionMode(val fraction: Double) {
        FractionalPrecisionModeOneFiftieth(fraction = 1 / 50.0),
        FractionalPrecisionModeOneTenth(fraction = 1 / 10.0),
        FractionalPrecisionModeFourteenths(fraction = 14.0),
        FractionalPrecisionModeTenths(fraction = 10.0),
        FractionalPrecisionModeQuarters(fraction = 4.0),
        FractionalPrecisionModeWhole(fraction = 1.0),
    }

    /**
     * fraction is the spacing, in positions, between full ticks; an even value also enables half
     * ticks.
     */
    enum class FractionalDisplayMode(val fraction: Int) {
        FractionalDisplayModeFourteenths(fraction = 14),
        FractionalDisplayModeTwelfths(fraction = 12),
        FractionalDisplayModeTenths(fraction = 10),
        FractionalDisplayModeFifths(fraction = 5),
        FractionalDisplayModeQuarters(fraction = 4),
        FractionalDisplayModeWhole(fraction = 1),
    }

    /**
     * Scales the offset from the range start by the precision and rounds it, so with a start of 0
     * and Quarters, 2.5 maps to position 10.
     */
    override fun getPositionForValue(value: Float): Int =
        ((value - valuesRange.first) * precisionMode.fraction).roundToInt()

    /**
     * Inverse of getPositionForValue: position 10 with Quarters and a start of 0 gives 2.5.
     */
    override fun getValueAt(position: Int): Float =
        (position.toFloat() / precisionMode.fraction.toFloat()) + valuesRange.first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.number_picker_tick, parent, false)
        return ViewHolder(view).apply {
            markerView.setBackgroundColor(color.toColorInt())
        }
    }

    /**
     * A supplied formatter replaces the default one; it only affects the labels from
     * getFormattedDataAt.
     */
    private val itemFormatter: ItemFormatter = formatter ?: DefaultFormatter(displayMode, excludeDoubleConversion)

    private var tickPadding: Int

    init {
        // Matched on the fraction number; Twelfths, Fifths and Whole fall through to the
        // whole-mode padding.
        val paddingRes = when (displayMode.fraction) {
            FractionalDisplayMode.FractionalDisplayModeFourteenths.fraction,
            FractionalDisplayMode.FractionalDisplayModeTenths.fraction -> {
                R.dimen.marker_padding_mode_tenth
            }

            FractionalDisplayMode.FractionalDisplayModeQuarters.fraction -> {
                R.dimen.marker_padding_mode_quarters
            }

            else -> {
                R.dimen.marker_padding_mode_whole
            }
        }
        tickPadding = context.resources.getDimension(paddingRes).toInt()
    }

    /**
     * Sizes the tick: full ticks are tagged for the decorator to label,
     * half ticks exist only for even display modes, all others are quarter ticks.
     */
    @Suppress("MagicNumber")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.markerView
        // Reset because holders are recycled; a stale FULL_TICK_TAG would make the decorator label
        // a tick that isn't full.
        holder.itemView.tag = ""
        (holder.markerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = tickPadding
            rightMargin = tickPadding
        }
        val nthValue = getValueAt(position).toDouble()
        view.contentDescription = nthValue.toString()
        val isFullTick = calculateIsFullTick(nthValue)
        // True when the fractional part rounds to five tenths, for example 3.5.
        val isTenthTick = ((nthValue - floor(nthValue)) * 10).roundToLong() == 5L
        val isDisplayModeHalvable = displayMode.fraction % 2 == 0
        // Only even display modes get half ticks: either at x.5, or, in Whole precision, midway
        // between full ticks; with Tenths display, 25 gives 25 % 10 == 5.
        val isHalfTick =
            isDisplayModeHalvable &&
                (
                    isTenthTick ||
                        (
                            precisionMode.fraction
                                .equals(FractionalPrecisionMode.FractionalPrecisionModeWhole.fraction) &&
                                nthValue.toInt() % displayMode.fraction == displayMode.fraction / 2
                        )
                    )

        // Full ticks are 3dp wide and tagged; half and quarter ticks are 1dp wide and differ only
        // in height.
        if (isFullTick) {
            view.layoutParams.height =
                view.resources.getDimensionPixelSize(R.dimen.marker_height_full)
            view.context.dpToPixels(3).roundToInt()
                .also { view.layoutParams.width = it }
            holder.itemView.tag = FULL_TICK_TAG
        } else if (isHalfTick) {
            view.layoutParams.height =
                view.resources.getDimensionPixelSize(R.dimen.marker_height_half)
            view.context.dpToPixels(1).roundToInt()
                .also { view.layoutParams.width = it }
        } else {
            view.layoutParams.height =
                view.resources.getDimensionPixelSize(R.dimen.marker_height_quarter)
            view.context.dpToPixels(1).roundToInt()
                .also { view.layoutParams.width = it }
        }
    }

    /**
     * A value is a full tick when it is whole and its scaled value falls on a display mode boundary.
     */
    private fun calculateIsFullTick(nthValue: Double): Boolean {
        // Counts as whole when within EPSILON below its ceiling, so 2.99999 counts as 3.
        val isFullEvenTick = nthValue
            .let { nth ->
                abs(ceil(nth) - nth) < EPSILON
            }
        // Converts the value to a position count and checks that it lands on a multiple of the
        // display spacing; a remainder just under the spacing is also accepted. With Whole
        // precision and Tenths display, 20 leaves 0 and is full, while 25 leaves 5 and is not.
        val isFullOddTick = nthValue
            .times(precisionMode.fraction)
            .rem(displayMode.fraction).let {
                abs(it - displayMode.fraction) < EPSILON ||
                    abs(it) < EPSILON // often these values are almost right, but not exact
            }
        return isFullEvenTick && isFullOddTick
    }

    /**
     * Gives the label text for a position; the decorator calls it for each tagged full tick.
     */
    fun getFormattedDataAt(position: Int): String = getValueAt(position).let { floatValue ->
        itemFormatter.format(floatValue)
    }

    /**
     * Counts both ends of the range: 0..10 with Quarters gives 40 + 1 = 41 items, with the result
     * truncated toward zero.
     */
    override fun getItemCount(): Int =
        (((valuesRange.last - valuesRange.first) * precisionMode.fraction) + 1).toInt()

    companion object {
        // Shared marker between onBindViewHolder and NumberPickerDecorator; only item views tagged
        // with this value get labeled.
        const val FULL_TICK_TAG = "FULL_TICK"
    }
}

/**
 * Creates a [NumberPickerAdapter] from Java code.
 */
@Suppress("FunctionParameterNaming")
@Deprecated("Use regular constructor from Kotlin")
fun createNumberPickerAdapterJava(
    context: Context,
    valuesRange: IntRange,
    precisionMode: NumberPickerAdapter.FractionalPrecisionMode,
    displayMode: NumberPickerAdapter.FractionalDisplayMode,
    colorHex: Long,
): NumberPickerAdapter =
    NumberPickerAdapter(
        context,
        valuesRange,
        precisionMode,
        displayMode,
        Color(colorHex.toULong()),
    )
