package com.solveren.progress.trends

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.graphing.ColorSection
import com.solveren.graphing.ColumnData
import com.solveren.graphing.DataPoint
import com.solveren.graphing.scatter.ScatterPlotDataPoint
import com.solveren.progress.api.TrendsGraphData
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.NoomColor
import com.solveren.util.LocaleUtils
import java.time.LocalDate

// Preview content: the trends screen filled with sample data for the last seven days.
internal val trendsScreenPreviewContent: @Composable () -> Unit =
        @Composable {
            // Every date here is taken from LocalDate.now() when the preview composes, so the
            // sample always covers the six days before today plus today, and the labels move with
            // the device clock. Labels come from LocaleUtils.getDefault(), so the short day names
            // follow the default locale. Each graph has seven slots in the same order: slot 0 is
            // six days ago and slot 6 is today. For example, in the scatter plot, x = 0f is
            // labelled with the day six days back and x = 6f with today.
            val state = run {
                // Header widgets come from the shared previewHeaderWidgets value, so any change
                // there also shows up in this preview.
                val headerWidgets = previewHeaderWidgets
                // The state is always Content.Data, so this preview shows only the filled screen.
                // Its date is LocalDate.now(), the same day that every graph's last slot is
                // labelled with. Cells are passed to TrendsScreen in the order of this list.
                val screenState = ScreenState(
                    headerWidgets = headerWidgets,
                    content = ScreenState.Content.Data(
                        graphWidgetData = listOf(
                            TrendsGraphData.ScatterPlotCell(
                                title = StringValue.of("Blood glucose"),
                                message = StringValue.of("72% of logs in range this week"),
                                data = listOf(
                                    ScatterPlotDataPoint(x = 0f, y = 100f),
                                    ScatterPlotDataPoint(x = 1f, y = 90f),
                                    ScatterPlotDataPoint(x = 2f, y = null),
                                    ScatterPlotDataPoint(x = 3f, y = 55f),
                                    ScatterPlotDataPoint(x = 4f, y = 75f),
                                    ScatterPlotDataPoint(x = 5f, y = 40f),
                                    ScatterPlotDataPoint(x = 6f, y = 80f),
                                ),
                                xAxisLabels = (0..6).map { it.toFloat() to LocalDate.now().minusDays(6).plusDays(it.toLong()).getShortDayName(LocaleUtils.getDefault()) }.toMap(),
                                borderlineIndeterminateLower = 1,
                                borderlineIndeterminateUpper = "",
                                onCellClicked = { }
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Calories",
                                message = "1606 average calories",
                                data = listOf(
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(6).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 540f),
                                            ColorSection(NoomColor.sun, 740f),
                                            ColorSection(NoomColor.avocado, 1040f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(5).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 240f),
                                            ColorSection(NoomColor.sun, 640f),
                                            ColorSection(NoomColor.avocado, 1386f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(4).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 440f),
                                            ColorSection(NoomColor.avocado, 1642f)
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(3).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(2).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(1).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 542f),
                                            ColorSection(NoomColor.sun, 645f),
                                            ColorSection(NoomColor.avocado, 946f)
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 140f),
                                            ColorSection(NoomColor.sun, 640f),
                                            ColorSection(NoomColor.avocado, 1542f)
                                        )
                                    )
                                ),
                                blankRecords = 10,
                                analyticsScreenName = "caloriesChart",
                                onCellClicked = { }
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Lessons",
                                message = "14 lessons read in last 7 days",
                                data = listOf(
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(6).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.conch, 3f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(5).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.conch, 4f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(4).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.conch, 1f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(3).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(2).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(1).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(ColorSection(NoomColor.conch, 5f))
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(ColorSection(NoomColor.conch, 1f))
                                    )
                                ),
                                blankRecords = 9,
                                analyticsScreenName = "lessonsGraph",
                                onCellClicked = { }
                            ),
                            TrendsGraphData.LineGraphCell(
                                title = "Weight",
                                message = "+0,2 kg in the last 7 days",
                                data = listOf(
                                    DataPoint(LocalDate.now().minusDays(6).getShortDayName(LocaleUtils.getDefault()), 78f),
                                    DataPoint(LocalDate.now().minusDays(5).getShortDayName(LocaleUtils.getDefault()), 77f),
                                    DataPoint(LocalDate.now().minusDays(4).getShortDayName(LocaleUtils.getDefault()), 77.6f),
                                    DataPoint(LocalDate.now().minusDays(3).getShortDayName(LocaleUtils.getDefault()), null),
                                    DataPoint(LocalDate.now().minusDays(2).getShortDayName(LocaleUtils.getDefault()), null),
                                    DataPoint(LocalDate.now().minusDays(1).getShortDayName(LocaleUtils.getDefault()), 78.8f),
                                    DataPoint(LocalDate.now().getShortDayName(LocaleUtils.getDefault()), 78.2f)
                                ),
                                blankRecords = 8,
                                analyticsScreenName = "weightGraph",
                                onCellClicked = { },
                                lineColor = NoomColor.stream,
                                highlightColor = NoomColor.lagoon,
                                tooltipTitle = MaterialTheme.colors.onPrimary,
                                tooltipTitleColor = MaterialTheme.colors.background,
                                tooltipDescriptionColor = MaterialTheme.colors.onBackground
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Steps",
                                message = "No steps logged",
                                data = listOf(
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(6).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(5).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(4).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(3).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(2).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(1).getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().getShortDayName(LocaleUtils.getDefault()),
                                        data = null
                                    )
                                ),
                                blankRecords = 7,
                                analyticsScreenName = "caloriesChart",
                                onCellClicked = { }
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Mood",
                                message = "70/100 average daily score",
                                data = listOf(
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(6).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 75f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(5).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 79f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(4).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 89f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(3).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 100f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(2).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 65f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().minusDays(1).getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 73f),
                                        )
                                    ),
                                    ColumnData(
                                        columnLabel = LocalDate.now().getShortDayName(LocaleUtils.getDefault()),
                                        data = listOf(
                                            ColorSection(NoomColor.berry, 95f),
                                        )
                                    )
                                ),
                                blankRecords = 7,
                                analyticsScreenName = "caloriesChart",
                                onCellClicked = { }
                            )
                        ),
                        currentDate = LocalDate.now()
                    )
                )
                // screenState is the value of the run block and becomes state. All the sample
                // construction stays inside that one expression.
                screenState
            }
            // onAction and every onCellClicked are empty lambdas, so taps and screen actions do
            // nothing in this preview.
            TrendsScreen(
                screenState = state,
                onAction = { }
            )
        }
