/*
 * Runs the water goal settings screen: the picker, the on/off buttons and save send events to the
 * view model's store, and each view state it emits is rendered back into the views. onAttach must
 * inject dependencies before the view model is built. The view state is collected only while the
 * view lifecycle is at least started. On the Done state, the goal in liters goes back to the
 * calling activity, which then finishes. Mixpanel events record the screen opening, its closing
 * with duration and last goal, tape taps, and on/off toggles.
 */
package com.solveren.waterlogging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.common.utils.NanoStopWatch
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.units.toFluidOunces
import com.solveren.units.toFullGlasses
import com.solveren.units.toLiters
import com.solveren.units.toMilliliters
import com.solveren.util.ranges.toIntRange
import com.solveren.waterlogging.databinding.FragmentWaterGoalSettingsBinding
import com.solveren.waterlogging.settings.Event
import com.solveren.waterlogging.settings.WaterGoalSettingsViewState
import com.solveren.waterlogging.ui.WaterGoalPickerView

import javax.inject.Inject

import kotlinx.coroutines.launch

class WaterGoalSettingsFragment : ViewModelFragment(R.layout.fragment_water_goal_settings) {

    @Inject
    lateinit var viewModelFactory: WaterGoalSettingsViewModel.FactoryBuilder

    private lateinit var viewModel: WaterGoalSettingsViewModel

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    /**
     * Raw value of the selection last shown in the GoalOn state; null while the goal is off or
     * before any selection, and reported as 0 on close.
     */
    private var currentGoal: Int? = null

    /**
     * Held only between onViewCreated and onDestroyView; every render step uses views?. and does
     * nothing while it is null.
     */
    private var views: FragmentWaterGoalSettingsBinding? = null

    private lateinit var stopWatch: NanoStopWatch

    override fun onAttach(context: Context) {
        val viewModelScope = this.waterLoggingComponent()
            .fragmentComponentFactory()
            .create(this)

        // Injection has to come before anything reads the lateinit viewModelFactory or
        // mixpanelClient, which would throw if read first.
        viewModelScope.inject(this)

        super.onAttach(context)

        // ViewModelProvider scoped to this fragment hands back the same view model while the
        // fragment's view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory.build(null))[WaterGoalSettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate and read in onDestroy, so the tracked duration covers the fragment's
        // whole life, not just its view.
        stopWatch = NanoStopWatch.start()
        trackScreenOpened()
    }

