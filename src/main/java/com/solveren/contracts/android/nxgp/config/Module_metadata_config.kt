/*
 * Supplies the pbandk decode and merge logic for a module-metadata protobuf message and its nested
 * property messages, plus exported null-to-default accessors for each type. Every decodeWithImpl
 * gathers fields from MessageDecoder.readMessage into locals keyed by field number, then builds
 * the message with the unknown fields the reader returns. Every protoMergeImpl combines the
 * receiver with another message of the same type: set scalars from the other message win, nested
 * messages merge recursively, repeated fields concatenate and unknown fields are joined. A null
 * argument, or one of another type, returns the receiver unchanged.
 */
package com.solveren.contracts.android.nxgp.config

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each orDefault turns a null receiver into the type's shared defaultInstance, so callers can read
 * fields without null checks; the JsName values give the overloads, which all share the Kotlin
 * name orDefault, distinct exported names.
 */
@Export
@JsName("orDefaultForModuleMetadataProto")
fun ModuleMetadataProto?.orDefault(): ModuleMetadataProto =
    this ?: ModuleMetadataProto.defaultInstance

@Export
@JsName("orDefaultForModuleMetadataProtoCourseProgressModuleProperties")
fun ModuleMetadataProto.CourseProgressModuleProperties?.orDefault(): ModuleMetadataProto.CourseProgressModuleProperties =
    this ?: ModuleMetadataProto.CourseProgressModuleProperties.defaultInstance

@Export
@JsName("orDefaultForModuleMetadataProtoCourseProgressModulePropertiesModuleGraduation")
fun ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation?.orDefault(): ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation =
    this ?: ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation.defaultInstance

@Export
@JsName("orDefaultForModuleMetadataProtoDescriptorModuleProperties")
fun ModuleMetadataProto.DescriptorModuleProperties?.orDefault(): ModuleMetadataProto.DescriptorModuleProperties =
    this ?: ModuleMetadataProto.DescriptorModuleProperties.defaultInstance

@Export
@JsName("orDefaultForModuleMetadataProtoDescriptorModulePropertiesModuleCategory")
fun ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory?.orDefault(): ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory =
    this ?: ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.defaultInstance

@Export
@JsName("orDefaultForModuleMetadataProtoMediaResourceModuleProperties")
fun ModuleMetadataProto.MediaResourceModuleProperties?.orDefault(): ModuleMetadataProto.MediaResourceModuleProperties =
    this ?: ModuleMetadataProto.MediaResourceModuleProperties.defaultInstance

@Export
@JsName("orDefaultForModuleMetadataProtoRecommendationsModuleProperties")
fun ModuleMetadataProto.RecommendationsModuleProperties?.orDefault(): ModuleMetadataProto.RecommendationsModuleProperties =
    this ?: ModuleMetadataProto.RecommendationsModuleProperties.defaultInstance

@Export
@JsName("orDefaultForModuleMetadataProtoRecommendationsModulePropertiesCoursePackRecommendationProto")
fun ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto?.orDefault(): ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto =
    this ?: ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto.defaultInstance

/**
 * Every field starts as null, so a field absent from the input stays null in the result rather
 * than taking a default value. If a field number appears twice, the later assignment overwrites
 * the earlier one. Field numbers with no branch in the when are ignored here.
 */
internal fun ModuleMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto {
    var courseProgress: ModuleMetadataProto.CourseProgressModuleProperties? = null
    var descriptors: ModuleMetadataProto.DescriptorModuleProperties? = null
    var mediaResources: ModuleMetadataProto.MediaResourceModuleProperties? = null
    var recommendationsProperties: ModuleMetadataProto.RecommendationsModuleProperties? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts depend on readMessage having decoded each value as the type its field
            // descriptor declares; a mismatch would throw ClassCastException.
            1 -> courseProgress = _fieldValue as ModuleMetadataProto.CourseProgressModuleProperties
            2 -> descriptors = _fieldValue as ModuleMetadataProto.DescriptorModuleProperties
            3 -> mediaResources = _fieldValue as ModuleMetadataProto.MediaResourceModuleProperties
            4 -> recommendationsProperties = _fieldValue as ModuleMetadataProto.RecommendationsModuleProperties
        }
    }

    // Arguments are passed by position, so their order must follow the constructor's parameter
    // order, not the field numbers.
    return ModuleMetadataProto(courseProgress, descriptors, mediaResources, recommendationsProperties, unknownFields)
}

/**
 * For each nested message: if the receiver's value is set, the other message's value is merged
 * into it with plus; if the receiver's value is null, the other message's value is taken as is.
 * With both null the field stays null.
 */
