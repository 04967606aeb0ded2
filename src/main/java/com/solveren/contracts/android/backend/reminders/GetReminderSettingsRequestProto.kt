/*
 * Models the request for reminder settings as an immutable pbandk message that holds an access
 * code and a reminder type. The companion's descriptor lists both fields with their wire numbers,
 * proto and JSON names and value getters. The instance's descriptor, merge and size members defer
 * to that descriptor or to pbandk helpers, and decoding enters through the companion's decodeWith.
 */
package com.solveren.contracts.android.backend.reminders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GetReminderSettingsRequestProto(
  val accessCode: String = "",
  val reminderType: ReminderTypeProto.Value =
    ReminderTypeProto.Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates field merging to protoMergeImpl; other is typed Message? so null or any message can
   * be passed in.
   */
  override operator fun plus(other: Message?): GetReminderSettingsRequestProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetReminderSettingsRequestProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then reused, which holds only because every field is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<GetReminderSettingsRequestProto> {
    /**
     * Built lazily on first use and then shared by every caller.
     */
    val defaultInstance: GetReminderSettingsRequestProto by lazy { GetReminderSettingsRequestProto() }

    /**
     * Entry point pbandk calls when decoding this type; decodeWithImpl does the actual work.
     */
    override fun decodeWith(u: MessageDecoder): GetReminderSettingsRequestProto =
        GetReminderSettingsRequestProto.decodeWithImpl(u)

    /**
     * Each FieldDescriptor takes a property reference to descriptor rather than its value, because
     * that value is still being built at this point; the numbers 1 and 2 are the wire tags and
     * must stay fixed for already encoded data to decode.
     */
    override val descriptor: MessageDescriptor<GetReminderSettingsRequestProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.backend.reminders.GetReminderSettingsRequestProto", messageClass =
                GetReminderSettingsRequestProto::class, messageCompanion = this, fields =
                listOf(
                    FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor, name =
                          "access_code", number = 1, type = FieldDescriptor.Type.Primitive.String(),
                      jsonName = "accessCode",
                      value = GetReminderSettingsRequestProto::accessCode,
                      options = FieldOptions(
                          unknownFields = mapOf(1052 to
                              UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                              )
                      )
                  ),
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor, name =
                      "reminder_type", number = 2, type =
                          FieldDescriptor.Type.Enum(enumCompanion = ReminderTypeProto.Value.Companion),
                      jsonName = "reminderType",
                      value = GetReminderSettingsRequestProto::reminderType,
                      options = FieldOptions(
                          unknownFields = mapOf(1052 to
                              UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                              )
                      )
                  )
              )
        )
  }
}
