/*
 * Hosts stress logging on the shared mood-logging screen template and turns its navigation states
 * into screen changes. Dagger supplies the fragment's intent factory, and navigate uses that
 * factory for the graph screen. The companion builds the intent that opens this fragment inside a
 * modal card activity.
 */
package com.solveren.stresslogging.logger

import android.content.Context
import android.content.Intent

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingGraphOrigin
import com.solveren.moodlogging.ui.logging.MoodLoggingFragmentTemplate
import com.solveren.stresslogging.DaggerStressLoggingComponent
import com.solveren.stresslogging.StressLoggingComponent
import com.solveren.stresslogging.StressLoggingIntentFactory
import com.solveren.ui.common.SimpleModalCardActivity

import java.time.LocalDate

import javax.inject.Inject

class StressLoggingFragment : MoodLoggingFragmentTemplate<NavigatingStress>() {
    @Inject
    lateinit var stressLoggingIntentFactory: StressLoggingIntentFactory

    /**
     * The when is the return expression and has no else branch, so a new NavigatingStress subtype
     * will not compile until it gets a branch here.
     */
    override fun navigate(state: NavigatingStress) {
        return when (state) {
            is NavigatingToGraph -> {
            	startActivity(stressLoggingIntentFactory.stressGraphIntent(requireContext(), MoodLoggingGraphOrigin.LogEntry))
                // Finishing the host activity removes the logging screen, so going back from the
                // graph does not return to it.
                requireActivity().finish()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun injectDependencies() {
        // Needs an attached activity, and must run before navigate reads the lateinit factory. The
        // generic part of the cast is unchecked, so a wrong component type shows up only later.
        DaggerStressLoggingComponent.builder().dependencies((requireActivity().application as ApplicationWithComponent<StressLoggingComponent.Dependencies>).component).build().inject(this)
    }

    companion object {
    	/**
    	 * forDate defaults to null; the template's arguments helper packs origin and forDate into
    	 * the fragment arguments.
    	 */
    	fun intent(context: Context, origin: MoodLoggingOrigin, forDate: LocalDate? = null): Intent = SimpleModalCardActivity.getIntentToStartActivity(context, StressLoggingFragment::class.java, MoodLoggingFragmentTemplate.arguments(origin, forDate))
    }
}
