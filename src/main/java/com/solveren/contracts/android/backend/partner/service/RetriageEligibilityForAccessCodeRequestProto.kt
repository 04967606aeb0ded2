/*
 * Defines an immutable protobuf message, built on pbandk, that carries one string access code as
 * field 1. Encoding, decoding, merging and size calculation are all driven by the companion's
 * descriptor, which maps the proto name, number, type and JSON name of the field to the Kotlin
 * property.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export

@Export
public data class RetriageEligibilityForAccessCodeRequestProto(
  public val accessCode: kotlin.String = "",
  override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merges another message through protoMergeImpl and returns a new instance; the receiver stays
   * unchanged because every property is a val.
   */
  override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto>
    get() = Companion.descriptor
  /**
   * Computed once from the descriptor on first read, then reused for every later encode of this
   * instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto> {
    public val defaultInstance: com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto by lazy { com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto = com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto.decodeWithImpl(u)

    /**
     * Field number 1 and the names access_code and accessCode fix the wire and JSON formats, so
     * changing them breaks reading of data encoded with the old values.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto> = pbandk.MessageDescriptor(
      fullName = "noom_contracts.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto",
      messageClass = com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = com.solveren.contracts.android.backend.partner.service.RetriageEligibilityForAccessCodeRequestProto::accessCode
        )
      )
    )
  }
}
