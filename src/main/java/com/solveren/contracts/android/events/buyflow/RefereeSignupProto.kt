/*
 * Defines a pbandk protobuf message for a referee signup event, with four optional fields: promo
 * code, referee access code, growth user id and referral method. The companion's descriptor maps
 * each property to its wire number, proto name and JSON name. Generic pbandk code reads that
 * descriptor to encode, size and merge instances. Decoding and merging go through decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Null means the field is absent, because every descriptor sets hasPresence = true, so an empty
 * string stays distinct from an unset one; unknownFields keeps any tags this schema does not
 * define.
 */
@Export
data class RefereeSignupProto(
    val promoCode: String? = null,
    val refereeAccessCode: String? = null,
    val refereeGrowthUserId: String? = null,
    val referralMethod: ReferralMethodEnumProto.ReferralMethod? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access; since every property is a val, the cached size stays valid
     * for the instance's lifetime.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RefereeSignupProto> {
        override val descriptor: MessageDescriptor<RefereeSignupProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.RefereeSignupProto",
            messageClass = RefereeSignupProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<RefereeSignupProto, *>>(4) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "promo_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "promoCode",
                        value = RefereeSignupProto::promoCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referee_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "refereeAccessCode",
                        value = RefereeSignupProto::refereeAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referee_growth_user_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "refereeGrowthUserId",
                        value = RefereeSignupProto::refereeGrowthUserId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referral_method",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = ReferralMethodEnumProto.ReferralMethod,
                            hasPresence = true
                        ),
                        jsonName = "referralMethod",
                        value = RefereeSignupProto::referralMethod
                    )
                )
            }
        )

        /**
         * An instance with every field null and no unknown fields.
         */
        val defaultInstance: RefereeSignupProto by lazy { RefereeSignupProto() }

        override fun decodeWith(u: MessageDecoder): RefereeSignupProto = decodeWithImpl(u)
    }
}
