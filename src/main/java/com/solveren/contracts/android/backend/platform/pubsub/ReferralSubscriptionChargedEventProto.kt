/*
 * Defines a protobuf message, handled through pbandk, for a referral subscription charge event
 * with five optional fields: referee access code, referrer email, referrer name, reward id and
 * referrer access code. The companion object's descriptor ties each property to a field number and
 * wire type, and pbandk relies on it to encode the message, to decode it through decodeWith and to
 * merge messages through plus. Any field that the descriptor does not list is held in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import kotlin.collections.emptyMap
import pbandk.Export

@Export
data class ReferralSubscriptionChargedEventProto(
    @Suppress("RedundantVisibilityModifier")
    public val refereeAccessCode: String? = null,
    @Suppress("RedundantVisibilityModifier")
    public val referrerEmail: String? = null,
    @Suppress("RedundantVisibilityModifier")
    public val referrerName: String? = null,
    @Suppress("RedundantVisibilityModifier")
    public val rewardId: Int? = null,
    @Suppress("RedundantVisibilityModifier")
    public val referrerAccessCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Merging goes through protoMergeImpl and returns a new instance rather than changing this
     * one. The signature accepts a null other.
     */
    override operator fun plus(other: pbandk.Message?): ReferralSubscriptionChargedEventProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and then cached. This holds because every
     * property is a val, so nothing can change the size after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ReferralSubscriptionChargedEventProto> {
        /**
         * Built lazily with every field null and an empty unknownFields map.
         */
        val defaultInstance by lazy { ReferralSubscriptionChargedEventProto() }
        /**
         * Reads the fields from the decoder through decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ReferralSubscriptionChargedEventProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 and their types fix the wire format, so changing one breaks
         * already-encoded messages, while renaming a Kotlin property does not. Each hasPresence =
         * true matches a nullable property, so a field that was never set stays null instead of
         * becoming an empty string or zero. Only referee_access_code carries options, and they are
         * stored as raw unknown-field bytes under number 1024.
         */
        override val descriptor: pbandk.MessageDescriptor<ReferralSubscriptionChargedEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.ReferralSubscriptionChargedEventProto",
                messageClass = ReferralSubscriptionChargedEventProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referee_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "referee_access_code",
                        value = ReferralSubscriptionChargedEventProto::refereeAccessCode,
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1))))))
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referrer_email",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "referrer_email",
                        value = ReferralSubscriptionChargedEventProto::referrerEmail
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referrer_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "referrer_name",
                        value = ReferralSubscriptionChargedEventProto::referrerName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reward_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "reward_id",
                        value = ReferralSubscriptionChargedEventProto::rewardId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referrer_access_code",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "referrer_access_code",
                        value = ReferralSubscriptionChargedEventProto::referrerAccessCode
                    )
                )
            )
    }
}
