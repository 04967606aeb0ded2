package com.solveren.repository.curriculum

import android.app.Application
import android.provider.Settings
import com.lorbebex.noom.trainer.goals.WebTaskContentType
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.di.AppComponent
import com.solveren.di.DaggerAppComponent
import com.solveren.model.datasync.operation.ProgramDataSyncOperation
import com.solveren.service.dpd.GeneratedContentWriter
import com.solveren.usertasks.ArticleDayTask
import com.solveren.usertasks.ArticleReadStatus
import com.solveren.usertasks.QueryOrdering
import com.solveren.userevents.ArticleCompleted
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pbandk.wkt.Timestamp

/**
 * A program day's lessons as the app keeps them, through the app's own graph: the day's generated
 * content written as the curriculum repo writes it (GeneratedContentWriter over the tasks
 * repository), read back as the today screen reads it (the day-task reader's article tasks), and a
 * lesson marked read as the article menu and media player do (TaskCompletionRepo).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskCompletionRepoImplTest {
    private lateinit var component: AppComponent
    private lateinit var today: LocalDate

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // A phone has an ANDROID_ID, which the network module reads as the device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        component = DaggerAppComponent.builder().application(app).build()
        today = component.clock().date
        startProgram()
    }

    /**
     * The user's program, started a week ago, as the data sync hands it to the program repo, and
     * its definition as the experiment fetch stores it (progress events wait for one).
     */
    @Suppress("UNCHECKED_CAST")
    private fun startProgram() = runBlocking {
        val started = component.clock().zonedDateTime.minusDays(7).toInstant().let { Timestamp(it.epochSecond, it.nano) }
        val id = UUID.randomUUID()
        val program = ProgramProto(
            uuid = id.toString(),
            state = ProgramProto.State.Value.STARTED,
            businessType = BusinessTypeProto.Value.B2C,
            timeStarted = started,
            programEnrollments = listOf(ProgramProto.Enrollment(timeEnrollmentStarted = started)),
        )
        (component.programRepo() as SyncedTable2<ProgramProto>).sync(
            listOf(ProgramDataSyncOperation(id, CrudOperation.UPSERT, ZonedDateTime.now(), program))
        )
        component.programRepo().latestProgram().first { it != null }
        component.experimentStorage().saveJson("""{"experiments":[],"clientFeatures":[]}""")
    }

    private fun lesson(id: String) = WebContentAssignmentDefinition().apply {
        contentId = id
        contentType = WebTaskContentType.ARTICLE
        contentUrl = "https://content.example/$id"
        title = "Lesson $id"
    }

    private fun generate(vararg ids: String) = runBlocking {
        GeneratedContentWriter(LegacyTasksRepositoryImpl(component.userEventDispatcher(), component.taskRepo()))
            .write(ids.map(::lesson), coachContent = null, updateRangeStart = today, forDate = today)
    }

    /** The day's lessons by content id, each with whether it is read. */
    private fun day(): Map<String, Boolean> = runBlocking {
        component.dayTaskReader().tasksStream(today..today, QueryOrdering.Ascending, ArticleDayTask::class).first()
            .associate { (it.id as ArticleDayTask.Id).contentId.value to (it.recording.status == ArticleReadStatus.Read) }
    }

    private fun markRead(id: String) = runBlocking {
        component.taskCompletionRepo().markTaskComplete(id, TaskCompletionFormat.Read)
    }

    @Test
    fun theDayHoldsItsLessonsAndMarkingOneReadCompletesIt() {
        generate("mindset", "habits")

        markRead("habits")

        assertEquals(mapOf("mindset" to false, "habits" to true), day())
    }

    @Test
    fun aReadLessonStaysWhenTheDayIsGeneratedAgainWithoutIt() {
        generate("mindset", "habits")
        markRead("habits")

        generate("sleep")

        assertEquals(mapOf("habits" to true, "sleep" to false), day())
    }

    @Test
    fun aLessonMarkedReadTwiceIsRecordedOnce() {
        generate("mindset")

        markRead("mindset")
        markRead("mindset")

        val completions = runBlocking { component.userEventsRepo().events(ArticleCompleted::class.java, today..today).first() }
        assertEquals(listOf("mindset"), completions.map { it.article.contentId.value })
    }
}
