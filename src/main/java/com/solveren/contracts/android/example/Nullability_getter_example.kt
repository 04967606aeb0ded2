/*
 * Decodes and merges NullabilityGetterExampleProto and its Nested message, and maps a null
 * reference to each type's default instance. Decoding keeps field 4 as the nested message and
 * field 6 as the boolean, and the decoder returns every other field as unknown fields. Merging
 * lets a value present on the incoming message override the current one, merges nested messages
 * recursively, and combines the unknown-field maps.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/** Returns this object, or the default instance if this is `null`. */
@Export
@JsName("NullabilityGetterExampleProtoOrDefault")
public fun NullabilityGetterExampleProto?.orDefault(): NullabilityGetterExampleProto =
    this ?: NullabilityGetterExampleProto.defaultInstance

internal fun NullabilityGetterExampleProto.Companion.decodeWithImpl(u: MessageDecoder): NullabilityGetterExampleProto {
    // Both locals stay null unless their field is read, so an absent field reaches the constructor
    // as null rather than as a default value.
    var nestedMessage: NullabilityGetterExampleProto.Nested? = null
    var optionalBool: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The casts assume the decoder delivers each value with the type declared for its
            // field number.
            4 -> nestedMessage = fieldValue as NullabilityGetterExampleProto.Nested?
            6 -> optionalBool = fieldValue as Boolean?
        }
    }

    return NullabilityGetterExampleProto(nestedMessage, optionalBool, unknownFields)
}

internal fun NullabilityGetterExampleProto.protoMergeImpl(plus: Message?): NullabilityGetterExampleProto {
    // A null argument, or a message of another type, returns this message unchanged.
    val proto2 = plus as? NullabilityGetterExampleProto ?: return this
    // For example, optionalBool true merged with null stays true, but merged with false becomes
    // false. Nested messages are combined with plus only when both are set. On a shared key in the
    // unknown-field maps, the incoming entry wins.
    return copy(
        nestedMessage = this.nestedMessage?.plus(proto2.nestedMessage)
                ?: proto2.nestedMessage,
        optionalBool = proto2.optionalBool ?: this.optionalBool,
        unknownFields = this.unknownFields + proto2.unknownFields
    )
}

/** Returns this object, or the default instance if this is `null`. */
@Export
@JsName("NullabilityGetterExampleProtoNestedOrDefault")
public fun NullabilityGetterExampleProto.Nested?.orDefault(): NullabilityGetterExampleProto.Nested =
    this ?: NullabilityGetterExampleProto.Nested.defaultInstance

internal fun NullabilityGetterExampleProto.Nested.Companion.decodeWithImpl(u: MessageDecoder): NullabilityGetterExampleProto.Nested {

    // Nested has no known fields; everything read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ ->
    }

    return NullabilityGetterExampleProto.Nested(unknownFields)
}

internal fun NullabilityGetterExampleProto.Nested.protoMergeImpl(plus: Message?): NullabilityGetterExampleProto.Nested {
    // Only unknown fields exist to combine; a null or foreign argument returns this unchanged.
    val proto2 = plus as? NullabilityGetterExampleProto.Nested ?: return this
    return copy(
        unknownFields = this.unknownFields + proto2.unknownFields
    )
}
