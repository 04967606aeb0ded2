/*
 * Turns plan-switch protobuf messages from their encoded form into objects and merges one message
 * into another. Each decodeWithImpl starts its locals at proto3 defaults and lets
 * MessageDecoder.readMessage walk the encoded fields, calling back with each field number and
 * value. It assigns the numbers it knows and builds the message, keeping what readMessage returns
 * as unknownFields. Each protoMergeImpl accepts any Message and returns the receiver unchanged
 * when the argument is null or of another type; otherwise it builds on the argument's copy.
 * Unknown fields are always joined, nested message fields are combined with plus, and repeated
 * fields are concatenated.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import com.solveren.contracts.android.backend.billing.plan_switch.PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator
import com.solveren.contracts.android.backend.billing.plan_switch.PlanSwitchProto.PlanSwitchReason
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null message becomes the shared default instance, so callers never need a null check. Each
 * overload is exported under its own JS name, since JavaScript has no overloading.
 */
@Export
@JsName("orDefaultCreateIndirectPlanSwitchRequestProto")
public fun CreateIndirectPlanSwitchRequestProto?.orDefault(): CreateIndirectPlanSwitchRequestProto =
    this ?: CreateIndirectPlanSwitchRequestProto.defaultInstance

@Export
@JsName("orDefaultCreateIndirectPlanSwitchRequestProtoBody")
public fun CreateIndirectPlanSwitchRequestProto.Body?.orDefault(): CreateIndirectPlanSwitchRequestProto.Body =
    this ?: CreateIndirectPlanSwitchRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultSearchPlanSwitchesRequestProto")
public fun SearchPlanSwitchesRequestProto?.orDefault(): SearchPlanSwitchesRequestProto =
    this ?: SearchPlanSwitchesRequestProto.defaultInstance

@Export
@JsName("orDefaultSearchPlanSwitchesResponseProto")
public fun SearchPlanSwitchesResponseProto?.orDefault(): SearchPlanSwitchesResponseProto =
    this ?: SearchPlanSwitchesResponseProto.defaultInstance

@Export
@JsName("orDefaultCreatePlanSwitchForSubscriptionsRequestProto")
public fun CreatePlanSwitchForSubscriptionsRequestProto?.orDefault(): CreatePlanSwitchForSubscriptionsRequestProto =
    this ?: CreatePlanSwitchForSubscriptionsRequestProto.defaultInstance

@Export
@JsName("orDefaultGetPlanSwitchForNewSubscriptionIdRequestProto")
public fun GetPlanSwitchForNewSubscriptionIdRequestProto?.orDefault(): GetPlanSwitchForNewSubscriptionIdRequestProto =
    this ?: GetPlanSwitchForNewSubscriptionIdRequestProto.defaultInstance

@Export
@JsName("orDefaultListPlanSwitchesForAccessCodeRequestProto")
public fun ListPlanSwitchesForAccessCodeRequestProto?.orDefault():
    ListPlanSwitchesForAccessCodeRequestProto = this ?: ListPlanSwitchesForAccessCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultListPlanSwitchesForAccessCodeResponseProto")
public fun ListPlanSwitchesForAccessCodeResponseProto?.orDefault():
    ListPlanSwitchesForAccessCodeResponseProto = this ?: ListPlanSwitchesForAccessCodeResponseProto.defaultInstance

@Export
@JsName("orDefaultPlanSwitchFacilitatorEnumProto")
public fun PlanSwitchFacilitatorEnumProto?.orDefault(): PlanSwitchFacilitatorEnumProto =
    this ?: PlanSwitchFacilitatorEnumProto.defaultInstance

@Export
@JsName("orDefaultPlanSwitchProto")
public fun PlanSwitchProto?.orDefault(): PlanSwitchProto = this ?: PlanSwitchProto.defaultInstance

/**
 * Decodes the Body of an indirect plan-switch request from its four fields.
 */
