/*
 * Supplies the merge, decode and null-to-default helpers for the curriculum module request and
 * response messages, built on pbandk's Message and MessageDecoder. Each decodeWithImpl starts from
 * default or null locals and lets u.readMessage walk the encoded fields, calling back once per
 * field. The callback assigns the matching local, and the message is then built from those locals
 * plus the unknown fields that readMessage returns. Each protoMergeImpl returns the receiver
 * unchanged unless plus is the same message type. When it is, values from plus take priority,
 * nested messages merge recursively, and unknown fields from both sides are concatenated.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.nxgp.config.ModuleMetadataProto
import com.solveren.contracts.android.nxgp.state.UpNextModuleProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The result is a copy of plus, so plus's accessCode replaces the receiver's even when it is
 * empty. Only unknownFields combine, with the receiver's first. A null or differently typed plus
 * returns the receiver as it is.
 */
internal fun ClearUpNextModuleRequestProto.protoMergeImpl(plus: Message?): ClearUpNextModuleRequestProto = (plus as? ClearUpNextModuleRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is the only listed number, and it lands in accessCode, which stays an empty string when
 * absent. If field 1 repeats, the last occurrence wins because each callback overwrites the local.
 * The when ignores numbers it does not list, and readMessage itself gathers what it reports as
 * unknown.
 */
internal fun ClearUpNextModuleRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ClearUpNextModuleRequestProto {
    var userId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
        }
    }

    return ClearUpNextModuleRequestProto(
        accessCode = userId,
        unknownFields = unknownFields
    )
}

/**
 * As in the other scalar-only merges, plus's accessCode, moduleId and actor replace the receiver's
 * wholesale, and only the unknown fields accumulate.
 */
internal fun SetUpNextModuleRequestProto.protoMergeImpl(plus: Message?): SetUpNextModuleRequestProto = (plus as? SetUpNextModuleRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SetUpNextModuleRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SetUpNextModuleRequestProto {
    var userId = ""
    var moduleId = ""
    // actor starts at the enum entry for numeric value 0, so a message without field 3 decodes to
    // that entry rather than to null.
    var actor = UpNextModuleProto.Actor.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            2 -> moduleId = _fieldValue as String
            3 -> actor = _fieldValue as UpNextModuleProto.Actor
        }
    }

    return SetUpNextModuleRequestProto(
        accessCode = userId,
        moduleId = moduleId,
        actor = actor,
        unknownFields = unknownFields
    )
}

internal fun MarkModuleCompletedRequestProto.protoMergeImpl(plus: Message?): MarkModuleCompletedRequestProto = (plus as? MarkModuleCompletedRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Both strings default to empty when their fields are absent, so a present but empty value cannot
 * be told apart from a missing one.
 */
internal fun MarkModuleCompletedRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MarkModuleCompletedRequestProto {
    var userId = ""
    var moduleId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            2 -> moduleId = _fieldValue as String
        }
    }

    return MarkModuleCompletedRequestProto(
        accessCode = userId,
        moduleId = moduleId,
        unknownFields = unknownFields
    )
}

internal fun ModuleDetailsRequestProto.protoMergeImpl(plus: Message?): ModuleDetailsRequestProto = (plus as? ModuleDetailsRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun MarkModuleCompletedRequestProto?.orDefault(): MarkModuleCompletedRequestProto =
        this ?: MarkModuleCompletedRequestProto.defaultInstance

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun ClearUpNextModuleRequestProto?.orDefault(): ClearUpNextModuleRequestProto =
        this ?: ClearUpNextModuleRequestProto.defaultInstance

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun SetUpNextModuleRequestProto?.orDefault(): SetUpNextModuleRequestProto =
        this ?: SetUpNextModuleRequestProto.defaultInstance

/**
 * SwapBehavior carries no fields besides unknownFields, so merging it only concatenates those.
 */
internal fun EnrollModuleForUserRequestProto.SwapBehavior.protoMergeImpl(plus: Message?): EnrollModuleForUserRequestProto.SwapBehavior = (plus as? EnrollModuleForUserRequestProto.SwapBehavior)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun EnrollModuleRequestProto.protoMergeImpl(plus: Message?): EnrollModuleRequestProto = (plus as? EnrollModuleRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 2 is read into the coursePackId local and passed on as moduleId.
 */
internal fun EnrollModuleRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EnrollModuleRequestProto {
    var userId = ""
    var coursePackId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            2 -> coursePackId = _fieldValue as String
        }
    }

    return EnrollModuleRequestProto(
        accessCode = userId,
        moduleId = coursePackId,
        unknownFields = unknownFields
    )
}

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun EnrollModuleRequestProto?.orDefault(): EnrollModuleRequestProto =
        this ?: EnrollModuleRequestProto.defaultInstance

