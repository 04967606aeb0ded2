/*
 * Decodes, merges and null-defaults the AI chat event messages and their enum wrapper messages
 * through pbandk extension helpers, with no state shared between them. Each decodeWithImpl seeds
 * locals with proto3 defaults and hands readMessage a callback that assigns one local per field
 * number. It then passes those locals, plus the unknown fields that readMessage returns, to the
 * message constructor. Each protoMergeImpl merges a second message of the same type into the
 * receiver, and returns the receiver unchanged when that argument is null or of another type. Each
 * orDefault swaps a null receiver for the type's defaultInstance.
 */
package com.solveren.contracts.android.events.backend.ai_chat

import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Every helper here is named orDefault and differs only by receiver type, so each carries its own
 * JsName to give the exported JavaScript function a distinct name. A non-null receiver is returned
 * as is.
 */
@Export
@JsName("orDefaultProtoAiChatEscalationRequested")
fun AiChatEscalationRequestedProto?.orDefault(): AiChatEscalationRequestedProto {
    return this ?: AiChatEscalationRequestedProto.defaultInstance
}

/**
 * The values live in local vars because the callback runs once per field read. The message is
 * built only after readMessage has consumed the whole input.
 */
internal fun AiChatEscalationRequestedProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatEscalationRequestedProto {
    // Fields absent from the input keep these starting values: enum value 0, empty strings, and
    // null for stingLevel. A null stingLevel therefore marks that field 6 never arrived, whereas
    // empty strings cannot be told apart from sent empty values.
    var escalationType: AiChatEscalationTypeEnumProto.Value = AiChatEscalationTypeEnumProto.Value.fromValue(0)
    var escalationTrigger: AiChatEscalationTriggerEnumProto.Value = AiChatEscalationTriggerEnumProto.Value.fromValue(0)
    var conversationId = ""
    var escalationId = ""
    var guideId = ""
    var stingLevel: StingSeverityV1Proto.Value? = null

    // Numbers without a branch are ignored by the callback, while the unknown fields that
    // readMessage returns are kept on the built message. If the same number appears twice, the
    // later value overwrites the earlier one.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            // Each cast assumes readMessage delivers the Kotlin type declared for that field; a
            // value of another type throws ClassCastException and aborts the decode.
            1 -> escalationType = fieldValue as AiChatEscalationTypeEnumProto.Value
            2 -> escalationTrigger = fieldValue as AiChatEscalationTriggerEnumProto.Value
            3 -> conversationId = fieldValue as String
            4 -> escalationId = fieldValue as String
            5 -> guideId = fieldValue as String
            6 -> stingLevel = fieldValue as StingSeverityV1Proto.Value
        }
    }

    return AiChatEscalationRequestedProto(escalationType, escalationTrigger,
        conversationId, escalationId, guideId, stingLevel, unknownFields)
}

/**
 * Merging starts from plus, so plus's escalationType, escalationTrigger and three ids replace the
 * receiver's even when they are defaults; only stingLevel falls back to the receiver's when plus
 * leaves it null. Example: receiver stingLevel set and conversationId "a", plus stingLevel null
 * and conversationId "" gives the receiver's level but an empty conversationId. Unknown fields of
 * both sides are combined, with plus's added last.
 */
internal fun AiChatEscalationRequestedProto.protoMergeImpl(plus: pbandk.Message?): AiChatEscalationRequestedProto = (plus as? AiChatEscalationRequestedProto)?.let {
    it.copy(
        stingLevel = it.stingLevel ?: stingLevel,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatEscalationGuideAssigned")
fun AiChatEscalationGuideAssignedProto?.orDefault(): AiChatEscalationGuideAssignedProto {
    return this ?: AiChatEscalationGuideAssignedProto.defaultInstance
}

internal fun AiChatEscalationGuideAssignedProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatEscalationGuideAssignedProto {
    var escalationTrigger: AiChatEscalationTriggerEnumProto.Value = AiChatEscalationTriggerEnumProto.Value.fromValue(0)
    var guideId = ""
    var escalationId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> escalationTrigger = fieldValue as AiChatEscalationTriggerEnumProto.Value
            2 -> guideId = fieldValue as String
            3 -> escalationId = fieldValue as String
        }
    }

    return AiChatEscalationGuideAssignedProto(escalationTrigger,
        guideId, escalationId, unknownFields)
}

