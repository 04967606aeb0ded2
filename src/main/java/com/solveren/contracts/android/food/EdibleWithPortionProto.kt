/*
 * Models a protobuf message that pairs an optional nested EdibleProto and PortionProto with its
 * own uuid string, for the pbandk runtime. Both nested fields default to null, which means the
 * field is absent. The companion's descriptor gives each field's number and type. The two message
 * fields point at the nested types' companions, so encoding and decoding can descend into them.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EdibleWithPortionProto(
    val edible: EdibleProto? = null,
    val portion: PortionProto? = null,
    val uuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EdibleWithPortionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EdibleWithPortionProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<EdibleWithPortionProto> {
        /**
         * Lazily built instance with both nested messages null and no unknown fields.
         */
        val defaultInstance: EdibleWithPortionProto by lazy { EdibleWithPortionProto() }

        override val descriptor: MessageDescriptor<EdibleWithPortionProto> = MessageDescriptor(
            fullName = "noom_contracts.food.EdibleWithPortionProto",
            messageClass = EdibleWithPortionProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "edible",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = EdibleProto.Companion),
                        jsonName = "edible",
                        value = EdibleWithPortionProto::edible
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "portion",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PortionProto.Companion),
                        jsonName = "portion",
                        value = EdibleWithPortionProto::portion
                    )
                )
                // Number 3 follows the two nested messages, and it must stay fixed so that data
                // that is already encoded still decodes.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "uuid",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "uuid",
                        value = EdibleWithPortionProto::uuid
                    )
                )
            }
        )

        /**
         * Entry point for decoding from the companion; the work is delegated to decodeWithImpl
         * with the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): EdibleWithPortionProto = EdibleWithPortionProto.decodeWithImpl(u)
    }
}
