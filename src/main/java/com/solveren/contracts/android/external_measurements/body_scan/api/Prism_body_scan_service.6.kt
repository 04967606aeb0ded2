package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.external_measurements.body_scan.BodyScanDownloadableAssetsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanHealthLabelEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanMeasurementsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanReportsProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import kotlin.jvm.internal.Ref
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Merges only when plus is the same type; a null or other message type returns this unchanged. The
 * result is built from other, and unknown fields are concatenated with this's first, then other's.
 */
internal fun HealthReportEnumsProto.UserTypeEnum.protoMergeImpl(plus: Message?): HealthReportEnumsProto.UserTypeEnum { 
    val other = plus as? HealthReportEnumsProto.UserTypeEnum
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

/**
 * score starts at 0.0 and healthLabel at null, so a metric with neither field on the wire decodes
 * as score 0.0 with no label.
 */
internal fun GetBodyScansResponseProto.BodyScanMetric.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansResponseProto.BodyScanMetric {
    val score = Ref.DoubleRef()
    val healthLabel = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda66(score, healthLabel, fieldNumber, FieldValue)
        
    }
    // healthLabel is cast as nullable because the Ref is never seeded and stays null when field
    // absent.
    return GetBodyScansResponseProto.BodyScanMetric(score = score.element, healthLabel = healthLabel.element as BodyScanHealthLabelEnumProto.Value?, unknownFields = unknownFields)
}

