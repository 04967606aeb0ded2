/*
 * Supplies the decode and merge logic that the message class delegates to, plus a helper that
 * replaces null with the default instance. Decoding gathers field values in locals and builds one
 * immutable message at the end. Merging lays another message over this one.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultForFilterTappedProto")
fun FilterTappedProto?.orDefault(): FilterTappedProto = this ?: FilterTappedProto.defaultInstance

@Suppress("UNCHECKED_CAST")
internal fun FilterTappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FilterTappedProto {
    var filterName = ""
    var filterContext: FilterTappedProto.FilterContext<*>? = null
    var isActive: Boolean? = null

    // readMessage calls the lambda for each recognised field and returns the fields it did not
    // recognise. If field 2 repeats, the last value replaces the earlier context.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> filterName = fieldValue as String
            2 -> filterContext = FilterTappedProto.FilterContext.ScreenName(fieldValue as String)
            3 -> isActive = fieldValue as kotlin.Boolean?
        }
    }

    return FilterTappedProto(filterName, filterContext, isActive, unknownFields)
}

/**
 * A null or foreign message returns this unchanged. The copy starts from the other message, so its
 * filterName always wins. Null context or flag values fall back to this message's values, and for
 * matching unknown field numbers the other message's entry wins.
 */
internal fun FilterTappedProto.protoMergeImpl(plus: pbandk.Message?): FilterTappedProto = (plus as? FilterTappedProto)?.let {
    it.copy(
        filterContext = it.filterContext ?: filterContext,
        isActive = it.isActive ?: isActive,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