/**
 * swapBehavior is nullable, so a null from plus does not erase the receiver's value. A receiver
 * holding value A with plus null keeps A, while plus holding B gives B.
 */
internal fun EnrollModuleForUserRequestProto.Body.protoMergeImpl(plus: Message?): EnrollModuleForUserRequestProto.Body = (plus as? EnrollModuleForUserRequestProto.Body)?.let {
    it.copy(
        swapBehavior = it.swapBehavior ?: swapBehavior,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The callback ignores every field, so whatever readMessage reports as unknown becomes the
 * message's only content.
 */
internal fun EnrollModuleForUserRequestProto.SwapBehavior.Companion.decodeWithImpl(u: MessageDecoder): EnrollModuleForUserRequestProto.SwapBehavior {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return EnrollModuleForUserRequestProto.SwapBehavior(
        unknownFields = unknownFields
    )
}

/**
 * When the receiver has a body, the two bodies merge recursively. If the receiver's body is null,
 * plus's body, possibly also null, is taken as is. accessCode and moduleId come from plus's copy.
 */
internal fun EnrollModuleForUserRequestProto.protoMergeImpl(plus: Message?): EnrollModuleForUserRequestProto = (plus as? EnrollModuleForUserRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun EnrollModuleForUserRequestProto.SwapBehavior?.orDefault():
        EnrollModuleForUserRequestProto.SwapBehavior = this ?: EnrollModuleForUserRequestProto.SwapBehavior.defaultInstance

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun EnrollModuleForUserRequestProto.Body?.orDefault(): EnrollModuleForUserRequestProto.Body =
        this ?: EnrollModuleForUserRequestProto.Body.defaultInstance

/**
 * body stays null when field 3 never appears, which is the case the merge above checks before
 * combining bodies.
 */
internal fun EnrollModuleForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EnrollModuleForUserRequestProto {
    var userId = ""
    var coursePackId = ""
    var body: EnrollModuleForUserRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            2 -> coursePackId = _fieldValue as String
            // If field 3 appears more than once, this assignment keeps only the last Body and does
            // not merge the earlier ones.
            3 -> body = _fieldValue as EnrollModuleForUserRequestProto.Body
        }
    }

    return EnrollModuleForUserRequestProto(
        accessCode = userId,
        moduleId = coursePackId,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * The enum value is kept nullable, so a missing field 1 stays distinct from every enum entry.
 */
internal fun EnrollModuleForUserRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EnrollModuleForUserRequestProto.Body {
    var swapBehavior: EnrollModuleForUserRequestProto.SwapBehavior.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> swapBehavior = _fieldValue as EnrollModuleForUserRequestProto.SwapBehavior.Value
        }
    }

    return EnrollModuleForUserRequestProto.Body(
        swapBehavior = swapBehavior,
        unknownFields = unknownFields
    )
}

internal fun ModuleDetailsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleDetailsRequestProto {
    var userId = ""
    var coursePackId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as String
            2 -> coursePackId = _fieldValue as String
        }
    }

    return ModuleDetailsRequestProto(
        accessCode = userId,
        moduleId = coursePackId,
        unknownFields = unknownFields
    )
}

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun ModuleDetailsRequestProto?.orDefault(): ModuleDetailsRequestProto =
        this ?: ModuleDetailsRequestProto.defaultInstance

/**
 * tools are concatenated with the receiver's items first, so [a] merged with [b, c] gives [a, b,
 * c]. coursePack and moduleCompletionTimestamp merge recursively when the receiver has one, and
 * otherwise take plus's value. Every other field takes plus's value when it is non-null and falls
 * back to the receiver's. For example, a receiver title "A" with plus title null stays "A", while
 * a plus title "B" gives "B".
 */
