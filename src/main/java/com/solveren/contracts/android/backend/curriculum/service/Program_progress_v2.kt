/*
 * Decodes and merges the protobuf messages of a program-progress exchange. The request holds a
 * current program id. The response holds a user status and a list of modules, each with optional
 * graduation details, tools and course-pack data. Each decodeWithImpl reads fields by number from
 * a pbandk.MessageDecoder into local variables, then builds the message positionally and keeps the
 * unknown fields that readMessage returns. Each protoMergeImpl combines a message with another of
 * its own type and recurses into nested messages through plus. Each orDefault maps a null receiver
 * to the type's default instance.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.ToolProto

import pbandk.Export

/**
 * Every orDefault overload gets its own JsName because they all share the Kotlin name orDefault.
 */
@Export
@pbandk.JsName("orDefaultProgramProgressV2RequestProto")
fun ProgramProgressV2RequestProto?.orDefault(): ProgramProgressV2RequestProto = this ?: ProgramProgressV2RequestProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun ProgramProgressV2RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressV2RequestProto {
    // If field 1 never appears, this initial value is what the request gets; if field 1 appears
    // more than once, the last value read wins.
    var currentProgramId = ""

    // readMessage calls the lambda once per field it reads, passing the decoded value; the lambda
    // ignores field numbers the when does not match.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> currentProgramId = _fieldValue as String
        }
    }

    return ProgramProgressV2RequestProto(currentProgramId, unknownFields)
}

/**
 * Returns this unchanged when plus is null or another message type; otherwise the result is a copy
 * of plus, so currentProgramId comes from plus and only the unknown fields of both are joined,
 * with this first.
 */
internal fun ProgramProgressV2RequestProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV2RequestProto = (plus as? ProgramProgressV2RequestProto)?.let { it.copy(
    unknownFields = unknownFields + it.unknownFields
) } ?: this

@Export
@pbandk.JsName("orDefaultProgramProgressV2ResponseProto")
fun ProgramProgressV2ResponseProto?.orDefault(): ProgramProgressV2ResponseProto = this ?: ProgramProgressV2ResponseProto.defaultInstance

@Export
@pbandk.JsName("orDefaultProgramProgressV2ResponseProgramProgressModule")
fun ProgramProgressV2ResponseProto.ProgramProgressModule?.orDefault(): ProgramProgressV2ResponseProto.ProgramProgressModule = this ?: ProgramProgressV2ResponseProto.ProgramProgressModule.defaultInstance

@Export
@pbandk.JsName("orDefaultProgramProgressV2ResponseProgramProgressUserStatus")
fun ProgramProgressV2ResponseProto.ProgramProgressUserStatus?.orDefault(): ProgramProgressV2ResponseProto.ProgramProgressUserStatus = this ?: ProgramProgressV2ResponseProto.ProgramProgressUserStatus.defaultInstance

/**
 * The Sequence casts below cannot check element types, which is why UNCHECKED_CAST is suppressed;
 * a value of the wrong outer type still throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
internal fun ProgramProgressV2ResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressV2ResponseProto {
    var userStatus: ProgramProgressV2ResponseProto.ProgramProgressUserStatus? = null
    // Stays null until the first field-2 entry arrives; each entry appends its Sequence, so
    // repeated occurrences of field 2 accumulate in wire order instead of replacing one another.
    var modules: pbandk.ListWithSize.Builder<ProgramProgressV2ResponseProto.ProgramProgressModule>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> userStatus = _fieldValue as ProgramProgressV2ResponseProto.ProgramProgressUserStatus
            2 -> modules = (modules ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ProgramProgressV2ResponseProto.ProgramProgressModule> }
        }
    }

    // fixed receives null when field 2 never appeared.
    return ProgramProgressV2ResponseProto(userStatus, pbandk.ListWithSize.Builder.fixed(modules), unknownFields)
}

/**
 * userStatus is merged recursively when this has one, else taken from plus; modules are
 * concatenated with this's first, e.g. 2 modules here and 1 in plus give 3 in that order.
 */
internal fun ProgramProgressV2ResponseProto.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV2ResponseProto = (plus as? ProgramProgressV2ResponseProto)?.let { it.copy(
    userStatus = userStatus?.plus(it.userStatus) ?: it.userStatus,
    modules = modules + it.modules,
    unknownFields = unknownFields + it.unknownFields
) } ?: this

/**
 * id comes from plus through copy; deepLink merges recursively; showModuleRetakeBanner keeps
 * this's value only when plus leaves it null, e.g. this=true with plus=null gives true, but
 * plus=false gives false.
 */
internal fun ProgramProgressV2ResponseProto.ProgramProgressUserStatus.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV2ResponseProto.ProgramProgressUserStatus = (plus as? ProgramProgressV2ResponseProto.ProgramProgressUserStatus)?.let { it.copy(
    deepLink = deepLink?.plus(it.deepLink) ?: it.deepLink,
    showModuleRetakeBanner = it.showModuleRetakeBanner ?: showModuleRetakeBanner,
    unknownFields = unknownFields + it.unknownFields
) } ?: this

@Suppress("UNCHECKED_CAST")
internal fun ProgramProgressV2ResponseProto.ProgramProgressUserStatus.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressV2ResponseProto.ProgramProgressUserStatus {
    var id = ""
    var deepLink: AppDeepLinkProto? = null
    // Nullable, so an absent field 3 remains null rather than becoming false.
    var showModuleRetakeBanner: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> deepLink = _fieldValue as AppDeepLinkProto
            3 -> showModuleRetakeBanner = _fieldValue as Boolean
        }
    }

    return ProgramProgressV2ResponseProto.ProgramProgressUserStatus(id, deepLink, showModuleRetakeBanner, unknownFields)
}

