/*
 * Defines an immutable protobuf message type, built on the pbandk runtime, that holds two
 * identifiers, an access code, optional text, an optional read flag and an optional server
 * timestamp. The companion object supplies the default instance, decoding and a descriptor that
 * maps each property to its wire number, type and JSON name. Merging and decoding are handed to
 * helper functions.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property is a val, so an instance never changes after it is built. The three plain String
 * fields read as the empty string when unset, while message, isRead and serverTimestamp use null
 * for absence.
 */
@Export
public data class PrivateMealMessageCommentProto(
  val uuid: String = "",
  val userMessageUuid: String = "",
  val fromAccessCode: String = "",
  val serverTimestamp: Timestamp? = null,
  val message: String? = null,
  val isRead: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?): PrivateMealMessageCommentProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<PrivateMealMessageCommentProto>
    get() = PrivateMealMessageCommentProto.descriptor

  /**
   * The size is computed on first access and then cached, which works only because no property can
   * change afterwards.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<PrivateMealMessageCommentProto> {
    /**
     * Built on first use. It equals an instance created with every default.
     */
    public val defaultInstance: PrivateMealMessageCommentProto by lazy { PrivateMealMessageCommentProto() }

    override fun decodeWith(u: MessageDecoder): PrivateMealMessageCommentProto =
        PrivateMealMessageCommentProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<PrivateMealMessageCommentProto> =
        MessageDescriptor(
        fullName = "noom_contracts.backend.private_message.PrivateMealMessageCommentProto",
        messageClass = PrivateMealMessageCommentProto::class,
        messageCompanion = this,
        fields = buildList(6) {
        // The options carry extension number 1052 as a raw unknown field, and nothing in this file
        // reads it.
        add(
        FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "uuid",
        number = 1,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "uuid",
        value = PrivateMealMessageCommentProto::uuid,
        options = FieldOptions(
        unknownFields = mapOf(
        1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
        )
        )
        )
        )
        add(
        FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "user_message_uuid",
        number = 2,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "userMessageUuid",
        value = PrivateMealMessageCommentProto::userMessageUuid
        )
        )
        add(
        FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "from_access_code",
        number = 3,
        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "fromAccessCode",
        value = PrivateMealMessageCommentProto::fromAccessCode
        )
        )
        // Because hasPresence is set, null means unset, so an empty string can still be sent and
        // told apart from absence. The same holds for false in is_read.
        add(
        FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "message",
        number = 4,
        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
        jsonName = "message",
        value = PrivateMealMessageCommentProto::message
        )
        )
        add(
        FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "is_read",
        number = 5,
        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        jsonName = "isRead",
        value = PrivateMealMessageCommentProto::isRead
        )
        )
        // Entries follow ascending field number, and no field uses number 6. That is why
        // serverTimestamp, fourth in the constructor, comes last here.
        add(
        FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "server_timestamp",
        number = 7,
        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
        jsonName = "serverTimestamp",
        value = PrivateMealMessageCommentProto::serverTimestamp
        )
        )
        }
        )
  }
}
