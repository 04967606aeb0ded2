/*
 * Decodes and merges the protobuf messages of a recommendations exchange: a request with one
 * string and a list of type strings, and a response with a list of recommendations, each holding
 * an optional module item that may carry course pack data. Each decodeWithImpl starts from default
 * locals, lets the decoder pass each field number and value to a lambda that assigns them, and
 * then builds the immutable message with the unknown fields it got back. Each protoMergeImpl
 * returns the receiver unchanged when the other message is null or of another type. Otherwise it
 * copies the other message, concatenating lists, merging nested messages and preferring non-null
 * values. The orDefault extensions swap a null message for the type's default instance.
 */
package com.solveren.contracts.android.backend.curriculum.service

// region RecommendationsRequestProto

@pbandk.JsName("orDefaultForRecommendationsRequestProto")
@pbandk.Export
public fun com.solveren.contracts.android.backend.curriculum.service.RecommendationsRequestProto?.orDefault(): com.solveren.contracts.android.backend.curriculum.service.RecommendationsRequestProto = this ?: com.solveren.contracts.android.backend.curriculum.service.RecommendationsRequestProto.defaultInstance

/**
 * Field 1 is read into the local contentId and returned as accessCode. Field 2 may arrive several
 * times, and each batch of strings is appended to one shared builder.
 */
internal fun RecommendationsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.RecommendationsRequestProto {
    var contentId: String = ""

    // Stays null until field 2 is seen, so a builder is only created when there are types to hold.
    var types: pbandk.ListWithSize.Builder<String>? = null

    // Field numbers other than 1 and 2 fall through the when without being assigned. The map the
    // decoder returns is passed on as unknownFields.
    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            // A repeated field 1 overwrites the earlier value, so the last occurrence wins.
            1 -> contentId = value as String
            2 -> types = (types ?: pbandk.ListWithSize.Builder()).apply { addAll(value as Sequence<String>) }
        }
    }

    return com.solveren.contracts.android.backend.curriculum.service.RecommendationsRequestProto(
        accessCode = contentId,
        types = pbandk.ListWithSize.Builder.fixed(types),
        unknownFields = unknownFields
    )
}
// endregion

// region RecommendationsResponseProto

@pbandk.JsName("orDefaultForRecommendationsResponseProto")
@pbandk.Export
public fun com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto?.orDefault(): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto = this ?: com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.defaultInstance

/**
 * Lists are concatenated with the receiver first: merging [a, b] with [c] gives [a, b, c]. Map
 * plus on the unknown fields lets plus's entry win when both sides hold the same key.
 */
internal fun RecommendationsResponseProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto = (plus as? com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto)?.let {
    it.copy(
        recommendations = recommendations + plus.recommendations,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun RecommendationsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto {
    var recommendations: pbandk.ListWithSize.Builder<com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation>? = null

    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            // Each occurrence adds its decoded messages to the same builder, so recommendations
            // split across several field 1 entries keep their wire order.
            1 -> recommendations = (recommendations ?: pbandk.ListWithSize.Builder()).apply { addAll(value as Sequence<com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation>) }
        }
    }

    return com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto(
        recommendations = pbandk.ListWithSize.Builder.fixed(recommendations),
        unknownFields = unknownFields
    )
}
// endregion

// region CoursePackData

@pbandk.JsName("orDefaultForCoursePackData")
@pbandk.Export
public fun com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData?.orDefault(): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData = this ?: com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData.defaultInstance

/**
 * The copy starts from plus, so slug and isPurchased always come from plus, even when plus holds
 * default values. Only the unknown fields of both sides are combined.
 */
