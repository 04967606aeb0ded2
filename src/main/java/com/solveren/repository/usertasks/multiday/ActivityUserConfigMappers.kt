package com.solveren.repository.usertasks.multiday

import arrow.core.continuations.nullable
import com.solveren.repository.usertasks.toChoice
import com.solveren.repository.usertasks.toRetrospective
import com.solveren.repository.usertasks.toSetup
import com.solveren.shared.datastore.assignments.ActivityChoiceData
import com.solveren.shared.datastore.assignments.ActivityRetrospectiveData
import com.solveren.shared.datastore.assignments.ActivitySetupData
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.multiday.ActivityMultiDayTask

/**
 * Returns a configured or finished [ActivityMultiDayTask.UserConfig] if setup and choice data are present
 * and the choice can be resolved against the [definition].
 * Returns [ActivityMultiDayTask.UserConfig.Unconfigured] otherwise
 *
 * This is to make sure we never propagate incomplete state
 *
 */
fun parseDefaultActivityUserConfig(
    definition: ActivityDefinition,
    setup: ActivitySetupData?,
    choice: ActivityChoiceData?,
    retrospective: ActivityRetrospectiveData?,
): ActivityMultiDayTask.UserConfig {
    // A null from any bind() in this block ends it early with null, which the elvis below turns
    // into Unconfigured.
    return nullable.eager {
        if (setup == null || choice == null) {
            return@eager ActivityMultiDayTask.UserConfig.Unconfigured
        }

        val parsedSetup = setup.toSetup()

        // If the choice cannot be resolved against the definition, bind() aborts here, so no
        // half-built config is returned.
        val parsedChoice = choice.toChoice(definition).bind()

        // A retrospective only upgrades an already valid config to Finished; without one it stays
        // Configured.
        if (retrospective != null) {
            ActivityMultiDayTask.UserConfig.Finished(
                setup = parsedSetup,
                choice = parsedChoice,
                retrospective = retrospective.toRetrospective(),
            )
        } else {
            ActivityMultiDayTask.UserConfig.Configured(
                setup = parsedSetup,
                choice = parsedChoice,
            )
        }
    } ?: ActivityMultiDayTask.UserConfig.Unconfigured
}
