/*
 * Hosts the blood glucose logging screen. It injects a view-model factory, draws the store's state
 * as a Compose screen inside a context-picker bottom sheet with an optional time picker, and sends
 * every user event back to the store as an Action. State flows one way, from store state to view
 * state to composables. A separate lifecycle-bound collector watches the state's navigation field
 * and either finishes or opens the deep dive screen.
 */
package com.solveren.diabetesmanagement.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity
import com.solveren.diabetesmanagement.log.di.LogBloodGlucoseComponent
import com.solveren.diabetesmanagement.log.di.ViewModels
import com.solveren.diabetesmanagement.log.state.toViewState
import com.solveren.diabetesmanagement.log.ui.ContextPickerBottomSheet
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.TimePickerDialog
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class LogBloodGlucoseActivity : BaseFragmentActivity() {

    @ViewModels
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    /**
     * The lazy delegate reads factory on first access, so injection must run before anything
     * touches viewModel.
     */
    private val viewModel: LogBloodGlucoseViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContent and before the Load action, or reading the lateinit factory
        // throws.
        LogBloodGlucoseComponent(this).inject(this)
        setContent {
            ThemedSurface {
                val state by viewModel.store.state.collectAsStateWithLifecycle()
                val viewState = state.toViewState()
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = { newState ->
                        when (newState) {
                            // A swipe down or an outside tap hides the sheet directly, so the
                            // store is told to close the picker and keep its state in step. Every
                            // change, this one included, is allowed by returning true.
                            ModalBottomSheetValue.Hidden -> {
                                viewModel.store.send(Action.CloseContextPicker)
                                true
                            }

                            else -> {
                                true
                            }
                        }
                    },
                    skipHalfExpanded = true
                )
                // The effect is keyed on this flag alone, so it reruns only when the flag changes.
                // A null bottomState counts as closed and hides the sheet.
                val bottomSheetOpen = viewState.bottomState?.isOpen
                LaunchedEffect(bottomSheetOpen) {
                    when {
                        viewState.bottomState?.isOpen == true -> {
                            sheetState.show()
                        }
                        else -> {
                            sheetState.hide()
                        }
                    }
                }
                ContextPickerBottomSheet(
                    state = viewState.bottomState,
                    sendAction = viewModel.store::send,
                    sheetState = sheetState,
                    content = {
                        LogBloodGlucoseScreen(
                            state = viewState,
                            sendAction = viewModel.store::send,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(1.gp)
                        )

                        val pickerState = viewState.timePickerState
                        if (pickerState?.isOpen == true) {
                            // Shown only while timePickerState is open. Picking sends just the
                            // hour and minute, and dismissing sends CloseTimePicker.
                            TimePickerDialog(
                                time = pickerState.selectedTime,
                                onTimePicked = { time ->
                                    viewModel.store.send(Action.SaveSelectedTime(time.hour, time.minute))
                                },
                                onDismiss = {
                                    viewModel.store.send(Action.CloseTimePicker)
                                }
                            )
                        }
                    }
                )
            }
        }
        // Sent on every onCreate, including recreation after a configuration change. It comes
        // after setContent, so the first frame draws whatever state the store already holds.
        viewModel.store.send(Action.Load)
        stateSideEffects()
    }

    private fun stateSideEffects() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on start, so navigation is never acted on in the background.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // States with no navigation are dropped, and distinctUntilChanged skips an
                // emission equal to the previous one. Action.Navigated is sent before each
                // navigation is carried out.
                viewModel.store.state
                    .filterNot { it.navigation == NavigationAction.None }
                    .distinctUntilChanged()
                    .collect { state ->
                        viewModel.store.send(Action.Navigated)
                        when (state.navigation) {
                            NavigationAction.GoBack -> {
                                finish()
                            }
                            NavigationAction.GoToDeepDiveScreen -> {
                                val intent = DeepDiveActivity.intent(this@LogBloodGlucoseActivity, Calendar.getInstance())
                                // With both flags, an existing DeepDiveActivity in the task has
                                // everything above it cleared and receives this intent, instead of
                                // a new instance being stacked.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                startActivity(intent)
                                // Finishes this activity once any exit transition has run, so it
                                // is not left behind the deep dive screen.
                                finishAfterTransition()
                            }
                            NavigationAction.None -> {}
                        }
                    }
            }
        }
    }

    companion object {

        @JvmStatic
        fun intent(context: Context, date: Calendar): Intent =
            ActivityDataUtils.getActivityStarter(context, LogBloodGlucoseActivity::class.java)
                .withCurrentDate(date)
                .intent

    }
}