    override fun onDestroy() {
        // toInt cuts the polled seconds to a whole number.
        trackScreenClosed(currentGoal ?: 0, stopWatch.pollSeconds().toInt())
        super.onDestroy()
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views = FragmentWaterGoalSettingsBinding.bind(view).apply {
            // Local copy so the listeners inside the binding's apply block reach the fragment's
            // view model.
            val viewModel = this@WaterGoalSettingsFragment.viewModel
            // Each picker change is tracked as a tape tap, then sent as a goal in glasses;
            // selecting 8, for example, sends SetGoal(8.0 glasses).
            waterGoalPicker.onSelectionChange = { selectedValue ->
                trackTapeTap()
                viewModel.store.send(selectionChangeToEvent(selectedValue))
            }
            // Each toggle is tracked before its event reaches the store.
            buttonOn.setOnClickListener {
                trackWaterGoalToggle(isOn = true)
                viewModel.store.send(Event.TurnGoalOn)
            }
            buttonOff.setOnClickListener {
                trackWaterGoalToggle(isOn = false)
                viewModel.store.send(Event.TurnGoalOff)
            }
            saveButton.setOnClickListener { viewModel.store.send(Event.Save) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED, and the scope ends with the view,
            // so this collector never renders into a cleared binding.
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(::render)
        }
    }

    private fun render(state: WaterGoalSettingsViewState) {
        when (state) {
            is WaterGoalSettingsViewState.Loading -> renderLoading()
            is WaterGoalSettingsViewState.GoalOn -> renderGoalOnState(state)
            is WaterGoalSettingsViewState.GoalOff -> renderGoalOffState()
            is WaterGoalSettingsViewState.Done -> {
                // The contract drops a goal of zero or less as no goal; activity?. skips both
                // steps when the fragment is detached.
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_WATER_GOAL_LITERS, state.goal.get(Volume.Liters)))
                activity?.finish()
            }
        }
    }

    private fun renderLoading() {
        views?.apply {
            goalOnLabel.visibility = View.GONE
            goalOffLabel.visibility = View.GONE
            currentGoalLabel.visibility = View.GONE
            onOffButtonsGroup.visibility = View.GONE
            tapeLabel.visibility = View.GONE
            tapeSelectionLabel.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the picker's space in the layout while loading.
            waterGoalPicker.visibility = View.INVISIBLE
            saveButton.visibility = View.GONE
        }
    }

    private fun renderGoalOnState(state: WaterGoalSettingsViewState.GoalOn) {
        // Recorded so the close event can report the goal last shown.
        currentGoal = state.currentSelection.value
        views?.apply {
            goalOnLabel.visibility = View.VISIBLE
            goalOffLabel.visibility = View.GONE
            currentGoalLabel.visibility = View.VISIBLE
            // The on/off buttons appear only when the state allows turning the goal off.
            onOffButtonsGroup.visibility = (View.VISIBLE.takeIf { state.canTurnGoalOff } ?: View.GONE)
            tapeLabel.visibility = View.VISIBLE
            tapeSelectionLabel.visibility = View.VISIBLE
            waterGoalPicker.visibility = View.VISIBLE
            saveButton.visibility = View.VISIBLE

            // The label shows the selection converted to liters, then counted as full glasses.
            currentGoalLabel.text =
                getString(R.string.water_goal_settings_current_goal, state.currentSelection.toLiters().toFullGlasses().value)
            onOffButtonsGroup.check(R.id.buttonOn)
            // Fluid ounces and milliliters are each derived from liters and cut to whole numbers
            // by toInt.
            tapeSelectionLabel.text = getString(
                R.string.water_goal_settings_selection_label_fluids,
                state.currentSelection.toLiters().toFluidOunces().value.toInt(),
                state.currentSelection.toLiters().toMilliliters().value.toInt(),
            )
            // The picker gets the selection range's bounds as an int range, with the current
            // selection as its value.
            waterGoalPicker.state = WaterGoalPickerView.State(
                (state.selectionRange.start.value..state.selectionRange.endInclusive.value).toIntRange(),
                state.currentSelection.value,
            )
        }
    }

    private fun renderGoalOffState() {
        // Cleared so that closing while the goal is off reports 0.
        currentGoal = null
        views?.apply {
            goalOnLabel.visibility = View.GONE
            goalOffLabel.visibility = View.VISIBLE
            currentGoalLabel.visibility = View.GONE
            onOffButtonsGroup.visibility = View.VISIBLE
            tapeLabel.visibility = View.GONE
            tapeSelectionLabel.visibility = View.GONE
            waterGoalPicker.visibility = View.GONE
            saveButton.visibility = View.VISIBLE
            onOffButtonsGroup.check(R.id.buttonOff)
        }
    }

    private fun trackScreenOpened() {
        mixpanelClient.event(WaterGoalAnalytics.WATER_GOAL_SETTINGS_OPENED).track()
    }

    private fun trackScreenClosed(goalValue: Int, elapsedTimeSeconds: Int) {
        // duration is in whole seconds; waterGoal is the raw selection value, or 0.
        mixpanelClient.event(WaterGoalAnalytics.WATER_GOAL_SETTINGS_CLOSED)
            .property("duration", elapsedTimeSeconds)
            .property("waterGoal", goalValue)
            .track()
    }

    private fun trackTapeTap() {
        mixpanelClient.event(WaterGoalAnalytics.WATER_GOAL_TAPE_TAPPED).track()
    }

    private fun trackWaterGoalToggle(isOn: Boolean) {
        mixpanelClient.event(WaterGoalAnalytics.WATER_GOAL_TOGGLE)
            .property("setting", if (isOn) "ON" else "OFF")
            .track()
    }
}

/**
 * Picker values are whole glasses; 6, for example, becomes Measurement(6.0, Volume.Glasses).
 */
private fun selectionChangeToEvent(selectedValue: Int) =
    Event.SetGoal(Measurement(selectedValue.toDouble(), Volume.Glasses))
