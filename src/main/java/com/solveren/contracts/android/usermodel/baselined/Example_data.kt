/*
 * Adds the null-to-default accessor, the wire decoder and the merge logic that ExampleDataProto
 * delegates to.
 */
package com.solveren.contracts.android.usermodel.baselined

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultExampleDataProto")
fun ExampleDataProto?.orDefault(): ExampleDataProto = this ?: ExampleDataProto.defaultInstance

/**
 * readMessage calls the lambda once per recognised field it reads and returns the fields it does
 * not recognise as unknownFields. If a field number appears twice, the later value overwrites the
 * earlier one.
 */
internal fun ExampleDataProto.Companion.decodeWithImpl(u: MessageDecoder): ExampleDataProto {
    var baselinedIntProperty: Int? = null
    var baselinedStringProperty: String? = null
    @Suppress("NAME_SHADOWING") val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> baselinedIntProperty = _fieldValue as Int
            2 -> baselinedStringProperty = _fieldValue as String
        }
    }
    return ExampleDataProto(baselinedIntProperty, baselinedStringProperty, unknownFields)
}

/**
 * Fields set in plus win. Merging (1, "a") with (null, "b") gives (1, "b").
 */
internal fun ExampleDataProto.protoMergeImpl(plus: Message?): ExampleDataProto = (plus as? ExampleDataProto)?.let {
    it.copy(
        baselinedIntProperty = it.baselinedIntProperty ?: baselinedIntProperty,
        baselinedStringProperty = it.baselinedStringProperty ?: baselinedStringProperty,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
