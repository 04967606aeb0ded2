/*
 * Defines an immutable pbandk protobuf request message for marking a notification as read, with a
 * nested Body message. The request carries an access code and an optional Body that names a target
 * id, a target group and a notification verb. Each class declares its field layout in its
 * companion's MessageDescriptor, and pbandk encodes, decodes, sizes and merges messages from that
 * layout. Equality and hashing cover every field, unknown fields included.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * accessCode is a plain proto3 string with no presence, so an empty string and an unset field
 * cannot be told apart. body is a nested message, and null means it was not sent.
 */
@Export
public data class MarkNotificationAsReadRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new message and leaves this instance unchanged.
     */
    override operator fun plus(other: Message?): MarkNotificationAsReadRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and cached for the life of the instance; this
     * holds because every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * unknownFields takes part in the comparison, so two requests with the same known fields but
     * different unrecognised wire fields are not equal.
     */
    override fun equals(other: Any?): Boolean = other is MarkNotificationAsReadRequestProto &&
            accessCode == other.accessCode &&
            body == other.body &&
            unknownFields == other.unknownFields

    /**
     * Folds each field into the hash with the multiplier 31, and a null body adds 0. For the
     * default instance, the empty accessCode hashes to 0, then 31*0+0 for the null body, then 31*0
     * plus the empty map's hash of 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = accessCode.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "MarkNotificationAsReadRequestProto(accessCode=$accessCode, body=$body, unknownFields=$unknownFields)"
    /**
     * Every instance returns the companion's single shared descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<MarkNotificationAsReadRequestProto> get() = Companion.descriptor
    public companion object : Message.Companion<MarkNotificationAsReadRequestProto> {
        val defaultInstance: MarkNotificationAsReadRequestProto by lazy { MarkNotificationAsReadRequestProto() }
        override fun decodeWith(u: MessageDecoder): MarkNotificationAsReadRequestProto = MarkNotificationAsReadRequestProto.decodeWithImpl(u)

        /**
         * Wire field numbers are 1 for access_code and 2 for body; jsonName gives the camelCase
         * key used in JSON form.
         */
        override val descriptor: MessageDescriptor<MarkNotificationAsReadRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.MarkNotificationAsReadRequestProto",
                messageClass = MarkNotificationAsReadRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = MarkNotificationAsReadRequestProto::accessCode,
                        jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion
                        ),
                        value = MarkNotificationAsReadRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }

    /**
     * Every known field is nullable, and its descriptor sets hasPresence, so null means absent and
     * is kept distinct from an empty string or an enum's zero value.
     */
    public data class Body(
        val targetId: String? = null,
        val targetGroup: String? = null,
        val verb: NotificationVerbEnumProto.NotificationVerb? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): MarkNotificationAsReadRequestProto.Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        override fun equals(other: Any?): Boolean = other is Body &&
                targetId == other.targetId &&
                targetGroup == other.targetGroup &&
                verb == other.verb &&
                unknownFields == other.unknownFields

        override fun hashCode(): Int {
            // With all fields null and no unknown fields, each step adds 0, so the hash is 0.
            var result = targetId?.hashCode() ?: 0
            result = 31 * result + (targetGroup?.hashCode() ?: 0)
            result = 31 * result + (verb?.hashCode() ?: 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString(): String = "Body(targetId=$targetId, targetGroup=$targetGroup, verb=$verb, unknownFields=$unknownFields)"
        override val descriptor: MessageDescriptor<MarkNotificationAsReadRequestProto.Body> get() = Body.descriptor
        public companion object : Message.Companion<MarkNotificationAsReadRequestProto.Body> {
            val defaultInstance: MarkNotificationAsReadRequestProto.Body by lazy { MarkNotificationAsReadRequestProto.Body() }
            override fun decodeWith(u: MessageDecoder): MarkNotificationAsReadRequestProto.Body = MarkNotificationAsReadRequestProto.Body.decodeWithImpl(u)

            /**
             * Body's fields are numbered 2, 3 and 4, and its descriptor declares no field 1. verb
             * is decoded through the NotificationVerb enum companion.
             */
            override val descriptor: MessageDescriptor<MarkNotificationAsReadRequestProto.Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.community.api.MarkNotificationAsReadRequestProto.Body",
                    messageClass = MarkNotificationAsReadRequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "target_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            value = Body::targetId,
                            jsonName = "targetId"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "target_group",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            value = Body::targetGroup,
                            jsonName = "targetGroup"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "verb",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = NotificationVerbEnumProto.NotificationVerb.Companion,
                                hasPresence = true
                            ),
                            value = Body::verb,
                            jsonName = "verb"
                        )
                    )
                )
        }
    }
}
