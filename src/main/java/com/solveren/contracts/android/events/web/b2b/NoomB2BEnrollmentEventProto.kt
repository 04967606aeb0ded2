/*
 * Defines a protocol-buffer enrollment event message and its nested types on the pbandk runtime.
 * The outer message holds a shared-properties submessage and a one-of payload, and a nested enum
 * lists the enrollment types. Each message class pairs immutable fields with a companion whose
 * descriptor gives field numbers, wire types, JSON names and property getters. pbandk uses that
 * descriptor to encode, decode, size and merge values. The one-of lives in the single `eventType`
 * field, and the three case accessors read it back by type, so at most one of them is non-null at
 * a time.
 */
package com.solveren.contracts.android.events.web.b2b

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable top-level event; unknownFields keeps fields read from the wire that the descriptor
 * does not list, keyed by field number, so they survive a decode and re-encode.
 */
@Export
public data class NoomB2BEnrollmentEventProto(
    public val sharedProperties: SharedPropertiesProto? = null,
    public val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
  /**
   * Delegates merging to protoMergeImpl and returns a new message; both operands keep their values
   * because every property is a val.
   */
  override operator fun plus(other: Message?): NoomB2BEnrollmentEventProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<NoomB2BEnrollmentEventProto>
    get() = Companion.descriptor

  /**
   * Computed by the pbandk base implementation on first access and then cached for the life of
   * this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * The safe cast yields the payload only when eventType holds this case; for another case or a
   * null eventType it yields null. Example: if eventType wraps a sensitive payload x, this returns
   * null and noomB2bEnrollmentSensitive returns x.
   */
  public val noomB2bEnrollmentAnonEvent: NoomB2BEnrollmentAnonEventProto?
    get() = (eventType as? EventType.NoomB2bEnrollmentAnonEvent)?.value

  /**
   * Same pattern as the anon accessor; null unless eventType is the identified case.
   */
  public val noomB2bEnrollmentIdentifiedEvent: NoomB2BEnrollmentIdentifiedEventProto?
    get() = (eventType as? EventType.NoomB2bEnrollmentIdentifiedEvent)?.value

  /**
   * Same pattern; null unless eventType is the sensitive case.
   */
  public val noomB2bEnrollmentSensitive: NoomB2BEnrollmentSensitiveProto?
    get() = (eventType as? EventType.NoomB2bEnrollmentSensitive)?.value

  /**
   * Properties shared by every event case, carried as field 1 of the outer message. The defaults
   * are the protobuf zero values, and enrollmentType defaults to fromValue(0), which finds UNKNOWN
   * in the values list.
   */
  public data class SharedPropertiesProto(
    public val b2bPartnerId: Int = 0,
    public val b2bPartnerName: String = "",
    public val eventLocalDatetime: CivilDateTimeProto? = null,
    public val experimentAssignments: List<String> = listOf(),
    public val enrollmentType: NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Value =
        NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Value.fromValue(0),
    public val segmentId: String? = null,
    public val segmentName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
  ) : Message {
    override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SharedPropertiesProto>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Companion that pbandk uses to decode and describe this message.
     */
    public companion object : Message.Companion<SharedPropertiesProto> {
      /**
       * One shared all-defaults instance, created on first use.
       */
      public val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

      override fun decodeWith(u: MessageDecoder): SharedPropertiesProto =
          SharedPropertiesProto.decodeWithImpl(u)

      /**
       * Field numbers 1 to 7 here are the wire tags; changing one breaks compatibility with data
       * already encoded under the old number.
       */
      override val descriptor: MessageDescriptor<SharedPropertiesProto> =
          MessageDescriptor(
              fullName = "noom_contracts.events.web.b2b.NoomB2BEnrollmentEventProto.SharedPropertiesProto",
              messageClass = SharedPropertiesProto::class,
              messageCompanion = this,
              fields =
                  buildList(7) {
                      // The descriptor is passed as a property reference rather than read
                      // directly, because this list is built while that descriptor property is
                      // still being initialised.
                      add(
                          FieldDescriptor(
                              messageDescriptor = this@Companion::descriptor,
                              name = "b2b_partner_id",
                              number = 1,
                              type = FieldDescriptor.Type.Primitive.Int32(),
                              jsonName = "b2bPartnerId",
                              value = SharedPropertiesProto::b2bPartnerId,
                          )
                      )
                      add(
                          FieldDescriptor(
                              messageDescriptor = this@Companion::descriptor,
                              name = "b2b_partner_name",
                              number = 2,
                              type = FieldDescriptor.Type.Primitive.String(),
                              jsonName = "b2bPartnerName",
                              value = SharedPropertiesProto::b2bPartnerName,
                          )
                      )
                      add(
                          FieldDescriptor(
                              messageDescriptor = this@Companion::descriptor,
                              name = "event_local_datetime",
                              number = 3,
                              type = FieldDescriptor.Type.Message(CivilDateTimeProto),
                              jsonName = "eventLocalDatetime",
                              value = SharedPropertiesProto::eventLocalDatetime,
                          )
                      )
                      // Repeated string field: encoding writes the list in order, and an empty
                      // list means no values are sent.
                      add(
                          FieldDescriptor(
                              messageDescriptor = this@Companion::descriptor,
                              name = "experiment_assignments",
                              number = 4,
                              type =
                                  FieldDescriptor.Type.Repeated<String>(
                                      FieldDescriptor.Type.Primitive.String()),
                              jsonName = "experimentAssignments",
                              value = SharedPropertiesProto::experimentAssignments,
                          )
                      )
                      // The Value companion is handed over so that numbers on the wire are turned
                      // into Value instances through its fromValue.
                      add(
                          FieldDescriptor(
                              messageDescriptor = this@Companion::descriptor,
                              name = "enrollment_type",
                              number = 5,
                              type =
                                  FieldDescriptor.Type.Enum(
                                      NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Value),
                              jsonName = "enrollmentType",
                              value = SharedPropertiesProto::enrollmentType,
                          )
                      )
                      // Explicit presence means null marks the field as unset and leaves it off
                      // the wire, while any non-null string is written, so readers can tell unset
                      // from set.
                      add(
                          FieldDescriptor(
                              messageDescriptor = this@Companion::descriptor,
                              name = "segment_id",
                              number = 6,
                              // optional string field with explicit presence
                              type = FieldDescriptor.Type.Primitive.String(true),
                              jsonName = "segmentId",
                              value = SharedPropertiesProto::segmentId,
                          )
                      )
                      // Same explicit-presence rule as segment_id: null is unset, any non-null
                      // value is sent.
                      add(
                          FieldDescriptor(
                              messageDescriptor = this@Companion::descriptor,
                              name = "segment_name",
                              number = 7,
                              // optional string field with explicit presence
                              type = FieldDescriptor.Type.Primitive.String(true),
                              jsonName = "segmentName",
                              value = SharedPropertiesProto::segmentName,
                          )
                      )
                  },
          )
    }
  }

  /**
   * Message with no fields of its own; its descriptor lists none, and it serves as the enclosing
   * scope for the Value enum used by enrollmentType.
   */
  public data class B2BEnrollmentTypeProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
  ) : Message {
    override operator fun plus(other: Message?): B2BEnrollmentTypeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<B2BEnrollmentTypeProto>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Open enumeration: the three named objects cover known numbers, and UNRECOGNIZED carries any
     * other number.
     */
    public sealed class Value(
      override val value: Int,
      override val name: String? = null,
    ) : Message.Enum {
      /**
       * Equality compares only the number, so UNRECOGNIZED(2) equals RETRIAGE; hashCode uses the
       * same number, which keeps the two consistent.
       */
      override fun equals(other: Any?): Boolean = other is Value && other.value == value

      override fun hashCode(): Int = value.hashCode()

      /**
       * A null name falls back to the UNRECOGNIZED label. Example: UNRECOGNIZED(7) prints as the
       * Value path followed by UNRECOGNIZED(value=7).
       */
      override fun toString(): String =
          "NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

      public object UNKNOWN : Value(0, "UNKNOWN")

      public object INITIAL_ENROLLMENT : Value(1, "INITIAL_ENROLLMENT")

      public object RETRIAGE : Value(2, "RETRIAGE")

      /**
       * Has no name, so name stays null; it keeps the raw number so it can be written back
       * unchanged.
       */
      public class UNRECOGNIZED(
        value: Int,
      ) : Value(value)

      public companion object : Message.Enum.Companion<Value> {
        /**
         * Lists only the named constants, in number order, and is built on first use.
         */
        public val values: List<Value> by lazy { listOf(UNKNOWN, INITIAL_ENROLLMENT,
            RETRIAGE) }

        /**
         * Linear search over values by number. Example: 1 returns INITIAL_ENROLLMENT, and 5
         * matches nothing, so it returns a new UNRECOGNIZED(5) instead of failing.
         */
        public override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
            UNRECOGNIZED(value)

        /**
         * Unlike fromValue there is no fallback: any name not in values, including "UNRECOGNIZED",
         * throws IllegalArgumentException.
         */
        public override fun fromName(name: String): Value = values.find { it.name == name } ?:
            throw IllegalArgumentException("No Value with name: $name")
      }
    }

    /**
     * Companion that pbandk uses to decode and describe the fieldless enum holder.
     */
    public companion object : Message.Companion<B2BEnrollmentTypeProto> {
      public val defaultInstance: B2BEnrollmentTypeProto by lazy { B2BEnrollmentTypeProto() }

      override fun decodeWith(u: MessageDecoder): B2BEnrollmentTypeProto =
          B2BEnrollmentTypeProto.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<B2BEnrollmentTypeProto> =
          MessageDescriptor(
              fullName = "noom_contracts.events.web.b2b.NoomB2BEnrollmentEventProto.B2BEnrollmentTypeProto",
              messageClass = B2BEnrollmentTypeProto::class,
              messageCompanion = this,
              fields = listOf(),
          )
    }
  }

  /**
   * One-of wrapper: each subclass wraps the payload of exactly one case, and the outer message
   * stores at most one wrapper in eventType.
   */
  public sealed class EventType<T>(
    `value`: T,
  ) : Message.OneOf<T>(value) {
    public class NoomB2bEnrollmentAnonEvent(
      noomB2bEnrollmentAnonEvent: NoomB2BEnrollmentAnonEventProto,
    ) : EventType<NoomB2BEnrollmentAnonEventProto>(noomB2bEnrollmentAnonEvent)

    public class NoomB2bEnrollmentIdentifiedEvent(
      noomB2bEnrollmentIdentifiedEvent: NoomB2BEnrollmentIdentifiedEventProto,
    ) : EventType<NoomB2BEnrollmentIdentifiedEventProto>(noomB2bEnrollmentIdentifiedEvent)

    public class NoomB2bEnrollmentSensitive(
      noomB2bEnrollmentSensitive: NoomB2BEnrollmentSensitiveProto,
    ) : EventType<NoomB2BEnrollmentSensitiveProto>(noomB2bEnrollmentSensitive)
  }

  /**
   * Companion that pbandk uses to decode and describe the top-level event.
   */
  public companion object : Message.Companion<NoomB2BEnrollmentEventProto> {
    /**
     * Shared instance with no shared properties and no event case set.
     */
    public val defaultInstance: NoomB2BEnrollmentEventProto by lazy {
        NoomB2BEnrollmentEventProto() }

    override fun decodeWith(u: MessageDecoder): NoomB2BEnrollmentEventProto =
        NoomB2BEnrollmentEventProto.decodeWithImpl(u)

    /**
     * Lists field 1 and the three one-of members 2 to 4; each member's getter is a case accessor,
     * so on encode only the case that is set gives a non-null value.
     */
    override val descriptor: MessageDescriptor<NoomB2BEnrollmentEventProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.web.b2b.NoomB2BEnrollmentEventProto",
            messageClass = NoomB2BEnrollmentEventProto::class,
            messageCompanion = this,
            fields =
                buildList(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shared_properties",
                            number = 1,
                            type = FieldDescriptor.Type.Message(SharedPropertiesProto),
                            jsonName = "sharedProperties",
                            value = NoomB2BEnrollmentEventProto::sharedProperties,
                        )
                    )
                    // oneofMember marks the field as part of the eventType group; it shares the
                    // group with fields 3 and 4, so setting this case leaves the other two getters
                    // null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_b2b_enrollment_anon_event",
                            number = 2,
                            type = FieldDescriptor.Type.Message(NoomB2BEnrollmentAnonEventProto),
                            oneofMember = true,
                            jsonName = "noomB2bEnrollmentAnonEvent",
                            value = NoomB2BEnrollmentEventProto::noomB2bEnrollmentAnonEvent,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_b2b_enrollment_identified_event",
                            number = 3,
                            type = FieldDescriptor.Type.Message(NoomB2BEnrollmentIdentifiedEventProto),
                            oneofMember = true,
                            jsonName = "noomB2bEnrollmentIdentifiedEvent",
                            value = NoomB2BEnrollmentEventProto::noomB2bEnrollmentIdentifiedEvent,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_b2b_enrollment_sensitive",
                            number = 4,
                            type = FieldDescriptor.Type.Message(NoomB2BEnrollmentSensitiveProto),
                            oneofMember = true,
                            jsonName = "noomB2bEnrollmentSensitive",
                            value = NoomB2BEnrollmentEventProto::noomB2bEnrollmentSensitive,
                        )
                    )
                },
        )
  }
}
