package com.solveren.charts

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.compose.ui.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.solveren.charts.internal.AxisBasedTextViewFormatter
import com.solveren.charts.internal.CustomXAxisRenderer
import com.solveren.charts.internal.CustomYAxisRenderer
import com.solveren.charts.internal.EmptyFormatter
import com.solveren.charts.internal.IndexedEntry
import com.solveren.charts.internal.NoomChartMarker
import com.solveren.charts.internal.Subscription
import com.solveren.charts.internal.ViewLimitLine
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.dpToPixels
import com.solveren.ui.util.useStyling
import java.util.WeakHashMap
import kotlin.properties.Delegates

open class NoomLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val chart = LineChart(context)
    private val chartData = LineData()
    /**
     * Entries are weak keys, so entries from replaced data sets can be collected without explicit
     * cleanup. The marker reads the same map.
     */
    private val entryAdapterMap = WeakHashMap<Entry, DataSetAdapter<*>>()
    private val chartMarker = NoomChartMarker(context, entryAdapterMap)
    private var adapterSubscriptionMap: Map<DataSetAdapter<*>, Subscription> = mapOf()
    private var adapterDataSetMap: Map<DataSetAdapter<*>, LineDataSet> = mapOf()
    private val leftAxisRenderer: CustomYAxisRenderer
    private val rightAxisRenderer: CustomYAxisRenderer
    private val xAxisRenderer: CustomXAxisRenderer
    /**
     * Observable fires on every assignment, including reselecting the same entry, so adapters may
     * be notified with an unchanged index.
     */
    private var selectedEntry: IndexedEntry? by Delegates.observable(null) { _, old, new ->
        onEntrySelectionChanged(old, new)
    }

    /**
     * Padding at the maximum end of the domain axis, in multiples of [stepSize].
     */
    var maximumSpacing: Int = 0
        set(value) {
            field = value
            updateChartMaximum()
        }

    /**
     * Padding at the minimum end of the domain axis, in multiples of [stepSize].
     */
    var minimumSpacing: Int = 0
        set(value) {
            field = value
            updateChartMinimum()
        }

    /**
     * Width of one step on the domain axis, in domain units.
     *
     * In combination with [stepsShown], this determines the domain range that is visible at once in the viewport.
     */
    var stepSize: Float = 0F
        set(value) {
            field = value
            updateChartRange()
            updateChartMinimum()
            updateChartMaximum()
        }

    /**
     * Number of steps that will fit in the viewport at once. In combination with [stepSize], this determines the
     * domain range that is visible at once in the viewport.
     */
    var stepsShown: Int = 5
        set(value) {
            field = value
            // The domain axis shows one label per visible step.
            chart.xAxis.setLabelCount(value)
            updateChartRange()
        }

    /**
     * Text view formatter for labels on the [RangeAxis.Left] axis. The formatter operates upon point y-values.
     */
    fun setLeftLabelFormatter(formatter: ViewFormatter) {
        leftAxisRenderer.labelFormatter = formatter
    }

    /**
     * Text view formatter for labels on the [RangeAxis.Right] axis. The formatter operates upon point y-values.
     */
    fun setRightLabelFormatter(formatter: ViewFormatter) {
        rightAxisRenderer.labelFormatter = formatter
    }

    /**
     * Formatter for the domain axis labels. The formatter operates upon point x-values.
     */
    fun setDomainLabelFormatter(formatter: ViewFormatter) {
        xAxisRenderer.labelFormatter = formatter
    }

    private fun applyStyle(dataSet: LineDataSet, style: LineStyle) {
        dataSet.setDrawValues(style.showValues)
        dataSet.setDrawHorizontalHighlightIndicator(style.showHorizontalSelectionIndicator)
        dataSet.setDrawVerticalHighlightIndicator(style.showVerticalSelectionIndicator)
        dataSet.setCircleColor(style.pointColor.toColorInt())
        dataSet.mode = when (style.interpolation) {
            Interpolation.Linear -> LineDataSet.Mode.LINEAR
            Interpolation.HorizontalBezier -> LineDataSet.Mode.HORIZONTAL_BEZIER
        }
        dataSet.color = style.lineColor.toColorInt()
        dataSet.fillAlpha = 0
        // fillAlpha stays 0 unless there is exactly one fill color. With several colors, the
        // gradient drawable runs from the first color at the top to the last at the bottom.
        when (style.fillColors.size) {
            0 -> dataSet.fillColor = Color.Transparent.toColorInt()
            1 -> {
                dataSet.fillAlpha = 255
                dataSet.fillColor = style.fillColors[0].toColorInt()
            }
            else -> {
                dataSet.fillColor = style.fillColors.first().toColorInt()
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    style.fillColors.map { it.toColorInt() }.toIntArray()
                )
                dataSet.fillDrawable = drawable
            }
        }
        // The fill runs from the line down to the left axis minimum, read at each draw, even for
        // data sets bound to the right axis.
        dataSet.fillFormatter = IFillFormatter { _, _ -> leftAxisMinimum }
        dataSet.setDrawFilled(true)
        // pointSize is a diameter, so 8 becomes a radius of 4. Radius and width pass through as
        // their plain values, while dash lengths below are converted to pixels.
        dataSet.circleRadius = (style.pointSize / 2).value
        dataSet.lineWidth = style.lineWidth.value
        dataSet.setDrawCircleHole(false)

        val r = context
        dataSet.enableDashedLine(
            r.dpToPixels(style.dashLength.value), r.dpToPixels(style.dashSpace.value), 0F
        )
    }

    private fun loadDataSet(adapter: DataSetAdapter<*>) {
        // Drops the previous data set for this adapter first, so a reload replaces it instead of
        // adding a duplicate line.
        removeDataSet(adapter)
        val entries = (0 until adapter.size).map {
            val entry = adapter.getIndexed(it)
            entryAdapterMap[entry] = adapter
            entry
        }
        val dataSet = LineDataSet(entries, adapter.name)
        val dependency = when (adapter.axis) {
            RangeAxis.Left -> YAxis.AxisDependency.LEFT
            RangeAxis.Right -> YAxis.AxisDependency.RIGHT
        }
        dataSet.axisDependency = dependency
        applyStyle(dataSet, adapter.style)
        chartData.addDataSet(dataSet)
        // Must be recorded before the bound updates below, because they scan this map's keys.
        adapterDataSetMap += adapter to dataSet
        updateChartMaximum()
        updateChartMinimum()
        updateChartRange()
    }

    /**
     * Invoked when the selected data point changes, usually via touch input.
     */
    private fun onEntrySelectionChanged(
        old: IndexedEntry?, entry: IndexedEntry?
    ) {
        val newAdapter = entryAdapterMap[entry]
        val oldAdapter = entryAdapterMap[old]
        // The old adapter is told of deselection only when the selection leaves it. An adapter
        // that keeps the selection just gets the new index.
        if (oldAdapter != null && oldAdapter != newAdapter) {
            oldAdapter.onSelectionChanged(null)
        }
        newAdapter?.onSelectionChanged(entry?.index)
    }

    private fun removeDataSet(adapter: DataSetAdapter<*>) {
        adapterDataSetMap[adapter]?.let {
            chartData.removeDataSet(it)
        }
        adapterDataSetMap -= adapter
    }

    private fun updateChartMaximum() {
        // Takes the last entry as each adapter's largest x, so entries must be in ascending x
        // order. Empty adapters are skipped, and with no data the base is 0. Example: last x 10,
        // maximumSpacing 2, stepSize 1.5 gives an axis maximum of 13.
        val maximumX = adapterDataSetMap.keys.filter { adapter -> adapter.size > 0 }.maxOfOrNull {
            it[it.size - 1].x
        } ?: 0F
        chart.xAxis.axisMaximum = maximumX + maximumSpacing * stepSize
    }

    private fun updateChartMinimum() {
        // Takes the first entry as the smallest x, again assuming ascending order. Example: first
        // x 2, minimumSpacing 1, stepSize 1 gives an axis minimum of 1.
        val minimumX = adapterDataSetMap.keys.filter { adapter -> adapter.size > 0 }.minOfOrNull {
            it[0].x
        } ?: 0F
        chart.xAxis.axisMinimum = minimumX - minimumSpacing * stepSize
    }

    private fun updateChartRange() {
        val range = stepsShown * stepSize

        // Equal minimum and maximum fix the visible width, so zoom cannot change it. Example: 5
        // steps of 0.5 shows 2.5 domain units at once.
        chart.setVisibleXRange(range, range)
    }

    /**
     * Adds a [DataSetAdapter] to the list of visualized data sets on the line chart. This function subscribes to the
     * adapter, which reloads the data set on the chart whenever the data set is changed.
     */
    fun addAdapter(adapter: DataSetAdapter<*>) {
        // Each change notice reloads the whole data set. The initial load below runs once the
        // subscription is stored.
        adapterSubscriptionMap += adapter to adapter.subscribe {
            loadDataSet(adapter)
        }
        loadDataSet(adapter)
    }

    /**
     * Draws a line on the given [axis] at a specified range-axis value.
     */
    fun addRangeLine(config: ThresholdLine, axis: RangeAxis = RangeAxis.Left) {
        val chartAxis: AxisBase = when (axis) {
            RangeAxis.Left -> chart.axisLeft
            RangeAxis.Right -> chart.axisRight
        }
        configureLimitLine(chartAxis, config)
    }

    /**
     * Draws a line on the domain axis at a specified domain-axis value. See [addRangeLine].
     */
    fun addDomainLine(config: ThresholdLine) {
        chart.xAxis.apply {
            configureLimitLine(this, config)
        }
    }

    /**
     * Scrolls this chart so its center represents the given [domainValue].
     */
    fun centerTo(domainValue: Float) {
        chart.centerViewTo(domainValue, 0F, YAxis.AxisDependency.LEFT)
    }

    /**
     * Requests a pooled [MoveViewJob] with no view or transformer attached.
     */
    fun release() {
        MoveViewJob.getInstance(null, 0F, 0F, null, null)
    }

    /**
     * Scrolls this chart so the left edge of the viewport is at the given [domainValue].
     */
    fun moveTo(domainValue: Float) {
        chart.moveViewToX(domainValue)
    }

    private fun configureLimitLine(
        axis: AxisBase,
        config: ThresholdLine
    ) {
        // Dash lengths are converted to pixels, while the width is passed as its plain value.
        val line = ViewLimitLine(config.value, config.labelView, config.alignment, config.labelAlignment)
        val r = context
        line.enableDashedLine(r.dpToPixels(config.dashLength.value), r.dpToPixels(config.dashSpace.value), 0F)
        line.lineWidth = config.lineWidth.value
        line.lineColor = config.lineColor.toColorInt()
        axis.addLimitLine(line)
    }

    /**
     * Notifies the chart that its data changed and schedules it for re-drawing.
     */
    fun redraw() {
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * Removes the given [DataSetAdapter] from the chart. This will end the data set adapter's subscription and remove
     * any visualization for it on the chart.
     */
    fun removeAdapter(adapter: DataSetAdapter<*>) {
        // Ending the subscription first stops any later change notice from reloading the data set
        // that is removed next.
        adapterSubscriptionMap[adapter]?.end()
        adapterSubscriptionMap -= adapter
        removeDataSet(adapter)
    }

    /**
     * Removes all active [DataSetAdapter] instances from this line chart. Each adapter will have its subscription ended
     * and chart visualization removed.
     */
    fun removeAllAdapters() {
        // removeAdapter replaces adapterSubscriptionMap with a new map rather than changing it, so
        // iterating the old map's keys here stays valid.
        adapterSubscriptionMap.keys.forEach { removeAdapter(it) }
    }

    /**
     * Removes all threshold lines drawn on the specified [axis].
     */
    fun removeRangeLine(axis: RangeAxis = RangeAxis.Left) {
        val chartAxis: AxisBase = when (axis) {
            RangeAxis.Left -> chart.axisLeft
            RangeAxis.Right -> chart.axisRight
        }
        chartAxis.removeAllLimitLines()
    }

    /**
     * Forces the chart to draw a selection indicator for a specific data point.
     *
     * @param pointIndex The index of the data point in the provided [adapter].
     * @param adapter The [DataSetAdapter] on this chart that holds the data you want to show. The adapter must be
     * currently in use on this chart in order to have an effect.
     */
    fun selectDataPoint(pointIndex: Int, adapter: DataSetAdapter<*>) {
        // Out-of-range indices and adapters not on this chart are ignored silently.
        if (pointIndex in 0 until adapter.size) {
            val index = adapterDataSetMap[adapter]?.let {
                chartData.dataSets.indexOf(it)
            }
            if (index != null && index != -1) {
                val point = adapter[pointIndex]
                // The highlight is addressed by the data set's position in chartData, which shifts
                // as data sets are removed and re-added.
                chart.highlightValue(point.x, point.y, index)
            }
        }
    }

    /**
     * Defines the behavior of the range-axis labels on the [RangeAxis.Left] axis.
     *
     * Defaults to [RangeAxisLabelLocation.Outside].
     */
    var showLeftLabels: RangeAxisLabelLocation
        get() {
            // Disabled labels always read back as Hidden, whatever position is stored.
            return if (!chart.axisLeft.isDrawLabelsEnabled) {
                RangeAxisLabelLocation.Hidden
            } else when (chart.axisLeft.labelPosition) {
                YAxis.YAxisLabelPosition.OUTSIDE_CHART -> RangeAxisLabelLocation.Outside
                YAxis.YAxisLabelPosition.INSIDE_CHART -> RangeAxisLabelLocation.Inside
            }
        }
        set(value) {
            chart.axisLeft.setDrawLabels(when (value) {
                RangeAxisLabelLocation.Hidden -> false
                else -> true
            })
            chart.axisLeft.setPosition(when (value) {
                // Hidden still stores a valid position, so switching labels back on later has
                // somewhere to draw them.
                RangeAxisLabelLocation.Hidden -> YAxis.YAxisLabelPosition.OUTSIDE_CHART
                RangeAxisLabelLocation.Outside -> YAxis.YAxisLabelPosition.OUTSIDE_CHART
                RangeAxisLabelLocation.Inside -> YAxis.YAxisLabelPosition.INSIDE_CHART
            })
        }

    /**
     * Determines if the horizontal gridlines of the [RangeAxis.Left] axis are visible.
     *
     * Defaults to [false].
     */
    var showLeftGridlines: Boolean
        get() = chart.axisLeft.isDrawGridLinesEnabled
        set(value) {
            chart.axisLeft.setDrawGridLines(value)
        }

    /**
     * Determines if the [RangeAxis.Left] axis line is drawn.
     */
    var showLeftAxis: Boolean
        get() = chart.axisLeft.isDrawAxisLineEnabled
        set(value) {
            chart.axisLeft.setDrawAxisLine(value)
        }

    /**
     * The number of evenly-spaced steps to show on the [RangeAxis.Left] axis.
     */
    var leftAxisSteps: Int
        get() = chart.axisLeft.labelCount - 1
        set(value) {
            // Steps are the gaps between labels, so 5 steps need 6 labels. Forcing the count
            // spaces them evenly.
            chart.axisLeft.setLabelCount(value + 1, true)
        }

    var showRightLabels: RangeAxisLabelLocation
        get() {
            return if (!chart.axisRight.isDrawLabelsEnabled) {
                RangeAxisLabelLocation.Hidden
            } else when (chart.axisRight.labelPosition) {
                YAxis.YAxisLabelPosition.OUTSIDE_CHART -> RangeAxisLabelLocation.Outside
                YAxis.YAxisLabelPosition.INSIDE_CHART -> RangeAxisLabelLocation.Inside
            }
        }
        set(value) {
            chart.axisRight.setDrawLabels(when (value) {
                RangeAxisLabelLocation.Hidden -> false
                else -> true
            })
            chart.axisRight.setPosition(when (value) {
                RangeAxisLabelLocation.Hidden -> YAxis.YAxisLabelPosition.OUTSIDE_CHART
                RangeAxisLabelLocation.Outside -> YAxis.YAxisLabelPosition.OUTSIDE_CHART
                RangeAxisLabelLocation.Inside -> YAxis.YAxisLabelPosition.INSIDE_CHART
            })
        }

    var showRightGridlines: Boolean
        get() = chart.axisRight.isDrawGridLinesEnabled
        set(value) {
            chart.axisRight.setDrawGridLines(value)
        }

    var showRightAxis: Boolean
        get() = chart.axisRight.isDrawAxisLineEnabled
        set(value) {
            chart.axisRight.setDrawAxisLine(value)
        }

    var showDescription: Boolean
        get() = chart.description.isEnabled
        set(value) {
            chart.description.isEnabled = value
        }

    var showDomainGridlines: Boolean
        get() = chart.xAxis.isDrawGridLinesEnabled
        set(value) {
            chart.xAxis.setDrawGridLines(value)
        }

    var showDomainAxis: Boolean
        get() = chart.xAxis.isDrawAxisLineEnabled
        set(value) {
            chart.xAxis.setDrawAxisLine(value)
        }

    /**
     * Defines the behavior and placement of the domain axis labels.
     *
     * Default is [DomainAxisLabelLocation.Top].
     */
    var showDomainLabels: DomainAxisLabelLocation
        get() {
            if (!chart.xAxis.isDrawLabelsEnabled) {
                return DomainAxisLabelLocation.Hidden
            }
            if (chart.xAxis.position == XAxis.XAxisPosition.TOP) {
                return DomainAxisLabelLocation.Top
            }
            return DomainAxisLabelLocation.Bottom
        }
        set(value) {
            chart.xAxis.setDrawLabels(value != DomainAxisLabelLocation.Hidden)
            chart.xAxis.position = when (value) {
                DomainAxisLabelLocation.Hidden -> XAxis.XAxisPosition.TOP
                DomainAxisLabelLocation.Top -> XAxis.XAxisPosition.TOP
                DomainAxisLabelLocation.Bottom -> XAxis.XAxisPosition.BOTTOM
                DomainAxisLabelLocation.TopInside -> XAxis.XAxisPosition.TOP_INSIDE
                DomainAxisLabelLocation.BottomInside -> XAxis.XAxisPosition.BOTTOM_INSIDE
            }
        }

    /**
     * Determines if the legend displaying the line names is shown on the plot.
     *
     * Default is [false].
     */
    var showLegend: Boolean
        get() = chart.legend.isEnabled
        set(value) {
            chart.legend.isEnabled = value
        }

    /**
     * The minimum value represented on the [RangeAxis.Left] axis.
     *
     * Defaults to [Float.NaN], causing the minimum to be automatically determined from the entries in the visible
     * adapters.
     */
    var leftAxisMinimum: Float
        get() = chart.axisLeft.axisMinimum
        set(value) {
            // NaN hands the minimum back to the library's automatic calculation from the data.
            if (value.isNaN()) return chart.axisLeft.resetAxisMinimum()
            else chart.axisLeft.axisMinimum = value
        }

    /**
     * The maximum value represented on the [RangeAxis.Left] axis.
     *
     * Defaults to [Float.NaN], causing the maximum to be automatically determined from the entries in the visible
     * adapters.
     */
    var leftAxisMaximum: Float
        get() = chart.axisLeft.axisMaximum
        set(value) {
            if (value.isNaN()) return chart.axisLeft.resetAxisMaximum()
            else chart.axisLeft.axisMaximum = value
        }

    var rightAxisSteps: Int
        get() = chart.axisRight.labelCount - 1
        set(value) {
            chart.axisRight.setLabelCount(value + 1, true)
        }

    var rightAxisMinimum: Float
        get() = chart.axisRight.axisMinimum
        set(value) {
            if (value.isNaN()) return chart.axisRight.resetAxisMinimum()
            else chart.axisRight.axisMinimum = value
        }

    var rightAxisMaximum: Float
        get() = chart.axisRight.axisMaximum
        set(value) {
            if (value.isNaN()) return chart.axisRight.resetAxisMaximum()
            else chart.axisRight.axisMaximum = value
        }

    /**
     * Sets the distance (in dp) from the touch location that will be used for inferring data point selection.
     *
     * Default is 30.0f.
     */
    var pointTapRadius: Float
        get() = chart.maxHighlightDistance
        set(value) {
            chart.maxHighlightDistance = value
        }

    /**
     * Forces the chart to fit the visible contents to the view bounds.
     */
    fun fitScreen() {
        chart.fitScreen()
    }

    init {
        addView(chart, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The library's text formatters are replaced. Label text comes from the ViewFormatters on
        // the custom renderers set up below.
        chart.axisLeft.valueFormatter = EmptyFormatter()
        chart.axisRight.valueFormatter = EmptyFormatter()
        chart.xAxis.valueFormatter = EmptyFormatter()
        leftAxisRenderer = CustomYAxisRenderer(
            context,
            chart.viewPortHandler,
            chart.axisLeft,
            chart.getTransformer(YAxis.AxisDependency.LEFT),
            AxisBasedTextViewFormatter(context, chart.axisLeft)
        )
        rightAxisRenderer = CustomYAxisRenderer(
            context,
            chart.viewPortHandler,
            chart.axisRight,
            chart.getTransformer(YAxis.AxisDependency.RIGHT),
            AxisBasedTextViewFormatter(context, chart.axisRight)
        )
        // Domain positions are mapped with the left axis transformer.
        xAxisRenderer = CustomXAxisRenderer(
            context, chart.viewPortHandler, chart.xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        // This same instance is changed in place as adapters come and go. Call redraw to make the
        // view pick up those changes.
        chart.data = chartData
        chart.setDrawMarkers(true)
        // The marker needs the chart reference before it can be drawn.
        chartMarker.chart = chart
        chart.marker = chartMarker
        // Only horizontal scaling is allowed, so the range axes stay as configured.
        chart.isScaleYEnabled = false

        // No extra offset between the axes and their labels.
        chart.xAxis.yOffset = 0F
        chart.axisLeft.xOffset = 0F
        chart.axisRight.xOffset = 0F

        chart.setXAxisRenderer(xAxisRenderer)
        chart.setRendererLeftYAxis(leftAxisRenderer)
        chart.setRendererRightYAxis(rightAxisRenderer)

        pointTapRadius = 30F

        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Entries that are not IndexedEntry count as no selection; loadDataSet only adds
                // entries from getIndexed.
                selectedEntry = e as? IndexedEntry
            }
            override fun onNothingSelected() {
                selectedEntry = null
            }
        })
        useStyling(attrs, R.styleable.NoomLineChart, defStyleAttr, defStyleRes) {
            showLegend = getBoolean(R.styleable.NoomLineChart_showLegend, false)
            showDescription = getBoolean(R.styleable.NoomLineChart_showDescription, false)

            // The XML integer indexes the enum's ordinal order, so attribute values must follow
            // that order. Values out of range throw.
            showLeftLabels = RangeAxisLabelLocation.values()[getInt(
                R.styleable.NoomLineChart_showLeftLabels,
                RangeAxisLabelLocation.Outside.ordinal
            )]
            showLeftAxis = getBoolean(R.styleable.NoomLineChart_showLeftAxis, true)
            leftAxisSteps = getInt(R.styleable.NoomLineChart_leftAxisSteps, 5)
            showLeftGridlines = getBoolean(R.styleable.NoomLineChart_showLeftGridlines, false)
            leftAxisMinimum = getFloat(R.styleable.NoomLineChart_leftAxisMinimum, Float.NaN)
            leftAxisMaximum = getFloat(R.styleable.NoomLineChart_leftAxisMaximum, Float.NaN)

            showRightLabels = RangeAxisLabelLocation.values()[getInt(
                R.styleable.NoomLineChart_showRightLabels,
                RangeAxisLabelLocation.Outside.ordinal
            )]
            showRightAxis = getBoolean(R.styleable.NoomLineChart_showRightAxis, false)
            rightAxisSteps = getInt(R.styleable.NoomLineChart_rightAxisSteps, 5)
            showRightGridlines = getBoolean(R.styleable.NoomLineChart_showRightGridlines, false)
            rightAxisMinimum = getFloat(R.styleable.NoomLineChart_rightAxisMinimum, Float.NaN)
            rightAxisMaximum = getFloat(R.styleable.NoomLineChart_rightAxisMaximum, Float.NaN)

            showDomainLabels = DomainAxisLabelLocation.values()[getInt(
                R.styleable.NoomLineChart_showDomainLabels,
                DomainAxisLabelLocation.Top.ordinal
            )]
            showDomainAxis = getBoolean(R.styleable.NoomLineChart_showDomainAxis, true)
            showDomainGridlines = getBoolean(R.styleable.NoomLineChart_showDomainGridlines, false)

            // The spacings are set before stepSize, so that setter computes both domain bounds
            // with their final values.
            minimumSpacing = getInt(R.styleable.NoomLineChart_minimumSpacing, 0)
            maximumSpacing = getInt(R.styleable.NoomLineChart_maximumSpacing, 0)

            // The XML default step is 1, unlike the property's 0. With 0, the visible range and
            // the padding would both be zero.
            stepSize = getFloat(R.styleable.NoomLineChart_stepSize, 1F)
            // Set last, so the label count and visible range use the final stepSize.
            stepsShown = getInt(R.styleable.NoomLineChart_stepsShown, 5)
        }
    }
}
