/*
 * Defines an immutable protobuf message for a tier upgrade event, with the pbandk runtime reading
 * its field layout from the companion descriptor. Each of the four fields is nullable, so null
 * stands for a field that was never set. Decoding goes through the companion's decodeWith, and
 * merging goes through plus.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Any field number not listed in the descriptor is kept in unknownFields rather than dropped.
 */
@Export
data class TierUpgradeCompletedProto (
    val fromTier: TierTypeEnumProto.TierType? = null,
    val toTier: TierTypeEnumProto.TierType? = null,
    val newForeignPlanId: String? = null,
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, so this method adds no rules of its own.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused, which holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<TierUpgradeCompletedProto> {
        /**
         * The shared default has all four fields null and no unknown fields.
         */
        val defaultInstance by lazy { TierUpgradeCompletedProto() }
        override fun decodeWith(u: MessageDecoder): TierUpgradeCompletedProto = TierUpgradeCompletedProto.decodeWithImpl(u)
        
        /**
         * The wire numbers 1 to 4 and the json names are the compatibility contract, so
         * renumbering a field breaks data encoded earlier.
         */
        override val descriptor: MessageDescriptor<TierUpgradeCompletedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TierUpgradeCompletedProto",
            messageClass = TierUpgradeCompletedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(TierUpgradeCompletedProto.Companion::descriptor, "from_tier", 1, FieldDescriptor.Type.Enum(
                        enumCompanion = TierTypeEnumProto.TierType.Companion, 
                        hasPresence = true
                    )
                    , TierUpgradeCompletedProto::fromTier, jsonName = "fromTier"),
                FieldDescriptor(TierUpgradeCompletedProto.Companion::descriptor, "to_tier", 2, FieldDescriptor.Type.Enum(
                        enumCompanion = TierTypeEnumProto.TierType.Companion, 
                        hasPresence = true
                    )
                    , TierUpgradeCompletedProto::toTier, jsonName = "toTier"),
                FieldDescriptor(TierUpgradeCompletedProto.Companion::descriptor, "new_foreign_plan_id", 3, FieldDescriptor.Type.Primitive.String(
                        hasPresence = true
                    )
                    , TierUpgradeCompletedProto::newForeignPlanId, jsonName = "newForeignPlanId"),
                FieldDescriptor(TierUpgradeCompletedProto.Companion::descriptor, "subscription_id", 4, FieldDescriptor.Type.Primitive.String(
                        hasPresence = true
                    )
                    , TierUpgradeCompletedProto::subscriptionId, jsonName = "subscriptionId")
            )
        )
    }
}
