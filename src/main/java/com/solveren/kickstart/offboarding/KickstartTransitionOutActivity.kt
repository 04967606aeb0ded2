/*
 * Shows the kickstart transition-out screen in Compose and drives it through a store built from
 * the injected reducer. In onCreate, the reducer is injected, the screen is set up, and the
 * early-transition flag from the intent is sent to the store as the first action. Two
 * lifecycle-bound collectors then watch the store's state. One finishes the activity when the
 * content becomes Closing, and the other opens treat-day scheduling. Back presses go to the store
 * as actions and do not finish the activity directly.
 */
package com.solveren.kickstart.offboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.kickstart.di.KickstartComponent
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.treatday.scheduling.TreatDaySchedulingActivity
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class KickstartTransitionOutActivity : BaseFragmentActivity() {

    @Inject
    lateinit var reducer: KickstartTransitionOut.KickstartTransitionOutReducer

    /**
     * The store is lazy because the reducer is lateinit and only set by inject in onCreate, so the
     * store must not be touched before injection.
     */
    private val store: Store<KickstartTransitionOut.State, KickstartTransitionOut.Action> by lazy {
        Store.create(
            KickstartTransitionOut.initialState,
            reducer,
            FlowEffectRunner(InterpretationEngine.Builder().build(), lifecycleScope)
        )
    }

    /**
     * Missing extras read as false, so an intent built without the factory counts as a regular
     * transition.
     */
    private val isEarlyTransition: Boolean by lazy {
        intent.getBooleanExtra(IS_EARLY_OFF_BOARDING, false)
    }

    /**
     * The activity finishes after starting scheduling, so going back from scheduling does not
     * return to this screen.
     */
    private fun navigateToTreatDaySchedulingScreenAndFinish() {
        startActivity(TreatDaySchedulingActivity.intent(this, TreatDaySchedulingOrigin.KickstartTransition))
        finish()
    }

    private fun stateSideEffects() {
        // Collection runs only while the activity is at least STARTED and restarts on each start;
        // distinctUntilChanged skips repeated equal states.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .filter { it.content == KickstartTransitionOut.ScreenContent.Closing }
                    .distinctUntilChanged()
                    .collect { finish() }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .filterNot { it.navigationAction == KickstartTransitionOut.NavigationAction.None }
                    .distinctUntilChanged()
                    .collect {
                        // None is already filtered out above, so that branch only completes the
                        // when.
                        when (it.navigationAction) {
                            KickstartTransitionOut.NavigationAction.GoToScheduleTreatDay -> navigateToTreatDaySchedulingScreenAndFinish()
                            KickstartTransitionOut.NavigationAction.None -> {}
                        }
                    }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The reducer decides the result; finishing happens only if it later produces Closing
        // content.
        store.send(KickstartTransitionOut.Action.BackPressClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kickstartComponent = KickstartComponent(application)
        kickstartComponent.inject(this)
        setContentView(ComposeView(this).apply {
            setContent {
                ThemedSurface {
                    KickstartTransitionOutScreen(store = store)
                }
            }
        })
        // This is sent after injection, so the lazy store sees an initialized reducer.
        store.send(KickstartTransitionOut.Action.SetInitialScreenContent(isEarlyTransition))
        stateSideEffects()
    }

    companion object {

        /**
         * The same key is shared by intent() for writing and by isEarlyTransition for reading.
         */
        private const val IS_EARLY_OFF_BOARDING = "isEarlyTransitionKey"
        fun intent(context: Context, isEarlyTransition: Boolean): Intent {
            val intent = Intent(context, KickstartTransitionOutActivity::class.java)
            intent.putExtra(IS_EARLY_OFF_BOARDING, isEarlyTransition)
            return intent
        }
    }
}