@Export
@pbandk.JsName("orDefaultProgramProgressV2ResponseProgramProgressModuleModuleGraduation")
fun ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation?.orDefault(): ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation = this ?: ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation.defaultInstance

/**
 * header comes from plus through copy; descriptions are concatenated with this's first;
 * confirmationTitle and animationUrl take plus's value unless it is null.
 */
internal fun ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation = (plus as? ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation)?.let { it.copy(
    descriptions = descriptions + it.descriptions,
    confirmationTitle = it.confirmationTitle ?: confirmationTitle,
    animationUrl = it.animationUrl ?: animationUrl,
    unknownFields = unknownFields + it.unknownFields
) } ?: this

@Suppress("UNCHECKED_CAST")
internal fun ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation {
    var header = ""
    var bulletedDescription: pbandk.ListWithSize.Builder<String>? = null
    var confirmationTitle: String? = null
    var celebrationAnimationUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> header = _fieldValue as String
            // The builder is created lazily, the same as for modules, so several field-2 entries
            // are appended rather than overwritten.
            2 -> bulletedDescription = (bulletedDescription ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            3 -> confirmationTitle = _fieldValue as String
            4 -> celebrationAnimationUrl = _fieldValue as String
        }
    }

    // Arguments are positional, so this order must match the constructor's parameter order.
    return ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation(header, pbandk.ListWithSize.Builder.fixed(bulletedDescription), confirmationTitle, celebrationAnimationUrl, unknownFields)
}

/**
 * id, title, description and isUnlocked come from plus through copy; moduleGraduation and
 * coursePack merge recursively when this has them; nextModuleIds and tools concatenate; each
 * nullable scalar takes plus's value unless it is null, e.g. this.levelOrdinal=3 with
 * plus.levelOrdinal=null gives 3.
 */
internal fun ProgramProgressV2ResponseProto.ProgramProgressModule.protoMergeImpl(plus: pbandk.Message?): ProgramProgressV2ResponseProto.ProgramProgressModule = (plus as? ProgramProgressV2ResponseProto.ProgramProgressModule)?.let { it.copy(
    moduleGraduation = moduleGraduation?.plus(it.moduleGraduation) ?: it.moduleGraduation,
    nextModuleIds = nextModuleIds + it.nextModuleIds,
    tools = tools + it.tools,
    coursePack = coursePack?.plus(it.coursePack) ?: it.coursePack,
    iconUrl = it.iconUrl ?: iconUrl,
    color = it.color ?: color,
    levelOrdinal = it.levelOrdinal ?: levelOrdinal,
    code = it.code ?: code,
    dimmedColor = it.dimmedColor ?: dimmedColor,
    moduleCompletion = it.moduleCompletion ?: moduleCompletion,
    unknownFields = unknownFields + it.unknownFields
) } ?: this

@Suppress("UNCHECKED_CAST")
internal fun ProgramProgressV2ResponseProto.ProgramProgressModule.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ProgramProgressV2ResponseProto.ProgramProgressModule {
    var id = ""
    var title = ""
    var description = ""
    var moduleGraduation: ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation? = null
    var nextModuleIds: pbandk.ListWithSize.Builder<String>? = null
    // Unlike the nullable fields below, this false default cannot show whether field 10 was
    // present.
    var isUnlocked = false
    var tools: pbandk.ListWithSize.Builder<ToolProto>? = null
    var coursePackData: CoursePackDataProto? = null
    var iconUrl: String? = null
    var colorHexCode: String? = null
    var motivationTextId: Int? = null
    var moduleCode: String? = null
    var dimmedColorHexCode: String? = null
    var moduleCompletionProgress: Double? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Field numbers do not follow declaration order: iconUrl is field 4 but sits after
            // coursePackData here, so renumbering must update the when and the return together.
            1 -> id = _fieldValue as String
            2 -> title = _fieldValue as String
            3 -> description = _fieldValue as String
            4 -> iconUrl = _fieldValue as String
            5 -> moduleGraduation = _fieldValue as ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation
            6 -> colorHexCode = _fieldValue as String
            7 -> motivationTextId = _fieldValue as Int
            8 -> moduleCode = _fieldValue as String
            9 -> nextModuleIds = (nextModuleIds ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            10 -> isUnlocked = _fieldValue as Boolean
            11 -> dimmedColorHexCode = _fieldValue as String
            // tools stays null until field 12 appears; every occurrence adds its ToolProto
            // entries.
            12 -> tools = (tools ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ToolProto> }
            13 -> coursePackData = _fieldValue as CoursePackDataProto
            14 -> moduleCompletionProgress = _fieldValue as Double
        }
    }

    // The order follows the constructor, not the field numbers, e.g. field 4 iconUrl is the ninth
    // argument and field 14 moduleCompletionProgress comes just before unknownFields.
    return ProgramProgressV2ResponseProto.ProgramProgressModule(id, title, description, moduleGraduation, pbandk.ListWithSize.Builder.fixed(nextModuleIds), isUnlocked, pbandk.ListWithSize.Builder.fixed(tools), coursePackData, iconUrl, colorHexCode, motivationTextId, moduleCode, dimmedColorHexCode, moduleCompletionProgress, unknownFields)
}
