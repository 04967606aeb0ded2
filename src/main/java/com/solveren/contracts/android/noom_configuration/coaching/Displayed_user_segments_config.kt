/*
 * Decodes and merges protobuf messages for a config that maps string keys to application configs,
 * each holding an ordered list of user segment displays with a name and a prompt. Each
 * decodeWithImpl reads fields by number through MessageDecoder.readMessage, keeps fields it does
 * not recognize as unknownFields, and receives nested messages already decoded as field values.
 * Each protoMergeImpl returns the receiver unchanged unless the argument is the same message type;
 * otherwise it copies the argument and combines collections and unknown fields from both. The
 * orDefault helpers turn a null reference into the type's defaultInstance.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * The distinct JsName values keep these four extensions, all named orDefault, apart when they are
 * exported.
 */
@Export
@JsName("orDefault__DisplayedUserSegmentsConfigProto")
fun DisplayedUserSegmentsConfigProto?.orDefault() = this ?: DisplayedUserSegmentsConfigProto.defaultInstance

@Export
@JsName("orDefault__DisplayedUserSegmentsConfigProto__UserSegmentDisplay")
fun DisplayedUserSegmentsConfigProto.UserSegmentDisplay?.orDefault() = this ?: DisplayedUserSegmentsConfigProto.UserSegmentDisplay.defaultInstance

@Export
@JsName("orDefault__DisplayedUserSegmentsConfigProto__DisplayedUserSegmentsApplicationConfig")
fun DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig?.orDefault() = this ?: DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig.defaultInstance

@Export
@JsName("orDefault__DisplayedUserSegmentsConfigProto__ApplicationConfigsEntry")
fun DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry?.orDefault() = this ?: DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry.defaultInstance

internal fun DisplayedUserSegmentsConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DisplayedUserSegmentsConfigProto {
    // Stays null until field 1 appears, so a message without that field passes null to fixed at
    // the end.
    var applicationConfigs: pbandk.MessageMap.Builder<String, DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 may occur many times, and each occurrence appends its entries to the same
            // builder, so the map collects entries from every occurrence.
            1 -> applicationConfigs = (applicationConfigs ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig>> }
        }
    }

    return DisplayedUserSegmentsConfigProto(applicationConfigs = pbandk.MessageMap.Builder.fixed(applicationConfigs), unknownFields = unknownFields)
}

/**
 * Here `it` is plus, so the copy starts from the argument and only the map and the unknown fields
 * are combined, with the receiver's values on the left of each +.
 */
internal fun DisplayedUserSegmentsConfigProto.protoMergeImpl(plus: Message?): DisplayedUserSegmentsConfigProto = (plus as? DisplayedUserSegmentsConfigProto)?.let {
    it.copy(
        applicationConfigs = applicationConfigs + (plus as DisplayedUserSegmentsConfigProto).applicationConfigs,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DisplayedUserSegmentsConfigProto.UserSegmentDisplay.Companion.decodeWithImpl(
    u: MessageDecoder
): DisplayedUserSegmentsConfigProto.UserSegmentDisplay {
    // A field that is absent from the input keeps its initial value here.
    var userSegmentName: String = ""
    var userSegmentPrompt: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userSegmentName = fieldValue as String
            2 -> userSegmentPrompt = fieldValue as String
        }
    }
    return DisplayedUserSegmentsConfigProto.UserSegmentDisplay(userSegmentName, userSegmentPrompt, unknownFields)
}

/**
 * Because the argument is copied, the result takes plus's userSegmentName and userSegmentPrompt as
 * they are, and only unknownFields draw on both messages.
 */
internal fun DisplayedUserSegmentsConfigProto.UserSegmentDisplay.protoMergeImpl(plus: Message?): DisplayedUserSegmentsConfigProto.UserSegmentDisplay = (plus as? DisplayedUserSegmentsConfigProto.UserSegmentDisplay)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig.Companion.decodeWithImpl(
    u: MessageDecoder
): DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig {
    var userSegmentsToDisplay: ListWithSize.Builder<DisplayedUserSegmentsConfigProto.UserSegmentDisplay>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                // Lazy init the builder if necessary
                if (userSegmentsToDisplay == null) {
                    userSegmentsToDisplay = ListWithSize.Builder()
                }
                // Each field 1 value arrives as a sequence of displays and is appended in arrival
                // order, so the list keeps wire order across repeated occurrences.
                userSegmentsToDisplay!! += (fieldValue as Sequence<DisplayedUserSegmentsConfigProto.UserSegmentDisplay>)
            }
        }
    }
    return DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig(ListWithSize.Builder.fixed(userSegmentsToDisplay), unknownFields)
}

/**
 * Lists are joined with the receiver's items first: a receiver holding [A, B] merged with plus
 * holding [C] gives [A, B, C].
 */
internal fun DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig.protoMergeImpl(plus: Message?): DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig = (plus as? DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig)?.let {
    it.copy(
        userSegmentsToDisplay = userSegmentsToDisplay + (plus as DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig).userSegmentsToDisplay,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry.Companion.decodeWithImpl(
    u: MessageDecoder
): DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry {
    var key: String = ""
    // Stays null when field 2 is absent, and the entry is then built with a null value.
    var value: DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as DisplayedUserSegmentsConfigProto.DisplayedUserSegmentsApplicationConfig
        }
    }
    return DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry(key, value, unknownFields)
}

/**
 * The key comes from plus through the copy. When the receiver has a value, it is combined with
 * plus's value through plus. When the receiver's value is null, plus's value is used as it is, and
 * that may also be null.
 */
internal fun DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry.protoMergeImpl(plus: Message?): DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry  = (plus as? DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry)?.let {
    it.copy(
            value = value?.plus((plus as DisplayedUserSegmentsConfigProto.ApplicationConfigsEntry).value) ?: plus.value,
            unknownFields = unknownFields + plus.unknownFields
        )
} ?: this
