/*
 * Decodes, merges and null-defaults a nested enrollment configuration.
 * PatientEnrollmentConfigProto maps a string key to a ProgramDistributionProto, which holds an
 * optional email strategy and an optional region strategy. The email strategy maps strings to
 * ClinicianVendorEnumProto.Value, and the region strategy maps strings to VendorWeightsProto,
 * which maps strings to Int weights. Each decodeWithImpl gathers fields from
 * MessageDecoder.readMessage callbacks into local variables, then builds the message once. Each
 * protoMergeImpl combines the receiver with an incoming message of the same type and returns the
 * receiver unchanged when the argument is null or of another type.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Only unknown fields are combined; key and value come from the incoming entry, because the result
 * is a copy of it.
 */
internal fun EmailDistributionStrategyProto.EmailToClinicianVendorEntry.protoMergeImpl(plus: Message?): EmailDistributionStrategyProto.EmailToClinicianVendorEntry = plus?.let {
    it as? EmailDistributionStrategyProto.EmailToClinicianVendorEntry
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A nested strategy present on both sides is combined through plus. When the receiver lacks one,
 * the incoming one is taken, even if that is null too.
 */
internal fun ProgramDistributionProto.protoMergeImpl(plus: Message?): ProgramDistributionProto = plus?.let {
    it as? ProgramDistributionProto
}?.let {
    it.copy(
        email = email?.plus(it.email) ?: it.email,
        region = region?.plus(it.region) ?: it.region,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Kotlin/JS cannot export overloads under one name, so each orDefault gets its own JsName suffix;
 * the Kotlin name stays orDefault for every type.
 */
@Export
@JsName("orDefault_1")
public fun ProgramDistributionProto?.orDefault(): ProgramDistributionProto = this ?: ProgramDistributionProto.defaultInstance

/**
 * Both strategy fields start null, so a message that carries neither decodes with both absent.
 */
internal fun ProgramDistributionProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramDistributionProto {
    var email: EmailDistributionStrategyProto? = null
    var region: RegionDistributionStrategyProto? = null

    // readMessage calls this lambda per field read and returns the fields the lambda ignored,
    // which are kept as unknownFields so they survive in the result.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // This is plain assignment, so if field 1 occurs twice the variable keeps the last
            // value handed to the callback. A value of the wrong type fails the cast with
            // ClassCastException.
            1 -> email = fieldValue as EmailDistributionStrategyProto
            2 -> region = fieldValue as RegionDistributionStrategyProto
        }
    }

    return ProgramDistributionProto(email = email, region = region, unknownFields = unknownFields)
}

/**
 * The key comes from the incoming entry; the value is combined through plus when the receiver has
 * one, otherwise the incoming value is used.
 */
internal fun PatientEnrollmentConfigProto.ProgramDistributionEntry.protoMergeImpl(plus: Message?): PatientEnrollmentConfigProto.ProgramDistributionEntry = plus?.let {
    it as? PatientEnrollmentConfigProto.ProgramDistributionEntry
}?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefault_17")
public fun VendorWeightsProto.VendorWeightsEntry?.orDefault(): VendorWeightsProto.VendorWeightsEntry = this ?: VendorWeightsProto.VendorWeightsEntry.defaultInstance

@Export
@JsName("orDefault_18")
public fun PatientEnrollmentConfigProto.ProgramDistributionEntry?.orDefault(): PatientEnrollmentConfigProto.ProgramDistributionEntry = this ?: PatientEnrollmentConfigProto.ProgramDistributionEntry.defaultInstance

@Export
@JsName("orDefault_4")
public fun EmailDistributionStrategyProto.EmailToClinicianVendorEntry?.orDefault(): EmailDistributionStrategyProto.EmailToClinicianVendorEntry = this ?: EmailDistributionStrategyProto.EmailToClinicianVendorEntry.defaultInstance

/**
 * Kotlin map + lets the right side win. For example, receiver {a→X, b→Y} merged with {b→Z} gives
 * {a→X, b→Z}, so no per-entry merge happens.
 */
internal fun EmailDistributionStrategyProto.protoMergeImpl(plus: Message?): EmailDistributionStrategyProto = plus?.let {
    it as? EmailDistributionStrategyProto
}?.let {
    it.copy(
        emailToClinicianVendor = emailToClinicianVendor + it.emailToClinicianVendor,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PatientEnrollmentConfigProto.Companion.decodeWithImpl(u: MessageDecoder): PatientEnrollmentConfigProto {
    // The builder is created only when field 1 first appears. Until then it stays null and is
    // passed to fixed as null.
    var programDistribution: MessageMap.Builder<String, ProgramDistributionProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // A map field may arrive in several chunks, so each chunk of entries is appended to
            // the same builder rather than replacing it.
            1 -> programDistribution = (programDistribution ?: MessageMap.Builder()).apply { entries += (fieldValue as Sequence<MessageMap.Entry<String, ProgramDistributionProto>>) }
        }
    }

    // fixed turns the collected builder into the map stored on the message.
    return PatientEnrollmentConfigProto(programDistribution = MessageMap.Builder.fixed(programDistribution), unknownFields = unknownFields)
}

internal fun PatientEnrollmentConfigProto.protoMergeImpl(plus: Message?): PatientEnrollmentConfigProto = plus?.let {
    it as? PatientEnrollmentConfigProto
}?.let {
    // A program key present on both sides takes the incoming ProgramDistributionProto whole,
    // without merging its email and region parts.
    it.copy(
        programDistribution = programDistribution + it.programDistribution,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefault")
public fun PatientEnrollmentConfigProto?.orDefault(): PatientEnrollmentConfigProto = this ?: PatientEnrollmentConfigProto.defaultInstance

/**
 * Decodes the email-to-vendor map the same way the program map is decoded: entries from every
 * occurrence of field 1 are gathered into one builder.
 */
internal fun EmailDistributionStrategyProto.Companion.decodeWithImpl(u: MessageDecoder): EmailDistributionStrategyProto {
    var emailToClinicianVendor: MessageMap.Builder<String, ClinicianVendorEnumProto.Value>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> emailToClinicianVendor = (emailToClinicianVendor ?: MessageMap.Builder()).apply { entries += (fieldValue as Sequence<MessageMap.Entry<String, ClinicianVendorEnumProto.Value>>) }
        }
    }

    return EmailDistributionStrategyProto(emailToClinicianVendor = MessageMap.Builder.fixed(emailToClinicianVendor), unknownFields = unknownFields)
}

@Export
@JsName("orDefault_7")
public fun EmailDistributionStrategyProto?.orDefault(): EmailDistributionStrategyProto = this ?: EmailDistributionStrategyProto.defaultInstance

@Export
@JsName("orDefault_8")
public fun RegionDistributionStrategyProto?.orDefault(): RegionDistributionStrategyProto = this ?: RegionDistributionStrategyProto.defaultInstance

@Export
@JsName("orDefault_13")
public fun RegionDistributionStrategyProto.RegionVendorWeightsEntry?.orDefault(): RegionDistributionStrategyProto.RegionVendorWeightsEntry = this ?: RegionDistributionStrategyProto.RegionVendorWeightsEntry.defaultInstance

@Export
@JsName("orDefault_16")
public fun VendorWeightsProto?.orDefault(): VendorWeightsProto = this ?: VendorWeightsProto.defaultInstance

/**
 * Region keys present on both sides keep the incoming VendorWeightsProto whole.
 */
internal fun RegionDistributionStrategyProto.protoMergeImpl(plus: Message?): RegionDistributionStrategyProto = plus?.let {
    it as? RegionDistributionStrategyProto
}?.let {
    it.copy(
        regionVendorWeights = regionVendorWeights + it.regionVendorWeights,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Unlike the other entries, the value here is nullable, so an entry without field 2 keeps a null
 * value.
 */
internal fun PatientEnrollmentConfigProto.ProgramDistributionEntry.Companion.decodeWithImpl(u: MessageDecoder): PatientEnrollmentConfigProto.ProgramDistributionEntry {
    var key = ""
    var value: ProgramDistributionProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as ProgramDistributionProto
        }
    }

    return PatientEnrollmentConfigProto.ProgramDistributionEntry(key = key, value = value, unknownFields = unknownFields)
}

/**
 * Weight entries from each occurrence of field 1 accumulate into one builder before the map is
 * fixed.
 */
internal fun VendorWeightsProto.Companion.decodeWithImpl(u: MessageDecoder): VendorWeightsProto {
    var vendorWeights: MessageMap.Builder<String, Int>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> vendorWeights = (vendorWeights ?: MessageMap.Builder()).apply { entries += (fieldValue as Sequence<MessageMap.Entry<String, Int>>) }
        }
    }

    return VendorWeightsProto(vendorWeights = MessageMap.Builder.fixed(vendorWeights), unknownFields = unknownFields)
}

