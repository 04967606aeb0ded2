/*
 * Defines a protobuf message in pbandk form whose single optional field, number 1, holds a
 * ReminderSettingsProto. The companion's descriptor maps that field to its wire number, JSON name
 * and property getter, and pbandk uses it to encode and decode instances.
 */
package com.solveren.contracts.android.backend.reminders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpsertReminderSettingsResponseProto(
    val reminderSettings: ReminderSettingsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<UpsertReminderSettingsResponseProto> {
        // Created on first access, with null settings and no unknown fields.
        val defaultInstance by lazy { UpsertReminderSettingsResponseProto() }

        override fun decodeWith(u: MessageDecoder) = UpsertReminderSettingsResponseProto.decodeWithImpl(u)

        // An absent reminderSettings is represented as null.
        override val descriptor: MessageDescriptor<UpsertReminderSettingsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.reminders.UpsertReminderSettingsResponseProto",
                messageClass = UpsertReminderSettingsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "reminder_settings",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = ReminderSettingsProto.Companion),
                        jsonName = "reminderSettings",
                        value = UpsertReminderSettingsResponseProto::reminderSettings
                    )
                )
            )
    }

    /**
     * Every instance returns the companion's single shared descriptor.
     */
    override val descriptor
        get() = UpsertReminderSettingsResponseProto.descriptor

    /**
     * The encoded size is computed once per instance on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
