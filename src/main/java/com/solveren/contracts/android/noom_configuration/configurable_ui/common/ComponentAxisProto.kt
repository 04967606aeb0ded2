/*
 * Defines a protobuf message that declares no fields and holds only the unknownFields map, plus a
 * nested Value enum for an axis. The descriptor links the class, its companion and the empty field
 * list, and merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export

@Export
data class ComponentAxisProto(
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): ComponentAxisProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<ComponentAxisProto> get() = Companion.descriptor
  /**
   * The size is computed once on first use; the data class is immutable, so the cached value stays
   * valid.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : pbandk.Message.Companion<ComponentAxisProto> {
    val defaultInstance: ComponentAxisProto by lazy { ComponentAxisProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): ComponentAxisProto = ComponentAxisProto.decodeWithImpl(u)

    override val descriptor: pbandk.MessageDescriptor<ComponentAxisProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.configurable_ui.common.ComponentAxisProto",
            messageClass = ComponentAxisProto::class,
            messageCompanion = this,
            fields = listOf()
        )
  }

  sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
    /**
     * Equality and hashing use only the number, so UNRECOGNIZED(1) equals HORIZONTAL.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
    override fun hashCode(): kotlin.Int = value.hashCode()
    override fun toString(): kotlin.String = "ComponentAxisProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN_AXIS : Value(0, "UNKNOWN_AXIS")
    object HORIZONTAL : Value(1, "HORIZONTAL")
    object VERTICAL : Value(2, "VERTICAL")
    /**
     * Holds any number outside the known list, such as 7, so decoding it does not fail.
     */
    class UNRECOGNIZED(value: kotlin.Int) : Value(value)

    companion object : pbandk.Message.Enum.Companion<ComponentAxisProto.Value> {
      val values: List<ComponentAxisProto.Value> by lazy { listOf(UNKNOWN_AXIS, HORIZONTAL, VERTICAL) }
      override fun fromValue(value: kotlin.Int): ComponentAxisProto.Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Unlike fromValue there is no fallback here, and UNRECOGNIZED has a null name, so it can
       * never be matched by name.
       */
      override fun fromName(name: kotlin.String): ComponentAxisProto.Value = values.find { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
    }
  }
}
