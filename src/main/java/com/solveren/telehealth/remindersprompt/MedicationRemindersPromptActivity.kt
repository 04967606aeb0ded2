/*
 * Hosts the medication reminders prompt: it reads a snapshot-eligibility flag from the launching
 * intent, builds the view model's store from it, and renders the store's state with Compose. An
 * Initial state shows a centered loading spinner. A Loaded state draws the prompt screen and
 * watches its navigation intent. When the state asks to open medication history, the activity
 * starts that screen, finishes itself, and reports Navigated back to the store. Injection must run
 * before the view model is built, and ScreenOpened is sent only after the content is set.
 */
package com.solveren.telehealth.remindersprompt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity
import com.solveren.telehealth.remindersprompt.tea.Initial
import com.solveren.telehealth.remindersprompt.tea.Loaded
import com.solveren.telehealth.remindersprompt.tea.MedicationRemindersPromptAction
import com.solveren.telehealth.remindersprompt.tea.NavigationIntent
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.compose.Loading
import javax.inject.Inject

class MedicationRemindersPromptActivity : ComponentActivity() {

    /**
     * Filled by the TelehealthComponent injection in onCreate, so it must not be read before that
     * call.
     */
    @Inject
    internal lateinit var viewModels: MedicationRemindersPromptViewModel.FactoryBuilder

    private lateinit var viewModel: MedicationRemindersPromptViewModel

    @Composable
    private fun Navigating(
        intent: NavigationIntent?,
        dispatch: (MedicationRemindersPromptAction) -> Unit,
    ) {
        // The effect is keyed on the intent, so it runs again only when the navigation intent
        // changes, not on every recomposition.
        LaunchedEffect(intent) {
            when (intent) {
                is NavigationIntent.MedicationHistory -> {
                    startActivity(MedicationHistoryActivity.intent(this@MedicationRemindersPromptActivity, intent.routeToSnapshot))
                    // Finishing takes the prompt off the back stack, so pressing back from
                    // medication history skips it.
                    finish()
                }

                null -> {}
            }
            // Navigated is sent only for a non-null intent, so a Loaded state with no pending
            // navigation dispatches nothing.
            if (intent != null) {
                dispatch(MedicationRemindersPromptAction.Navigated)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = NoomColor.sky.toColorInt()

        // This must come before the view model is built, because reading the lateinit factory
        // builder any earlier throws.
        TelehealthComponent(application, this).inject(this)

        // ViewModelProvider hands back the stored instance after a configuration change, so the
        // eligibility flag only affects the first build.
        viewModel = ViewModelProvider(
            this,
            viewModels.build(intent.getBooleanExtra(ELIGIBLE_FOR_SNAPSHOT_KEY, false)),
        ).get(MedicationRemindersPromptViewModel::class.java)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    val state = viewModel.store.state.collectAsState().value
                    when (state) {
                        is Initial -> {
                            Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                                Loading(Modifier.align(Alignment.Center))
                            }
                        }

                        is Loaded -> {
                            // Navigating is composed next to the screen, so the navigation effect
                            // runs while the prompt stays drawn.
                            Navigating(state.navigationIntent, viewModel.store::send)
                            MedicationRemindersPromptTheme {
                                MedicationRemindersPromptScreen(state, viewModel.store::send)
                            }
                        }
                    }
                }
            },
        )

        // onCreate runs again after recreation, so the store gets ScreenOpened on each new
        // instance.
        viewModel.store.send(MedicationRemindersPromptAction.ScreenOpened)
    }

    companion object {
        private const val ELIGIBLE_FOR_SNAPSHOT_KEY = "ELIGIBLE_FOR_SNAPSHOT_KEY"

        /**
         * This writes the extra under the same key that onCreate reads.
         */
        fun intent(context: Context, eligibleForSnapshot: Boolean) =
            Intent(context, MedicationRemindersPromptActivity::class.java)
                .putExtra(ELIGIBLE_FOR_SNAPSHOT_KEY, eligibleForSnapshot)
    }
}
