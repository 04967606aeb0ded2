/*
 * Holds a protobuf message whose single oneof carries either a legacy or a freemium landing
 * configuration, plus any wire fields it does not recognise. The companion's descriptor maps field
 * numbers 1 and 2 to the two accessor properties below. Decoding and merging are handed off to
 * decodeWithImpl and protoMergeImpl, which sit beside this class. Setting landingConfig to one
 * case makes the other accessor read null.
 */
package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MobileLandingConfigProto(
  val landingConfig: LandingConfig<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Following protoMergeImpl, a + b takes b's set values over a's, and a null or foreign message
   * leaves a unchanged.
   */
  override operator fun plus(other: Message?): MobileLandingConfigProto = protoMergeImpl(other)

  /**
   * Computed on first read and then cached, which holds only because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Yields null unless the oneof holds the legacy case; the descriptor reads field 1 through this
   * getter.
   */
  val legacyLandingConfig: LegacyLandingConfigProto?
    get() = (landingConfig as? LandingConfig.LegacyLandingConfig)?.value

  val freemiumLandingConfig: FreemiumLandingConfigProto?
    get() = (landingConfig as? LandingConfig.FreemiumLandingConfig)?.value

  /**
   * Each subclass wraps one case, and the subclass type, not a stored field number, tells which
   * case is set.
   */
  sealed class LandingConfig<V>(value: V) : Message.OneOf<V>(value) {
    class LegacyLandingConfig(legacyLandingConfig: LegacyLandingConfigProto) :
        LandingConfig<LegacyLandingConfigProto>(legacyLandingConfig)
    class FreemiumLandingConfig(freemiumLandingConfig: FreemiumLandingConfigProto) :
        LandingConfig<FreemiumLandingConfigProto>(freemiumLandingConfig)
  }

  companion object : Message.Companion<MobileLandingConfigProto> {
    /**
     * Built lazily with landingConfig null and no unknown fields; orDefault returns it in place of
     * a null reference.
     */
    val defaultInstance: MobileLandingConfigProto by lazy { MobileLandingConfigProto() }

    override fun decodeWith(u: MessageDecoder): MobileLandingConfigProto = MobileLandingConfigProto.decodeWithImpl(u)

    /**
     * Both entries are flagged oneofMember and read through the getters above, and at most one of
     * those getters is non-null at a time.
     */
    override val descriptor: MessageDescriptor<MobileLandingConfigProto> =
        MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.registration.MobileLandingConfigProto",
            messageClass = MobileLandingConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "legacy_landing_config",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = LegacyLandingConfigProto),
                    oneofMember = true,
                    jsonName = "legacyLandingConfig",
                    value = MobileLandingConfigProto::legacyLandingConfig,
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "freemium_landing_config",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = FreemiumLandingConfigProto),
                    oneofMember = true,
                    jsonName = "freemiumLandingConfig",
                    value = MobileLandingConfigProto::freemiumLandingConfig,
                )
            )
        )
  }
}
