/*
 * A pbandk protobuf message holding a kudo type's numeric id, message text and image URL. The
 * companion's descriptor lists the three fields with their wire numbers 1 to 3 and JSON names.
 * pbandk uses this list to encode, decode and merge the message, and decodeWith and plus delegate
 * to decodeWithImpl and protoMergeImpl. unknownFields keeps entries the descriptor does not list.
 */
package com.solveren.contracts.android.backend.supporters

import pbandk.Export

@Export
public data class KudoTypeProto(
    val id: Int = 0,
    val message: String = "",
    val imageUrl: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): KudoTypeProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<KudoTypeProto> get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<KudoTypeProto> {
        /**
         * Built lazily with every field at its default: id 0, empty strings and no unknown fields.
         */
        public val defaultInstance: KudoTypeProto by lazy { KudoTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): KudoTypeProto = KudoTypeProto.decodeWithImpl(u)

        /**
         * The proto field name image_url differs from its JSON name imageUrl, so both are given.
         */
        override val descriptor: pbandk.MessageDescriptor<KudoTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.supporters.KudoTypeProto",
                messageClass = KudoTypeProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "id",
                        value = KudoTypeProto::id
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = KudoTypeProto::message
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_url",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "imageUrl",
                        value = KudoTypeProto::imageUrl
                    )
                )
            )
    }
}
