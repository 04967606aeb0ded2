package com.solveren.android.medication.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.setup.DeviceApplication
import com.lorbebex.noom.ui.StackedButton
import com.solveren.android.R
import com.solveren.android.datastore.DataStore
import com.solveren.android.tasks.decorators.MedicationDecorator
import com.solveren.android.uicomponents.R as UiR
import com.solveren.shared.datastore.Action
import com.solveren.shared.datastore.actions.MedicationAction
import com.solveren.shared.datastore.actions.SkipMedicationAction
import com.solveren.shared.datastore.assignments.MedicationAssignment
import com.solveren.shared.medication.model.ScheduleSlot
import com.solveren.wlc.ui.common.SimpleModalCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/**
 * Doses as the medication screen logs them: the screen opened from the day's medication task, as
 * the task card opens it, in the app's application; what it stores in the app's data store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class MedicationFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()

    init {
        // The device's id, which the platform sets and Robolectric leaves empty (the data store's source).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private val actions = DataStore.getInstance(app).actions()

    // The app's start initializes WorkManager, and the data store keeps the application it was
    // made with: each test starts with its own.
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        DataStore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    // Answers the screen the task card opens: "Yes" (taken) or "No" (skipped).
    private fun answer(task: MedicationDecorator, taken: Boolean) {
        // The card's extras become the screen's arguments. (The modal card activity itself does not
        // start here: its modal_screen layout holds a plain View where it looks up its pager.)
        val screen = MedicationFragment().apply { arguments = task.actionIntent.extras }
        Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val buttons = screen.requireView().findViewById<StackedButton>(R.id.medication_screen_action_button)!!
        buttons.findViewById<View>(if (taken) UiR.id.stacked_button_positive else UiR.id.stacked_button_negative)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Action> answersOf(date: LocalDate, type: Class<T>): List<T> =
        actions.query().byType(type).byDateRange(date, date).fetchAll()

    private fun taskOf(date: LocalDate) =
        MedicationDecorator(app, MedicationAssignment(date, "Metformin", listOf(ScheduleSlot.createDayScheduleSlot())))

    @Test
    fun aDoseTakenIsLoggedForTheTasksDay() {
        answer(taskOf(today.minusDays(10)), taken = true)

        assertEquals("Metformin", answersOf(today.minusDays(10), MedicationAction::class.java).single().name)
        assertEquals(emptyList<Action>(), answersOf(today.minusDays(9), MedicationAction::class.java))
    }

    @Test
    fun answeringAgainReplacesTheEarlierAnswer() {
        answer(taskOf(today.minusDays(20)), taken = true)
        val dose = answersOf(today.minusDays(20), MedicationAction::class.java).single()

        // The task of a logged dose opens the screen on that dose.
        answer(MedicationDecorator(app, dose), taken = false)

        assertEquals(emptyList<Action>(), answersOf(today.minusDays(20), MedicationAction::class.java))
        assertEquals("Metformin", answersOf(today.minusDays(20), SkipMedicationAction::class.java).single().name)
    }

    @Test
    fun aThirdDayInARowOpensTheStreakCard() {
        answer(taskOf(today.minusDays(2)), taken = true)
        answer(taskOf(today.minusDays(1)), taken = true)
        answer(taskOf(today), taken = true)

        val card = shadowOf(app).nextStartedActivity
        assertEquals(MedicationStreakFragment::class.java.name, card.getStringExtra(SimpleModalCardActivity.EXTRA_FRAGMENT_CLASS_NAME))
        assertEquals(3, card.getIntExtra(MedicationStreakFragment.EXTRA_STREAK, 0))
    }
}
