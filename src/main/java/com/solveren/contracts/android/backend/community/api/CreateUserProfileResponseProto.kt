/*
 * Holds the reply to creating a user profile: one optional profile message under field 1, plus any
 * fields the decoder did not recognize, carried in unknownFields. The companion's descriptor ties
 * field 1, with JSON name userProfile, to the property. Decoding goes through decodeWithImpl and
 * merging through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
public data class CreateUserProfileResponseProto(
    public val userProfile: UserProfileProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CreateUserProfileResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreateUserProfileResponseProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because the data class cannot change
     * after construction; each copy gets its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<CreateUserProfileResponseProto> {
        /**
         * A null userProfile here stands for an absent field 1.
         */
        public val defaultInstance: CreateUserProfileResponseProto by lazy { CreateUserProfileResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CreateUserProfileResponseProto = decodeWithImpl(u)

        /**
         * The property reference this::descriptor defers reading descriptor until later, because
         * the field descriptor is built while this message descriptor is still being assigned.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateUserProfileResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.CreateUserProfileResponseProto",
                messageClass = CreateUserProfileResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_profile",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = UserProfileProto),
                        jsonName = "userProfile",
                        value = CreateUserProfileResponseProto::userProfile
                    )
                )
            )
    }
}
