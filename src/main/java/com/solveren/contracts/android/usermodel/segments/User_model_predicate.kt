/*
 * Supports pbandk decoding, merging and null-defaulting for UserModelPredicateProto and its nested
 * FirstOrderPredicate, FirstOrderOperator, SecondOrderPredicate and SecondOrderOperator messages.
 * None of the decoders recognises a field number. Each one gives readMessage a callback that
 * ignores every field, so all input survives only as unknown fields passed to the constructor.
 * Merging therefore only has unknown fields to combine. The orDefault extensions turn null into
 * the type's shared default instance and are exported to JavaScript under their JsName.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Passing the companion tells readMessage which message type is being read; what the decoder
 * cannot place is returned as unknownFields.
 */
internal fun UserModelPredicateProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelPredicateProto {
        // The empty callback means no field is assigned, so the returned unknown fields are the
        // whole decoded content.
        val unknownFields = u.readMessage(this) { _, _ -> }
        return UserModelPredicateProto(unknownFields)
}

/**
 * Null maps to defaultInstance, and a non-null value comes back unchanged, so callers need no null
 * checks.
 */
@Export
@JsName("UserModelPredicateProto_OrDefault")
public fun UserModelPredicateProto?.orDefault(): UserModelPredicateProto = this ?: UserModelPredicateProto.defaultInstance
/**
 * If plus is a UserModelPredicateProto, the result is a copy of plus whose unknown fields join
 * both sides. If plus is null or another message type, the safe cast yields null and the receiver
 * is returned as is.
 */
internal fun UserModelPredicateProto.protoMergeImpl(plus: Message?): UserModelPredicateProto = (plus as? UserModelPredicateProto)?.let {
        // The receiver's map sits left of +, so for a field number present on both sides, plus's
        // entry is kept.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
@Export
@JsName("UserModelPredicateProto_FirstOrderPredicate_OrDefault")
public fun UserModelPredicateProto.FirstOrderPredicate?.orDefault(): UserModelPredicateProto.FirstOrderPredicate = this ?: UserModelPredicateProto.FirstOrderPredicate.defaultInstance
/**
 * The nested FirstOrderPredicate also declares no known fields, so it is decoded the same way as
 * the top-level message.
 */
internal fun UserModelPredicateProto.FirstOrderPredicate.Companion.decodeWithImpl(u: MessageDecoder): UserModelPredicateProto.FirstOrderPredicate {
        val unknownFields = u.readMessage(this) { _, _ -> }
        return UserModelPredicateProto.FirstOrderPredicate(unknownFields)
}

@Export
@JsName("UserModelPredicateProto_FirstOrderPredicate_FirstOrderOperator_OrDefault")
public fun UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator?.orDefault(): UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator = this ?: UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.defaultInstance
internal fun UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.Companion.decodeWithImpl(u: MessageDecoder): UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator {
        val unknownFields = u.readMessage(this) { _, _ -> }
        return UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator(unknownFields)
}

@Export
@JsName("UserModelPredicateProto_SecondOrderPredicate_OrDefault")
public fun UserModelPredicateProto.SecondOrderPredicate?.orDefault(): UserModelPredicateProto.SecondOrderPredicate = this ?: UserModelPredicateProto.SecondOrderPredicate.defaultInstance
internal fun UserModelPredicateProto.SecondOrderPredicate.Companion.decodeWithImpl(u: MessageDecoder): UserModelPredicateProto.SecondOrderPredicate {
        val unknownFields = u.readMessage(this) { _, _ -> }
        return UserModelPredicateProto.SecondOrderPredicate(unknownFields)
}

@Export
@JsName("UserModelPredicateProto_SecondOrderPredicate_SecondOrderOperator_OrDefault")
public fun UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator?.orDefault(): UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator = this ?: UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.defaultInstance
/**
 * SecondOrderOperator follows the same pattern: everything read ends up in unknownFields.
 */
internal fun UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.Companion.decodeWithImpl(u: MessageDecoder): UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator {
        val unknownFields = u.readMessage(this) { _, _ -> }
        return UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator(unknownFields)
}

/**
 * The nested merges mirror the top-level one: a null or mismatched plus leaves the receiver, and
 * otherwise plus wins with the unknown fields joined.
 */
internal fun UserModelPredicateProto.FirstOrderPredicate.protoMergeImpl(plus: Message?): UserModelPredicateProto.FirstOrderPredicate = (plus as? UserModelPredicateProto.FirstOrderPredicate)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
internal fun UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator.protoMergeImpl(plus: Message?): UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator = (plus as? UserModelPredicateProto.FirstOrderPredicate.FirstOrderOperator)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
internal fun UserModelPredicateProto.SecondOrderPredicate.protoMergeImpl(plus: Message?): UserModelPredicateProto.SecondOrderPredicate = (plus as? UserModelPredicateProto.SecondOrderPredicate)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
internal fun UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator.protoMergeImpl(plus: Message?): UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator = (plus as? UserModelPredicateProto.SecondOrderPredicate.SecondOrderOperator)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
