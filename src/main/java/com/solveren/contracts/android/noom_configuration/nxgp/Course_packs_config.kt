/*
 * Supplies the null fallback and the merge and decode helpers that CoursePacksConfigProto
 * delegates to. Merging concatenates the lists, and decoding gathers every occurrence of field 1
 * into one builder.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.backend.curriculum.service.CoursePackDetailsResponseProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultCoursePacks")
fun CoursePacksConfigProto?.orDefault(): CoursePacksConfigProto = this ?: CoursePacksConfigProto.defaultInstance


/**
 * Returns this unchanged when other is null or of another type. Otherwise the other message's
 * packs follow this one's, so [a] merged with [b] gives [a, b]. For unknown fields that share a
 * number, the other message's entry wins.
 */
internal fun CoursePacksConfigProto.protoMergeImpl(plus: Message?): CoursePacksConfigProto =
    (plus as? CoursePacksConfigProto)?.let {
        it.copy(
            coursePacks = coursePacks + plus.coursePacks,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun CoursePacksConfigProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePacksConfigProto {
    // Stays null until field 1 is read, then is reused so that packs from split occurrences
    // accumulate in wire order.
    var coursePacks: ListWithSize.Builder<CoursePackDetailsResponseProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> coursePacks = (coursePacks ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<CoursePackDetailsResponseProto> }
        }
    }

    return CoursePacksConfigProto(
        coursePacks = ListWithSize.Builder.fixed(coursePacks),
        unknownFields = unknownFields
    )
}
