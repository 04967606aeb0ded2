/*
 * Gives two field-less pbandk messages null-to-default accessors, decoders that keep only unknown
 * fields, and merges that join unknown fields.
 */
package com.solveren.contracts.android.lib

import pbandk.Export
import pbandk.JsName

@Export @JsName("orDefaultForEmptyRequestProto") fun EmptyRequestProto?.orDefault() = this ?: EmptyRequestProto.defaultInstance

/**
 * The readMessage callback ignores every field, so all decoded input survives only in the
 * unknown-field map.
 */
internal fun EmptyRequestProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): EmptyRequestProto { val mdf0 = decoder.readMessage(this) { _, _ -> }; return EmptyRequestProto(mdf0) }

/**
 * A null or different-typed plus returns this unchanged; otherwise the unknown-field maps are
 * joined, with plus winning on duplicate field numbers.
 */
internal fun EmptyRequestProto.protoMergeImpl(plus: pbandk.Message?): EmptyRequestProto = (plus as? EmptyRequestProto)?.let{ m -> m.copy(unknownFields = unknownFields + m.unknownFields) } ?: this

@Export @JsName("orDefaultForEmptyResponseProto") fun EmptyResponseProto?.orDefault() = this ?: EmptyResponseProto.defaultInstance

internal fun EmptyResponseProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): EmptyResponseProto { val mdf0 = decoder.readMessage(this) { _, _ -> }; return EmptyResponseProto(mdf0) }

internal fun EmptyResponseProto.protoMergeImpl(plus: pbandk.Message?): EmptyResponseProto = (plus as? EmptyResponseProto)?.let{ m -> m.copy(unknownFields = unknownFields + m.unknownFields) } ?: this
