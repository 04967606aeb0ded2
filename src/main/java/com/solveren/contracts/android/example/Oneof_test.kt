package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance rather than a new object.
 */
@Export
@JsName("orDefaultMessageWithOneofProto")
public fun MessageWithOneofProto?.orDefault(): MessageWithOneofProto = this ?: MessageWithOneofProto.defaultInstance
@Export
@JsName("orDefaultMessageWithoutOneofProto")
public fun MessageWithoutOneofProto?.orDefault(): MessageWithoutOneofProto = this ?: MessageWithoutOneofProto.defaultInstance
@Export
@JsName("orDefaultMessageWithNestedOneofProto")
public fun MessageWithNestedOneofProto?.orDefault(): MessageWithNestedOneofProto = this ?: MessageWithNestedOneofProto.defaultInstance

/**
 * This helper function extracts the values of nullable fields / sealed classes and then
 * calls the [MessageWithOneofProto] constructor and assigns the all extracted values as
 * arguments to the constructor call.
 */
internal fun MessageWithOneofProto.Companion.decodeWithImpl(u: MessageDecoder): MessageWithOneofProto {
        var myOneof: MessageWithOneofProto.MyOneof<*>? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // A later oneof field replaces an earlier one, so only the last case read is kept.
                1 -> myOneof = MessageWithOneofProto.MyOneof.Id(fieldValue as Int)
                2 -> myOneof = MessageWithOneofProto.MyOneof.Name(fieldValue as String)
            }
        }

        return MessageWithOneofProto(myOneof, unknownFields)
    }

/**
 * When plus is a MessageWithOneofProto with a case set, its case replaces ours whole, so Id(1)
 * merged with Name("a") gives Name("a"). Null or another type returns this unchanged. In the
 * unknown fields, plus's entries win on a shared number.
 */
internal fun MessageWithOneofProto.protoMergeImpl(plus: Message?): MessageWithOneofProto = (plus as? MessageWithOneofProto)?.let {
        it.copy(
            myOneof = it.myOneof ?: myOneof,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
/**
 * This helper function extracts the values of nullable fields and then
 * calls the [MessageWithoutOneofProto] constructor and assigns the all extracted values as
 * arguments to the constructor call.
 */
internal fun MessageWithoutOneofProto.Companion.decodeWithImpl(u: MessageDecoder): MessageWithoutOneofProto {
        var id: Int? = null
        var name: String? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // Repeated occurrences overwrite, so the last value read wins.
                1 -> id = fieldValue as Int
                2 -> name = fieldValue as String
            }
        }

        return MessageWithoutOneofProto(id, name, unknownFields)
    }

/**
 * Each field set in plus replaces ours, and unset fields keep our value.
 */
internal fun MessageWithoutOneofProto.protoMergeImpl(plus: Message?): MessageWithoutOneofProto = (plus as? MessageWithoutOneofProto)?.let {
        it.copy(
            id = it.id ?: id,
            name = it.name ?: name,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
/**
 * This helper function extracts the values of nullable fields / sealed classes and then
 * calls the [MessageWithNestedOneofProto] constructor and assigns the all extracted values as
 * arguments to the constructor call.
 */
internal fun MessageWithNestedOneofProto.Companion.decodeWithImpl(u: MessageDecoder): MessageWithNestedOneofProto {
        var first: MessageWithOneofProto? = null
        var second: MessageWithOneofProto? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> first = fieldValue as MessageWithOneofProto
                2 -> second = fieldValue as MessageWithOneofProto
            }
        }

        return MessageWithNestedOneofProto(first, second, unknownFields)
    }

/**
 * Nested messages are merged through their own plus rather than replaced. If our side is null,
 * plus's value is taken as is.
 */
internal fun MessageWithNestedOneofProto.protoMergeImpl(plus: Message?): MessageWithNestedOneofProto = (plus as? MessageWithNestedOneofProto)?.let {
        it.copy(
            firstNestedOneof = firstNestedOneof?.plus(it.firstNestedOneof) ?: it.firstNestedOneof,
            secondNestedOneof = secondNestedOneof?.plus(it.secondNestedOneof) ?: it.secondNestedOneof,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