internal fun HealthReportEnumsProto.DeltaEnum.protoMergeImpl(plus: Message?): HealthReportEnumsProto.DeltaEnum { 
    val other = plus as? HealthReportEnumsProto.DeltaEnum
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun HealthReportEnumsProto.TargetAdTypeEnum.protoMergeImpl(plus: Message?): HealthReportEnumsProto.TargetAdTypeEnum { 
    val other = plus as? HealthReportEnumsProto.TargetAdTypeEnum
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

/**
 * id and status are seeded with their zero defaults, so they are never null. Every other ObjectRef
 * here stays null unless its field is read.
 */
internal fun GetBodyScansResponseProto.BodyScanSummary.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScansResponseProto.BodyScanSummary {
    val id = Ref.ObjectRef<Any?>()
    id.element = ""
    val status = Ref.ObjectRef<Any?>()
    // fromValue(0) supplies the enum's zero value when status is absent from the input.
    status.element = BodyScanStatusEnumProto.Value.fromValue(0)
    val `when` = Ref.ObjectRef<Any?>()
    val height = Ref.DoubleRef()
    val weightLbs = Ref.DoubleRef()
    val bodyAgeDelta = Ref.DoubleRef()
    val heartAge = Ref.ObjectRef<Any?>()
    val visceralFat = Ref.ObjectRef<Any?>()
    val metabolicAge = Ref.ObjectRef<Any?>()
    val subcutaneousFat = Ref.ObjectRef<Any?>()
    val bodyType = Ref.ObjectRef<Any?>()
    val numAvatars = Ref.ObjectRef<Any?>()
    // decodeWithImpllambda68 takes these positionally, so this argument order must match its
    // parameter list, not the order of the Ref declarations above.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda68(id, status, `when`, height, weightLbs, bodyAgeDelta, bodyType, heartAge, visceralFat, metabolicAge, numAvatars, subcutaneousFat, fieldNumber, FieldValue)
        
    }
    // The non-null casts on id and status hold only because of the seeded defaults. Removing those
    // seeds would make these casts throw on input that omits the fields.
    return GetBodyScansResponseProto.BodyScanSummary(id = id.element as String, status = status.element as BodyScanStatusEnumProto.Value, `when` = `when`.element as CivilDateProto?, height = height.element, weightLbs = weightLbs.element, bodyAgeDelta = bodyAgeDelta.element, heartAge = heartAge.element as GetBodyScansResponseProto.BodyScanMetric?, visceralFat = visceralFat.element as GetBodyScansResponseProto.BodyScanMetric?, metabolicAge = metabolicAge.element as GetBodyScansResponseProto.BodyScanMetric?, subcutaneousFat = subcutaneousFat.element as GetBodyScansResponseProto.BodyScanMetric?, bodyType = bodyType.element as String?, numAvatars = numAvatars.element as Int?, unknownFields = unknownFields)
}

/**
 * Because the copy is taken from other, calculatedBodyAge and clothingAdjustedWeightPercentile
 * always come from other, even when they are 0. futureMeBodyAge keeps this's value only when
 * other's is null.
 */
internal fun BodyAgeProto.protoMergeImpl(plus: Message?): BodyAgeProto { 
    val other = plus as? BodyAgeProto
    return other?.let {  
        it.copy(futureMeBodyAge = other.futureMeBodyAge ?: this.futureMeBodyAge, unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun BodyScanModeEnumProto.protoMergeImpl(plus: Message?): BodyScanModeEnumProto { 
    val other = plus as? BodyScanModeEnumProto
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun GetBodyScanSettingsRequestProto.protoMergeImpl(plus: Message?): GetBodyScanSettingsRequestProto { 
    val other = plus as? GetBodyScanSettingsRequestProto
    return other?.let {  
        // Nested body is merged recursively when both sides have one. If this.body is null,
        // other.body is taken as is.
        it.copy(body = this.body?.plus(other.body) ?: other.body, unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun GetBodyScanSettingsRequestProto.Body.protoMergeImpl(plus: Message?): GetBodyScanSettingsRequestProto.Body { 
    val other = plus as? GetBodyScanSettingsRequestProto.Body
    return other?.let {  
        it.copy(unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun GetBodyScanSettingsResponseProto.protoMergeImpl(plus: Message?): GetBodyScanSettingsResponseProto { 
    val other = plus as? GetBodyScanSettingsResponseProto
    return other?.let {  
        // A null mode or showAvatars in other keeps this's value. For example, merging
        // other(mode=null, showAvatars=true) into this(mode=X, showAvatars=false) gives mode=X,
        // showAvatars=true.
        it.copy(mode = other.mode ?: this.mode, showAvatars = other.showAvatars ?: this.showAvatars, unknownFields = this.unknownFields + other.unknownFields) 
    } ?: this
}

internal fun GenerateFutureMeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateFutureMeRequestProto {
    val body = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda70(body, fieldNumber, FieldValue)
        
    }
    return GenerateFutureMeRequestProto(body = body.element as GenerateFutureMeRequestProto.Body?, unknownFields = unknownFields)
}

internal fun GenerateFutureMeRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GenerateFutureMeRequestProto.Body {
    val initialMeshUrl = Ref.ObjectRef<Any?>()
    // Seeded to "" so an absent field decodes to an empty string rather than failing the non-null
    // cast below.
    initialMeshUrl.element = ""
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda72(initialMeshUrl, fieldNumber, FieldValue)
        
    }
    return GenerateFutureMeRequestProto.Body(initialMeshUrl = initialMeshUrl.element as String, unknownFields = unknownFields)
}

internal fun GenerateFutureMeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GenerateFutureMeResponseProto {
    val futureMeModelUrl = Ref.ObjectRef<Any?>()
    futureMeModelUrl.element = ""
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda74(futureMeModelUrl, fieldNumber, FieldValue)
        
    }
    return GenerateFutureMeResponseProto(futureMeModelUrl = futureMeModelUrl.element as String, unknownFields = unknownFields)
}

internal fun SetBodyScanModeSettingRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SetBodyScanModeSettingRequestProto {
    val body = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda76(body, fieldNumber, FieldValue)
        
    }
    return SetBodyScanModeSettingRequestProto(body = body.element as SetBodyScanModeSettingRequestProto.Body?, unknownFields = unknownFields)
}

internal fun SetBodyScanModeSettingRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SetBodyScanModeSettingRequestProto.Body {
    val accountId = Ref.ObjectRef<Any?>()
    accountId.element = ""
    val mode = Ref.ObjectRef<Any?>()
    // Zero enum value is the default when mode is missing from the input.
    mode.element = BodyScanModeEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda78(accountId, mode, fieldNumber, FieldValue)
        
    }
    return SetBodyScanModeSettingRequestProto.Body(accountId = accountId.element as String, mode = mode.element as BodyScanModeEnumProto.Value, unknownFields = unknownFields)
}

internal fun SetBodyScanModeSettingResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SetBodyScanModeSettingResponseProto {
    val mode = Ref.ObjectRef<Any?>()
    mode.element = BodyScanModeEnumProto.Value.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda80(mode, fieldNumber, FieldValue)
        
    }
    return SetBodyScanModeSettingResponseProto(mode = mode.element as BodyScanModeEnumProto.Value, unknownFields = unknownFields)
}

/**
 * This message has no fields of its own, so only unknown fields survive decoding. The same holds
 * for the enum wrapper decoders below.
 */
internal fun HealthReportEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda82(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto(unknownFields = unknownFields)
}

internal fun HealthReportEnumsProto.UserTypeEnum.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto.UserTypeEnum {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda84(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto.UserTypeEnum(unknownFields = unknownFields)
}

internal fun HealthReportEnumsProto.DeltaEnum.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto.DeltaEnum {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda86(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto.DeltaEnum(unknownFields = unknownFields)
}

internal fun HealthReportEnumsProto.TargetAdTypeEnum.Companion.decodeWithImpl(u: MessageDecoder): HealthReportEnumsProto.TargetAdTypeEnum {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda88(fieldNumber, FieldValue)
        
    }
    return HealthReportEnumsProto.TargetAdTypeEnum(unknownFields = unknownFields)
}

internal fun BodyAgeProto.Companion.decodeWithImpl(u: MessageDecoder): BodyAgeProto {
    // IntRef starts at 0, so absent calculatedBodyAge and clothingAdjustedWeightPercentile decode
    // as 0. futureMeBodyAge alone can come back null.
    val calculatedBodyAge = Ref.IntRef()
    val clothingAdjustedWeightPercentile = Ref.IntRef()
    val futureMeBodyAge = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda90(calculatedBodyAge, clothingAdjustedWeightPercentile, futureMeBodyAge, fieldNumber, FieldValue)
        
    }
    return BodyAgeProto(calculatedBodyAge = calculatedBodyAge.element, clothingAdjustedWeightPercentile = clothingAdjustedWeightPercentile.element, futureMeBodyAge = futureMeBodyAge.element as Int?, unknownFields = unknownFields)
}

internal fun BodyScanModeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanModeEnumProto {
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda92(fieldNumber, FieldValue)
        
    }
    return BodyScanModeEnumProto(unknownFields = unknownFields)
}

internal fun GetBodyScanSettingsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanSettingsRequestProto {
    val body = Ref.ObjectRef<Any?>()
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda94(body, fieldNumber, FieldValue)
        
    }
    return GetBodyScanSettingsRequestProto(body = body.element as GetBodyScanSettingsRequestProto.Body?, unknownFields = unknownFields)
}

internal fun GetBodyScanSettingsRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanSettingsRequestProto.Body {
    val accountId = Ref.ObjectRef<Any?>()
    accountId.element = ""
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda96(accountId, fieldNumber, FieldValue)
        
    }
    return GetBodyScanSettingsRequestProto.Body(accountId = accountId.element as String, unknownFields = unknownFields)
}

internal fun GetBodyScanSettingsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetBodyScanSettingsResponseProto {
    val mode = Ref.ObjectRef<Any?>()
    val showAvatars = Ref.ObjectRef<Any?>()
    // Neither Ref is seeded, so both mode and showAvatars come back null when absent, which lets
    // merge tell "unset" from a default value.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, FieldValue: Any ->
        decodeWithImpllambda98(mode, showAvatars, fieldNumber, FieldValue)
        
    }
    return GetBodyScanSettingsResponseProto(mode = mode.element as BodyScanModeEnumProto.Value?, showAvatars = showAvatars.element as Boolean?, unknownFields = unknownFields)
}

/**
 * Called once per field read. Only field 1 is assigned here; any other field number leaves the Ref
 * untouched. A repeated field 1 overwrites the earlier value rather than merging it.
 */
private fun decodeWithImpllambda1(body: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as DeleteBodyScanRequestProto.Body 
        } 
    } 
}

