/*
 * Shows a weight picker prefilled with the initial weight from the service's weight-loss plan.
 * When the user taps the picker or the Next menu item, it caches the picked weight through
 * OnboardingProfileService and emits AccountFlowActionEvent.CurrentWeightSet. All Rx subscriptions
 * share one CompositeDisposable that is cleared in onStop, so the plan is loaded again in each
 * onStart and any work still pending at stop is dropped.
 */
package com.solveren.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.android.R
import com.solveren.common.android.ui.horizontalpicker.WeightPicker
import com.solveren.service.profile.OnboardingProfileService
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class CurrentWeightFragment : EventFragment() {

    @Inject
    lateinit var onboardingProfileService: OnboardingProfileService

    private lateinit var weightPicker: WeightPicker

    /**
     * clear() keeps the bag usable after onStop, unlike dispose(), so subscriptions added in the
     * next onStart are not disposed at once.
     */
    private val disposableBag = CompositeDisposable()

    private fun updateCurrentWeightAndContinue() {
        // The event is emitted only after the cache call delivers. If the fragment stops first,
        // clearing the bag cancels the call and no event is sent.
        disposableBag += onboardingProfileService.cacheInitialWeight(weightPicker.currentValueInKg)
            .subscribe {
                emit(AccountFlowActionEvent.CurrentWeightSet)
            }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so onboardingProfileService is set before any
        // later lifecycle callback uses it.
        context.injector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.next_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call the options menu callbacks never run, and the Next item does not
        // appear.
        setHasOptionsMenu(true)
        val view = inflater.inflate(com.lorbebex.noom.R.layout.fragment_account_weight, container, false)
        view.findViewById<TextView>(com.lorbebex.noom.R.id.tv_weight).text =
            getText(com.lorbebex.noom.R.string.current_weight_info_text)
        // The picker must be assigned here, before onStart or any click, because both read this
        // lateinit field.
        weightPicker = view.findViewById(com.lorbebex.noom.R.id.weight_picker)
        weightPicker.setOnClickListener {
            updateCurrentWeightAndContinue()
        }
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_next -> {
                updateCurrentWeightAndContinue()
                true
            }
            android.R.id.home -> {
                // Treats the toolbar up button as a back press.
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        disposableBag += onboardingProfileService.getWeightLossPlanOrDefault().subscribe {
            weightPicker.currentValueInKg = it.initialWeightInKg
        }
    }

    override fun onStop() {
        super.onStop()
        disposableBag.clear()
    }

}
