/*
 * Decodes, merges and null-defaults a group of protobuf event messages through the pbandk runtime.
 * Each decodeWithImpl starts every field at its proto default and lets MessageDecoder.readMessage
 * walk the input, handing each field number and value to a callback that overwrites the matching
 * local. It then builds the message from those locals plus the unknown fields that readMessage
 * returns. Each protoMergeImpl returns this unchanged unless plus is the same message type;
 * otherwise it copies plus, keeps this where plus has a nullable field set to null, concatenates
 * repeated fields and joins unknown fields with this's first. Each orDefault maps a null receiver
 * to the type's defaultInstance.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Starts from an empty string and enum value 0, so a payload with no fields decodes to those
 * values. If field 1 appears twice, the second assignment wins because each branch simply
 * reassigns the local.
 */
internal fun CourseProgressMinicourseTappedProto.Companion.decodeWithImpl(u: MessageDecoder): CourseProgressMinicourseTappedProto {
    var minicourseId: String = ""
    var completionState: CourseProgressMinicourseTappedProto.CompletionState = CourseProgressMinicourseTappedProto.CompletionState.fromValue(0)

    // Field numbers other than 1 and 2 match no branch and leave the locals untouched. The casts
    // throw ClassCastException if the decoder delivers a value of another type for a listed
    // number.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> minicourseId = fieldValue as String
            2 -> completionState = fieldValue as CourseProgressMinicourseTappedProto.CompletionState
        }
    }

    return CourseProgressMinicourseTappedProto(
            minicourseId,
            completionState,
            unknownFields
    )
}

/**
 * A null receiver yields the companion's defaultInstance, so the result of orDefault is never
 * null.
 */
@Export
@JsName("orDefaultCourseProgressMinicourseTappedProto")
public fun CourseProgressMinicourseTappedProto?.orDefault(): CourseProgressMinicourseTappedProto = this ?: CourseProgressMinicourseTappedProto.defaultInstance

/**
 * Only unknown fields combine here. The returned copy carries all of plus's regular fields, so
 * plus's minicourseId replaces this one even when plus holds the empty default. A null plus, or
 * one of another type, fails the safe cast and reaches the elvis, which returns this.
 */
internal fun CourseProgressMinicourseTappedProto.protoMergeImpl(plus: Message?): CourseProgressMinicourseTappedProto = (plus as? CourseProgressMinicourseTappedProto)?.let {
    it.copy(
            unknownFields = this.unknownFields + (plus as CourseProgressMinicourseTappedProto).unknownFields
    )
} ?: this

@Export
@JsName("orDefaultToolUnlockedModalViewedProto")
public fun ToolUnlockedModalViewedProto?.orDefault(): ToolUnlockedModalViewedProto = this ?: ToolUnlockedModalViewedProto.defaultInstance

@Export
@JsName("orDefaultCourseLibraryCourseTappedProto")
public fun CourseLibraryCourseTappedProto?.orDefault(): CourseLibraryCourseTappedProto = this ?: CourseLibraryCourseTappedProto.defaultInstance

@Export
@JsName("orDefaultCourseLibraryViewedEventProto")
public fun CourseLibraryViewedEventProto?.orDefault(): CourseLibraryViewedEventProto = this ?: CourseLibraryViewedEventProto.defaultInstance

@Export
@JsName("orDefaultCourseLibraryStartRecommendedCourseTappedProto")
public fun CourseLibraryStartRecommendedCourseTappedProto?.orDefault(): CourseLibraryStartRecommendedCourseTappedProto = this ?: CourseLibraryStartRecommendedCourseTappedProto.defaultInstance

internal fun ToolUnlockedModalViewedProto.protoMergeImpl(plus: Message?): ToolUnlockedModalViewedProto = (plus as? ToolUnlockedModalViewedProto)?.let {
    it.copy(
            unknownFields = this.unknownFields + (plus as ToolUnlockedModalViewedProto).unknownFields
    )
} ?: this

