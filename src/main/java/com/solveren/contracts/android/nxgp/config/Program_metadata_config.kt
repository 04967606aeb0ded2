/*
 * Decodes and merges a protobuf message tree of program metadata with pbandk: a root holding two
 * optional sub-messages, one listing levels and one listing course map sections. Each
 * decodeWithImpl runs a single readMessage pass, collecting known field numbers into local
 * variables and then building the immutable message once at the end. Each protoMergeImpl folds an
 * incoming message of the same type into the receiver, and the orDefault extensions turn a null
 * reference into the type's default instance.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * readMessage calls the lambda once for each decoded field, giving its number and its value
 * already converted to that field's type, and returns the fields this code does not match so they
 * survive re-encoding.
 */
internal fun ProgramMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): ProgramMetadataProto {
    // Both stay null unless their field appears, so an absent sub-message stays null instead of
    // becoming a default instance.
    var courseProgress: ProgramMetadataProto.CourseProgressLevelsProperties? = null
    var courseMap: ProgramMetadataProto.CourseMapProperties? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            // If field 1 occurs more than once, the later value replaces the earlier one here.
            1 -> courseProgress = _fieldValue as ProgramMetadataProto.CourseProgressLevelsProperties
            2 -> courseMap = _fieldValue as ProgramMetadataProto.CourseMapProperties
        }
    }
    return ProgramMetadataProto(courseProgress, courseMap, unknownFields)
}

@Export
@JsName("orDefaultProgram_metadata_config")
fun ProgramMetadataProto?.orDefault(): ProgramMetadataProto = this ?: ProgramMetadataProto.defaultInstance

/**
 * An incoming value that is null or of another type leaves the receiver unchanged; otherwise
 * copying from the incoming message lets its values win for any field not listed.
 */
internal fun ProgramMetadataProto.protoMergeImpl(plus: pbandk.Message?): ProgramMetadataProto = (plus as? ProgramMetadataProto)?.let {
    // A sub-message present on both sides is merged recursively through plus; if the receiver
    // lacks it, the incoming one, possibly null, is taken as is.
    it.copy(
        courseProgress = courseProgress?.plus(it.courseProgress) ?: it.courseProgress,
        courseMap = courseMap?.plus(it.courseMap) ?: it.courseMap,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultProgram_metadata_config_course_progress_levels_properties")
fun ProgramMetadataProto.CourseProgressLevelsProperties?.orDefault(): ProgramMetadataProto.CourseProgressLevelsProperties = this ?: ProgramMetadataProto.CourseProgressLevelsProperties.defaultInstance

@Export
@JsName("orDefaultProgram_metadata_config_course_progress_levels_properties_level")
fun ProgramMetadataProto.CourseProgressLevelsProperties.Level?.orDefault(): ProgramMetadataProto.CourseProgressLevelsProperties.Level = this ?: ProgramMetadataProto.CourseProgressLevelsProperties.Level.defaultInstance

@Export
@JsName("orDefaultProgram_metadata_config_course_progress_levels_properties_course_map")
fun ProgramMetadataProto.CourseMapProperties?.orDefault(): ProgramMetadataProto.CourseMapProperties = this ?: ProgramMetadataProto.CourseMapProperties.defaultInstance

@Export
@JsName("orDefaultProgram_metadata_config_course_progress_levels_properties_course_map_course_map_section")
fun ProgramMetadataProto.CourseMapProperties.CourseMapSection?.orDefault(): ProgramMetadataProto.CourseMapProperties.CourseMapSection = this ?: ProgramMetadataProto.CourseMapProperties.CourseMapSection.defaultInstance

/**
 * Each occurrence of field 1 delivers a sequence of levels that is appended to one builder, so
 * levels split across several occurrences keep their wire order.
 */
internal fun ProgramMetadataProto.CourseProgressLevelsProperties.Companion.decodeWithImpl(u: MessageDecoder): ProgramMetadataProto.CourseProgressLevelsProperties {
    var levels: pbandk.ListWithSize.Builder<ProgramMetadataProto.CourseProgressLevelsProperties.Level>? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> levels = (levels ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ProgramMetadataProto.CourseProgressLevelsProperties.Level> }
        }
    }
    // The builder is created lazily, so it stays null when no level was read.
    return ProgramMetadataProto.CourseProgressLevelsProperties(pbandk.ListWithSize.Builder.fixed(levels), unknownFields)
}
/**
 * Levels are concatenated rather than matched by id, so merging [a] with [b] gives [a, b].
 */
