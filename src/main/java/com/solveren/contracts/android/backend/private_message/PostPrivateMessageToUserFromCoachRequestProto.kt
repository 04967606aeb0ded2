/*
 * Defines an immutable request message for a coach sending a private message to a user, using the
 * pbandk protobuf runtime for encoding, decoding and merging. The data class holds the field
 * values, and its companion builds the descriptor that ties each Kotlin property to a protobuf
 * field number, wire type and JSON name. Serialization code reads that descriptor to encode
 * instances and uses decodeWith to build them. Plus merges two messages through the same
 * descriptor.
 */
package com.solveren.contracts.android.backend.private_message

import kotlin.collections.buildList
import pbandk.Export

/**
 * The three access-code and id strings are non-null and default to the empty string, so an empty
 * value cannot be told apart from an unset one. The four nullable fields have presence, so null
 * means absent while an empty or false value is still sent. unknownFields keeps field numbers this
 * schema does not declare, so they survive a decode and re-encode.
 */
@Export
public data class PostPrivateMessageToUserFromCoachRequestProto(
    public val coachAccessCode: String = "",
    public val userAccessCode: String = "",
    public val uuid: String = "",
    public val message: String? = null,
    public val imageUrl: String? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/backend/private_message/private_message_service.proto")
    public val isAutomated: Boolean? = null,
    public val interactionType: InteractionTypeEnumProto.InteractionType? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Returns a new merged message built by protoMergeImpl; neither operand is modified, because
     * all properties are vals.
     */
    override operator fun plus(other: pbandk.Message?): PostPrivateMessageToUserFromCoachRequestProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PostPrivateMessageToUserFromCoachRequestProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access and then cached. This is valid because every field is a val
     * and the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<PostPrivateMessageToUserFromCoachRequestProto> {
        /**
         * A shared all-defaults instance, created lazily on first use rather than when the
         * companion loads.
         */
        public val defaultInstance: PostPrivateMessageToUserFromCoachRequestProto by lazy { PostPrivateMessageToUserFromCoachRequestProto() }
        /**
         * Entry point the pbandk runtime calls, through the companion, to build an instance from a
         * decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PostPrivateMessageToUserFromCoachRequestProto =
            PostPrivateMessageToUserFromCoachRequestProto.decodeWithImpl(u)

        /**
         * fullName must match the schema's qualified message name. The capacity of 7 in buildList
         * matches the seven fields added below.
         */
        override val descriptor: pbandk.MessageDescriptor<PostPrivateMessageToUserFromCoachRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.private_message.PostPrivateMessageToUserFromCoachRequestProto",
                messageClass = PostPrivateMessageToUserFromCoachRequestProto::class,
                messageCompanion = this,
                fields = buildList(7) {
                    // messageDescriptor is passed as a property reference rather than a value.
                    // That avoids reading descriptor while it is still being initialized. The
                    // options carry raw unknown-field bytes that the three access-code and id
                    // fields all share.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coach_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "coachAccessCode",
                        value = PostPrivateMessageToUserFromCoachRequestProto::coachAccessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields =
                            mapOf(1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(
                                        0,
                                        byteArrayOf(2)
                                    )
                                )
                            ))
                        )
                    )
                    // Field number 2 is part of the wire format. Renumbering any field would make
                    // already-encoded data decode into the wrong property.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = PostPrivateMessageToUserFromCoachRequestProto::userAccessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields =
                            mapOf(1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(
                                        0,
                                        byteArrayOf(2)
                                    )
                                )
                            ))
                        )
                    )
                    // The snake_case name and the camelCase jsonName differ for some fields. Here
                    // both happen to be uuid.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "uuid",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "uuid",
                        value = PostPrivateMessageToUserFromCoachRequestProto::uuid,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields =
                            mapOf(1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(
                                        0,
                                        byteArrayOf(2)
                                    )
                                )
                            ))
                        )
                    )
                    // hasPresence = true matches the nullable message property, so an empty text
                    // is kept distinct from no text.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "message",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = PostPrivateMessageToUserFromCoachRequestProto::message
                    )
                    // The image URL is optional in the same way as message, so a request may carry
                    // text, an image, both or neither.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "image_url",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageUrl",
                        value = PostPrivateMessageToUserFromCoachRequestProto::imageUrl
                    )
                    // The deprecated flag appears both as the Kotlin annotation and in the
                    // descriptor options. The field is still encoded and decoded as usual.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_automated",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isAutomated",
                        value = PostPrivateMessageToUserFromCoachRequestProto::isAutomated,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    )
                    // enumCompanion lets the decoder map the numeric wire value onto an
                    // InteractionType value. hasPresence keeps null separate from the enum's zero
                    // value.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "interaction_type",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = InteractionTypeEnumProto.InteractionType,
                            hasPresence = true
                        ),
                        jsonName = "interactionType",
                        value = PostPrivateMessageToUserFromCoachRequestProto::interactionType
                    )
                }
            )
    }
}
