/*
 * Wraps the promotion code request body in an outer protobuf message whose only field is that
 * body. The descriptor marks field 1 as a nested message decoded through the body type's
 * companion. This is how decoding and encoding reach the inner access code and promotion type.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPromotionCodeRequestProto(
    public val body: GetPromotionCodeRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public companion object : Message.Companion<GetPromotionCodeRequestProto> {
        /**
         * Holds body as null, the value the field takes when field 1 is absent.
         */
        public val defaultInstance: GetPromotionCodeRequestProto by lazy { GetPromotionCodeRequestProto() }
        public override fun decodeWith(u: MessageDecoder): GetPromotionCodeRequestProto = GetPromotionCodeRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPromotionCodeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.GetPromotionCodeRequestProto",
                messageClass = GetPromotionCodeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GetPromotionCodeRequestBodyProto
                        ),
                        jsonName = "body",
                        value = GetPromotionCodeRequestProto::body
                    )
                )
            )
    }

    /**
     * Returns the merge result as a new GetPromotionCodeRequestProto and leaves this immutable
     * instance unchanged.
     */
    public override operator fun plus(other: Message?): GetPromotionCodeRequestProto = protoMergeImpl(other)
    /**
     * Cached on first read, so the size is computed once per instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }
}
