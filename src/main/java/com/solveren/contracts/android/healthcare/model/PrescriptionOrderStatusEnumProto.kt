/*
 * Defines a protobuf message with one enum field, status, holding a prescription order's state,
 * for the pbandk runtime. The companion's descriptor lists field 1 so the library can encode and
 * decode it. Decoding goes to decodeWithImpl and plus goes to protoMergeImpl. Status maps the
 * numbers 0 to 7 to named objects and keeps any other number as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PrescriptionOrderStatusEnumProto(
  public val status: Status = Status.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * A non-null message of this type supplies status and combines unknown fields; anything else
   * returns this unchanged.
   */
  public override operator fun plus(other: Message?): PrescriptionOrderStatusEnumProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<PrescriptionOrderStatusEnumProto>
    get() = PrescriptionOrderStatusEnumProto.descriptor

  /**
   * Computed on first access and cached per instance; every property is a val, so the size cannot
   * change afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<PrescriptionOrderStatusEnumProto> {
    /**
     * Built on first use, with status fromValue(0), which is UNKNOWN, and no unknown fields.
     */
    public val defaultInstance: PrescriptionOrderStatusEnumProto by lazy { PrescriptionOrderStatusEnumProto() }

    override fun decodeWith(u: MessageDecoder): PrescriptionOrderStatusEnumProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<PrescriptionOrderStatusEnumProto> =
        MessageDescriptor(
      fullName = "noom_contracts.healthcare.model.PrescriptionOrderStatusEnumProto",
      messageClass = PrescriptionOrderStatusEnumProto::class,
      messageCompanion = this,
      fields = buildList(1) {
        // Field 1 is an enum whose wire integers become Status through Status.Companion; value
        // reads the property back for encoding.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "status",
            number = 1,
            type = FieldDescriptor.Type.Enum(enumCompanion = Status.Companion),
            jsonName = "status",
            value = PrescriptionOrderStatusEnumProto::status
          )
        )
      }
    )
  }

  public sealed class Status(
    override val value: Int,
    override val name: String? = null
  ) : Message.Enum {
    /**
     * Only the number counts, so UNRECOGNIZED(1) equals PRESCRIBED and hashes alike.
     */
    override fun equals(other: Any?): Boolean = other is Status && other.value == value

    public override fun hashCode(): Int = value.hashCode()

    /**
     * UNRECOGNIZED has no name, so value 9 prints as
     * PrescriptionOrderStatusEnumProto.Status.UNRECOGNIZED(value=9).
     */
    public override fun toString(): String = "PrescriptionOrderStatusEnumProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : Status(0, "UNKNOWN")

    public object PRESCRIBED : Status(1, "PRESCRIBED")

    public object PREPARING : Status(2, "PREPARING")

    public object SHIPPED : Status(3, "SHIPPED")

    public object DELIVERED : Status(4, "DELIVERED")

    public object RESHIPPED : Status(5, "RESHIPPED")

    public object VOIDED : Status(6, "VOIDED")

    public object ERROR : Status(7, "ERROR")

    /**
     * Not in values, so fromName can never return it.
     */
    public class UNRECOGNIZED(value: Int) : Status(value)

    public companion object : Message.Enum.Companion<Status> {
      public val values: List<Status> by lazy {
      listOf(
        Status.UNKNOWN,
        Status.PRESCRIBED,
        Status.PREPARING,
        Status.SHIPPED,
        Status.DELIVERED,
        Status.RESHIPPED,
        Status.VOIDED,
        Status.ERROR
      )
    }

      /**
       * Linear search over the eight named objects: 3 gives SHIPPED, while 9 or -1 gives a new
       * UNRECOGNIZED carrying that number.
       */
      public override fun fromValue(value: Int): Status =
          values.firstOrNull { it.value == value } ?: Status.UNRECOGNIZED(value)

      /**
       * Matches the exact name, case included; any other name, UNRECOGNIZED among them, throws
       * IllegalArgumentException.
       */
      public override fun fromName(name: String): Status =
          values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
    }
  }
}
