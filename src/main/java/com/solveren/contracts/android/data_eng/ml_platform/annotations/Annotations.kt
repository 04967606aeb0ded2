/*
 * Attaches an MlFieldOptionsProto to protobuf field options as extension number 80000, so that a
 * schema field can carry ML flags. It also supplies the merge and decode routines that
 * MlFieldOptionsProto's plus and decodeWith delegate to.
 */
package com.solveren.contracts.android.data_eng.ml_platform.annotations

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldOptions

@Export
val mlFieldProperties = FieldDescriptor(
    messageDescriptor = FieldOptions.Companion::descriptor,
    name = "ml_field_properties",
    number = 80000,
    type = FieldDescriptor.Type.Message(messageCompanion = MlFieldOptionsProto),
    jsonName = "mlFieldProperties",
    value = FieldOptions::mlFieldProperties
)

/**
 * The result is null when the options carry no extension 80000; orDefault turns that into the
 * shared default.
 */
val FieldOptions.mlFieldProperties: MlFieldOptionsProto?
    get() = getExtension(com.solveren.contracts.android.data_eng.ml_platform.annotations.mlFieldProperties)

@Export
@JsName("orDefaultForMlFieldOptionsProto")
fun MlFieldOptionsProto?.orDefault(): MlFieldOptionsProto = this ?: MlFieldOptionsProto.defaultInstance

/**
 * Given another MlFieldOptionsProto, the result takes that message's isAccessCode and joins both
 * unknown-field maps, with the other's entry winning on the same number. A null or any other
 * message type returns this unchanged.
 */
internal fun MlFieldOptionsProto.protoMergeImpl(plus: Message?): MlFieldOptionsProto =
    (plus as? MlFieldOptionsProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun MlFieldOptionsProto.Companion.decodeWithImpl(u: MessageDecoder): MlFieldOptionsProto {
    var isAccessCode = false

    // Field 1 sets the flag, and if field 1 repeats, the last value read is kept. Other numbers
    // fall through the when and come back in the unknown-field map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isAccessCode = _fieldValue as Boolean
        }
    }

    return MlFieldOptionsProto(isAccessCode, unknownFields)
}
