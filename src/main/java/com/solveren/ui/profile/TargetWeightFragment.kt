/*
 * Shows a weight picker preset to the target weight of the stored weight-loss plan, and on the
 * Next menu action or a click on the picker saves the picked kilograms through the profile
 * service, then emits TargetWeightSet to whatever listens to this fragment's events. Subscriptions
 * made in onStart and on each save share one CompositeDisposable that onStop clears, so a save
 * still pending when the fragment stops never emits. The picker is bound in onCreateView, which
 * must run before onStart or any save reaches it.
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
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.R
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.common.android.ui.horizontalpicker.WeightPicker
import com.solveren.service.profile.OnboardingProfileService
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class TargetWeightFragment : EventFragment() {
    private val disposableBag = CompositeDisposable()

    private lateinit var weightPicker: WeightPicker

    @Inject
    lateinit var onboardingProfileService: OnboardingProfileService

    override fun onAttach(context: Context) {
        // Fills onboardingProfileService, which onStart and every save read; reading the lateinit
        // field before this throws UninitializedPropertyAccessException.
        context.injector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.next_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is never called and the Next button never appears.
        setHasOptionsMenu(true)
        val view = inflater.inflate(com.lorbebex.noom.R.layout.fragment_account_weight, container, /* attachToRoot= */ false)
        (view.findViewById<View>(com.lorbebex.noom.R.id.tv_weight) as TextView).text =
                getText(com.lorbebex.noom.R.string.target_weight_info_text)
        weightPicker = view.findViewById(com.lorbebex.noom.R.id.weight_picker)
        weightPicker.showBmiIndicator()
        // A click on the picker itself saves and continues, the same as pressing Next.
        weightPicker.setOnClickListener { updateTargetWeightAndContinue() }

        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SIGN_UP_SELECT_WEIGHT_GOAL_SCREEN_OPENED).track()
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                updateTargetWeightAndContinue()
                return true
            }
            android.R.id.home -> {
                // up button in action bar clicked; go back
                activity?.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start reads the plan again and overwrites the picker value, so a pick that was not
        // saved is reset after a stop and restart.
        val disposable = onboardingProfileService.getWeightLossPlanOrDefault()
                .subscribe { plan -> weightPicker.setCurrentValueInKg(plan.targetWeightInKg) }
        disposableBag += disposable
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose keeps the bag usable, so the next onStart can add to it again.
        disposableBag.clear()
    }

    private fun updateTargetWeightAndContinue() {
        val disposable = onboardingProfileService.cacheTargetWeight(weightPicker.currentValueInKg)
                .subscribe { emit(AccountFlowActionEvent.TargetWeightSet) }
        disposableBag += disposable
    }
}