/**
 * tool begins as NX1EnumsProto.Tool.fromValue(0), and a message lacking field 1 ends with that
 * value.
 */
internal fun ToolUnlockedModalViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolUnlockedModalViewedProto {
    var tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> tool = fieldValue as NX1EnumsProto.Tool
        }
    }

    return ToolUnlockedModalViewedProto(
            tool,
            unknownFields
    )
}

@Export
@JsName("orDefaultCourseLibraryViewAllTappedProto")
public fun CourseLibraryViewAllTappedProto?.orDefault(): CourseLibraryViewAllTappedProto = this ?: CourseLibraryViewAllTappedProto.defaultInstance

@Export
@JsName("orDefaultMinicourseStartTappedProto")
public fun MinicourseStartTappedProto?.orDefault(): MinicourseStartTappedProto = this ?: MinicourseStartTappedProto.defaultInstance

@Export
@JsName("orDefaultMinicourseSwapConfirmationTappedProto")
public fun MinicourseSwapConfirmationTappedProto?.orDefault(): MinicourseSwapConfirmationTappedProto = this ?: MinicourseSwapConfirmationTappedProto.defaultInstance

/**
 * screen is the only nullable field, so it is the only one merged by fallback. With this.screen =
 * A and plus.screen = null, the copy keeps A, while a non-null plus.screen replaces it. moduleId
 * and courseType come straight from plus.
 */
internal fun CourseLibraryCourseTappedProto.protoMergeImpl(plus: Message?): CourseLibraryCourseTappedProto = (plus as? CourseLibraryCourseTappedProto)?.let {
    it.copy(
            screen = (plus as CourseLibraryCourseTappedProto).screen ?: screen,
            unknownFields = this.unknownFields + (plus as CourseLibraryCourseTappedProto).unknownFields
    )
} ?: this

internal fun MinicourseSwapConfirmationTappedProto.protoMergeImpl(plus: Message?): MinicourseSwapConfirmationTappedProto = (plus as? MinicourseSwapConfirmationTappedProto)?.let {
    it.copy(
            unknownFields = this.unknownFields + (plus as MinicourseSwapConfirmationTappedProto).unknownFields
    )
} ?: this

internal fun CourseLibraryCourseTappedProto.Companion.decodeWithImpl(u: MessageDecoder): CourseLibraryCourseTappedProto {
    var moduleId: String = ""
    var courseType: CourseLibraryCourseTappedProto.CourseType = CourseLibraryCourseTappedProto.CourseType.fromValue(0)
    // Unlike the other locals, screen has no non-null default, so it stays null when field 3 is
    // absent and the constructor receives null rather than an enum value.
    var screen: CourseLibraryCourseTappedProto.Screen? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as String
            2 -> courseType = fieldValue as CourseLibraryCourseTappedProto.CourseType
            3 -> screen = fieldValue as CourseLibraryCourseTappedProto.Screen
        }
    }

    return CourseLibraryCourseTappedProto(
            moduleId,
            courseType,
            screen,
            unknownFields
    )
}

@Export
@JsName("orDefaultModuleEnrollmentFailedProto")
public fun ModuleEnrollmentFailedProto?.orDefault(): ModuleEnrollmentFailedProto = this ?: ModuleEnrollmentFailedProto.defaultInstance

@Export
@JsName("orDefaultMinicourseSwapBehaviorConfirmationTappedProto")
public fun MinicourseSwapBehaviorConfirmationTappedProto?.orDefault(): MinicourseSwapBehaviorConfirmationTappedProto = this ?: MinicourseSwapBehaviorConfirmationTappedProto.defaultInstance

internal fun CourseLibraryStartRecommendedCourseTappedProto.protoMergeImpl(plus: Message?): CourseLibraryStartRecommendedCourseTappedProto = (plus as? CourseLibraryStartRecommendedCourseTappedProto)?.let {
    it.copy(
            unknownFields = this.unknownFields + (plus as CourseLibraryStartRecommendedCourseTappedProto).unknownFields
    )
} ?: this

