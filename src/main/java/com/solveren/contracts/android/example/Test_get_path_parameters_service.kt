/*
 * Supplies the merge and decode logic for four path-parameter request and response messages, along
 * with helpers that turn null into a default. Each decodeWithImpl passes a callback to
 * MessageDecoder.readMessage and stores field 1 in a local variable. It then builds the message
 * from that value and the unknown fields that readMessage returns. Each protoMergeImpl returns the
 * receiver unchanged when the other message is null or of another type. Otherwise it combines the
 * two, and the other message's values take priority.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Repeated values concatenate, so a receiver list ["a"] plus an other list ["b"] gives ["a", "b"].
 * When the unknown-field maps are added, entries from plus replace entries with the same field
 * number.
 */
internal fun RepeatedParamRequestProto.protoMergeImpl(plus: Message?): RepeatedParamRequestProto = (plus as? RepeatedParamRequestProto)?.let {
    it.copy( 
        pathParameter = pathParameter + plus.pathParameter,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun RepeatedParamRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RepeatedParamRequestProto {var pathParameter:ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldValue: Any ->
        
        when (fieldNum) {
            // Field 1 may appear several times in the input. The builder is created the first time
            // it is seen and each sequence is appended to it, so every occurrence is kept in
            // order.
            1 -> pathParameter = (pathParameter ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
            
            else -> Unit
        }
    }
    // fixed turns the accumulated builder into the message's list.
    return RepeatedParamRequestProto(
        pathParameter = ListWithSize.Builder.fixed(pathParameter),
        unknownFields = unknownFields
    )
}

/**
 * Each orDefault maps null to the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName("orDefaultRepeatedParamRequestProto")
public fun RepeatedParamRequestProto?.orDefault(): RepeatedParamRequestProto = this ?: RepeatedParamRequestProto.defaultInstance
@Export
@JsName("orDefaultNonRepeatedParamResponseProto")
public fun NonRepeatedParamResponseProto?.orDefault(): NonRepeatedParamResponseProto = this ?: NonRepeatedParamResponseProto.defaultInstance
@Export
@JsName("orDefaultRepeatedParamResponseProto")
public fun RepeatedParamResponseProto?.orDefault(): RepeatedParamResponseProto = this ?: RepeatedParamResponseProto.defaultInstance
@Export
@JsName("orDefaultNonRepeatedParamRequestProto")
public fun NonRepeatedParamRequestProto?.orDefault(): NonRepeatedParamRequestProto = this ?: NonRepeatedParamRequestProto.defaultInstance


/**
 * A null value in plus keeps the receiver's value, and a non-null value replaces it.
 */
internal fun RepeatedParamResponseProto.protoMergeImpl(plus: Message?): RepeatedParamResponseProto = (plus as? RepeatedParamResponseProto)?.let {
    it.copy( 
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun RepeatedParamResponseProto.Companion.decodeWithImpl(u: MessageDecoder): RepeatedParamResponseProto {var value:kotlin.String? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldValue: Any ->
        
        when (fieldNum) {
            1 -> value = fieldValue as String
            
            else -> Unit
        }
    }
    return RepeatedParamResponseProto(
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Copying plus keeps plus's pathParameter, so merging "a" with "b" yields "b". Only the unknown
 * fields are combined.
 */
internal fun NonRepeatedParamRequestProto.protoMergeImpl(plus: Message?): NonRepeatedParamRequestProto = (plus as? NonRepeatedParamRequestProto)?.let {
    it.copy( 
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * pathParameter starts as the empty string, so input without field 1 still yields a message. A
 * later occurrence of field 1 overwrites an earlier one.
 */
internal fun NonRepeatedParamRequestProto.Companion.decodeWithImpl(u: MessageDecoder): NonRepeatedParamRequestProto {var pathParameter:kotlin.String = ""
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldValue: Any ->
        
        when (fieldNum) {
            1 -> pathParameter = fieldValue as String
            
            else -> Unit
        }
    }
    return NonRepeatedParamRequestProto(
        pathParameter = pathParameter,
        unknownFields = unknownFields
    )
}

internal fun NonRepeatedParamResponseProto.protoMergeImpl(plus: Message?): NonRepeatedParamResponseProto = (plus as? NonRepeatedParamResponseProto)?.let {
    it.copy( 
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun NonRepeatedParamResponseProto.Companion.decodeWithImpl(u: MessageDecoder): NonRepeatedParamResponseProto {var value:kotlin.String? = null
    val unknownFields = u.readMessage(this) { fieldNum: Int, fieldValue: Any ->
        
        when (fieldNum) {
            1 -> value = fieldValue as String
            
            else -> Unit
        }
    }
    return NonRepeatedParamResponseProto(
        value = value,
        unknownFields = unknownFields
    )
}
