/*
 * Renders the blood glucose overview screen in Compose. OverviewContent stacks everything inside
 * one vertical scroll: a header, a scatter plot of readings, the glucose range guide, an optional
 * daily timeline and a legal footer. All data comes from the Content state passed in, and each
 * text wrapper is resolved through getText while composing. HeaderSection picks between two
 * layouts according to whether a pie state is present. Plot maps the scatter view state onto the
 * graphing library's axis, legend, range-band and popup settings. The only state these functions
 * remember themselves is the scroll position, and the guide click is the only callback handed out.
 */
package com.solveren.diabetesmanagement.deepdive.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.deepdive.state.Content
import com.solveren.diabetesmanagement.deepdive.state.DailyOverviewViewState
import com.solveren.diabetesmanagement.deepdive.state.DeepDiveViewState
import com.solveren.diabetesmanagement.deepdive.state.PieViewState
import com.solveren.diabetesmanagement.deepdive.state.ScatterPlotViewState
import com.solveren.graphing.pie.PieChart
import com.solveren.graphing.scatter.AxisData
import com.solveren.graphing.scatter.BackgroundDecoration
import com.solveren.graphing.scatter.LegendData
import com.solveren.graphing.scatter.ScatterPlot
import com.solveren.res.ui.getText
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.italic
import com.solveren.ui.compose.ThemedSurface

/**
 * Draws a heading followed by one row of fixed height 8.gp per item, in list order; an empty list
 * leaves just the heading and the spacer below it.
 */
@Composable
private fun DailyOverview(
    modifier: Modifier = Modifier,
    list: List<DailyOverviewViewState>
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 2.gp, top = 2.gp, end = 2.gp)
    ) {
        Text(
            text = stringResource(id = R.string.daily_overview),
            style = NoomTypography.h2.copy(color = NoomColor.almostBlack(), fontWeight = FontWeight.Normal),
        )
        Spacer(modifier = Modifier.height(3.gp))
        list.forEach { item ->
            Row(
                modifier = Modifier.height(8.gp),
                horizontalArrangement = Arrangement.spacedBy(3.gp),
                verticalAlignment = Alignment.Top
            ) {
                // The Canvas has no size of its own, so it measures to zero width in the Row and
                // its drawing is not clipped to it. Coordinates are raw pixels, not gp: the circle
                // spans y 0–40 px, and the square cap adds half the 10 px stroke to each end, so
                // the line covers y 45–170 px and leaves a 5 px gap under the circle.
                Canvas(modifier = Modifier) { // indicator
                    drawCircle(
                        color = NoomColor.lagoon,
                        radius = 20.0f,
                        center = Offset(20.0f, 20.0f)
                    )
                    drawLine(
                        color = NoomColor.lagoon,
                        start = Offset(20.0f, 50.0f),
                        end = Offset(20.0f, 165.0f),
                        strokeWidth = 10.0f,
                        cap = StrokeCap.Square,
                    )
                }
                Column {
                    Text(
                        text = item.title.getText(),
                        style = NoomTypography.p4.copy(
                            color = NoomColor.almostBlack(),
                        )
                    )
                    // The description is capped at two lines with an ellipsis, so longer text is
                    // cut instead of growing past the row's fixed height.
                    Text(
                        text = item.description.getText(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = NoomTypography.p2.copy(color = NoomColor.almostBlack()),
                    )
                }
            }
        }
    }
}

/**
 * With a non-null PieViewState, the pie chart sits beside the title and optional subtitle, and its
 * center shows mainText above the in-range label. With a null state, the icon, title and subtitle
 * are centered in a column instead, and the pie data is never read.
 */
@Composable
fun HeaderSection(
    title: String,
    subtitle: String?,
    @DrawableRes iconRes: Int?,
    state: PieViewState?
) {
    if (state != null) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 1.gp)
                .padding(horizontal = 2.gp),
            horizontalArrangement = Arrangement.spacedBy(1.gp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PieChart(
                modifier = Modifier.size(20.gp),
                data = state.pieData,
                centerText = state.mainText,
                centerTextStyle = NoomTypography.h2.copy(color = NoomColor.almostBlack()),
                centerSubText = stringResource(id = R.string.in_range),
                centerSubTextStyle = NoomTypography.p4.copy(color = NoomColor.almostBlack()),
                subTextDistance = 3.gp
            )
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // In this layout the icon is drawn inline by Title at 2.gp, not as the large 5.gp
                // header icon.
                Title(title, iconRes = iconRes)
                // The spacer is added only together with the subtitle, so a missing subtitle
                // leaves no trailing gap under the title.
                if (subtitle != null) {
                    Spacer(modifier = Modifier.height(1.gp))
                    Subtitle(subtitle = subtitle)
                }
            }
        }
    } else {
        Column(
            modifier = Modifier
                .padding(top = 2.gp)
                .padding(horizontal = 5.gp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.5.gp),
        ) {
            if (iconRes == null) {
                // An empty spacer the size of the icon keeps the title at the same height whether
                // or not an icon is given.
                Spacer(modifier = Modifier.size(5.gp))
            } else {
                Image(
                    painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(5.gp)
                        .align(Alignment.CenterHorizontally)
                )
            }
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = NoomTypography.h1.copy(color = NoomColor.almostBlack(), fontWeight = FontWeight.Normal)
            )
            if (subtitle != null) {
                Subtitle(
                    subtitle,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    align = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Shows the centered layout with an icon, because no pie state is passed.
 */
@Preview
@Composable
private fun HeaderSectionPreview() {
    ThemedSurface {
        HeaderSection(
            title = "Good morning!",
            subtitle = null,
            R.drawable.icon_sun,
            state = null
        )
    }
}

/**
 * The caller's modifier is applied before verticalScroll, so any size limits it sets bound the
 * scrolling viewport. Sections appear in a fixed order, and the footer always comes last.
 */
@Composable
fun OverviewContent(
    modifier: Modifier = Modifier,
    state: Content,
    onGlucoseRangeGuideClicked: () -> Unit
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // A null subtitle drops the subtitle in both header layouts; pieViewState alone decides
        // which layout is used.
        HeaderSection(
            title = state.title.getText(),
            subtitle = state.subtitle?.getText(),
            iconRes = state.isInRangeIcon,
            state = state.pieViewState
        )
        // Plot appends its own test tag to this modifier, so the padding and width set here apply
        // to the tagged chart.
        val plotModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 2.gp, vertical = 4.gp)
        Plot(state.scatterPlotViewState, state.glucoseGoalRange, plotModifier)

        GlucoseLevelRangeGuide(onGlucoseRangeGuideClicked = onGlucoseRangeGuideClicked)

        // dailyOverviewData is only read when showDailyOverview is true.
        if (state.showDailyOverview) {
            DailyOverview(list = state.dailyOverviewData)
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp)
                .padding(top = 3.gp, bottom = 2.gp),
            text = stringResource(id = R.string.blood_glucose_legal_footer),
            style = NoomTypography.p4.italic.copy(color = NoomColor.grey3)
        )
    }
}

