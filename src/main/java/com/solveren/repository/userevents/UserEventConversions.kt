/*
 * Converts user events between their domain form, a JSON payload keyed by event type, and the
 * stored row form. Writing goes through toDataSyncOperation, which takes the type name from
 * toKnownType and the payload from toPayload, serialised with the given Moshi instance. Reading
 * goes the other way through toUserEventOrNull, which picks a payload class from the row's known
 * type, parses it with fromJsonPayload and rebuilds the domain event with the row's timestamp.
 * Paired private mappers translate each enum in both directions. The name written by toKnownType
 * must match what KnownUserEventType.valueOf accepts in toSqlType, or the row reads back as
 * Unknown.
 */
package com.solveren.repository.userevents

import com.solveren.datasync.model.CrudOperation
import com.solveren.main.data.sql.UserEventSql
import com.solveren.model.datasync.operation.UserEventDataSyncOperation
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import com.solveren.program.partition.ProgramModuleId
import com.solveren.readingstreaks.StreakLength
import com.solveren.repository.userevents.UserEventSqlType.Known
import com.solveren.repository.userevents.UserEventSqlType.Unknown
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.CapabilityUnlockedInterstitialSeen
import com.solveren.userevents.FullNoomcoinEarnedInterstitialSeen
import com.solveren.userevents.JsonPayload
import com.solveren.userevents.KickstartCompletedInterstitialDisplayed
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.NoomcoinInterstitialDisplayed
import com.solveren.userevents.NoomcoinReward
import com.solveren.userevents.ProgramModuleChoice
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.ReadingGoalAchieved
import com.solveren.userevents.ReadingGoalInterstitialDisplayed
import com.solveren.userevents.ReadingStreak
import com.solveren.userevents.TreatDayCreditEarned
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEvent
import com.solveren.userevents.WeightGraphIntroductionDisplayed
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.NoomcoinRequirement
import com.solveren.userevents.noomcoin.RewardName
import com.solveren.userevents.treatday.EarnedTreatDayCreditAmount
import com.solveren.userevents.treatday.TreatDayInterstitialType
import com.solveren.userevents.usercapabilities.UserCapability
import com.squareup.moshi.Moshi
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.reflect.typeOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds the stored payload as a one-entry map from the event's known type to a JSON payload
 * class. The four events that hold nothing but their time (streak lost, reading-goal interstitial,
 * kickstart interstitial, weight-graph introduction) fall to the else branch and yield null. The
 * key must equal what toKnownType gives for the same event, because fromJsonPayload looks the
 * payload up by that type. A reading-goal duration is cut to whole seconds, so 90.7 seconds is
 * stored as 90 and read back as exactly 90 seconds; a missing duration stays null.
 */