internal fun ProgramMetadataProto.CourseProgressLevelsProperties.protoMergeImpl(plus: pbandk.Message?): ProgramMetadataProto.CourseProgressLevelsProperties = (plus as? ProgramMetadataProto.CourseProgressLevelsProperties)?.let {
    it.copy(
        levels = levels + it.levels,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * id starts empty, so a level without field 1 decodes with an empty id, while title and color stay
 * null to mark absence.
 */
internal fun ProgramMetadataProto.CourseProgressLevelsProperties.Level.Companion.decodeWithImpl(u: MessageDecoder): ProgramMetadataProto.CourseProgressLevelsProperties.Level {
    var id = ""
    var moduleIds: pbandk.ListWithSize.Builder<String>? = null
    var title: String? = null
    var color: String? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> id = _fieldValue as String
            2 -> title = _fieldValue as String
            3 -> color = _fieldValue as String
            // Field 4 arrives after 2 and 3 on the wire numbering but is the second constructor
            // argument below.
            4 -> moduleIds = (moduleIds ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
        }
    }
    return ProgramMetadataProto.CourseProgressLevelsProperties.Level(id, pbandk.ListWithSize.Builder.fixed(moduleIds), title, color, unknownFields)
}
/**
 * Example: receiver title "A", moduleIds [m1] merged with incoming title null, moduleIds [m2]
 * gives title "A" and moduleIds [m1, m2]; id is always the incoming one, since copy starts from
 * it.
 */
internal fun ProgramMetadataProto.CourseProgressLevelsProperties.Level.protoMergeImpl(plus: pbandk.Message?): ProgramMetadataProto.CourseProgressLevelsProperties.Level = (plus as? ProgramMetadataProto.CourseProgressLevelsProperties.Level)?.let {
    it.copy(
        moduleIds = moduleIds + it.moduleIds,
        title = it.title ?: title,
        color = it.color ?: color,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same lazy builder pattern as the levels list: every field 1 occurrence appends to one list of
 * sections.
 */
internal fun ProgramMetadataProto.CourseMapProperties.Companion.decodeWithImpl(u: MessageDecoder): ProgramMetadataProto.CourseMapProperties {
    var courseMapSections: pbandk.ListWithSize.Builder<ProgramMetadataProto.CourseMapProperties.CourseMapSection>? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> courseMapSections = (courseMapSections ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ProgramMetadataProto.CourseMapProperties.CourseMapSection> }
        }
    }
    return ProgramMetadataProto.CourseMapProperties(pbandk.ListWithSize.Builder.fixed(courseMapSections), unknownFields)
}

/**
 * Sections are appended in order, receiver first, with no deduplication by id.
 */
internal fun ProgramMetadataProto.CourseMapProperties.protoMergeImpl(plus: pbandk.Message?): ProgramMetadataProto.CourseMapProperties = (plus as? ProgramMetadataProto.CourseMapProperties)?.let {
    it.copy(
        courseMapSections = courseMapSections + it.courseMapSections,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * order is a nullable Int so an absent field 5 differs from an explicit zero.
 */
internal fun ProgramMetadataProto.CourseMapProperties.CourseMapSection.Companion.decodeWithImpl(u: MessageDecoder): ProgramMetadataProto.CourseMapProperties.CourseMapSection {
    var id = ""
    var moduleIds: pbandk.ListWithSize.Builder<String>? = null
    var courseMapRoadColor: String? = null
    var courseMapRoadColorComplete: String? = null
    var order: Int? = null
    var courseMapLockIconUrl: String? = null
    var usermodelSegmentId: String? = null
    val unknownFields = u.readMessage(this) { _num, _fieldValue ->
        when (_num) {
            1 -> id = _fieldValue as String
            2 -> courseMapRoadColor = _fieldValue as String
            3 -> courseMapRoadColorComplete = _fieldValue as String
            4 -> moduleIds = (moduleIds ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            5 -> order = _fieldValue as Int
            6 -> courseMapLockIconUrl = _fieldValue as String
            7 -> usermodelSegmentId = _fieldValue as String
        }
    }
    return ProgramMetadataProto.CourseMapProperties.CourseMapSection(id, pbandk.ListWithSize.Builder.fixed(moduleIds), courseMapRoadColor, courseMapRoadColorComplete, order, courseMapLockIconUrl, usermodelSegmentId, unknownFields)
}

/**
 * Each optional scalar takes the incoming value when non-null and falls back to the receiver's;
 * for example, incoming order null with receiver order 3 keeps 3, while module id lists
 * concatenate.
 */
internal fun ProgramMetadataProto.CourseMapProperties.CourseMapSection.protoMergeImpl(plus: pbandk.Message?): ProgramMetadataProto.CourseMapProperties.CourseMapSection = (plus as? ProgramMetadataProto.CourseMapProperties.CourseMapSection)?.let {
    it.copy(
        moduleIds = moduleIds + it.moduleIds,
        courseMapRoadColor = it.courseMapRoadColor ?: courseMapRoadColor,
        courseMapRoadColorComplete = it.courseMapRoadColorComplete ?: courseMapRoadColorComplete,
        order = it.order ?: order,
        courseMapLockIconUrl = it.courseMapLockIconUrl ?: courseMapLockIconUrl,
        usermodelSegmentId = it.usermodelSegmentId ?: usermodelSegmentId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
