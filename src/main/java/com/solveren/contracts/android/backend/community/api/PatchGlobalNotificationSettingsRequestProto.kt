/*
 * Defines an immutable protobuf request message, built on pbandk, that carries a user access code
 * and an optional nested Body holding a list of global notification settings. Each class's
 * companion holds a MessageDescriptor that maps Kotlin properties to field names, numbers and JSON
 * names. pbandk's encoder, decoder and merge helpers read that descriptor, so field numbers and
 * types there must match the schema on the other side. Unrecognized wire fields are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchGlobalNotificationSettingsRequestProto(

    val userAccessCode: String = "",

    val body: Body? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Computed once on first access and then cached, because the data class cannot change after it
     * is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates to protoMergeImpl and returns this message type, so merged requests stay typed.
     */
    override operator fun plus(other: Message?): PatchGlobalNotificationSettingsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PatchGlobalNotificationSettingsRequestProto> get() = Companion.descriptor

    /**
     * Nested message type, sent as field 2 of the outer request; a null body means the field is
     * absent.
     */
    data class Body(

        val globalNotificationSettings: List<GlobalNotificationSettingProto> = emptyList(),

        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }

            /**
             * The settings list uses field number 2 within Body's own numbering, separate from the
             * outer message's numbers; as a repeated message field, each list element becomes its
             * own entry.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.PatchGlobalNotificationSettingsRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "global_notification_settings",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = GlobalNotificationSettingProto.Companion
                            )
                        ),
                        jsonName = "globalNotificationSettings",
                        value = Body::globalNotificationSettings
                    )
                )
            )

            /**
             * Builds a Body from decoded fields using this companion's descriptor.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<PatchGlobalNotificationSettingsRequestProto> {
        val defaultInstance by lazy { PatchGlobalNotificationSettingsRequestProto() }

        /**
         * The outer request's fields are user_access_code (number 1) and body (number 2); changing
         * a number breaks compatibility with encoded data.
         */
        override val descriptor: MessageDescriptor<PatchGlobalNotificationSettingsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.community.api.PatchGlobalNotificationSettingsRequestProto",
            messageClass = PatchGlobalNotificationSettingsRequestProto::class,
            messageCompanion = Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = PatchGlobalNotificationSettingsRequestProto::userAccessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = Body.Companion
                    ),
                    jsonName = "body",
                    value = PatchGlobalNotificationSettingsRequestProto::body
                )
            )
        )

        /**
         * Decodes a full request; the nested body is decoded through Body.Companion, as named in
         * the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): PatchGlobalNotificationSettingsRequestProto = decodeWithImpl(u)
    }
}
