/*
 * Defines an immutable protobuf message, built on pbandk, that carries the details of an ordered
 * prescription refill: an access code, the dispensing pharmacy, order identifiers, a refill
 * ordinal and an encounter identifier. The companion's descriptor maps each Kotlin property to its
 * proto field number, wire type and JSON name. Both decoding through decodeWith and merging
 * through plus depend on that field table. Every field has a default, so a message with no fields
 * set still builds a complete instance.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * As a data class, equality and hashCode compare all seven properties, unknownFields included, so
 * two events that differ only in unrecognised fields are not equal.
 */
@Export
public data class PrescriptionRefillOrderedProto(
  val accessCode: String = "",
  val dispensingPharmacy: DispensingPharmacyEnumProto.Value =
      DispensingPharmacyEnumProto.Value.Companion.fromValue(0),
  val orderId: String = "",
  val externalOrderId: String = "",
  val refillOrdinal: Int = 0,
  val externalEncounterId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is handed to protoMergeImpl, so this class holds no per-field merge logic of its own.
   */
  public override operator fun plus(other: Message?): PrescriptionRefillOrderedProto =
      protoMergeImpl(other)

  /**
   * Each instance returns the companion's single descriptor, so all instances share one field
   * table.
   */
  public override val descriptor: MessageDescriptor<PrescriptionRefillOrderedProto>
      get() = PrescriptionRefillOrderedProto.Companion.descriptor

  /**
   * The encoded size is computed on first read and then reused. This is only valid because every
   * property is a val and cannot change after construction.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<PrescriptionRefillOrderedProto> {
    /**
     * The default instance is built once, on first use. Its strings are empty, refillOrdinal is 0
     * and the pharmacy is whatever fromValue(0) yields.
     */
    public val defaultInstance: PrescriptionRefillOrderedProto by lazy { PrescriptionRefillOrderedProto() }

    /**
     * Numbers 1 to 6 are the wire tags, so renumbering a field makes earlier payloads decode into
     * the wrong property. The this::descriptor references are read lazily, which lets fields point
     * back to a descriptor still under construction.
     */
    public override val descriptor: MessageDescriptor<PrescriptionRefillOrderedProto> =
        MessageDescriptor(
            fullName =
                "noom_contracts.events.telehealth.PrescriptionRefillOrderedProto",
            messageClass = PrescriptionRefillOrderedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = PrescriptionRefillOrderedProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "dispensing_pharmacy",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(enumCompanion =
                        DispensingPharmacyEnumProto.Value.Companion),
                    jsonName = "dispensingPharmacy",
                    value = PrescriptionRefillOrderedProto::dispensingPharmacy
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "orderId",
                    value = PrescriptionRefillOrderedProto::orderId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "external_order_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "externalOrderId",
                    value = PrescriptionRefillOrderedProto::externalOrderId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "refill_ordinal",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "refillOrdinal",
                    value = PrescriptionRefillOrderedProto::refillOrdinal
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "external_encounter_id",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "externalEncounterId",
                    value = PrescriptionRefillOrderedProto::externalEncounterId
                )
            )
        )

    /**
     * pbandk calls this when it decodes this message type; the work is delegated to decodeWithImpl
     * using decoder u.
     */
    public override fun decodeWith(u: MessageDecoder): PrescriptionRefillOrderedProto =
        decodeWithImpl(u)
  }
}
