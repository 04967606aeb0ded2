/*
 * Defines a request message whose only content is an optional nested Body, which in turn carries a
 * single access code string. Both levels are pbandk messages. Each level has a companion
 * descriptor, and decodeWith, merging and sizing read that descriptor. When decoding, the outer
 * message reaches field 1 and hands those bytes to Body's companion.
 */
package com.solveren.contracts.android.backend.medication_tracker.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetReminderSettingsRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * When both messages have a body, merging combines the two Body messages field by field
     * instead of letting one replace the other.
     */
    override operator fun plus(other: Message?): GetReminderSettingsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetReminderSettingsRequestProto>
        get() = Companion.descriptor

    /**
     * The size is cached after the first computation, which holds because the message and its Body
     * are both immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A missing access code decodes to the empty string default, so callers cannot tell an absent
     * code from one that was sent empty.
     */
    public data class Body(
        public val accessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merging Body follows its own descriptor.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * The access_code field is number 1, with JSON name accessCode. Its FieldOptions hold
             * one extension, number 1052, kept as a raw unknown field with wire type 0, and its
             * bytes are passed through as given.
             */
            @Suppress("SpellCheckingInspection")
            public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.medication_tracker.service.GetReminderSettingsRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = Body::accessCode,
                        jsonName = "accessCode",
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(
                            1052,
                            listOf(UnknownField.Value(
                                0,
                                byteArrayOf(2)
                            ))
                        )))
                    )
                )
            )
            
            /**
             * Fields other than number 1 are not dropped during decoding; they are kept in
             * unknownFields.
             */
            public override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
            
            /**
             * A lazily created Body with an empty access code.
             */
            public val defaultInstance: Body by lazy { Body() }
        }
    }

    /**
     * Field 1 is typed by Body's companion, so the outer decoder delegates the nested bytes to
     * Body.decodeWith.
     */
    public companion object : Message.Companion<GetReminderSettingsRequestProto> {
        @Suppress("SpellCheckingInspection")
        public override val descriptor: MessageDescriptor<GetReminderSettingsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.medication_tracker.service.GetReminderSettingsRequestProto",
            messageClass = GetReminderSettingsRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(Body),
                    value = GetReminderSettingsRequestProto::body,
                    jsonName = "body"
                )
            )
        )
        
        /**
         * Decodes the outer message through its descriptor. If field 1 is absent, body stays null.
         */
        public override fun decodeWith(u: MessageDecoder): GetReminderSettingsRequestProto = decodeWithImpl(u)
        
        /**
         * A shared empty request with body null, created on first use.
         */
        public val defaultInstance: GetReminderSettingsRequestProto by lazy { GetReminderSettingsRequestProto() }
    }
}
