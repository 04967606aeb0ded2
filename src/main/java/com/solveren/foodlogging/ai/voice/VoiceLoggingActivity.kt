/*
 * Hosts the voice food-logging screen: a Compose UI drawn from a Store whose reducer turns user
 * and recognizer actions into new state. onCreate injects dependencies, sets the content and
 * starts watching the state's navigation field. Back presses and voice-recognition results become
 * Actions sent to the store. When the state asks for navigation, the activity finishes, opens the
 * recognizer or moves to meal review. The store is built lazily, so nothing may read it before
 * injection has run.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.model.fooddatabase.TimeSlot as LegacyTimeSlot
import com.solveren.timeslot.toSql
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.food.ui.getStringResId
import com.solveren.foodlogging.ai.AiLoggingComponent
import com.solveren.foodlogging.refactor.MealOverviewActivityHelper
import com.solveren.foodlogging.refactor.Origin
import com.solveren.foodlogging.review.MealReviewActivity
import com.solveren.foodlogging.utils.timeSlotOrDefault
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compose.ThemedSurface
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.asCalendar
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.toCurrentLocalDate
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class VoiceLoggingActivity : BaseFragmentActivity() {

    @Inject
    lateinit var mealOverviewActivityHelper: MealOverviewActivityHelper

    @Inject
    lateinit var reducer: VoiceLoggingReducer

    @Inject
    lateinit var clock: Clock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads store, because the lazy store builder reads the injected
        // clock and reducer.
        AiLoggingComponent(application).inject(this)

        val composeView = ComposeView(this)
        composeView.setContent {
            ThemedSurface {
                VoiceLoggingScreen(store)
            }
        }
        setContentView(composeView)
        // Called after setContentView, so navigation handling starts once the screen exists.
        stateSideEffects()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The activity does not finish here; the reducer decides, and any exit goes through
        // NavigationAction.GoBack in stateSideEffects.
        store.send(Action.HardwareBackButtonClicked)
    }

    /**
     * Date comes from EXTRA_CURRENT_DATE as epoch milliseconds converted to a local date; if the
     * extra is missing, clock.date is used. The initial Input screen takes its title from the
     * chosen time slot.
     */
    private val store: Store<VoiceLogging.State, Action> by lazy {
        val currentDate = intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")
            ?.let { Instant.ofEpochMilli(it) }
            ?.toCurrentLocalDate() ?: clock.date
        val timeSlot = intent.timeSlotOrDefault(clock, this)
        Store.create(
            VoiceLogging.State(
                date = currentDate,
                timeSlot = timeSlot,
                screen = VoiceLogging.ScreenState.Input(titleResId = timeSlot.getStringResId()),
            ),
            reducer = reducer,
            effectRunner = FlowEffectRunner(
                InterpretationEngine.Builder().build(),
                lifecycleScope,
            ),
        )
    }

    /**
     * Created when the activity is constructed, before onCreate. The callback reads store only
     * when a result arrives, and wraps the result as InputAction.VoiceRecognizerFinished.
     */
    private val voiceRecognizerLauncher: ActivityResultLauncher<Options> =
        registerForResult(VoiceRecognitionContract()) { result ->
            store.send(
                Action.InputActionWrapper(
                    action = InputAction.VoiceRecognizerFinished(result),
                ),
            )
        }

    private fun goToMealReviewScreen(currentDate: LocalDate, timeSlot: TimeSlot)  {
        // This activity's own extras are passed on to the review screen. The time slot reaches the
        // legacy type through its SQL enum name, so valueOf throws if the two enums' names differ.
        val mealReviewIntent = ActivityDataUtils.getActivityStarter(this, MealReviewActivity.intent(this, intent.extras))
            .withCurrentDate(currentDate.asCalendar())
            .withTimeSlot(LegacyTimeSlot.valueOf(timeSlot.toSql().name))
            .intent
        startActivity(mealOverviewActivityHelper.intent(this, mealReviewIntent, Origin.VoiceLoggingActivity))
        // Finishing removes the voice screen, so backing out of meal review does not land here
        // again.
        finish()
    }

    // Each pending navigation is acknowledged with Action.Navigated before it is carried out.
    private fun stateSideEffects() {
        lifecycleScope.launch {
            // Collection stops when the activity leaves STARTED and begins again when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .filterNot { it.navigation == NavigationAction.None }
                    .distinctUntilChanged()
                    .collect { voiceLoggingState ->
                        store.send(Action.Navigated)
                        // Branches on the collected snapshot rather than the store's current
                        // state, which Action.Navigated may already have changed.
                        when (voiceLoggingState.navigation) {
                            NavigationAction.GoBack -> finish()
                            NavigationAction.OpenVoiceRecognizer -> {
                                voiceRecognizerLauncher.launch(Options())
                            }
                            NavigationAction.GoToMealReviewScreen -> goToMealReviewScreen(voiceLoggingState.date, voiceLoggingState.timeSlot)
                            NavigationAction.None -> Unit
                        }
                    }
            }
        }
    }

    companion object {
        fun intent(
            context: Context,
            extras: Bundle? = null,
        ): Intent {
            return Intent(context, VoiceLoggingActivity::class.java)
                .apply {
                    // With null extras the intent only names this activity.
                    extras?.let(::putExtras)
                }
        }
    }
}
