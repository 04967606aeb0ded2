/*
 * Protobuf message holding one string, code, at field number 1, for the pbandk runtime. The
 * companion's descriptor binds field 1 to the code property, and the generated helpers behind
 * decodeWith and plus work from that descriptor. Instances never change, so their encoded size can
 * be cached.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPromotionCodeResponseProto(
    val code: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetPromotionCodeResponseProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which holds because the fields never change;
     * copy() builds a new object with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPromotionCodeResponseProto> {
        val defaultInstance: GetPromotionCodeResponseProto by lazy { GetPromotionCodeResponseProto() }

        override fun decodeWith(u: MessageDecoder): GetPromotionCodeResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPromotionCodeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.GetPromotionCodeResponseProto",
                messageClass = GetPromotionCodeResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "code",
                            value = GetPromotionCodeResponseProto::code
                        )
                    )
                }
            )
    }
}
