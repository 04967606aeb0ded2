/*
 * Edits one medication plan. Taps, toggles and dialog picks on the preference rows become
 * MedicationDetailsViewModel events, and the view model's state stream is drawn back into the same
 * rows. onCreate must create the view model before bindUiEvents and the state subscription,
 * because both use it. Loading hides the content, Ready fills the rows, and Done closes the
 * screen. A medication label passed in the intent can preselect a medication when the plan loaded
 * from the database still holds MY_MED.
 */
package com.solveren.ui.medication

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import com.solveren.model.medication.Frequency
import com.solveren.model.medication.Medication
import com.solveren.service.MedicationService
import com.solveren.ui.common.PreferenceView
import com.solveren.util.safe
import com.solveren.util.plusAssign
import com.solveren.util.shortFormat
import com.solveren.wlc.ui.base.ActivityDecorator
import com.solveren.wlc.ui.base.BaseFragmentActivity
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.noom.R
import com.lorbebex.noom.ui.StackedButton
import io.reactivex.disposables.CompositeDisposable
import org.notests.sharedsequence.drive
import org.threeten.bp.LocalTime

class MedicationDetailsActivity : BaseFragmentActivity() {

    /**
     * Holds the state subscription so onDestroy can dispose of it.
     */
    private val disposableBag = CompositeDisposable()

    /**
     * Time the reminder picker opens at. It starts at 10:00 and is replaced by every Ready state,
     * so the dialog opens on the plan's current reminder time.
     */
    private var timePickerTime = LocalTime.of(10, 0)

    private lateinit var viewModel: MedicationDetailsViewModel

    private lateinit var context: FragmentContext

    private fun bindUiEvents() {
        findViewById<PreferenceView>(R.id.pv_medication).onClick {
            medPickerDialog().show()
        }
        // The typed text goes through toFloatOrNull, so "12.5" sends 12.5 while empty or
        // non-numeric input such as "abc" sends DosageSet(null).
        findViewById<PreferenceView>(R.id.pv_dosage).onValueChanged {
            viewModel.triggerEvent(MedicationDetailsViewModel.Event.DosageSet(it.toFloatOrNull()))
        }
        findViewById<PreferenceView>(R.id.pv_taken).onClick {
            frequencyPickerDialog().show()
        }
        findViewById<PreferenceView>(R.id.pv_medication_reminders).onToggle {
            viewModel.triggerEvent(MedicationDetailsViewModel.Event.EnableRemindersSet(it))
        }
        findViewById<PreferenceView>(R.id.pv_reminders_at).onClick {
            timePickerDialog().show()
        }

        // Only the positive button is used. It saves, and the negative button is hidden.
        findViewById<StackedButton>(R.id.sb_save).run {
            hideNegativeButton().positiveButton.setOnClickListener {
                viewModel.triggerEvent(MedicationDetailsViewModel.Event.Save)
            }
        }
    }

    /**
     * Items follow Frequency.values() order, so the tapped index `which` indexes the same captured
     * array and maps back to the matching enum entry.
     */
    private fun frequencyPickerDialog(): AlertDialog {
        val values = Frequency.values()
        val frequencies = values.map { getString(it.resId) }.toTypedArray()
        return AlertDialog.Builder(this)
                .setTitle(R.string.medication_details_frequency_picker_title)
                .setItems(frequencies) { _, which ->
                    viewModel.triggerEvent(MedicationDetailsViewModel.Event.FrequencySet(values[which]))
                }
                .create()
    }

    /**
     * Same index-to-enum mapping as the frequency picker, over Medication.values().
     */
    private fun medPickerDialog(): AlertDialog {
        val values = Medication.values()
        val drugs = values.map { getString(it.resId) }.toTypedArray()
        return AlertDialog.Builder(this)
                .setTitle(R.string.medication_details_med_picker_title)
                .setItems(drugs) { _, which ->
                    viewModel.triggerEvent(MedicationDetailsViewModel.Event.MedicationSet(values[which]))
                }
                .create()
    }

    /**
     * Reverse lookup that compares the extra with each medication's localized label. Matching
     * therefore depends on the current locale, and if nothing matches, no event is sent.
     */
    private fun setInitialMedication() {
        intent.getStringExtra(MEDICATION_NAME_EXTRA)?.let { medicationString ->
            val medicationName = Medication.values().firstOrNull { getString(it.resId) == medicationString }
            medicationName?.let { viewModel.triggerEvent(MedicationDetailsViewModel.Event.MedicationSet(it)) }
        }
    }

    /**
     * Opens at timePickerTime and follows the device's 12/24-hour setting. The chosen hour and
     * minute become a LocalTime sent as RemindersSet.
     */
    private fun timePickerDialog(): AlertDialog = TimePickerDialog(this,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                viewModel.triggerEvent(MedicationDetailsViewModel.Event.RemindersSet(LocalTime.of(hourOfDay, minute)))
            }, timePickerTime.hour, timePickerTime.minute, DateFormat.is24HourFormat(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_medication_details)

        val medicationService = MedicationService(application)
        viewModel = MedicationDetailsViewModel(medicationService)
        context = FragmentContext(this)

        ActivityDecorator(this).apply {
            setTitle(getString(R.string.medication_details_title))
            setDisplayHomeAsUpEnabled(false)
        }

        bindUiEvents()

        // Every emitted state re-renders the whole form.
        disposableBag += viewModel.state.drive { state ->
            when (state) {
                is MedicationDetailsViewModel.State.Loading -> {
                    context.showContent(false)
                }
                is MedicationDetailsViewModel.State.Ready -> {
                    // The intent's medication is applied only to a Ready state that came from the
                    // database and still names MY_MED. Other Ready states leave the shown
                    // medication as the view model reports it.
                    if (state.source == MedicationDetailsViewModel.Source.DB && state.medicationPlan.medicationName == Medication.MY_MED) {
                        setInitialMedication()
                    }

                    findViewById<PreferenceView>(R.id.pv_medication).value = getString(state.medicationPlan.medicationName.resId)
                    // A null dose shows as an empty field rather than the text "null".
                    findViewById<PreferenceView>(R.id.pv_dosage).value = state.medicationPlan.medicationDoseInMg?.toString() ?: ""
                    findViewById<PreferenceView>(R.id.pv_taken).value = getString(state.medicationPlan.frequency.resId)
                    findViewById<PreferenceView>(R.id.pv_medication_reminders).setSwitch(state.enableReminders)
                    // While reminders are off, the time row stays visible with its value but
                    // cannot be tapped.
                    findViewById<PreferenceView>(R.id.pv_reminders_at).isEnabled = state.enableReminders
                    findViewById<PreferenceView>(R.id.pv_reminders_at).value = state.remindersTime.shortFormat()
                    timePickerTime = state.remindersTime
                }
                is MedicationDetailsViewModel.State.Saving -> {
                } //TODO: do we need to lock the UI?
                is MedicationDetailsViewModel.State.Done -> {
                    // A Done state closes the activity.
                    finish()
                }
            }.safe
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops state updates from reaching views after the activity is destroyed.
        disposableBag.clear()
    }

    companion object {
        private const val MEDICATION_NAME_EXTRA = "MEDICATION_NAME_EXTRA"

        @JvmStatic
        fun getIntent(context: Context, medicationString: String? = null): Intent {
            return Intent(context, MedicationDetailsActivity::class.java).apply {
                putExtra(MEDICATION_NAME_EXTRA, medicationString)
            }
        }

        @JvmStatic
        fun openActivity(context: Context) {
            context.startActivity(getIntent(context))
        }
    }
}
