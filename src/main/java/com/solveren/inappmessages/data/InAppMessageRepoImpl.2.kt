package com.solveren.inappmessages.data

import com.solveren.inappmessages.InAppMessage
import com.solveren.logger.NoomLogger
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramDay
import com.solveren.program.config.ProgramType
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.model.CurriculumCode

/**
 * Unreferenced in the functions shown in this file.
 */
private val DEFAULT_PRIORITY: Int = 50

private fun ExperimentDefinition.isEligible(filter: InAppMessage.Filters.ExperimentFilter): Boolean {
	when (filter) {
		InAppMessage.Filters.ExperimentFilter.Any -> return true
		is InAppMessage.Filters.ExperimentFilter.ExperimentInfo -> {
			return when {
				// A user with no experiments never matches an ExperimentInfo filter.
				this.experiments.isEmpty() -> false
				else                       -> this.experiments.any { experiment ->
					val expName = filter.name
					// A null variations list accepts any variation of the named experiment. An
					// empty list accepts none.
					val variations = filter.variations
					experiment.name == expName &&
							(variations == null || variations.contains(experiment.variation))
				}
			}
		}
	}
}

/**
 * An AnyOf filter with no flags is false, because any() on an empty list is false.
 */
private fun Parameters.isEligible(filter: InAppMessage.Filters.ExperimentFeatureFlagsFilter): Boolean {
	return when (filter) {
		InAppMessage.Filters.ExperimentFeatureFlagsFilter.Any -> true
		is InAppMessage.Filters.ExperimentFeatureFlagsFilter.AnyOf ->
			filter.flags.map { flag -> FeatureParameterKey(flag) }.any { flagKey ->
				this.get(flagKey)
			}
	}
}

private fun Parameters.isEligible(filter: InAppMessage.Filters.GatekeeperFilter): Boolean {
	when (filter) {
		InAppMessage.Filters.GatekeeperFilter.Any -> return true
		is InAppMessage.Filters.GatekeeperFilter.Gatekeeper -> return this.get(filter.booleanParameterKey)
	}
}

private fun Parameters.isEligible(filter: InAppMessage.Filters.NoomFeatureFlagFilter): Boolean {
	return when (filter) {
		InAppMessage.Filters.NoomFeatureFlagFilter.Any -> true
		is InAppMessage.Filters.NoomFeatureFlagFilter.NoomFeatureFlag ->
			try {
				this.get(filter.key)
			} catch (e: RuntimeException) {
				// An unreadable flag is logged and treated as off. The message is then filtered
				// out instead of the whole pass failing. Only the cause is logged.
				NoomLogger.log(InAppMessageInvalidFeatureFlagException(e.cause))
				false
			}
	}
}

private fun CurriculumCode.isEligible(filter: InAppMessage.Filters.CurriculumCodeFilter): Boolean {
	return when (filter) {
		InAppMessage.Filters.CurriculumCodeFilter.Any            -> true
		is InAppMessage.Filters.CurriculumCodeFilter.AnyOf       -> when {
			// An empty AnyOf list matches no curriculum code. Codes are compared against the name.
			filter.curriculumCodes.isEmpty() -> false
			else                             ->
				filter.curriculumCodes.any { it == this.name }
		}
	}
}

private fun ProgramType.isEligible(filter: InAppMessage.Filters.UserTypeFilter): Boolean {
	return when (filter) {
		InAppMessage.Filters.UserTypeFilter.Any  -> true
		// Paid is compared by equality, but Free by type, so any Free subtype passes.
		InAppMessage.Filters.UserTypeFilter.Paid -> this == ProgramType.Paid
		InAppMessage.Filters.UserTypeFilter.Free -> this is ProgramType.Free
	}
}

/*
 * Iterates through messages and returns a list
 *  of the messages whose filters all match the given user state
 */
private fun <T : InAppMessage> List<T>.filterApplicable(
	programDay: ProgramDay,
	userType: ProgramType,
	experiments: ExperimentDefinition,
	curriculumCode: CurriculumCode,
	parameters: Parameters
): List<T> {
	val messages = mutableListOf<T>()
	// Input order is kept. The checks short-circuit, so later filters are skipped once one fails.
	this.forEach { message ->
		if (message.filters.fromProgramDay <= programDay &&
			userType.isEligible(message.filters.forUserType) &&
			experiments.isEligible(message.filters.forExperiments) &&
			parameters.isEligible(message.filters.forFeatureFlag) &&
			curriculumCode.isEligible(message.filters.forCurriculumCode) &&
			parameters.isEligible(message.filters.forNoomFeatureFlag) &&
			parameters.isEligible(message.filters.gatekeeperFilter)
		) {
			messages.add(message)
		}
	}
	return messages
}
