/*
 * Holds a protobuf message for where a community notification comes from: an optional post, an
 * optional comment and an enum naming the kind of source. The companion's descriptor lists the
 * three fields with their wire numbers and JSON names, and the library's encode, decode and merge
 * helpers read it. decodeWith builds instances from a decoder, and plus merges another message
 * into this one. Enum ints map to cases through the sealed class, and unknown ints are kept as
 * UNRECOGNIZED rather than rejected.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NotificationSourceProto(
    public val post: NotificationPostProto? = null,
    public val comment: NotificationCommentProto? = null,
    public val notificationSourceType: NotificationSourceProto.NotificationSourceType? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  public override operator fun plus(other: Message?): NotificationSourceProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<NotificationSourceProto>
    get() = Companion.descriptor

  /**
   * Computed once on first access and then cached; every field is a val, so the size cannot change
   * after construction.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public sealed class NotificationSourceType(
    override val `value`: Int,
    override val name: String? = null,
  ) : Message.Enum {
    /**
     * Only the int value counts for equality and hashing, so two UNRECOGNIZED(5) instances are
     * equal.
     */
    public override fun equals(other: Any?): Boolean = other is NotificationSourceType &&
        other.value == value

    public override fun hashCode(): Int = value.hashCode()

    public override fun toString(): String =
        "NotificationSourceProto.NotificationSourceType.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : NotificationSourceType(0, "UNKNOWN")

    public object POST : NotificationSourceType(1, "POST")

    public object COMMENT : NotificationSourceType(2, "COMMENT")

    /**
     * Covers ints with no named case; its name stays null, so value 7 prints as
     * UNRECOGNIZED(value=7).
     */
    public class UNRECOGNIZED(value: Int) : NotificationSourceType(value)

    public companion object : Message.Enum.Companion<NotificationSourceType> {
      public val values: List<NotificationSourceProto.NotificationSourceType> by lazy { listOf(UNKNOWN, POST,
          COMMENT) }

      /**
       * Scans the three known cases, so 2 gives COMMENT and 9 gives a new UNRECOGNIZED(9);
       * decoding an unknown number does not fail.
       */
      public override fun fromValue(`value`: Int): NotificationSourceProto.NotificationSourceType =
          values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue, this throws on an unknown name, including "UNRECOGNIZED", which is not
       * in values.
       */
      public override fun fromName(name: String): NotificationSourceProto.NotificationSourceType =
          values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No NotificationSourceType with name: $name")
    }
  }

  public companion object : Message.Companion<NotificationSourceProto> {
    public override val descriptor: MessageDescriptor<NotificationSourceProto> =
        MessageDescriptor<NotificationSourceProto>(
      fullName = "noom_contracts.backend.community.notifications.NotificationSourceProto",
      messageClass = NotificationSourceProto::class,
      messageCompanion = this,
      fields = buildList<FieldDescriptor<NotificationSourceProto, *>>(3) {
        // The type field takes wire number 1 although it is the third constructor parameter; the
        // numbers, not the parameter order, fix the encoding. With hasPresence, null stays
        // distinct from an explicit UNKNOWN (0).
        add(
          FieldDescriptor<NotificationSourceProto, NotificationSourceProto.NotificationSourceType?>(
            messageDescriptor = this@Companion::descriptor,
            name = "notification_source_type",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = NotificationSourceProto.NotificationSourceType, hasPresence = true),
            value = NotificationSourceProto::notificationSourceType,
            jsonName = "notificationSourceType"
          )
        )
        add(
          FieldDescriptor<NotificationSourceProto,
              NotificationPostProto?>(
            messageDescriptor = this@Companion::descriptor,
            name = "post",
            number = 2,
            type = FieldDescriptor.Type.Message(messageCompanion =
                NotificationPostProto),
            value = NotificationSourceProto::post,
            jsonName = "post"
          )
        )
        add(
          FieldDescriptor<NotificationSourceProto,
              NotificationCommentProto?>(
            messageDescriptor = this@Companion::descriptor,
            name = "comment",
            number = 3,
            type = FieldDescriptor.Type.Message(messageCompanion =
                NotificationCommentProto),
            value = NotificationSourceProto::comment,
            jsonName = "comment"
          )
        )
      }
    )

    public override fun decodeWith(u: MessageDecoder): NotificationSourceProto = decodeWithImpl(u)

    /**
     * Shared empty message with all fields null, built on first use.
     */
    public val defaultInstance: NotificationSourceProto by lazy { NotificationSourceProto() }
  }
}
