/*
 * Adjusts the Settings preference screen for movement: it sets the recommended-videos entry's
 * visibility from parameters, appends the entries of an extra inflated XML screen, and keeps the
 * goal-creation entry's visibility tied to the repository's movement state. Those visibility
 * updates run in the injected main scope after invoke returns, so they keep going for as long as
 * that scope is active.
 */
package com.solveren.move.settings

import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.solveren.android.preference.PreferenceScreenMapperExtension
import com.solveren.android.preference.inflate
import com.solveren.android.settings.R
import com.solveren.exercise.video.fiton.isFitOnRecommendationEnabled
import com.solveren.move.model.MoveState
import com.solveren.move.repo.MoveRepo
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.util.coroutines.Main
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty

/**
 * This will apply the Move specific modifications to the preference screen in the Settings menu.
 */
class MovePreferenceScreenMapper @Inject constructor(
    private val repo: MoveRepo,
    private val clock: Clock,
    private val parameters: Parameters,
    @Main private val scope: CoroutineScope
) : PreferenceScreenMapperExtension {

    override suspend operator fun invoke(screen: PreferenceScreen) {
        // Hide/show the recommendations preference.
        val recommendedVideosPreference = screen
            .findPreference<Preference>(screen.context.getString(R.string.key_show_recommended_workout_videos))
        // If the key is not on the screen, the safe call skips this.
        recommendedVideosPreference?.isVisible = parameters.isFitOnRecommendationEnabled()

        val additionalMovePreferenceScreen = screen.inflate(com.solveren.move.R.xml.move_settings_ext)
        // This runs before the lookup below, so that lookup can also find preferences added from
        // the inflated screen.
        screen.addAll(additionalMovePreferenceScreen)

        // Add and/or keep updated the "Create a goal" preference
        val createGoalPreferenceKey = screen
            .context.getString(com.solveren.move.R.string.key_create_a_movement_goal)
        val createGoalPreference = screen.findPreference<Preference>(createGoalPreferenceKey)
        createGoalPreference?.let {
            // Launching the flow instead of collecting it lets invoke return at once while each
            // emitted value still sets the visibility.
            isCreateGoalVisible()
                .onEach(createGoalPreference::setVisible)
                .launchIn(scope)
        }
    }

    /**
     * The date is read once, when the flow is built. The entry is shown only when there is no goal
     * and adding one is allowed, and a flow that completes empty hides it.
     */
    private fun isCreateGoalVisible(): Flow<Boolean> {
        return repo.moveState(clock.date)
            .map { state -> state is MoveState.NoGoal && state.allowAddingGoal }
            .onEmpty { emit(false) }
    }
}
