/*
 * Describes the B2B enrollment event as a pbandk protobuf message, with its fields, its equality
 * and hashing, and its wire schema. The message carries a partner, an access code, a batch, an
 * event type, entitlements and two optional values. The companion's descriptor maps each Kotlin
 * property to a proto field number and type, which pbandk uses to encode, decode and merge. The
 * nested EventTypeEnum message has no fields of its own and holds the Value enum behind
 * b2bEnrollmentEventType.
 */
package com.solveren.contracts.android.events.b2b

import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementNameProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * fromValue(0) resolves to the UNKNOWN object, so a default-built event has type UNKNOWN. The two
 * nullable fields have presence, so null means the value was not set, which is distinct from false
 * or 0.
 */
@Export
public data class B2BEnrollmentEventProto(
  public val partnerId: Int = 0,
  public val accessCode: String = "",
  public val batchId: Int = 0,
  public val b2bEnrollmentEventType: EventTypeEnum.Value = EventTypeEnum.Value.fromValue(0),
  public val entitlements: List<EntitlementNameProto> = listOf(),
  public val medPresented: Boolean? = null,
  public val b2bEnrollmentLedgerId: Int? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Merges this message with another message via pbandk's merge support and returns a new instance
   * rather than mutating either one.
   */
  override operator fun plus(other: Message?): B2BEnrollmentEventProto =
      protoMergeImpl(other)
  /**
   * The encoded size is computed on first access and then cached; this holds only because every
   * constructor property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Compares every property, including unknownFields, so two events that differ only in fields
   * this schema does not know about are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is B2BEnrollmentEventProto) return false
    if (partnerId != other.partnerId) return false
    if (accessCode != other.accessCode) return false
    if (batchId != other.batchId) return false
    if (b2bEnrollmentEventType != other.b2bEnrollmentEventType) return false
    if (entitlements != other.entitlements) return false
    if (medPresented != other.medPresented) return false
    if (b2bEnrollmentLedgerId != other.b2bEnrollmentLedgerId) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = partnerId.hashCode()
    result = 31 * result + accessCode.hashCode()
    result = 31 * result + batchId.hashCode()
    result = 31 * result + b2bEnrollmentEventType.hashCode()
    result = 31 * result + entitlements.hashCode()
    // A null optional contributes 0, so an unset value and a value whose hash is 0 weigh the same
    // here, though equals still tells them apart.
    result = 31 * result + (medPresented?.hashCode() ?: 0)
    result = 31 * result + (b2bEnrollmentLedgerId?.hashCode() ?: 0)
    result = 31 * result + unknownFields.hashCode()
    return result
  }

  override fun toString(): String {
    return "B2BEnrollmentEventProto(partnerId=$partnerId, accessCode=$accessCode, batchId=$batchId, b2bEnrollmentEventType=$b2bEnrollmentEventType, entitlements=$entitlements, medPresented=$medPresented, b2bEnrollmentLedgerId=$b2bEnrollmentLedgerId, unknownFields=$unknownFields)"
  }

  public companion object : Message.Companion<B2BEnrollmentEventProto> {
    /**
     * A single all-defaults instance, built lazily on first use and shared after that.
     */
    public val defaultInstance: B2BEnrollmentEventProto by lazy { B2BEnrollmentEventProto() }

    override fun decodeWith(u: MessageDecoder): B2BEnrollmentEventProto = decodeWithImpl(u)

    /**
     * Field numbers here, not the order of constructor parameters, define the wire format:
     * entitlements is number 7 and med_presented is 6, although the constructor lists them the
     * other way round.
     */
    override val descriptor: MessageDescriptor<B2BEnrollmentEventProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.b2b.B2BEnrollmentEventProto",
      messageClass = B2BEnrollmentEventProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "partner_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "partnerId",
          value = B2BEnrollmentEventProto::partnerId
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = B2BEnrollmentEventProto::accessCode
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "batch_id",
          number = 4,
          type = FieldDescriptor.Type.Primitive.Int32(),
          jsonName = "batchId",
          value = B2BEnrollmentEventProto::batchId
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "b2b_enrollment_event_type",
          number = 5,
          type = FieldDescriptor.Type.Enum(EventTypeEnum.Value.Companion),
          jsonName = "b2bEnrollmentEventType",
          value = B2BEnrollmentEventProto::b2bEnrollmentEventType
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "med_presented",
          number = 6,
          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          jsonName = "medPresented",
          value = B2BEnrollmentEventProto::medPresented
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "entitlements",
          number = 7,
          type =
              FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(EntitlementNameProto)),
          jsonName = "entitlements",
          value = B2BEnrollmentEventProto::entitlements
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "b2b_enrollment_ledger_id",
          number = 8,
          type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
          jsonName = "b2bEnrollmentLedgerId",
          value = B2BEnrollmentEventProto::b2bEnrollmentLedgerId
        )
      )
    )
  }


  /**
   * Has no fields and serves as a protobuf scope for Value, so decoding it keeps only
   * unknownFields.
   */
  public data class EventTypeEnum(override val unknownFields: Map<Int, UnknownField> = mapOf()) :
      Message {
    override operator fun plus(other: Message?): EventTypeEnum = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    abstract class Value private constructor(override val `value`: Int, override val name: String?) :
        Message.Enum {
      /**
       * Equality uses only the number, so UNRECOGNIZED(1) equals ENROLLED even though its name is
       * null.
       */
      override fun equals(other: Any?): Boolean = other is Value && other.value == value

      override fun hashCode(): Int = value.hashCode()

      /**
       * UNRECOGNIZED values have a null name, so UNRECOGNIZED(7) prints as
       * B2BEnrollmentEventProto.EventTypeEnum.Value.UNRECOGNIZED(value=7).
       */
      override fun toString(): String =
          "B2BEnrollmentEventProto.EventTypeEnum.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

      public companion object : Message.Enum.Companion<Value> {
        /**
         * Lists only the three named constants, and both lookups scan it in this order.
         */
        public val values: List<Value> by lazy { listOf(UNKNOWN, ENROLLED, UNENROLLED) }

        /**
         * An unknown number such as 5 yields a new UNRECOGNIZED(5) instead of an error, so
         * decoding newer enum values does not fail.
         */
        override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
            UNRECOGNIZED(value)

        /**
         * Matches exact names only; UNRECOGNIZED instances are never found this way because their
         * name is null, and any unmatched name throws.
         */
        override fun fromName(name: String): Value = values.find { it.name == name } ?:
            throw IllegalArgumentException("No Value with name: $name")
      }

      public object UNKNOWN : Value(0, "UNKNOWN")

      public object ENROLLED : Value(1, "ENROLLED")

      public object UNENROLLED : Value(2, "UNENROLLED")

      /**
       * Carries a wire number that has no named constant, which lets that number be written back
       * out unchanged.
       */
      public class UNRECOGNIZED(`value`: Int) : Value(value, null)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EventTypeEnum) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * With no fields, the hash is just the unknownFields hash, for example 0 for an empty map.
     */
    override fun hashCode(): Int {
      var result = unknownFields.hashCode()
      return result
    }

    override fun toString(): String {
      return "EventTypeEnum(unknownFields=$unknownFields)"
    }

    public companion object : Message.Companion<EventTypeEnum> {
      public val defaultInstance: EventTypeEnum by lazy { EventTypeEnum() }

      override fun decodeWith(u: MessageDecoder): EventTypeEnum = decodeWithImpl(u)

      /**
       * The empty field list means every field read while decoding this message is kept as an
       * unknown field.
       */
      override val descriptor: MessageDescriptor<EventTypeEnum> =
          MessageDescriptor(
        fullName = "noom_contracts.events.b2b.B2BEnrollmentEventProto.EventTypeEnum",
        messageClass = EventTypeEnum::class,
        messageCompanion = this,
        fields = listOf(
        )
      )
    }
  }
}
