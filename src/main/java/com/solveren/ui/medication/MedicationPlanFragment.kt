/*
 * Shows the medication plan screen, whose four preference rows display and open the plan, its
 * reminders, refill reminders and doctor visit reminders. onAttach builds the view model from a
 * factory wrapping a MedicationService on the application context. onStart wires row clicks to
 * view model events and subscribes to its state stream. Ready fills the rows, Loading hides the
 * content, and the detail states open other activities. The subscription lives from onStart to
 * onStop. fragmentContext is made in onViewCreated, which runs before onStart, so the state
 * handler can use it.
 */
package com.solveren.ui.medication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solveren.ui.common.PreferenceView
import com.solveren.service.MedicationService
import com.solveren.util.safe
import com.solveren.util.mediumFormat
import com.solveren.util.plusAssign
import com.solveren.util.shortFormat
import com.solveren.util.summary
import com.solveren.wlc.ui.base.BaseFragment
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.noom.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.notests.sharedsequence.drive

class MedicationPlanFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MedicationPlanViewModelFactory

    private lateinit var viewModel: MedicationPlanViewModel
    private lateinit var fragmentContext: FragmentContext

    /**
     * Holds the state subscription; it is cleared in onStop rather than disposed, so the same bag
     * accepts a new subscription on the next onStart.
     */
    private val disposableBag = CompositeDisposable()

    override fun onAttach(context: Context) {
        // The factory must be set first: viewModelFactory is lateinit and would throw if read
        // before it.
        viewModelFactory = MedicationPlanViewModelFactory(MedicationService(context.applicationContext))
        // A new view model is made on each attach, so state is not kept across a detach and
        // reattach.
        viewModel = viewModelFactory.create(MedicationPlanViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.medication_plan_screen, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Click listeners are set again on each start; requireView is valid here because
        // onCreateView has already returned.
        bindUiEvents()
        disposableBag += viewModel.state.drive {
            // `.safe` makes the when an expression so every state must be handled
            when(it) {
                is MedicationPlanViewModel.State.Loading -> fragmentContext.showContent(false)
                is MedicationPlanViewModel.State.Ready -> {
                    requireView().findViewById<PreferenceView>(R.id.pv_medication)
                            .value = it.medicationPlan.summary(resources)
                    // When remindersTime is null, the row shows the default reminder text instead
                    // of a formatted time.
                    requireView().findViewById<PreferenceView>(R.id.pv_medication_reminders).value =
                            it.remindersTime?.shortFormat() ?: getString(R.string.medication_reminders_default_state)
                    requireView().findViewById<PreferenceView>(R.id.pv_refill_reminders).value =
                            it.refillDate?.mediumFormat() ?: getString(R.string.medication_refill_default_state)
                    requireView().findViewById<PreferenceView>(R.id.pv_doctor_visit_reminders).value =
                            it.doctorsVisitDate?.mediumFormat() ?: getString(R.string.medication_doctor_visit_default_state)

                    fragmentContext.showContent(true)
                }
                is MedicationPlanViewModel.State.MedicationDetails -> MedicationDetailsActivity.openActivity(requireContext())
                is MedicationPlanViewModel.State.RefillDetails -> RefillRemindersActivity.openActivity(requireContext())
                is MedicationPlanViewModel.State.DoctorVisitDetails -> DoctorVisitRemindersActivity.openActivity(requireContext())
            }.safe
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the state subscription so no views are updated while the fragment is stopped.
        disposableBag.clear()
    }

    private fun bindUiEvents() {
        requireView().findViewById<PreferenceView>(R.id.pv_medication).onClick {
            viewModel.triggerEvent(MedicationPlanViewModel.Event.OpenMedicationDetails)
        }

        requireView().findViewById<PreferenceView>(R.id.pv_medication_reminders).onClick {
            viewModel.triggerEvent(MedicationPlanViewModel.Event.OpenMedicationDetails)
        }

        requireView().findViewById<PreferenceView>(R.id.pv_doctor_visit_reminders).onClick {
            viewModel.triggerEvent(MedicationPlanViewModel.Event.OpenDoctorVisitDetails)
        }

        requireView().findViewById<PreferenceView>(R.id.pv_refill_reminders).onClick {
            viewModel.triggerEvent(MedicationPlanViewModel.Event.OpenRefillDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContext = FragmentContext(this)
        fragmentContext.setTitle(R.string.home_tab_mymeds_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
