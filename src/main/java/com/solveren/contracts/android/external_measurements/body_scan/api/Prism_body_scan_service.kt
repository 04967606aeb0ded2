package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.backend.common.PlatformEnumProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers can read fields without null
 * checks. Each JsName is distinct because all of these overloads share the Kotlin name orDefault.
 */
@Export @JsName("orDefaultForDeleteBodyScanRequestProto") fun DeleteBodyScanRequestProto?.orDefault() = this ?: DeleteBodyScanRequestProto.defaultInstance
@Export @JsName("orDefaultForDeleteBodyScanRequestProtoBody") fun DeleteBodyScanRequestProto.Body?.orDefault() = this ?: DeleteBodyScanRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForDeleteBodyScanResponseProto") fun DeleteBodyScanResponseProto?.orDefault() = this ?: DeleteBodyScanResponseProto.defaultInstance
@Export @JsName("orDefaultForInitializeBodyScanRequestProto") fun InitializeBodyScanRequestProto?.orDefault() = this ?: InitializeBodyScanRequestProto.defaultInstance
@Export @JsName("orDefaultForInitializeBodyScanRequestProtoBody") fun InitializeBodyScanRequestProto.Body?.orDefault() = this ?: InitializeBodyScanRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForInitializeBodyScanResponseProto") fun InitializeBodyScanResponseProto?.orDefault() = this ?: InitializeBodyScanResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataRequestProto") fun GetBodyScanDataRequestProto?.orDefault() = this ?: GetBodyScanDataRequestProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataResponseProto") fun GetBodyScanDataResponseProto?.orDefault() = this ?: GetBodyScanDataResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataRequestProtoBody") fun GetBodyScanDataRequestProto.Body?.orDefault() = this ?: GetBodyScanDataRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForGetBodyScanDataResponseProtoBodyScanResults") fun GetBodyScanDataResponseProto.BodyScanResults?.orDefault() = this ?: GetBodyScanDataResponseProto.BodyScanResults.defaultInstance
@Export @JsName("orDefaultForGetBodyScanIngressRequestProto") fun GetBodyScanIngressRequestProto?.orDefault() = this ?: GetBodyScanIngressRequestProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanIngressRequestProtoBody") fun GetBodyScanIngressRequestProto.Body?.orDefault() = this ?: GetBodyScanIngressRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForGetBodyScanIngressResponseProto") fun GetBodyScanIngressResponseProto?.orDefault() = this ?: GetBodyScanIngressResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateRequestProto") fun GetBodyScanTrackerStateRequestProto?.orDefault() = this ?: GetBodyScanTrackerStateRequestProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateRequestProtoBody") fun GetBodyScanTrackerStateRequestProto.Body?.orDefault() = this ?: GetBodyScanTrackerStateRequestProto.Body.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateResponseProto") fun GetBodyScanTrackerStateResponseProto?.orDefault() = this ?: GetBodyScanTrackerStateResponseProto.defaultInstance
@Export @JsName("orDefaultForGetBodyScanTrackerStateResponseProtoBodyScanTrackerState") fun GetBodyScanTrackerStateResponseProto.BodyScanTrackerState?.orDefault() = this ?: GetBodyScanTrackerStateResponseProto.BodyScanTrackerState.defaultInstance
@Export @JsName("orDefaultForGetHealthReportContentRequestProto") fun GetHealthReportContentRequestProto?.orDefault() = this ?: GetHealthReportContentRequestProto.defaultInstance

internal fun DeleteBodyScanRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteBodyScanRequestProto {
    var body: DeleteBodyScanRequestProto.Body? = null
    // Field numbers without a branch are not assigned here; the readMessage result is kept as
    // unknownFields and passed into the constructor.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> body = fieldValue as DeleteBodyScanRequestProto.Body
    } }

    return DeleteBodyScanRequestProto(body, unknownFields)
}

