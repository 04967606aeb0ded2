/*
 * Decodes and merges the program progress request and response messages for the pbandk protobuf
 * runtime. The orDefault helpers turn a null message into its type's shared default instance. Each
 * decodeWithImpl starts every field at its default, fills fields by number as
 * MessageDecoder.readMessage reports them, collects repeated fields in builders, and builds the
 * immutable message with the unknown fields that readMessage returns. Each protoMergeImpl starts
 * from a copy of the right-hand message. It merges nested messages recursively, appends lists, and
 * keeps the left-hand value for an optional field only when the right-hand one is null.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.ToolProto

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Callers can read fields of a possibly null message through this helper without null checks,
 * because null becomes the shared default instance.
 */
@Export
@JsName("ProgramProgressV3RequestProtoCompanionOrDefault")
public fun ProgramProgressV3RequestProto?.orDefault(): ProgramProgressV3RequestProto = this ?: ProgramProgressV3RequestProto.defaultInstance

@Export
@JsName("ProgramProgressV3ResponseProtoCompanionOrDefault")
public fun ProgramProgressV3ResponseProto?.orDefault(): ProgramProgressV3ResponseProto = this ?: ProgramProgressV3ResponseProto.defaultInstance

@Export
@JsName("ProgramProgressV3ResponseProto_ProgramProgressModuleCompanionOrDefault")
public fun ProgramProgressV3ResponseProto.ProgramProgressModule?.orDefault(): ProgramProgressV3ResponseProto.ProgramProgressModule = this ?: ProgramProgressV3ResponseProto.ProgramProgressModule.defaultInstance

@Export
@JsName("ProgramProgressV3ResponseProto_ProgramProgressUserStatusCompanionOrDefault")
public fun ProgramProgressV3ResponseProto.ProgramProgressUserStatus?.orDefault(): ProgramProgressV3ResponseProto.ProgramProgressUserStatus = this ?: ProgramProgressV3ResponseProto.ProgramProgressUserStatus.defaultInstance

@Export
@JsName("ProgramProgressV3ResponseProto_ProgramProgressModule_ModuleGraduationCompanionOrDefault")
public fun ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation?.orDefault(): ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation = this ?: ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation.defaultInstance

/**
 * If field 1 never arrives, programId stays the empty default. Field numbers other than 1 are not
 * assigned here.
 */
internal fun ProgramProgressV3RequestProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramProgressV3RequestProto {
    var programId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 occurs more than once, the last value read wins.
            1 -> programId = (fieldValue as String)
        }
    }

    return ProgramProgressV3RequestProto(programId, unknownFields)
}

/**
 * Because copy is called on plus, programId comes from plus even when it is empty. Unknown fields
 * are combined left first. If plus is null or a different type, this is returned unchanged.
 */
internal fun ProgramProgressV3RequestProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV3RequestProto = (plus as? ProgramProgressV3RequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun ProgramProgressV3ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramProgressV3ResponseProto {
    var userStatus: com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressUserStatus? = null
    // The builder is created only when the first field 2 value arrives, so it is still null for a
    // message with no modules.
    var modules: pbandk.ListWithSize.Builder<com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressModule>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userStatus = (fieldValue as com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressUserStatus)
            // Each field 2 occurrence appends to the same builder, so entries split across the
            // stream are joined in arrival order. For example, two entries followed later by one
            // more give three modules.
            2 -> modules = (modules ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressModule>) }
        }
    }

    return ProgramProgressV3ResponseProto(userStatus, pbandk.ListWithSize.Builder.fixed(modules), unknownFields)
}

/**
 * userStatus is merged recursively when this has one; otherwise plus's value, possibly null, is
 * taken. Modules are concatenated with this first, so lists of 2 and 1 give 3 modules, with this's
 * two leading.
 */
internal fun ProgramProgressV3ResponseProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV3ResponseProto = (plus as? ProgramProgressV3ResponseProto)?.let {
    it.copy(
        userStatus = this.userStatus?.plus(plus.userStatus) ?: plus.userStatus,
        modules = this.modules + plus.modules,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun ProgramProgressV3ResponseProto.ProgramProgressUserStatus.Companion.decodeWithImpl(u: MessageDecoder): ProgramProgressV3ResponseProto.ProgramProgressUserStatus {
    var headline: String = ""
    var description: String = ""
    var deepLink: AppDeepLinkProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> headline = (fieldValue as String)
            2 -> description = (fieldValue as String)
            // A later field 3 replaces an earlier one instead of merging with it.
            3 -> deepLink = (fieldValue as AppDeepLinkProto)
        }
    }

    return ProgramProgressV3ResponseProto.ProgramProgressUserStatus(headline, description, deepLink, unknownFields)
}

/**
 * headline and description come from plus, since the copy starts from it. Only deepLink is merged
 * recursively.
 */
