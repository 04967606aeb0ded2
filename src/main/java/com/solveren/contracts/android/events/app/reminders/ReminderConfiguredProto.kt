/*
 * Defines an immutable protobuf message for a reminder's configuration, with a type string, an
 * enabled flag, an optional local time of day and an optional sub-category. The companion's
 * descriptor maps each property to its wire number, name and type, and the pbandk runtime reads it
 * to size, encode and decode the message. Decoding and merging are handed to the extension
 * functions decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.reminders

import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ReminderConfiguredProto(
    public val type: String = "",
    public val isEnabled: Boolean = false,
    public val timeLocal: CivilTimeOfDayProto? = null,
    public val subCategory: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then reused; because every constructor property is a val, the
     * cached size stays valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging with null or with a message of another type returns this instance unchanged, since
     * the safe cast in protoMergeImpl falls through to this.
     */
    override operator fun plus(other: Message?): ReminderConfiguredProto = protoMergeImpl(other)

    public companion object : Message.Companion<ReminderConfiguredProto> {
      // Fields are listed by wire number, not constructor order: sub_category is number 2 though
      // it is the last constructor property. Only sub_category declares presence, matching its
      // nullable property, while type and is_enabled are plain primitives with non-null defaults.
      // time_local also carries a field option kept as an unknown field numbered 20210608 holding
      // raw bytes.
      override val descriptor: MessageDescriptor<ReminderConfiguredProto> =
          MessageDescriptor(
            fullName =
                "noom_contracts.events.app.reminders.ReminderConfiguredProto",
            messageClass =
                ReminderConfiguredProto::class,
            messageCompanion = this@Companion,
            fields =
                listOf(
                  FieldDescriptor(
                      messageDescriptor = Companion::descriptor,
                      name =
                          "type",
                      number =
                          1,
                      type =
                          FieldDescriptor.Type.Primitive.String(),
                      jsonName =
                          "type",
                      value =
                          ReminderConfiguredProto::type
          ),
                  FieldDescriptor(
                      messageDescriptor = Companion::descriptor,
                      name =
                          "sub_category",
                      number =
                          2,
                      type =
                          FieldDescriptor.Type.Primitive.String(
                              hasPresence = true
              ),
                      jsonName =
                          "subCategory",
                      value =
                          ReminderConfiguredProto::subCategory
          ),
                  FieldDescriptor(
                      messageDescriptor = Companion::descriptor,
                      name =
                          "is_enabled",
                      number =
                          3,
                      type =
                          FieldDescriptor.Type.Primitive.Bool(),
                      jsonName =
                          "isEnabled",
                      value =
                          ReminderConfiguredProto::isEnabled
          ),
                  FieldDescriptor(
                      messageDescriptor = Companion::descriptor,
                      name =
                          "time_local",
                      number =
                          4,
                      type =
                          FieldDescriptor.Type.Message(
                              messageCompanion =
                                  CivilTimeOfDayProto
              ),
                      jsonName =
                          "timeLocal",
                      value =
                          ReminderConfiguredProto::timeLocal,
                      options =
                          FieldOptions(
                              unknownFields =
                                  mapOf(
                                    20210608 to
                                        UnknownField(
                                          fieldNum=20210608,
                                          values=listOf(
                                            UnknownField.Value(
                                              wireType=2,
                                              rawBytes=byteArrayOf(0x02, 0x08, 0x01)
              )
            )
          )
        )
      )
    )
                )
          )

      // Built lazily with every constructor default, so both nullable fields are null; orDefault
      // returns this shared instance in place of a null message.
      public val defaultInstance: ReminderConfiguredProto by lazy { ReminderConfiguredProto() }

      // Delegates to decodeWithImpl, which fills the properties from the decoder's per-field
      // callbacks.
      override fun decodeWith(u: MessageDecoder): ReminderConfiguredProto = decodeWithImpl(u)
    }
}