internal fun CreateIndirectPlanSwitchRequestProto.Body.Companion.decodeWithImpl(
    u: MessageDecoder,
): CreateIndirectPlanSwitchRequestProto.Body {
    // Strings start empty and both enums start at fromValue(0), so a field missing from the input
    // decodes to its default rather than to null.
    var oldSubscriptionId: String = ""
    var newSubscriptionId: String = ""
    var planSwitchReason: PlanSwitchReason = PlanSwitchReason.fromValue(0)
    var planSwitchFacilitator: PlanSwitchFacilitator = PlanSwitchFacilitator.fromValue(0)

    // readMessage calls the lambda once per field it reads, and numbers not matched by the when
    // are ignored here. If a field number repeats, the later assignment wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // Each cast relies on the decoder producing the type declared for that field number;
            // fields 3 and 4 arrive as enum objects, not raw ints.
            1 -> oldSubscriptionId = _fieldValue as String
            2 -> newSubscriptionId = _fieldValue as String
            3 -> planSwitchReason = _fieldValue as PlanSwitchReason
            4 -> planSwitchFacilitator = _fieldValue as PlanSwitchFacilitator
        }
    }
    return CreateIndirectPlanSwitchRequestProto.Body(
        oldSubscriptionId,
        newSubscriptionId,
        planSwitchReason,
        planSwitchFacilitator,
        unknownFields
    )
}

/**
 * Apart from unknown fields, the result is the argument itself: all four scalars come from u as
 * they stand, even when they hold defaults. For example, a receiver with oldSubscriptionId "a"
 * merged with a u holding "" gives "".
 */
internal fun CreateIndirectPlanSwitchRequestProto.Body.protoMergeImpl(u: Message?): CreateIndirectPlanSwitchRequestProto.Body =
    (u as? CreateIndirectPlanSwitchRequestProto.Body)?.let {
        // The unknown fields are joined with +, with the receiver's map on the left and u's added
        // to it.
        it.copy(unknownFields = unknownFields + u.unknownFields)
    } ?: this

/**
 * The outer request holds only field 1, the Body, which stays null when absent.
 */
internal fun CreateIndirectPlanSwitchRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): CreateIndirectPlanSwitchRequestProto {
    var body: CreateIndirectPlanSwitchRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // A second occurrence of field 1 replaces the first Body here rather than being
            // combined with it.
            1 -> body = _fieldValue as CreateIndirectPlanSwitchRequestProto.Body
        }
    }
    return CreateIndirectPlanSwitchRequestProto(
        body,
        unknownFields
    )
}

/**
 * When the receiver has a Body, it is combined with u.body through plus. When it has none, u.body
 * is used, which may itself be null.
 */
internal fun CreateIndirectPlanSwitchRequestProto.protoMergeImpl(u: Message?): CreateIndirectPlanSwitchRequestProto =
    (u as? CreateIndirectPlanSwitchRequestProto)?.let {
        it.copy(
            body = body?.plus(u.body) ?: u.body,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

/**
 * Every search field is a nullable string, so an absent filter stays null and can be told apart
 * from an empty one.
 */
internal fun SearchPlanSwitchesRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): SearchPlanSwitchesRequestProto {
    var initialSubscriptionId: String? = null
    var oldSubscriptionId: String? = null
    var newSubscriptionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> initialSubscriptionId = _fieldValue as String
            2 -> oldSubscriptionId = _fieldValue as String
            3 -> newSubscriptionId = _fieldValue as String
        }
    }
    return SearchPlanSwitchesRequestProto(
        initialSubscriptionId,
        oldSubscriptionId,
        newSubscriptionId,
        unknownFields
    )
}

/**
 * Each filter takes u's value when u set it and keeps the receiver's otherwise. For example, a
 * receiver with initial "x" merged with a u whose initial is null but whose old is "y" gives
 * initial "x" and old "y".
 */
