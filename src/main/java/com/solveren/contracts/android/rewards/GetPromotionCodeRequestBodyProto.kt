/*
 * Defines a pbandk protobuf request body that carries an access code string and a promotion type
 * enum. The companion's descriptor maps each property to its wire number and JSON name. Decoding,
 * merging and size calculation all work from that descriptor.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPromotionCodeRequestBodyProto(
    public val accessCode: String = "",
    public val promotionType: PromotionTypeProto.Value = PromotionTypeProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public companion object : Message.Companion<GetPromotionCodeRequestBodyProto> {
        public val defaultInstance: GetPromotionCodeRequestBodyProto by lazy { GetPromotionCodeRequestBodyProto() }
        public override fun decodeWith(u: MessageDecoder): GetPromotionCodeRequestBodyProto = GetPromotionCodeRequestBodyProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 are the wire tags, so changing them breaks reading of messages
         * that are already encoded. jsonName sets the key used in the JSON form. this::descriptor
         * is passed as a reference because the descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<GetPromotionCodeRequestBodyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.GetPromotionCodeRequestBodyProto",
                messageClass = GetPromotionCodeRequestBodyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetPromotionCodeRequestBodyProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "promotion_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = PromotionTypeProto.Value
                        ),
                        jsonName = "promotionType",
                        value = GetPromotionCodeRequestBodyProto::promotionType
                    )
                )
            )
    }

    /**
     * Merges another message into this one and returns the result as a new instance.
     */
    public override operator fun plus(other: Message?): GetPromotionCodeRequestBodyProto = protoMergeImpl(other)
    /**
     * Computed on first read and then cached, which is sound because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }
}
