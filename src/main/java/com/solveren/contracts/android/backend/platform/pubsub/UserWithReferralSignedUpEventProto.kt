/*
 * Holds an immutable protobuf message for a sign-up made with a referral, carrying an optional
 * access code, referral code and reward id, plus unrecognised wire fields in unknownFields. Its
 * shape matches the unenrollment event: the companion's descriptor maps each property to its wire
 * number and JSON name. The pbandk runtime uses that mapping to encode, decode and merge, so a
 * property added to the constructor also needs a FieldDescriptor here, or it is left out of those
 * operations.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.UnknownField

@Export
data class UserWithReferralSignedUpEventProto(
    val accessCode: String? = null,
    val referralCode: String? = null,
    val rewardId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes to protoMergeImpl and yields a message to use in place of this one, since this
     * instance cannot be changed.
     */
    override operator fun plus(other: pbandk.Message?) =
        protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Size is computed once and cached, which is sound only because the data class holds vals
     * alone.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UserWithReferralSignedUpEventProto> {
        /**
         * All-defaults instance created on first use: all three fields null and no unknown fields.
         */
        val defaultInstance by lazy { UserWithReferralSignedUpEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) =
            UserWithReferralSignedUpEventProto.decodeWithImpl(u)

        /**
         * Property references (this::descriptor) let each field point back at a descriptor that
         * has not been assigned yet. With presence on, rewardId null means "not sent" while 0 is a
         * real value, so a sender with reward 0 still writes field 3. The access_code entry keeps
         * an extra option as raw unknown-field data; referral_code and reward_id carry none.
         */
        override val descriptor: pbandk.MessageDescriptor<UserWithReferralSignedUpEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.UserWithReferralSignedUpEventProto",
                messageClass = UserWithReferralSignedUpEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        number = 1,
                        value = UserWithReferralSignedUpEventProto::accessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1024 to pbandk.UnknownField(
                                    1024,
                                    listOf(pbandk.UnknownField.Value(wireType = 2, rawBytes = byteArrayOf()))
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "referral_code",
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "referralCode",
                        number = 2,
                        value = UserWithReferralSignedUpEventProto::referralCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reward_id",
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "rewardId",
                        number = 3,
                        value = UserWithReferralSignedUpEventProto::rewardId
                    )
                )
            )
    }
}
