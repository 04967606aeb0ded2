/*
 * Declares a pbandk protobuf request message holding an access code and an optional nested Body
 * with a title, profile picture URL and chat channel type. Each message's companion object builds
 * a MessageDescriptor that lists field numbers, types and JSON names. pbandk reads that descriptor
 * to encode, decode (decodeWith) and merge (plus) instances. Field 2 of the outer descriptor
 * points at Body's companion, so decoding the outer message hands the nested bytes to Body's
 * decoder.
 */
package com.solveren.contracts.android.backend.messaging.channels.service

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * accessCode has no presence tracking, so an empty string reads the same as "not set". body stays
 * null when field 2 is absent. unknownFields keeps tags missing from the descriptor so they
 * survive re-encoding.
 */
@Export
data class UpdateClinicianChannelRequestProto(val accessCode: String = "", val body: UpdateClinicianChannelRequestProto.Body? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override val descriptor: MessageDescriptor<UpdateClinicianChannelRequestProto>
        get() = UpdateClinicianChannelRequestProto.descriptor

    /**
     * The encoded size is computed once, on first access, and then cached for this immutable
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a merged copy through pbandk's merge logic, in which fields set in other take
     * precedence over this instance's values.
     */
    override operator fun plus(other: Message?): UpdateClinicianChannelRequestProto {
        return protoMergeImpl(other)
    }

    /**
     * profilePictureUrl and channelType track presence, so null means "not sent", which is
     * distinct from an empty URL or the enum's zero value. title does not, so "" is simply
     * omitted.
     */
    data class Body(val title: String = "", val profilePictureUrl: String? = null, val channelType: ChatChannelTypeProto.Value? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
        override val descriptor: MessageDescriptor<UpdateClinicianChannelRequestProto.Body>
            get() = UpdateClinicianChannelRequestProto.Body.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): UpdateClinicianChannelRequestProto.Body {
            return protoMergeImpl(other)
        }

        companion object : Message.Companion<UpdateClinicianChannelRequestProto.Body> {
            val defaultInstance: UpdateClinicianChannelRequestProto.Body by lazy {
                UpdateClinicianChannelRequestProto.Body()
            }

            /**
             * Field numbers 1 to 3 are the wire tags, and changing them breaks compatibility with
             * already-encoded data. jsonName supplies the JSON keys.
             */
            override val descriptor: MessageDescriptor<UpdateClinicianChannelRequestProto.Body> = MessageDescriptor(fullName = "noom_contracts.backend.messaging.channels.service.UpdateClinicianChannelRequestProto.Body",
                messageClass = UpdateClinicianChannelRequestProto.Body::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "title", number = 1, type = FieldDescriptor.Type.Primitive.String(), value = UpdateClinicianChannelRequestProto.Body::title, jsonName = "title"))
                    add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "profile_picture_url", number = 2, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), value = UpdateClinicianChannelRequestProto.Body::profilePictureUrl, jsonName = "profilePictureUrl"))
                    add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "channel_type", number = 3, type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value.Companion, hasPresence = true), value = UpdateClinicianChannelRequestProto.Body::channelType, jsonName = "channelType"))
                }
            )

            /**
             * Reads tagged fields from the decoder and builds a Body from the values found,
             * leaving defaults for any absent fields.
             */
            override fun decodeWith(u: MessageDecoder): UpdateClinicianChannelRequestProto.Body = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<UpdateClinicianChannelRequestProto> {
        val defaultInstance: UpdateClinicianChannelRequestProto by lazy {
            UpdateClinicianChannelRequestProto()
        }

        override val descriptor: MessageDescriptor<UpdateClinicianChannelRequestProto> = MessageDescriptor(fullName = "noom_contracts.backend.messaging.channels.service.UpdateClinicianChannelRequestProto",
            messageClass = UpdateClinicianChannelRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "access_code", number = 1, type = FieldDescriptor.Type.Primitive.String(), value = UpdateClinicianChannelRequestProto::accessCode, jsonName = "accessCode"))
                // The Message type links to Body.Companion, which lets nested decoding and merging
                // reuse Body's descriptor.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "body", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = UpdateClinicianChannelRequestProto.Body.Companion), value = UpdateClinicianChannelRequestProto::body, jsonName = "body"))
            }
        )

        /**
         * Decodes both fields, handing field 2 to Body's decoder.
         */
        override fun decodeWith(u: MessageDecoder): UpdateClinicianChannelRequestProto = decodeWithImpl(u)
    }
}
