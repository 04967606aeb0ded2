package com.solveren.repository.curriculum

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.BaseApplication
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.trainer.NoomTrainerSettings
import com.lorbebex.noom.trainer.goals.Task
import com.lorbebex.noom.trainer.goals.WebTask
import com.lorbebex.noom.trainer.goals.WebTaskContentType
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator
import com.solveren.common.utils.DateUtils
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The program's tasks of a day as the app asks the legacy task service for them (the task
 * generator, the step and article services): the tasks made for the day, stored as the task
 * generator stores them, come back decorated, for that day only. Runs under the app's own
 * application, through which the service, the tasks and their decorators find the app's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class LegacyTaskServiceTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty; set before the
        // application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val services by lazy { (app as BaseApplication).component }
    private val today = LocalDate.now()

    /**
     * WorkManager stays initialized for the process, across Robolectric's applications; the next
     * application's start initializes it again, so it is set back.
     */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theDaysTasksAreTheOnesMadeForItAndStartUndone() {
        // The coach starts the user's training on first use.
        NoomTrainerSettings(app).maybeStartTraining()
        store(lesson("lesson-of-yesterday", today.minusDays(1)))
        store(lesson("lesson-of-today", today))

        val day = services.legacyTaskService().getTasksForDayBlocking(today)!!

        assertEquals(listOf(Task.TaskType.WEB), day.allTasks.map { it.type })
        assertEquals("lesson-of-today", day.allTasks.single().task.contentId)
        assertFalse(day.isEachTaskDone)
        assertEquals("lesson-of-yesterday",
            services.legacyTaskService().getTasksForDayBlocking(today.minusDays(1))!!.allTasks.single().task.contentId)
    }

    @Test
    fun aLessonNotMadeForTheDayReadsBackAsNone() {
        NoomTrainerSettings(app).maybeStartTraining()
        store(lesson("lesson-of-today", today))

        // As the day task reader reads the day's lesson by its content id: its first value, none
        // when the day holds no such lesson.
        fun lessonOfToday(contentId: String) =
            runBlocking { withTimeout(10_000) { services.taskRepo().webTaskFlow(contentId, today..today).first() } }
        assertEquals("lesson-of-today", lessonOfToday("lesson-of-today")!!.contentId)
        assertNull(lessonOfToday("lesson-of-yesterday"))
    }

    private fun lesson(contentId: String, day: LocalDate) =
        WebTask(contentId, "https://example.com/article?contentId=$contentId", WebTaskContentType.ARTICLE, contentId, "Read")
            .apply { time = DateUtils.getCalendarFromLocalDate(day) }

    /** As the task generator stores each new task of a day. */
    private fun store(task: Task) = services.taskRepo().storeBlocking(TaskDecorator.decorateTask(task, app))
}
