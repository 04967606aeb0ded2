/*
 * Declares an immutable protobuf message on the pbandk runtime with one optional enum field, tier,
 * at wire number 1. The companion object supplies the descriptor that maps the property to its
 * wire number and JSON name, the decode entry point and a shared default instance.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.events.buyflow.TierTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null tier means the field is absent, and hasPresence = true in the descriptor keeps that apart
 * from an explicit enum value.
 */
@Export
public data class MMPSignupCompletedProto(
    public val tier: TierTypeEnumProto.TierType? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): MMPSignupCompletedProto = protoMergeImpl(other)
    /**
     * Computed once on first read and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MMPSignupCompletedProto> {
        public val defaultInstance: MMPSignupCompletedProto by lazy { MMPSignupCompletedProto() }
        override fun decodeWith(u: MessageDecoder): MMPSignupCompletedProto = MMPSignupCompletedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MMPSignupCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPSignupCompletedProto",
                messageClass = MMPSignupCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tier",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TierTypeEnumProto.TierType.Companion, hasPresence = true),
                        jsonName = "tier",
                        value = MMPSignupCompletedProto::tier
                    )
                )
            )
    }
}