internal fun SearchPlanSwitchesRequestProto.protoMergeImpl(u: Message?): SearchPlanSwitchesRequestProto =
    (u as? SearchPlanSwitchesRequestProto)?.let {
        it.copy(
            initialSubscriptionId = u.initialSubscriptionId ?: initialSubscriptionId,
            oldSubscriptionId = u.oldSubscriptionId ?: oldSubscriptionId,
            newSubscriptionId = u.newSubscriptionId ?: newSubscriptionId,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

/**
 * Field 1 is repeated: each time the decoder reports it, the batch of PlanSwitchProto values is
 * appended to one builder, which is created on first use.
 */
internal fun SearchPlanSwitchesResponseProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): SearchPlanSwitchesResponseProto {
    var result: ListWithSize.Builder<PlanSwitchProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // Values arrive as a Sequence and batches accumulate in order, so occurrences carrying
            // 2 items and then 1 item give a 3-item list.
            1 -> result = (result ?: ListWithSize.Builder()).apply { this.addAll((_fieldValue as Sequence<PlanSwitchProto>)) }
        }
    }
    // fixed turns the builder into the list stored on the message; the builder is still null here
    // when field 1 never appeared.
    return SearchPlanSwitchesResponseProto(
        ListWithSize.Builder.fixed(result),
        unknownFields
    )
}

/**
 * Lists concatenate with the receiver's entries first, so [a, b] merged with [c] gives [a, b, c],
 * and no duplicates are removed.
 */
internal fun SearchPlanSwitchesResponseProto.protoMergeImpl(u: Message?): SearchPlanSwitchesResponseProto =
    (u as? SearchPlanSwitchesResponseProto)?.let {
        it.copy(
            result = result + u.result,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

/**
 * The body here is a whole PlanSwitchProto, null when absent.
 */
internal fun CreatePlanSwitchForSubscriptionsRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): CreatePlanSwitchForSubscriptionsRequestProto {
    var body: PlanSwitchProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> body = _fieldValue as PlanSwitchProto
        }
    }
    return CreatePlanSwitchForSubscriptionsRequestProto(
        body,
        unknownFields
    )
}

/**
 * Same body rule as the indirect request: combine with plus when the receiver has a body, else
 * take u.body.
 */
internal fun CreatePlanSwitchForSubscriptionsRequestProto.protoMergeImpl(u: Message?): CreatePlanSwitchForSubscriptionsRequestProto =
    (u as? CreatePlanSwitchForSubscriptionsRequestProto)?.let {
        it.copy(
            body = body?.plus(u.body) ?: u.body,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

/**
 * Decodes one plan switch record. id is the only field kept as Int?, so a missing id stays null
 * instead of becoming 0.
 */
internal fun PlanSwitchProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): PlanSwitchProto {
    var oldSubscriptionId: String = ""
    var newSubscriptionId: String = ""
    var initialSubscriptionId: String = ""
    var reason: PlanSwitchReason = PlanSwitchReason.fromValue(0)
    var facilitator: PlanSwitchFacilitator = PlanSwitchFacilitator.fromValue(0)
    var id: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            // Field numbering puts id first, while the constructor below takes it sixth; the named
            // locals keep the two orders apart.
            1 -> id = _fieldValue as Int
            2 -> oldSubscriptionId = _fieldValue as String
            3 -> newSubscriptionId = _fieldValue as String
            4 -> initialSubscriptionId = _fieldValue as String
            5 -> reason = _fieldValue as PlanSwitchReason
            6 -> facilitator = _fieldValue as PlanSwitchFacilitator
        }
    }
    return PlanSwitchProto(
        oldSubscriptionId,
        newSubscriptionId,
        initialSubscriptionId,
        reason,
        facilitator,
        id,
        unknownFields
    )
}

/**
 * The result is u's copy, so every string and enum comes from u; only id falls back to the
 * receiver's value when u has none. For example, a receiver id of 7 with u id null gives 7, and
 * with u id 9 gives 9.
 */