/**
 * With no nullable fields, the result is plus's values wholesale, carrying the receiver's unknown
 * fields along with plus's.
 */
internal fun AiChatEscalationGuideAssignedProto.protoMergeImpl(plus: pbandk.Message?): AiChatEscalationGuideAssignedProto = (plus as? AiChatEscalationGuideAssignedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatBotEnabled")
fun AiChatBotEnabledProto?.orDefault(): AiChatBotEnabledProto {
    return this ?: AiChatBotEnabledProto.defaultInstance
}

internal fun AiChatBotEnabledProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatBotEnabledProto {
    var stateChangeTrigger: AiChatStateChangeTriggerEnumProto.Value = AiChatStateChangeTriggerEnumProto.Value.fromValue(0)
    var guideId = ""
    var userId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> stateChangeTrigger = fieldValue as AiChatStateChangeTriggerEnumProto.Value
            2 -> guideId = fieldValue as String
            3 -> userId = fieldValue as String
        }
    }

    return AiChatBotEnabledProto(stateChangeTrigger,
        guideId, userId, unknownFields)
}

internal fun AiChatBotEnabledProto.protoMergeImpl(plus: pbandk.Message?): AiChatBotEnabledProto = (plus as? AiChatBotEnabledProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatBotDisabled")
fun AiChatBotDisabledProto?.orDefault(): AiChatBotDisabledProto {
    return this ?: AiChatBotDisabledProto.defaultInstance
}

internal fun AiChatBotDisabledProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatBotDisabledProto {
    var stateChangeTrigger: AiChatStateChangeTriggerEnumProto.Value = AiChatStateChangeTriggerEnumProto.Value.fromValue(0)
    var guideId = ""
    // disabledDuration is the only nullable string in this message, so null marks that field 3
    // never arrived, unlike guideId and userId, which default to empty.
    var disabledDuration: String? = null
    var userId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> stateChangeTrigger = fieldValue as AiChatStateChangeTriggerEnumProto.Value
            2 -> guideId = fieldValue as String
            3 -> disabledDuration = fieldValue as String
            4 -> userId = fieldValue as String
        }
    }

    // The constructor takes userId before disabledDuration, the reverse of their field numbers 4
    // and 3, so arguments here follow constructor order rather than wire order.
    return AiChatBotDisabledProto(stateChangeTrigger,
        guideId, userId, disabledDuration, unknownFields)
}

/**
 * Like stingLevel in the escalation request, disabledDuration keeps the receiver's value only when
 * plus's is null; plus's trigger and ids always win.
 */
internal fun AiChatBotDisabledProto.protoMergeImpl(plus: pbandk.Message?): AiChatBotDisabledProto = (plus as? AiChatBotDisabledProto)?.let {
    it.copy(
        disabledDuration = it.disabledDuration ?: disabledDuration,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatEscalationTypeEnum")
fun AiChatEscalationTypeEnumProto?.orDefault(): AiChatEscalationTypeEnumProto {
    return this ?: AiChatEscalationTypeEnumProto.defaultInstance
}

/**
 * Enum wrapper messages declare nothing to read: the callback assigns nothing, so the built
 * wrapper holds only the unknown fields that readMessage returns.
 */
internal fun AiChatEscalationTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatEscalationTypeEnumProto {
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
    }

    return AiChatEscalationTypeEnumProto(unknownFields)
}

/**
 * Copying the receiver rather than plus makes no difference here, since the constructor takes only
 * unknownFields; the result is both sides' unknown fields combined.
 */
internal fun AiChatEscalationTypeEnumProto.protoMergeImpl(plus: Message?): AiChatEscalationTypeEnumProto = (plus as? AiChatEscalationTypeEnumProto)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatEscalationTriggerEnum")
fun AiChatEscalationTriggerEnumProto?.orDefault(): AiChatEscalationTriggerEnumProto {
    return this ?: AiChatEscalationTriggerEnumProto.defaultInstance
}

internal fun AiChatEscalationTriggerEnumProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatEscalationTriggerEnumProto {
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
    }

    return AiChatEscalationTriggerEnumProto(unknownFields)
}

