package com.solveren.articles

import android.app.Application
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import com.solveren.curriculum.CurriculumItemState.Status
import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import java.net.URI
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The day's lessons as the lessons card and the task list show their progress: the lessons left are
 * the day's lessons still open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticlesWithGoalTest {

    private fun article(id: String, minutes: Int, status: Status) = CurriculumItemState(
        CurriculumItem(ContentId(id), ContentUri(URI("https://content.example/$id")), id, minutes.minutes, null, emptyList(), null, null),
        status,
    )

    @Test
    fun extraCreditLessonsReadLeaveTheDaysOpenLessonsLeft() {
        val context = RuntimeEnvironment.getApplication()
        // A goal of 10 minutes makes the three 4-minute lessons the day's; the two short ones are extra credit.
        val articles = ArticlesWithGoal(
            listOf(
                article("a", 4, Status.Completed), article("b", 4, Status.Available), article("c", 4, Status.Available),
                article("d", 1, Status.Completed), article("e", 1, Status.Completed),
            ),
            GoalState(Goal.Reading(10.minutes), progress = 6.minutes, achievableTarget = 10.minutes, isActive = true),
        )

        assertEquals(
            context.resources.getQuantityString(R.plurals.lessons_left, 2, 2),
            articles.articleCompletionProgressText(context, isPastDay = false),
        )
    }
}
