/*
 * Decodes and merges a mobile-client message and its nested region settings message for pbandk.
 * Each decodeWithImpl reads field numbers into locals, casts them to the expected type, then
 * builds the immutable message. Each protoMergeImpl overlays another message's set fields onto
 * this one, and orDefault substitutes the shared empty instance for null.
 */
package com.solveren.contracts.android.usermodel.baselined.devices

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Concrete implementation of decodeWith function on the companion object for the message [MobileProto].
 */
@JvmSynthetic
@Suppress(
    "RedundantNullableReturnType",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "USELESS_CAST"
)
/**
 * Each local stays null unless its field appears on the wire, so an absent field yields a null
 * property rather than zero or an empty string.
 */
internal fun MobileProto.Companion.decodeWithImpl(u: MessageDecoder): MobileProto {
    var installReferrer: String? = null
    var noomClientBuildNumber: Int? = null
    var noomClientVersion: String? = null
    var noomClientVersionAsInt: Int? = null
    var operatingSystem: OperatingSystemProto.Value? = null
    var operatingSystemVersion: String? = null
    var operatingSystemVersionAsInt: Int? = null
    var regionSettings: MobileProto.RegionSettings? = null

    // The lambda receives each decoded field number and value; what readMessage returns is stored
    // as the message's unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If a field number repeats, the later value overwrites the earlier one, so the last
            // occurrence wins.
            1 -> noomClientVersion = _fieldValue as String
            2 -> operatingSystem = _fieldValue as OperatingSystemProto.Value
            3 -> noomClientVersionAsInt = _fieldValue as Int
            4 -> operatingSystemVersion = _fieldValue as String
            5 -> operatingSystemVersionAsInt = _fieldValue as Int
            // Numbers 6 and 7 have no branch here and, like any unmatched number, reach the empty
            // else.
            8 -> regionSettings = _fieldValue as MobileProto.RegionSettings
            9 -> noomClientBuildNumber = _fieldValue as Int
            10 -> installReferrer = _fieldValue as String
            else -> { }
        }
    }

    // Arguments are positional in constructor order, region settings first, not the order of the
    // locals; swapping them would mis-assign same-typed fields such as the Int versions.
    return MobileProto(regionSettings, noomClientVersion, operatingSystem, noomClientVersionAsInt, operatingSystemVersion, operatingSystemVersionAsInt, noomClientBuildNumber, installReferrer, unknownFields)
}

/**
 * @return this if non-null, or if null, an instance with all of the defaults ("empty" message)
 */
@Export
@JsName("orDefaultMobileProto")
fun MobileProto?.orDefault(): MobileProto = this ?: MobileProto.defaultInstance

/**
 * Concrete implementation of protoMergeImpl function on the message [MobileProto].
 */
@JvmSynthetic
@Suppress(
    "RedundantNullableReturnType",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "USELESS_CAST"
)
internal fun MobileProto.protoMergeImpl(plus: Message?): MobileProto {
    // A null or differently typed plus returns this unchanged.
    plus as? MobileProto ?: return this
    // Each scalar takes plus's value when non-null, else keeps this one: a version of "1" merged
    // with a plus whose version is null stays "1". Region settings merge recursively, and on a
    // shared unknown-field key plus's entry replaces this one's.
    return this.copy(
        installReferrer = plus.installReferrer ?: installReferrer,
        noomClientBuildNumber = plus.noomClientBuildNumber ?: noomClientBuildNumber,
        noomClientVersion = plus.noomClientVersion ?: noomClientVersion,
        noomClientVersionAsInt = plus.noomClientVersionAsInt ?: noomClientVersionAsInt,
        operatingSystem = plus.operatingSystem ?: operatingSystem,
        operatingSystemVersion = plus.operatingSystemVersion ?: operatingSystemVersion,
        operatingSystemVersionAsInt = plus.operatingSystemVersionAsInt ?: operatingSystemVersionAsInt,
        regionSettings = regionSettings?.plus(plus.regionSettings) ?: plus.regionSettings,
        unknownFields = this.unknownFields + plus.unknownFields
    )
}

/**
 * @return this if non-null, or if null, an instance with all of the defaults ("empty" message)
 */
@Export
@JsName("orDefaultMobileProtoRegionSettings")
fun MobileProto.RegionSettings?.orDefault(): MobileProto.RegionSettings = this ?: MobileProto.RegionSettings.defaultInstance

/**
 * Concrete implementation of protoMergeImpl function on the message [MobileProto.RegionSettings].
 */
@JvmSynthetic
@Suppress(
    "RedundantNullableReturnType",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "USELESS_CAST"
)
internal fun MobileProto.RegionSettings.protoMergeImpl(plus: Message?): MobileProto.RegionSettings {
    plus as? MobileProto.RegionSettings ?: return this
    // Same rule for both strings: a country of "US" merged with a null country keeps "US".
    return this.copy(
        country = plus.country ?: country,
        language = plus.language ?: language,
        unknownFields = this.unknownFields + plus.unknownFields
    )
}

/**
 * Concrete implementation of decodeWith function on the companion object for the message [MobileProto.RegionSettings].
 */
@JvmSynthetic
@Suppress(
    "RedundantNullableReturnType",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "USELESS_CAST"
)
/**
 * Language is field 1 and country field 2, and the constructor at the end takes language before
 * country.
 */
internal fun MobileProto.RegionSettings.Companion.decodeWithImpl(u: MessageDecoder): MobileProto.RegionSettings {
    var country: String? = null
    var language: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> language = _fieldValue as String
            2 -> country = _fieldValue as String
            else -> { }
        }
    }

    return MobileProto.RegionSettings(language, country, unknownFields)
}
