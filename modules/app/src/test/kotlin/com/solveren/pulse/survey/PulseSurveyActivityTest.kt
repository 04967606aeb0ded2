package com.solveren.pulse.survey

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.pulse.survey.state.PulseSurveyAction.SurveyAction
import com.solveren.pulse.survey.state.Results
import com.solveren.pulse.survey.state.Survey
import com.solveren.pulse.survey.state.Survey.SurveyActions.SeeResults
import com.solveren.pulse.survey.state.Survey.SurveyActions.SelectAnswer
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.LocalDateTime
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
 * The pulse survey: the PHQ-4 form the app's server (the stand-in) gives, answered on the survey
 * screen, scored by the server, and the score shown beside the one of the survey taken before; once
 * sent, the survey is not due again in its cycle (the screen shows its results).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class PulseSurveyActivityTest {
    private val server = AppServer.start(0)

    @After
    fun tearDown() {
        // The closed screens' last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aTakenSurveyIsScoredAndComparedWithTheLastOne() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accessCode = server.holdAccount("pulse@example.com", "c")
        val accounts = RuntimeEnvironment.getApplication().serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal("pulse@example.com"), Email("pulse@example.com"), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))

        assertEquals(Pair(6, null), takeSurvey(listOf(1, 2, 0, 3)))
        assertEquals(Pair(6, null), takeSurvey(emptyList()))
        server.holdPhq4Cycle("pulse@example.com", 1)
        assertEquals(Pair(1, 6), takeSurvey(listOf(0, 0, 1, 0)))
    }

    /** Opens the survey, chooses the answers given, and sees its results: their score and the previous one. With no
     * answers, the survey is not due: the screen shows the results at once. */
    private fun takeSurvey(answers: List<Int>): Pair<Int, Int?> {
        val controller = Robolectric.buildActivity(PulseSurveyActivity::class.java).setup()
        val store = ViewModelProvider(controller.get())[PulseSurveyViewModel::class.java].store
        if (answers.isNotEmpty()) {
            val survey = await { store.state.value.screen as? Survey }
            assertEquals(answers.size, survey.questions.size)
            answers.forEachIndexed { question, answer -> store.send(SurveyAction(SelectAnswer(question, answer))) }
            store.send(SurveyAction(SeeResults(answers.size - 1)))
        }
        val results = await { store.state.value.screen as? Results }
        controller.pause().stop().destroy()
        return Pair(results.score.value, results.previousScore?.value)
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
