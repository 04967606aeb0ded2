package com.solveren.supportchat

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solveren.account.Email
import com.solveren.di.DaggerAppComponent
import com.solveren.support.SupportChatFragment
import com.solveren.support.SupportChatViewModel
import com.solveren.supportchat.ui.R
import com.solveren.tea.Store
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zendesk.chat.Chat

/**
 * The support chat as its screen drives it: the screen's view model, built by the app's component,
 * on the app's support chat repository and the chat SDK's stand-in (stubs/zendesk-chat).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportChatReducerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component by lazy { DaggerAppComponent.builder().application(app).build() }

    // The chat SDK keeps its chat for the process, as the stand-in does: each test ends it.
    @After
    fun tearDown() {
        Chat.providers()?.chatProvider()?.endChat(null)
    }

    @Test
    fun sentMessageIsListedInTheConversation() {
        val store = openedScreen()
        store.send(Event.SendMessage("Where do I log my water?"))

        val conversation = await { (store.state.value as? State.Conversation.Ongoing)?.takeIf { it.pendingMessage == null } }
        assertEquals(listOf("Where do I log my water?"), conversation.messages.map { (it as Message.Regular).text })
    }

    @Test
    fun closedChatKeepsItsMessagesAndSendsNoMore() {
        val store = openedScreen()
        store.send(Event.SendMessage("Thanks!"))
        await { store.state.value as? State.Conversation.Ongoing }

        store.send(Event.CloseChat)
        val closed = await { store.state.value as? State.Conversation.Closed }
        assertEquals(listOf("Thanks!"), closed.messages.map { (it as Message.Regular).text })
        assertFalse(closed.isReplyEnabled)

        // A closed chat refuses a message: it stays closed and the chat gets nothing.
        store.send(Event.SendMessage("One more thing"))
        settle()
        assertEquals(closed, store.state.value)
        assertEquals(emptyList<Any>(), Chat.providers()!!.chatProvider().chatState.chatLogs)
    }

    // The screen formats the snackbar itself: it names the address, not the Email wrapper ("Email(value=…)").
    @Test
    fun sentTranscriptMessageNamesTheAddress() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val screen = controller.get()
        val sent = State.Conversation.Ongoing(emptyList(), floatingMessage = FloatingMessage.TranscriptSent(Email("ann@example.com")))
        screen.setContent { SupportMessagingScreen(sent) {} }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), app.getString(R.string.support_chat_floating_message_transcript_sent, "ann@example.com") in texts)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen's store once the screen has opened and shown the chat as it stands (none yet). */
    private fun openedScreen(): Store<State, Event> = SupportChatFragment()
        .also { component.inject(it) }
        .viewModels.build(null).create(SupportChatViewModel::class.java).store
        .also { it.send(Event.Loaded); repeat(5) { settle() } }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            settle()
            result = value()
        }
        assertNotNull("timed out", result)
        return result!!
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
