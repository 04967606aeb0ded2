/*
 * Adds default-substitution, merge and decode helpers for a carousel state config message and its
 * page message, both read through pbandk's MessageDecoder. Decoding walks the wire fields once,
 * gathering repeated field 1 pages into a builder for the config, or storing field 1 as the page's
 * enum value. Field numbers with no branch here are left for readMessage, whose returned
 * unknown-field map is kept on the result.
 */
package com.solveren.contracts.android.noom_configuration.home

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultHomeScreenCarouselStateConfigProto")
public inline fun HomeScreenCarouselStateConfigProto?.orDefault(): HomeScreenCarouselStateConfigProto = this ?: HomeScreenCarouselStateConfigProto.defaultInstance
/**
 * Returns this unchanged when plus is null or another type; otherwise pages concatenate in order,
 * so receiver [A] plus [B, C] gives [A, B, C], and unknown fields combine with plus winning
 * duplicate keys.
 */
internal fun HomeScreenCarouselStateConfigProto.protoMergeImpl(plus: pbandk.Message?): HomeScreenCarouselStateConfigProto = (plus as? HomeScreenCarouselStateConfigProto)?.let {
    it.copy(
        pages = pages + plus.pages,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
internal fun HomeScreenCarouselStateConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): HomeScreenCarouselStateConfigProto {
    // Stays null when field 1 never appears, and is created on the first page seen.
    var pages: pbandk.ListWithSize.Builder<HomeScreenCarouselPageProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, wire ->
        when (fieldNumber) {
            // Repeated field: accumulate every decoded chunk into one builder
            1 -> pages = (pages ?: pbandk.ListWithSize.Builder()).apply { this += wire as kotlin.sequences.Sequence<HomeScreenCarouselPageProto> }
        }
    }
    // fixed turns the accumulated builder into the final page list.
    return HomeScreenCarouselStateConfigProto(pbandk.ListWithSize.Builder.fixed(pages), unknownFields)
}
@Export
@JsName("orDefaultHomeScreenCarouselPageProto")
public inline fun HomeScreenCarouselPageProto?.orDefault(): HomeScreenCarouselPageProto = this ?: HomeScreenCarouselPageProto.defaultInstance
/**
 * Copies plus, so the merged page value is always the one from plus.
 */
internal fun HomeScreenCarouselPageProto.protoMergeImpl(plus: pbandk.Message?): HomeScreenCarouselPageProto = (plus as? HomeScreenCarouselPageProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
internal fun HomeScreenCarouselPageProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): HomeScreenCarouselPageProto {
    // Enum value 0 is what a message without field 1 decodes to.
    var page: HomeScreenCarouselPageProto.Value = HomeScreenCarouselPageProto.Value.fromValue(
            0)
    val unknownFields = u.readMessage(this) { fieldNumber, wire ->
        when (fieldNumber) {
            // A repeated field 1 overwrites the earlier value, so the last one read wins.
            1 -> page = wire as HomeScreenCarouselPageProto.Value
        }
    }
    return HomeScreenCarouselPageProto(page, unknownFields)
}
