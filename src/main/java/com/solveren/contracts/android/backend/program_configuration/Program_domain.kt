/*
 * Decodes, merges and null-defaults the program-domain message, whose oneof holds either a
 * B2CDomain or a Domain, and those two nested messages. Decoding wraps whichever branch arrives in
 * the matching ProgramDomain case. Merging combines two messages branch by branch and nested
 * values field by field, and it combines the unknown fields from both sides. Domain repeats
 * B2CDomain's locale, slug and winback fields and adds businessType.
 */
package com.solveren.contracts.android.backend.program_configuration

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto
import com.solveren.contracts.android.backend.program.model.PackageSlugProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ProgramDomainProto.Companion.decodeWithImpl(decoder: MessageDecoder): ProgramDomainProto {
    // Both branches write this one variable, so if fields 1 and 2 both appear, the one read last
    // decides the branch.
    var programDomain: ProgramDomainProto.ProgramDomain<*>? = null
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
         when(_fieldNumber) {
            1 -> programDomain = ProgramDomainProto.ProgramDomain.B2cDomain(_fieldValue as ProgramDomainProto.B2CDomain)
            2 -> programDomain = ProgramDomainProto.ProgramDomain.Domain(_fieldValue as ProgramDomainProto.Domain)
        }
    }
    return ProgramDomainProto(programDomain, unknownFields)
}

@Export
@JsName("orDefaultForProgramDomainProto")
public fun ProgramDomainProto?.orDefault(): ProgramDomainProto = this ?: ProgramDomainProto.defaultInstance

internal fun ProgramDomainProto.protoMergeImpl(plus: Message?): ProgramDomainProto = (plus as? ProgramDomainProto)?.let {
    // Only same-branch pairs are merged inside, so two B2cDomain values give B2cDomain(this.value
    // + plus.value). Any other pair keeps plus's branch, or this one's when plus has none, so a
    // B2cDomain merged with a Domain yields the Domain.
    it.copy(
        programDomain = when {
            this.programDomain is ProgramDomainProto.ProgramDomain.B2cDomain && plus.programDomain is ProgramDomainProto.ProgramDomain.B2cDomain -> ProgramDomainProto.ProgramDomain.B2cDomain((this.programDomain as ProgramDomainProto.ProgramDomain.B2cDomain).value + (plus.programDomain as ProgramDomainProto.ProgramDomain.B2cDomain).value)
            this.programDomain is ProgramDomainProto.ProgramDomain.Domain && plus.programDomain is ProgramDomainProto.ProgramDomain.Domain -> ProgramDomainProto.ProgramDomain.Domain((this.programDomain as ProgramDomainProto.ProgramDomain.Domain).value + (plus.programDomain as ProgramDomainProto.ProgramDomain.Domain).value)
            else -> plus.programDomain ?: this.programDomain
        },
        unknownFields =  this.unknownFields + plus.unknownFields)
} ?: this

/**
 * The name includes the nested path, so each overload that differs only by receiver type gets its
 * own exported JavaScript name.
 */
@Export
@JsName("orDefaultForProgramDomain.B2CDomainProto")
public fun ProgramDomainProto.B2CDomain?.orDefault(): ProgramDomainProto.B2CDomain = this ?: ProgramDomainProto.B2CDomain.defaultInstance

@Export
@JsName("orDefaultForProgramDomain.DomainProto")
public fun ProgramDomainProto.Domain?.orDefault(): ProgramDomainProto.Domain = this ?: ProgramDomainProto.Domain.defaultInstance

internal fun ProgramDomainProto.B2CDomain.Companion.decodeWithImpl(decoder: MessageDecoder): ProgramDomainProto.B2CDomain {
    var locale: LocaleProto? = null
    var packageSlug: PackageSlugProto.Value? = null
    var winbackStatus: WinbackUserStatusEnumProto.Value? = null
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
         when(_fieldNumber) {
            // Field numbers run slug 1, locale 2, winback 3, but the constructor call below passes
            // locale first, because the arguments go in by position and not by field number.
            1 ->  packageSlug = _fieldValue as PackageSlugProto.Value
            2 ->  locale = _fieldValue as LocaleProto
            3 ->  winbackStatus = _fieldValue as WinbackUserStatusEnumProto.Value
        }
    }
    return ProgramDomainProto.B2CDomain(locale, packageSlug, winbackStatus, unknownFields)
}

internal fun ProgramDomainProto.Domain.Companion.decodeWithImpl(decoder: MessageDecoder): ProgramDomainProto.Domain {
    var locale: LocaleProto? = null
    var packageSlug: PackageSlugProto.Value? = null
    var winbackStatus: WinbackUserStatusEnumProto.Value? = null
    var businessType: BusinessTypeProto.Value? = null
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
         when(_fieldNumber) {
            1 ->  packageSlug = _fieldValue as PackageSlugProto.Value
            2 ->  locale = _fieldValue as LocaleProto
            3 ->  winbackStatus = _fieldValue as WinbackUserStatusEnumProto.Value
            // Field 4 exists only on Domain; B2CDomain's decoder leaves it among the unknown
            // fields.
            4 ->  businessType = _fieldValue as BusinessTypeProto.Value
        }
    }
    return ProgramDomainProto.Domain(locale, packageSlug, winbackStatus, businessType, unknownFields)
}

/**
 * Locale is a message, so it is merged through plus when this has one. Each enum field takes
 * plus's value unless that value is null, in which case this one is kept.
 */
internal fun ProgramDomainProto.B2CDomain.protoMergeImpl(plus: Message?): ProgramDomainProto.B2CDomain = (plus as? ProgramDomainProto.B2CDomain)?.let {
    it.copy(
        locale = this.locale?.plus(plus.locale) ?: plus.locale,
        packageSlug = plus.packageSlug ?: this.packageSlug,
        winbackStatus = plus.winbackStatus ?: this.winbackStatus,
        unknownFields =  this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Follows the same rules as B2CDomain, and businessType is handled like the other enum fields.
 */
internal fun ProgramDomainProto.Domain.protoMergeImpl(plus: Message?): ProgramDomainProto.Domain = (plus as? ProgramDomainProto.Domain)?.let {
    it.copy(
        locale = this.locale?.plus(plus.locale) ?: plus.locale,
        packageSlug = plus.packageSlug ?: this.packageSlug,
        winbackStatus = plus.winbackStatus ?: this.winbackStatus,
        businessType = plus.businessType ?: this.businessType,
        unknownFields =  this.unknownFields + plus.unknownFields)
} ?: this
