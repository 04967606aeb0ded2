/*
 * Decodes and merges the protobuf event messages of an external integration connection flow, using
 * pbandk, for seven message types. Each type gets three functions. orDefault swaps a null
 * reference for the type's default instance. decodeWithImpl fills local variables from a
 * MessageDecoder and then builds the immutable message in one constructor call. protoMergeImpl
 * overlays a second message of the same type on the receiver and keeps the receiver's id where the
 * other message has none.
 */
package com.solveren.contracts.android.events.app.external_integration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null and the shared defaultInstance otherwise, so callers
 * can read fields without null checks. The JsName gives each of these same-named extensions its
 * own name in JavaScript, where overloads that differ only by receiver type would clash.
 */
@Export
@JsName(name = "orDefaultExternalIntegrationHomeScreenPromptViewedProto")
public fun ExternalIntegrationHomeScreenPromptViewedProto?.orDefault(): ExternalIntegrationHomeScreenPromptViewedProto
    = this ?: ExternalIntegrationHomeScreenPromptViewedProto.defaultInstance

/**
 * Builds the message in one pass. readMessage calls the lambda once per decoded field and each
 * call overwrites a local, so if a field number appears twice the last value wins. A field that is
 * absent from the input keeps its starting value.
 */
internal fun ExternalIntegrationHomeScreenPromptViewedProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): ExternalIntegrationHomeScreenPromptViewedProto {
    // The starting values match what an absent field means: enum value 0, and a null id that is
    // passed to the constructor as is.
    var integration_type = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    var externalIntegrationId: String? = null
    // readMessage returns the fields this type does not declare, and they go into the constructor
    // so they stay with the message. Numbers missing from the when branch are ignored by the
    // lambda.
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Each cast assumes the decoder yields the Kotlin type declared for that field number.
            // A mismatch throws ClassCastException.
            1 -> integration_type = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
            2 -> externalIntegrationId = fieldVal as String
        }
    }
    return ExternalIntegrationHomeScreenPromptViewedProto(
		integration_type, 
		externalIntegrationId,
		unknownFields = unknownFields
	)
}

/**
 * If plus is null or another message type, the safe cast fails and the receiver is returned
 * unchanged. Otherwise the result is a copy of plus with two fields patched.
 */
