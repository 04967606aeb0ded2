/*
 * Shows a mood feedback screen inside a modal card activity and moves the user on when the
 * screen's store reaches a finishing state. onAttach injects dependencies and builds the view
 * model from the mood level argument, so that onCreateView can render the Compose screen from the
 * store's state and send UI events back to it. onViewCreated then hides the card's close button
 * and starts watching for finishing states, each of which closes the host activity and opens
 * either the mood graph or an intervention article.
 */
package com.solveren.moodlogging.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.moodlogging.di.DaggerMoodLoggingComponent
import com.solveren.moodlogging.di.MoodLoggingComponent
import com.solveren.moodlogging.domain.feedback.Event
import com.solveren.moodlogging.domain.feedback.NavigationTarget
import com.solveren.moodlogging.domain.feedback.State
import com.solveren.moodlogging.ui.MoodLoggingGraphOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import com.solveren.usertasks.MoodLevel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

private const val ARG_MOOD_LEVEL = "mood_level"
/**
 * Used when the argument bundle has no ARG_MOOD_LEVEL entry; it is passed to MoodLevel unchanged.
 */
private const val INVALID_MOOD_LEVEL = -1
private const val INTERVENTION_ARTICLE_URL = "https://content.example/healthy-mind-curriculum/intervention/hminterventionbreathing/"

class MoodFeedbackFragment : ViewModelFragment() {

    @Inject
    lateinit var viewModels: MoodFeedbackViewModel.FactoryBuilder
    @Inject
    lateinit var intentFactory: MoodLoggingIntentFactory

    /**
     * Assigned in onAttach, so onCreateView and onViewCreated depend on onAttach having run first.
     */
    private lateinit var viewModel: MoodFeedbackViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    val state by viewModel.store.state.collectAsStateWithLifecycle()
                    MoodFeedbackScreen(state.toViewState()) {
                        viewModel.store.send(it)
                    }

                    // Keyed on Unit, so ScreenOpened is sent once when this content enters
                    // composition, not on every state change.
                    LaunchedEffect(Unit) {
                        viewModel.store.send(Event.ScreenOpened)
                    }
                }
            }
        }

    private fun handleNavigation() {
        // Collection is tied to the view lifecycle and runs only while it is at least STARTED, so
        // navigation never starts from a stopped screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .filterIsInstance<State.Finishing>()
                    .collect { navigateTo(it.target) }
            }
        }
    }

    /**
     * The close button belongs to the host activity's layout, not to this fragment's view, so it
     * is looked up through the activity. Nothing happens if the fragment is detached or the view
     * is absent.
     */
    private fun hideModalCardCloseButton() {
        val activity = activity
        if (activity != null) {
            val closeButton = activity.findViewById<View>(com.solveren.common.ui.R.id.modal_card_close_button)
            closeButton?.visibility = View.GONE
        }
    }

    private fun navigateTo(nextStep: NavigationTarget) {
        when (nextStep) {
            NavigationTarget.Graph -> navigateToGraph()
            NavigationTarget.Intervention -> navigateToIntervention()
        }
    }

    private fun navigateToGraph() {
        // If the fragment is no longer attached, activity is null and the navigation is skipped.
        val closingActivity = activity

        if (closingActivity != null) {
            // finish only marks the activity to close, so it can still launch the next screen on
            // the following line.
            closingActivity.finish()
            closingActivity.startActivity(
                intentFactory.launchMoodGraphIntent(requireContext(), MoodLoggingGraphOrigin.LogEntry)
            )
        }
    }

    private fun navigateToIntervention() {
        val closingActivity = activity

        if (closingActivity != null) {
            closingActivity.finish()
            closingActivity.startActivity(
                intentFactory.getIntentForUrl(requireContext(), INTERVENTION_ARTICLE_URL, true)
            )
        }
    }

    override fun onAttach(context: Context) {
        // The application is cast without a check, so an application that is not an
        // ApplicationWithComponent throws here.
        DaggerMoodLoggingComponent.builder()
            .dependencies(requireActivity().application
                .let { it as ApplicationWithComponent<MoodLoggingComponent.Dependencies> }.component
            )
            .build()
            .inject(this)

        super.onAttach(context)

        // requireArguments throws if the fragment was created without an argument bundle, as
        // modalCardIntent would supply.
        val viewModelParams = MoodFeedbackViewModel.Params(
            MoodLevel(requireArguments().getInt(ARG_MOOD_LEVEL, INVALID_MOOD_LEVEL))
        )

        // A provider scoped to this fragment returns the existing view model after recreation, so
        // the factory and params only matter on first creation.
        viewModel = ViewModelProvider(this, viewModels.build(viewModelParams))[MoodFeedbackViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideModalCardCloseButton()
        handleNavigation()
    }

    companion object {

        fun modalCardIntent(context: Context, moodLevel: MoodLevel): Intent {
            // Stores the raw level under the key that onAttach reads back.
            val args = Bundle().apply {
                putInt(ARG_MOOD_LEVEL, moodLevel.level)
            }

            return SimpleModalCardActivity.getIntentToStartActivity(
                context,
                MoodFeedbackFragment::class.java,
                args,
                false
            )
        }
    }
}