internal fun PlanSwitchProto.protoMergeImpl(u: Message?): PlanSwitchProto =
    (u as? PlanSwitchProto)?.let {
        it.copy(id = u.id ?: id, unknownFields = unknownFields + u.unknownFields)
    } ?: this

/**
 * Single-field request; newSubscriptionId stays an empty string when field 1 is absent.
 */
internal fun GetPlanSwitchForNewSubscriptionIdRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): GetPlanSwitchForNewSubscriptionIdRequestProto {
    var newSubscriptionId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> newSubscriptionId = _fieldValue as String
        }
    }
    return GetPlanSwitchForNewSubscriptionIdRequestProto(
        newSubscriptionId,
        unknownFields
    )
}

/**
 * Only the unknown fields are combined; newSubscriptionId comes from u even when it is empty.
 */
internal fun GetPlanSwitchForNewSubscriptionIdRequestProto.protoMergeImpl(u: Message?): GetPlanSwitchForNewSubscriptionIdRequestProto =
    (u as? GetPlanSwitchForNewSubscriptionIdRequestProto)?.let {
        it.copy(unknownFields = unknownFields + u.unknownFields)
    } ?: this

/**
 * Single-field request; accessCode stays an empty string when field 1 is absent.
 */
internal fun ListPlanSwitchesForAccessCodeRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): ListPlanSwitchesForAccessCodeRequestProto {
    var accessCode: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> accessCode = _fieldValue as String
        }
    }
    return ListPlanSwitchesForAccessCodeRequestProto(
        accessCode,
        unknownFields
    )
}

/**
 * Only the unknown fields are combined; accessCode comes from u even when it is empty.
 */
internal fun ListPlanSwitchesForAccessCodeRequestProto.protoMergeImpl(u: Message?): ListPlanSwitchesForAccessCodeRequestProto =
    (u as? ListPlanSwitchesForAccessCodeRequestProto)?.let {
        it.copy(unknownFields = unknownFields + u.unknownFields)
    } ?: this

/**
 * Decoded like the search response: repeated field 1 is appended batch by batch into one lazily
 * created builder.
 */
internal fun ListPlanSwitchesForAccessCodeResponseProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): ListPlanSwitchesForAccessCodeResponseProto {
    var result: ListWithSize.Builder<PlanSwitchProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> result = (result ?: ListWithSize.Builder()).apply { this.addAll((_fieldValue as Sequence<PlanSwitchProto>)) }
        }
    }
    return ListPlanSwitchesForAccessCodeResponseProto(
        ListWithSize.Builder.fixed(result),
        unknownFields
    )
}

/**
 * Concatenates the receiver's plan switches followed by u's, keeping any duplicates.
 */
internal fun ListPlanSwitchesForAccessCodeResponseProto.protoMergeImpl(u: Message?): ListPlanSwitchesForAccessCodeResponseProto =
    (u as? ListPlanSwitchesForAccessCodeResponseProto)?.let {
        it.copy(
            result = result + u.result,
            unknownFields = unknownFields + u.unknownFields
        )
    } ?: this

/**
 * The message declares no fields of its own, so the callback discards every field number and the
 * message carries only what readMessage returns as unknownFields.
 */
internal fun PlanSwitchFacilitatorEnumProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): PlanSwitchFacilitatorEnumProto {

    val unknownFields = u.readMessage(this) { _, _ -> Unit }
    return PlanSwitchFacilitatorEnumProto(unknownFields)
}

/**
 * With no declared fields to merge, the result is u's copy carrying both sides' unknown fields.
 */
internal fun PlanSwitchFacilitatorEnumProto.protoMergeImpl(u: Message?): PlanSwitchFacilitatorEnumProto =
    (u as? PlanSwitchFacilitatorEnumProto)?.let {
        it.copy(unknownFields = unknownFields + u.unknownFields)
    } ?: this