internal fun RecommendationsResponseProto.CoursePackData.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData = (plus as? com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun RecommendationsResponseProto.CoursePackData.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData {
    // Enum value 0 is the slug kept when field 1 never appears.
    var coursePackType: com.solveren.contracts.android.backend.program.model.CoursePackProto.CoursePackSlug.Value = com.solveren.contracts.android.backend.program.model.CoursePackProto.CoursePackSlug.Value.fromValue(0)

    var isMiniAssessment: Boolean = false

    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            1 -> coursePackType = value as com.solveren.contracts.android.backend.program.model.CoursePackProto.CoursePackSlug.Value
            2 -> isMiniAssessment = value as Boolean
        }
    }

    // coursePackType becomes slug and isMiniAssessment becomes isPurchased. An absent field keeps
    // its starting value, so a missing field 2 yields false.
    return com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData(
        slug = coursePackType,
        isPurchased = isMiniAssessment,
        unknownFields = unknownFields
    )
}
// endregion

// region Recommendation

@pbandk.JsName("orDefaultForRecommendation")
@pbandk.Export
public fun com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation?.orDefault(): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation = this ?: com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.defaultInstance

/**
 * Item is a oneof. When both sides hold a Module, the two RecommendedModule values are merged with
 * the message + operator. Otherwise plus's item replaces this one unless plus has none. For
 * example, this holding a Module and plus holding null keeps this Module.
 */
internal fun RecommendationsResponseProto.Recommendation.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation = (plus as? com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation)?.let {
    it.copy(
        item = when {
            item is com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.Item.Module && plus.item is com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.Item.Module ->
                com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.Item.Module((item as com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.Item.Module).value + (plus.item as com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.Item.Module).value)
            else ->
                plus.item ?: item
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun RecommendationsResponseProto.Recommendation.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation {
    // Null means no case of the oneof was seen on the wire.
    var item: com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.Item<*>? = null

    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            // Only field 1 is known, and it is wrapped as the Module case. A later field 1
            // replaces the earlier item rather than merging with it.
            1 -> item = com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation.Item.Module(value as com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule)
        }
    }

    return com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.Recommendation(
        item = item,
        unknownFields = unknownFields
    )
}
// endregion

// region RecommendedModule

@pbandk.JsName("orDefaultForRecommendedModule")
@pbandk.Export
public fun com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule?.orDefault(): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule = this ?: com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule.defaultInstance

/**
 * moduleId comes from plus because the copy starts from plus. When this has coursePackData, it is
 * combined with plus's through plus; otherwise plus's value is taken as is. Each nullable string
 * takes plus's value unless that is null: title null in plus and "A" here keeps "A".
 */
internal fun RecommendationsResponseProto.RecommendedModule.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule = (plus as? com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule)?.let {
    it.copy(
        coursePackData = coursePackData?.plus(plus.coursePackData) ?: plus.coursePackData,
        iconUrl = plus.iconUrl ?: this.iconUrl,
        title = plus.title ?: this.title,
        subtitle = plus.subtitle ?: this.subtitle,
        description = plus.description ?: this.description,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 starts as an empty string, while the optional strings and the nested course pack data
 * start as null. Each of them stays at that value when its field is absent.
 */
internal fun RecommendationsResponseProto.RecommendedModule.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule {
    var contentId: String = ""

    var coursePackData: com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData? = null

    var iconUrl: String? = null

    var title: String? = null

    var subtitle: String? = null

    var description: String? = null

    val unknownFields: Map<Int, pbandk.UnknownField> = u.readMessage(this) { fieldNum: Int, value: Any ->
        when (fieldNum) {
            // Any of these fields repeated on the wire keeps only its last value, including the
            // nested message in field 6.
            1 -> contentId = value as String
            2 -> iconUrl = value as String
            3 -> title = value as String
            4 -> subtitle = value as String
            5 -> description = value as String
            6 -> coursePackData = value as com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.CoursePackData
        }
    }

    // contentId is passed as moduleId, and the other locals map to the properties of the same
    // name.
    return com.solveren.contracts.android.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule(
        moduleId = contentId,
        coursePackData = coursePackData,
        iconUrl = iconUrl,
        title = title,
        subtitle = subtitle,
        description = description,
        unknownFields = unknownFields
    )
}
// endregion
