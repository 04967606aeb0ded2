/*
 * Defines an immutable protobuf message for one reminder's settings, built on the pbandk runtime:
 * an identifier string, a type enum, a subtype string, an enabled flag and an optional time of
 * day. The companion's descriptor pairs each field's wire number, type and JSON name with a
 * getter, and the runtime works through that list to encode, decode, merge and size the message.
 * Decoding enters through the companion's decodeWith, and merging through plus.
 */
package com.solveren.contracts.android.backend.reminders

import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 conventions: empty strings, false, the enum entry for number 0 and a null
 * nested message. Fields whose numbers are not in the descriptor are kept in unknownFields.
 */
@Export
data class ReminderSettingsProto(
    val reminderUuid: String = "",
    val reminderType: ReminderTypeProto.Value = ReminderTypeProto.Value.fromValue(0),
    val reminderSubtype: String = "",
    val enabled: Boolean = false,
    val reminderTime: CivilTimeOfDayProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message, which may be null, is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ReminderSettingsProto> {
        /**
         * Built only when first read, and equal to a message with all fields at their defaults.
         */
        val defaultInstance by lazy { ReminderSettingsProto() }

        /**
         * Each field passes the reference this::descriptor rather than its value, because the
         * property is still unassigned while this list is being built.
         */
        override val descriptor: MessageDescriptor<ReminderSettingsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.reminders.ReminderSettingsProto",
                messageClass = ReminderSettingsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reminder_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reminderUuid",
                        value = ReminderSettingsProto::reminderUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reminder_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ReminderTypeProto.Value.Companion),
                        jsonName = "reminderType",
                        value = ReminderSettingsProto::reminderType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reminder_subtype",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reminderSubtype",
                        value = ReminderSettingsProto::reminderSubtype
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "enabled",
                        value = ReminderSettingsProto::enabled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reminder_time",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilTimeOfDayProto.Companion),
                        jsonName = "reminderTime",
                        value = ReminderSettingsProto::reminderTime
                    )
                )
            )

        /**
         * Decoding from the given decoder is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = ReminderSettingsProto.decodeWithImpl(u)
    }
}
