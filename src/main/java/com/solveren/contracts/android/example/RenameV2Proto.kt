/*
 * Defines an immutable protobuf message whose one optional field, a, holds a nested message with
 * an optional int32 id and an optional string name. Each companion builds a descriptor that ties
 * field numbers to Kotlin properties. Generic pbandk code reads and writes the fields through
 * these property references. Decoding enters through each companion's decodeWith, and merging
 * through plus.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("NAME_SHADOWING")
@Export
public data class RenameV2Proto(
  val a: NewMessageName? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Delegates to protoMergeImpl and narrows the return type from Message to RenameV2Proto.
   */
  override operator fun plus(other: Message?): RenameV2Proto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<RenameV2Proto>
    get() = Companion.descriptor

  // Size is computed once by the default Message implementation and cached.
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<RenameV2Proto> {
    /**
     * Holds a as null and no unknown fields, and is built on first access.
     */
    public val defaultInstance: RenameV2Proto by lazy { RenameV2Proto() }

    /**
     * Delegates to decodeWithImpl, which reads field 1 as a NewMessageName.
     */
    override fun decodeWith(u: MessageDecoder): RenameV2Proto = RenameV2Proto.decodeWithImpl(u)

    /**
     * Each field descriptor gets this::descriptor as a reference, not a value, because descriptor
     * is still being initialized while the list is built.
     */
    override val descriptor: MessageDescriptor<RenameV2Proto> =
        MessageDescriptor(
      fullName = "noom_contracts.example.RenameV2Proto",
      messageClass = RenameV2Proto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "a",
          number = 1,
          type =
              FieldDescriptor.Type.Message(messageCompanion = NewMessageName.Companion),
          value = RenameV2Proto::a,
          jsonName = "a"
        )
      ),
    )
  }

  /**
   * Both fields are nullable, so null means unset and can be told apart from 0 or an empty string.
   */
  public data class NewMessageName(
    public val id: Int? = null,
    public val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
  ) : Message {
    override operator fun plus(other: Message?): NewMessageName = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NewMessageName>
      get() = Companion.descriptor

    // Size is computed once by the default Message implementation and cached.
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NewMessageName> {
      public val defaultInstance: NewMessageName by lazy { NewMessageName() }

      override fun decodeWith(u: MessageDecoder): NewMessageName = NewMessageName.decodeWithImpl(u)

      /**
       * The id and name fields use numbers 1 and 2 with hasPresence = true, matching their
       * nullable types.
       */
      override val descriptor: MessageDescriptor<NewMessageName> =
          MessageDescriptor(
        fullName = "noom_contracts.example.RenameV2Proto.NewMessageName",
        messageClass = NewMessageName::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
            value = NewMessageName::id,
            jsonName = "id"
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "name",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            value = NewMessageName::name,
            jsonName = "name"
          )
        ),
      )
    }
  }
}
