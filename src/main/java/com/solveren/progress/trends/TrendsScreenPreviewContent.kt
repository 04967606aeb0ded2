/*
 * Builds one fixed ScreenState for the trends screen and passes it to TrendsScreen inside a
 * composable lambda, so the screen can render without live data. The state has no header widgets
 * and a Content.Data with six graph cells: one scatter plot, one line graph and four bar graphs.
 * Each cell holds seven entries, ordered from six days ago to today. Every day label comes from
 * getShortDayName applied to LocalDate.now() shifted back by 6 down to 0 days, so labels follow
 * the device date and default locale at render time. A null value marks a day with nothing logged.
 */
package com.solveren.progress.trends

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.solveren.graphing.ColorSection
import com.solveren.graphing.ColumnData
import com.solveren.graphing.DataPoint
import com.solveren.graphing.scatter.ScatterPlotDataPoint
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsHeaderWidget
import com.solveren.res.domain.StringValue
import com.solveren.ui.compass.NoomColor
import com.solveren.util.LocaleUtils
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

// Preview content: the trends screen filled with sample data for the last seven days.
internal val trendsScreenPreviewContent: @Composable () -> Unit =
        @Composable {
            // The run block only groups the construction so that state is a single value. It is
            // not wrapped in remember, so the whole ScreenState, with every LocalDate.now() call
            // and label lookup, is rebuilt each time this lambda composes. The six cells are
            // listed as scatter, calories bars, lessons bars, weight line, steps bars and mood
            // bars. Their priority values are 1, 10, 9, 8, 7 and 7, with two cells sharing 7. This
            // code passes those values through unchanged and does not sort the list.
            val state = run {
                // The preview shows no header widgets.
                val headerWidgets = emptyList<TrendsHeaderWidget>()
                // In the scatter cell, x runs from 0 to 6, and graphDataLabels maps each x to the
                // day name of now minus 6 plus x, so x=0 is six days ago and x=6 is today. Its y
                // is null at x=2. Each bar column is a label plus a list of ColorSection(color,
                // value), or null for an empty day. The Steps cell is null on all seven days,
                // which gives the all-empty case. Lessons sums to 3+4+1+5+1=14, matching its
                // subtitle. Weight goes from 78 to 78.2, the +0,2 in its subtitle.
                val screenState = ScreenState(
                    headerWidgets = headerWidgets,
                    content = ScreenState.Content.Data(
                        graphWidgetData = listOf(
                            TrendsGraphData.ScatterPlotCell(
                                title = StringValue.of("Blood glucose"),
                                subtitle = StringValue.of("72% of logs in range this week"),
                                graphData = listOf(
                                    ScatterPlotDataPoint(x = 0f, y = 100f),
                                    ScatterPlotDataPoint(x = 1f, y = 90f),
                                    ScatterPlotDataPoint(x = 2f, y = null),
                                    ScatterPlotDataPoint(x = 3f, y = 55f),
                                    ScatterPlotDataPoint(x = 4f, y = 75f),
                                    ScatterPlotDataPoint(x = 5f, y = 40f),
                                    ScatterPlotDataPoint(x = 6f, y = 80f),
                                ),
                                graphDataLabels = (0..6).map { it.toFloat() to LocalDate.now().minusDays(6).plusDays(it.toLong()).getShortDayName(LocaleUtils.getDefault()) }.toMap(),
                                priority = 1,
                                analyticsName = "",
                                startTrackingAction = { }
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Calories",
                                subtitle = "1606 average calories",
                                graphData = listOf(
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
                                priority = 10,
                                analyticsName = "caloriesChart",
                                startTrackingAction = { }
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Lessons",
                                subtitle = "14 lessons read in last 7 days",
                                graphData = listOf(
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
                                priority = 9,
                                analyticsName = "lessonsGraph",
                                startTrackingAction = { }
                            ),
                            TrendsGraphData.LineGraphCell(
                                title = "Weight",
                                subtitle = "+0,2 kg in the last 7 days",
                                graphData = listOf(
                                    DataPoint(LocalDate.now().minusDays(6).getShortDayName(LocaleUtils.getDefault()), 78f),
                                    DataPoint(LocalDate.now().minusDays(5).getShortDayName(LocaleUtils.getDefault()), 77f),
                                    DataPoint(LocalDate.now().minusDays(4).getShortDayName(LocaleUtils.getDefault()), 77.6f),
                                    DataPoint(LocalDate.now().minusDays(3).getShortDayName(LocaleUtils.getDefault()), null),
                                    DataPoint(LocalDate.now().minusDays(2).getShortDayName(LocaleUtils.getDefault()), null),
                                    DataPoint(LocalDate.now().minusDays(1).getShortDayName(LocaleUtils.getDefault()), 78.8f),
                                    DataPoint(LocalDate.now().getShortDayName(LocaleUtils.getDefault()), 78.2f)
                                ),
                                priority = 8,
                                analyticsName = "weightGraph",
                                startTrackingAction = { },
                                primaryColor = NoomColor.stream,
                                accentColor = NoomColor.lagoon,
                                accentTextColor = MaterialTheme.colors.onPrimary,
                                backgroundColor = MaterialTheme.colors.background,
                                onBackgroundColor = MaterialTheme.colors.onBackground
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Steps",
                                subtitle = "No steps logged",
                                graphData = listOf(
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
                                priority = 7,
                                analyticsName = "caloriesChart",
                                startTrackingAction = { }
                            ),
                            TrendsGraphData.BarGraphCell(
                                title = "Mood",
                                subtitle = "70/100 average daily score",
                                graphData = listOf(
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
                                priority = 7,
                                analyticsName = "caloriesChart",
                                startTrackingAction = { }
                            )
                        ),
                        currentDate = LocalDate.now()
                    )
                )
                // The run block evaluates to screenState, which becomes state. headerWidgets
                // exists only to fill the constructor argument. currentDate is set from its own
                // LocalDate.now() call, separate from the calls that build the labels. The line
                // cell's accentTextColor, backgroundColor and onBackgroundColor come from
                // MaterialTheme.colors, which can only be read during composition. That is why the
                // whole state is built inside the @Composable lambda rather than as a plain
                // top-level value.
                screenState
            }
            // onAction and every startTrackingAction are empty lambdas, so taps and screen actions do
            // nothing in this preview.
            TrendsScreen(
                screenState = state,
                onAction = { }
            )
        }

/**
 * Returns the short weekday name for the date's dayOfWeek in the given locale; in an English
 * locale, a Monday gives "Mon". The date itself is dropped. Seven consecutive days still yield
 * seven distinct labels, because each weekday occurs once in such a span, but a range longer than
 * a week would repeat names. The scatter cell's label map is keyed by x rather than by these
 * names, so repeated names would not overwrite its entries.
 */
private fun LocalDate.getShortDayName(locale: Locale): String = dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
