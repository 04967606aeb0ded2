/*
 * Protobuf message, handled by pbandk, describing one inserted private message: sender and
 * recipient access codes, a message uuid, an AI-enabled flag and the server creation time. The
 * companion's descriptor ties each property to its wire number, type and JSON name. pbandk's
 * generic merge, decode and size code walks that list. All five fields have presence, so null
 * means unset rather than a default value.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

@Export
data class PrivateMessageInsertedEventProto(
  val serverTimeCreated: Timestamp? = null,
  val fromAccessCode: String? = null,
  val messageUuid: String? = null,
  val toAccessCode: String? = null,
  val isAiEnabledUser: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Delegates to pbandk's descriptor-based merge and returns a new instance, since every property
   * is a val.
   */
  override operator fun plus(other: Message?): PrivateMessageInsertedEventProto = protoMergeImpl(plus = other)

  override val descriptor: MessageDescriptor<PrivateMessageInsertedEventProto> get() = Companion.descriptor

  /**
   * Computed once on first read; caching holds because the instance cannot change after
   * construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<PrivateMessageInsertedEventProto> {
    /**
     * Instance with every field unset, built only on first use.
     */
    val defaultInstance: PrivateMessageInsertedEventProto by lazy { PrivateMessageInsertedEventProto() }

    /**
     * Matches incoming fields by number through the descriptor list; unrecognised numbers are kept
     * in unknownFields.
     */
    override fun decodeWith(u: MessageDecoder): PrivateMessageInsertedEventProto = decodeWithImpl(u = u)

    /**
     * The list order differs from the constructor order; only the number field links a property to
     * the wire, e.g. serverTimeCreated is number 5 though declared first. Fields refer back
     * through a property reference, so they can be built before descriptor is assigned.
     */
    override val descriptor: MessageDescriptor<PrivateMessageInsertedEventProto> =
        MessageDescriptor(fullName="noom_contracts.events.backend.pubsub.legacy.PrivateMessageInsertedEventProto", messageClass=PrivateMessageInsertedEventProto::class, messageCompanion=this, fields=buildList(5) {
          // Only this field carries FieldOptions, held as a raw unknown entry under number 1024.
          this += FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="from_access_code", number=1, type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="fromAccessCode", value=PrivateMessageInsertedEventProto::fromAccessCode, options=FieldOptions(unknownFields=mapOf(1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))))))
          this += FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="message_uuid", number=2, type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="messageUuid", value=PrivateMessageInsertedEventProto::messageUuid)
          this += FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="to_access_code", number=3, type=FieldDescriptor.Type.Primitive.String(hasPresence=true), jsonName="toAccessCode", value=PrivateMessageInsertedEventProto::toAccessCode)
          this += FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="is_ai_enabled_user", number=4, type=FieldDescriptor.Type.Primitive.Bool(hasPresence=true), jsonName="isAiEnabledUser", value=PrivateMessageInsertedEventProto::isAiEnabledUser)
          // Nested message; its encoding and decoding go through the Timestamp companion.
          this += FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="server_time_created", number=5, type=FieldDescriptor.Type.Message(messageCompanion=Timestamp), jsonName="serverTimeCreated", value=PrivateMessageInsertedEventProto::serverTimeCreated)
        })
  }
}
