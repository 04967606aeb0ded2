/*
 * Shows a date picker for a doctor visit reminder and forwards the user's choices to
 * DoctorVisitViewModel. onCreate creates the view model and sets the picker to today. onStart
 * attaches the button listeners and subscribes to state, rendering each state until Done finishes
 * the activity. onStop disposes that subscription, so every later start subscribes again, and the
 * state machine restarts at Loading.
 */
package com.solveren.ui.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.solveren.model.medication.VisitNotSetReason
import com.solveren.service.MedicationService
import com.solveren.util.localDate
import com.solveren.util.plusAssign
import com.solveren.util.safe
import com.solveren.util.updateDateIfDifferent
import com.solveren.wlc.ui.base.ActivityDecorator
import com.solveren.wlc.ui.base.BaseFragmentActivity
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.noom.R
import com.lorbebex.noom.ui.StackedButton
import io.reactivex.disposables.CompositeDisposable
import org.notests.sharedsequence.drive
import org.threeten.bp.LocalDate

class DoctorVisitRemindersActivity : BaseFragmentActivity() {

    private lateinit var context: FragmentContext
    private lateinit var viewModel: DoctorVisitViewModel

    /**
     * Holds the state subscription between onStart and onStop. clear() disposes it but leaves the
     * bag usable for the next onStart.
     */
    private val disposableBag = CompositeDisposable()

    // The views of activity_doctor_visit.
    private val sb_buttons: StackedButton get() = findViewById(R.id.sb_buttons)
    /**
     * These getters call findViewById on every access rather than caching the view.
     */
    private val dp_date: DatePicker get() = findViewById(R.id.dp_date)

    companion object {

        @JvmStatic
        fun getIntent(context: Context) =
            Intent(context, DoctorVisitRemindersActivity::class.java)

        @JvmStatic
        fun openActivity(context: Context) {
            context.startActivity(getIntent(context))
        }
    }

    private fun bindUiEvents() {
        // Map events from UI.
        sb_buttons.positiveButton.setOnClickListener {
            // Rebuilds the picker's date from its year, month and day as the org.threeten.bp
            // LocalDate that the events use. The reducer ignores this unless the state is Ready.
            viewModel.triggerEvent(
                DateReminderViewModel.Event.SetReminder(dp_date.localDate.let { LocalDate.of(it.year, it.monthValue, it.dayOfMonth) }))
        }
        sb_buttons.negativeButton.setOnClickListener {
            // Asks for a reason instead of sending an event directly; only picking a reason sends
            // RemoveReminder.
            removeReminderReasonPicker().show()
        }
    }

    private fun init() {

        // Taken from the system clock in the device's default time zone.
        val currentDate = LocalDate.now()

        // Initialize calendar at today's date (DatePicker months are zero-based)
        dp_date.init(currentDate.year, currentDate.monthValue - 1, currentDate.dayOfMonth, null)
    }

    private fun removeReminderReasonPicker(): AlertDialog {
        // The click callback indexes back into this same array, so list rows follow the enum's
        // declaration order.
        val reasons = VisitNotSetReason.values()

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.doctor_visit_not_set_reason_title)
        // The -1 preselects no row. A tap dismisses the dialog and then sends RemoveReminder for
        // the tapped reason, so cancelling the dialog sends nothing.
        alertDialogBuilder.setSingleChoiceItems(
            reasons.map { reason -> getString(reason.resId) }.toTypedArray(),
            -1) { dialog, i ->
                dialog.dismiss()
                viewModel.triggerEvent(
                    DateReminderViewModel.Event.RemoveReminder(reasons[i]))
            }

        return alertDialogBuilder.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_visit)

        context = FragmentContext(this)
        // The view model must exist before onStart reads its state and before any button tap
        // reaches it.
        viewModel = DoctorVisitViewModel(MedicationService(application))

        ActivityDecorator(this).run {
            setTitle(getString(R.string.med_doctor_visit_title))
            setDisplayHomeAsUpEnabled(true)
        }
        init()
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start; setOnClickListener replaces the previous listener, so
        // listeners do not pile up.
        bindUiEvents()

        // Reading state here starts a fresh system at Loading. Ready's date is converted to
        // java.time for updateDateIfDifferent, while SettingReminder and RemovingReminder change
        // nothing on screen.
        disposableBag += viewModel.state.drive { state: DateReminderViewModel.State ->
            // Render view model state changes.
            when (state) {
                is DateReminderViewModel.State.Loading -> context.showContent(false)
                is DateReminderViewModel.State.Ready -> dp_date.updateDateIfDifferent(java.time.LocalDate.of(state.date.year, state.date.monthValue, state.date.dayOfMonth))
                is DateReminderViewModel.State.SettingReminder -> {}
                is DateReminderViewModel.State.RemovingReminder -> {}
                is DateReminderViewModel.State.Done -> finish()
            }.safe
        }
    }

    override fun onStop() {
        super.onStop()
        // Once cleared, state changes no longer reach the views, and events triggered while
        // stopped are lost.
        disposableBag.clear()
    }
}