internal fun CourseLibraryStartRecommendedCourseTappedProto.Companion.decodeWithImpl(u: MessageDecoder): CourseLibraryStartRecommendedCourseTappedProto {
    var moduleId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as String
        }
    }

    return CourseLibraryStartRecommendedCourseTappedProto(
            moduleId,
            unknownFields
    )
}

internal fun CourseLibraryViewAllTappedProto.protoMergeImpl(plus: Message?): CourseLibraryViewAllTappedProto = (plus as? CourseLibraryViewAllTappedProto)?.let {
    it.copy(
            unknownFields = this.unknownFields + (plus as CourseLibraryViewAllTappedProto).unknownFields
    )
} ?: this

internal fun CourseLibraryViewAllTappedProto.Companion.decodeWithImpl(u: MessageDecoder): CourseLibraryViewAllTappedProto {
    var courseType: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> courseType = fieldValue as String
        }
    }

    return CourseLibraryViewAllTappedProto(
            courseType,
            unknownFields
    )
}

internal fun MinicourseStartTappedProto.protoMergeImpl(plus: Message?): MinicourseStartTappedProto = (plus as? MinicourseStartTappedProto)?.let {
    it.copy(
            unknownFields = this.unknownFields + (plus as MinicourseStartTappedProto).unknownFields
    )
} ?: this

/**
 * buttonType is field 1 and moduleId is field 2, which matches the constructor order used below.
 */
internal fun MinicourseStartTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MinicourseStartTappedProto {
    var buttonType: MinicourseStartTappedProto.ButtonType = MinicourseStartTappedProto.ButtonType.fromValue(0)
    var moduleId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> buttonType = fieldValue as MinicourseStartTappedProto.ButtonType
            2 -> moduleId = fieldValue as String
        }
    }

    return MinicourseStartTappedProto(
            buttonType,
            moduleId,
            unknownFields
    )
}

/**
 * The five fields map one-to-one onto the constructor in number order. Strings default to empty
 * and buttonType to enum value 0, so an event missing field 2 reports an empty swapFromModuleId.
 */
internal fun MinicourseSwapConfirmationTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MinicourseSwapConfirmationTappedProto {
    var moduleId: String = ""
    var swapFromModuleId: String = ""
    var buttonType: MinicourseSwapConfirmationTappedProto.ButtonType = MinicourseSwapConfirmationTappedProto.ButtonType.fromValue(0)
    var courseNameFromKey: String = ""
    var courseNameToKey: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as String
            2 -> swapFromModuleId = fieldValue as String
            3 -> buttonType = fieldValue as MinicourseSwapConfirmationTappedProto.ButtonType
            4 -> courseNameFromKey = fieldValue as String
            5 -> courseNameToKey = fieldValue as String
        }
    }

    return MinicourseSwapConfirmationTappedProto(
            moduleId,
            swapFromModuleId,
            buttonType,
            courseNameFromKey,
            courseNameToKey,
            unknownFields
    )
}

/**
 * The repeated otherModuleIds field is concatenated with this's entries first: ["a"] merged with
 * plus ["b","c"] gives ["a","b","c"], and duplicates are kept. The remaining scalar fields come
 * from plus.
 */
internal fun CourseLibraryViewedEventProto.protoMergeImpl(plus: Message?): CourseLibraryViewedEventProto = (plus as? CourseLibraryViewedEventProto)?.let {
    it.copy(
            otherModuleIds = otherModuleIds + (plus as CourseLibraryViewedEventProto).otherModuleIds,
            unknownFields = this.unknownFields + (plus as CourseLibraryViewedEventProto).unknownFields
    )
} ?: this

/**
 * Both swap-from fields are nullable and fall back to this when plus has null. The swap-to fields
 * and swapBehavior come from plus unconditionally.
 */