internal fun ExternalIntegrationHomeScreenPromptViewedProto.protoMergeImpl(plus: Message?): ExternalIntegrationHomeScreenPromptViewedProto = (plus as? ExternalIntegrationHomeScreenPromptViewedProto)?.let {
    // it is plus, so integration_type always comes from plus, even when plus holds 0: this with
    // type 2 merged with plus with type 0 gives 0. Only externalIntegrationId falls back: plus
    // null with this "x" gives "x", and plus "y" gives "y". The unknown fields of both are joined
    // with +.
    it.copy(
	    externalIntegrationId = plus.externalIntegrationId ?: this.externalIntegrationId,
	unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName(name = "orDefaultExternalIntegrationHomeScreenPromptButtonTappedProto")
public fun ExternalIntegrationHomeScreenPromptButtonTappedProto?.orDefault(): ExternalIntegrationHomeScreenPromptButtonTappedProto
    = this ?: ExternalIntegrationHomeScreenPromptButtonTappedProto.defaultInstance

@Export
@JsName(name = "orDefaultExternalIntegrationConnectInstructionViewedProto")
public fun ExternalIntegrationConnectInstructionViewedProto?.orDefault(): ExternalIntegrationConnectInstructionViewedProto
    = this ?: ExternalIntegrationConnectInstructionViewedProto.defaultInstance

@Export
@JsName(name = "orDefaultExternalIntegrationConnectionStatusFallbackTappedProto")
public fun ExternalIntegrationConnectionStatusFallbackTappedProto?.orDefault(): ExternalIntegrationConnectionStatusFallbackTappedProto
    = this ?: ExternalIntegrationConnectionStatusFallbackTappedProto.defaultInstance

@Export
@JsName(name = "orDefaultExternalIntegrationConnectionStatusRetryTappedProto")
public fun ExternalIntegrationConnectionStatusRetryTappedProto?.orDefault(): ExternalIntegrationConnectionStatusRetryTappedProto
    = this ?: ExternalIntegrationConnectionStatusRetryTappedProto.defaultInstance

@Export
@JsName(name = "orDefaultExternalIntegrationConnectInstructionConnectTappedProto")
public fun ExternalIntegrationConnectInstructionConnectTappedProto?.orDefault(): ExternalIntegrationConnectInstructionConnectTappedProto
    = this ?: ExternalIntegrationConnectInstructionConnectTappedProto.defaultInstance

@Export
@JsName(name = "orDefaultExternalIntegrationConnectionStatusViewedProto")
public fun ExternalIntegrationConnectionStatusViewedProto?.orDefault(): ExternalIntegrationConnectionStatusViewedProto
    = this ?: ExternalIntegrationConnectionStatusViewedProto.defaultInstance

internal fun ExternalIntegrationHomeScreenPromptButtonTappedProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): ExternalIntegrationHomeScreenPromptButtonTappedProto {
    var integration_type = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    // This message places button_name at field 2, so its id moves to field 3. Renumbering would
    // break decoding of existing payloads.
    var button_name = ExternalIntegrationHomeScreenPromptButtonTappedProto.HomeScreenPromptButtonName.fromValue(0)
    var externalIntegrationId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> integration_type = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
            2 -> button_name = fieldVal as ExternalIntegrationHomeScreenPromptButtonTappedProto.HomeScreenPromptButtonName
            3 -> externalIntegrationId = fieldVal as String
        }
    }
    return ExternalIntegrationHomeScreenPromptButtonTappedProto(
		integration_type, button_name, 
		externalIntegrationId,
		unknownFields = unknownFields
	)
}

/**
 * Same rule as the merge above: plus's button_name replaces the receiver's, and only a null id in
 * plus falls back to the receiver's.
 */
internal fun ExternalIntegrationHomeScreenPromptButtonTappedProto.protoMergeImpl(plus: Message?): ExternalIntegrationHomeScreenPromptButtonTappedProto = (plus as? ExternalIntegrationHomeScreenPromptButtonTappedProto)?.let {
    it.copy(
	    externalIntegrationId = plus.externalIntegrationId ?: this.externalIntegrationId,
	unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
internal fun ExternalIntegrationConnectInstructionViewedProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): ExternalIntegrationConnectInstructionViewedProto {
    var integration_type = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    // has_followed_instructions defaults to false when field 2 is absent, so a decoded false
    // cannot be told apart from an omitted field.
    var has_followed_instructions = false
    var externalIntegrationId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> integration_type = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
            2 -> has_followed_instructions = fieldVal as Boolean
            3 -> externalIntegrationId = fieldVal as String
        }
    }
    return ExternalIntegrationConnectInstructionViewedProto(
		integration_type, has_followed_instructions, 
		externalIntegrationId,
		unknownFields = unknownFields
	)
}

internal fun ExternalIntegrationConnectInstructionConnectTappedProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): ExternalIntegrationConnectInstructionConnectTappedProto {
    var integration_type = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    var externalIntegrationId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> integration_type = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
            2 -> externalIntegrationId = fieldVal as String
        }
    }
    return ExternalIntegrationConnectInstructionConnectTappedProto(
		integration_type, 
		externalIntegrationId,
		unknownFields = unknownFields
	)
}

/**
 * Merge for the connect-tapped event. Plus wins for integration_type and the id falls back to the
 * receiver's when plus's is null.
 */
