/*
 * Runs the whole app against a local AppServer. logIn walks the account flow activity through its
 * login steps until onboarding has passed, and the tests then reach the app's component and use
 * its repositories. One test logs today's weight and waits for WeightTrendsDataRepo to report it.
 * The other stores two days of weigh-ins, drives the weight graph view model to edit and share
 * yesterday's annotation, and reads the saved day task back. tearDown undoes the process-wide
 * state these steps leave behind.
 */
package com.solveren.weightgraph

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.UI
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.bodyscan.di.BodyScanComponent
import com.solveren.caloriesettings.CalorieSettingsComponent
import com.solveren.di.AppComponent
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.progress.api.TrendsConfigProvider
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.usertasks.WeighInAnnotation
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.task
import com.solveren.weightgraph.data.addWeightCompletable
import com.solveren.weightlogging.WeightGraphViewModel
import com.solveren.weightlogging.WeightLoggingComponent
import com.solveren.wlc.ui.measurements.WeightGraphFragment
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * The weight trends as the trends' widget reads them (WeightTrendsDataRepo, over the app's GraphQL
 * subscription), for a user logged in through the account flow, against the app's server stood in
 * for (see AppStart): a weigh-in logged through the app's weight logging shows on its day. Also the
 * weight graph's view model, as its screen builds it, saving an annotation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@LazyApplication(LazyLoad.ON)
class WeightTrendsTest {
    /**
     * Started for each test instance and closed in tearDown.
     */
    private val server = AppServer.start(0)

    @After
    fun tearDown() {
        // Drains queued main-looper work while the server is still open.
        shadowOf(Looper.getMainLooper()).idle()
        // System properties outlive the test, so this keeps the next test's app from being pointed
        // at a closed server.
        System.clearProperty("app.server.url")
        // WorkManager's instance is static and would otherwise carry over to the next test's
        // application.
        WorkManagerImpl.setDelegate(null)
        server.close()
    }

    @Test
    fun aWeighInShowsOnTheTrends() = runBlocking {
        logIn()
        // The component is cast to each dependency interface whose accessor is needed. A cast
        // fails if the component does not implement that interface.
        val graph = (RuntimeEnvironment.getApplication() as ApplicationWithComponent<*>).component
        val weighIns = graph as WeightLoggingComponent.Dependencies
        val body = graph as BodyScanComponent.Dependencies
        // Built directly from one component's program repo, clock, GraphQL service, access code
        // repo and user settings.
        val trends = WeightTrendsDataRepo(TrendsConfigProvider(body.programRepo(), weighIns.clock()), body.graphqlService(),
            body.accessCodeRepo(), (graph as CalorieSettingsComponent.Dependencies).userSettings())

        weighIns.weightLoggingRepo().add(LocalDate.now(), Measurement(72.5, Mass.Kilograms))

        // Early emissions may fail or hold no weight, so first skips any result without a weighed
        // day, and getOrThrow unwraps the one that matches.
        val shown = withTimeout(30_000) {
            trends.weightTrendsData().first { result -> result.getOrNull()?.data.orEmpty().any { it.weight != null } }.getOrThrow()
        }
        // single fails if more than one day carries a weight, so only today's weigh-in may show.
        val today = shown.data.single { it.weight != null }
        assertEquals(LocalDate.now(), today.date)
        // The 0.01 tolerance absorbs rounding of the stored mass.
        assertEquals(72.5, today.weight!![Mass.Kilograms], 0.01)
    }

    @Test
    fun anEarlierWeighInsAnnotationSavedAndSharedIsSavedOnItsOwnDay() {
        logIn()
        val graph = (RuntimeEnvironment.getApplication() as ApplicationWithComponent<*>).component as AppComponent
        val today = graph.clock().date
        // blockingAwait waits for each write, so both weigh-ins exist before the screen loads.
        graph.weightLoggingRepo().addWeightCompletable(today.minusDays(1), 81.0).blockingAwait()
        graph.weightLoggingRepo().addWeightCompletable(today, 80.0).blockingAwait()
        // The graph opened on today's weigh-in; yesterday's annotation is edited from the
        // annotations dialog, then saved with the share button.
        val store = WeightGraphFragment().also { graph.inject(it) }.viewModels
            .build(WeightGraphViewModel.Params(today)).create(WeightGraphViewModel::class.java).store
        // Events are sent only after the content has loaded.
        await { store.state.value.contentState as? ContentState.Content }
        store.send(Event.EditAnnotation(WeighInAnnotation.NoteOnly("Slept well"), today.minusDays(1)))
        store.send(Event.SaveAndShareAnnotationClick("Slept well, walked more"))
        await { store.state.value.navigateTo as? NavigationIntent.ShareAnnotation }

        val saved = runBlocking { graph.dayTaskReader().task(WeightDayTask.Id(today.minusDays(1)), WeightDayTask::class) }
        // The note must be the text passed with the share click, not the one given to
        // EditAnnotation, and it must sit on yesterday's task rather than today's.
        assertEquals(WeighInAnnotation.NoteOnly("Slept well, walked more"), (saved?.recording as WeightDayTask.Record).annotation)
    }

    /**
     * Polls every 20 ms of real time, advancing the main looper by 50 ms each round so delayed
     * tasks also run. Throws IllegalStateException once 30 s have passed without a non-null value.
     */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        var result = value()
        while (result == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            result = value()
        }
        return result
    }

    private fun logIn() {
        val info = EmailAuthInfo(Email("weigh@example.com"), Password("secret12"))
        // The server holds an account for these credentials and returns its access code, which
        // keys the flag set below.
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        // The plateau upsell's flag, under which the app upserts each weigh-in's measurement.
        server.holdFlag(accessCode, "PLATEAU_UPSELL_AD_IN_WEIGHTGRAPH_ENABLED", true)
        // Set before the account flow starts and cleared in tearDown.
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val welcome = Intent(RuntimeEnvironment.getApplication(), AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val flow = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup().get()
        // Each pair is an event to send and a test on the view model's UI state that ends that
        // step. A null event only waits.
        for ((event, reached) in listOf<Pair<ActionEvent?, (Any) -> Boolean>>(
            AccountActionEvent.LoginSelected to { it is UI.LoginOptionsUI },
            AccountFlowActionEvent.EmailLoginSelected to { it is UI.EmailLoginUI },
            AccountFlowActionEvent.LoginEmailPasswordEntered(info) to { it is UI.OnboardingUserUI },
            // The onboarding restores the account's data, then the flow moves on.
            null to { it !is UI.OnboardingUserUI },
        )) {
            event?.let(flow::consume)
            val end = System.currentTimeMillis() + 30_000
            // ViewModelProvider on the activity returns the AccountFlowViewModel already held in
            // its ViewModelStore, so its state follows the consumed events.
            while (!reached(ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value)) {
                // Each step has its own 30 s limit, and the failure names the last event sent.
                check(System.currentTimeMillis() < end) { "the account flow did not reach its step after ${event?.javaClass?.simpleName}" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }
}
