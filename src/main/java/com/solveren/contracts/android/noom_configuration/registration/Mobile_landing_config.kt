/*
 * Supplies the decode, merge and null-default helpers for MobileLandingConfigProto. Decoding turns
 * field 1 or field 2 into the matching oneof case. Merging combines two messages case by case and
 * joins their unknown fields.
 */
package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultMobileLandingConfigProto")
fun MobileLandingConfigProto?.orDefault(): MobileLandingConfigProto = this ?: MobileLandingConfigProto.defaultInstance

internal fun MobileLandingConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MobileLandingConfigProto {
  var landingConfig: MobileLandingConfigProto.LandingConfig<*>? = null
  // Each branch overwrites landingConfig, so if both fields appear, the one read last decides the
  // case.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> landingConfig = MobileLandingConfigProto.LandingConfig.LegacyLandingConfig(fieldValue as LegacyLandingConfigProto)
      2 -> landingConfig = MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig(fieldValue as FreemiumLandingConfigProto)
    }
  }
  return MobileLandingConfigProto(landingConfig, unknownFields)
}

/**
 * A null other, or one of another message type, returns this unchanged through the elvis at the
 * end.
 */
internal fun MobileLandingConfigProto.protoMergeImpl(other: Message?): MobileLandingConfigProto = (other as? MobileLandingConfigProto)?.let {
  it.copy(
      landingConfig = when {
        this.landingConfig is MobileLandingConfigProto.LandingConfig.LegacyLandingConfig &&
            other.landingConfig is MobileLandingConfigProto.LandingConfig.LegacyLandingConfig ->
          MobileLandingConfigProto.LandingConfig.LegacyLandingConfig(
              (this.landingConfig as MobileLandingConfigProto.LandingConfig.LegacyLandingConfig).value +
                  (other.landingConfig as MobileLandingConfigProto.LandingConfig.LegacyLandingConfig).value)
        this.landingConfig is MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig &&
            other.landingConfig is MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig ->
          MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig(
              (this.landingConfig as MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig).value +
                  (other.landingConfig as MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig).value)
        else -> other.landingConfig ?: this.landingConfig
      },
      unknownFields = this.unknownFields + other.unknownFields
  )
} ?: this
