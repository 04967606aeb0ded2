/*
 * Defines a pbandk protobuf message with one enum field, availability_result (field 1), whose
 * values say whether an email is available or already has a B2C or B2B account. The companion's
 * descriptor ties the wire name, field number and JSON name to the availabilityResult property.
 * Decoding and merging are handed to decodeWithImpl and protoMergeImpl. The nested sealed enum
 * turns wire integers into named objects, and keeps any integer it doesn't know as UNRECOGNIZED
 * instead of rejecting it.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetB2bEmailAvailabilityInformationResponseProto(
    val availabilityResult: GetB2bEmailAvailabilityInformationResponseProto.B2bEmailAvailability = GetB2bEmailAvailabilityInformationResponseProto.B2bEmailAvailability.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Computed on first use and then reused, since every property is a val.
   */
  override val protoSize by lazy { super.protoSize }

  sealed class B2bEmailAvailability(override val value: Int, override val name: String? = null) : Message.Enum {
    /**
     * Equality compares only the integer, so UNRECOGNIZED(1) equals AVAILABLE.
     */
    override fun equals(other: Any?) = other is B2bEmailAvailability && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() =
        "GetB2bEmailAvailabilityInformationResponseProto.B2bEmailAvailability.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : B2bEmailAvailability(0, "UNKNOWN")

    object AVAILABLE : B2bEmailAvailability(1, "AVAILABLE")

    object HAS_B2C_ACCOUNT : B2bEmailAvailability(2, "HAS_B2C_ACCOUNT")

    object HAS_B2B_ACCOUNT : B2bEmailAvailability(3, "HAS_B2B_ACCOUNT")

    /**
     * Its name is null, so toString prints it as UNRECOGNIZED, e.g. value 7 gives
     * "...B2bEmailAvailability.UNRECOGNIZED(value=7)".
     */
    class UNRECOGNIZED(value: Int) : B2bEmailAvailability(value)

    companion object : Message.Enum.Companion<B2bEmailAvailability> {
      val values: List<B2bEmailAvailability> by lazy { listOf(UNKNOWN, AVAILABLE,
          HAS_B2C_ACCOUNT, HAS_B2B_ACCOUNT) }

      /**
       * For example, fromValue(2) returns HAS_B2C_ACCOUNT, while fromValue(9) builds a new
       * UNRECOGNIZED(9) on each call.
       */
      override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Matches only the four listed names, so "UNRECOGNIZED" or any other string throws.
       */
      override fun fromName(name: String) = values.find { it.name == name } ?: throw
          IllegalArgumentException("No ${B2bEmailAvailability::class.simpleName} with name: $name")
    }
  }

  companion object : Message.Companion<GetB2bEmailAvailabilityInformationResponseProto> {
    override val descriptor: MessageDescriptor<GetB2bEmailAvailabilityInformationResponseProto> =
      MessageDescriptor(
          fullName =
          "noom_contracts.backend.enrollment.b2b.GetB2bEmailAvailabilityInformationResponseProto",
          messageClass = GetB2bEmailAvailabilityInformationResponseProto::class, messageCompanion
          = this, fields = listOf(FieldDescriptor(messageDescriptor = this::descriptor, name =
          "availability_result", number = 1, type =
          FieldDescriptor.Type.Enum(enumCompanion =
          GetB2bEmailAvailabilityInformationResponseProto.B2bEmailAvailability),
          jsonName = "availabilityResult", value =
          GetB2bEmailAvailabilityInformationResponseProto::availabilityResult))
      )

    override fun decodeWith(u: MessageDecoder) =
        GetB2bEmailAvailabilityInformationResponseProto.decodeWithImpl(u)

    /**
     * The default instance holds UNKNOWN and no unknown fields.
     */
    val defaultInstance by lazy { GetB2bEmailAvailabilityInformationResponseProto() }
  }
}
