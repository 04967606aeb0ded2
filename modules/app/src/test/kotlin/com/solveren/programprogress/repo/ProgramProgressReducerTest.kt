/*
 * Builds the app's Dagger graph on a plain Application, starts a program for it through the data
 * sync, writes two lessons for today, only one of which carries REFRESH_PROGRAM_PROGRESS, and
 * counts the ProgramProgressState.Progress values the progress store emits. After the first load
 * ends in an error, the count is reset; the two lessons are then marked read one after the other.
 * The test expects exactly one new Progress, which only the triggering lesson can cause. The waits
 * are wall-clock sleeps and polls with a deadline, so timing sets how long the test runs.
 */
package com.solveren.programprogress.repo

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
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.repository.curriculum.LegacyTasksRepositoryImpl
import com.solveren.repository.curriculum.TaskCompletionFormat
import com.solveren.service.dpd.GeneratedContentWriter
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pbandk.wkt.Timestamp

/**
 * The program progress, as the app's graph builds its store (NetworkProgramProgressModuleRepo),
 * loaded again when a lesson of the day that asks for it is read; the day's lessons written and
 * marked read as the curriculum does. No one is signed in, so each load ends in an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramProgressReducerTest {

    @Test
    fun onlyALessonThatAsksForItLoadsTheProgressAgain() {
        val app = RuntimeEnvironment.getApplication()
        // A phone has an ANDROID_ID, which the network module reads as the device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Each test builds its own graph, so no state carries over from another test.
        val component = DaggerAppComponent.builder().application(app).build()
        // today comes from the graph's clock and is passed both as the update range start and as
        // the date the lessons are written for.
        val today = component.clock().date
        // The program must be stored before the lessons are written and read.
        startProgram(component)
        runBlocking {
            GeneratedContentWriter(LegacyTasksRepositoryImpl(component.userEventDispatcher(), component.taskRepo())).write(
                listOf(lesson("mindset", emptyList()), lesson("pathway", listOf(ArticleTrigger.REFRESH_PROGRAM_PROGRESS))),
                coachContent = null, updateRangeStart = today, forDate = today,
            )
        }
        // The unconfined watcher runs its collector on the thread that emits, so each Progress is
        // counted as it is emitted.
        val progress = component.networkProgramProgressModuleRepo()
        val loads = AtomicInteger()
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { progress.progressState().collect { if (it is ProgramProgressState.Progress) loads.incrementAndGet() } }
        // The first load ends.
        await { runBlocking { progress.progressState().first() } as? ProgramProgressState.Error }
        // The pause lets any late emissions of the first load arrive before the count is reset to
        // zero.
        Thread.sleep(500)
        loads.set(0)

        markRead(component, "mindset")
        // The second before the pathway lesson gives any load the mindset lesson starts time to
        // emit, so it would be counted.
        Thread.sleep(1_000)
        markRead(component, "pathway")
        // The test waits for at least one Progress, then a further second so that a second one
        // would still be counted before the watcher stops.
        await { loads.get().takeIf { it > 0 } }
        Thread.sleep(1_000)
        watcher.cancel()

        assertEquals(1, loads.get())
    }

    /**
     * Each lesson is an article whose URL and title are derived from its id, with the given
     * article triggers.
     */
    private fun lesson(id: String, triggers: List<ArticleTrigger>) = WebContentAssignmentDefinition().apply {
        contentId = id
        contentType = WebTaskContentType.ARTICLE
        contentUrl = "https://content.example/$id"
        title = "Lesson $id"
        articleTriggers = triggers
    }

    private fun markRead(component: AppComponent, id: String) = runBlocking {
        component.taskCompletionRepo().markTaskComplete(id, TaskCompletionFormat.Read)
    }

    /** The user's program, started a week ago, as the data sync hands it to the program repo. */
    @Suppress("UNCHECKED_CAST")
    private fun startProgram(component: AppComponent) = runBlocking {
        // The start time is converted from the Instant's seconds and nanos to a Timestamp, seven
        // days before the graph clock's now.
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
        // The test waits until the program repo emits a non-null program, so the synced row has
        // been stored.
        component.programRepo().latestProgram().first { it != null }
        // The saved experiments JSON has empty experiment and client feature lists.
        component.experimentStorage().saveJson("""{"experiments":[],"clientFeatures":[]}""")
    }

    /**
     * value is checked before the deadline, so a value ready exactly at the deadline is still
     * returned; otherwise the check throws IllegalStateException "timed out".
     */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
