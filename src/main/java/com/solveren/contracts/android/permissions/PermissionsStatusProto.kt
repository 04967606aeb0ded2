/*
 * Models a protobuf message for the pbandk runtime that holds one enum field, a permission status.
 * The nested Value class maps wire integers to named statuses. The companion's descriptor ties
 * field 1 to that mapping, and decoding and merging go through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.permissions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PermissionsStatusProto(
  val value: Value = Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * The size is computed on first access and then kept, which holds because every constructor
   * field is a val.
   */
  override val protoSize by lazy { super.protoSize }

  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality compares only the number, so UNRECOGNIZED(2) equals DENIED even though it has no
     * name.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "PermissionsStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object DENIED : Value(2, "DENIED")
    object GRANTED : Value(1, "GRANTED")
    object NOT_DETERMINED : Value(3, "NOT_DETERMINED")
    object UNKNOWN : Value(0, "UNKNOWN")
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, GRANTED, DENIED, NOT_DETERMINED) }
      /**
       * Unknown numbers are kept rather than rejected: fromValue(7) gives UNRECOGNIZED(7), and
       * fromValue(0) gives UNKNOWN, the default.
       */
      override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Unlike fromValue, a name that matches nothing throws instead of producing UNRECOGNIZED.
       */
      override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }

  companion object : Message.Companion<PermissionsStatusProto> {
    val defaultInstance: PermissionsStatusProto by lazy { PermissionsStatusProto(value = Value.fromValue(0)) }
    override fun decodeWith(u: MessageDecoder) = PermissionsStatusProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<PermissionsStatusProto> =
      MessageDescriptor(
        fullName = "noom_contracts.permissions.PermissionsStatusProto",
        messageClass = PermissionsStatusProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "value",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
            jsonName = "value",
            value = PermissionsStatusProto::value
          )
        )
      )
  }
}
