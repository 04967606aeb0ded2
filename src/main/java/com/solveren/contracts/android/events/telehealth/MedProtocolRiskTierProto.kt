/*
 * Protobuf message that pairs an access code string (field 1) with a risk tier from
 * MedProtocolRiskTierLevelEnumProto.Value (field 2). The companion's descriptor records each
 * field's number, type, JSON name and getter. plus and decodeWith pass this class to pbandk's
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class MedProtocolRiskTierProto(
    val accessCode: String = "",
    val riskTier: MedProtocolRiskTierLevelEnumProto.Value = MedProtocolRiskTierLevelEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedProtocolRiskTierProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedProtocolRiskTierProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read; fields are vals, so a changed message is a new
     * instance from copy.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedProtocolRiskTierProto> {
        override val descriptor: MessageDescriptor<MedProtocolRiskTierProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.MedProtocolRiskTierProto",
            messageCompanion = this,
            messageClass = MedProtocolRiskTierProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = MedProtocolRiskTierProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "risk_tier",
                    number = 2,
                    type = FieldDescriptor.Type.Enum<MedProtocolRiskTierLevelEnumProto.Value>(
                        enumCompanion = MedProtocolRiskTierLevelEnumProto.Value,
                        hasPresence = false
                    ),
                    jsonName = "riskTier",
                    value = MedProtocolRiskTierProto::riskTier
                )
            )
        )
        override fun decodeWith(u: MessageDecoder) = MedProtocolRiskTierProto.decodeWithImpl(u)
        /**
         * Same as a message with accessCode "" and riskTier UNKNOWN.
         */
        val defaultInstance: MedProtocolRiskTierProto by lazy { MedProtocolRiskTierProto() }
    }
}
