@file:JvmName("AnnotatedProgressMeasurementRangeLabelerKt")

package com.solveren.home.ui.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.UnitType
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.components.AnnotatedProgressLabeler
import com.solveren.ui.neo.components.ProgressState
import com.solveren.ui.neo.styles.NeoProgressDefaults
import com.solveren.ui.neo.styles.rememberUpdatedNeoProgressState
import com.solveren.ui.util.LengthFormatter
import com.solveren.ui.util.MassFormatter
import com.solveren.ui.util.MeasurementFormatter
import com.solveren.ui.util.VolumeFormatter
import kotlin.reflect.KClass

/**
 * Being reified lets U::class pick the base unit without an explicit type argument.
 */
@Composable
@ExperimentalNeoUi
inline fun <reified U : UnitType> NeoProgressDefaults.measurements(
    progress: Measurement<U>,
    maximum: Measurement<U>,
    minimum: Measurement<U>? = null
): ProgressState.ValueRange {
    // Progress, minimum and maximum are all converted into this base unit, for example kilograms
    // for Mass. A missing minimum becomes 0.
    val baseUnit = rememberBaseUnit(type = U::class)
    val state = rememberUpdatedNeoProgressState(
        progress.get(baseUnit),
        minimum?.get(baseUnit) ?: 0,
        maximum.get(baseUnit)
    )
    return state
}

@Composable
inline fun <reified U : UnitType> rememberAnnotatedProgressLabeler(
    baseUnit: U = rememberBaseUnit(U::class),
    valueUnit: U = baseUnit,
    formatter: MeasurementFormatter<U> = rememberMeasurementFormatter(valueUnit = valueUnit),
    progressSeparator: String = "/"
): AnnotatedProgressLabeler {
    val context = LocalContext.current
    // A new labeler is built only when one of these four keys changes. Context is not a key, so a
    // changed LocalContext keeps the earlier instance. indicationSeparator keeps its default.
    return remember(baseUnit, valueUnit, formatter, progressSeparator) {
        AnnotatedProgressMeasurementRangeLabeler(
            formatter = formatter,
            baseUnit = baseUnit,
            valueUnit = valueUnit,
            progressSeparator = progressSeparator,
            context = context
        )
    }
}

@Composable
@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <U : UnitType> rememberBaseUnit(
    type: KClass<U>
): U = remember(type) {
    // Type-to-unit mapping: Energy resolves here even though rememberMeasurementFormatter cannot
    // format it. Any other type throws.
    when (type) {
        Volume::class -> Volume.Liters
        Mass::class -> Mass.Kilograms
        Length::class -> Length.Meters
        Energy::class -> Energy.KiloCalories
        else -> TODO("Unsupported unit type: $type")
    }.also { it.fromBaseUnit }
} as U

/**
 * The lookup is remembered per valueUnit and chosen by the unit instance's runtime type. The
 * result is cast unchecked to MeasurementFormatter<U>.
 */
@Composable
fun <U : UnitType> rememberMeasurementFormatter(
    valueUnit: U
): MeasurementFormatter<U> = remember(valueUnit) {
    when (valueUnit) {
        is Volume -> VolumeFormatter
        is Length -> LengthFormatter
        is Mass -> MassFormatter
        // Other unit types, such as Energy, have no formatter
        else -> TODO()
    }
} as MeasurementFormatter<U>
