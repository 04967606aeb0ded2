/*
 * Decodes and merges the partner med-eligibility config messages. These hold two int-keyed maps,
 * test and prod, whose values are MedEligibleSegmentsProto messages carrying a pricing list id and
 * a list of segment ids. Each decodeWithImpl gives decoder.readMessage a callback that stores
 * fields by number into local variables, then builds the message from them. Each protoMergeImpl
 * combines map and repeated fields with + and keeps scalar fields from the receiver. The orDefault
 * helpers let callers treat a null message as its default instance.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun PartnerMedEligibleSegmentsConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): PartnerMedEligibleSegmentsConfigProto {
        // Builders stay null until a matching field arrives, so a message without that field
        // passes null to fixed.
        var test: MessageMap.Builder<Int, MedEligibleSegmentsProto>? = null
        var prod: MessageMap.Builder<Int, MedEligibleSegmentsProto>? = null

        // readMessage returns the fields whose numbers are not handled below, so they are kept on
        // the message.
        val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // A map field may arrive in several chunks, and each chunk's entries are appended
                // to one builder rather than replacing it.
                1 -> test = (test ?: MessageMap.Builder()).apply { entries += fieldValue as Sequence<MessageMap.Entry<Int, MedEligibleSegmentsProto>> }
                2 -> prod = (prod ?: MessageMap.Builder()).apply { entries += fieldValue as Sequence<MessageMap.Entry<Int, MedEligibleSegmentsProto>> }
            }
        }

        return PartnerMedEligibleSegmentsConfigProto(MessageMap.Builder.fixed(test), MessageMap.Builder.fixed(prod), unknownFields)
    }

/**
 * If plus is null or of another type, `as?` gives null and the receiver is returned unchanged.
 */
internal fun PartnerMedEligibleSegmentsConfigProto.protoMergeImpl(plus: Message?): PartnerMedEligibleSegmentsConfigProto = (plus as? PartnerMedEligibleSegmentsConfigProto)?.copy(
        test = test + plus.test,
        prod = prod + plus.prod,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

@Export @JsName("orDefaultPartnerMedEligibleSegmentsConfigProto") fun PartnerMedEligibleSegmentsConfigProto?.orDefault() = this ?: PartnerMedEligibleSegmentsConfigProto.defaultInstance

@Export @JsName("orDefaultPartnerMedEligibleSegmentsConfigProtoTestEntry") fun PartnerMedEligibleSegmentsConfigProto.TestEntry?.orDefault() = this ?: PartnerMedEligibleSegmentsConfigProto.TestEntry.defaultInstance

@Export @JsName("orDefaultPartnerMedEligibleSegmentsConfigProtoProdEntry") fun PartnerMedEligibleSegmentsConfigProto.ProdEntry?.orDefault() = this ?: PartnerMedEligibleSegmentsConfigProto.ProdEntry.defaultInstance

@Export @JsName("orDefaultMedEligibleSegmentsProto") fun MedEligibleSegmentsProto?.orDefault() = this ?: MedEligibleSegmentsProto.defaultInstance

/**
 * Decodes one test map entry, where field 1 is the key and field 2 the value; the key is 0 and the
 * value null when absent.
 */
internal fun PartnerMedEligibleSegmentsConfigProto.TestEntry.Companion.decodeWithImpl(decoder: MessageDecoder): PartnerMedEligibleSegmentsConfigProto.TestEntry {
        var key = 0
        var value: MedEligibleSegmentsProto? = null
        val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // If field 1 occurs more than once, the last value read wins.
                1 -> key = fieldValue as Int
                2 -> value = fieldValue as MedEligibleSegmentsProto
            }
        }
        return PartnerMedEligibleSegmentsConfigProto.TestEntry(key, value, unknownFields)
    }

/**
 * The key is not passed to copy, so the receiver's key is kept. Values merge with + when the
 * receiver has one; otherwise plus's value is taken.
 */
internal fun PartnerMedEligibleSegmentsConfigProto.TestEntry.protoMergeImpl(plus: Message?): PartnerMedEligibleSegmentsConfigProto.TestEntry = (plus as? PartnerMedEligibleSegmentsConfigProto.TestEntry)?.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

internal fun PartnerMedEligibleSegmentsConfigProto.ProdEntry.Companion.decodeWithImpl(decoder: MessageDecoder): PartnerMedEligibleSegmentsConfigProto.ProdEntry {
        var key = 0
        var value: MedEligibleSegmentsProto? = null
        val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> key = fieldValue as Int
                2 -> value = fieldValue as MedEligibleSegmentsProto
            }
        }
        return PartnerMedEligibleSegmentsConfigProto.ProdEntry(key, value, unknownFields)
    }

internal fun PartnerMedEligibleSegmentsConfigProto.ProdEntry.protoMergeImpl(plus: Message?): PartnerMedEligibleSegmentsConfigProto.ProdEntry = (plus as? PartnerMedEligibleSegmentsConfigProto.ProdEntry)?.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this

/** Med eligible segments. */
internal fun MedEligibleSegmentsProto.Companion.decodeWithImpl(decoder: MessageDecoder): MedEligibleSegmentsProto {
        var pricingListId = 0
        var segmentIds: ListWithSize.Builder<String>? = null

        val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // Repeated occurrences overwrite, so the last pricing list id read is used.
                1 -> pricingListId = fieldValue as Int
                // Segment ids accumulate across every chunk of field 2, so split repeated data
                // joins into one list in read order.
                2 -> segmentIds = (segmentIds ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            }
        }

        return MedEligibleSegmentsProto(pricingListId, ListWithSize.Builder.fixed(segmentIds), unknownFields)
    }

/**
 * pricingListId is left out of copy, so the merged message keeps the receiver's id even when plus
 * has a different one.
 */
internal fun MedEligibleSegmentsProto.protoMergeImpl(plus: Message?): MedEligibleSegmentsProto = (plus as? MedEligibleSegmentsProto)?.copy(
        segmentIds = segmentIds + plus.segmentIds,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
