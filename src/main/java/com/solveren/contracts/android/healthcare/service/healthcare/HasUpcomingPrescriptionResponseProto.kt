/*
 * Models a one-field response telling whether an upcoming prescription exists, as a pbandk
 * protobuf message. The companion's descriptor maps field number 1 to the boolean property.
 * Merging, sizing and decoding all go through that descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HasUpcomingPrescriptionResponseProto(
    val hasUpcomingPrescription: Boolean = false,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging with another message is delegated to protoMergeImpl, which returns this same message
   * type.
   */
  public override operator fun plus(other: Message?): HasUpcomingPrescriptionResponseProto =
      protoMergeImpl(other)

  /**
   * The encoded size is computed on first access and then cached. Caching holds only because every
   * property is a val and cannot change afterwards.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public override val descriptor: MessageDescriptor<HasUpcomingPrescriptionResponseProto>
    get() = Companion.descriptor

  public companion object : Message.Companion<HasUpcomingPrescriptionResponseProto> {
    public override val descriptor: MessageDescriptor<HasUpcomingPrescriptionResponseProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.healthcare.service.healthcare.HasUpcomingPrescriptionResponseProto",
      messageClass = HasUpcomingPrescriptionResponseProto::class,
      messageCompanion = this@Companion,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          number = 1,
          name = "has_upcoming_prescription",
          jsonName = "hasUpcomingPrescription",
          type = FieldDescriptor.Type.Primitive.Bool(),
          value = HasUpcomingPrescriptionResponseProto::hasUpcomingPrescription,
        )
      ),
    )

    /**
     * Built lazily on first use, with hasUpcomingPrescription false and no unknown fields.
     */
    public val defaultInstance: HasUpcomingPrescriptionResponseProto by lazy ({
        HasUpcomingPrescriptionResponseProto() })

    /**
     * Entry point for pbandk decoding of this type; it hands the decoder to decodeWithImpl.
     */
    public override fun decodeWith(u: MessageDecoder): HasUpcomingPrescriptionResponseProto =
        HasUpcomingPrescriptionResponseProto.decodeWithImpl(u)
  }
}
