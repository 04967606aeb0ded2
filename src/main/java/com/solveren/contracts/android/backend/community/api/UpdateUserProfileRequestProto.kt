/*
 * Defines a protobuf request message for the pbandk runtime: an access code plus an optional
 * nested Body of profile changes. Each class hands merging, size calculation and decoding to
 * pbandk helper functions. Each companion builds a MessageDescriptor that links wire field numbers
 * and JSON names to Kotlin properties, and the runtime uses it to read and write fields. Encoding
 * the outer message covers its two fields and, when body is non-null, the Body's four fields as
 * well. unknownFields holds wire fields that no descriptor lists.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * accessCode has no presence tracking, so its empty default cannot be told apart from an unset
 * value. A null body means field 2 is absent.
 */
@Export
public data class UpdateUserProfileRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which returns a new UpdateUserProfileRequestProto
     * rather than changing this one.
     */
    public override operator fun plus(other: Message?): UpdateUserProfileRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then reused. All constructor properties are vals,
     * so the cached value matches the fields the instance was built with.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the single descriptor held by the companion, not a per-object copy.
     */
    public override val descriptor: MessageDescriptor<UpdateUserProfileRequestProto>
        get() = Companion.descriptor

    /**
     * Every field except unknownFields is nullable, and each descriptor below sets presence. Null
     * therefore means "not sent", which is distinct from an empty string or 0.
     */
    public data class Body(
        val guidelinesAcceptedTime: Timestamp? = null,
        val displayName: String? = null,
        val avatarUrl: String? = null,
        val guidelinesVersion: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public override val protoSize: Int by lazy { super.protoSize }

        public override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        public companion object : Message.Companion<Body> {
            /**
             * The fields are listed by wire number, not constructor order: display_name is 1 even
             * though guidelinesAcceptedTime is the first constructor parameter.
             */
            public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName =
                "noom_contracts.backend.community.api.UpdateUserProfileRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "display_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = Body::displayName,
                            oneofMember = false,
                            jsonName = "displayName",
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "avatar_url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = Body::avatarUrl,
                            oneofMember = false,
                            jsonName = "avatarUrl",
                        )
                    )
                    // Timestamp is the standard protobuf well-known type, so it is encoded as a
                    // nested message. Its presence comes from nullability rather than from a flag.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "guidelines_accepted_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            value = Body::guidelinesAcceptedTime,
                            oneofMember = false,
                            jsonName = "guidelinesAcceptedTime",
                        )
                    )
                    // With hasPresence true, guidelinesVersion = 0 is still encoded when non-null,
                    // whereas null leaves field 4 out.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "guidelines_version",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = Body::guidelinesVersion,
                            oneofMember = false,
                            jsonName = "guidelinesVersion",
                        )
                    )
                },
            )

            /**
             * Decoding is delegated to decodeWithImpl, which builds a Body from the decoder's
             * fields.
             */
            public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Created once, on first use, with every field null and no unknown fields.
             */
            public val defaultInstance: Body by lazy { Body() }
        }
    }

    public companion object : Message.Companion<UpdateUserProfileRequestProto> {
        public override val descriptor: MessageDescriptor<UpdateUserProfileRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.UpdateUserProfileRequestProto",
            messageClass = UpdateUserProfileRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // With hasPresence false, accessCode follows implicit-presence rules, so "" is
                // treated as the default value rather than as an explicitly sent field.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        value = UpdateUserProfileRequestProto::accessCode,
                        oneofMember = false,
                        jsonName = "accessCode",
                    )
                )
                // Body is encoded as a nested message under number 2, using the Body companion's
                // descriptor for its inner fields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Body),
                        value = UpdateUserProfileRequestProto::body,
                        oneofMember = false,
                        jsonName = "body",
                    )
                )
            },
        )

        /**
         * Builds an UpdateUserProfileRequestProto from decoded wire data by delegating to
         * decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): UpdateUserProfileRequestProto =
            UpdateUserProfileRequestProto.decodeWithImpl(u)

        /**
         * Created once, on first use, with an empty accessCode, a null body and no unknown fields.
         */
        public val defaultInstance: UpdateUserProfileRequestProto by lazy { UpdateUserProfileRequestProto() }
    }
}
