package com.solveren.curriculum.trends

import android.content.Context
import com.solveren.graphing.ColorSection
import com.solveren.graphing.ColumnData
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.config.ProgramType
import com.solveren.program.programDay
import com.solveren.progress.api.TrendsGraphData
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.progress.api.TrendsIntentFactory
import com.solveren.system.Clock
import com.solveren.ui.compass.NoomColor
import com.solveren.util.LocaleUtils
import java.time.format.TextStyle
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Trends bar-graph widget for lessons read per day, shown only to paid programs.
 */
class LessonsTrendsWidgetProvider @Inject constructor(
    private val lessonsTrendsDataRepo: LessonsTrendsDataRepo,
    private val context: Context,
    private val trendsIntentFactory: TrendsIntentFactory,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val programConfigRepo: ProgramConfigRepo,
) : TrendsGraphWidgetProvider {
    private suspend fun config(): Flow<Result<TrendsGraphData>> {
        return lessonsTrendsDataRepo.lessonsTrendsData().map { trendsDataWithDailyLessonsData ->
            trendsDataWithDailyLessonsData.map { result ->
                val cols = result.data.map { day ->
                    val abbrev = day.date.dayOfWeek.getDisplayName(TextStyle.NARROW, LocaleUtils.getDefault())
                    // A null count leaves the column without a bar and adds 0 to the total.
                    val colData = day.lessonsRead?.let { numRead ->
                        listOf(
                            ColorSection(
                                color = NoomColor.conch,
                                value = numRead.toFloat(),
                                valueStr = null,
                            )
                        )
                    }

                    ColumnData(
                        xLabel = abbrev,
                        data = colData,
                    )
                }
                // Expects at least one day; maxOf throws on an empty list.
                val lastDate = result.data.maxOf { it.date }
                // Clamped to today so a range ending in the future doesn't count days not yet
                // reached. Example: 7 columns on program day 3 gives max 3, "in last 3 days".
                val currentWeekNum = programDay(programRepo, minOf(lastDate, clock.date)).awaitFirst()
                    .orNull()
                    ?.value
                // Number of days covered, capped by how far the user is into the program
                val max = min(cols.size, currentWeekNum ?: cols.size)
                // Section values are truncated to Int before summing.
                val total = cols.sumOf { it.data?.sumOf { sec -> sec.value.toInt() } ?: 0 }
                TrendsGraphData.BarGraphCell(
                    xAxisTitle = context.resources.getString(R.string.trends_lessons),
                    primaryText = context.resources.getQuantityString(
                        when {
                            // total is both the plural quantity and the first format argument; max
                            // is the second.
                            max > 1 -> R.plurals.lessons_completed_in_last_n_days
                            else -> R.plurals.lessons_completed
                        },
                        total,
                        total,
                        max
                    ),
                    cols = cols,
                    max = 8,
                    journalLogTag = "lessons_data",
                    onViewFullJournal = { context -> context.startActivity(trendsIntentFactory.home(context)) },
                )
            }
        }
    }

    override suspend fun getWidgetConfig(): Flow<Result<TrendsGraphData>?> {
        // flatMapLatest cancels the previous config flow whenever the program type changes; Free
        // or missing type emits null, so no widget.
        return programConfigRepo.getProgramType().flatMapLatest {
            when (it) {
                is ProgramType.Free, null -> flowOf(null)
                is ProgramType.Paid -> config()
            }
        }
    }
}
