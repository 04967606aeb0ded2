/*
 * Defines an immutable profile message for the pbandk protobuf library: the data class holds the
 * field values, and its companion supplies the descriptor that lists each field's wire number,
 * type, JSON name and getter. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl. The instance and the companion share a single descriptor.
 */
package com.solveren.contracts.android.backend.user.model

import pbandk.Export

/**
 * The two strings default to empty and the other fields default to null, so a no-argument
 * constructor gives the default message; unknownFields keeps entries whose field numbers the
 * descriptor does not list.
 */
@Export
data class NoomProfileProto(
    val accessCode: String = "",
    val name: String = "",
    val banner: NoomProfileBannerProto? = null,
    val age: Int? = null,
    val gender: GenderProto.Value? = null,
    val description: String? = null,
    val profilePictureUrl: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Combines this message with other, which may be null, through protoMergeImpl and returns a
     * new NoomProfileProto rather than changing this one.
     */
    override operator fun plus(other: pbandk.Message?): NoomProfileProto = protoMergeImpl(other)

    /**
     * Computed on first access and then cached; the cache cannot go stale because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the companion's descriptor, so no instance builds its own.
     */
    override val descriptor: pbandk.MessageDescriptor<NoomProfileProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<NoomProfileProto> {
        /**
         * Built on first use with all defaults: empty accessCode and name, and null for everything
         * else.
         */
        val defaultInstance: NoomProfileProto by lazy { NoomProfileProto() }

        /**
         * Entry point for reading a message from a decoder; the work is delegated to
         * decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): NoomProfileProto = decodeWithImpl(u)

        /**
         * Wire numbers follow this list, not the constructor order: banner is declared third but
         * is field 7. access_code and name have no presence, so an empty string cannot be told
         * apart from an unset one. The other scalars have presence, so null means unset. Each
         * field gets this::descriptor as a reference because the descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<NoomProfileProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.user.model.NoomProfileProto",
                messageClass = NoomProfileProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = NoomProfileProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "name",
                        value = NoomProfileProto::name
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "age",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "age",
                        value = NoomProfileProto::age
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.backend.user.model.GenderProto.Value.Companion,
                            hasPresence = true
                        ),
                        jsonName = "gender",
                        value = NoomProfileProto::gender
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "description",
                        value = NoomProfileProto::description
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "profile_picture_url",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "profilePictureUrl",
                        value = NoomProfileProto::profilePictureUrl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "banner",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.user.model.NoomProfileBannerProto.Companion),
                        jsonName = "banner",
                        value = NoomProfileProto::banner
                    )
                )
            )
    }
}