/**
 * The goal range's endpoints become the healthy band, both inclusive. For example, 70..180 gives
 * BackgroundDecoration(70f, 180f).
 */
@Composable
private fun Plot(
    scatterPlotViewState: ScatterPlotViewState,
    range: IntRange,
    modifier: Modifier = Modifier,
) {
    // An x tick whose value has no entry in xAxisLabelsMap gets an empty label, so only mapped
    // ticks show text. Y labels truncate toward zero: 99.9 shows as "99". In the popup, a point
    // with no entry in dataPointToPopupMap renders nothing, because the safe calls skip the loop.
    ScatterPlot(
        modifier = modifier
            .testTag("bloodGlucoseChart"),
        entries = scatterPlotViewState.dataPointList,
        xAxisData = AxisData(
            tickStep = scatterPlotViewState.xTickStep,
            maxAxisValue = scatterPlotViewState.maxXValue,
            labelTextStyle = NoomTypography.p4.copy(color = NoomColor.grey4),
            drawAxis = true,
            valueFormatter = {
                scatterPlotViewState.xAxisLabelsMap[it] ?: ""
            }
        ),
        yAxisData = AxisData(
            tickStep = scatterPlotViewState.yTickStep,
            maxAxisValue = scatterPlotViewState.maxYValue,
            labelTextStyle = NoomTypography.p4.copy(color = NoomColor.grey4),
            valueFormatter = {
                "${it.toInt()}"
            }
        ),
        inRangeColor = NoomColor.stream,
        outOfRangeColor = NoomColor.tarocco,
        backgroundDecoration = BackgroundDecoration(range.first.toFloat(), range.last.toFloat()),
        legend = LegendData(
            inRangeDescription = stringResource(id = R.string.in_range),
            outOfRangeDescription = stringResource(id = R.string.out_of_range),
            backgroundRangeDescription = stringResource(id = R.string.healthy_range),
        ),
        interactive = true,
        preselectedPoint = scatterPlotViewState.selectedPoint,
        popupContent = { dp ->
            val viewState = scatterPlotViewState.dataPointToPopupMap[dp]
            viewState?.texts?.forEachIndexed { index, state ->
                val style = if (index == 0) {
                    // Only the first popup line uses the medium style, as a heading; every later
                    // line is drawn in p4.
                    NoomTypography.p2medium
                } else {
                    NoomTypography.p4
                }
                Text(text = state.getText(), style = style)
            }
        }
    )
}

/**
 * Renders one preview for each value supplied by DeepDiveContentProvider, unwrapping its content.
 * The guide click does nothing here.
 */
@Preview
@Composable
fun ScatterPlotPreview(
    @PreviewParameter(DeepDiveContentProvider::class) content: DeepDiveViewState.OverviewContent
) {
    ThemedSurface {
        OverviewContent(
            state = content.content,
            onGlucoseRangeGuideClicked = {}
        )
    }
}

/**
 * When align is null, Text keeps its default alignment; the centered header branch passes Center
 * explicitly.
 */
@Composable
fun Subtitle(subtitle: String, modifier: Modifier = Modifier, align: TextAlign? = null) {
    Text(
        text = subtitle,
        modifier = modifier,
        textAlign = align,
        style = NoomTypography.p4.copy(color = NoomColor.almostBlack())
    )
}

/**
 * The optional icon is drawn 2.gp square, 1.gp before the text. The Text is not stretched, so
 * center alignment only shows on titles that wrap onto more than one line.
 */
@Composable
fun Title(title: String, modifier: Modifier = Modifier, @DrawableRes iconRes: Int? = null) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(1.gp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconRes != null) {
            Image(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(2.gp)
            )
        }
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = NoomTypography.h1.copy(
                color = NoomColor.almostBlack(),
                fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * Shows Title with its inline icon, outside any header layout.
 */
@Preview
@Composable
private fun TitlePreview() {
    ThemedSurface {
        Title(title = "Good evening!", iconRes = R.drawable.icon_moon)
    }
}