fun UserEvent.toPayload(): Map<KnownUserEventType, JsonPayload>? = when (this) {
    is ArticleCompleted -> mapOf(
        KnownUserEventType.ArticleCompleted to JsonPayload.Article(
            contentId = article.contentId.value,
            durationInSeconds = article.durationSeconds,
            isCoachAssigned = article.isCoachAssigned,
        )
    )
    is ReadingStreak.OngoingInterstitialDisplayed -> mapOf(
        KnownUserEventType.ReadingGoalStreakAchievedInterstitialDisplayed to JsonPayload.StreakLength(streakLength.value)
    )
    is ReadingGoalAchieved -> mapOf(
        KnownUserEventType.ReadingGoalAchieved to JsonPayload.AchievedReadingGoal(
            durationInSeconds = achievedDuration?.inWholeSeconds?.toInt(),
        )
    )
    is ReadingStreak.Achieved -> mapOf(
        KnownUserEventType.ReadingStreakAchieved to JsonPayload.StreakLength(streakLength.value)
    )
    is ProgramModuleChoice -> {
        mapOf(
            KnownUserEventType.ProgramModuleChoice to JsonPayload.ProgramModuleChoice(
                taskDate = taskDate,
                moduleId = moduleId.value,
                programUuid = programId.value,
            )
        )
    }
    is ProgramProgress -> mapOf(
        KnownUserEventType.ProgramProgress to JsonPayload.ProgramProgress(
            taskDate = taskDate,
            moduleId = moduleId?.value,
            contentId = contentId.value,
            groupIndex = groupIndex,
            programUuid = programId.value,
        )
    )
    is NoomcoinEarned -> mapOf(
        KnownUserEventType.NoomcoinEarned to JsonPayload.NoomcoinEarned(
            amount = amount.value,
            metRequirements = metRequirements.map { it.toJsonRequirement() }.toSet(),
            awardType = awardType.toJsonAwardType()
        )
    )
    is NoomcoinInterstitialDisplayed -> mapOf(
        KnownUserEventType.NoomcoinInterstitialDisplayed to JsonPayload.NoomcoinInterstitial(
            metRequirements = metRequirements.map { it.toJsonRequirement() }.toSet(),
            isFullCoin = isFullCoin
        )
    )
    // Achieved and celebrated rewards carry no target, so the total is stored in its place.
    is NoomcoinReward.Achieved -> mapOf(
        KnownUserEventType.NoomcoinRewardAchieved to JsonPayload.NoomcoinReward(
            name = name.value,
            goal = goal.value,
            target = total.value,
            total = total.value,
        )
    )
    is NoomcoinReward.Celebrated -> mapOf(
        KnownUserEventType.NoomcoinRewardCelebrated to JsonPayload.NoomcoinReward(
            name = name.value,
            goal = goal.value,
            target = total.value,
            total = total.value,
        )
    )
    is NoomcoinReward.Created -> mapOf(
        KnownUserEventType.NoomcoinRewardCreated to JsonPayload.NoomcoinReward(
            name = name.value,
            goal = goal.value,
            target = target.value,
            total = total.value,
        )
    )
    is TreatDayCreditEarned -> mapOf(
        KnownUserEventType.TreatDayCreditEarned to JsonPayload.TreatDayCreditEarned(
            amount = amount.value
        )
    )
    is TreatDayInterstitialSeen -> mapOf(
        KnownUserEventType.TreatDayInterstitialSeen to JsonPayload.TreatDayInterstitialSeen(
            type = interstitialType.toJsonTreatDayInterstitialType()
        )
    )
    is CapabilityUnlockedInterstitialSeen -> mapOf(
        KnownUserEventType.CapabilityUnlockedInterstitialSeen to JsonPayload.CapabilityUnlockedInterstitialSeen(
            capability = userCapability.toJsonCapability()
        )
    )
    is FullNoomcoinEarnedInterstitialSeen -> mapOf(
        KnownUserEventType.FullNoomcoinEarnedInterstitialSeen to JsonPayload.FullNoomcoinEarnedInterstitialSeen(
            awardType = awardType.toJsonAwardType()
        )
    )
    else -> null
}

/**
 * Maps each domain requirement to its JSON constant one to one. The when has no else branch, so
 * adding a requirement fails to compile until a case is added here and in the reverse mapper
 * below. No two requirements share a JSON constant, so the toSet calls that use this keep every
 * requirement.
 */
private fun NoomcoinRequirement.toJsonRequirement(): JsonPayload.NoomcoinInterstitial.Requirement = when (this) {
    NoomcoinRequirement.WeighedIn -> JsonPayload.NoomcoinInterstitial.Requirement.WeighedIn
    NoomcoinRequirement.MealLoggingDayFinished -> JsonPayload.NoomcoinInterstitial.Requirement.MealLoggingDayFinished
    // The JSON constant is spelled ReadGoalAchieved, unlike the domain name; the reverse mapper
    // restores ReadingGoalAchieved.
    NoomcoinRequirement.ReadingGoalAchieved -> JsonPayload.NoomcoinInterstitial.Requirement.ReadGoalAchieved
    NoomcoinRequirement.MoveFinished -> JsonPayload.NoomcoinInterstitial.Requirement.MoveFinished
    NoomcoinRequirement.LoggedMood -> JsonPayload.NoomcoinInterstitial.Requirement.LoggedMood
    NoomcoinRequirement.LoggedStress -> JsonPayload.NoomcoinInterstitial.Requirement.LoggedStress
    NoomcoinRequirement.LoggedWater -> JsonPayload.NoomcoinInterstitial.Requirement.LoggedWater
    NoomcoinRequirement.NoomcoinEarningArticlesRead -> JsonPayload.NoomcoinInterstitial.Requirement.NoomcoinEarningArticlesRead
}

/**
 * Inverse of toJsonRequirement, used when met requirements are read back from stored interstitial
 * and earned-coin payloads.
 */
