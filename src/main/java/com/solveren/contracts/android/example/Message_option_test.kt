/*
 * Declares a custom message option, number 55555, that attaches a packed list of SomeEnum values
 * to MessageOptions. It also supplies null-defaulting, decoding and merging helpers for
 * SomeEnumProto and MessageWithOptionProto. Each decode helper reads through readMessage and keeps
 * the unknown fields it returns. Each merge helper returns this when the argument is null or of
 * another type.
 */
package com.solveren.contracts.android.example

@pbandk.Export
val someOption: pbandk.FieldDescriptor<pbandk.wkt.MessageOptions, List<SomeEnumProto.SomeEnum>> = pbandk.FieldDescriptor(
    messageDescriptor = pbandk.wkt.MessageOptions.Companion::descriptor,
    name = "some_option",
    number = 55555,
    type = pbandk.FieldDescriptor.Type.Repeated(
        valueType = pbandk.FieldDescriptor.Type.Enum(SomeEnumProto.SomeEnum.Companion),
        packed = true
    ),
    jsonName = "someOption",
    value = pbandk.wkt.MessageOptions::someOption
)

// Qualified so that the top-level descriptor is used, not this extension property itself
val pbandk.wkt.MessageOptions.someOption get() = getExtension(com.solveren.contracts.android.example.someOption)

/**
 * JsName gives the two orDefault functions distinct exported names, so they don't clash.
 */
@pbandk.JsName("orDefaultSomeEnumProto") @pbandk.Export fun SomeEnumProto?.orDefault() = this ?: SomeEnumProto.defaultInstance

fun SomeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SomeEnumProto {

    // The callback discards every field value it receives, so the result carries only the unknown
    // fields the decoder returns.
    val unknownFields = u.readMessage(SomeEnumProto) { number, fieldValue -> }

    return SomeEnumProto(unknownFields = unknownFields)
}

fun SomeEnumProto.protoMergeImpl(plus: pbandk.Message?): SomeEnumProto = (plus as? SomeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@pbandk.JsName("orDefaultMessageWithOptionProto") @pbandk.Export fun MessageWithOptionProto?.orDefault() = this ?: MessageWithOptionProto.defaultInstance

fun MessageWithOptionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MessageWithOptionProto {
    var id: Int? = null
    var name: String? = null

    val unknownFields = u.readMessage(MessageWithOptionProto) { number, fieldValue ->
        when (number) {
            1 -> id = fieldValue as Int?
            2 -> name = fieldValue as String?
        }
    }

    return MessageWithOptionProto(id = id, name = name, unknownFields = unknownFields)
}

/**
 * Non-null values from plus win, and otherwise this keeps its own. For example, this id 1 with
 * plus id null gives 1, and with plus id 2 gives 2.
 */
fun MessageWithOptionProto.protoMergeImpl(plus: pbandk.Message?): MessageWithOptionProto = (plus as? MessageWithOptionProto)?.let {
    it.copy(
        id = plus.id ?: id,
        name = plus.name ?: name,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
