/*
 * Decodes, merges and null-defaults two request/response message pairs and one nested Body
 * message, using the pbandk runtime. Each decodeWithImpl starts its fields at proto defaults, lets
 * MessageDecoder.readMessage report each known field by number, and passes the unknown fields that
 * readMessage returns into the constructor. Each protoMergeImpl copies the incoming message and
 * joins both sides' unknown fields, combining the nested Body as well. Each orDefault turns a null
 * reference into the type's default instance.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The callback only assigns field 1; if it repeats, the last value read wins, and if it never
 * occurs coach_id stays empty.
 */
internal fun GenerateWeek50ReachedRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateWeek50ReachedRequestProto {
    var coach_id = ""

    val readMessage =
        u.readMessage<GenerateWeek50ReachedRequestProto>(this) { fieldNum, _fieldValue ->
            when (fieldNum) {
                1 -> coach_id = _fieldValue as String
            }
        }
    return GenerateWeek50ReachedRequestProto(coach_id, readMessage)
}

/**
 * JsName gives each exported orDefault its own JavaScript name, because all of them share the
 * Kotlin name orDefault and differ only by receiver type.
 */
@Export @JsName("orDefaultGenerateWeek50ReachedRequestProto")
fun GenerateWeek50ReachedRequestProto?.orDefault(): GenerateWeek50ReachedRequestProto =
    this ?: GenerateWeek50ReachedRequestProto.defaultInstance

@Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
internal fun GenerateWeek50ReachedRequestProto.protoMergeImpl(plus: Message?): GenerateWeek50ReachedRequestProto {
    // A null or differently typed argument returns the receiver unchanged.
    plus as? GenerateWeek50ReachedRequestProto ?: return this
    // The result takes coach_id from plus outright; only unknown fields are combined, and Map
    // addition lets plus's entry win when both hold the same field number.
    return plus.copy(
        unknownFields =  unknownFields + plus.unknownFields
    ) ?: this
}

@Export @JsName("orDefaultCreateDefaultCDUEmploymentRequestProto")
fun CreateDefaultCduEmploymentRequestProto?.orDefault(): CreateDefaultCduEmploymentRequestProto = this ?: CreateDefaultCduEmploymentRequestProto.defaultInstance

@Export @JsName("orDefaultCreateDefaultCDUEmploymentRequestProtoBody")
fun CreateDefaultCduEmploymentRequestProto.Body?.orDefault(): CreateDefaultCduEmploymentRequestProto.Body = this ?: CreateDefaultCduEmploymentRequestProto.Body.defaultInstance

internal fun CreateDefaultCduEmploymentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateDefaultCduEmploymentRequestProto {
    var body: CreateDefaultCduEmploymentRequestProto.Body? = null

    // A repeated field 1 replaces the earlier body rather than merging with it; an absent field 1
    // leaves body null.
    val readMessage = u.readMessage<CreateDefaultCduEmploymentRequestProto>(this) { fieldNum, _fieldValue ->
        if (fieldNum == 1) body = _fieldValue as CreateDefaultCduEmploymentRequestProto.Body
    }

    return CreateDefaultCduEmploymentRequestProto(body, readMessage)
}

// Merges the nested body and combines unknown fields
@Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
internal fun CreateDefaultCduEmploymentRequestProto.protoMergeImpl(plus: Message?): CreateDefaultCduEmploymentRequestProto {
    plus as? CreateDefaultCduEmploymentRequestProto ?: return this
    return plus.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
}

@Export @JsName("orDefaultGenerateWeek50ReachedResponseProto")
fun GenerateWeek50ReachedResponseProto?.orDefault(): GenerateWeek50ReachedResponseProto = this ?: GenerateWeek50ReachedResponseProto.defaultInstance

@Export
@JsName("orDefaultCreateDefaultCDUEmploymentResponseProto")
fun CreateDefaultCduEmploymentResponseProto?.orDefault(): CreateDefaultCduEmploymentResponseProto = this ?: CreateDefaultCduEmploymentResponseProto.defaultInstance

/**
 * employment_id starts empty and is overwritten by each field 1 value.
 */
internal fun CreateDefaultCduEmploymentRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CreateDefaultCduEmploymentRequestProto.Body {
    var employment_id: String = ""

    val readMessage = u.readMessage<CreateDefaultCduEmploymentRequestProto.Body>(this) { fieldNum, _fieldValue ->
        if (fieldNum == 1) employment_id = _fieldValue as String
    }

    return CreateDefaultCduEmploymentRequestProto.Body(employment_id, readMessage)
}

/**
 * The as? cast folds the type check and the copy into one expression; a null or foreign argument
 * falls through the elvis to the unchanged receiver.
 */
internal fun CreateDefaultCduEmploymentRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): CreateDefaultCduEmploymentRequestProto.Body = (plus as? CreateDefaultCduEmploymentRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Both fields are strings and are passed to the constructor in field-number order, ahead of the
 * unknown fields.
 */
internal fun GenerateWeek50ReachedResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateWeek50ReachedResponseProto {
    var coach_client_relationship_id = ""
    var coach_id = ""

    val readMessage =
        u.readMessage<GenerateWeek50ReachedResponseProto>(this) { fieldNum, _fieldValue ->
            when (fieldNum) {
                1 -> coach_client_relationship_id = _fieldValue as String
                2 -> coach_id = _fieldValue as String
            }
        }
    return GenerateWeek50ReachedResponseProto(
        coach_client_relationship_id,
        coach_id,
        readMessage
    )
}

@Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
internal fun GenerateWeek50ReachedResponseProto.protoMergeImpl(plus: Message?): GenerateWeek50ReachedResponseProto {
    // Both ids come from plus; only unknown fields are combined.
    plus as? GenerateWeek50ReachedResponseProto ?: return this
    return plus.copy(
        unknownFields =  unknownFields + plus.unknownFields
    ) ?: this
}

/**
 * success stays false unless field 1 is read, so an absent field and an explicit false decode the
 * same.
 */
internal fun CreateDefaultCduEmploymentResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CreateDefaultCduEmploymentResponseProto {
    var success: Boolean = false

    val readMessage = u.readMessage<CreateDefaultCduEmploymentResponseProto>(this) { fieldNum, _fieldValue ->
        if (fieldNum == 1) success = _fieldValue as Boolean
    }

    return CreateDefaultCduEmploymentResponseProto(success, readMessage)
}

@Suppress("NAMED_ARGUMENTS_NOT_ALLOWED")
internal fun CreateDefaultCduEmploymentResponseProto.protoMergeImpl(plus: Message?): CreateDefaultCduEmploymentResponseProto {
    plus as? CreateDefaultCduEmploymentResponseProto ?: return this
    // The merged message keeps plus's success value whatever this holds.
    return plus.copy(
        unknownFields =  unknownFields + plus.unknownFields
    ) ?: this
}