private fun JsonPayload.NoomcoinInterstitial.Requirement.toNoomcoinRequirement(): NoomcoinRequirement = when (this) {
    JsonPayload.NoomcoinInterstitial.Requirement.WeighedIn -> NoomcoinRequirement.WeighedIn
    JsonPayload.NoomcoinInterstitial.Requirement.MealLoggingDayFinished -> NoomcoinRequirement.MealLoggingDayFinished
    JsonPayload.NoomcoinInterstitial.Requirement.ReadGoalAchieved -> NoomcoinRequirement.ReadingGoalAchieved
    JsonPayload.NoomcoinInterstitial.Requirement.MoveFinished -> NoomcoinRequirement.MoveFinished
    JsonPayload.NoomcoinInterstitial.Requirement.LoggedMood -> NoomcoinRequirement.LoggedMood
    JsonPayload.NoomcoinInterstitial.Requirement.LoggedStress -> NoomcoinRequirement.LoggedStress
    JsonPayload.NoomcoinInterstitial.Requirement.LoggedWater -> NoomcoinRequirement.LoggedWater
    JsonPayload.NoomcoinInterstitial.Requirement.NoomcoinEarningArticlesRead -> NoomcoinRequirement.NoomcoinEarningArticlesRead
}

/**
 * Maps the treat-day interstitial kind to its JSON constant, one case per value with no else, so
 * both directions must be kept in step.
 */
private fun TreatDayInterstitialType.toJsonTreatDayInterstitialType(): JsonPayload.TreatDayInterstitialType = when (this) {
    TreatDayInterstitialType.CreditEarned -> JsonPayload.TreatDayInterstitialType.CreditEarned
    TreatDayInterstitialType.Upcoming -> JsonPayload.TreatDayInterstitialType.Upcoming
    TreatDayInterstitialType.NoomcoinEarned -> JsonPayload.TreatDayInterstitialType.NoomcoinEarned
    // Retroactive is stored as RetroactiveTreatDay; the reverse mapper turns it back.
    TreatDayInterstitialType.Retroactive -> JsonPayload.TreatDayInterstitialType.RetroactiveTreatDay
    TreatDayInterstitialType.FeatureUnlocked -> JsonPayload.TreatDayInterstitialType.FeatureUnlocked
}

/**
 * Inverse of toJsonTreatDayInterstitialType, used when a treat-day interstitial row is rebuilt.
 */
private fun JsonPayload.TreatDayInterstitialType.toTreatDayInterstitialType(): TreatDayInterstitialType = when (this) {
    JsonPayload.TreatDayInterstitialType.CreditEarned -> TreatDayInterstitialType.CreditEarned
    JsonPayload.TreatDayInterstitialType.Upcoming -> TreatDayInterstitialType.Upcoming
    JsonPayload.TreatDayInterstitialType.NoomcoinEarned -> TreatDayInterstitialType.NoomcoinEarned
    JsonPayload.TreatDayInterstitialType.RetroactiveTreatDay -> TreatDayInterstitialType.Retroactive
    JsonPayload.TreatDayInterstitialType.FeatureUnlocked -> TreatDayInterstitialType.FeatureUnlocked
}

/**
 * Maps each user capability to the JSON constant of the same name; like the other mappers it lists
 * every value and has no else branch.
 */
private fun UserCapability.toJsonCapability(): JsonPayload.UserCapability = when (this) {
    UserCapability.TreatDayUsage -> JsonPayload.UserCapability.TreatDayUsage
    UserCapability.ToolPinning -> JsonPayload.UserCapability.ToolPinning
    UserCapability.ModuleSelection -> JsonPayload.UserCapability.ModuleSelection
    UserCapability.NoomcoinRequirementsEditing -> JsonPayload.UserCapability.NoomcoinRequirementsEditing
}

/**
 * Inverse of toJsonCapability, used when a capability-unlocked row is read.
 */
private fun JsonPayload.UserCapability.toUserCapability(): UserCapability = when (this) {
    JsonPayload.UserCapability.TreatDayUsage -> UserCapability.TreatDayUsage
    JsonPayload.UserCapability.ToolPinning -> UserCapability.ToolPinning
    JsonPayload.UserCapability.ModuleSelection -> UserCapability.ModuleSelection
    JsonPayload.UserCapability.NoomcoinRequirementsEditing -> UserCapability.NoomcoinRequirementsEditing
}

