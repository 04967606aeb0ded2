/*
 * Holds the stored in-app messages as one shared stream and serves them as notification cards and
 * modal messages, filtered by user state. Saved messages are read once into a replayed shared
 * flow. The card and modal flows and Firebase display requests all pass this repository to helper
 * objects that read its internal fields. Free-standing eligibility checks, one per filter type,
 * are combined by filterApplicable, which keeps only messages that pass every filter.
 */
package com.solveren.inappmessages.data

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage as FirebaseInAppMessage
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessageId
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.solveren.logger.NoomLogger
import com.solveren.parameters.FeatureParameterKey
import com.solveren.program.ProgramDay
import com.solveren.program.config.ProgramType
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.model.CurriculumCode

/**
 * One instance serves both as the app-facing message repo and as the Firebase display handler. Its
 * internal constructor fields are exposed so that helpers given this instance can reach the same
 * repositories and scope.
 */
@Singleton
class InAppMessageRepoImpl @Inject constructor(
    internal val clock: Clock,
    internal val programRepo: ProgramRepo,
    internal val programConfigRepo: ProgramConfigRepo,
    internal val experimentRepo: ExperimentRepo,
    internal val inAppMessageStorageRepo: InAppMessageStorageRepo,
    internal val parameters: Parameters,
    internal val userAppStatusRepository: UserAppStatusRepository,
    @IoSupervisor private val scope: CoroutineScope

) : InAppMessageRepo, FirebaseInAppMessagingDisplay {

    /**
     * distinctUntilChanged drops a saved list equal to the previous one. Eager sharing with replay
     * of one starts collection at construction and hands each new collector the latest list, so
     * later calls to first() return the replayed value instead of re-reading storage.
     */
    val messages: Flow<List<InAppMessage>> = inAppMessageStorageRepo.getSavedMessages()
        .distinctUntilChanged()
        .onStart { emitEmptyMessages() }
        .shareIn(scope = scope, started = SharingStarted.Eagerly, replay = 1)

    /**
     * transformLatest cancels the helper still running for an older list as soon as a newer list
     * arrives, so only the newest list produces output.
     */
    private val cardMessages: Flow<List<InAppMessage.Card>> = messages.transformLatest {
        // The receiver this is the downstream FlowCollector, handed over so the helper emits card
        // lists straight into cardMessages.
        CardMessagesFlatMap(this@InAppMessageRepoImpl)(this, it)
    }

    /**
     * Uses the same latest-wins scheme as cardMessages, but for modal messages.
     */
    private val modalMessages: Flow<List<InAppMessage.Modal>> = messages.transformLatest {
        ModalMessagesFlatMap(this@InAppMessageRepoImpl)(this, it)
    }

    override fun cards(): Flow<List<NotificationCard>> =
        cardMessages.map { cards -> cards.map { it.toNotificationCard() } }

    override fun modalMessages(): Flow<List<InAppMessage.Modal>> = modalMessages

    /**
     * Looks the id up in the most recently replayed list, not in storage.
     */
    override suspend fun modalMessageClicked(messageId: InAppMessageId) {
        // Only modal messages are removed once clicked.
        when (messages.first().find { it.messageId == messageId }) {
            is InAppMessage.Modal -> inAppMessageStorageRepo.removeMessage(messageId.value)
            // An unknown id or a clicked card leaves storage untouched.
            null, is InAppMessage.Card -> Unit
        }
    }

    /**
     * Removes by raw id without checking the message type, unlike modalMessageClicked.
     */
    override suspend fun remove(messageId: InAppMessageId) {
        inAppMessageStorageRepo.removeMessage(messageId.value)
    }

    override fun wasShown(messageId: InAppMessageId): Flow<Boolean> =
        inAppMessageStorageRepo.wasMessageShown(messageId.value)

    /**
     * Firebase calls this without suspending, so the work is launched on the IO supervisor scope
     * and this call returns at once.
     */
    override fun displayMessage(
        message: FirebaseInAppMessage,
        callbacks: FirebaseInAppMessagingDisplayCallbacks
    ) {
        scope.launch { showMessage(message, this@InAppMessageRepoImpl, callbacks) }
    }

    /**
     * Every card gets LOW priority. When the card is shown, marking it shown is launched on the
     * scope.
     */
    internal fun InAppMessage.Card.toNotificationCard() = NotificationCard(
        id = messageId.value,
        title = NotificationCard.Title(title.text, title.color),
        body = body?.let { body -> NotificationCard.Body(body.text, body.color) },
        background = when (val background = background) {
            is InAppMessage.Background.Color -> NotificationCard.Color(background.value)
            is InAppMessage.Background.Image -> NotificationCard.RemoteImage(background.url)
        },
        primaryImage = NotificationCard.RemoteImage(primaryImageUrl),
        secondaryImage = secondaryImage?.let { image ->
            NotificationCard.ImageWithOpacity(
                NotificationCard.RemoteImage(image.imageUrl),
                image.opacity
            )
        },
        primaryButton = primaryButton.toNotificationCardButton(messageId),
        secondaryButton = secondaryButton?.toNotificationCardButton(messageId),
        priority = NotificationCard.Priority.LOW,
        cardShownCallback = {
            scope.launch { ToNotificationCardShown(this@InAppMessageRepoImpl, this@toNotificationCard)() }
        },
    )

    /**
     * A button gets a deeplink only when its action is non-null. After the deeplink opens, a
     * dismissing button removes the stored message (launched on the scope).
     */
    private fun InAppMessage.Button.toNotificationCardButton(messageId: InAppMessageId) =
        NotificationCard.Button(
            text = text,
            textColor = textColor,
            backgroundColor = backgroundColor,
            action = action?.let { deeplink ->
                NotificationCard.Button.Deeplink(
                    value = deeplink.value,
                    afterDeeplink = {
                        scope.launch {
                            // afterDeeplink is a plain callback, so the suspending dismiss handler
                            // is launched on the repo scope. The handler receives the button, this
                            // repo and the raw message id.
                            ToNotificationCardButtonDismiss(this@toNotificationCardButton, this@InAppMessageRepoImpl, messageId.value)()
                        }
                    }
                )
            },
            dismissesMessage = dismissesMessage
        )
}

