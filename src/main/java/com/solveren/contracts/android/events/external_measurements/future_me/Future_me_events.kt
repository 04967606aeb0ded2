/*
 * Decodes and merges the FutureMe event messages, and gives each message type a helper that turns
 * null into its default instance. Each decodeWithImpl has the decoder read a message and passes
 * the value for each field number to a lambda, which stores known fields in locals. It then builds
 * the message from those locals plus the unknown fields the decoder returns. Each protoMergeImpl
 * combines the receiver with another message of the same type. It returns the receiver unchanged
 * when the argument is null or of another type.
 */
package com.solveren.contracts.android.events.external_measurements.future_me

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a null message as the shared default instance; the other three orDefault
 * helpers follow the same rule for their own types.
 */
@Export
@JsName("orDefaultFutureMeEventProto")
fun FutureMeEventProto?.orDefault(): FutureMeEventProto = this ?: FutureMeEventProto.defaultInstance

@Export
@JsName("orDefaultSharedPropertiesProto")
fun FutureMeEventProto.SharedPropertiesProto?.orDefault(): FutureMeEventProto.SharedPropertiesProto =
    this ?: FutureMeEventProto.SharedPropertiesProto.defaultInstance

@Export
@JsName("orDefaultFutureMeGeneratedProto")
fun FutureMeGeneratedProto?.orDefault(): FutureMeGeneratedProto = this ?: FutureMeGeneratedProto.defaultInstance

@Export
@JsName("orDefaultFutureMeGeneratedReasonEnumsProto")
fun FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto?.orDefault(): FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto =
    this ?: FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.defaultInstance

internal fun FutureMeEventProto.Companion.decodeWithImpl(decoder: MessageDecoder): FutureMeEventProto {
    var t0: FutureMeEventProto.SharedPropertiesProto? = null
    var t1: FutureMeEventProto.EventType<*>? = null
    // The lambda ignores field numbers other than 1 and 2, and a repeated field keeps the last
    // value read.
    val unknownFields = decoder.readMessage(this) { fieldNumber, aux ->
        when (fieldNumber) {
            1 -> t0 = aux as FutureMeEventProto.SharedPropertiesProto
            2 -> t1 = FutureMeEventProto.EventType.FutureMeGenerated(aux as FutureMeGeneratedProto)
        }
    }
    return FutureMeEventProto(t0, t1, unknownFields)
}

internal fun FutureMeEventProto.protoMergeImpl(plus: Message?): FutureMeEventProto =
    (plus as? FutureMeEventProto)?.let {
        // If both sides hold FutureMeGenerated, their values are combined with +. Otherwise the
        // incoming eventType wins when non-null, else the receiver's stays; for example, own null
        // plus incoming FutureMeGenerated yields the incoming one. sharedProperties is combined
        // via plus when the receiver has one, else taken from the incoming message, and unknown
        // fields are concatenated receiver first.
        copy(
            sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
            eventType = eventType?.let { o1 -> (o1 as? FutureMeEventProto.EventType.FutureMeGenerated)?.let { o2 -> (it.eventType as? FutureMeEventProto.EventType.FutureMeGenerated)?.let { o3 -> FutureMeEventProto.EventType.FutureMeGenerated(o2.value + o3.value) } } } ?: it.eventType ?: eventType,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun FutureMeEventProto.SharedPropertiesProto.Companion.decodeWithImpl(decoder: MessageDecoder): FutureMeEventProto.SharedPropertiesProto {
    // Fields absent from the input keep these initial values.
    var t0: String = ""
	var t1: String = ""
	var t2: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, aux ->
        when (fieldNumber) {
            1 -> t0 = aux as String
			2 -> t1 = aux as String
			3 -> t2 = aux as String
        }
    }
    return FutureMeEventProto.SharedPropertiesProto(t0, t1, t2, unknownFields)
}

internal fun FutureMeEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): FutureMeEventProto.SharedPropertiesProto =
    (plus as? FutureMeEventProto.SharedPropertiesProto)?.let {
        // The incoming message's three strings replace the receiver's outright, whatever they
        // hold; only unknown fields are concatenated.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun FutureMeGeneratedProto.Companion.decodeWithImpl(decoder: MessageDecoder): FutureMeGeneratedProto {
    // The enum starts as fromValue(0) and keeps it when field 1 is absent.
    var t0: FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value = FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNumber, aux ->
        when (fieldNumber) {
            1 -> t0 = aux as FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Value
        }
    }
    return FutureMeGeneratedProto(t0, unknownFields)
}

internal fun FutureMeGeneratedProto.protoMergeImpl(plus: Message?): FutureMeGeneratedProto =
    (plus as? FutureMeGeneratedProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.Companion.decodeWithImpl(decoder: MessageDecoder): FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto {
    // The lambda stores nothing, so this message holds only the unknown fields the decoder
    // returns.
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto(unknownFields)
}

internal fun FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto.protoMergeImpl(plus: Message?): FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto =
    (plus as? FutureMeGeneratedProto.FutureMeGeneratedReasonEnumsProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this
