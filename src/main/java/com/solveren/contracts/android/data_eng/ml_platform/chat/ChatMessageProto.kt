/*
 * Models a chat message as a pbandk protobuf message with a sender, text, an optional timestamp,
 * an optional message id and a repeated list of metadata entries. Each message class pairs its
 * Kotlin properties with a companion descriptor whose field entries map proto field numbers and
 * wire types to property getters. Decoding is routed through each companion's decodeWith. Sender
 * turns wire integers into one of three shared objects or an UNRECOGNIZED holder. Each metadata
 * entry carries a one-of whose only case is a recipe id, and fields read off the wire that match
 * no descriptor entry are kept in unknownFields.
 */
package com.solveren.contracts.android.data_eng.ml_platform.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * With all defaults the message is empty: sender resolves through fromValue(0) to UNKNOWN, and
 * time and messageId stay null to mean absent.
 */
@Export
data class ChatMessageProto(
    val sender: Sender = Sender.fromValue(0),
    val message: String = "",
    val time: Timestamp? = null,
    val metadata: List<MessageMetadata> = emptyList(),
    val messageId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  sealed class Sender private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality uses only the integer, so UNRECOGNIZED(1) equals USER and two UNRECOGNIZED(7)
     * instances are equal; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean = other is Sender && other.value == value
    override fun hashCode(): Int = value.hashCode()
    /**
     * A constant with a null name prints as UNRECOGNIZED, e.g. fromValue(7) prints
     * ChatMessageProto.Sender.UNRECOGNIZED(value=7).
     */
    override fun toString(): String = "ChatMessageProto.Sender.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : Sender(0, "UNKNOWN")
    object USER : Sender(1, "USER")
    object NOOM : Sender(2, "NOOM")
    // Holds wire values that match no known sender.
    class UNRECOGNIZED(value: Int) : Sender(value)

    companion object : Message.Enum.Companion<Sender> {
      val values: List<Sender> by lazy { listOf(UNKNOWN, USER, NOOM) }

      /**
       * Searches the three known values in order; fromValue(1) returns the shared USER object,
       * while fromValue(7) builds a fresh UNRECOGNIZED(7) instead of throwing, so unexpected wire
       * values are kept.
       */
      override fun fromValue(value: Int): Sender = values.find { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Unlike fromValue, an unmatched name throws, and an UNRECOGNIZED value can never be found
       * this way because its name is null.
       */
      override fun fromName(name: String): Sender = values.find { it.name == name } ?: throw IllegalArgumentException("No Sender with name: $name")
    }
  }

  data class MessageMetadata(
      val type: Type<*>? = null,
      override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    sealed class Type<V>(value: V) : Message.OneOf<V>(value) {
      /**
       * The default empty string still selects this case, so RecommendedRecipeId() is a set one-of
       * rather than an absent one.
       */
      class RecommendedRecipeId(recommendedRecipeId: String = "") : Type<String>(recommendedRecipeId)
    }

    /**
     * Null when type is null, otherwise the string held by the recipe-id case.
     */
    val recommendedRecipeId: String?
      get() = (type as? Type.RecommendedRecipeId)?.value

    override fun plus(other: Message?): MessageMetadata = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MessageMetadata>
      get() = MessageMetadata.descriptor

    /**
     * Computed by the library's default on first access, then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MessageMetadata> {
      val defaultInstance: MessageMetadata by lazy { MessageMetadata() }

      override fun decodeWith(u: MessageDecoder): MessageMetadata = MessageMetadata.decodeWithImpl(u)

      /**
       * Fields pass a reference to this descriptor property rather than its value, because the
       * property is still being initialized while the field list is built.
       */
      override val descriptor: MessageDescriptor<MessageMetadata> =
          MessageDescriptor(
              fullName = "noom_contracts.data_eng.ml_platform.chat.ChatMessageProto.MessageMetadata",
              messageClass = MessageMetadata::class,
              messageCompanion = this,
              fields = buildList(1) {
                // Being a one-of member with presence, this field is tied to type holding the
                // recipe-id case, not to whether the string is empty.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recommended_recipe_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = MessageMetadata::recommendedRecipeId,
                        oneofMember = true,
                        jsonName = "recommendedRecipeId")
                )
              })
    }
  }

  /**
   * Merging with another message, or with null, is delegated to protoMergeImpl.
   */
  override fun plus(other: Message?): ChatMessageProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<ChatMessageProto>
    get() = ChatMessageProto.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<ChatMessageProto> {
    val defaultInstance: ChatMessageProto by lazy { ChatMessageProto() }

    override fun decodeWith(u: MessageDecoder): ChatMessageProto = ChatMessageProto.decodeWithImpl(u)

    /**
     * Entries are added in field-number order, which differs from constructor order: messageId is
     * number 4 and metadata is number 5.
     */
    override val descriptor: MessageDescriptor<ChatMessageProto> =
        MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.chat.ChatMessageProto",
            messageClass = ChatMessageProto::class,
            messageCompanion = this,
            fields = buildList(5) {
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "sender",
                      number = 1,
                      type = FieldDescriptor.Type.Enum(enumCompanion = Sender.Companion),
                      value = ChatMessageProto::sender,
                      jsonName = "sender")
              )
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "message",
                      number = 2,
                      type = FieldDescriptor.Type.Primitive.String(),
                      value = ChatMessageProto::message,
                      jsonName = "message")
              )
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "time",
                      number = 3,
                      type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                      value = ChatMessageProto::time,
                      jsonName = "time")
              )
              // hasPresence lets a null messageId be told apart from an empty string, whereas
              // message has no presence and treats an empty string as unset.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "message_id",
                      number = 4,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      value = ChatMessageProto::messageId,
                      jsonName = "messageId")
              )
              // Each list element is encoded and decoded as its own MessageMetadata through that
              // class's companion.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "metadata",
                      number = 5,
                      type = FieldDescriptor.Type.Repeated<MessageMetadata>(valueType = FieldDescriptor.Type.Message(messageCompanion = MessageMetadata.Companion)),
                      value = ChatMessageProto::metadata,
                      jsonName = "metadata")
              )
            })
  }
}
