/*
 * Models the reply that carries reminder settings as an immutable pbandk message whose single
 * field is a list of ReminderSettingsProto messages. The companion descriptor marks that list as a
 * repeated message field with wire number 1. Merge, size and decoding defer to that descriptor
 * through pbandk helpers.
 */
package com.solveren.contracts.android.backend.reminders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetReminderSettingsResponseProto(
  val reminderSettings: List<ReminderSettingsProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?):
      GetReminderSettingsResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetReminderSettingsResponseProto>
    get() = Companion.descriptor

  /**
   * Computed once on first read and reused, since the fields are vals.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<GetReminderSettingsResponseProto> {
    val defaultInstance: GetReminderSettingsResponseProto by lazy {
      GetReminderSettingsResponseProto()
    }

    override fun decodeWith(u: MessageDecoder): GetReminderSettingsResponseProto =
        GetReminderSettingsResponseProto.decodeWithImpl(u)

    /**
     * The repeated type wraps a message type that points at ReminderSettingsProto's companion, and
     * that companion is how each list entry is decoded.
     */
    override val descriptor: MessageDescriptor<GetReminderSettingsResponseProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.backend.reminders.GetReminderSettingsResponseProto",
            messageClass = GetReminderSettingsResponseProto::class,
            messageCompanion = this, fields =
                listOf(
                    FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor, name =
                          "reminder_settings", number = 1, type =
                          FieldDescriptor.Type.Repeated<ReminderSettingsProto>(valueType =
                              FieldDescriptor.Type.Message(messageCompanion = ReminderSettingsProto.Companion)),
                          jsonName = "reminderSettings",
                          value = GetReminderSettingsResponseProto::reminderSettings
                  )
              )
        )
  }
}