private val DEFAULT_PRIORITY: Int = 50

/**
 * Any always passes. For ExperimentInfo, at least one active experiment must have the filter's
 * name, and its variation must be in the filter's list unless that list is null. For example, a
 * filter for name A with variations [v2] rejects A/v1 and accepts A/v2.
 */
private fun ExperimentDefinition.isEligible(filter: InAppMessage.Filters.ExperimentFilter): Boolean {
	when (filter) {
		InAppMessage.Filters.ExperimentFilter.Any -> return true
		is InAppMessage.Filters.ExperimentFilter.ExperimentInfo -> {
			return when {
				this.experiments.isEmpty() -> false
				else                       -> this.experiments.any { experiment ->
					val expName = filter.name
					val variations = filter.variations
					experiment.name == expName &&
							(variations == null || variations.contains(experiment.variation))
				}
			}
		}
	}
}

/**
 * Each flag string becomes a FeatureParameterKey. The filter passes when any of those keys reads
 * true, and an empty flag list fails.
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

/**
 * For a Gatekeeper filter, the result is the boolean parameter's current value.
 */
private fun Parameters.isEligible(filter: InAppMessage.Filters.GatekeeperFilter): Boolean {
	when (filter) {
		InAppMessage.Filters.GatekeeperFilter.Any -> return true
		is InAppMessage.Filters.GatekeeperFilter.Gatekeeper -> return this.get(filter.booleanParameterKey)
	}
}

/**
 * A RuntimeException from reading the flag is logged, wrapped around its cause, and counted as not
 * eligible. A bad key therefore hides the message instead of breaking the filtering of the whole
 * list.
 */
private fun Parameters.isEligible(filter: InAppMessage.Filters.NoomFeatureFlagFilter): Boolean {
	return when (filter) {
		InAppMessage.Filters.NoomFeatureFlagFilter.Any -> true
		is InAppMessage.Filters.NoomFeatureFlagFilter.NoomFeatureFlag ->
			try {
				this.get(filter.key)
			} catch (e: RuntimeException) {
				NoomLogger.log(InAppMessageInvalidFeatureFlagException(e.cause))
				false
			}
	}
}

/**
 * Matches by comparing each listed code string with this code's name. An empty list fails.
 */
private fun CurriculumCode.isEligible(filter: InAppMessage.Filters.CurriculumCodeFilter): Boolean {
	return when (filter) {
		InAppMessage.Filters.CurriculumCodeFilter.Any            -> true
		is InAppMessage.Filters.CurriculumCodeFilter.AnyOf       -> when {
			filter.curriculumCodes.isEmpty() -> false
			else                             ->
				filter.curriculumCodes.any { it == this.name }
		}
	}
}

/**
 * Paid is matched by equality, while Free uses a type check, so any instance of the Free type
 * passes.
 */
private fun ProgramType.isEligible(filter: InAppMessage.Filters.UserTypeFilter): Boolean {
	return when (filter) {
		InAppMessage.Filters.UserTypeFilter.Any  -> true
		InAppMessage.Filters.UserTypeFilter.Paid -> this == ProgramType.Paid
		InAppMessage.Filters.UserTypeFilter.Free -> this is ProgramType.Free
	}
}

/*
 * Iterates through messages and returns a list
 *  of the messages whose filters all match the given user state
 */
internal fun <T : InAppMessage> List<T>.filterApplicable(
	programDay: ProgramDay,
	userType: ProgramType,
	experiments: ExperimentDefinition,
	curriculumCode: CurriculumCode,
	parameters: Parameters
): List<T> {
	// The && chain stops at the first failing filter. Later checks, including the feature-flag
	// read that may log, run only for messages that passed every earlier one.
	val messages = mutableListOf<T>()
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
	// Returns a new list in input order. An empty input or no matches gives an empty list.
	return messages
}
