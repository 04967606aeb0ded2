/*
 * Defines a protobuf request message with two optional fields, an Int32 limit and a string cursor
 * slug, which pbandk encodes and decodes. The companion's descriptor ties each field number to its
 * property. The inherited encode, decode and merge machinery works from that descriptor rather
 * than from hand-written code.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetGrantPageRequestProto(
    val limit: Int? = null,
    val cursorSlug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetGrantPageRequestProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; the data class is immutable, so an instance's
     * encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetGrantPageRequestProto> {
        val defaultInstance: GetGrantPageRequestProto by lazy { GetGrantPageRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetGrantPageRequestProto = decodeWithImpl(u)

        /**
         * Both fields have presence, so null leaves a field off the wire, while an explicit 0 or
         * empty string is still sent. Each FieldDescriptor takes a reference to descriptor rather
         * than its value, because the property is not yet assigned while this list is being built.
         */
        override val descriptor: MessageDescriptor<GetGrantPageRequestProto> =
            MessageDescriptor<GetGrantPageRequestProto>(
                fullName = "noom_contracts.rewards.GetGrantPageRequestProto",
                messageClass = GetGrantPageRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "limit",
                        number = 1,
                        type = Type.Primitive.Int32(
                            hasPresence = true
                        ),
                        jsonName = "limit",
                        value = GetGrantPageRequestProto::limit
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cursor_slug",
                        number = 2,
                        type = Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "cursorSlug",
                        value = GetGrantPageRequestProto::cursorSlug
                    )
                )
            )
    }
}
