/*
 * Turns the weight trend stream from WeightTrendsDataRepo into a line graph cell for the trends
 * screen, one cell per emitted result. Each dated weight becomes a point labelled with its narrow
 * weekday name. The first and last weighed entries give a subtitle describing the net change over
 * the span. The cell also carries a marker formatter in the user's mass unit and two tap actions.
 * Failed results pass through unchanged, because only the success value is mapped.
 */
package com.solveren.weightgraph

import android.content.Context

import androidx.compose.ui.graphics.Color

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.graphing.DataPoint
import com.solveren.measurement.Mass
import com.solveren.measurement.absolute
import com.solveren.measurement.get
import com.solveren.measurement.minus
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.system.Clock
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.util.toFormattedWeight
import com.solveren.util.LocaleUtils
import com.solveren.weightgraph.ui.R

import java.text.DecimalFormat
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads resources through the injected context when each result is mapped, not at construction.
 */
class WeightTrendsWidgetProvider @Inject constructor(
    private val weightTrendsDataRepo: WeightTrendsDataRepo,
    private val context: Context,
    private val trendsIntentFactory: TrendsIntentFactory,
    private val clock: Clock,
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : TrendsGraphWidgetProvider {

    /**
     * Each repo emission is mapped lazily inside the flow, so every new emission rebuilds all
     * points, strings and actions.
     */
    override suspend fun getWidgetConfig(): Flow<Result<TrendsGraphData>> {
        return weightTrendsDataRepo.weightTrendsData().map { mappableResult ->
            mappableResult.map { weightTrendsData ->
                val points = weightTrendsData.data.map {
                    // The narrow style gives a single-letter weekday in the default locale, so
                    // different weeks can share labels.
                    val label = it.date.dayOfWeek.getDisplayName(TextStyle.NARROW, LocaleUtils.getDefault())
                    // A missing weight stays null, so the point keeps its slot on the axis but has
                    // no value; present weights are converted to the user's preferred unit.
                    val value = it.weight?.get(weightTrendsData.userWeightPreference)?.toFloat()
                    DataPoint(label, value)
                }
                // These skip unweighed days, so the subtitle spans only from the first to the last
                // actual weigh-in.
                val firstDataPoint = weightTrendsData.data.firstOrNull { it.weight != null }
                val lastDataPoint = weightTrendsData.data.lastOrNull { it.weight != null }
                val subtitle = getSubtitleString(firstDataPoint, lastDataPoint, weightTrendsData.userWeightPreference)
                val unitMeasure = weightTrendsData.userWeightPreference
                val analyticsContext = "weight_data"
                val title = context.resources.getString(R.string.trends_weight)
                // clock.date is read inside the lambda, so the date is taken when the user taps,
                // not when the cell is built.
                val allToolsAction = {context : Context -> context.startActivity(trendsIntentFactory.allTools(context, clock.date))}
                val buttonText = context.resources.getString(R.string.see_full_graph)
                // Pairs the button label with its handler; the tap is tracked before the weight
                // graph activity is started.
                val buttonAction = buttonText to {context : Context ->
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.ButtonTapped(
                            ButtonTappedProto(
                                "weight_graph",
                                ButtonTappedProto.ButtonContext.ScreenName("progress_trends_tab"),
                            )
                        )
                    )
                    context.startActivity(trendsIntentFactory.weightGraph(context))
                }
                // The cell takes five theme colours: the gradient's start and middle become the
                // primary and accent colours, the line colour the text on them, the gradient's end
                // the background and the point colour the content on it. The cell has no dummy-data
                // setting. Priority 8 is the weight cell's place in the trends previews.
                TrendsGraphData.LineGraphCell(
                    title = title,
                    subtitle = subtitle,
                    graphData = points,
                    priority = WEIGHT_TRENDS_PRIORITY,
                    analyticsName = analyticsContext,
                    startTrackingAction = allToolsAction,
                    additionalButtonConfig = buttonAction,
                    lastValueMarkerLabel = getMarkerFormatter(unitMeasure),
                    primaryColor = NoomColor.stream,
                    accentColor = NoomColor.lagoon,
                    accentTextColor = Color.White,
                    backgroundColor = NoomColor.white,
                    onBackgroundColor = NoomColor.almostBlack(),
                )
            }
        }
    }

    /**
     * The template is chosen once per cell, and all four metric units share the kg label. The
     * value goes through numberFormatter, so 72.456 becomes "72.46" and 70.0 becomes "70".
     */
    private fun getMarkerFormatter(unitMeasure : Mass): (Float) -> String {
        val stringTemplate = when(unitMeasure) {
            Mass.Micrograms, Mass.Milligrams, Mass.Grams, Mass.Kilograms -> context.resources.getString(R.string.trends_last_weigh_in_label_kg)
            Mass.Pounds -> context.resources.getString(R.string.trends_last_weigh_in_label_lbs)
            Mass.Stone -> context.resources.getString(R.string.trends_last_weigh_in_label_stone)
        }
        return { value: Float ->
            String.format(stringTemplate, numberFormatter.format(value))
        }
    }

    private fun getSubtitleString(
        firstDA: WeightTrendsData.DatedWeight?,
        lastDA: WeightTrendsData.DatedWeight?,
        unitMeasure: Mass,
    ): String {
        // When only one entry has a weight, first and last are that same entry, so no change is
        // reported.
        if (firstDA == null
            || lastDA == null
            || firstDA == lastDA
        ) {
            return ""
        }
        val weightAtStart = firstDA.weight
        val weightAtEnd = lastDA.weight
        // The callers only pass entries with weights, and this check lets the compiler treat both
        // weights as non-null below.
        if (weightAtStart == null || weightAtEnd == null) {
            return ""
        }
        // Both ends count, so weigh-ins from a Monday to the following Sunday give 6 + 1 = 7 days.
        val days = ChronoUnit.DAYS.between(firstDA.date, lastDA.date) + 1

        val diff = weightAtStart - weightAtEnd
        // The difference is measured in the user's unit, so a 0.004 kg change with kilograms
        // selected counts as no change.
        if (diff.absolute().get(unitMeasure) < MINIMUM_DIFFERENTIATING_MASS) {
            return context.resources.getString(R.string.no_weight_change_in_last_days, days)
        }

        // End minus start makes a gain positive and a loss negative.
        val text = context.resources.getString(
            R.string.weight_change_in_last_days, (weightAtEnd - weightAtStart).toFormattedWeight(unitMeasure), days
        )
        // TODO: Review what happens with RTL and negative signs
        return if (text.startsWith("-")) text else "+$text"
    }
}

/**
 * Compared against the absolute change in whichever unit the user prefers.
 */
private const val MINIMUM_DIFFERENTIATING_MASS = 0.01

/**
 * Gives at most two decimals and drops trailing zeros.
 */
private val numberFormatter = DecimalFormat("##0.##")

private const val WEIGHT_TRENDS_PRIORITY = 8
