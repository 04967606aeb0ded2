/*
 * Builds annotated labels for a value-range progress indicator. Raw numbers stored in a base unit
 * are turned into formatted measurements in a display unit. indicationLabel writes either one
 * value or a start-to-end span. progressLabel writes the styled current value, then the separator,
 * then the range's upper end. Setting a separator to null switches off the matching label.
 */
package com.solveren.home.ui.tasks

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType
import com.solveren.res.domain.annotate
import com.solveren.ui.neo.components.AnnotatedProgressLabeler
import com.solveren.ui.neo.components.ProgressState
import com.solveren.ui.neo.components.withProgressValueStyle
import com.solveren.ui.util.MeasurementFormatter

/**
 * The Context is passed to annotate for every formatted piece; it may be null.
 */
class AnnotatedProgressMeasurementRangeLabeler<U : UnitType>(
    private val formatter: MeasurementFormatter<U>,
    private val context: Context?,
    private val baseUnit: U,
    private val valueUnit: U,
    private val progressSeparator: String? = "/",
    private val indicationSeparator: String? = "–"
) : AnnotatedProgressLabeler {
    override fun AnnotatedString.Builder.indicationLabel(state: ProgressState.ValueRange) {
        indicationSeparator ?: return
        val indication = state.indication ?: return
        val start = Measurement(indication.start.toDouble(), baseUnit)
        // For an indication like 2..5, the start goes through formatValue, then the separator,
        // then the end through format. When the end is not above the start (3..3, or an inverted
        // span), only the start is written, through format.
        if (indication.endInclusive > indication.start) {
            append(formatter.formatValue(start, valueUnit).annotate(context))
            append(indicationSeparator)
            append(formatter.format(Measurement(indication.endInclusive.toDouble(), baseUnit), valueUnit).annotate(context))
        } else {
            append(formatter.format(start, valueUnit).annotate(context))
        }
    }

    override fun AnnotatedString.Builder.progressLabel(state: ProgressState.ValueRange) {
        progressSeparator ?: return
        // Throws IllegalArgumentException unless fromBaseUnit is exactly 1.0. The check runs only
        // here, and only when progressSeparator is non-null.
        require(baseUnit.fromBaseUnit == 1.0) { "baseUnit must not be a derived unit: $baseUnit" }
        withProgressValueStyle {
            append(formatter.formatValue(Measurement(state.value.toDouble(), baseUnit), valueUnit).annotate(context))
        }
        append(progressSeparator)
        // Only the range's upper end is printed; the range start never appears in this label.
        append(formatter.format(Measurement(state.range.endInclusive.toDouble(), baseUnit), valueUnit).annotate(context))
    }
}
