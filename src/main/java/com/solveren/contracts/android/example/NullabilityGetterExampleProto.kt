/*
 * Defines an immutable message with an optional nested message and an optional boolean, plus a
 * nested message type with no fields, and hooks both into pbandk through their companion objects.
 * Decoding and merging go to decodeWithImpl and protoMergeImpl extensions. Each companion's
 * descriptor lists fields by wire number and property, which the library uses to read, write and
 * size the message.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NullabilityGetterExampleProto(
  val nestedMessage: Nested? = null,
  val optionalBool: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Merging goes to this type's protoMergeImpl extension, and the descriptor getter returns the
   * one descriptor held by the companion.
   */
  override operator fun plus(other: Message?): NullabilityGetterExampleProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<NullabilityGetterExampleProto> get() = Companion.descriptor
  /**
   * Computed on first read and then kept for the instance's life, which holds because every
   * constructor property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Its descriptor lists no fields, so unknownFields is its only content.
   */
  data class Nested(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {
    override operator fun plus(other: Message?): Nested = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<Nested> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Nested> {
      val defaultInstance: Nested by lazy { Nested() }
      override fun decodeWith(u: MessageDecoder): Nested = Nested.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<Nested> =
          MessageDescriptor(
            "noom_contracts.example.NullabilityGetterExampleProto.Nested",
            Nested::class,
            this,
            listOf()
          )
    }
  }

  companion object : Message.Companion<NullabilityGetterExampleProto> {
    /**
     * Built on first access and then shared by every caller that asks for an empty instance.
     */
    val defaultInstance: NullabilityGetterExampleProto by lazy { NullabilityGetterExampleProto() }
    override fun decodeWith(u: MessageDecoder): NullabilityGetterExampleProto =
        NullabilityGetterExampleProto.decodeWithImpl(u)

    /**
     * Each field entry passes this::descriptor as a property reference, because the descriptor is
     * still being built when this list is created. Numbers 4 and 6 are the wire tags, and
     * Bool(true) gives the boolean presence, which matches its nullable property.
     */
    override val descriptor: MessageDescriptor<NullabilityGetterExampleProto> =
        MessageDescriptor(
          "noom_contracts.example.NullabilityGetterExampleProto",
          NullabilityGetterExampleProto::class,
          this,
          listOf<FieldDescriptor<NullabilityGetterExampleProto, *>>(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "nested_message",
              number = 4,
              type = FieldDescriptor.Type.Message(Nested.Companion),
              value = NullabilityGetterExampleProto::nestedMessage,
              jsonName = "nestedMessage"
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "optional_bool",
              number = 6,
              type = FieldDescriptor.Type.Primitive.Bool(true),
              value = NullabilityGetterExampleProto::optionalBool,
              jsonName = "optionalBool"
            )
          )
        )
  }
}
