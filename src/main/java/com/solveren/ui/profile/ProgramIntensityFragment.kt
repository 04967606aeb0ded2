/*
 * Shows a vertical picker for choosing the weight-loss intensity. It builds one row per
 * WeightlossIntensity constant, so a row index matches an enum ordinal. onStart preselects the
 * intensity of the stored or default plan. The Next action caches the chosen value and then emits
 * ProgramIntensityChosen. Both subscriptions go into one bag, which onStop clears.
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

import com.solveren.architecture.ui.ActionEvent
import com.solveren.architecture.ui.EventFragment
import com.solveren.model.profile.WeightlossIntensity
import com.solveren.service.profile.OnboardingProfileService
import com.solveren.util.di
import com.solveren.util.plusAssign
import com.solveren.wlc.ui.common.VerticalPickerWithDividers
import com.lorbebex.noom.R

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ProgramIntensityFragment : EventFragment() {

    @Inject
    lateinit var onboardingProfileService: OnboardingProfileService

    @Inject
    lateinit var weightLossIntensityResourceProvider: WeightLossIntensityResourceProvider

    private lateinit var picker: VerticalPickerWithDividers
    private val disposableBag = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection happens here, before onCreateView, because onCreateView already uses the
        // resource provider.
        context.di().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_account_weight_intensity, container, false).also {
            picker = it.findViewById(R.id.vp_program_intensity)
            // Rows are added in declaration order, so row N is the constant with ordinal N;
            // onStart and updateIntensityAndContinue both depend on this.
            WeightlossIntensity.values().forEach {
                picker.addItem(weightLossIntensityResourceProvider.mapIntensityToTextId(it))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.next_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // let { true } reports the item as handled even when activity is null.
            android.R.id.home -> activity?.onBackPressed().let { true }
            R.id.action_next -> updateIntensityAndContinue().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        disposableBag += onboardingProfileService.getWeightLossPlanOrDefault().subscribe { plan ->
            picker.setSelected(plan.intensity.ordinal)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes pending subscriptions but leaves the bag usable, so the next onStart
        // can add to it again.
        disposableBag.clear()
    }

    private fun updateIntensityAndContinue() {
        // A selected index of 1 maps to the second declared constant.
        val selected = WeightlossIntensity.values()[picker.selected]
        // If the fragment stops before the cache call finishes, onStop disposes this subscription
        // and no event is emitted.
        disposableBag += onboardingProfileService.cacheWeightlossIntensity(selected).subscribe {
            emit(ProgramIntensityChosen)
        }
    }

    object ProgramIntensityChosen : ActionEvent
}
