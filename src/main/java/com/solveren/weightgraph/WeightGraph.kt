/*
 * Shows weight measurements on a line chart whose x values are epoch days, with goal markers, a
 * med projection, threshold lines for important events and a highlighted selection layered over
 * them. Eleven dataset adapters are created with fixed styles and registered in init, and each
 * render call only replaces their point lists before calling redraw. The adapters' previous
 * contents are the shared state: render compares them with the new data to decide whether to
 * recompute the left axis range, redraw the goal elements and recenter. Selection changes reported
 * by the weigh-in, annotation and goal-line adapters update the highlight and then reach
 * onSelectionChangedListener.
 */
package com.solveren.weightgraph

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solveren.charts.DomainAxisLabelLocation
import com.solveren.charts.NoomLineChart
import com.solveren.charts.RangeAxisLabelLocation
import com.solveren.charts.ThresholdLabelPosition
import com.solveren.charts.ThresholdLine
import com.solveren.measurement.get
import com.solveren.res.domain.resolve
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.toFormattedWeight
import com.solveren.weightgraph.ui.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * The chart is configured in init, so render can be called as soon as the view exists, and again
 * for each new WeightGraphData.
 */
class WeightGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : NoomLineChart(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Receives the point chosen on the chart, or null when the chart reports no selection, after
     * the highlight has been updated.
     */
    var onSelectionChangedListener: ((WeightDataPoint?) -> Unit)? = null

    private val weighInAnnotationsAdapter = WeightDataSetAdapter(
        style = weightAnnotationBackgroundStyle,
        onDataPointSelectionChanged = this::chartPointSelectionChanged,
    )

    private val weighInsAdapter = WeightDataSetAdapter(
        style = weightMeasurementsLineStyle,
        onDataPointSelectionChanged = this::chartPointSelectionChanged,
    )

    private val goalLineAdapter = WeightDataSetAdapter(
        style = goalLineStyle,
        onDataPointSelectionChanged = this::chartPointSelectionChanged,
    )

    /**
     * These adapters take no selection callback, so points on them never reach
     * onSelectionChangedListener.
     */
    private val goalPointOutlineAdapter = WeightDataSetAdapter(goalOuterPointStyle)
    private val goalPointInnerCircleAdapter = WeightDataSetAdapter(goalInnerPointStyle)
    private val selectedPointAdapter = WeightDataSetAdapter(selectedWeightStyle)
    private val medProjectionLineAdapter = WeightDataSetAdapter(medProjectionLineStyle)
    private val medProjectionHighlightAdapter = WeightDataSetAdapter(medProjectionHighlightStyle)
    private val medProjectionOutlineAdapter = WeightDataSetAdapter(medProjectionOutlineStyle)
    private val currentPaceFillAdapter = WeightDataSetAdapter(currentPaceFillStyle)
    private val medProjectionFillAdapter = WeightDataSetAdapter(medProjectionFillStyle)

    private fun centerGraph(graphDataPoint: WeightDataPoint) {
        // The x axis uses epoch days, so 1970-01-11 centers on 10f.
        centerTo(graphDataPoint.date.toEpochDay().toFloat())
    }

    private fun chartPointSelectionChanged(weightDataPoint: WeightDataPoint?) {
        // The highlight is updated before the listener runs, so the listener sees the chart
        // already showing the new selection.
        handleSelectionHighLight(weightDataPoint)
        onSelectionChangedListener?.invoke(weightDataPoint)
    }

    private fun clearMedProjectionElements() {
        medProjectionLineAdapter.dataPoints = listOf()
        medProjectionOutlineAdapter.dataPoints = listOf()
        medProjectionHighlightAdapter.dataPoints = listOf()
        medProjectionFillAdapter.dataPoints = listOf()
        currentPaceFillAdapter.dataPoints = listOf()
    }

    /**
     * The layout must contain a TextView with id goal_label. It is inflated with a null root, so
     * no parent layout params are attached.
     */
    @SuppressLint
    private fun createThresholdLabel(
        labelText: String,
        @LayoutRes labelLayoutId: Int
    ): View {
        val markerLabel = LayoutInflater.from(context)
            .inflate(labelLayoutId, null)
        markerLabel.findViewById<TextView>(R.id.goal_label).text = labelText
        return markerLabel
    }

    private fun getThresholdLabel(importantEvent: ImportantEventData): String {
        // Produces "Description: weight", with the first letter of the resolved description
        // capitalized in the default locale.
        return importantEvent.description.resolve(context).capitalize(Locale.getDefault()) +
            ": " +
            importantEvent.weightByEvent.toFormattedWeight(importantEvent.unitType)
    }

    private fun handleSelectionHighLight(selection: WeightDataPoint?) {
        // Only points whose source is Source.Data are highlighted, and a null or other selection
        // empties the adapter, which removes any earlier highlight.
        val selections = listOfNotNull(selection?.takeIf { it.source is Source.Data })
        selectedPointAdapter.dataPoints = selections
    }

    /**
     * dataPoints must not be empty, since last() throws on an empty list.
     */
    private fun renderGoalElements(goal: WeightDataPoint, dataPoints: List<WeightDataPoint>) {
        // Draw the goal line from the last measurement to the goal weight.
        if (dataPoints.last().weightKg > goal.weightKg) {
            // With a last weight of 80 kg and a goal of 75 kg, the line runs from the last point
            // to the goal. At 70 kg it is left empty, but the goal point is still drawn.
            goalLineAdapter.dataPoints = listOf(dataPoints.last(), goal)
        } else {
            goalLineAdapter.dataPoints = listOf()
        }
        goalPointOutlineAdapter.dataPoints = listOf(goal)
        goalPointInnerCircleAdapter.dataPoints = listOf(goal)
    }

    private fun renderImportantEventThresholdLine(
        importantEvent: ImportantEventData,
        color: Color = NoomColor.stream,
        lineWidth: Dp = 1.dp
    ) {
        // The line sits at the event weight in the event's own unit, which is the scale the left
        // axis is drawn in.
        val weight = importantEvent.weightByEvent.get(importantEvent.unitType).toFloat()
        val labelPosition = ThresholdLabelPosition.Start
        val labelAlignment = ThresholdLabelPosition.Center
        val thresholdLabel = createThresholdLabel(
            getThresholdLabel(importantEvent), R.layout.weight_graph_important_event_label
        )
        // mutate() gives this label its own background drawable, so the tint does not spread to
        // other labels inflated from the same layout.
        thresholdLabel.findViewById<TextView>(R.id.goal_label)
            ?.let { it.background.mutate().setTint(color.toColorInt()) }
        addRangeLine(
            ThresholdLine(
                value = weight,
                alignment = labelPosition,
                labelAlignment = labelAlignment,
                labelView = thresholdLabel,
                lineColor = color,
                lineWidth = lineWidth
            )
        )
    }

    private fun renderMedProjectionElements(
        medTarget: WeightDataPoint,
        dataPoints: List<WeightDataPoint>,
        currentPaceGoal: WeightDataPoint?
    ) {
        // dataPoints must not be empty, since last() throws on an empty list.
        val currentWeight = dataPoints.last()
        if (currentWeight.weightKg > medTarget.weightKg) {
            // The current pace fill appears only when a goal point is given; otherwise it is
            // cleared.
            currentPaceFillAdapter.dataPoints = currentPaceGoal?.let { listOf(currentWeight, it) }.orEmpty()
            // The fill covers every measurement and then extends to the med target.
            medProjectionFillAdapter.dataPoints = dataPoints + medTarget
            medProjectionOutlineAdapter.dataPoints = listOf(medTarget)
            medProjectionHighlightAdapter.dataPoints = listOf(medTarget)
            medProjectionLineAdapter.dataPoints = listOf(currentWeight, medTarget)
        } else {
            clearMedProjectionElements()
        }
    }

    /**
     * In Introduction mode, a range of 30 days gives 30 * 2 = 60, divided by the 5 steps set in
     * setup, which makes a step of 12.
     */
    private fun setDomainStepSize(dateRange: ClosedRange<LocalDate>, mode: GraphMode) {
        stepSize = when (mode) {
            GraphMode.Standard, GraphMode.Maintenance -> 3f
            GraphMode.Introduction -> {
                val weeks = (ChronoUnit.DAYS.between(dateRange.start, dateRange.endInclusive) * 2).toFloat()
                weeks / stepsShown.toFloat()
            }
        }
    }

    private fun setLeftAxisRange(weightRange: ClosedRange<Float>) {
        calculateWeightGraphValueRange(weightRange).also { valueRange ->
            leftAxisMinimum = valueRange.start
            leftAxisMaximum = valueRange.endInclusive
            // The step count is the span truncated to whole units and capped at 20: a range from
            // 70 to 85.5 gives 15 steps, and one from 60 to 100 gives 20.
            leftAxisSteps = (leftAxisMaximum - leftAxisMinimum).toInt().coerceAtMost(20)
        }
    }

    private fun setup() {
        showDomainAxis = false
        showDomainLabels = DomainAxisLabelLocation.Bottom
        minimumSpacing = 2
        maximumSpacing = 2
        stepsShown = 5
        stepSize = 3f
        setDomainLabelFormatter(DateViewFormatter(context))
        showLeftAxis = false
        showLeftLabels = RangeAxisLabelLocation.Inside
        setLeftLabelFormatter(WeightLabelViewFormatter(context))
    }

    /**
     * Adapters are added in this fixed order, once per view.
     */
    init {
        setup()
        listOf(
            weighInAnnotationsAdapter,
            weighInsAdapter,
            selectedPointAdapter,
            goalLineAdapter,
            goalPointOutlineAdapter,
            goalPointInnerCircleAdapter,
            currentPaceFillAdapter,
            medProjectionFillAdapter,
            medProjectionLineAdapter,
            medProjectionOutlineAdapter,
            medProjectionHighlightAdapter,
        ).forEach { adapter -> addAdapter(adapter) }
    }

    fun render(
        graphMode: GraphMode,
        data: WeightGraphData,
        importantEventData: ImportantEventData?,
        medEvent: ImportantEventData?
    ) {
        // The step size is set on every render, because the date range and mode can change even
        // when the points do not.
        setDomainStepSize(data.dateRange, graphMode)

        // List equality, so a render with equal measurements is not treated as new data and leaves
        // the goal elements as they were.
        val isNewGraph = weighInsAdapter.dataPoints != data.dataPoints
        // Both values are read before the adapters below are overwritten. If they were computed
        // later, every render would compare the new data with itself.
        val isNewMedProjection = medProjectionHighlightAdapter.dataPoints.lastOrNull()
            ?.weight == medEvent?.weightByEvent
        // The range is recalculated when the measurements differ, or when the last med highlight
        // weight differs from the med event weight. With no highlight and no med event, both sides
        // are null and compare equal.
        val shouldRecalculateRange = isNewGraph.or(!isNewMedProjection)

        if (shouldRecalculateRange) {
            setLeftAxisRange(data.weightRange)
        }

        // Range lines are drawn again on every render, so none is left from an earlier one.
        removeRangeLine()

        // In Maintenance mode, neither goal elements nor the important event line are touched.
        if (graphMode != GraphMode.Maintenance) {
            data.goal?.let { goal ->
                if (isNewGraph && goal.canEstimateGoalAchieveDate) {
                    renderGoalElements(goal.goalPoint, data.dataPoints)
                }

                importantEventData?.date?.let { importantEventDate ->
                    if (importantEventDate.isBefore(goal.goalPoint.date)) {
                        renderImportantEventThresholdLine(importantEventData)
                    }
                }
            }
        }

        if (isNewGraph) {
            // Put our weight measurements on the graph!
            weighInAnnotationsAdapter.dataPoints = data.dataPoints.filter { it.annotation != null }
            weighInsAdapter.dataPoints = data.dataPoints
        }

        // The med event line is drawn in any mode, because it runs after the mode check above.
        medEvent
            ?.let { medEvent ->
                val medTarget = medEvent.toGraphDataPoint(data)
                renderMedProjectionElements(medTarget, data.dataPoints, data.goal?.goalPoint)
                renderImportantEventThresholdLine(
                    importantEvent = medEvent,
                    color = NoomColor.tarocco,
                    lineWidth = 0.dp
                )
            }
            ?: run {
                // With no med event, all projection elements are cleared.
                clearMedProjectionElements()
            }

        // Select the given data point, and center on it when the data has changed.
        data.selection
            ?.takeIf { it.source is Source.Data }
            ?.let { selectedDataPoint ->
                selectDataPoint(pointIndex = data.dataPoints.indexOf(selectedDataPoint), adapter = weighInsAdapter)
                // Recentering only on new data keeps the user's scroll position when the same
                // measurements are rendered again.
                if (isNewGraph) {
                    centerGraph(selectedDataPoint)
                }
            }

        // Highlight the current selection.
        handleSelectionHighLight(data.selection)

        // Cause the weight graph to update and display.
        redraw()
    }
}