internal fun MinicourseSwapBehaviorConfirmationTappedProto.protoMergeImpl(plus: Message?): MinicourseSwapBehaviorConfirmationTappedProto = (plus as? MinicourseSwapBehaviorConfirmationTappedProto)?.let {
    it.copy(
            swapFromMinicourseName = (plus as MinicourseSwapBehaviorConfirmationTappedProto).swapFromMinicourseName ?: swapFromMinicourseName,
            swapFromMinicourseId = (plus as MinicourseSwapBehaviorConfirmationTappedProto).swapFromMinicourseId ?: swapFromMinicourseId,
            unknownFields = this.unknownFields + (plus as MinicourseSwapBehaviorConfirmationTappedProto).unknownFields
    )
} ?: this

internal fun CourseLibraryViewedEventProto.Companion.decodeWithImpl(u: MessageDecoder): CourseLibraryViewedEventProto {
    var navigationSource: CourseLibraryViewedEventProto.NavigationSource = CourseLibraryViewedEventProto.NavigationSource.fromValue(0)
    var ctaType: String = ""
    var moduleId: String = ""
    // The builder stays null until the first field-4 value arrives and is then reused for every
    // later one.
    var otherModuleIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> navigationSource = fieldValue as CourseLibraryViewedEventProto.NavigationSource
            2 -> ctaType = fieldValue as String
            3 -> moduleId = fieldValue as String
            // Each field-4 delivery is a Sequence that is appended to the builder. Values spread
            // over several occurrences therefore accumulate in arrival order rather than replacing
            // each other.
            4 -> otherModuleIds = (otherModuleIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }

    // ListWithSize.Builder.fixed converts the builder into the list stored in the message; it
    // receives null when no field 4 arrived.
    return CourseLibraryViewedEventProto(
            navigationSource,
            ctaType,
            moduleId,
            ListWithSize.Builder.fixed(otherModuleIds),
            unknownFields
    )
}

/**
 * Only unknown fields merge here, while moduleId is taken from plus.
 */
internal fun ModuleEnrollmentFailedProto.protoMergeImpl(plus: Message?): ModuleEnrollmentFailedProto = (plus as? ModuleEnrollmentFailedProto)?.let {
    it.copy(
            unknownFields = this.unknownFields + (plus as ModuleEnrollmentFailedProto).unknownFields
    )
} ?: this

internal fun MinicourseSwapBehaviorConfirmationTappedProto.Companion.decodeWithImpl(u: MessageDecoder): MinicourseSwapBehaviorConfirmationTappedProto {
    var swapToMinicourseName: String = ""
    var swapToMinicourseId: String = ""
    var swapBehavior: MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior = MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior.fromValue(0)
    // These two stay null when their fields are absent, so protoMergeImpl can tell a missing value
    // from an empty string and fall back to this.
    var swapFromMinicourseName: String? = null
    var swapFromMinicourseId: String? = null

    // Field numbers do not follow the constructor's parameter order.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> swapFromMinicourseName = fieldValue as String
            2 -> swapToMinicourseName = fieldValue as String
            3 -> swapFromMinicourseId = fieldValue as String
            4 -> swapToMinicourseId = fieldValue as String
            5 -> swapBehavior = fieldValue as MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior
        }
    }

    // With a payload carrying only field 1 = "X", the constructor receives "" and "" as its first
    // two arguments, enum value 0 third, "X" fourth and null fifth.
    return MinicourseSwapBehaviorConfirmationTappedProto(
            swapToMinicourseName,
            swapToMinicourseId,
            swapBehavior,
            swapFromMinicourseName,
            swapFromMinicourseId,
            unknownFields
    )
}

/**
 * moduleId falls back to an empty string when field 1 is absent, and any other field number is
 * ignored by the when.
 */
internal fun ModuleEnrollmentFailedProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleEnrollmentFailedProto {
    var moduleId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> moduleId = fieldValue as String
        }
    }

    return ModuleEnrollmentFailedProto(
            moduleId,
            unknownFields
    )
}
