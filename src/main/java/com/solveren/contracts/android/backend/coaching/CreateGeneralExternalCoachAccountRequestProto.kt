/*
 * Models a protobuf request as two immutable pbandk messages: an outer message whose only field is
 * an optional nested Body, and Body itself, which holds three plain strings that default to empty
 * and nine nullable profile fields. Each class exposes its shape through a companion descriptor
 * that lists field numbers, wire types, JSON names and property getters. pbandk's generic encode,
 * decode, merge and size code reads those descriptors, so there is no hand-written wire logic
 * here. Encoding walks from the outer descriptor's body entry into Body's descriptor, and decoding
 * goes through each companion's decodeWith. Field numbers and types must stay in step with the
 * schema that peers use.
 */
package com.solveren.contracts.android.backend.coaching

import com.solveren.contracts.android.backend.user.model.GenderProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * unknownFields keeps fields read from the wire that this descriptor does not list, so they
 * survive a decode and re-encode.
 */
@Export
data class CreateGeneralExternalCoachAccountRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the override narrows the return type so that a +
     * b stays typed as this request rather than Message.
     */
    override operator fun plus(other: Message?): CreateGeneralExternalCoachAccountRequestProto = protoMergeImpl(other)
    /**
     * Returns the companion's shared descriptor, so every instance uses one field table that is
     * built once.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The data class is immutable, so the encoded size from the descriptor-driven default is
     * cached on first access. copy() yields a new instance with its own fresh cache.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Constructor order differs from wire order: name, email and countryCode come first here but
     * are fields 4, 5 and 10, and only the number in each descriptor entry decides how a value is
     * tagged. The non-null strings default to "" and are omitted when empty, so a receiver cannot
     * tell an empty name from an unset one. The nullable properties encode null as absent.
     */
    data class Body(
        val name: String = "",
        val email: String = "",
        val countryCode: String = "",
        val accessCode: String? = null,
        val externalPartnerSlug: String? = null,
        val externalIdentifier: String? = null,
        val profileImage: String? = null,
        val bio: String? = null,
        val age: Int? = null,
        val gender: GenderProto.Value? = null,
        val nmcStanding: ExternalCoachProto.NmcStanding? = null,
        val phoneNumber: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Applies the same typed merge as the outer message to Body's fields.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Cached per instance like the outer size; any changed Body is a new instance that
         * recomputes it.
         */
        override val protoSize by lazy { super.protoSize }

        /**
         * This is the Message.Companion that pbandk decode entry points take, and it owns Body's
         * single descriptor.
         */
        companion object : Message.Companion<Body> {
            /**
             * An all-default Body has three empty strings and every nullable field null. It
             * encodes to zero bytes, since nothing in it is present.
             */
            val defaultInstance by lazy { Body() }
            /**
             * Delegates to decodeWithImpl. The outer descriptor's Type.Message(Body.Companion) is
             * how nested Body bytes reach this method.
             */
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * fullName is the schema name of the nested type, the outer name plus .Body, and must
             * match the name peers use. The capacity 12 in buildList matches the entries added
             * below but is only a size hint.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CreateGeneralExternalCoachAccountRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(12) {
                    // access_code, field 1, has explicit presence: null is left off the wire,
                    // while "" is sent as an empty field 1 and decodes back as "" rather than
                    // null. The descriptor is passed as a property reference, which defers reading
                    // it, because this list is built while that descriptor is still being
                    // initialised. The options map attaches an entry under number 1052 with byte
                    // value 1. The same entry appears on every Body field except name and email,
                    // which carry 2.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = Body::accessCode,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // external_partner_slug, field 2, follows the same presence rules as
                    // access_code. Changing its number or type would make previously encoded
                    // requests decode into the wrong field or fail.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "external_partner_slug",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "externalPartnerSlug",
                            value = Body::externalPartnerSlug,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // external_identifier, field 3, is a string with presence, so a caller that
                    // sets "" still transmits the field, unlike name or email.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "external_identifier",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "externalIdentifier",
                            value = Body::externalIdentifier,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // name, field 4, has no presence flag and a non-null property. Encoding skips
                    // it when it equals "", and decoding a message without field 4 yields "". Its
                    // option value is 2 rather than the 1 used by the nullable fields.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = Body::name,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(2)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // email, field 5, mirrors name, including option value 2, so email = "" puts
                    // no bytes on the wire.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "email",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "email",
                            value = Body::email,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(2)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // profile_image, field 6, is a nullable string with presence. It is carried as
                    // raw text, and nothing here checks its format.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "profile_image",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "profileImage",
                            value = Body::profileImage,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // bio, field 7, uses the same nullable-string pattern; a decoded message
                    // without field 7 leaves bio null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bio",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "bio",
                            value = Body::bio,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // age, field 8, is an Int32 with presence, so zero and null differ: age = 0 is
                    // encoded as field 8 with value 0, while age = null writes nothing. No range
                    // is enforced here.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "age",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "age",
                            value = Body::age,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // gender, field 9, is an enum resolved through GenderProto.Value.Companion,
                    // which maps wire numbers to values. Because the field has presence, null
                    // means no gender was sent, rather than the enum's zero value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "gender",
                            number = 9,
                            type = FieldDescriptor.Type.Enum(GenderProto.Value.Companion, hasPresence = true),
                            jsonName = "gender",
                            value = Body::gender,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // country_code, field 10, is non-null with no presence like name and email, so
                    // "" is omitted. Its option value is 1, however, matching the optional fields
                    // rather than name and email.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "country_code",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "countryCode",
                            value = Body::countryCode,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // nmc_standing, field 11, is an enum taken from ExternalCoachProto.NmcStanding
                    // with presence, and it is read and written like gender.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "nmc_standing",
                            number = 11,
                            type = FieldDescriptor.Type.Enum(
                                ExternalCoachProto.NmcStanding.Companion,
                                hasPresence = true
                            ),
                            jsonName = "nmcStanding",
                            value = Body::nmcStanding,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // phone_number, field 12, is the last entry. Adding a field means a new
                    // property, a new entry here with an unused number, and raising the buildList
                    // capacity, which is only a size hint.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "phone_number",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "phoneNumber",
                            value = Body::phoneNumber,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(
                                        1052,
                                        listOf(
                                            UnknownField.Value(
                                                0,
                                                byteArrayOf(1)
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * The outer companion owns the request's descriptor and its decode entry point.
     */
    companion object : Message.Companion<CreateGeneralExternalCoachAccountRequestProto> {
        /**
         * The default request has body null. It encodes to zero bytes, and a receiver reading it
         * sees no body at all rather than an empty Body.
         */
        val defaultInstance by lazy { CreateGeneralExternalCoachAccountRequestProto() }
        /**
         * Delegates to decodeWithImpl; the library's decode functions call this override when
         * given this companion.
         */
        override fun decodeWith(u: MessageDecoder) =
            CreateGeneralExternalCoachAccountRequestProto.decodeWithImpl(u)

        /**
         * There is only one field, so buildList(1) is used. body carries no options map, unlike
         * every field inside Body.
         */
        override val descriptor: MessageDescriptor<CreateGeneralExternalCoachAccountRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.CreateGeneralExternalCoachAccountRequestProto",
            messageClass = CreateGeneralExternalCoachAccountRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // body, field 1, is a nested message typed by Body.Companion, which links this
                // table to Body's descriptor and decoder. A null body is omitted, while a non-null
                // all-default Body is still written as field 1 with zero length.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body.Companion),
                        jsonName = "body",
                        value = CreateGeneralExternalCoachAccountRequestProto::body
                    )
                )
            }
        )
    }
}
