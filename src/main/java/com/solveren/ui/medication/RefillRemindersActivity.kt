/*
 * Shows a date picker so the user can save a medication refill reminder date, or remove the
 * reminder by picking a reason. onCreate builds a RefillViewModel over MedicationService and sets
 * the picker to today. onStart turns button taps into view model events and subscribes to the view
 * model's state, which moves the picker to the loaded date and closes the screen on Done. onStop
 * clears that subscription, so each start creates a fresh one.
 */
package com.solveren.ui.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import com.solveren.model.medication.RefillNotSetReason
import com.solveren.service.MedicationService
import com.solveren.util.localDate
import com.solveren.util.updateDateIfDifferent
import com.solveren.util.safe
import com.solveren.util.plusAssign
import com.solveren.wlc.ui.base.ActivityDecorator
import com.solveren.wlc.ui.base.BaseFragmentActivity
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.noom.R
import com.lorbebex.noom.ui.StackedButton
import io.reactivex.disposables.CompositeDisposable
import org.notests.sharedsequence.drive
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class RefillRemindersActivity : BaseFragmentActivity() {

    // region Fields
    private lateinit var context: FragmentContext
    private lateinit var viewModel: RefillViewModel
    /**
     * Cleared rather than disposed in onStop, so the same bag can take the new subscription made
     * in the next onStart.
     */
    private val disposableBag = CompositeDisposable()

    // The views of activity_refill.
    private val sb_buttons: StackedButton get() = findViewById(R.id.sb_buttons)
    /**
     * Both getters call findViewById on every access, so they work only after setContentView in
     * onCreate.
     */
    private val dp_date: DatePicker get() = findViewById(R.id.dp_date)
    // endregion

    // region Activity Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_refill)

        context = FragmentContext(this)
        val medicationService = MedicationService(application)
        viewModel = RefillViewModel(medicationService)

        val decorator = ActivityDecorator(this)
        decorator.setTitle(getString(R.string.med_refill_title))
        decorator.setDisplayHomeAsUpEnabled(true)
        // The earliest pickable date is one minute before now, turned from epoch seconds into the
        // milliseconds DatePicker expects, so past days cannot be chosen.
        dp_date.setMinDate(ZonedDateTime.now().minusMinutes(1).toEpochSecond() * 1000)

        // Shows today until the view model's Ready state supplies the stored date.
        init()
    }

    override fun onStart() {
        super.onStart()

        // Click listeners are set on every start, before the state subscription begins.
        bindUiEvents()

        // The subscription goes into disposableBag so that onStop ends it.
        disposableBag += viewModel.state.drive { state ->
            when (state) {
                is DateReminderViewModel.State.Loading -> {
                    context.showContent(false)
                }
                is DateReminderViewModel.State.Ready -> {
                    // The threeten date is rebuilt field by field as a java.time.LocalDate because
                    // the picker helper takes that type; year, month and day carry over unchanged.
                    dp_date.updateDateIfDifferent(java.time.LocalDate.of(state.date.year, state.date.monthValue, state.date.dayOfMonth))
                }
                is DateReminderViewModel.State.SettingReminder -> {
                }
                is DateReminderViewModel.State.RemovingReminder -> {
                }
                is DateReminderViewModel.State.Done -> {
                    // Done arrives only after the service has finished setting or removing the
                    // refill date.
                    finish()
                }
            }.safe
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops state updates while the screen is hidden.
        disposableBag.clear()
    }
    // endregion

    // region Private Functions
    private fun bindUiEvents() {
        sb_buttons.positiveButton.setOnClickListener {
            // The picker's java.time date is rebuilt as a threeten LocalDate, the type the
            // SetReminder event carries.
            viewModel.triggerEvent(DateReminderViewModel.Event.SetReminder(dp_date.localDate.let { LocalDate.of(it.year, it.monthValue, it.dayOfMonth) }))
        }
        sb_buttons.negativeButton.setOnClickListener {
            // A new dialog is built on each tap.
            removeReminderReasonPicker().show()
        }
    }

    private fun init() {
        val now = LocalDate.now()
        // DatePicker months are zero-based
        dp_date.init(now.year, now.monthValue - 1, now.dayOfMonth, null)
    }

    private fun removeReminderReasonPicker(): AlertDialog {
        val reasons = RefillNotSetReason.values()
        // Labels keep the enum's declaration order, so the index the dialog returns maps straight
        // back to reasons[index].
        val reasonsArray = reasons.map { getString(it.resId) }.toTypedArray()

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(R.string.refill_not_set_reason_title)
        // A checked item of -1 preselects nothing, and one tap both dismisses the dialog and sends
        // the event, with no confirm step.
        dialogBuilder.setSingleChoiceItems(reasonsArray, -1) { dialog, index ->
            dialog.dismiss()
            viewModel.triggerEvent(DateReminderViewModel.Event.RemoveReminder(reasons[index]))
        }
        return dialogBuilder.create()
    }
    // endregion

    companion object {

        @JvmStatic
        fun openActivity(context: Context) {
            context.startActivity(getIntent(context))
        }

        @JvmStatic
        fun getIntent(context: Context): Intent {
            // Holds no extras; the screen loads its date from the view model.
            return Intent(context, RefillRemindersActivity::class.java)
        }
    }
}