// Regular awards are stored without an award type.
private fun AwardType.toJsonAwardType(): JsonPayload.AwardType? = when (this) {
    // Every other award type maps to the JSON constant of the same name; the result is nullable
    // only because of the Regular case.
    AwardType.EvolutionReadingGoal -> JsonPayload.AwardType.EvolutionReadingGoal
    AwardType.EvolutionExercise -> JsonPayload.AwardType.EvolutionExercise
    AwardType.EvolutionMealLogging -> JsonPayload.AwardType.EvolutionMealLogging
    AwardType.EvolutionSteps -> JsonPayload.AwardType.EvolutionSteps
    AwardType.EvolutionWater -> JsonPayload.AwardType.EvolutionWater
    AwardType.EvolutionWeighIn -> JsonPayload.AwardType.EvolutionWeighIn
    AwardType.OnboardingBoost -> JsonPayload.AwardType.OnboardingBoost
    AwardType.Sharing -> JsonPayload.AwardType.Sharing
    AwardType.ChallengeCompletion -> JsonPayload.AwardType.ChallengeCompletion
    AwardType.TreatDayUsage -> JsonPayload.AwardType.TreatDayUsage
    AwardType.Regular -> null
    AwardType.MedicationTracker -> JsonPayload.AwardType.MedicationTracker
}

/**
 * Takes a nullable receiver so a payload with no award type reads back as Regular. Together with
 * toJsonAwardType this makes Regular round-trip through null: Regular is written as null, and a
 * null field is read as Regular.
 */
private fun JsonPayload.AwardType?.toAwardType(): AwardType = when (this) {
    JsonPayload.AwardType.EvolutionReadingGoal -> AwardType.EvolutionReadingGoal
    JsonPayload.AwardType.EvolutionExercise -> AwardType.EvolutionExercise
    JsonPayload.AwardType.EvolutionMealLogging -> AwardType.EvolutionMealLogging
    JsonPayload.AwardType.EvolutionSteps -> AwardType.EvolutionSteps
    JsonPayload.AwardType.EvolutionWater -> AwardType.EvolutionWater
    JsonPayload.AwardType.EvolutionWeighIn -> AwardType.EvolutionWeighIn
    JsonPayload.AwardType.OnboardingBoost -> AwardType.OnboardingBoost
    JsonPayload.AwardType.Sharing -> AwardType.Sharing
    JsonPayload.AwardType.ChallengeCompletion -> AwardType.ChallengeCompletion
    JsonPayload.AwardType.TreatDayUsage -> AwardType.TreatDayUsage
    JsonPayload.AwardType.MedicationTracker -> AwardType.MedicationTracker
    null -> AwardType.Regular
}

/**
 * Rebuilds the article from its stored form, wrapping the raw content id back into ContentId; the
 * duration and coach flag are passed through as they are.
 */
fun JsonPayload.Article.toArticle(): ArticleCompleted.Article = ArticleCompleted.Article(
    contentId = ContentId(contentId),
    durationSeconds = durationInSeconds,
    isCoachAssigned = isCoachAssigned
)

/**
 * Wraps the stored streak length back into StreakLength for both the achieved and the
 * ongoing-interstitial streak events.
 */
fun JsonPayload.StreakLength.toStreakLength(): StreakLength = StreakLength(streakLength)

/**
 * Wraps the stored amount; the earned-coin read path uses this and rebuilds its met requirements
 * inline.
 */
private fun JsonPayload.NoomcoinEarned.noomcoinAmount(): NoomcoinAmount = NoomcoinAmount(amount)
/**
 * Maps each stored requirement back and collects them into a set, so a repeated entry in the JSON
 * appears once in the event.
 */
private fun JsonPayload.NoomcoinInterstitial.toRequirementsSet(): Set<NoomcoinRequirement> = metRequirements.map { it.toNoomcoinRequirement() }.toSet()

/**
 * Turns a stored module choice into the domain event; the time is not in the payload and comes
 * from the row timestamp passed in.
 */
private fun JsonPayload.ProgramModuleChoice.toDomainEvent(timestamp: ZonedDateTime): ProgramModuleChoice =
    ProgramModuleChoice(
        time = timestamp,
        moduleId = ProgramModuleId(moduleId),
        taskDate = taskDate,
        programId = ProgramId(programUuid),
    )

