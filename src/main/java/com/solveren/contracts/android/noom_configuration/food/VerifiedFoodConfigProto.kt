/*
 * Defines an immutable protobuf message holding a list of verified-badge screen messages, together
 * with the descriptor that pbandk uses to encode, decode and map it to JSON. Merging and decoding
 * delegate to protoMergeImpl and decodeWithImpl. The size and the default instance are computed
 * once, on first use.
 */
package com.solveren.contracts.android.noom_configuration.food

import pbandk.Export

@Export
public data class VerifiedFoodConfigProto(
  val verifiedBadgeScreens: kotlin.collections.List<VerifiedFoodScreenProto> = emptyList(),
  override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): VerifiedFoodConfigProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<VerifiedFoodConfigProto> get() = Companion.descriptor
  /**
   * Cached on first access. Every property is a val, so the cached size stays valid.
   */
  override val protoSize: Int by lazy { super.protoSize }
  public companion object : pbandk.Message.Companion<VerifiedFoodConfigProto> {
    /**
     * Built once, on first access, with every field at its default.
     */
    public val defaultInstance: VerifiedFoodConfigProto by lazy { VerifiedFoodConfigProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): VerifiedFoodConfigProto = decodeWithImpl(u)

    /**
     * Maps field 1, named verified_badge_screens on the wire and verifiedBadgeScreens in JSON, to
     * the property that is read when encoding.
     */
    override val descriptor: pbandk.MessageDescriptor<VerifiedFoodConfigProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.food.VerifiedFoodConfigProto",
            messageClass = VerifiedFoodConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "verified_badge_screens",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated<VerifiedFoodScreenProto>(
                        valueType = pbandk.FieldDescriptor.Type.Message<VerifiedFoodScreenProto>(
                            messageCompanion = VerifiedFoodScreenProto
                        )
                    ),
                    jsonName =
                    "verifiedBadgeScreens",
                    value = VerifiedFoodConfigProto::verifiedBadgeScreens
                )
            )
        )
  }
}
