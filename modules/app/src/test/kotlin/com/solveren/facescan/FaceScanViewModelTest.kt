package com.solveren.facescan

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.util.Base64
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
import com.solveren.facescan.analysis.FaceScanAnalysisState.ScreenState
import com.solveren.facescan.collectphoto.ContentState
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoAction
import com.solveren.facescan.error.FaceScanErrorData
import com.solveren.facescan.reveal.Habits
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * The face scan as FaceScanActivity runs it, for a user logged in through the account flow, against
 * the app's server stood in for (see AppStart): the photo screen starts the scan, the photo taken is
 * uploaded to the address the server gave, and the analysis screen follows its processing to the
 * results or to the server's error. The camera's part (the photo taken) is sent here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@LazyApplication(LazyLoad.ON)
class FaceScanViewModelTest {
    private val server = AppServer.start(0)
    private var screen: ActivityController<FaceScanActivity>? = null
    private lateinit var viewModel: FaceScanViewModel

    @After
    fun tearDown() {
        // The face scan screen closes and its last work runs (Compose's main-thread dispatcher, kept for later tests,
        // waits for it).
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
        server.close()
    }

    @Test
    fun aPhotoScannedShowsTheResultsWorkedOutFromIt() {
        val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()

        scan(photo)

        val reveal = await("the good habits' results") { it.reveal?.takeIf { reveal -> reveal.selectedHabits == Habits.Good } }
        assertEquals("You in five years", reveal.title)
        assertEquals(listOf("More energy through the day", "Better sleep", "A healthier weight"), reveal.selectedOutcomes.outcomes)
        // The results show the photo that the upload left on the server.
        assertArrayEquals(photo, URL(reveal.selectedOutcomes.userImageUrl).readBytes())
        assertEquals(listOf(ShareableMedia.ShareableImage("Future me", "future_me", reveal.selectedOutcomes.userImageUrl)),
            viewModel.store.state.value.shareable?.shareables)
    }

    @Test
    fun aPhotoTheServerCannotReadShowsItsError() {
        scan(byteArrayOf(1, 2, 3, 4))

        assertEquals(
            ScreenState.Error(FaceScanErrorData("We couldn't read your photo", "Take the photo again, facing the camera in good light.", isFatal = false)),
            await("the processing error") { it.analysis?.screenState as? ScreenState.Error },
        )
    }

    /** Logs in, opens the face scan, waits for its start and takes the photo, as the camera hands it over. */
    private fun scan(photo: ByteArray) {
        logIn()
        val activity = Robolectric.buildActivity(FaceScanActivity::class.java).setup().also { screen = it }.get()
        viewModel = ViewModelProvider(activity)[FaceScanViewModel::class.java]
        await("the scan to start") { it.collectPhoto.contentState as? ContentState.Initialized }
        viewModel.store.send(FaceScanAction.FaceScanCollectPhotoActions(
            FaceScanCollectPhotoAction.PhotoCollected(Base64.encodeToString(photo, Base64.DEFAULT))))
    }

    private fun logIn() {
        val info = EmailAuthInfo(Email("face@example.com"), Password("secret12"))
        server.holdAccount(info.email.value, info.credentials.value)
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val welcome = Intent(RuntimeEnvironment.getApplication(), AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val accountFlow = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup()
        val flow = accountFlow.get()
        for ((event, reached) in listOf<Pair<ActionEvent, (Any) -> Boolean>>(
            AccountActionEvent.LoginSelected to { it is UI.LoginOptionsUI },
            AccountFlowActionEvent.EmailLoginSelected to { it is UI.EmailLoginUI },
            AccountFlowActionEvent.LoginEmailPasswordEntered(info) to { it is UI.OnboardingUserUI },
        )) {
            flow.consume(event)
            awaitThat("the account flow's ${event.javaClass.simpleName}") { reached(ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value) }
        }
        // The onboarding restores the account's data and the flow finishes on to the next screen: it is stopped and
        // destroyed, as the platform does.
        awaitThat("the account flow to finish") { flow.isFinishing }
        accountFlow.pause().stop().destroy()
    }

    private fun <T> await(what: String, result: (FaceScanState) -> T?): T {
        var found: T? = null
        awaitThat("$what, in ${viewModel.store.state.value}") { result(viewModel.store.state.value).also { found = it } != null }
        return found!!
    }

    /** Idles the main looper until the condition holds, at most 30 seconds. */
    private fun awaitThat(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