internal fun ModuleMetadataProto.protoMergeImpl(plus: Message?): ModuleMetadataProto = (plus as? ModuleMetadataProto)?.let {
    // The copy is made from the other message, so any field not named below keeps the other
    // message's value.
    it.copy(
        courseProgress = courseProgress?.plus(it.courseProgress) ?: it.courseProgress,
        descriptors = descriptors?.plus(it.descriptors) ?: it.descriptors,
        mediaResources = mediaResources?.plus(it.mediaResources) ?: it.mediaResources,
        recommendationsProperties = recommendationsProperties?.plus(it.recommendationsProperties) ?: it.recommendationsProperties,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * graduation is field 4 but the first constructor argument; the return call below depends on that
 * order.
 */
internal fun ModuleMetadataProto.CourseProgressModuleProperties.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto.CourseProgressModuleProperties {
    var graduation: ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> title = _fieldValue as String
            2 -> description = _fieldValue as String
            3 -> iconUrl = _fieldValue as String
            4 -> graduation = _fieldValue as ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation
        }
    }

    return ModuleMetadataProto.CourseProgressModuleProperties(graduation, title, description, iconUrl, unknownFields)
}

/**
 * For the string fields, a non-null value in the other message wins, otherwise the receiver's
 * value is kept: title "A" merged with a null title stays "A", while merged with "B" it becomes
 * "B".
 */
internal fun ModuleMetadataProto.CourseProgressModuleProperties.protoMergeImpl(plus: Message?): ModuleMetadataProto.CourseProgressModuleProperties = (plus as? ModuleMetadataProto.CourseProgressModuleProperties)?.let {
    it.copy(
        graduation = graduation?.plus(it.graduation) ?: it.graduation,
        title = it.title ?: this.title,
        description = it.description ?: this.description,
        iconUrl = it.iconUrl ?: this.iconUrl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A single message may carry field 3 more than once, so its values are gathered in a builder
 * instead of being assigned.
 */
internal fun ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation {
    var activityId: String? = null
    var title: String? = null
    var descriptions: ListWithSize.Builder<String>? = null
    var confirmationTitle: String? = null
    var animationUrl: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> activityId = _fieldValue as String
            2 -> title = _fieldValue as String
            // The builder is created on the first field-3 occurrence and appended to on later
            // ones, so occurrences delivering ["a"] and then ["b","c"] decode to ["a","b","c"].
            3 -> descriptions = (descriptions ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<String>)
            }
            4 -> confirmationTitle = _fieldValue as String
            5 -> animationUrl = _fieldValue as String
        }
    }

    // The descriptions list comes first in the constructor even though it is field 3.
    return ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation(ListWithSize.Builder.fixed(descriptions), activityId, title, confirmationTitle, animationUrl, unknownFields)
}

/**
 * descriptions concatenates receiver then other with no de-duplication: ["x"] merged with
 * ["x","y"] gives ["x","x","y"]. The nullable strings follow the other-wins-if-set rule.
 */
internal fun ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation.protoMergeImpl(plus: Message?): ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation = (plus as? ModuleMetadataProto.CourseProgressModuleProperties.ModuleGraduation)?.let {
    it.copy(
        activityId = it.activityId ?: this.activityId,
        title = it.title ?: this.title,
        descriptions = descriptions + it.descriptions,
        confirmationTitle = it.confirmationTitle ?: this.confirmationTitle,
        animationUrl = it.animationUrl ?: this.animationUrl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Holds two repeated fields, each built up across occurrences, together with a nullable Int and a
 * nested segmentation rule message.
 */
internal fun ModuleMetadataProto.RecommendationsModuleProperties.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto.RecommendationsModuleProperties {
    var recommendedNextModuleIds: ListWithSize.Builder<String>? = null
    var globalScoreIndex: Int? = null
    var recommendedNextCoursePacks: ListWithSize.Builder<ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto>? = null
    var removeFromCourseMapForSegments: SegmentationRuleProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recommendedNextModuleIds = (recommendedNextModuleIds ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<String>)
            }
            // Being a nullable Int, an explicit 0 on the wire is stored as 0 and kept apart from
            // the absent case, which stays null.
            2 -> globalScoreIndex = _fieldValue as Int
            3 -> recommendedNextCoursePacks = (recommendedNextCoursePacks ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto>)
            }
            4 -> removeFromCourseMapForSegments = _fieldValue as SegmentationRuleProto
        }
    }

    // Both lists are frozen with fixed before construction; the constructor takes the two lists
    // first, then the rule, then the index.
    return ModuleMetadataProto.RecommendationsModuleProperties(ListWithSize.Builder.fixed(recommendedNextModuleIds), ListWithSize.Builder.fixed(recommendedNextCoursePacks), removeFromCourseMapForSegments, globalScoreIndex, unknownFields)
}

/**
 * A set globalScoreIndex in the other message wins even when it is 0: receiver 5 merged with 0
 * gives 0, while merged with null it keeps 5. The two lists concatenate receiver first, and the
 * segmentation rule merges recursively like the other nested messages.
 */