/**
 * Same as the module-choice case, except the module id may be null and is wrapped only when
 * present; content id, group index and task date are always set.
 */
private fun JsonPayload.ProgramProgress.toDomainEvent(timestamp: ZonedDateTime): ProgramProgress =
    ProgramProgress(
        time = timestamp,
        moduleId = moduleId?.let { ProgramModuleId(it) },
        contentId = ContentId(contentId),
        taskDate = taskDate,
        programId = ProgramId(programUuid),
        groupIndex = groupIndex,
    )

/**
 * Only the created-reward branch reads the target; achieved and celebrated rewards are rebuilt
 * from name, goal and total.
 */
private fun JsonPayload.NoomcoinReward.rewardTarget() = NoomcoinAmount(target)

private fun JsonPayload.NoomcoinReward.rewardGoal() = NoomcoinAmount(goal)

private fun JsonPayload.NoomcoinReward.rewardName() = RewardName(name)

private fun JsonPayload.NoomcoinReward.rewardTotalCoins() = NoomcoinAmount(total)

/**
 * Gives each event its known type. The when has no else branch, so every event subtype must be
 * listed here, including the four that have no payload. The name of the returned type is what
 * toDataSyncOperation stores, and toSqlType turns it back with valueOf.
 */
fun UserEvent.toKnownType(): Known = when (this) {
    is ArticleCompleted -> Known(KnownUserEventType.ArticleCompleted)
    is ReadingStreak.OngoingInterstitialDisplayed -> Known(KnownUserEventType.ReadingGoalStreakAchievedInterstitialDisplayed)
    is ReadingGoalAchieved -> Known(KnownUserEventType.ReadingGoalAchieved)
    is ReadingStreak.Achieved -> Known(KnownUserEventType.ReadingStreakAchieved)
    is ReadingStreak.Lost -> Known(KnownUserEventType.ReadingStreakLost)
    is ReadingGoalInterstitialDisplayed -> Known(KnownUserEventType.ReadingGoalAchievedInterstitialDisplayed)
    is ProgramModuleChoice -> Known(KnownUserEventType.ProgramModuleChoice)
    is ProgramProgress -> Known(KnownUserEventType.ProgramProgress)
    is NoomcoinEarned -> Known(KnownUserEventType.NoomcoinEarned)
    is NoomcoinInterstitialDisplayed -> Known(KnownUserEventType.NoomcoinInterstitialDisplayed)
    is NoomcoinReward.Achieved -> Known(KnownUserEventType.NoomcoinRewardAchieved)
    is NoomcoinReward.Celebrated -> Known(KnownUserEventType.NoomcoinRewardCelebrated)
    is NoomcoinReward.Created -> Known(KnownUserEventType.NoomcoinRewardCreated)
    is TreatDayCreditEarned -> Known(KnownUserEventType.TreatDayCreditEarned)
    is TreatDayInterstitialSeen -> Known(KnownUserEventType.TreatDayInterstitialSeen)
    is CapabilityUnlockedInterstitialSeen -> Known(KnownUserEventType.CapabilityUnlockedInterstitialSeen)
    is KickstartCompletedInterstitialDisplayed -> Known(KnownUserEventType.KickstartCompletedInterstitialDisplayed)
    is FullNoomcoinEarnedInterstitialSeen -> Known(KnownUserEventType.FullNoomcoinEarnedInterstitialSeen)
    is WeightGraphIntroductionDisplayed -> Known(KnownUserEventType.WeightGraphIntroductionDisplayed)
}

// Payloads are stored as a map keyed by the event type; returns null if the JSON can't be read.
private inline fun <reified T : JsonPayload> Moshi.fromJsonPayload(type: KnownUserEventType, payloadJson: String): T? {
    // Building the adapter can fail for a payload class Moshi cannot handle; that error becomes a
    // null adapter, so the caller sees the same null as for unreadable JSON.
    val adapter = try {
        // The map type is taken with typeOf, which keeps the generic arguments of the reified T,
        // and converted for Moshi by toMoshiType.
        adapter<Map<KnownUserEventType, T>>(typeOf<Map<KnownUserEventType, T>>().toMoshiType())
    } catch (e: IllegalArgumentException) {
        null
    }

    // Only the entry under the requested type is returned; JSON stored under another type key
    // yields null even if it parsed.
    return adapter?.fromJsonOrNull(payloadJson)?.get(type)
}

