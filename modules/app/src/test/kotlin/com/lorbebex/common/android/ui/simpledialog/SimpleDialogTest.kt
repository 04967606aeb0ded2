/*
 * Shows each dialog on a plain FragmentActivity and checks what its views hold after the caller's
 * setup. The progress and e-mail tests read their views from getContent(). The list and market
 * tests find views on the dialog itself, or fetch it as the latest dialog shown. The e-mail dialog
 * enables its positive button only for text it accepts, both while the user types and when it
 * opens with a saved address.
 */
package com.lorbebex.common.android.ui.simpledialog

import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.setup.DeviceApplication
import com.lorbebex.resources.R
import com.solveren.common.ui.R as UiR
import com.solveren.wlc.ui.common.EmailDialogController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Simple dialogs whose content replaces the text in the dialog's scroll view: the progress dialog
 * that every wait shows, the forum's e-mail dialog, and the list dialog of who hearted a post;
 * and the dialog that offers the app's market page, as cancelable as its caller asks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class SimpleDialogTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity, built
     * once Robolectric has set up the application.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // The app's start initializes WorkManager: each test starts with its own.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aProgressDialogShowsItsWaitTextWithNoCloseButton() {
        // The lambda configures and shows the dialog, so the dialog is already showing when it is
        // returned, as the last check expects.
        val dialog = SimpleDialog.createProgressDialog(activity) { it.withText("Loading foods").show() }

        val text = dialog.getContent().findViewById<TextView>(R.id.wait_dialog_text)
        assertEquals("Loading foods", text.text.toString())
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals(View.GONE, dialog.getPositiveButton().visibility)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theForumsEmailDialogSavesOnlyAValidAddress() {
        // This stays null unless the positive button hands the entered text to the callback.
        var entered: String? = null
        val dialog = EmailDialogController(activity, { entered = it },
            R.string.forum_email_dialog_title, R.string.forum_email_dialog_message).getEmailDialog(null)
        dialog.show()
        val input = dialog.getContent().findViewById<EditText>(R.id.edit_text_dialog_edit_text)

        input.setText("not an address")
        // The button's state follows the text as soon as the text is set, with no other step
        // needed.
        assertFalse(dialog.getPositiveButton().isEnabled)

        input.setText("new.user@example.com")
        dialog.getPositiveButton().performClick()
        assertEquals("new.user@example.com", entered)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theForumsEmailDialogOpensWithSaveOffForASavedAddressThatIsNotValid() {
        // The saved address is checked when the dialog opens, not only after the user edits it.
        val dialog = EmailDialogController(activity, { },
            R.string.forum_email_dialog_title, R.string.forum_email_dialog_message).getEmailDialog("jane@example")
        dialog.show()

        assertFalse(dialog.getPositiveButton().isEnabled)
    }

    @Test
    fun theHeartedByListDialogShowsItsHeadlineAndItsNames() {
        var clicked: Int? = null
        // Rows built from simple_list_item_1 are TextViews, which the cast below relies on.
        val names = ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("Ana", "Ben"))
        val dialog = SimpleDialog.getDialogWithList(activity, R.string.groups_hearted_by_title, R.string.ok, names,
            AdapterView.OnItemClickListener { _, _, position, _ -> clicked = position })
        dialog.show()
        // Idling the main looper lets the list lay out, so its rows exist as children.
        shadowOf(Looper.getMainLooper()).idle()

        val headline = dialog.findViewById<TextView>(UiR.id.simple_dialog_headline)
        assertEquals("Groups hearted by title", headline.text.toString())
        assertEquals(View.VISIBLE, headline.visibility)
        val list = dialog.findViewById<ListView>(UiR.id.simple_dialog_list)
        assertEquals("Ben", (list.getChildAt(1) as TextView).text.toString())
        // The click delivers position 1 to the listener, which records it in clicked.
        list.performItemClick(list.getChildAt(1), 1, 1L)
        assertEquals(1, clicked)
    }

    @Test
    fun theGoToMarketDialogAskedNotToBeCancelableStaysOnBackWithItsOkButton() {
        // The last argument, false, asks for a dialog that cannot be canceled.
        GoToMarketDialog.showDialog(activity, activity.packageName,
            R.string.preinstalled_go_to_market_for_upgrade_title, R.string.preinstalled_go_to_market_for_upgrade_text,
            R.string.preinstalled_go_to_market_for_upgrade_positive_button,
            R.string.preinstalled_go_to_market_for_upgrade_negative_button, false)
        val dialog = ShadowDialog.getLatestDialog() as SimpleDialog

        assertEquals(activity.getString(R.string.preinstalled_go_to_market_for_upgrade_positive_button),
            dialog.getPositiveButton().text.toString())
        // Pressing back does not dismiss a dialog that is not cancelable.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
