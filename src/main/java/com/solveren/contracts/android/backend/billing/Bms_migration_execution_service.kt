/*
 * Decodes and merges the protobuf messages for switching plans and for recovering, skipping,
 * invalidating and canceling BMS migration attempts, using pbandk. Each decodeWithImpl starts
 * every field at its default and hands MessageDecoder.readMessage a callback that assigns the
 * value for each known field number. It then builds the message from those locals plus the unknown
 * fields that readMessage returns. Each protoMergeImpl starts from a copy of the incoming message,
 * so its plain fields take over. Nested messages are merged, nullable fields fall back to the
 * receiver's value when the incoming one is null, and unknown fields are concatenated with the
 * receiver's first. The orDefault helpers turn a null message into its type's default instance.
 */
package com.solveren.contracts.android.backend.billing

import com.solveren.contracts.android.billing.subscription.v2.SubscriptionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("SwitchPlanRequestProtoOrDefault")
public fun SwitchPlanRequestProto?.orDefault(): SwitchPlanRequestProto =
    this ?: SwitchPlanRequestProto.defaultInstance

/**
 * reason starts as a non-null empty String, so a message without field 1 still decodes to a
 * non-null reason, and any other field number is ignored by the when.
 */
internal fun SwitchPlanRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SwitchPlanRequestProto {
    var reason: String = ""

    val unknownFields = u.readMessage(SwitchPlanRequestProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The callback overwrites the local on every call, so if field 1 is passed more than
            // once the last value wins; a non-String value would throw ClassCastException.
            1 -> reason = fieldValue as String
        }
    }

    return SwitchPlanRequestProto(
        reason,
        unknownFields
    )
}

/**
 * The result is a copy of plus, so plus's reason always replaces the receiver's; only
 * unknownFields are combined. A null plus, or a message of another type, returns the receiver
 * unchanged.
 */
internal fun SwitchPlanRequestProto.protoMergeImpl(plus: Message?): SwitchPlanRequestProto =
    (plus as? SwitchPlanRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("RecoverBmsMigrationAttemptRequestProtoOrDefault")
public fun RecoverBmsMigrationAttemptRequestProto?.orDefault(): RecoverBmsMigrationAttemptRequestProto =
    this ?: RecoverBmsMigrationAttemptRequestProto.defaultInstance

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("RecoverBmsMigrationAttemptResponseProtoOrDefault")
public fun RecoverBmsMigrationAttemptResponseProto?.orDefault(): RecoverBmsMigrationAttemptResponseProto =
    this ?: RecoverBmsMigrationAttemptResponseProto.defaultInstance

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("InvalidateBmsMigrationAttemptRequestProtoOrDefaultBody")
public fun InvalidateBmsMigrationAttemptRequestProto.Body?.orDefault():
    InvalidateBmsMigrationAttemptRequestProto.Body = this ?: InvalidateBmsMigrationAttemptRequestProto.Body.defaultInstance

/**
 * id defaults to 0, so a decoded message with no field 1 looks the same as one carrying an
 * explicit 0.
 */
internal fun RecoverBmsMigrationAttemptRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    RecoverBmsMigrationAttemptRequestProto {
    var id: Int = 0

    val unknownFields = u.readMessage(RecoverBmsMigrationAttemptRequestProto.Companion) {
        fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
        }
    }

    return RecoverBmsMigrationAttemptRequestProto(
        id,
        unknownFields
    )
}

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("SkipBmsMigrationAttemptRequestProtoOrDefault")
public fun SkipBmsMigrationAttemptRequestProto?.orDefault(): SkipBmsMigrationAttemptRequestProto =
    this ?: SkipBmsMigrationAttemptRequestProto.defaultInstance

/**
 * Because the copy is taken from plus, its id always wins: merging a receiver with id 7 and a plus
 * with id 0 gives id 0.
 */
internal fun RecoverBmsMigrationAttemptRequestProto.protoMergeImpl(plus: Message?):
    RecoverBmsMigrationAttemptRequestProto = (plus as? RecoverBmsMigrationAttemptRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("InvalidateBmsMigrationAttemptRequestProtoOrDefault")
public fun InvalidateBmsMigrationAttemptRequestProto?.orDefault():
    InvalidateBmsMigrationAttemptRequestProto = this ?: InvalidateBmsMigrationAttemptRequestProto.defaultInstance

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("CancelBmsMigrationRequestProtoOrDefault")
public fun CancelBmsMigrationRequestProto?.orDefault(): CancelBmsMigrationRequestProto =
    this ?: CancelBmsMigrationRequestProto.defaultInstance

/**
 * subscription stays null when field 1 never arrives, which lets callers tell an absent
 * subscription from an empty one.
 */
internal fun RecoverBmsMigrationAttemptResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    RecoverBmsMigrationAttemptResponseProto {
    var subscription: SubscriptionProto? = null

    val unknownFields = u.readMessage(RecoverBmsMigrationAttemptResponseProto.Companion) {
        fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast assumes readMessage has already decoded field 1 into a SubscriptionProto;
            // any other type would throw here.
            1 -> subscription = fieldValue as SubscriptionProto
        }
    }

    return RecoverBmsMigrationAttemptResponseProto(
        subscription,
        unknownFields
    )
}

/**
 * Returns this message if non-null, or the default instance if null.
 */