internal fun AiChatEscalationTriggerEnumProto.protoMergeImpl(plus: Message?): AiChatEscalationTriggerEnumProto = (plus as? AiChatEscalationTriggerEnumProto)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatStateChangeTriggerEnum")
fun AiChatStateChangeTriggerEnumProto?.orDefault(): AiChatStateChangeTriggerEnumProto {
    return this ?: AiChatStateChangeTriggerEnumProto.defaultInstance
}

internal fun AiChatStateChangeTriggerEnumProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatStateChangeTriggerEnumProto {
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
    }

    return AiChatStateChangeTriggerEnumProto(unknownFields)
}

internal fun AiChatStateChangeTriggerEnumProto.protoMergeImpl(plus: Message?): AiChatStateChangeTriggerEnumProto = (plus as? AiChatStateChangeTriggerEnumProto)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatOnboarded")
fun AiChatOnboardedProto?.orDefault(): AiChatOnboardedProto {
    return this ?: AiChatOnboardedProto.defaultInstance
}

internal fun AiChatOnboardedProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatOnboardedProto {
    var userId = ""
    // The timestamp starts null rather than as a zero Timestamp, so a missing field 2 stays
    // distinguishable from one that was sent.
    var onboardingTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> onboardingTimestamp = fieldValue as Timestamp
        }
    }

    return AiChatOnboardedProto(userId,
        onboardingTimestamp, unknownFields)
}

/**
 * A receiver timestamp is merged with plus's through Timestamp.plus, a nested message merge; a
 * null receiver timestamp takes plus's as is. userId comes straight from plus.
 */
internal fun AiChatOnboardedProto.protoMergeImpl(plus: pbandk.Message?): AiChatOnboardedProto = (plus as? AiChatOnboardedProto)?.let {
    it.copy(
        onboardingTimestamp = onboardingTimestamp?.plus(it.onboardingTimestamp) ?: it.onboardingTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatUserMessageInserted")
fun AiChatUserMessageInsertedProto?.orDefault(): AiChatUserMessageInsertedProto {
    return this ?: AiChatUserMessageInsertedProto.defaultInstance
}

internal fun AiChatUserMessageInsertedProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatUserMessageInsertedProto {
    var userId = ""
    var conversationId = ""
    var insertionTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> conversationId = fieldValue as String
            3 -> insertionTimestamp = fieldValue as Timestamp
        }
    }

    return AiChatUserMessageInsertedProto(userId,
        conversationId, insertionTimestamp, unknownFields)
}

/**
 * Same timestamp rule as the onboarded event: merge through plus when the receiver has one, else
 * take plus's. userId and conversationId come from plus even when empty.
 */
internal fun AiChatUserMessageInsertedProto.protoMergeImpl(plus: pbandk.Message?): AiChatUserMessageInsertedProto = (plus as? AiChatUserMessageInsertedProto)?.let {
    it.copy(
        insertionTimestamp = insertionTimestamp?.plus(it.insertionTimestamp) ?: it.insertionTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatResponseSent")
fun AiChatResponseSentProto?.orDefault(): AiChatResponseSentProto {
    return this ?: AiChatResponseSentProto.defaultInstance
}

internal fun AiChatResponseSentProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatResponseSentProto {
    var userId = ""
    var chatBotResponseId = ""
    var conversationId = ""
    var insertionTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> chatBotResponseId = fieldValue as String
            3 -> conversationId = fieldValue as String
            4 -> insertionTimestamp = fieldValue as Timestamp
        }
    }

    return AiChatResponseSentProto(userId,
        chatBotResponseId, conversationId, insertionTimestamp, unknownFields)
}