@Suppress("DEPRECATION")
internal fun DeleteBodyScanRequestProto.protoMergeImpl(plus: Message?): DeleteBodyScanRequestProto {
    // A null plus, or a message of another type, returns this unchanged. Otherwise the nested body
    // is merged recursively, and a null body on either side yields the other side's body.
    return (plus as? DeleteBodyScanRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

internal fun DeleteBodyScanRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): DeleteBodyScanRequestProto.Body {
    var bodyScanRequestId: String = ""
    var userProfileId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        // If a field number repeats on the wire, each later value overwrites the earlier one.
        1 -> bodyScanRequestId = fieldValue as String
        2 -> userProfileId = fieldValue as String
    } }

    return DeleteBodyScanRequestProto.Body(bodyScanRequestId, userProfileId, unknownFields)
}

@Suppress("DEPRECATION")
internal fun DeleteBodyScanRequestProto.Body.protoMergeImpl(plus: Message?): DeleteBodyScanRequestProto.Body {
    // Both string fields are taken from plus as they stand; only the unknown fields of the two
    // messages are combined.
    return (plus as? DeleteBodyScanRequestProto.Body)?.let {
        it.copy(
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

internal fun DeleteBodyScanResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteBodyScanResponseProto {
    var deletedResponse: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> deletedResponse = fieldValue as String
    } }

    return DeleteBodyScanResponseProto(deletedResponse, unknownFields)
}

@Suppress("DEPRECATION")
internal fun DeleteBodyScanResponseProto.protoMergeImpl(plus: Message?): DeleteBodyScanResponseProto {
    return (plus as? DeleteBodyScanResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

internal fun InitializeBodyScanRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InitializeBodyScanRequestProto {
    var body: InitializeBodyScanRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> body = fieldValue as InitializeBodyScanRequestProto.Body
    } }

    return InitializeBodyScanRequestProto(body, unknownFields)
}

@Suppress("DEPRECATION")
internal fun InitializeBodyScanRequestProto.protoMergeImpl(plus: Message?): InitializeBodyScanRequestProto {
    return (plus as? InitializeBodyScanRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}

internal fun InitializeBodyScanRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): InitializeBodyScanRequestProto.Body {
    var userProfileId: String = ""
    var clientCivilDatetime: CivilDateTimeProto? = null
    var height: Double = 0.0
    // An absent platform decodes to the entry for number 0, never null, unlike sex and mode below,
    // which stay null when the field is not on the wire.
    var platform: PlatformEnumProto.Value = PlatformEnumProto.Value.fromValue(0)
    var sex: SexProto.Value? = null
    var mode: BodyScanModeEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue -> when (fieldNumber) {
        1 -> userProfileId = fieldValue as String
        2 -> clientCivilDatetime = fieldValue as CivilDateTimeProto
        // An absent height reads as 0.0, so a sent height of 0.0 cannot be told apart from a
        // missing one.
        3 -> height = fieldValue as Double
        4 -> platform = fieldValue as PlatformEnumProto.Value
        5 -> sex = fieldValue as SexProto.Value
        6 -> mode = fieldValue as BodyScanModeEnumProto.Value
    } }

    return InitializeBodyScanRequestProto.Body(userProfileId, clientCivilDatetime, height, platform, sex, mode, unknownFields)
}

@Suppress("DEPRECATION")
internal fun InitializeBodyScanRequestProto.Body.protoMergeImpl(plus: Message?): InitializeBodyScanRequestProto.Body {
    // Scalar fields come from plus even when plus holds the default, so merging a body with
    // userProfileId "" onto one with "u1" yields "". Sex and mode keep this value only when plus
    // leaves them null. clientCivilDatetime is merged field by field when both sides have one.
    return (plus as? InitializeBodyScanRequestProto.Body)?.let {
        it.copy(
            clientCivilDatetime = clientCivilDatetime?.plus(plus.clientCivilDatetime) ?: plus.clientCivilDatetime,
            sex = plus.sex ?: sex,
            mode = plus.mode ?: mode,
            unknownFields = unknownFields + (plus.unknownFields)
        )
    } ?: this
}
