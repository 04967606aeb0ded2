/*
 * Null-default, merge and decode helpers for two pbandk messages: a wrapper around one optional
 * enum value, and a request holding a patient id plus a repeated list of those wrappers. The
 * decoders gather fields from the MessageDecoder callback into local variables and keep unmatched
 * field numbers as unknown fields, then build the message. The merges return the receiver
 * unchanged unless plus has the same type.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import kotlin.sequences.Sequence

@Export
@JsName("doOrDefaultMedTaskEnumProto")
fun MedTaskEnumProto?.orDefault(): MedTaskEnumProto = this ?: MedTaskEnumProto.defaultInstance

/**
 * The value from plus wins unless it is null. Unknown fields are joined with Map +, so a key
 * present in both maps takes the entry from plus.
 */
internal fun MedTaskEnumProto.protoMergeImpl(plus: Message?): MedTaskEnumProto = (plus as? MedTaskEnumProto)?.let {
    it.copy(
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MedTaskEnumProto.Companion.decodeWithImpl(u: MessageDecoder): MedTaskEnumProto {
    var value: MedTaskEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as MedTaskEnumProto.Value
        }
    }

    return MedTaskEnumProto(value, unknownFields)
}

@Export
@JsName("doOrDefaultCreateMedTasksRequestProto")
fun CreateMedTasksRequestProto?.orDefault(): CreateMedTasksRequestProto = this ?: CreateMedTasksRequestProto.defaultInstance

// Repeated fields are concatenated; the patient id of the merged message is kept.
internal fun CreateMedTasksRequestProto.protoMergeImpl(plus: Message?): CreateMedTasksRequestProto = (plus as? CreateMedTasksRequestProto)?.let {
    // Because the copy is made from plus, any field not listed here, such as patientId, comes from
    // plus.
    it.copy(
        medTasks = medTasks + plus.medTasks,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CreateMedTasksRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateMedTasksRequestProto {
    var patientId = ""
    var medTasks: ListWithSize.Builder<MedTaskEnumProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> patientId = fieldValue as String
            // Each occurrence of the repeated field appends to the same builder.
            2 -> medTasks = (medTasks ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<MedTaskEnumProto> }
        }
    }

    // medTasks is still null here if field 2 never appeared.
    return CreateMedTasksRequestProto(patientId, ListWithSize.Builder.fixed(medTasks), unknownFields)
}
