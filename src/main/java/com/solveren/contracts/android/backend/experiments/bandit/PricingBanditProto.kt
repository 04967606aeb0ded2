/*
 * Models a three-field protobuf message as an immutable pbandk data class, with empty strings and
 * 0 as defaults. The companion's descriptor maps each property to its field number, wire type and
 * JSON name, and pbandk relies on it for encoding, sizing and JSON. Decoding enters through
 * decodeWith, and merging through plus.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PricingBanditProto(
    val growthUserId: String = "",
    val planDuration: Int = 0,
    val currency: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The merge is delegated to protoMergeImpl, and the result is typed as PricingBanditProto.
     */
    override operator fun plus(other: Message?): PricingBanditProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PricingBanditProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first read and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<PricingBanditProto> {
        /**
         * With hasPresence = false these are proto3 scalars, so an empty string or 0 is treated as
         * unset and reads back as the default.
         */
        override val descriptor: MessageDescriptor<PricingBanditProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.bandit.PricingBanditProto",
            messageClass = PricingBanditProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "growth_user_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "growthUserId",
                    value = PricingBanditProto::growthUserId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "plan_duration",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                    jsonName = "planDuration",
                    value = PricingBanditProto::planDuration
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "currency",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "currency",
                    value = PricingBanditProto::currency
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): PricingBanditProto = decodeWithImpl(u)

        /**
         * Built once on first access, with every field at its default.
         */
        public val defaultInstance: PricingBanditProto by lazy { PricingBanditProto() }
    }
}