private fun decodeWithImpllambda11(
    body: Ref.ObjectRef<Any?>,
    accountId: Ref.ObjectRef<Any?>,
    fieldNumber: Int,
    FieldValue: Any
) { 
    // Field 1 goes to body and field 2 to accountId. If a number occurs again, the later value
    // replaces the earlier one.
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as String 
        } 
        2 -> { 
            accountId.element = FieldValue as String 
        } 
    } 
}

private fun decodeWithImpllambda13(body: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as GetBodyScanDataRequestProto.Body 
        } 
    } 
}

private fun decodeWithImpllambda15(
    body: Ref.ObjectRef<Any?>,
    accountId: Ref.ObjectRef<Any?>,
    fieldNumber: Int,
    FieldValue: Any
) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as String 
        } 
        2 -> { 
            accountId.element = FieldValue as String 
        } 
    } 
}

private fun decodeWithImpllambda17(
    bodyScanId: Ref.ObjectRef<Any?>,
    accountId: Ref.ObjectRef<Any?>,
    targetBodyAge: Ref.DoubleRef,
    targetWaistCircumference: Ref.ObjectRef<Any?>,
    targetVisceralFat: Ref.IntRef,
    targetBmi: Ref.ObjectRef<Any?>,
    outputPreferMetric: Ref.BooleanRef,
    fieldNumber: Int,
    FieldValue: Any
) { 
    // Fields 1 to 6 and 8 are assigned; field 7 has no branch and is left untouched. Each cast
    // throws ClassCastException if the decoder supplies a different type for that number.
    when (fieldNumber) { 
        1 -> { 
            bodyScanId.element = FieldValue as String 
        } 
        2 -> { 
            accountId.element = FieldValue as String 
        } 
        3 -> { 
            targetBodyAge.element = FieldValue as Double 
        } 
        4 -> { 
            targetWaistCircumference.element = FieldValue as String 
        } 
        5 -> { 
            targetVisceralFat.element = FieldValue as Int 
        } 
        6 -> { 
            targetBmi.element = FieldValue as GetBodyScanDataResponseProto.BodyScanResults 
        } 
        8 -> { 
            outputPreferMetric.element = FieldValue as Boolean 
        } 
    } 
}

