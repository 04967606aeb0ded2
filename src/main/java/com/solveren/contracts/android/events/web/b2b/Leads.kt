/*
 * Provides null-to-default helpers, merging and wire decoding for the processed business-lead
 * message and its string-to-string extra-data map entry, using pbandk. Decoding gathers scalars, a
 * repeated string list and a map into locals, then builds one instance. Merging combines two
 * messages into a new copy, appending collections and preferring plus's set values.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.JsName

@Export @JsName("orDefaultBusinessLeadProcessedProto") fun BusinessLeadProcessedProto?.orDefault(): BusinessLeadProcessedProto = this ?: BusinessLeadProcessedProto.defaultInstance
@Export @JsName("orDefaultBusinessLeadProcessedProtoExtraDataEntry") fun BusinessLeadProcessedProto.ExtraDataEntry?.orDefault(): BusinessLeadProcessedProto.ExtraDataEntry = this ?: BusinessLeadProcessedProto.ExtraDataEntry.defaultInstance

/**
 * meristemExperiments is appended as this first, then plus. extraData is joined with Map plus, so
 * a key present in both takes plus's value. Nullable fields prefer plus when it is non-null. id,
 * the three enums and buyingReason are not listed, so the copy takes them from plus.
 */
internal fun BusinessLeadProcessedProto.protoMergeImpl(plus: pbandk.Message?): BusinessLeadProcessedProto = (plus as? BusinessLeadProcessedProto)?.let {
    it.copy(
        meristemExperiments = meristemExperiments + it.meristemExperiments,

        extraData = extraData + it.extraData,

        
        companyName = it.companyName ?: companyName,

        
        companyState = it.companyState ?: companyState,

        
        companySize = it.companySize ?: companySize,

        
        enrichedCompanyName = it.enrichedCompanyName ?: enrichedCompanyName,

        
        firstName = it.firstName ?: firstName,

        
        lastName = it.lastName ?: lastName,

        
        jobTitle = it.jobTitle ?: jobTitle,

        
        enrichedJobTitle = it.enrichedJobTitle ?: enrichedJobTitle,

        
        phoneNumber = it.phoneNumber ?: phoneNumber,

        
        enrichedPhoneNumber = it.enrichedPhoneNumber ?: enrichedPhoneNumber,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BusinessLeadProcessedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BusinessLeadProcessedProto {
    var id = ""
    // The builder is created on the first field-2 chunk and grows with each later chunk, so a list
    // split across several entries is kept whole.
    var meristemExperiments: pbandk.ListWithSize.Builder<String>? = null
    var companyName: String? = null
    var companyState: String? = null
    var companySize: Int? = null
    var enrichedCompanyName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var jobTitle: String? = null
    var enrichedJobTitle: String? = null
    var phoneNumber: String? = null
    var enrichedPhoneNumber: String? = null
    var extraData: pbandk.MessageMap.Builder<String, String>? = null
    // The enums start from wire value 0 and keep it when their field is absent.
    var completionStatus: BusinessLeadProcessedProto.CompletionStatus = BusinessLeadProcessedProto.CompletionStatus.fromValue(0)
    var salesGrade: BusinessLeadProcessedProto.SalesGrade = BusinessLeadProcessedProto.SalesGrade.fromValue(0)
    var enrichmentStatus: BusinessLeadProcessedProto.EnrichmentStatus = BusinessLeadProcessedProto.EnrichmentStatus.fromValue(0)
    var buyingReason: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> id = fieldVal as String
            2 -> meristemExperiments = (meristemExperiments ?: pbandk.ListWithSize.Builder()).apply { this += fieldVal as kotlin.sequences.Sequence<String> }
            3 -> companyName = fieldVal as String
            4 -> companyState = fieldVal as String
            5 -> companySize = fieldVal as Int
            6 -> enrichedCompanyName = fieldVal as String
            7 -> firstName = fieldVal as String
            8 -> lastName = fieldVal as String
            9 -> jobTitle = fieldVal as String
            10 -> enrichedJobTitle = fieldVal as String
            11 -> phoneNumber = fieldVal as String
            12 -> enrichedPhoneNumber = fieldVal as String
            // Map entries accumulate across chunks in the same lazily created way as the list.
            13 -> extraData = (extraData ?: pbandk.MessageMap.Builder()).apply { this.entries += fieldVal as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
            14 -> completionStatus = fieldVal as BusinessLeadProcessedProto.CompletionStatus
            15 -> salesGrade = fieldVal as BusinessLeadProcessedProto.SalesGrade
            16 -> enrichmentStatus = fieldVal as BusinessLeadProcessedProto.EnrichmentStatus
            17 -> buyingReason = fieldVal as String
        }
    }

    // The arguments are positional and follow the constructor's order, not field-number order: the
    // enums and buyingReason come before the nullable company and contact fields.
    return BusinessLeadProcessedProto(id, pbandk.ListWithSize.Builder.fixed(meristemExperiments), pbandk.MessageMap.Builder.fixed(extraData), completionStatus, salesGrade, enrichmentStatus, buyingReason, companyName, companyState, companySize, enrichedCompanyName, firstName, lastName, jobTitle, enrichedJobTitle, phoneNumber, enrichedPhoneNumber, unknownFields)
}

/**
 * Key and value come from plus because the copy starts from it.
 */
internal fun BusinessLeadProcessedProto.ExtraDataEntry.protoMergeImpl(plus: pbandk.Message?): BusinessLeadProcessedProto.ExtraDataEntry = (plus as? BusinessLeadProcessedProto.ExtraDataEntry)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BusinessLeadProcessedProto.ExtraDataEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BusinessLeadProcessedProto.ExtraDataEntry {
    // Both stay empty when their field is missing.
    var key = ""
    var value = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as String
        }
    }

    return BusinessLeadProcessedProto.ExtraDataEntry(key, value, unknownFields)
}
