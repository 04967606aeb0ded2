/*
 * Defines a protobuf request message, built on the pbandk runtime, that carries an access code and
 * an optional Body wrapping a ReminderSettingsProto. Each companion's MessageDescriptor lists
 * FieldDescriptors that tie a wire field number, a proto name and a JSON name to a Kotlin
 * property. The generic helpers decodeWithImpl and protoMergeImpl work from those lists. Body is
 * field 2 of the outer message, so decoding the outer message hands field 2's bytes to Body's
 * companion. Fields that the descriptors do not list are held in unknownFields.
 */
package com.solveren.contracts.android.backend.reminders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * With no arguments, accessCode is empty and body is null, and that is what defaultInstance holds.
 */
@Export
public data class UpsertReminderSettingsRequestProto(
    public val accessCode: String = "",
    public val body: UpsertReminderSettingsRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public data class Body(
        public val reminderSettings: ReminderSettingsProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl, the same generic helper the outer message uses.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        /**
         * The size is computed on first access and then reused; this works because no property can
         * be reassigned after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Built lazily on first use, with every field at its default.
             */
            public val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The field refers back to its message through the property reference
             * Body.Companion::descriptor rather than the value, because the value is still being
             * built at this point.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.reminders.UpsertReminderSettingsRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Body.Companion::descriptor,
                            name = "reminder_settings",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                ReminderSettingsProto.Companion),
                            jsonName = "reminderSettings",
                            value = Body::reminderSettings
                        )
                    ),
                )
        }
    }

    override operator fun plus(other: Message?): UpsertReminderSettingsRequestProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpsertReminderSettingsRequestProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpsertReminderSettingsRequestProto> {
        public val defaultInstance: UpsertReminderSettingsRequestProto by lazy {
            UpsertReminderSettingsRequestProto() }

        override fun decodeWith(u: MessageDecoder): UpsertReminderSettingsRequestProto =
            UpsertReminderSettingsRequestProto.decodeWithImpl(u)

        /**
         * Two fields, numbered 1 and 2; properties may be renamed freely, but these numbers must
         * stay fixed for existing encoded data.
         */
        override val descriptor: MessageDescriptor<UpsertReminderSettingsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.reminders.UpsertReminderSettingsRequestProto",
                messageClass = UpsertReminderSettingsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = UpsertReminderSettingsRequestProto.Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = UpsertReminderSettingsRequestProto::accessCode,
                        options = FieldOptions(
                            unknownFields =
                            mapOf(
                                    1052 to UnknownField(
                                        fieldNum = 1052,
                                        values = listOf(UnknownField.Value(0,
                                            byteArrayOf(2))),
                                    )
                                ),
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = UpsertReminderSettingsRequestProto.Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion =
                            UpsertReminderSettingsRequestProto.Body.Companion),
                        jsonName = "body",
                        value = UpsertReminderSettingsRequestProto::body
                    )
                ),
            )
    }
}