private fun decodeWithImpllambda19(
    bodyScanId: Ref.ObjectRef<Any?>,
    timestamp: Ref.ObjectRef<Any?>,
    assets: Ref.ObjectRef<Any?>,
    measurements: Ref.ObjectRef<Any?>,
    reports: Ref.ObjectRef<Any?>,
    roughEstimateBodyAge: Ref.IntRef,
    clothingAdjustedWeightPercentile: Ref.DoubleRef,
    reportUrl: Ref.ObjectRef<Any?>,
    weightUnit: Ref.ObjectRef<Any?>,
    bodyAge: Ref.ObjectRef<Any?>,
    fieldNumber: Int,
    FieldValue: Any
) { 
    // Maps field numbers 1 to 10 onto the Refs in parameter order. weightUnit receives a raw Int
    // through an ObjectRef, unlike the primitive Refs used for fields 6 and 7.
    when (fieldNumber) { 
        1 -> { 
            bodyScanId.element = FieldValue as String 
        } 
        2 -> { 
            timestamp.element = FieldValue as CivilDateTimeProto 
        } 
        3 -> { 
            assets.element = FieldValue as BodyScanDownloadableAssetsProto 
        } 
        4 -> { 
            measurements.element = FieldValue as BodyScanMeasurementsProto 
        } 
        5 -> { 
            reports.element = FieldValue as BodyScanReportsProto 
        } 
        6 -> { 
            roughEstimateBodyAge.element = FieldValue as Int 
        } 
        7 -> { 
            clothingAdjustedWeightPercentile.element = FieldValue as Double 
        } 
        8 -> { 
            reportUrl.element = FieldValue as String 
        } 
        9 -> { 
            weightUnit.element = FieldValue as Int 
        } 
        10 -> { 
            bodyAge.element = FieldValue as BodyAgeProto 
        } 
    } 
}

private fun decodeWithImpllambda21(body: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    when (fieldNumber) { 
        1 -> { 
            body.element = FieldValue as GetBodyScanIngressRequestProto.Body 
        } 
    } 
}

private fun decodeWithImpllambda23(accountId: Ref.ObjectRef<Any?>, fieldNumber: Int, FieldValue: Any) { 
    // Only field 1 is read, and it is assigned to accountId.
    when (fieldNumber) { 
        1 -> { 
            accountId.element = FieldValue as String 
        } 
    } 
}
