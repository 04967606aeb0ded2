/*
 * Defines an immutable protobuf request that pairs a user access code with an optional
 * profile-update body, which in turn can carry a nested metadata message. Each of the three data
 * classes implements pbandk's Message, and its companion supplies a MessageDescriptor listing each
 * field's proto name, wire number, type and JSON name, which pbandk reads to encode, decode and
 * render JSON. Decoding enters through the outer companion's decodeWith and reaches Body and
 * UserProfileMetadata through the Message-typed field descriptors that point at their companions.
 * Nullable properties stand for fields with presence, so null means the field is absent rather
 * than holding its default. Instances hold no shared mutable state, and merging with plus yields a
 * new object.
 */
package com.solveren.contracts.android.backend.community.api

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level request message; userAccessCode travels as field 1 and body as field 2. unknownFields
 * keeps any field numbers read during decoding that the descriptor does not list, so those fields
 * survive a decode and re-encode round trip.
 */
@Export
public data class UpdateAmityUserProfileRequestProto(
    public val userAccessCode: String = "",
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into a copy of this one through protoMergeImpl; this instance itself
     * is never changed.
     */
    override operator fun plus(other: Message?): UpdateAmityUserProfileRequestProto = protoMergeImpl(plus = other)

    /**
     * The encoded size is worked out on first access and then cached, which holds only because
     * every property is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Profile fields to update. Every scalar here is nullable with presence, so a null displayName
     * is left off the wire entirely, while an empty string is still sent as a set value.
     */
    public data class Body(
        public val roles: List<String> = emptyList(),
        public val metadata: UserProfileMetadata? = null,
        public val displayName: String? = null,
        public val avatarFileId: String? = null,
        public val avatarCustomUrl: String? = null,
        public val description: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge behaviour as the outer message, returning a new Body.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(plus = other)

        /**
         * Cached per instance for the same reason as the outer protoSize.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Extra profile attributes. The Kotlin parameter order does not follow the wire numbers:
         * localeLanguage comes first here but is field 4, so reordering the constructor leaves the
         * encoding untouched, while changing a number in the descriptor breaks compatibility with
         * existing data.
         */
        public data class UserProfileMetadata(
            public val localeLanguage: List<String> = emptyList(),
            public val hasFinishedInitialProfileSync: Boolean? = null,
            public val isMigratedFromCircles: Boolean? = null,
            public val userType: String? = null,
            public val businessType: BusinessTypeProto.Value? = null,
            public val partnerId: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Returns a new UserProfileMetadata built by protoMergeImpl from this instance and
             * other.
             */
            override operator fun plus(other: Message?): UserProfileMetadata = protoMergeImpl(plus = other)

            /**
             * Lazily computed once, like the other protoSize overrides.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion that serves as this message's Message.Companion, so it can be passed
             * wherever pbandk needs to decode or describe a UserProfileMetadata, as Body's
             * metadata descriptor does.
             */
            public companion object : Message.Companion<UserProfileMetadata> {
                /**
                 * Built on first use with every field at its default: an empty localeLanguage list
                 * and null for all the others.
                 */
                public val defaultInstance: UserProfileMetadata by lazy { UserProfileMetadata() }

                /**
                 * Entry point pbandk calls while decoding field 3 of Body; the field-by-field
                 * parsing happens in decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): UserProfileMetadata = UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata.decodeWithImpl(u)

                /**
                 * The fields list holds exactly six descriptors, one per property other than
                 * unknownFields, and the list's initial capacity of 6 matches that count.
                 */
                override val descriptor: MessageDescriptor<UserProfileMetadata> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.backend.community.api.UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata",
                        messageClass = UserProfileMetadata::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<UserProfileMetadata, *>>(6) {
                            // The messageDescriptor is passed as a property reference rather than
                            // a value because the descriptor is still being built at this point
                            // and cannot yet be read directly.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "has_finished_initial_profile_sync",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "hasFinishedInitialProfileSync",
                                    value = UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata::hasFinishedInitialProfileSync
                                )
                            )
                            // Like field 1, a Boolean with presence, so false is sent explicitly
                            // and null is not sent at all.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "is_migrated_from_circles",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "isMigratedFromCircles",
                                    value = UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata::isMigratedFromCircles
                                )
                            )
                            // An optional string; null leaves it absent, whereas an empty string
                            // is still present.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "user_type",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "userType",
                                    value = UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata::userType
                                )
                            )
                            // A repeated string field with no presence flag, so an empty list and
                            // a missing field cannot be told apart.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "locale_language",
                                    number = 4,
                                    type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                                    jsonName = "localeLanguage",
                                    value = UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata::localeLanguage
                                )
                            )
                            // Enum field whose values come from BusinessTypeProto.Value.Companion;
                            // hasPresence lets null mean the field was never set.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "business_type",
                                    number = 5,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = BusinessTypeProto.Value.Companion, hasPresence = true),
                                    jsonName = "businessType",
                                    value = UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata::businessType
                                )
                            )
                            // A 32-bit signed value held in a nullable Int, so that 0 can be sent
                            // as a set value instead of being taken for absence.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "partner_id",
                                    number = 6,
                                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "partnerId",
                                    value = UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata::partnerId
                                )
                            )
                        }
                    )
            }
        }

        /**
         * Companion for Body, used by the outer message's body descriptor to decode field 2.
         */
        public companion object : Message.Companion<Body> {
            /**
             * A Body in which roles is empty and every other field is null.
             */
            public val defaultInstance: Body by lazy { Body() }

            /**
             * Delegates to decodeWithImpl, which relies on descriptor below to map wire numbers to
             * properties.
             */
            override fun decodeWith(u: MessageDecoder): Body = UpdateAmityUserProfileRequestProto.Body.decodeWithImpl(u)

            /**
             * Six descriptors in ascending wire-number order, which differs from the constructor
             * order: roles is declared first but is field 2.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.community.api.UpdateAmityUserProfileRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<Body, *>>(6) {
                        // Field 1; its jsonName uses the camelCase form that JSON output expects.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "display_name",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "displayName",
                                value = UpdateAmityUserProfileRequestProto.Body::displayName
                            )
                        )
                        // A repeated field with no presence; during a merge pbandk combines lists
                        // rather than keeping only one side.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "roles",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                                jsonName = "roles",
                                value = UpdateAmityUserProfileRequestProto.Body::roles
                            )
                        )
                        // The nested message is typed through its companion so pbandk can recurse
                        // into UserProfileMetadata; null means no metadata was sent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "metadata",
                                number = 3,
                                type = FieldDescriptor.Type.Message(UpdateAmityUserProfileRequestProto.Body.UserProfileMetadata),
                                jsonName = "metadata",
                                value = UpdateAmityUserProfileRequestProto.Body::metadata
                            )
                        )
                        // Optional string with presence; null and empty are encoded differently.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "avatar_file_id",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "avatarFileId",
                                value = UpdateAmityUserProfileRequestProto.Body::avatarFileId
                            )
                        )
                        // Another optional string; a null value produces no bytes on the wire.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "avatar_custom_url",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "avatarCustomUrl",
                                value = UpdateAmityUserProfileRequestProto.Body::avatarCustomUrl
                            )
                        )
                        // Last Body field; its name and jsonName match, so JSON uses the same key
                        // either way.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "description",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "description",
                                value = UpdateAmityUserProfileRequestProto.Body::description
                            )
                        )
                    }
                )
        }
    }

    /**
     * Companion for the top-level request, usable with pbandk's decode and JSON helpers.
     */
    public companion object : Message.Companion<UpdateAmityUserProfileRequestProto> {
        /**
         * A request with an empty userAccessCode and a null body.
         */
        public val defaultInstance: UpdateAmityUserProfileRequestProto by lazy { UpdateAmityUserProfileRequestProto() }

        /**
         * Decodes fields 1 and 2 and hands field 2's bytes to Body's companion.
         */
        override fun decodeWith(u: MessageDecoder): UpdateAmityUserProfileRequestProto =
                UpdateAmityUserProfileRequestProto.decodeWithImpl(u)

        /**
         * Two descriptors, matching the two data properties; the capacity hint of 2 reflects that.
         */
        override val descriptor: MessageDescriptor<UpdateAmityUserProfileRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.community.api.UpdateAmityUserProfileRequestProto",
                messageClass = UpdateAmityUserProfileRequestProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<UpdateAmityUserProfileRequestProto, *>>(2) {
                    // Unlike the nested fields, this String type has no presence flag, so the
                    // property is non-nullable and defaults to an empty string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = UpdateAmityUserProfileRequestProto::userAccessCode
                        )
                    )
                    // The body is a nested message, so a null body means the request carries only
                    // the access code.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(UpdateAmityUserProfileRequestProto.Body),
                            jsonName = "body",
                            value = UpdateAmityUserProfileRequestProto::body
                        )
                    )
                }
            )
    }
}