/**
 * chatBotResponseId joins userId and conversationId in being taken from plus regardless of value,
 * while insertionTimestamp follows the nested-merge rule.
 */
internal fun AiChatResponseSentProto.protoMergeImpl(plus: pbandk.Message?): AiChatResponseSentProto = (plus as? AiChatResponseSentProto)?.let {
    it.copy(
        insertionTimestamp = insertionTimestamp?.plus(it.insertionTimestamp) ?: it.insertionTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatResponseSkipped")
fun AiChatResponseSkippedProto?.orDefault(): AiChatResponseSkippedProto {
    return this ?: AiChatResponseSkippedProto.defaultInstance
}

internal fun AiChatResponseSkippedProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatResponseSkippedProto {
    var userId = ""
    var conversationId = ""
    // skipReason defaults to the enum value for 0 when field 3 is absent, so a missing reason and
    // an explicit 0 decode the same.
    var skipReason: AiChatResponseSkippedReasonEnumProto.Value = AiChatResponseSkippedReasonEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> conversationId = fieldValue as String
            3 -> skipReason = fieldValue as AiChatResponseSkippedReasonEnumProto.Value
        }
    }

    return AiChatResponseSkippedProto(userId,
        conversationId, skipReason, unknownFields)
}

/**
 * This copies the receiver but then overwrites all three fields with plus's, so the outcome
 * matches the plus-based copy used by the other events: plus's fields, with both sides' unknown
 * fields.
 */
internal fun AiChatResponseSkippedProto.protoMergeImpl(plus: Message?): AiChatResponseSkippedProto = (plus as? AiChatResponseSkippedProto)?.let {
    this.copy(
        userId = it.userId,
        conversationId = it.conversationId,
        skipReason = it.skipReason,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatResponseSkippedReasonEnum")
fun AiChatResponseSkippedReasonEnumProto?.orDefault(): AiChatResponseSkippedReasonEnumProto {
    return this ?: AiChatResponseSkippedReasonEnumProto.defaultInstance
}

internal fun AiChatResponseSkippedReasonEnumProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatResponseSkippedReasonEnumProto {
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
    }

    return AiChatResponseSkippedReasonEnumProto(unknownFields)
}

internal fun AiChatResponseSkippedReasonEnumProto.protoMergeImpl(plus: Message?): AiChatResponseSkippedReasonEnumProto = (plus as? AiChatResponseSkippedReasonEnumProto)?.let {
    this.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultProtoAiChatMlServiceResponseReceived")
fun AiChatMlServiceResponseReceivedProto?.orDefault(): AiChatMlServiceResponseReceivedProto {
    return this ?: AiChatMlServiceResponseReceivedProto.defaultInstance
}

internal fun AiChatMlServiceResponseReceivedProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatMlServiceResponseReceivedProto {
    var userId = ""
    var chatBotResponseId = ""
    // isPrompt230 starts false, so an absent field 3 and an explicit false decode to the same
    // message.
    var isPrompt230: Boolean = false

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, fieldValue: Any ->
        when (_fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> chatBotResponseId = fieldValue as String
            3 -> isPrompt230 = fieldValue as Boolean
        }
    }

    return AiChatMlServiceResponseReceivedProto(userId,
        chatBotResponseId, isPrompt230, unknownFields)
}

/**
 * As with the other messages that have no nullable fields, plus supplies userId, chatBotResponseId
 * and isPrompt230. Example: a receiver with isPrompt230 true merged with a plus holding false
 * yields false.
 */
internal fun AiChatMlServiceResponseReceivedProto.protoMergeImpl(plus: pbandk.Message?): AiChatMlServiceResponseReceivedProto = (plus as? AiChatMlServiceResponseReceivedProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
