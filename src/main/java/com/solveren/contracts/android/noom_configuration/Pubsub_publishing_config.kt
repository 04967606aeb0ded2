/*
 * Decodes, merges and null-defaults a protobuf message that holds up to thirty optional nested
 * EventConfig entries, and does the same for EventConfig itself. The decoder runs in two stages.
 * The MessageDecoder delivers each field by number into local variables, and then one immutable
 * instance is built from those variables. Merging goes the other way: protoMergeImpl combines two
 * already-built messages field by field, and the nested merge for EventConfig is reached through
 * plus. The orDefault helpers let callers swap a null message or nested config for the companion's
 * defaultInstance before reading it.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null and PubsubEdaEventPublishingConfigProto.defaultInstance
 * otherwise, so callers can read fields without a null check; the JsName keeps this overload apart
 * from the EventConfig one in JavaScript output.
 */
@Export
@JsName("orDefaultPubsubEdaEventPublishingConfigProto")
public fun PubsubEdaEventPublishingConfigProto?.orDefault(): PubsubEdaEventPublishingConfigProto = this ?: PubsubEdaEventPublishingConfigProto.defaultInstance

// Merges each nested config with the other message's one; a missing config on this side takes the other's.
internal fun PubsubEdaEventPublishingConfigProto.protoMergeImpl(plus: Message?): PubsubEdaEventPublishingConfigProto = (plus as? PubsubEdaEventPublishingConfigProto)?.let {
    // The copy starts from the other message, so anything not listed here comes from it. For each
    // config there are three cases. If this side has one, that value's plus is called with the
    // other's. If this side is null, the other's value is taken as is. If both are null, the field
    // stays null. For example, when this has mealsIngestedConfig A and the other has null, the
    // EventConfig merge gets null, falls to its own ?: this branch, and keeps A. Unknown fields
    // are joined with this message's entries first.
    it.copy(
        userReachedCertainDayInProgramConfig = userReachedCertainDayInProgramConfig?.plus(plus.userReachedCertainDayInProgramConfig) ?: plus.userReachedCertainDayInProgramConfig,
        mobileApplicationOpenedConfig = mobileApplicationOpenedConfig?.plus(plus.mobileApplicationOpenedConfig) ?: plus.mobileApplicationOpenedConfig,
        telehealthWeighInComplianceCheckConfig = telehealthWeighInComplianceCheckConfig?.plus(plus.telehealthWeighInComplianceCheckConfig) ?: plus.telehealthWeighInComplianceCheckConfig,
        doCheckAndGenerateFastCheckInConfig = doCheckAndGenerateFastCheckInConfig?.plus(plus.doCheckAndGenerateFastCheckInConfig) ?: plus.doCheckAndGenerateFastCheckInConfig,
        scheduledAppointmentIosPushNotificationConfig = scheduledAppointmentIosPushNotificationConfig?.plus(plus.scheduledAppointmentIosPushNotificationConfig) ?: plus.scheduledAppointmentIosPushNotificationConfig,
        firstGreenFoodOfDayLoggedConfig = firstGreenFoodOfDayLoggedConfig?.plus(plus.firstGreenFoodOfDayLoggedConfig) ?: plus.firstGreenFoodOfDayLoggedConfig,
        scheduledMealInsightsConfig = scheduledMealInsightsConfig?.plus(plus.scheduledMealInsightsConfig) ?: plus.scheduledMealInsightsConfig,
        privateMessageInsertedConfig = privateMessageInsertedConfig?.plus(plus.privateMessageInsertedConfig) ?: plus.privateMessageInsertedConfig,
        mealsIngestedConfig = mealsIngestedConfig?.plus(plus.mealsIngestedConfig) ?: plus.mealsIngestedConfig,
        contentIngestedConfig = contentIngestedConfig?.plus(plus.contentIngestedConfig) ?: plus.contentIngestedConfig,
        contentReminderConfig = contentReminderConfig?.plus(plus.contentReminderConfig) ?: plus.contentReminderConfig,
        medicationActionsIngestedConfig = medicationActionsIngestedConfig?.plus(plus.medicationActionsIngestedConfig) ?: plus.medicationActionsIngestedConfig,
        readyForWelcomeMessagesConfig = readyForWelcomeMessagesConfig?.plus(plus.readyForWelcomeMessagesConfig) ?: plus.readyForWelcomeMessagesConfig,
        noomcoinReminderConfig = noomcoinReminderConfig?.plus(plus.noomcoinReminderConfig) ?: plus.noomcoinReminderConfig,
        aiUserMessageInsertedConfig = aiUserMessageInsertedConfig?.plus(plus.aiUserMessageInsertedConfig) ?: plus.aiUserMessageInsertedConfig,
        dispatchDailyOutreachFeaturesConfig = dispatchDailyOutreachFeaturesConfig?.plus(plus.dispatchDailyOutreachFeaturesConfig) ?: plus.dispatchDailyOutreachFeaturesConfig,
        weighInActionIngestedConfig = weighInActionIngestedConfig?.plus(plus.weighInActionIngestedConfig) ?: plus.weighInActionIngestedConfig,
        outreachDispatcherConfig = outreachDispatcherConfig?.plus(plus.outreachDispatcherConfig) ?: plus.outreachDispatcherConfig,
        userStartedProgramConfig = userStartedProgramConfig?.plus(plus.userStartedProgramConfig) ?: plus.userStartedProgramConfig,
        doCheckAndGenerateUserCheckInConfig = doCheckAndGenerateUserCheckInConfig?.plus(plus.doCheckAndGenerateUserCheckInConfig) ?: plus.doCheckAndGenerateUserCheckInConfig,
        doUserCheckInConfig = doUserCheckInConfig?.plus(plus.doUserCheckInConfig) ?: plus.doUserCheckInConfig,
        coursePackUnassignedFromProgramConfig = coursePackUnassignedFromProgramConfig?.plus(plus.coursePackUnassignedFromProgramConfig) ?: plus.coursePackUnassignedFromProgramConfig,
        doCancelSubscriptionConfig = doCancelSubscriptionConfig?.plus(plus.doCancelSubscriptionConfig) ?: plus.doCancelSubscriptionConfig,
        doCheckAndGenerateCancellationPrivateMessageInboxConfig = doCheckAndGenerateCancellationPrivateMessageInboxConfig?.plus(plus.doCheckAndGenerateCancellationPrivateMessageInboxConfig) ?: plus.doCheckAndGenerateCancellationPrivateMessageInboxConfig,
        doCheckAndGenerateExpiringSubscriptionInboxConfig = doCheckAndGenerateExpiringSubscriptionInboxConfig?.plus(plus.doCheckAndGenerateExpiringSubscriptionInboxConfig) ?: plus.doCheckAndGenerateExpiringSubscriptionInboxConfig,
        doCheckAndSendSubscriptionPostPurchaseEmailConfig = doCheckAndSendSubscriptionPostPurchaseEmailConfig?.plus(plus.doCheckAndSendSubscriptionPostPurchaseEmailConfig) ?: plus.doCheckAndSendSubscriptionPostPurchaseEmailConfig,
        doCheckAndSendSubscriptionStartedFollowUpEmailConfig = doCheckAndSendSubscriptionStartedFollowUpEmailConfig?.plus(plus.doCheckAndSendSubscriptionStartedFollowUpEmailConfig) ?: plus.doCheckAndSendSubscriptionStartedFollowUpEmailConfig,
        guideTaskCreateConfig = guideTaskCreateConfig?.plus(plus.guideTaskCreateConfig) ?: plus.guideTaskCreateConfig,
        scheduledEventConfig = scheduledEventConfig?.plus(plus.scheduledEventConfig) ?: plus.scheduledEventConfig,
        noomProfileUpsertedConfig = noomProfileUpsertedConfig?.plus(plus.noomProfileUpsertedConfig) ?: plus.noomProfileUpsertedConfig,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// Scalar fields are taken from the other message; only the unknown fields are combined.
internal fun PubsubEdaEventPublishingConfigProto.EventConfig.protoMergeImpl(plus: Message?): PubsubEdaEventPublishingConfigProto.EventConfig = (plus as? PubsubEdaEventPublishingConfigProto.EventConfig)?.let {
    // Because the result is a copy of the other message, its publishDestination and
    // consumerBehavior always replace the receiver's, even when the other holds the enums' zero
    // entries. A null or non-EventConfig argument skips the copy and returns the receiver
    // unchanged.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every local starts as null, so a config whose field number never shows up in the input is null
 * in the result rather than defaultInstance; callers that need a value use orDefault.
 */
internal fun PubsubEdaEventPublishingConfigProto.Companion.decodeWithImpl(u: MessageDecoder): PubsubEdaEventPublishingConfigProto {
    var userReachedCertainDayInProgramConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var mobileApplicationOpenedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var telehealthWeighInComplianceCheckConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doCheckAndGenerateFastCheckInConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var scheduledAppointmentIosPushNotificationConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var firstGreenFoodOfDayLoggedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var scheduledMealInsightsConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var privateMessageInsertedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var mealsIngestedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var contentIngestedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var contentReminderConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var medicationActionsIngestedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var readyForWelcomeMessagesConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var noomcoinReminderConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var aiUserMessageInsertedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var dispatchDailyOutreachFeaturesConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var weighInActionIngestedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var outreachDispatcherConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var userStartedProgramConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doCheckAndGenerateUserCheckInConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doUserCheckInConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var coursePackUnassignedFromProgramConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doCancelSubscriptionConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doCheckAndGenerateCancellationPrivateMessageInboxConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doCheckAndGenerateExpiringSubscriptionInboxConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doCheckAndSendSubscriptionPostPurchaseEmailConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var doCheckAndSendSubscriptionStartedFollowUpEmailConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var guideTaskCreateConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var scheduledEventConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null
    var noomProfileUpsertedConfig: PubsubEdaEventPublishingConfigProto.EventConfig? = null

    // readMessage calls the lambda once per decoded field. The map it returns is stored as
    // unknownFields in the result.
    val unknownFields = u.readMessage(PubsubEdaEventPublishingConfigProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field numbers 30 through 59 map in order onto the thirty configs, for example 38 to
            // mealsIngestedConfig and 59 to noomProfileUpsertedConfig. Any other number matches no
            // branch, so the lambda leaves every local untouched. Each branch is a plain
            // assignment, so if the same number arrives twice the later value replaces the earlier
            // one instead of being merged with it. The cast throws ClassCastException if the
            // decoder hands over a value that is not an EventConfig.
            30 -> userReachedCertainDayInProgramConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            31 -> mobileApplicationOpenedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            32 -> telehealthWeighInComplianceCheckConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            33 -> doCheckAndGenerateFastCheckInConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            34 -> scheduledAppointmentIosPushNotificationConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            35 -> firstGreenFoodOfDayLoggedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            36 -> scheduledMealInsightsConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            37 -> privateMessageInsertedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            38 -> mealsIngestedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            39 -> contentIngestedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            40 -> contentReminderConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            41 -> medicationActionsIngestedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            42 -> readyForWelcomeMessagesConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            43 -> noomcoinReminderConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            44 -> aiUserMessageInsertedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            45 -> dispatchDailyOutreachFeaturesConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            46 -> weighInActionIngestedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            47 -> outreachDispatcherConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            48 -> userStartedProgramConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            49 -> doCheckAndGenerateUserCheckInConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            50 -> doUserCheckInConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            51 -> coursePackUnassignedFromProgramConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            52 -> doCancelSubscriptionConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            53 -> doCheckAndGenerateCancellationPrivateMessageInboxConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            54 -> doCheckAndGenerateExpiringSubscriptionInboxConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            55 -> doCheckAndSendSubscriptionPostPurchaseEmailConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            56 -> doCheckAndSendSubscriptionStartedFollowUpEmailConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            57 -> guideTaskCreateConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            58 -> scheduledEventConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
            59 -> noomProfileUpsertedConfig = fieldValue as PubsubEdaEventPublishingConfigProto.EventConfig
        }
    }
    // Built only after readMessage has returned, so every local holds its final value. Arguments
    // are named, which keeps the mapping correct even though thirty parameters share one type.
    return PubsubEdaEventPublishingConfigProto(
        userReachedCertainDayInProgramConfig = userReachedCertainDayInProgramConfig,
        mobileApplicationOpenedConfig = mobileApplicationOpenedConfig,
        telehealthWeighInComplianceCheckConfig = telehealthWeighInComplianceCheckConfig,
        doCheckAndGenerateFastCheckInConfig = doCheckAndGenerateFastCheckInConfig,
        scheduledAppointmentIosPushNotificationConfig = scheduledAppointmentIosPushNotificationConfig,
        firstGreenFoodOfDayLoggedConfig = firstGreenFoodOfDayLoggedConfig,
        scheduledMealInsightsConfig = scheduledMealInsightsConfig,
        privateMessageInsertedConfig = privateMessageInsertedConfig,
        mealsIngestedConfig = mealsIngestedConfig,
        contentIngestedConfig = contentIngestedConfig,
        contentReminderConfig = contentReminderConfig,
        medicationActionsIngestedConfig = medicationActionsIngestedConfig,
        readyForWelcomeMessagesConfig = readyForWelcomeMessagesConfig,
        noomcoinReminderConfig = noomcoinReminderConfig,
        aiUserMessageInsertedConfig = aiUserMessageInsertedConfig,
        dispatchDailyOutreachFeaturesConfig = dispatchDailyOutreachFeaturesConfig,
        weighInActionIngestedConfig = weighInActionIngestedConfig,
        outreachDispatcherConfig = outreachDispatcherConfig,
        userStartedProgramConfig = userStartedProgramConfig,
        doCheckAndGenerateUserCheckInConfig = doCheckAndGenerateUserCheckInConfig,
        doUserCheckInConfig = doUserCheckInConfig,
        coursePackUnassignedFromProgramConfig = coursePackUnassignedFromProgramConfig,
        doCancelSubscriptionConfig = doCancelSubscriptionConfig,
        doCheckAndGenerateCancellationPrivateMessageInboxConfig = doCheckAndGenerateCancellationPrivateMessageInboxConfig,
        doCheckAndGenerateExpiringSubscriptionInboxConfig = doCheckAndGenerateExpiringSubscriptionInboxConfig,
        doCheckAndSendSubscriptionPostPurchaseEmailConfig = doCheckAndSendSubscriptionPostPurchaseEmailConfig,
        doCheckAndSendSubscriptionStartedFollowUpEmailConfig = doCheckAndSendSubscriptionStartedFollowUpEmailConfig,
        guideTaskCreateConfig = guideTaskCreateConfig,
        scheduledEventConfig = scheduledEventConfig,
        noomProfileUpsertedConfig = noomProfileUpsertedConfig,
        unknownFields = unknownFields
    )
}
/**
 * Returns the receiver when it is non-null and EventConfig.defaultInstance otherwise. This pairs
 * with the null-valued nested configs that decodeWithImpl and protoMergeImpl can leave behind.
 */
@Export
@JsName("orDefaultPubsubEdaEventPublishingConfigProtoEventConfig")
public fun PubsubEdaEventPublishingConfigProto.EventConfig?.orDefault(): PubsubEdaEventPublishingConfigProto.EventConfig = this ?: PubsubEdaEventPublishingConfigProto.EventConfig.defaultInstance

/**
 * Decodes one EventConfig. It has only two known fields, field 1 for the destination and field 2
 * for the consumer behavior.
 */
internal fun PubsubEdaEventPublishingConfigProto.EventConfig.Companion.decodeWithImpl(u: MessageDecoder): PubsubEdaEventPublishingConfigProto.EventConfig {
    // Both enums start at fromValue(0), so an input that omits a field yields that enum's zero
    // entry instead of null. An empty EventConfig therefore decodes with both fields set to their
    // zero entries.
    var publishDestination: PubsubEdaEventPublishingConfigProto.PublishDestination = PubsubEdaEventPublishingConfigProto.PublishDestination.fromValue(0)
    var consumerBehavior: PubsubEdaEventPublishingConfigProto.ConsumerBehavior = PubsubEdaEventPublishingConfigProto.ConsumerBehavior.fromValue(0)

    // Numbers other than 1 and 2 match no branch, so the lambda sets neither enum. If a number
    // repeats, the last occurrence wins, the same as in the outer decoder.
    val unknownFields = u.readMessage(PubsubEdaEventPublishingConfigProto.EventConfig) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> publishDestination = fieldValue as PubsubEdaEventPublishingConfigProto.PublishDestination
            2 -> consumerBehavior = fieldValue as PubsubEdaEventPublishingConfigProto.ConsumerBehavior
        }
    }
    // Arguments are passed by position in the order publishDestination, consumerBehavior,
    // unknownFields, so this call has to follow the constructor's parameter order.
    return PubsubEdaEventPublishingConfigProto.EventConfig(
        publishDestination,
        consumerBehavior,
        unknownFields
    )
}