internal fun ExternalIntegrationConnectInstructionConnectTappedProto.protoMergeImpl(plus: Message?): ExternalIntegrationConnectInstructionConnectTappedProto = (plus as? ExternalIntegrationConnectInstructionConnectTappedProto)?.let {
    it.copy(
	    externalIntegrationId = plus.externalIntegrationId ?: this.externalIntegrationId,
	unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Merge for the instruction-viewed event. plus's has_followed_instructions replaces the receiver's
 * even when it is false, since only the id falls back.
 */
internal fun ExternalIntegrationConnectInstructionViewedProto.protoMergeImpl(plus: Message?): ExternalIntegrationConnectInstructionViewedProto = (plus as? ExternalIntegrationConnectInstructionViewedProto)?.let {
    it.copy(
	    externalIntegrationId = plus.externalIntegrationId ?: this.externalIntegrationId,
	unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Both booleans come from plus, so merging a receiver with has_connected true and a plus with
 * false yields false.
 */
internal fun ExternalIntegrationConnectionStatusViewedProto.protoMergeImpl(plus: Message?): ExternalIntegrationConnectionStatusViewedProto = (plus as? ExternalIntegrationConnectionStatusViewedProto)?.let {
    it.copy(
	    externalIntegrationId = plus.externalIntegrationId ?: this.externalIntegrationId,
	unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
/**
 * Four fields here. Both flags start false, and the id sits at field 4.
 */
internal fun ExternalIntegrationConnectionStatusViewedProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): ExternalIntegrationConnectionStatusViewedProto {
    var integration_type = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    var has_connected = false
    var was_from_retry = false
    var externalIntegrationId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> integration_type = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
            2 -> has_connected = fieldVal as Boolean
            // was_from_retry is field 3, separate from has_connected at field 2. Swapping these
            // branches would silently exchange the flags.
            3 -> was_from_retry = fieldVal as Boolean
            4 -> externalIntegrationId = fieldVal as String
        }
    }
    return ExternalIntegrationConnectionStatusViewedProto(
		integration_type, has_connected, 
		was_from_retry, 
		externalIntegrationId,
		unknownFields = unknownFields
	)
}

/**
 * Merge for the retry-tapped event. Same shape as the others: plus's fields, the receiver's id
 * only where plus has null.
 */
internal fun ExternalIntegrationConnectionStatusRetryTappedProto.protoMergeImpl(plus: Message?): ExternalIntegrationConnectionStatusRetryTappedProto = (plus as? ExternalIntegrationConnectionStatusRetryTappedProto)?.let {
    it.copy(
	    externalIntegrationId = plus.externalIntegrationId ?: this.externalIntegrationId,
	unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
internal fun ExternalIntegrationConnectionStatusRetryTappedProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): ExternalIntegrationConnectionStatusRetryTappedProto {
    var integration_type = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    var externalIntegrationId: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> integration_type = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
            2 -> externalIntegrationId = fieldVal as String
        }
    }
    return ExternalIntegrationConnectionStatusRetryTappedProto(
		integration_type, 
		externalIntegrationId,
		unknownFields = unknownFields
	)
}

/**
 * This type has no nullable field, so the result equals plus except that the unknown fields of
 * both messages are joined.
 */
internal fun ExternalIntegrationConnectionStatusFallbackTappedProto.protoMergeImpl(plus: Message?): ExternalIntegrationConnectionStatusFallbackTappedProto = (plus as? ExternalIntegrationConnectionStatusFallbackTappedProto)?.let {
    it.copy(
	unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Unlike the other types, this one carries no id and decodes two enum fields.
 */
internal fun ExternalIntegrationConnectionStatusFallbackTappedProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): ExternalIntegrationConnectionStatusFallbackTappedProto {
    var integration_type = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    // otherIntegrationType also starts at enum value 0, so an absent field 2 decodes the same as
    // an explicit 0.
    var otherIntegrationType = ExternalIntegrationEnumsProto.IntegrationType.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> integration_type = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
            2 -> otherIntegrationType = fieldVal as ExternalIntegrationEnumsProto.IntegrationType
        }
    }
    // Both enums are passed by position, integration_type first. Reordering the arguments would
    // swap them.
    return ExternalIntegrationConnectionStatusFallbackTappedProto(integration_type, otherIntegrationType, unknownFields = unknownFields)
}
