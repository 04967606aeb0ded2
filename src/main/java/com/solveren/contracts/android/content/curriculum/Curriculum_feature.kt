/*
 * Decodes, defaults and merges a message whose decoder handles no field numbers, so everything
 * read ends up in unknownFields.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CurriculumFeatureProto.Companion.decodeWithImpl(u: MessageDecoder): CurriculumFeatureProto =
    CurriculumFeatureProto(u.readMessage(this@decodeWithImpl) { _, _ -> })

@Export
@JsName("C_CurriculumFeatureProto_orDefault")
public fun CurriculumFeatureProto?.orDefault(): CurriculumFeatureProto = this ?: CurriculumFeatureProto.defaultInstance

/**
 * Merging returns a copy of the incoming message with the receiver's unknown fields placed first;
 * a null or differently typed argument returns this.
 */
internal fun CurriculumFeatureProto.protoMergeImpl(plus: Message?): CurriculumFeatureProto =
    (plus as? CurriculumFeatureProto)?.let { it.copy(unknownFields = unknownFields + it.unknownFields) } ?: this
