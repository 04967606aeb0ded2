/*
 * Models a protobuf message for the pbandk runtime that holds one enum field naming a permission
 * kind. Value maps wire integers to named kinds. The companion's descriptor binds field 1 to that
 * mapping, and decoding and merging go through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.permissions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PermissionsTypeProto(
  val value: Value = Value.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<PermissionsTypeProto> get() = Companion.descriptor
  /**
   * The size is cached per instance after the first read; the data class has only val fields, so
   * the cached size cannot go stale.
   */
  override val protoSize by lazy { super.protoSize }

  sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality compares numbers only, so UNRECOGNIZED(3) equals CAMERA, and hashCode agrees
     * because it also uses just the number.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "PermissionsTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object ATT : Value(2, "ATT")
    object CAMERA : Value(3, "CAMERA")
    object MICROPHONE : Value(4, "MICROPHONE")
    object PUSH : Value(1, "PUSH")
    object UNKNOWN : Value(0, "UNKNOWN")
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, PUSH, ATT, CAMERA, MICROPHONE) }
      /**
       * Searches the five known entries in turn; an unmatched number such as 9 becomes
       * UNRECOGNIZED(9) instead of failing.
       */
      override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
      /**
       * Names must match exactly, so "camera" throws IllegalArgumentException.
       */
      override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }

  companion object : Message.Companion<PermissionsTypeProto> {
    /**
     * fromValue(0) resolves to UNKNOWN, the same value as the constructor default.
     */
    val defaultInstance: PermissionsTypeProto by lazy { PermissionsTypeProto(value = Value.fromValue(0)) }
    override fun decodeWith(u: MessageDecoder) = PermissionsTypeProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<PermissionsTypeProto> =
      MessageDescriptor(
        fullName = "noom_contracts.permissions.PermissionsTypeProto",
        messageClass = PermissionsTypeProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "value",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = Value.Companion),
            jsonName = "value",
            value = PermissionsTypeProto::value
          )
        )
      )
  }
}
