/*
 * Builds a plain vertical layout in code: a title, a yes button and a no button. Yes sends
 * TakeMedicine. No opens a list of MedicationNotTakenReason values and sends SkipMedicine with the
 * chosen one. The activity's view model decides what follows each event.
 */
package com.solveren.ui.medication.intake

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.solveren.model.medication.MedicationNotTakenReason
import com.solveren.service.MedicationService
import com.lorbebex.noom.R
import javax.inject.Inject

/**
 * Asks whether the day's medicine was taken. Yes logs it; no first asks for the reason. The answer
 * goes to the hosting [MedicationIntakeActivity]'s view model.
 */
class MedicationIntakeFragment : Fragment() {

    @Inject
    lateinit var medicationService: MedicationService

    /**
     * The host activity is looked up on every access, so the fragment must be attached to a
     * MedicationIntakeActivity or the cast throws ClassCastException.
     */
    private val viewModel: MedicationIntakeViewModel
        get() = (requireActivity() as MedicationIntakeActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                setText(R.string.log_medication_task_title)
                gravity = Gravity.CENTER
            })
            addView(Button(context).apply {
                setText(com.solveren.common.ui.R.string.simple_dialog_yes)
                setOnClickListener { viewModel.triggerEvent(MedicationIntakeViewModel.Event.TakeMedicine) }
            })
            addView(Button(context).apply {
                setText(com.solveren.common.ui.R.string.simple_dialog_no)
                setOnClickListener { askNotTakenReason() }
            })
        }
    }

    private fun askNotTakenReason() {
        // Dialog rows follow the enum's declaration order, so the tapped index maps back to the
        // same reason; for example, row 0 is the first declared reason.
        val reasons = MedicationNotTakenReason.values()
        // Dismissing the dialog without picking a row sends no event, so the question stays on
        // screen.
        AlertDialog.Builder(requireContext())
            .setItems(reasons.map { getString(it.resId) }.toTypedArray()) { _, which ->
                viewModel.triggerEvent(MedicationIntakeViewModel.Event.SkipMedicine(reasons[which]))
            }
            .show()
    }
}