@Export
@JsName("CancelBmsMigrationResponseProtoOrDefault")
public fun CancelBmsMigrationResponseProto?.orDefault(): CancelBmsMigrationResponseProto =
    this ?: CancelBmsMigrationResponseProto.defaultInstance

/**
 * If the receiver has a subscription, plus's subscription is merged into it with
 * SubscriptionProto.plus. Otherwise plus's value is taken as is: receiver null and plus set gives
 * plus's, and both null gives null.
 */
internal fun RecoverBmsMigrationAttemptResponseProto.protoMergeImpl(plus: Message?):
    RecoverBmsMigrationAttemptResponseProto = (plus as? RecoverBmsMigrationAttemptResponseProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: it.subscription,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Follows the same shape as the recover request decoder. A missing field 1 leaves id at 0.
 */
internal fun SkipBmsMigrationAttemptRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    SkipBmsMigrationAttemptRequestProto {
    var id: Int = 0

    val unknownFields = u.readMessage(SkipBmsMigrationAttemptRequestProto.Companion) {
        fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
        }
    }

    return SkipBmsMigrationAttemptRequestProto(
        id,
        unknownFields
    )
}

/**
 * Only unknownFields come from both sides; id is plus's, even when it is 0.
 */
internal fun SkipBmsMigrationAttemptRequestProto.protoMergeImpl(plus: Message?):
    SkipBmsMigrationAttemptRequestProto = (plus as? SkipBmsMigrationAttemptRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 fills the Int id and field 2 the nested Body. body stays null if field 2 is absent.
 */
internal fun InvalidateBmsMigrationAttemptRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    InvalidateBmsMigrationAttemptRequestProto {
    var id: Int = 0
    var body: InvalidateBmsMigrationAttemptRequestProto.Body? = null

    val unknownFields = u.readMessage(InvalidateBmsMigrationAttemptRequestProto.Companion) {
        fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> body = fieldValue as InvalidateBmsMigrationAttemptRequestProto.Body
        }
    }

    return InvalidateBmsMigrationAttemptRequestProto(
        id,
        body,
        unknownFields
    )
}

/**
 * id comes from plus, while body is merged through Body.plus when the receiver has one. If the
 * receiver has no body, plus's body is used, even a null one.
 */
internal fun InvalidateBmsMigrationAttemptRequestProto.protoMergeImpl(plus: Message?):
    InvalidateBmsMigrationAttemptRequestProto = (plus as? InvalidateBmsMigrationAttemptRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * reason is nullable here, unlike the String reason in the switch and cancel requests, so an
 * absent field 1 stays null rather than becoming an empty string.
 */
internal fun InvalidateBmsMigrationAttemptRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    InvalidateBmsMigrationAttemptRequestProto.Body {
    var reason: String? = null

    val unknownFields = u.readMessage(InvalidateBmsMigrationAttemptRequestProto.Body.Companion) {
        fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> reason = fieldValue as String
        }
    }

    return InvalidateBmsMigrationAttemptRequestProto.Body(
        reason,
        unknownFields
    )
}

/**
 * The receiver's reason survives only when plus's reason is null. For example, receiver "x" with a
 * null plus reason keeps "x", and receiver "x" with plus "y" gives "y".
 */
internal fun InvalidateBmsMigrationAttemptRequestProto.Body.protoMergeImpl(
    plus: Message?,
): InvalidateBmsMigrationAttemptRequestProto.Body = (plus as? InvalidateBmsMigrationAttemptRequestProto.Body)?.let {
    it.copy(
        reason = it.reason ?: reason,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same pattern as the switch-plan request decoder: a non-null reason defaulting to the empty
 * string, set only from field 1.
 */
internal fun CancelBmsMigrationRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancelBmsMigrationRequestProto {
    var reason: String = ""

    val unknownFields = u.readMessage(CancelBmsMigrationRequestProto.Companion) {
        fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> reason = fieldValue as String
        }
    }

    return CancelBmsMigrationRequestProto(
        reason,
        unknownFields
    )
}

/**
 * As with the switch-plan merge, plus's reason replaces the receiver's outright; only unknown
 * fields are combined.
 */
internal fun CancelBmsMigrationRequestProto.protoMergeImpl(plus: Message?):
    CancelBmsMigrationRequestProto = (plus as? CancelBmsMigrationRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Both fields start as null, so either can be missing independently in the decoded response.
 */
internal fun CancelBmsMigrationResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancelBmsMigrationResponseProto {
    var subscription: SubscriptionProto? = null
    var canceledSubscriptionId: String? = null

    val unknownFields = u.readMessage(CancelBmsMigrationResponseProto.Companion) {
        fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscription = fieldValue as SubscriptionProto
            2 -> canceledSubscriptionId = fieldValue as String
        }
    }

    return CancelBmsMigrationResponseProto(
        subscription,
        canceledSubscriptionId,
        unknownFields
    )
}

/**
 * subscription is merged the same way as in the recover response. canceledSubscriptionId keeps the
 * receiver's value only when plus's is null, so a set id in plus always replaces it.
 */
internal fun CancelBmsMigrationResponseProto.protoMergeImpl(plus: Message?):
    CancelBmsMigrationResponseProto = (plus as? CancelBmsMigrationResponseProto)?.let {
    it.copy(
        subscription = subscription?.plus(it.subscription) ?: it.subscription,
        canceledSubscriptionId = it.canceledSubscriptionId ?: canceledSubscriptionId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