internal fun ProgramProgressV3ResponseProto.ProgramProgressUserStatus.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV3ResponseProto.ProgramProgressUserStatus = (plus as? ProgramProgressV3ResponseProto.ProgramProgressUserStatus)?.let {
    it.copy(
        deepLink = this.deepLink?.plus(plus.deepLink) ?: plus.deepLink,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun ProgramProgressV3ResponseProto.ProgramProgressModule.Companion.decodeWithImpl(u: MessageDecoder): ProgramProgressV3ResponseProto.ProgramProgressModule {
    var moduleId: String = ""
    var headline: String = ""
    var subtitle: String = ""
    var moduleGraduation: com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation? = null
    var nextModuleIds: pbandk.ListWithSize.Builder<String>? = null
    var disabled: Boolean = false
    var tools: pbandk.ListWithSize.Builder<ToolProto>? = null
    var coursePack: CoursePackDataProto? = null
    // These fields are nullable, so "not sent" stays distinct from a default value. The merge
    // below depends on this when it falls back to the left-hand value on null.
    var moduleEnrollmentId: String? = null
    var iconUrl: String? = null
    var color: String? = null
    var levelOrdinal: Int? = null
    var code: String? = null
    var dimmedColor: String? = null
    var moduleCompletion: Double? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field numbers do not follow the constructor order. For example, field 2 is
            // moduleEnrollmentId, but it is the ninth constructor argument.
            1 -> moduleId = (fieldValue as String)
            2 -> moduleEnrollmentId = (fieldValue as String)
            3 -> headline = (fieldValue as String)
            4 -> subtitle = (fieldValue as String)
            5 -> iconUrl = (fieldValue as String)
            6 -> moduleGraduation = (fieldValue as com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation)
            7 -> color = (fieldValue as String)
            8 -> levelOrdinal = (fieldValue as Int)
            9 -> code = (fieldValue as String)
            // Both repeated fields, nextModuleIds and tools, accumulate across occurrences in the
            // same way as modules above.
            10 -> nextModuleIds = (nextModuleIds ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<String>) }
            11 -> disabled = (fieldValue as Boolean)
            12 -> dimmedColor = (fieldValue as String)
            13 -> tools = (tools ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<ToolProto>) }
            14 -> coursePack = (fieldValue as CoursePackDataProto)
            15 -> moduleCompletion = (fieldValue as Double)
        }
    }

    // The arguments must follow the constructor's parameter order, not the field numbers, or
    // values of the same type would silently swap.
    return ProgramProgressV3ResponseProto.ProgramProgressModule(moduleId, headline, subtitle, moduleGraduation, pbandk.ListWithSize.Builder.fixed(nextModuleIds), disabled, pbandk.ListWithSize.Builder.fixed(tools), coursePack, moduleEnrollmentId, iconUrl, color, levelOrdinal, code, dimmedColor, moduleCompletion, unknownFields)
}

/**
 * Example: if this.color is "red" and plus.color is null, the result is "red"; if plus.color is
 * "blue", it is "blue". moduleId, headline, subtitle and disabled always come from plus.
 * nextModuleIds and tools are appended with this's items first.
 */
internal fun ProgramProgressV3ResponseProto.ProgramProgressModule.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV3ResponseProto.ProgramProgressModule = (plus as? ProgramProgressV3ResponseProto.ProgramProgressModule)?.let {
    it.copy(
        moduleGraduation = this.moduleGraduation?.plus(plus.moduleGraduation) ?: plus.moduleGraduation,
        nextModuleIds = this.nextModuleIds + plus.nextModuleIds,
        tools = this.tools + plus.tools,
        coursePack = this.coursePack?.plus(plus.coursePack) ?: plus.coursePack,
        moduleEnrollmentId = plus.moduleEnrollmentId ?: this.moduleEnrollmentId,
        iconUrl = plus.iconUrl ?: this.iconUrl,
        color = plus.color ?: this.color,
        levelOrdinal = plus.levelOrdinal ?: this.levelOrdinal,
        code = plus.code ?: this.code,
        dimmedColor = plus.dimmedColor ?: this.dimmedColor,
        moduleCompletion = plus.moduleCompletion ?: this.moduleCompletion,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * descriptions is repeated, so it accumulates across field 2 occurrences. confirmationTitle and
 * animationUrl stay null when absent.
 */
internal fun ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation.Companion.decodeWithImpl(u: MessageDecoder): ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation {
    var title: String = ""
    var descriptions: pbandk.ListWithSize.Builder<String>? = null
    var confirmationTitle: String? = null
    var animationUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> title = (fieldValue as String)
            2 -> descriptions = (descriptions ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as Sequence<String>) }
            3 -> confirmationTitle = (fieldValue as String)
            4 -> animationUrl = (fieldValue as String)
        }
    }

    return ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation(title, pbandk.ListWithSize.Builder.fixed(descriptions), confirmationTitle, animationUrl, unknownFields)
}

/**
 * title comes from plus because the copy starts from it. descriptions are concatenated with this's
 * items first, and the nullable strings keep this's value only when plus's is null.
 */
internal fun ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation = (plus as? ProgramProgressV3ResponseProto.ProgramProgressModule.ModuleGraduation)?.let {
    it.copy(
        descriptions = this.descriptions + plus.descriptions,
        confirmationTitle = plus.confirmationTitle ?: this.confirmationTitle,
        animationUrl = plus.animationUrl ?: this.animationUrl,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
