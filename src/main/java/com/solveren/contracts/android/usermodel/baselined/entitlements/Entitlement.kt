/*
 * Merge, decode and null-default helpers for three entitlement messages. Each decoder runs
 * MessageDecoder.readMessage with a callback that stores known field numbers into local vars, then
 * builds the message from them together with the returned unknown-field map. Each merge returns
 * this for a null or foreign-typed argument; otherwise it copies the argument, merging nested
 * messages through their own plus and keeping this side's value only where the argument's is null.
 */
package com.solveren.contracts.android.usermodel.baselined.entitlements

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun EntitlementProto.protoMergeImpl(plus: Message?): EntitlementProto = plus?.let {
        if (plus !is EntitlementProto) return this
        // Nested messages combine: with both timestamps set, the result is this timestamp plus the
        // argument's, and if this one is null the argument's is taken. Scalars prefer the
        // argument, so version "v2" over "v1" gives "v2", while a null version in the argument
        // keeps "v1".
        plus.copy(firstActivatedTime = firstActivatedTime?.plus(plus.firstActivatedTime) ?: plus.firstActivatedTime,
        locale = locale?.plus(plus.locale) ?: plus.locale,
        lastActivatedTime = lastActivatedTime?.plus(plus.lastActivatedTime) ?: plus.lastActivatedTime, entitlementType =
                plus.entitlementType ?: entitlementType, name = plus.name ?: name, version = plus.version ?:
                    version, winbackStatus = plus.winbackStatus ?: winbackStatus, daysSinceFirstActivated =
                plus.daysSinceFirstActivated ?: daysSinceFirstActivated, daysSinceLastActivated =
                plus.daysSinceLastActivated ?: daysSinceLastActivated, localeAsString =
                plus.localeAsString ?: localeAsString,
                unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultEntitlementTypeProto")
public fun EntitlementTypeProto?.orDefault(): EntitlementTypeProto = this ?: EntitlementTypeProto.defaultInstance

/**
 * EntitlementTypeProto carries only unknown fields, so merging just joins the two maps, with the
 * argument winning on shared numbers.
 */
internal fun EntitlementTypeProto.protoMergeImpl(plus: Message?): EntitlementTypeProto =
        plus?.let {
        if (plus !is EntitlementTypeProto) return this
        plus.copy(
                unknownFields = unknownFields + plus.unknownFields)
    } ?: this

internal fun EntitlementTypeProto.Companion.decodeWithImpl(u: MessageDecoder): EntitlementTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return EntitlementTypeProto(unknownFields)
}

internal fun EntitlementNameProto.protoMergeImpl(plus: Message?): EntitlementNameProto =
        plus?.let {
        if (plus !is EntitlementNameProto) return this
        plus.copy(
                value = plus.value ?: value,
                unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun EntitlementNameProto.Companion.decodeWithImpl(u: MessageDecoder): EntitlementNameProto {
    var value: EntitlementNameProto.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 is the only known one; the cast throws ClassCastException if the decoder
            // yields another type.
            1 -> value = _fieldValue as EntitlementNameProto.Value
        }
    }
    return EntitlementNameProto(value, unknownFields)
}

@Export
@JsName("orDefaultEntitlementNameProto")
public fun EntitlementNameProto?.orDefault(): EntitlementNameProto = this ?: EntitlementNameProto.defaultInstance

/**
 * Locals start null, so absent fields stay null; a field seen twice keeps its last value.
 */
internal fun EntitlementProto.Companion.decodeWithImpl(u: MessageDecoder): EntitlementProto {
    var firstActivatedTime: Timestamp? = null
    var locale: LocaleProto? = null
    var lastActivatedTime: Timestamp? = null
    var entitlementType: EntitlementTypeProto.Value? = null
    var name: EntitlementNameProto.Value? = null
    var version: String? = null
    var winbackStatus: WinbackUserStatusEnumProto.Value? = null
    var daysSinceFirstActivated: Int? = null
    var daysSinceLastActivated: Int? = null
    var localeAsString: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> entitlementType = _fieldValue as EntitlementTypeProto.Value
            2 -> name = _fieldValue as EntitlementNameProto.Value
            3 -> version = _fieldValue as String
            4 -> firstActivatedTime = _fieldValue as Timestamp
            5 -> locale = _fieldValue as LocaleProto
            6 -> winbackStatus = _fieldValue as WinbackUserStatusEnumProto.Value
            7 -> lastActivatedTime = _fieldValue as Timestamp
            8 -> daysSinceFirstActivated = _fieldValue as Int
            9 -> daysSinceLastActivated = _fieldValue as Int
            10 -> localeAsString = _fieldValue as String
        }
    }
    // Arguments are positional and follow the constructor order, not field numbers:
    // entitlementType, field 1, is fourth here.
    return EntitlementProto(firstActivatedTime, locale, lastActivatedTime, entitlementType, name, version,
        winbackStatus, daysSinceFirstActivated, daysSinceLastActivated, localeAsString, unknownFields)
}

/**
 * Lets callers read defaults instead of checking for a null entitlement.
 */
@Export
@JsName("orDefaultEntitlementProto")
public fun EntitlementProto?.orDefault(): EntitlementProto = this ?: EntitlementProto.defaultInstance
