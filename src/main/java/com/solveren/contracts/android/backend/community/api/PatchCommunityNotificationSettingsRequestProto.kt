/*
 * Describes a protobuf request for patching community notification settings, built on the pbandk
 * runtime. The outer message carries an access-code string under tag 1 and an optional nested Body
 * under tag 2, and Body holds a repeated list of setting messages. Each class exposes a companion
 * descriptor listing its fields by wire number, name, type and JSON name. Decoding, merging and
 * size calculation are delegated to generic helpers driven by that descriptor, so the descriptor
 * must stay aligned with the schema.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchCommunityNotificationSettingsRequestProto(
    val userAccessCode: String = "",

    val body: Body? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<PatchCommunityNotificationSettingsRequestProto>
        get() = Companion.descriptor

    /**
     * Merges another message into this one and returns a new instance, leaving both inputs
     * unchanged.
     */
    override fun plus(other: Message?): PatchCommunityNotificationSettingsRequestProto = protoMergeImpl(other)

    /**
     * The encoded size is computed once on first use and cached. This works because every property
     * is a val, so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PatchCommunityNotificationSettingsRequestProto> {
        /**
         * Holds an empty access code, a null body and no unknown fields.
         */
        val defaultInstance: PatchCommunityNotificationSettingsRequestProto by lazy { PatchCommunityNotificationSettingsRequestProto() }

        override fun decodeWith(u: MessageDecoder): PatchCommunityNotificationSettingsRequestProto = decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference, so it can point back to the
         * descriptor that is still being constructed.
         */
        override val descriptor: MessageDescriptor<PatchCommunityNotificationSettingsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.PatchCommunityNotificationSettingsRequestProto",
                messageClass = PatchCommunityNotificationSettingsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "userAccessCode",
                        value = PatchCommunityNotificationSettingsRequestProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Body.Companion),
        jsonName = "body",
                        value = PatchCommunityNotificationSettingsRequestProto::body
                    )
                )
            )
    }
    data class Body(
        val communityNotificationSettings: List<CommunityNotificationSettingProto> = emptyList(),

        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override fun plus(other: Message?): Body = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * Body's only field is numbered 2, so the list is written and read under tag 2.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.community.api.PatchCommunityNotificationSettingsRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "community_notification_settings",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(CommunityNotificationSettingProto.Companion)),
        jsonName = "communityNotificationSettings",
                        value = Body::communityNotificationSettings
                        )
                    )
                )
        }
    }
}