internal fun ModuleDetailsResponseProto.protoMergeImpl(plus: Message?): ModuleDetailsResponseProto = (plus as? ModuleDetailsResponseProto)?.let {
    it.copy(
        tools = tools + it.tools,
        coursePack = coursePack?.plus(it.coursePack) ?: it.coursePack,
        moduleCompletionTimestamp = moduleCompletionTimestamp?.plus(it.moduleCompletionTimestamp) ?: it.moduleCompletionTimestamp,
        title = it.title ?: title,
        subtitle = it.subtitle ?: subtitle,
        description = it.description ?: description,
        expectedMinDaysToComplete = it.expectedMinDaysToComplete ?: expectedMinDaysToComplete,
        expectedMaxDaysToComplete = it.expectedMaxDaysToComplete ?: expectedMaxDaysToComplete,
        bannerImageUrl = it.bannerImageUrl ?: bannerImageUrl,
        iconUrl = it.iconUrl ?: iconUrl,
        showSwapModuleButton = it.showSwapModuleButton ?: showSwapModuleButton,
        showStartModuleButton = it.showStartModuleButton ?: showStartModuleButton,
        showRetakeModuleButton = it.showRetakeModuleButton ?: showRetakeModuleButton,
        isUpNext = it.isUpNext ?: isUpNext,
        requireSwapConfirmation = it.requireSwapConfirmation ?: requireSwapConfirmation,
        category = it.category ?: category,
        moduleCompletion = it.moduleCompletion ?: moduleCompletion,
        canResume = it.canResume ?: canResume,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Every local starts null, so the decoded message shows exactly which of its 18 numbered fields
 * were present. Unlike the request decoders, nothing here falls back to an empty string or zero.
 */
internal fun ModuleDetailsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleDetailsResponseProto {
    var tools: ListWithSize.Builder<com.solveren.contracts.android.content.curriculum.ToolProto>? = null
    var coursePack: CoursePackDataProto? = null
    var moduleCompletionTimestamp: CivilDateProto? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var expectedMinDaysToComplete: Int? = null
    var expectedMaxDaysToComplete: Int? = null
    var bannerImageUrl: String? = null
    var iconUrl: String? = null
    var showSwapModuleButton: Boolean? = null
    var showStartModuleButton: Boolean? = null
    var showRetakeModuleButton: Boolean? = null
    var isUpNext: Boolean? = null
    var requireSwapConfirmation: Boolean? = null
    var category: ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value? = null
    var moduleCompletion: Double? = null
    var canResume: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field numbers do not follow constructor order: 15 is coursePack and 17 is
            // moduleCompletionTimestamp. For scalar fields a repeated number overwrites the
            // earlier value.
            1 -> title = _fieldValue as String
            2 -> subtitle = _fieldValue as String
            3 -> description = _fieldValue as String
            4 -> expectedMinDaysToComplete = _fieldValue as Int
            5 -> expectedMaxDaysToComplete = _fieldValue as Int
            // tools is the only repeated field. Its builder is created the first time field 6
            // appears, and each occurrence appends its Sequence, so entries carrying [x] and then
            // [y, z] accumulate [x, y, z].
            6 -> tools = (tools ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<com.solveren.contracts.android.content.curriculum.ToolProto>) }
            7 -> bannerImageUrl = _fieldValue as String
            8 -> iconUrl = _fieldValue as String
            9 -> showSwapModuleButton = _fieldValue as Boolean
            10 -> showStartModuleButton = _fieldValue as Boolean
            11 -> showRetakeModuleButton = _fieldValue as Boolean
            12 -> isUpNext = _fieldValue as Boolean
            13 -> requireSwapConfirmation = _fieldValue as Boolean
            14 -> category = _fieldValue as ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value
            // A repeated field 15 keeps only the last CoursePackDataProto, because this decode
            // overwrites the local rather than merging.
            15 -> coursePack = _fieldValue as CoursePackDataProto
            16 -> moduleCompletion = _fieldValue as Double
            17 -> moduleCompletionTimestamp = _fieldValue as CivilDateProto
            18 -> canResume = _fieldValue as Boolean
        }
    }

    // tools is still null here if field 6 never appeared. ListWithSize.Builder.fixed receives
    // either that null or the filled builder and produces the list stored on the message.
    return ModuleDetailsResponseProto(
        tools = ListWithSize.Builder.fixed(tools),
        coursePack = coursePack,
        moduleCompletionTimestamp = moduleCompletionTimestamp,
        title = title,
        subtitle = subtitle,
        description = description,
        expectedMinDaysToComplete = expectedMinDaysToComplete,
        expectedMaxDaysToComplete = expectedMaxDaysToComplete,
        bannerImageUrl = bannerImageUrl,
        iconUrl = iconUrl,
        showSwapModuleButton = showSwapModuleButton,
        showStartModuleButton = showStartModuleButton,
        showRetakeModuleButton = showRetakeModuleButton,
        isUpNext = isUpNext,
        requireSwapConfirmation = requireSwapConfirmation,
        category = category,
        moduleCompletion = moduleCompletion,
        canResume = canResume,
        unknownFields = unknownFields
    )
}

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun ModuleDetailsResponseProto?.orDefault(): ModuleDetailsResponseProto =
        this ?: ModuleDetailsResponseProto.defaultInstance

/**
 * Return this message or the default instance if this message is null.
 */
@JsName ("orDefault")
@Export
public fun EnrollModuleForUserRequestProto?.orDefault(): EnrollModuleForUserRequestProto =
        this ?: EnrollModuleForUserRequestProto.defaultInstance