/**
 * Wraps an event as an upsert sync operation. The same uuid identifies both the operation and the
 * payload, and now fills both the operation time and the creation time. The payload timestamp
 * keeps the event's own time. The type is stored by enum name and the payload as JSON, or null for
 * events without one.
 */
fun UserEvent.toDataSyncOperation(
    moshi: Moshi,
    uuid: UUID,
    now: ZonedDateTime
): UserEventDataSyncOperation = UserEventDataSyncOperation(
    uuid = uuid,
    crudOperation = CrudOperation.UPSERT,
    operationTime = now,
    payload = UserEventDataSyncOperation.Payload(
        uuid = uuid,
        timestamp = time,
        timeCreated = now,
        type = toKnownType().type.name,
        payload = toPayload()?.let { moshi.toJson(it) },
    )
)

/**
 * Rebuilds the event time from the stored UTC instant and offset, so the wall-clock time is the
 * one at that offset: 12:00 UTC with an offset of +02:00 becomes 14:00+02:00. Every event read
 * below takes its time from here.
 */
private val UserEventSql.zonedTimestamp: ZonedDateTime
    get() = ZonedDateTime.ofInstant(timestampUtc, ZoneId.ofOffset("", timestampOffset))

/**
 * A name that KnownUserEventType.valueOf does not accept is kept as Unknown with the raw string
 * instead of failing, so the row can still be stored.
 */
fun UserEventDataSyncOperation.Payload.toSqlType(): UserEventSqlType = try {
    // valueOf matches exactly and is case-sensitive, so the name must be the enum constant as
    // toKnownType wrote it.
    Known(KnownUserEventType.valueOf(type))
} catch (e: IllegalArgumentException) {
    Unknown(type)
}

/**
 * Rebuilds the domain event from a stored row, or returns null when it cannot. Unknown types
 * always give null. For known types that carry data, a missing payload column or JSON that
 * fromJsonPayload cannot read gives null. The four payloadless types and the reading-goal type are
 * built from the row whatever the payload holds.
 */
