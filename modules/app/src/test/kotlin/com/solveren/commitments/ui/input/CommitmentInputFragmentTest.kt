package com.solveren.commitments.ui.input

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.commitments.domain.input.Action
import com.solveren.commitments.domain.input.Content
import com.solveren.commitments.domain.input.ContentActions
import com.solveren.commitments.domain.input.NavigatingToImageSelection
import com.solveren.commitments.ui.image.CommitmentImageSelectionFragment
import com.solveren.commitments.ui.image.Params
import com.solveren.ui.common.SimpleModalCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The commitment input card, as the home's commitment tracker opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class CommitmentInputFragmentTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val app = RuntimeEnvironment.getApplication()

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun proceedTappedTwiceOpensTheImageSelectionWithTheCommitment() {
        val intent = SimpleModalCardActivity.getIntentToStartActivity(app, CommitmentInputFragment::class.java, Bundle(), false)
        val controller = Robolectric.buildActivity(SimpleModalCardActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The card's fragment, inside the modal card's own fragment.
        val cards = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        val store = cards.filterIsInstance<CommitmentInputFragment>().single().viewModel.inputStore
        val end = System.currentTimeMillis() + 30_000
        while (store.state.value.screen !is Content) {
            check(System.currentTimeMillis() < end) { "the card never loaded" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        store.send(Action.ContentAction(ContentActions.UpdateText("Walk after dinner")))
        store.send(Action.ContentAction(ContentActions.Proceed))
        store.send(Action.ContentAction(ContentActions.Proceed))
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(CommitmentImageSelectionFragment::class.java.name, next.getStringExtra(SimpleModalCardActivity.EXTRA_FRAGMENT_CLASS_NAME))
        assertEquals("Walk after dinner", next.extras!!.getParams<Params>()!!.text)
        // The second tap leaves the card navigating with the commitment written, which it reads on each state.
        assertEquals("Walk after dinner", (store.state.value.screen as NavigatingToImageSelection).selectedContent.text)
        controller.pause().stop().destroy()
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
    }
}
