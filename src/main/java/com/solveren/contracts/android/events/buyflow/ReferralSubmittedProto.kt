/*
 * Models a referral-submitted buy-flow event as an immutable protobuf message for the pbandk
 * runtime. The companion's descriptor maps each property to its field number, wire type and JSON
 * name. The runtime uses that table to size, encode, decode and merge instances. Decoding enters
 * through the companion's decodeWith, while merging and sizing go through the instance members.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to null, so ReferralSubmittedProto() is the empty message. Fields the
 * decoder does not recognise are kept in unknownFields, which also takes part in data-class
 * equality.
 */
@Export
data class ReferralSubmittedProto(
    val refereeEmailAddress: String? = null,
    val refereePhoneNumber: String? = null,
    val referralEntryPoint: ReferralEntryPointEnumProto.ReferralEntryPoint? = null,
    val referralMethod: ReferralMethodEnumProto.ReferralMethod? = null,
    val referrerAccessCode: String? = null,
    val referrerGrowthUserId: String? = null,
    val welnovikCampaignId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl to combine this message with another; the merge rules come from
     * the runtime, not from this class.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed by the Message default on first access, then cached for this
     * instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ReferralSubmittedProto> {
        /**
         * A single empty instance, created when first read and then reused.
         */
        val defaultInstance by lazy { ReferralSubmittedProto() }
        /**
         * Each entry passes Companion::descriptor as a reference rather than reading it, because
         * this property is still being initialised at that point. Field numbers 1 to 7 identify
         * values in the binary encoding, so renaming a Kotlin property keeps binary compatibility
         * but renumbering does not. The true passed to each type marks field presence, matching
         * the nullable properties.
         */
        override val descriptor: MessageDescriptor<ReferralSubmittedProto> =
                MessageDescriptor(
                        "noom_contracts.events.buyflow.ReferralSubmittedProto",
                        ReferralSubmittedProto::class,
                        ReferralSubmittedProto
                                .Companion,
                        listOf(FieldDescriptor(ReferralSubmittedProto.Companion::descriptor, "referee_email_address",
                            1,
                        FieldDescriptor.Type.Primitive.String(true),
                        ReferralSubmittedProto::refereeEmailAddress, jsonName = "refereeEmailAddress"),
                        FieldDescriptor(ReferralSubmittedProto.Companion::descriptor, "referee_phone_number", 2,
                        FieldDescriptor.Type.Primitive.String(true),
                        ReferralSubmittedProto::refereePhoneNumber, jsonName = "refereePhoneNumber"),
                        FieldDescriptor(ReferralSubmittedProto.Companion::descriptor, "referral_entry_point", 3,
                        FieldDescriptor.Type.Enum(ReferralEntryPointEnumProto.ReferralEntryPoint.Companion, true),
                        ReferralSubmittedProto::referralEntryPoint, jsonName = "referralEntryPoint"),
                        FieldDescriptor(ReferralSubmittedProto.Companion::descriptor, "referral_method", 4,
                        FieldDescriptor.Type.Enum(ReferralMethodEnumProto.ReferralMethod.Companion, true),
                        ReferralSubmittedProto::referralMethod, jsonName = "referralMethod"), FieldDescriptor(ReferralSubmittedProto.Companion::descriptor, "referrer_access_code", 5,
                        FieldDescriptor.Type.Primitive.String(true),
                        ReferralSubmittedProto::referrerAccessCode, jsonName = "referrerAccessCode"),
                        FieldDescriptor(ReferralSubmittedProto.Companion::descriptor, "referrer_growth_user_id", 6,
                        FieldDescriptor.Type.Primitive.String(true),
                        ReferralSubmittedProto::referrerGrowthUserId, jsonName = "referrerGrowthUserId"),
                        FieldDescriptor(ReferralSubmittedProto.Companion::descriptor, "welnovik_campaign_id", 7,
                        FieldDescriptor.Type.Primitive.String(true),
                        ReferralSubmittedProto::welnovikCampaignId, jsonName = "welnovikCampaignId")))

        /**
         * Delegates to decodeWithImpl, which reads the fields listed in the descriptor from the
         * given decoder.
         */
        override fun decodeWith(u: MessageDecoder): ReferralSubmittedProto = decodeWithImpl(u)
    }
}
