/*
 * Null-defaulting, merging and wire decoding for the program-progress request, response, user
 * status, module and module graduation messages, built on pbandk. Each orDefault swaps a null
 * receiver for the type's default instance. Each protoMergeImpl copies the incoming message and
 * then fills fields: nested messages merge recursively, repeated fields concatenate, nullable
 * fields keep the incoming value unless it is null, and unknown fields accumulate. Each
 * decodeWithImpl starts every field at its empty value, lets the decoder hand it field numbers and
 * values, and builds the message from what was collected.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.JsName
import pbandk.wkt.Timestamp

@Export
@JsName("program_progress_orDefault")
public fun ProgramProgressRequestProto?.orDefault(): ProgramProgressRequestProto = this ?: ProgramProgressRequestProto.defaultInstance

/**
 * A plus that is null or of another type returns the receiver unchanged. Because the result starts
 * from it.copy, clientCivilDate always comes from plus, even when plus holds the empty string. The
 * two nested messages merge receiver-first when the receiver has them; otherwise plus's value,
 * possibly null, is used.
 */
internal fun ProgramProgressRequestProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressRequestProto = (plus as? ProgramProgressRequestProto)?.let {
    it.copy(
        lastUserEventTimestamp = lastUserEventTimestamp?.plus(it.lastUserEventTimestamp) ?: it.lastUserEventTimestamp,
        forClientCivilDate = forClientCivilDate?.plus(it.forClientCivilDate) ?: it.forClientCivilDate,
        traceUuid = it.traceUuid ?: traceUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("program_progress_response_orDefault")
public fun ProgramProgressResponseProto?.orDefault(): ProgramProgressResponseProto = this ?: ProgramProgressResponseProto.defaultInstance

/**
 * Modules concatenate with the receiver's entries first, so 2 modules merged with 3 yields 5, with
 * no deduplication by moduleId.
 */
internal fun ProgramProgressResponseProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressResponseProto = (plus as? ProgramProgressResponseProto)?.let {
    it.copy(
        userStatus = userStatus?.plus(it.userStatus) ?: it.userStatus,
        modules = modules + it.modules,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("program_progress_user_status_orDefault")
public fun ProgramProgressUserStatusProto?.orDefault(): ProgramProgressUserStatusProto = this ?: ProgramProgressUserStatusProto.defaultInstance

/**
 * Only unknown fields are combined; accountRenewalDate is taken from plus, even when that value is
 * empty.
 */
internal fun ProgramProgressUserStatusProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressUserStatusProto = (plus as? ProgramProgressUserStatusProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("program_progress_module_orDefault")
public fun ProgramProgressModuleProto?.orDefault(): ProgramProgressModuleProto = this ?: ProgramProgressModuleProto.defaultInstance

/**
 * moduleId, title, status and featured come from plus through copy. nextModuleIds are appended.
 * For each optional field, plus's value wins when set. For example, a receiver color with a null
 * color on plus keeps the receiver's color.
 */
internal fun ProgramProgressModuleProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressModuleProto = (plus as? ProgramProgressModuleProto)?.let {
    it.copy(
        moduleGraduation = moduleGraduation?.plus(it.moduleGraduation) ?: it.moduleGraduation,
        nextModuleIds = nextModuleIds + it.nextModuleIds,
        iconUrl = it.iconUrl ?: iconUrl,
        color = it.color ?: color,
        levelOrdinal = it.levelOrdinal ?: levelOrdinal,
        code = it.code ?: code,
        dimmedColor = it.dimmedColor ?: dimmedColor,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("program_progress_module_module_graduation_orDefault")
public fun ProgramProgressModuleProto.ModuleGraduation?.orDefault(): ProgramProgressModuleProto.ModuleGraduation = this ?: ProgramProgressModuleProto.ModuleGraduation.defaultInstance

/**
 * residentialTitle comes from plus; descriptions are appended after the receiver's.
 */
internal fun ProgramProgressModuleProto.ModuleGraduation.protoMergeImpl(plus: pbandk.Message?): ProgramProgressModuleProto.ModuleGraduation = (plus as? ProgramProgressModuleProto.ModuleGraduation)?.let {
    it.copy(
        descriptions = descriptions + it.descriptions,
        confirmationTitle = it.confirmationTitle ?: confirmationTitle,
        animationUrl = it.animationUrl ?: animationUrl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers do not follow declaration order: 3 is traceUuid and 4 is forClientCivilDate. A
 * field number not listed is ignored by the when. A field that appears twice keeps its last value.
 */
internal fun ProgramProgressRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressRequestProto {
    var clientCivilDate: String = ""
    var lastUserEventTimestamp: Timestamp? = null
    var forClientCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var traceUuid: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> clientCivilDate = fieldValue as String
            2 -> lastUserEventTimestamp = fieldValue as Timestamp
            3 -> traceUuid = fieldValue as String
            4 -> forClientCivilDate = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
        }
    }

    // The constructor order differs from the field numbers, so forClientCivilDate, field 4, is
    // passed third.
    return ProgramProgressRequestProto(clientCivilDate, lastUserEventTimestamp, forClientCivilDate, traceUuid, unknownFields)
}

internal fun ProgramProgressResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressResponseProto {
    var userStatus: ProgramProgressUserStatusProto? = null
    // The builder is created only when field 2 first appears, so it stays null for a response
    // without modules.
    var modules: pbandk.ListWithSize.Builder<ProgramProgressModuleProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userStatus = fieldValue as ProgramProgressUserStatusProto
            // Each occurrence of field 2 appends its sequence to the same builder, so repeated
            // chunks accumulate instead of replacing earlier ones.
            2 -> modules = (modules ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<ProgramProgressModuleProto> }
        }
    }

    // fixed turns the builder, which is still null if field 2 never appeared, into the modules
    // list.
    return ProgramProgressResponseProto(userStatus, pbandk.ListWithSize.Builder.fixed(modules), unknownFields)
}

internal fun ProgramProgressUserStatusProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressUserStatusProto {
    var accountRenewalDate: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accountRenewalDate = fieldValue as String
        }
    }

    return ProgramProgressUserStatusProto(accountRenewalDate, unknownFields)
}

internal fun ProgramProgressModuleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressModuleProto {
    var moduleId: String = ""
    var title: String = ""
    var status: String = ""
    var moduleGraduation: ProgramProgressModuleProto.ModuleGraduation? = null
    var nextModuleIds: pbandk.ListWithSize.Builder<String>? = null
    var featured: Boolean = false
    var iconUrl: String? = null
    var color: String? = null
    var levelOrdinal: Int? = null
    var code: String? = null
    var dimmedColor: String? = null

    // The field numbers are interleaved with the declaration order. For example, iconUrl is 4 and
    // moduleGraduation is 5, and nextModuleIds, field 9, is the only repeated field.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as String
            2 -> title = fieldValue as String
            3 -> status = fieldValue as String
            4 -> iconUrl = fieldValue as String
            5 -> moduleGraduation = fieldValue as ProgramProgressModuleProto.ModuleGraduation
            6 -> color = fieldValue as String
            7 -> levelOrdinal = fieldValue as Int
            8 -> code = fieldValue as String
            // Field 9 accumulates across occurrences, the same way modules does in the response
            // decoder.
            9 -> nextModuleIds = (nextModuleIds ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            10 -> featured = fieldValue as Boolean
            11 -> dimmedColor = fieldValue as String
        }
    }

    // The arguments follow constructor order, not field numbers: moduleGraduation, field 5, is
    // fourth and iconUrl, field 4, is seventh. The nullable fields stay null when their number was
    // absent.
    return ProgramProgressModuleProto(moduleId, title, status, moduleGraduation, pbandk.ListWithSize.Builder.fixed(nextModuleIds), featured, iconUrl, color, levelOrdinal, code, dimmedColor, unknownFields)
}

internal fun ProgramProgressModuleProto.ModuleGraduation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressModuleProto.ModuleGraduation {
    var residentialTitle: String = ""
    var descriptions: pbandk.ListWithSize.Builder<String>? = null
    var confirmationTitle: String? = null
    var animationUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> residentialTitle = fieldValue as String
            // Descriptions append across occurrences of field 2. The list is fixed when the
            // message is built.
            2 -> descriptions = (descriptions ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<String> }
            3 -> confirmationTitle = fieldValue as String
            4 -> animationUrl = fieldValue as String
        }
    }

    return ProgramProgressModuleProto.ModuleGraduation(residentialTitle, pbandk.ListWithSize.Builder.fixed(descriptions), confirmationTitle, animationUrl, unknownFields)
}
