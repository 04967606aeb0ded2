/*
 * Models the spacing on each of a component's four edges as a protobuf message, with each edge
 * holding one level from the nested Value enum. The companion's descriptor maps wire field numbers
 * 1 to 4 to the properties, and decoding and merging go through that descriptor. Numbers with no
 * matching enum entry become UNRECOGNIZED instead of failing, so data with newer levels still
 * decodes.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default comes from fromValue(0), which gives UNKNOWN_SPACING.
 */
@Export
data class ComponentSpacingProto(
  val top: Value = Value.fromValue(0),
  val left: Value = Value.fromValue(0),
  val bottom: Value = Value.fromValue(0),
  val right: Value = Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Combines this message with another, passing to a merge helper that returns a
   * ComponentSpacingProto.
   */
  override operator fun plus(other: Message?): ComponentSpacingProto = protoMergeImpl(other)

  /**
   * Worked out on first access and then cached, so later reads don't re-measure the same immutable
   * values.
   */
  override val protoSize: Int by lazy { super.protoSize }
  /**
   * Hands back the companion's descriptor, so every instance shares one.
   */
  override val descriptor: MessageDescriptor<ComponentSpacingProto> get() = Companion.descriptor

  companion object : Message.Companion<ComponentSpacingProto> {
    /**
     * Built on first use: all four edges UNKNOWN_SPACING and no unknown fields.
     */
    val defaultInstance: ComponentSpacingProto by lazy { ComponentSpacingProto() }

    override fun decodeWith(u: MessageDecoder): ComponentSpacingProto = decodeWithImpl(u)

    /**
     * The numbers 1 to 4 identify each edge on the wire, so renumbering a field would misread data
     * written with the old numbers.
     */
    override val descriptor: MessageDescriptor<ComponentSpacingProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.noom_configuration.configurable_ui.common.ComponentSpacingProto",
            messageClass = ComponentSpacingProto::class,
            messageCompanion = this,
            fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "top",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                        jsonName = "top",
                        value = ComponentSpacingProto::top
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "left",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                        jsonName = "left",
                        value = ComponentSpacingProto::left
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bottom",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                        jsonName = "bottom",
                        value = ComponentSpacingProto::bottom
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "right",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
                        jsonName = "right",
                        value = ComponentSpacingProto::right
                    )
                )
        )
  }

  sealed class Value(override val value: Int, override val name: String?) : Message.Enum {
    /**
     * Compares only the number, so UNRECOGNIZED(2) equals SMALL and two UNRECOGNIZED(7) are equal.
     */
    override fun equals(other: Any?) = other is Value && other.value == value
    override fun hashCode() = value.hashCode()
    /**
     * A level with no name prints as UNRECOGNIZED, for example
     * ComponentSpacingProto.Value.UNRECOGNIZED(value=7).
     */
    override fun toString() = "ComponentSpacingProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN_SPACING : Value(0, "UNKNOWN_SPACING")

    object NONE : Value(1, "NONE")

    object SMALL : Value(2, "SMALL")

    object MEDIUM : Value(3, "MEDIUM")

    object LARGE : Value(4, "LARGE")

    class UNRECOGNIZED(value: Int) : Value(value, null)

    companion object : Message.Enum.Companion<Value> {
      /**
       * Lists the named levels. UNRECOGNIZED is left out because it is built per unknown number.
       */
      val values: List<Value> by lazy { listOf(UNKNOWN_SPACING, NONE, SMALL, MEDIUM, LARGE) }
      /**
       * Searches the five named levels in order: fromValue(3) gives MEDIUM, fromValue(7) gives a
       * new UNRECOGNIZED(7).
       */
      override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Unlike fromValue, an unknown name such as "HUGE" throws rather than falling back.
       */
      override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }
}
