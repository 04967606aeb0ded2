/*
 * Defines an immutable pbandk protobuf message for a promotion card with one optional limit on
 * impressions. Encoding and JSON use the field metadata in the companion's descriptor, and
 * decoding and merging go to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null impressionLimit means the field is absent, so an explicit 0 stays distinct from unset.
 */
@Export
public data class PromotionCardConstraintsProto(
    public val impressionLimit: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PromotionCardConstraintsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PromotionCardConstraintsProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which holds because every field is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PromotionCardConstraintsProto> {
        /**
         * All fields are left at their defaults, so impressionLimit is null here.
         */
        public val defaultInstance: PromotionCardConstraintsProto by lazy { PromotionCardConstraintsProto() }

        override fun decodeWith(u: MessageDecoder): PromotionCardConstraintsProto = PromotionCardConstraintsProto.decodeWithImpl(u)

        /**
         * hasPresence = true makes the field optional on the wire. messageDescriptor takes a
         * property reference because the descriptor is still being built when each field is
         * declared.
         */
        override val descriptor: MessageDescriptor<PromotionCardConstraintsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PromotionCardConstraintsProto",
                messageClass = PromotionCardConstraintsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "impression_limit",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "impressionLimit",
                        value = PromotionCardConstraintsProto::impressionLimit
                    )
                )
            )
    }
}