internal fun VendorWeightsProto.protoMergeImpl(plus: Message?): VendorWeightsProto = plus?.let {
    it as? VendorWeightsProto
}?.let {
    // For a vendor key present on both sides, the incoming weight replaces the receiver's.
    it.copy(
        vendorWeights = vendorWeights + it.vendorWeights,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * As with the email entries, key and weight are taken from the incoming entry and only unknown
 * fields are joined.
 */
internal fun VendorWeightsProto.VendorWeightsEntry.protoMergeImpl(plus: Message?): VendorWeightsProto.VendorWeightsEntry = plus?.let {
    it as? VendorWeightsProto.VendorWeightsEntry
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun VendorWeightsProto.VendorWeightsEntry.Companion.decodeWithImpl(u: MessageDecoder): VendorWeightsProto.VendorWeightsEntry {
    var key = ""
    // An entry missing field 2 decodes with weight 0.
    var value = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as Int
        }
    }

    return VendorWeightsProto.VendorWeightsEntry(key = key, value = value, unknownFields = unknownFields)
}

/**
 * The VendorWeightsProto values are combined through plus when the receiver has one, so their
 * inner weight maps merge with incoming weights winning.
 */
internal fun RegionDistributionStrategyProto.RegionVendorWeightsEntry.protoMergeImpl(plus: Message?): RegionDistributionStrategyProto.RegionVendorWeightsEntry = plus?.let {
    it as? RegionDistributionStrategyProto.RegionVendorWeightsEntry
}?.let {
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun RegionDistributionStrategyProto.Companion.decodeWithImpl(u: MessageDecoder): RegionDistributionStrategyProto {
    var regionVendorWeights: MessageMap.Builder<String, VendorWeightsProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Each chunk of region entries is appended, so regions spread over repeated field 1
            // occurrences end up in one map.
            1 -> regionVendorWeights = (regionVendorWeights ?: MessageMap.Builder()).apply { entries += (fieldValue as Sequence<MessageMap.Entry<String, VendorWeightsProto>>) }
        }
    }

    return RegionDistributionStrategyProto(regionVendorWeights = MessageMap.Builder.fixed(regionVendorWeights), unknownFields = unknownFields)
}

internal fun EmailDistributionStrategyProto.EmailToClinicianVendorEntry.Companion.decodeWithImpl(u: MessageDecoder): EmailDistributionStrategyProto.EmailToClinicianVendorEntry {
    var key = ""
    // An entry missing field 2 decodes with the enum value whose number is 0.
    var value: ClinicianVendorEnumProto.Value = ClinicianVendorEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as ClinicianVendorEnumProto.Value
        }
    }

    return EmailDistributionStrategyProto.EmailToClinicianVendorEntry(key = key, value = value, unknownFields = unknownFields)
}

/**
 * If field 2 is repeated, the last VendorWeightsProto read is kept rather than merged with earlier
 * ones.
 */
internal fun RegionDistributionStrategyProto.RegionVendorWeightsEntry.Companion.decodeWithImpl(u: MessageDecoder): RegionDistributionStrategyProto.RegionVendorWeightsEntry {
    var key = ""
    var value: VendorWeightsProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as VendorWeightsProto
        }
    }

    return RegionDistributionStrategyProto.RegionVendorWeightsEntry(key = key, value = value, unknownFields = unknownFields)
}
