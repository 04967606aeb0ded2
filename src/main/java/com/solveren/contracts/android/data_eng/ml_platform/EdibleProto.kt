/*
 * Defines a protobuf message holding a string name (field 1) and an optional uuid (field 2),
 * serialized through pbandk. The companion's descriptor tells pbandk how to read each field off an
 * instance when encoding. Decoding runs from decodeWith into decodeWithImpl, which gathers field
 * values into locals and builds one immutable instance at the end.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EdibleProto(
    val name: String = "",
    val uuid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EdibleProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EdibleProto> get() = Companion.descriptor

    /**
     * The size is computed once on first read and then cached; every property is a val, so the
     * cached value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<EdibleProto> {
        override val descriptor: MessageDescriptor<EdibleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.EdibleProto",
                messageClass = EdibleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = EdibleProto::name,
                        jsonName = "name"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = EdibleProto::uuid,
                        jsonName = "uuid"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): EdibleProto {
            return EdibleProto.decodeWithImpl(u)
        }

        /**
         * Every field is left at its default, so name is empty and uuid is null.
         */
        val defaultInstance: EdibleProto by lazy { EdibleProto() }
    }
}

internal fun EdibleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): EdibleProto {
    var name: String = ""
    var uuid: String? = null

    // readMessage calls the lambda for each recognized field in wire order and returns the
    // unrecognized ones as a map; if a field number repeats, the later value overwrites the
    // earlier one.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> uuid = _fieldValue as String
        }
    }

    return EdibleProto(name = name, uuid = uuid, unknownFields = unknownFields)
}

/**
 * The other message's name always replaces this one, while its uuid falls back to this message's
 * when null, e.g. (uuid "x") + (uuid null) keeps "x". A null or non-EdibleProto argument returns
 * this unchanged.
 */
internal fun EdibleProto.protoMergeImpl(plus: pbandk.Message?): EdibleProto = (plus as? EdibleProto)?.let {
    it.copy(
        uuid = it.uuid ?: uuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
