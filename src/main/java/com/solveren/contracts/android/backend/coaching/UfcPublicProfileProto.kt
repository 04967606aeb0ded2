/*
 * Holds a protobuf message with four string fields, and carries its own pbandk schema so the
 * library can encode, decode, merge and print it. The companion's descriptor lists each field with
 * its wire number, JSON name and a property getter. The instance members route through the
 * companion: descriptor returns the companion's copy, parsing enters through decodeWith, and
 * merging goes through plus. Any leftover data held in unknownFields takes part in equality,
 * hashing and printing, so two messages match only if those leftovers match too.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a default, so calling the constructor with no arguments gives the same empty
 * message that defaultInstance caches.
 */
@Export
public data class UfcPublicProfileProto(
    public val accessCode: String = "",
    public val name: String = "",
    public val description: String = "",
    public val profilePictureUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The return type is narrowed to UfcPublicProfileProto, so callers can chain a + b + c without
     * casting; the actual merging is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?): UfcPublicProfileProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UfcPublicProfileProto>
        get() = UfcPublicProfileProto.descriptor

    /**
     * The size is worked out on first read and then cached. This holds because every constructor
     * property is a val, and a copy() with changed fields gets its own fresh lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Compares all five constructor properties, unknownFields included. The lazy protoSize is left
     * out, so a message whose size has been read still equals one whose size has not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UfcPublicProfileProto) return false
        if (accessCode != other.accessCode) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (profilePictureUrl != other.profilePictureUrl) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Folds the same five properties as equals with the usual 31 multiplier, which keeps hashCode
     * consistent with equals. For example, the empty message hashes to 0, since each empty string
     * and the empty map all contribute 0 at every step.
     */
    override fun hashCode(): Int {
        var result = accessCode.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + profilePictureUrl.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * Strings are printed without quotes, so an empty field shows as accessCode= with nothing
     * after it.
     */
    override fun toString(): String =
        "UfcPublicProfileProto(accessCode=$accessCode, name=$name, description=$description, " +
            "profilePictureUrl=$profilePictureUrl, unknownFields=$unknownFields)"

    public companion object : Message.Companion<UfcPublicProfileProto> {
        /**
         * Built on first access and then shared. It equals any message whose four strings are
         * empty and which has no unknown fields.
         */
        public val defaultInstance: UfcPublicProfileProto by lazy { UfcPublicProfileProto() }

        /**
         * Numbers 1 to 4 are the wire tags, jsonName gives the camelCase keys used for JSON, and
         * each value reference lets pbandk read that field off an instance. Each field's options
         * hold a raw option under number 1052, kept as undecoded bytes: access_code and name carry
         * one byte value, while description and profile_picture_url carry another.
         */
        override val descriptor: MessageDescriptor<UfcPublicProfileProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.UfcPublicProfileProto",
                messageClass = UfcPublicProfileProto::class,
                messageCompanion = this@Companion,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = UfcPublicProfileProto::accessCode,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = UfcPublicProfileProto::name,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "description",
                            number = 3,
                            type =
                                FieldDescriptor.Type.Primitive.String(),
                            jsonName = "description",
                            value = UfcPublicProfileProto::description,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "profile_picture_url",
                            number = 4,
                            type =
                                FieldDescriptor.Type.Primitive.String(),
                            jsonName = "profilePictureUrl",
                            value = UfcPublicProfileProto::profilePictureUrl,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                                )
                            )
                        )
                    )
            )

        /**
         * This is where pbandk enters when parsing into this type; the decoder is passed straight
         * to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): UfcPublicProfileProto = decodeWithImpl(u)
    }
}
