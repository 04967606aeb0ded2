/*
 * Shows the manual calorie adjustment screen inside a modal card activity, backed by a view model
 * whose factory is built from parameters in the fragment arguments. The companion's intent wraps a
 * kilocalorie value in CalorieParams and stores it under PARAMS_EXTRA. onAttach injects the
 * factory builder, reads those params back and gets the view model. onCreateView then collects the
 * view state and sends user actions to the store.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment

import com.solveren.measurement.Measurement
import com.solveren.measurement.Energy
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.CalorieParams
import javax.inject.Inject

/**
 * The key written by intent and read in onAttach; both must use it, or the cast finds no params.
 */
private const val PARAMS_EXTRA = "PARAMS_EXTRA"

class ManualCalorieAdjustmentFragment : ViewModelFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val view = ComposeView(requireContext())
        view.setContent {
            ThemedSurface(shape = RoundedCornerShape(2.gp, 2.gp)) {
                // The state is collected with lifecycle awareness, so updates stop while the
                // fragment is below started; each new state recomposes the screen.
                val vs = viewModel.viewState.collectAsStateWithLifecycle().value
                ManualCalorieAdjustmentScreen(
                    vs,
                    viewModel.store::send
                )
            }
        }
        return view
    }

    private lateinit var viewModel: ManualCalorieAdjustmentViewModel
    override fun onAttach(
        context: Context
    ) {
        // Injection runs first, so viewModels is set before it builds the factory below.
        context.injector().inject(this)
        super.onAttach(context)
        // The provider keyed to this fragment returns the existing view model after a
        // configuration change, so the params matter only on first creation.
        viewModel = ViewModelProvider(
            this,
            viewModels.
                build(requireArguments().
                    getSerializable(
                        PARAMS_EXTRA
                    ) as CalorieParams)
        ).
            get(
                ManualCalorieAdjustmentViewModel::class.java
            )
    }

    @Inject
    lateinit var viewModels: ManualCalorieAdjustmentViewModel.FactoryBuilder

    companion object {
        @JvmName("intentDouble")
        fun intent(
            context: Context,
            currentAdjustment: Double
        ): Intent {
            // For example, 50.0 becomes CalorieParams of 50 kcal in the bundle handed to the
            // hosted fragment.
            return SimpleModalCardActivity.
                    getIntentToStartActivity(
                        context,
                        ManualCalorieAdjustmentFragment::class.java,
                        bundleOf(
                            PARAMS_EXTRA to CalorieParams(
                                Measurement(currentAdjustment, Energy.KiloCalories)
                            )
                        )
                    )
        }
    }
}
