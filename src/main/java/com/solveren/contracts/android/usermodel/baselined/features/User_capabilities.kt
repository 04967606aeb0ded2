/*
 * Decodes, defaults and merges UserCapabilitiesProto, a message of six optional boolean flags.
 * Decoding fills one nullable local per field number and builds the message once the decoder is
 * done. Merging lays a second message over this one flag by flag.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserCapabilitiesProto.Companion.decodeWithImpl(decoder: MessageDecoder): UserCapabilitiesProto {
    // Each flag starts null so that an absent field stays unset rather than false; input holding
    // only field 1 = true yields canUseTreatDays true and the other five null.
    var canUseTreatDays: Boolean? = null
    var canConfigureDailyTrackers: Boolean? = null
    var canSelectModules: Boolean? = null
    var canConfigureNoomcoinRequirements: Boolean? = null
    var canReadUnlimitedArticles: Boolean? = null
    var canGetNx1DevelopmentExperience: Boolean? = null

    // The lambda runs once per decoded field. Numbers outside 1 to 6 change no local, a repeated
    // number keeps its last value, and readMessage returns the leftovers as unknownFields.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> canUseTreatDays = fieldValue as Boolean
            2 -> canConfigureDailyTrackers = fieldValue as Boolean
            3 -> canSelectModules = fieldValue as Boolean
            4 -> canConfigureNoomcoinRequirements = fieldValue as Boolean
            5 -> canReadUnlimitedArticles = fieldValue as Boolean
            6 -> canGetNx1DevelopmentExperience = fieldValue as Boolean
        }
    }

    return UserCapabilitiesProto(
        canUseTreatDays = canUseTreatDays,
        canConfigureDailyTrackers = canConfigureDailyTrackers,
        canSelectModules = canSelectModules,
        canConfigureNoomcoinRequirements = canConfigureNoomcoinRequirements,
        canReadUnlimitedArticles = canReadUnlimitedArticles,
        canGetNx1DevelopmentExperience = canGetNx1DevelopmentExperience,
        unknownFields = unknownFields
    )
}


/**
 * Null maps to the shared default instance and non-null is returned as is; the JsName keeps this
 * exported overload apart from the other orDefault functions.
 */
@Export
@JsName("orDefaultUserCapabilitiesProto")
public fun UserCapabilitiesProto?.orDefault(): UserCapabilitiesProto = this ?: UserCapabilitiesProto.defaultInstance


internal fun UserCapabilitiesProto.protoMergeImpl(plus: Message?): UserCapabilitiesProto {
    // Anything that is not a UserCapabilitiesProto, null included, leaves this message unchanged.
    if (plus !is UserCapabilitiesProto) return this
    // The incoming flag wins when set: this true merged with plus null stays true, but with plus
    // false becomes false.
    return plus.copy(
        canUseTreatDays = plus.canUseTreatDays ?: canUseTreatDays,
        canConfigureDailyTrackers = plus.canConfigureDailyTrackers ?: canConfigureDailyTrackers,
        canSelectModules = plus.canSelectModules ?: canSelectModules,
        canConfigureNoomcoinRequirements = plus.canConfigureNoomcoinRequirements ?: canConfigureNoomcoinRequirements,
        canReadUnlimitedArticles = plus.canReadUnlimitedArticles ?: canReadUnlimitedArticles,
        canGetNx1DevelopmentExperience = plus.canGetNx1DevelopmentExperience ?: canGetNx1DevelopmentExperience,
        unknownFields = unknownFields + plus.unknownFields
    )
}
