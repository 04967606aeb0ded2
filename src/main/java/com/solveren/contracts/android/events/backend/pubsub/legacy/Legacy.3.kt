package com.solveren.contracts.android.events.backend.pubsub.legacy

import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each field sits in a Ref holder so the decode lambda can assign it. A field absent from the
 * input stays null in the result.
 */
internal fun DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto {
    val subscriptionId: Ref.ObjectRef<String> = Ref.ObjectRef()
    val followUpType: Ref.ObjectRef<DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.SubscriptionFollowUpType> =
        Ref.ObjectRef()
    val email: Ref.ObjectRef<String> = Ref.ObjectRef()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda59(
            subscriptionId, followUpType, email, fieldNumber, fieldValue)
    }
    return DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto(subscriptionId.element, followUpType.element,
        email.element, unknownFields)
}

internal fun GuideTaskCreateEventProto.Companion.decodeWithImpl(u: MessageDecoder): GuideTaskCreateEventProto {
    val field1: Ref.ObjectRef<String> = Ref.ObjectRef()
    // Unlike cduAccessCode, these start at "" and enum value 0, so an absent field decodes to that
    // default instead of null.
    field1.element = ""
    val field2: Ref.ObjectRef<String> = Ref.ObjectRef()
    field2.element = ""
    val lane: Ref.ObjectRef<GuideTaskCreateEventProto.GuideTaskLane> = Ref.ObjectRef()
    lane.element = GuideTaskCreateEventProto.GuideTaskLane.fromValue(0)
    val cduAccessCode: Ref.ObjectRef<String> = Ref.ObjectRef()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda61(
            cduAccessCode, field1, field2, lane, fieldNumber, fieldValue)
    }
    return GuideTaskCreateEventProto(field1.element, field2.element, lane.element, cduAccessCode.element,
        unknownFields)
}

internal fun ClinicalLiasonGuideTaskSlaPassedProto.Companion.decodeWithImpl(u: MessageDecoder): ClinicalLiasonGuideTaskSlaPassedProto {
    // IntRef starts at 0, so a message without this field decodes with 0.
    val field1 = Ref.IntRef()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda63(
            field1, fieldNumber, fieldValue)
    }
    return ClinicalLiasonGuideTaskSlaPassedProto(field1.element, unknownFields)
}

internal fun ScheduledEventProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledEventProto {
    val type: Ref.ObjectRef<ScheduledEventProto.Type> = Ref.ObjectRef()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda65(
            type, fieldNumber, fieldValue)
    }
    return ScheduledEventProto(type.element, unknownFields)
}

internal fun UserAssignedToExperimentEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserAssignedToExperimentEventProto {
    // The builders collect repeated entries while reading. They are fixed into lists only after
    // the whole message has been read.
    val list1: Ref.ObjectRef<ListWithSize.Builder<*>> = Ref.ObjectRef()
    val list2: Ref.ObjectRef<ListWithSize.Builder<*>> = Ref.ObjectRef()
    val field3: Ref.ObjectRef<String> = Ref.ObjectRef()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda69(
            field3, list1, list2, fieldNumber, fieldValue)
    }
    return UserAssignedToExperimentEventProto(ListWithSize.Builder.fixed(list1.element),
        ListWithSize.Builder.fixed(list2.element), field3.element, unknownFields)
}

internal fun NoomProfileUpsertedEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomProfileUpsertedEventProto {
    val field1: Ref.ObjectRef<String> = Ref.ObjectRef()
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplLambda71(
            field1, fieldNumber, fieldValue)
    }
    return NoomProfileUpsertedEventProto(field1.element, unknownFields)
}

// Fields left unset in plus keep this message's values; unknown fields of both are combined.
internal fun DoCancelSubscriptionEventProto.protoMergeImpl(plus: Message?):
        DoCancelSubscriptionEventProto = (plus as? DoCancelSubscriptionEventProto)?.let {
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId,
        unknownFields = this.unknownFields + it.unknownFields) } ?: this

/**
 * A null plus, or one of another message type, returns this unchanged. Otherwise each field of
 * plus wins whenever it is set.
 */
internal fun DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto =
        (plus as? DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto)?.let {
        it.copy(fromAccessCode = it.fromAccessCode ?: this.fromAccessCode, toAccessCode =
        it.toAccessCode ?: this.toAccessCode, messageUuid = it.messageUuid ?: this.messageUuid, unknownFields =
        this.unknownFields + it.unknownFields) } ?: this

internal fun DoCheckAndGenerateExpiringSubscriptionInboxEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndGenerateExpiringSubscriptionInboxEventProto =
        (plus as? DoCheckAndGenerateExpiringSubscriptionInboxEventProto)?.let {
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId, unknownFields = this.unknownFields +
        it.unknownFields) } ?: this

internal fun DoCheckAndSendSubscriptionPostPurchaseEmailEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndSendSubscriptionPostPurchaseEmailEventProto =
        (plus as? DoCheckAndSendSubscriptionPostPurchaseEmailEventProto)?.let {
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId, upid = it.upid ?: this.upid, email =
        it.email ?: this.email, languageCode = it.languageCode ?: this.languageCode, unknownFields =
        this.unknownFields + it.unknownFields) } ?: this

internal fun DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto =
        (plus as? DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto)?.let {
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId, followUpType = it.followUpType ?:
        this.followUpType, email = it.email ?: this.email, unknownFields = this.unknownFields + it.unknownFields) } ?:
        this

/**
 * Only cduAccessCode falls back to this. The other fields are non-null, so they are always taken
 * from plus, even when plus holds "" or enum value 0.
 */
internal fun GuideTaskCreateEventProto.protoMergeImpl(plus: Message?):
        GuideTaskCreateEventProto = (plus as? GuideTaskCreateEventProto)?.let {
        it.copy(cduAccessCode = it.cduAccessCode ?: this.cduAccessCode,
        unknownFields = this.unknownFields + it.unknownFields) } ?: this

internal fun ClinicalLiasonGuideTaskSlaPassedProto.protoMergeImpl(plus: Message?):
        ClinicalLiasonGuideTaskSlaPassedProto = (plus as? ClinicalLiasonGuideTaskSlaPassedProto)?.let {
        // Every field but the unknown ones comes from plus, so a plus holding 0 replaces this
        // message's int value.
        it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this
