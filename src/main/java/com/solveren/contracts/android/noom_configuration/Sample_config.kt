/*
 * Merges and decodes SampleConfigProto and its nested MapItem and ThisIsAMapEntry messages, and
 * gives each a helper that turns null into the default instance. Each decoder holds fields in
 * local variables and lets the pbandk reader call back once per field with its number and value.
 * It then builds the immutable message and attaches the unknown fields the reader returns. Each
 * merge treats the argument as the newer message: its set fields replace the receiver's, and an
 * argument of another type or null leaves the receiver unchanged. A map entry merge in turn merges
 * its MapItem values through plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultSampleConfigProto")
fun SampleConfigProto?.orDefault(): SampleConfigProto =
    this ?: SampleConfigProto.defaultInstance

/**
 * The map merge replaces whole values per key. For example, {k: MapItem(name=a)} plus {k:
 * MapItem(isAwesome=true)} keeps only MapItem(isAwesome=true) for k, so name a is lost.
 */
internal fun SampleConfigProto.protoMergeImpl(plus: Message?): SampleConfigProto = (plus as? SampleConfigProto)?.let {
    copy(
        thisIsAMap = thisIsAMap + it.thisIsAMap,
        message = it.message ?: message,
        ultimateAnswer = it.ultimateAnswer ?: ultimateAnswer,
        testPhrase = it.testPhrase ?: testPhrase,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSampleConfigProtoMapItem")
fun SampleConfigProto.MapItem?.orDefault(): SampleConfigProto.MapItem =
    this ?: SampleConfigProto.MapItem.defaultInstance

internal fun SampleConfigProto.MapItem.protoMergeImpl(plus: Message?): SampleConfigProto.MapItem = (plus as? SampleConfigProto.MapItem)?.let {
    copy(
        name = it.name ?: name,
        isAwesome = it.isAwesome ?: isAwesome,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SampleConfigProto.MapItem.Companion.decodeWithImpl(u: MessageDecoder): SampleConfigProto.MapItem {
    var name: String? = null
    var isAwesome: Boolean? = null

    val unknownFields = u.readMessage(SampleConfigProto.MapItem) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> isAwesome = _fieldValue as Boolean?
        }
    }

    return SampleConfigProto.MapItem(
        name = name,
        isAwesome = isAwesome,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultSampleConfigProtoThisIsAMapEntry")
fun SampleConfigProto.ThisIsAMapEntry?.orDefault(): SampleConfigProto.ThisIsAMapEntry =
    this ?: SampleConfigProto.ThisIsAMapEntry.defaultInstance

internal fun SampleConfigProto.ThisIsAMapEntry.protoMergeImpl(plus: Message?): SampleConfigProto.ThisIsAMapEntry = (plus as? SampleConfigProto.ThisIsAMapEntry)?.let {
    // Copies from the argument so its key wins, while the two values merge field by field when the
    // receiver has one.
    it.copy(
        value = value?.plus(it.value) ?: it.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SampleConfigProto.ThisIsAMapEntry.Companion.decodeWithImpl(u: MessageDecoder): SampleConfigProto.ThisIsAMapEntry {
    var key: String = ""
    var value: SampleConfigProto.MapItem? = null

    val unknownFields = u.readMessage(SampleConfigProto.ThisIsAMapEntry) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as SampleConfigProto.MapItem
        }
    }

    return SampleConfigProto.ThisIsAMapEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

internal fun SampleConfigProto.Companion.decodeWithImpl(u: MessageDecoder): SampleConfigProto {
    var thisIsAMap: MessageMap.Builder<String, SampleConfigProto.MapItem>? = null
    var message: String? = null
    var ultimateAnswer: Int? = null
    var testPhrase: String? = null

    val unknownFields = u.readMessage(SampleConfigProto) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If a scalar field number appears more than once, the later value overwrites the
            // earlier one.
            1 -> message = _fieldValue as String
            2 -> ultimateAnswer = _fieldValue as Int?
            3 -> thisIsAMap = (thisIsAMap ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<MessageMap.Entry<String, SampleConfigProto.MapItem>>
            }
            4 -> testPhrase = _fieldValue as String
        }
    }

    return SampleConfigProto(
        thisIsAMap = MessageMap.Builder.fixed(thisIsAMap),
        message = message,
        ultimateAnswer = ultimateAnswer,
        testPhrase = testPhrase,
        unknownFields = unknownFields
    )
}
