/*
 * Shows the mood logging screen inside a modal card activity and turns each navigating state into
 * an activity launch. The companion builds the launch intent and passes the origin and optional
 * date as arguments. Dependencies come from a component built on top of the application's
 * component, which also fills in the article intent factory.
 */
package com.solveren.moodlogging.ui.logging

import android.content.Context
import android.content.Intent
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.di.DaggerMoodLoggingComponent
import com.solveren.moodlogging.di.MoodLoggingComponent
import com.solveren.moodlogging.domain.logging.NavigatingMood
import com.solveren.moodlogging.domain.logging.NavigatingToArticle
import com.solveren.moodlogging.domain.logging.NavigatingToComforting
import com.solveren.moodlogging.domain.logging.NavigatingToFeedback
import com.solveren.moodlogging.ui.comforting.ComfortingFragment
import com.solveren.moodlogging.ui.feedback.MoodFeedbackFragment
import com.solveren.ui.common.SimpleModalCardActivity
import java.time.LocalDate
import javax.inject.Inject

class MoodLoggingFragment : MoodLoggingFragmentTemplate<NavigatingMood>() {

    companion object {
        fun intent(
            context: Context, origin: MoodLoggingOrigin, forDate: LocalDate? = null
        ): Intent {
            return SimpleModalCardActivity.getIntentToStartActivity(
                context,
                MoodLoggingFragment::class.java, arguments(origin, forDate), false
            )
        }
    }

    @Inject
    lateinit var articleIntentFactory: ArticleIntentFactory

    /**
     * The comforting and feedback screens replace this one, so the host activity finishes after
     * starting them. An article opens on top and the activity stays.
     */
    override fun navigate(state: NavigatingMood) {
        val intent = when(state) {
            is NavigatingToComforting -> ComfortingFragment.intent(requireActivity())
            is NavigatingToFeedback -> MoodFeedbackFragment.modalCardIntent(requireActivity(), state.level)
            is NavigatingToArticle -> articleIntentFactory.intent(
                requireContext(),
                state.url.toString()
            )
        }
        // The article factory may give no intent; then nothing opens.
        intent?.let { startActivity(it) }

        if (state !is NavigatingToArticle) {
            requireActivity().finish()
        }

    }

    override fun injectDependencies() {
        // The application must implement ApplicationWithComponent with these dependencies;
        // otherwise the cast throws.
        DaggerMoodLoggingComponent.builder()
            .dependencies((requireActivity().application as ApplicationWithComponent<MoodLoggingComponent.Dependencies>).component)
            .build()
            .inject(this)
    }
}
