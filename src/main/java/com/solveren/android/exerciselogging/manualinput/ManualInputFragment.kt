/*
 * Shows a form for logging exercise by hand and turns every user edit into an Event sent to the
 * ManualInputViewModel store, while redrawing the form from the store's State stream. onAttach
 * reads the Params argument and builds the view model. onCreateView inflates the binding.
 * onViewCreated wires the pickers and the save button. State is collected only between onStart and
 * onStop, through StateCollector, which calls render and then navigate. The three tape measure
 * pickers are kept in one set so that opening one closes the other two.
 */
package com.solveren.android.exerciselogging.manualinput

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.exerciselogging.settings.ExercisePicker
import com.solveren.android.settings.UserSettings
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.measurement.Energy
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.util.injector
import com.solveren.wlc.ui.measurements.InputPickerView
import com.solveren.android.exerciselogging.exercise.ExerciseIcons
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType.CalorieCalculationType
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity
import com.lorbebex.common.android.utils.ApplicationPreferences
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.ManualinputScreenBinding
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManualInputFragment : ViewModelFragment(R.layout.manualinput_screen) {

    @Inject
    lateinit var userSettings: UserSettings

    @Inject
    lateinit var analyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var viewModels: ManualInputViewModel.FactoryBuilder

    /**
     * Set in onAttach from the fragment arguments. It falls back to a new log dated at attach time
     * when the argument is missing or is not a Params.
     */
    private lateinit var params: Params

    /**
     * Non-null only between onStart and onStop, so state is not rendered while the fragment is
     * stopped.
     */
    private var stateCollectionJob: Job? = null

    private lateinit var viewModel: ManualInputViewModel
    private lateinit var binding: ManualinputScreenBinding
    private lateinit var exerciseIcons: ExerciseIcons
    private lateinit var exercisePicker: ExercisePicker

    /**
     * Holds references to all the custom tape measure pickers. Make sure to add any new pickers
     * to this set!
     */
    private lateinit var tapeMeasurePickers: Set<InputPickerView<*>>

    override fun onAttach(context: Context) {
        // A missing or wrongly typed argument quietly becomes a new log for the current instant
        // with no exercise type chosen.
        params = this.arguments?.getSerializable(PARAMS_EXTRA_KEY) as? Params
                ?: Params.NewLog(forDate = Instant.now(), exerciseType = null)
        // Injection must run before the next line, because the factory builder is an injected
        // lateinit field and reading it earlier would throw.
        context.injector().inject(this)
        val viewModelFactory = viewModels.build(params)
        // ViewModelProvider hands back an existing instance for this fragment if there is one, so
        // the factory built from params only takes effect the first time.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ManualInputViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManualinputScreenBinding.inflate(inflater, container, /* attachToRoot = */ false)
        // The order matters: the first entry stays open after layout, and onViewCreated closes the
        // rest.
        tapeMeasurePickers = setOf(
            binding.newManualInputDuration,
            binding.manualInputDistancePicker,
            binding.manualInputCaloriesPicker
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Each emitted State goes through StateCollector, which renders it and navigates when the
        // state carries an intent.
        stateCollectionJob = lifecycleScope.launch {
            viewModel.store.state.collect(StateCollector(this@ManualInputFragment))
        }
    }

    override fun onStop() {
        // Cancelling and clearing the job keeps a restart from leaving two collectors running at
        // once.
        stateCollectionJob?.cancel()
        stateCollectionJob = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        exerciseIcons = ExerciseIcons(requireContext())
        exercisePicker = initializeExerciseTypePickerAndDialog()

        initializeDurationPicker()
        initializeWorkoutIntensity()

        initializeDistancePicker()
        initializeCaloriesPicker()

        binding.btnSave.setOnClickListener {
            // The analytics event is tracked before the save request. The screen closes only if a
            // later State carries FinishLoggingScreen.
            analyticsClient.track(
                    AppEventProto.EventType.TaskCompleted(
                            TaskCompletedProto(
                                    HomeScreenTaskStartedProto.TaskType.EXERCISE,
                                    mapOf()
                            )
                    )
            )
            viewModel.store.send(Event.SaveRequested)
        }

        // Once the layout is done, close every tape measure picker except the first one
        binding.root.post { tapeMeasurePickers.drop(1).forEach { it.setClosed(true) } }
    }

    /**
     * NewLog and ExistingLog both show the loader, and only EditingExercise fills the form.
     */
    fun render(state: State) =
        when (state.content) {
            is ContentState.NewLog -> renderLoading()
            is ContentState.ExistingLog -> renderLoading()
            is ContentState.EditingExercise -> renderEditing(state.content)
        }

    fun navigate(navigationIntent: NavigationIntent) =
        when (navigationIntent) {
            // Finishing the host activity closes the screen; the when is exhaustive, so there are
            // no other intents to handle.
            NavigationIntent.FinishLoggingScreen -> requireActivity().finish()
        }

    private fun renderEditing(editingState: ContentState.EditingExercise) {
        binding.loader.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.btnSave.visibility = View.VISIBLE

        // By-distance exercises hide the intensity controls, by-time ones hide distance, and any
        // other calculation type shows both.
        when (editingState.exerciseType.calorieCalculationType) {
            CalorieCalculationType.BY_DISTANCE -> setUpByDistanceLogging()
            CalorieCalculationType.BY_TIME -> setUpByTimeLogging()
            else -> showAllLoggingOptions()
        }

        exercisePicker.setValueWithoutSaving(editingState.exerciseType)
        binding.selectExerciseIcon.setImageDrawable(exerciseIcons.getIconForExerciseType(editingState.exerciseType))

        // The picker shows whole minutes because toMinutes truncates; for example, 90 seconds
        // renders as 1.
        binding.newManualInputDuration.setValue(editingState.timeSpentExercising.toMinutes())
        // Converts to miles or kilometers according to user settings, the same unit that
        // toMeasurement assumes when the picker value is read back.
        binding.manualInputDistancePicker.setValue(editingState.distance.toUsersUnit())
        binding.manualInputCaloriesPicker.setValue(editingState.calories.get(Energy.KiloCalories))
        binding.intensityButtonsGroup.check(
            when (editingState.intensity) {
                Intensity.low -> binding.intensityLowButton.id
                Intensity.medium -> binding.intensityMediumButton.id
                Intensity.high -> binding.intensityHighButton.id
            }
        )
        // The dialog opens again on every render while exerciseTypePending stays true.
        // ExerciseDialogOpened is sent back to the store each time it opens.
        if (editingState.exerciseTypePending) {
            exercisePicker.dialog.showDialog(context)
            viewModel.store.send(Event.ExerciseDialogOpened)
        }
    }

    private fun renderLoading() {
        binding.loader.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.btnSave.visibility = View.GONE
    }

    private fun setUpByDistanceLogging() {
        binding.manualInputDistancePicker.visibility = View.VISIBLE
        binding.intensityButtonsGroup.visibility = View.GONE
        binding.intensityTitle.visibility = View.GONE
        binding.intensityDescription.visibility = View.GONE
    }

    private fun setUpByTimeLogging() {
        binding.manualInputDistancePicker.visibility = View.GONE
        binding.intensityButtonsGroup.visibility = View.VISIBLE
        binding.intensityTitle.visibility = View.VISIBLE
        binding.intensityDescription.visibility = View.VISIBLE
    }

    private fun showAllLoggingOptions() {
        binding.manualInputDistancePicker.visibility = View.VISIBLE
        binding.intensityButtonsGroup.visibility = View.VISIBLE
        binding.intensityTitle.visibility = View.VISIBLE
        binding.intensityDescription.visibility = View.VISIBLE
    }

    private fun initializeDurationPicker() {
        binding.newManualInputDuration.apply {
            setLabel(requireContext().getString(R.string.manual_input_duration_label))
            setFormatting(requireContext().getString(R.string.manual_input_duration_format_string))
            // The cast throws if the picker reports anything other than a Float. toLong drops the
            // fraction, so 45.7 becomes 45 minutes.
            setValueChangedListener { _, durationInMinutes ->
                viewModel.store.send(Event.DurationChanged(Duration.ofMinutes((durationInMinutes as Float).toLong())))
            }
            // Opening this picker closes the other two; closing it has no effect on them.
            setClosedStateListener { source, closed ->
                // Ensure only one custom tape measure is expanded at a time
                if (!closed) {
                    tapeMeasurePickers.minus(source).forEach { it.setClosed(true) }
                }
            }
            // The range is 0 to 1000 with whole-number precision, so the duration is picked in
            // whole minutes.
            setValuePickerAdapter(
                NumberPickerAdapter(
                    requireContext(),
                    IntRange(0, 1000),
                    NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
                    NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
                    PICKER_COLOR
                )
            )
        }
    }

    private fun initializeWorkoutIntensity() {
        // Medium is checked before the listener is added, so this default sends no
        // IntensityChanged event.
        binding.intensityButtonsGroup.check(R.id.intensity_medium_button)
        binding.intensityButtonsGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val newIntensity = when (checkedId) {
                    binding.intensityLowButton.id -> Intensity.low
                    binding.intensityMediumButton.id -> Intensity.medium
                    binding.intensityHighButton.id -> Intensity.high
                    else -> null
                }
                if (newIntensity != null) {
                    viewModel.store.send(Event.IntensityChanged(newIntensity))
                }
            }
        }
    }

    private fun initializeCaloriesPicker() {
        binding.manualInputCaloriesPicker.apply {
            setLabel(requireContext().getString(R.string.manual_input_estimated_calories_label))
            setFormatting(requireContext().getString(R.string.manual_input_estimated_calories_format_string))
            setValueChangedListener { _, value ->
                viewModel.store.send(Event.CaloriesChanged(Measurement((value as Float).toInt().toDouble(), Energy.KiloCalories)))
            }
            setClosedStateListener { source, closed ->
                // Ensure only one custom tape measure is expanded at a time
                if (!closed) {
                    tapeMeasurePickers.minus(source).forEach { it.setClosed(true) }
                }
            }
            // Calories range from 0 to 10,000 in whole kilocalories.
            setValuePickerAdapter(
                NumberPickerAdapter(
                    requireContext(),
                    IntRange(0, 10_000),
                    NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
                    NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
                    PICKER_COLOR
                )
            )
        }
    }

    private fun initializeDistancePicker() {
        binding.manualInputDistancePicker.apply {
            setLabel(requireContext().getString(R.string.manual_input_distance_label))
            setFormatting(
                requireContext().getString(
                    if (userSettings.isDisplayingImperialUnits) {
                        R.string.manual_input_distance_imperial_format_string
                    } else {
                        R.string.manual_input_distance_metric_format_string
                    }
                )
            )
            // The Float is taken in the user's unit, so 5.0 becomes 5 miles with imperial display
            // and 5 km otherwise.
            setValueChangedListener { _, distance ->
                viewModel.store.send(Event.DistanceChanged((distance as Float).toMeasurement()))
            }
            setClosedStateListener { source, closed ->
                // Ensure only one custom tape measure is expanded at a time
                if (!closed) {
                    tapeMeasurePickers.minus(source).forEach { it.setClosed(true) }
                }
            }
            // The range is 0 to 200 with tenths precision, so distance moves in steps of 0.1 of
            // the user's unit.
            setValuePickerAdapter(
                NumberPickerAdapter(
                    requireContext(),
                    IntRange(0, 200),
                    NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeTenths,
                    NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
                    PICKER_COLOR
                )
            )
        }
    }

    private fun initializeExerciseTypePickerAndDialog(): ExercisePicker {
        val exerciseTypePicker = ExercisePicker.getExercisePicker(
            requireContext(),
            binding.root,
            "key_manual_exercise_type",
            R.id.manual_input_exercise_type_name,
            R.id.exercise_type_picker,
            null
        )

        // The selected dialog row is mapped to its key string and then to an ExerciseType. The
        // icon updates at once, before the store's next render.
        exerciseTypePicker.dialog.addOnPreferenceItemSelectedListener { position ->
            val selectedExercisePreferenceValue = exerciseTypePicker.dialog.getKeyValueString(position)
            val exerciseType: ExerciseType =
                ExerciseTypeDatabase.getExerciseTypeFromString(selectedExercisePreferenceValue)

            binding.selectExerciseIcon.setImageDrawable(exerciseIcons.getIconForExerciseType(exerciseType))
            viewModel.store.send(Event.ExerciseTypeChanged(exerciseType))
        }

        // The first icon comes from the preference saved under the same key the picker uses, so an
        // icon shows before any EditingExercise state arrives.
        val exerciseType = UserSettings.getExerciseTypeFromPreference(
            requireContext().getSharedPreferences(
                ApplicationPreferences.getApplicationPrefsName(), Context.MODE_PRIVATE
            ),
            "key_manual_exercise_type"
        )
        binding.selectExerciseIcon.setImageDrawable(exerciseIcons.getIconForExerciseType(exerciseType))

        exerciseTypePicker.update()
        return exerciseTypePicker
    }

    /**
     * Gives the Float the distance picker displays. It is the inverse of toMeasurement; for
     * example, 8.0467 km shows as about 5.0 when imperial units are displayed.
     */
    private fun Measurement<Length>.toUsersUnit() =
        if (userSettings.isDisplayingImperialUnits) {
            get(Length.Miles).toFloat()
        } else {
            get(Length.Kilometers).toFloat()
        }

    /**
     * Reads a picker value as a length in miles or kilometers, depending on the current display
     * setting.
     */
    private fun Float.toMeasurement(): Measurement<Length> =
        if (userSettings.isDisplayingImperialUnits) {
            Measurement(toDouble(), Length.Miles)
        } else {
            Measurement(toDouble(), Length.Kilometers)
        }

    companion object {
        /**
         * Argument key under which callers put a serializable Params; onAttach reads it.
         */
        const val PARAMS_EXTRA_KEY = "PARAMS_EXTRA"
    }
}