fun UserEventSql.toUserEventOrNull(moshi: Moshi): UserEvent? {
    // The inner when on the known type has no else, so adding a KnownUserEventType requires a
    // branch here.
    return when (val sqlType = type) {
        is Known -> when (val userEventType = sqlType.type) {
            // Both streak events read the same StreakLength payload class, but each under its own
            // type key.
            KnownUserEventType.ReadingStreakAchieved -> payload?.let { moshi.fromJsonPayload<JsonPayload.StreakLength>(userEventType, it) }
                ?.let { ReadingStreak.Achieved(zonedTimestamp, it.toStreakLength()) }
            KnownUserEventType.ReadingGoalStreakAchievedInterstitialDisplayed -> payload?.let { moshi.fromJsonPayload<JsonPayload.StreakLength>(userEventType, it) }
                ?.let { ReadingStreak.OngoingInterstitialDisplayed(zonedTimestamp, it.toStreakLength()) }
            // No payload is read; any stored payload for this type is ignored.
            KnownUserEventType.ReadingGoalAchievedInterstitialDisplayed -> ReadingGoalInterstitialDisplayed(zonedTimestamp)
            // Always returns an event, even with no payload or an unreadable one; in those cases
            // the achieved duration is null. A stored 90 becomes a duration of 90 seconds.
            KnownUserEventType.ReadingGoalAchieved -> ReadingGoalAchieved(
                time = zonedTimestamp,
                achievedDuration = payload
                    ?.let { moshi.fromJsonPayload<JsonPayload.AchievedReadingGoal>(userEventType, it) }
                    ?.durationInSeconds
                    ?.toDuration(DurationUnit.SECONDS),
            )
            KnownUserEventType.ReadingStreakLost -> ReadingStreak.Lost(zonedTimestamp)
            // A null payload or one that fails to parse makes the whole result null, not an event
            // with missing fields.
            KnownUserEventType.ProgramProgress -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.ProgramProgress>(userEventType, it) }
                ?.toDomainEvent(zonedTimestamp)
            KnownUserEventType.ProgramModuleChoice -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.ProgramModuleChoice>(userEventType, it) }
                ?.toDomainEvent(zonedTimestamp)
            // The article is converted inside the first let, so a failed parse stops the chain
            // before an event is built.
            KnownUserEventType.ArticleCompleted -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.Article>(userEventType, it)?.toArticle() }
                ?.let { ArticleCompleted(time = zonedTimestamp, article = it) }
            // The award type goes through the nullable mapper, so a payload written for a regular
            // award, with no award type, comes back as Regular.
            KnownUserEventType.NoomcoinEarned -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.NoomcoinEarned>(userEventType, it) }
                ?.let {
                    // Met requirements are mapped one by one and gathered into a set, the same way
                    // toRequirementsSet does for interstitials.
                    com.solveren.userevents.NoomcoinEarned(
                        time = zonedTimestamp,
                        amount = it.noomcoinAmount(),
                        metRequirements = it.metRequirements.map { it.toNoomcoinRequirement() }.toSet(),
                        awardType = it.awardType.toAwardType()
                    )
                }
            // The requirement set comes from toRequirementsSet, and isFullCoin is taken from the
            // payload as stored.
            KnownUserEventType.NoomcoinInterstitialDisplayed -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.NoomcoinInterstitial>(userEventType, it) }
                ?.let {
                    NoomcoinInterstitialDisplayed(
                        time = zonedTimestamp,
                        metRequirements = it.toRequirementsSet(),
                        isFullCoin = it.isFullCoin
                    )
                }
            // Only created rewards read the stored target; the achieved and celebrated branches
            // below ignore it and use the total.
            KnownUserEventType.NoomcoinRewardCreated -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.NoomcoinReward>(userEventType, it) }
                ?.let {
                    NoomcoinReward.Created(
                        time = zonedTimestamp,
                        name = it.rewardName(),
                        goal = it.rewardGoal(),
                        target = it.rewardTarget(),
                        total = it.rewardTotalCoins(),
                    )
                }
            // Arguments are positional: time, name, goal, total.
            KnownUserEventType.NoomcoinRewardAchieved -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.NoomcoinReward>(userEventType, it) }
                ?.let { NoomcoinReward.Achieved(zonedTimestamp, it.rewardName(), it.rewardGoal(), it.rewardTotalCoins()) }
            KnownUserEventType.NoomcoinRewardCelebrated -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.NoomcoinReward>(userEventType, it) }
                ?.let { NoomcoinReward.Celebrated(zonedTimestamp, it.rewardName(), it.rewardGoal(), it.rewardTotalCoins()) }
            // Built from the timestamp alone, like the other payloadless types.
            KnownUserEventType.WeightGraphIntroductionDisplayed -> WeightGraphIntroductionDisplayed(zonedTimestamp)
            // The stored amount is wrapped back into EarnedTreatDayCreditAmount.
            KnownUserEventType.TreatDayCreditEarned -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.TreatDayCreditEarned>(userEventType, it) }
                ?.let { TreatDayCreditEarned(zonedTimestamp, EarnedTreatDayCreditAmount(it.amount)) }
            // The stored kind goes through the reverse mapper, so RetroactiveTreatDay becomes
            // Retroactive.
            KnownUserEventType.TreatDayInterstitialSeen -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.TreatDayInterstitialSeen>(userEventType, it) }
                ?.let { TreatDayInterstitialSeen(zonedTimestamp, it.type.toTreatDayInterstitialType()) }
            // The capability is restored through toUserCapability, which has one case per JSON
            // constant.
            KnownUserEventType.CapabilityUnlockedInterstitialSeen -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.CapabilityUnlockedInterstitialSeen>(userEventType, it) }
                ?.let { CapabilityUnlockedInterstitialSeen(zonedTimestamp, it.capability.toUserCapability()) }
            // Built from the timestamp only; toPayload stores nothing for this event.
            KnownUserEventType.KickstartCompletedInterstitialDisplayed -> KickstartCompletedInterstitialDisplayed(zonedTimestamp)
            // A missing award type here reads as Regular, the same rule as for earned coins.
            KnownUserEventType.FullNoomcoinEarnedInterstitialSeen -> payload
                ?.let { moshi.fromJsonPayload<JsonPayload.FullNoomcoinEarnedInterstitialSeen>(userEventType, it) }
                ?.let { FullNoomcoinEarnedInterstitialSeen(zonedTimestamp, it.awardType.toAwardType()) }
        }
        is Unknown -> null
    }
}