internal fun ModuleMetadataProto.RecommendationsModuleProperties.protoMergeImpl(plus: Message?): ModuleMetadataProto.RecommendationsModuleProperties = (plus as? ModuleMetadataProto.RecommendationsModuleProperties)?.let {
    it.copy(
        recommendedNextModuleIds = recommendedNextModuleIds + it.recommendedNextModuleIds,
        globalScoreIndex = it.globalScoreIndex ?: this.globalScoreIndex,
        recommendedNextCoursePacks = recommendedNextCoursePacks + it.recommendedNextCoursePacks,
        removeFromCourseMapForSegments = removeFromCourseMapForSegments?.plus(it.removeFromCourseMapForSegments) ?: it.removeFromCourseMapForSegments,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The only known field is an enum that is never null.
 */
internal fun ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto {
    // The enum starts at the entry for number 0, so a message without field 1 decodes to that
    // entry and is not left unset.
    var coursePack: CoursePackProto.CoursePackSlug.Value = CoursePackProto.CoursePackSlug.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coursePack = _fieldValue as CoursePackProto.CoursePackSlug.Value
        }
    }

    return ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto(coursePack, unknownFields)
}

// The course pack is taken from the merged-in message; only unknown fields are combined.
internal fun ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto.protoMergeImpl(plus: Message?): ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto = ((plus as? ModuleMetadataProto.RecommendationsModuleProperties.CoursePackRecommendationProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this)

/**
 * moduleCategory holds the nested ModuleCategory.Value enum, not the ModuleCategory message. The
 * min and max day counts are read independently, and nothing here checks that min does not exceed
 * max.
 */
internal fun ModuleMetadataProto.DescriptorModuleProperties.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto.DescriptorModuleProperties {
    var title: String? = null
    var description: String? = null
    var moduleCategory: ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value? = null
    var expectedMinNumberOfDaysToComplete: Int? = null
    var expectedMaxNumberOfDaysToComplete: Int? = null
    var coursePack: CoursePackProto.CoursePackSlug.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> title = _fieldValue as String
            2 -> description = _fieldValue as String
            3 -> moduleCategory = _fieldValue as ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value
            4 -> expectedMinNumberOfDaysToComplete = _fieldValue as Int
            5 -> expectedMaxNumberOfDaysToComplete = _fieldValue as Int
            6 -> coursePack = _fieldValue as CoursePackProto.CoursePackSlug.Value
        }
    }

    return ModuleMetadataProto.DescriptorModuleProperties(title, description, moduleCategory, expectedMinNumberOfDaysToComplete, expectedMaxNumberOfDaysToComplete, coursePack, unknownFields)
}

/**
 * Each field is resolved on its own, so the result can mix values from both sides: receiver min 3
 * and max 7 merged with other min 5 and max null gives min 5 and max 7.
 */
internal fun ModuleMetadataProto.DescriptorModuleProperties.protoMergeImpl(plus: Message?): ModuleMetadataProto.DescriptorModuleProperties = (plus as? ModuleMetadataProto.DescriptorModuleProperties)?.let {
    it.copy(
        title = it.title ?: this.title,
        description = it.description ?: this.description,
        moduleCategory = it.moduleCategory ?: this.moduleCategory,
        expectedMinNumberOfDaysToComplete = it.expectedMinNumberOfDaysToComplete
            ?: this.expectedMinNumberOfDaysToComplete,
        expectedMaxNumberOfDaysToComplete = it.expectedMaxNumberOfDaysToComplete
            ?: this.expectedMaxNumberOfDaysToComplete,
        coursePack = it.coursePack ?: this.coursePack,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * ModuleCategory has no known fields, so the lambda discards every value and the message carries
 * only unknown fields.
 */
internal fun ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory(unknownFields)
}

/**
 * Unlike the other merges, this one copies the receiver and not the other message; with unknown
 * fields as the only content, both choices give the same result.
 */
internal fun ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.protoMergeImpl(plus: Message?): ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory = ((plus as? ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory)?.let {
    copy(unknownFields = unknownFields + it.unknownFields)
} ?: this)

/**
 * Both fields are optional URL strings, and each stays null when absent from the input.
 */
internal fun ModuleMetadataProto.MediaResourceModuleProperties.Companion.decodeWithImpl(u: MessageDecoder): ModuleMetadataProto.MediaResourceModuleProperties {
    var iconUrl: String? = null
    var bannerImageUrl: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> iconUrl = _fieldValue as String
            2 -> bannerImageUrl = _fieldValue as String
        }
    }

    return ModuleMetadataProto.MediaResourceModuleProperties(iconUrl, bannerImageUrl, unknownFields)
}

/**
 * Each URL is taken from the other message when it is set there, otherwise from the receiver, and
 * the unknown fields are concatenated receiver first.
 */
internal fun ModuleMetadataProto.MediaResourceModuleProperties.protoMergeImpl(plus: Message?): ModuleMetadataProto.MediaResourceModuleProperties = (plus as? ModuleMetadataProto.MediaResourceModuleProperties)?.let {
    it.copy(
        iconUrl = it.iconUrl ?: this.iconUrl,
        bannerImageUrl = it.bannerImageUrl ?: this.bannerImageUrl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
