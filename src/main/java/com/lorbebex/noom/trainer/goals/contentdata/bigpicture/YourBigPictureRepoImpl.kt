/*
 * Streams the user's big-picture goal and its reason from completed article tasks in the program's
 * date range. yourBigPicture() turns the program start date into a range, switches to a task
 * stream for each new range, and maps each task list through the internal overload. That overload
 * keeps matching completed tasks and parses their first stored survey result with Moshi until one
 * gives both values.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.lorbebex.noom.trainer.goals.contentdata.bigpicture

import com.solveren.logger.NoomLogger
import com.solveren.program.ProgramRepo
import com.solveren.program.programDateRange
import com.solveren.system.Clock
import com.solveren.treatday.YourBigPicture
import com.solveren.treatday.YourBigPictureRepo
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.isCompleted
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.lorbebex.noom.trainer.goals.contentdata.QuestionAndAnswer
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

data class YourBigPictureRepoImpl @Inject constructor(
    private val clock: Clock,
    private val moshi: Moshi,
    private val programRepo: ProgramRepo,
    internal val taskReader: DayTaskReader,
) : YourBigPictureRepo {
    override fun yourBigPicture(): Flow<YourBigPicture?> {
        // The date is read once when the flow is built, so every range emitted later is computed
        // against that same day.
        val today = clock.date
        return programRepo.startDate.programDateRange(today)
            .asFlow()
            .map {
                // An absent range becomes null, so the next step emits null instead of querying
                // tasks.
                it.orNull()
            }
            .transformLatest { programDateRange ->
                if (programDateRange != null) {
                    // transformLatest cancels the previous task stream when a new range arrives,
                    // so only tasks for the latest range reach the mapping.
                    taskReader.tasksStream(
                        programDateRange,
                        QueryOrdering.Ascending,
                        ArticleDayTask::class
                    )
                } else {
                    flowOf(null)
                }.let { emitAll(it) }
            }
            .map { articleDayTasks ->
                articleDayTasks?.run { yourBigPicture(this) }
            }
    }

    /**
     * Tasks are tried in list order, and the first that parses fully wins; an empty list or no
     * match gives null.
     */
    internal fun yourBigPicture(articleDayTasks: List<ArticleDayTask>): YourBigPicture? {

        return articleDayTasks
            .filter { articleDayTask ->
                val contentId = articleDayTask.id.contentId
                // Matching is a case-insensitive substring test, so an id such as "day_ybp_1"
                // qualifies.
                articleDayTask.isCompleted() && (
                        contentId.value.contains("YBP", ignoreCase = true) ||
                                contentId.value.contains("BigPicture", ignoreCase = true)
                        )
            }
            .firstNotNullOfOrNull {
                yourBigPictureOrNull(it)
            }

    }


    private fun yourBigPictureOrNull(
        task: ArticleDayTask,
    ): YourBigPicture? {
        val resultsArray =
            task.recording.contentData.optJSONArray("challengeAndSurveyResults") ?: return null
        val results = (0 until resultsArray.length()).map { resultsArray.getString(it) }

        // Only the first entry is parsed; any later entries are ignored.
        val firstResult = results.firstOrNull() ?: return null

        val questionsAndAnswers: List<QuestionAndAnswer> = try {
            // A JSON null body becomes an empty list, which then finds no super goal and returns
            // null.
            moshi.adapter<List<QuestionAndAnswer>>().fromJson(firstResult) ?: emptyList()
        } catch (e: IOException) {
            NoomLogger.log(e)
            // Unreadable JSON is logged and this task is skipped, so firstNotNullOfOrNull moves on
            // to the next task.
            return null
        } catch (e: JsonDataException) {
            NoomLogger.log(e)
            return null
        }

        // singleOrNull gives null when there are two SuperGoal questions, just as when there are
        // none.
        val superGoal =
            questionsAndAnswers.singleOrNull { it.questionId.equals("SuperGoal", ignoreCase = true) }
                ?.selectedAnswers?.firstOrNull()?.answerText

        // The last non-blank answer to any "Why" question
        val reasonForSuperGoal = questionsAndAnswers.asSequence()
            .filter { it.questionId.contains("Why", ignoreCase = true) }
            .map { it.selectedAnswers.firstOrNull()?.answerText }
            .filterNotNull()
            .filter(String::isNotBlank)
            .lastOrNull()

        superGoal ?: return null
        reasonForSuperGoal ?: return null

        return YourBigPicture(superGoal, reasonForSuperGoal)
    }
}
