/*
 * Builds the protein bar-graph widget for the trends screen as a flow of results. getWidgetConfig
 * checks a parameter flag and whether the user's protein tracker exists and is enabled. When both
 * pass, it hands off to trendsGraphData, which turns each repository result into one column per
 * day plus a subtitle with the average. A null emission means no widget is shown, and a repository
 * failure passes through as a failed Result.
 */
package com.solveren.macros.trends

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.solveren.macros.proteinTrends
import com.solveren.parameters.Parameters
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.graphing.ColorSection
import com.solveren.graphing.ColumnData
import com.solveren.macros.R
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor

import java.text.DecimalFormat
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@StabilityInferred(parameters = 8)
public class ProteinTrendsWidgetProvider @Inject constructor(
    private val proteinTrendsDataRepo: ProteinTrendsDataRepo,
    private val context: Context,
    private val trendsIntentFactory: TrendsIntentFactory,
    private val clock: Clock,
    private val userModelService: UserModelService,
    private val parameters: Parameters,
) : TrendsGraphWidgetProvider {

    /**
     * Off states emit null rather than an empty flow, so collectors always get a value telling
     * them the widget is hidden.
     */
    override suspend fun getWidgetConfig(): Flow<kotlin.Result<TrendsGraphData>?> {
        // The flag is read once, when this method is called, not again on later emissions.
        return if (parameters.proteinTrends) {
            // transformLatest cancels the running protein data flow whenever a new tracker value
            // arrives, so turning the tracker off mid-collection stops graph updates and emits
            // null.
            userModelService.baseline { baseline ->
                baseline?.features?.foodLogging?.macroTrackers?.proteinTracker
            }.transformLatest { proteinTracker ->
                if (proteinTracker == null || !proteinTracker.enabled) {
                    emit(null)
                } else {
                    // emitAll forwards every repository update until the next tracker value
                    // replaces this inner flow.
                    emitAll(trendsGraphData())
                }
            }
        } else {
            flowOf(null)
        }
    }

    /**
     * Each repository emission maps to exactly one Result: success builds the cell, and failure
     * keeps the same exception.
     */
    private suspend fun trendsGraphData(): Flow<kotlin.Result<TrendsGraphData>>  {
        return proteinTrendsDataRepo.proteinTrendsData().map { result ->
            result.fold(
                onSuccess = { data ->
                    val columns = data.data.map { day ->
                        val dayOfWeek = day.date.dayOfWeek.getDisplayName(
                            TextStyle.NARROW,
                            Locale.getDefault()
                        )
                        with (day.protein) {
                            // A day with no protein still gets its weekday label but null data, so
                            // it appears as an empty column and is skipped when averaging.
                            if (this == null) {
                                ColumnData(columnLabel = dayOfWeek, data = null)
                            } else {
                                // The mass is read in grams before narrowing to Float, so 50 g
                                // becomes a section value of 50.0f.
                                val gramsFloat = this[Mass.Grams].toFloat()
                                // Each column has a single section, so summing its sections gives
                                // that day's grams.
                                ColumnData(
                                    columnLabel = dayOfWeek,
                                    data = listOf(
                                        ColorSection(NoomColor.lagoon, gramsFloat)
                                    )
                                )
                            }
                        }
                    }

                    val average = columns.mapNotNull {
                        // Only days with logged protein count toward the average, while the
                        // subtitle's day count is data.data.size, which includes empty days. For
                        // 100 g, none, 50 g the average is 75 over 3 days. With no logged days,
                        // the average is zero.
                        it.data?.sumOf { section -> section.value.toDouble() }
                    }.takeIf { it.isNotEmpty() }?.average() ?: 0.0

                    Result.success(
                        TrendsGraphData.BarGraphCell(
                            title = context.resources.getString(R.string.macro_protein),
                            subtitle = context.resources.getString(R.string.protein_trends_average,
                                numberFormatter.format(average), data.data.size),
                            graphData = columns,
                            priority = 10,
                            analyticsName = "protein_graph",
                            startTrackingAction = { context ->
                                context.startActivity(trendsIntentFactory.allTools(context, clock.date))
                            }
                        )
                    )
                },
                onFailure = { Result.failure(it) }
            )
        }
    }
}

/**
 * The pattern groups thousands and drops decimals, using the default locale's symbols, so an
 * average of 1234.6 is shown as 1,235.
 */
private val numberFormatter = DecimalFormat("###,##0")
