/*
 * Models a protobuf message with a name and a uuid string for the pbandk runtime. The data class
 * holds the values plus any unknown fields kept from decoding. The companion's descriptor lists
 * each field's number, type, JSON name and getter. Sizing, merging and decoding go through pbandk
 * helpers that read this descriptor, so the field list decides the wire format.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EdibleProto(
    val name: String = "",
    val uuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EdibleProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EdibleProto> get() = Companion.descriptor
    /**
     * Computed once on first read and then cached, which is sound because every property is an
     * immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<EdibleProto> {
        val defaultInstance: EdibleProto by lazy { EdibleProto() }

        override val descriptor: MessageDescriptor<EdibleProto> = MessageDescriptor(
            fullName = "noom_contracts.food.EdibleProto",
            messageClass = EdibleProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // Encoded bytes identify values by field number, not by name, so numbers 1 and 2
                // must stay fixed for data that is already encoded to keep decoding correctly.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = EdibleProto::name
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "uuid",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "uuid",
                        value = EdibleProto::uuid
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): EdibleProto = EdibleProto.decodeWithImpl(u)
    }
}
