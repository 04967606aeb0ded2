/*
 * Gives each request and response message type of this service three helpers: orDefault turns a
 * null reference into that type's default instance, protoMergeImpl folds a second message of the
 * same type into this one, and decodeWithImpl rebuilds a message from a MessageDecoder. Decoding
 * starts every field at its empty value and lets readMessage call back once per field it reads, so
 * a field number that appears twice ends with its last value. Merging builds on the incoming
 * message, so its non-nullable fields win. Nullable scalars fall back to this message's value when
 * the incoming one is null, and nested messages are merged through their own plus.
 */
package com.solveren.contracts.android.example

import com.solveren.contracts.android.example.subpackage.ExampleEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName(name = "defaultOptionalBehaviorResponseProto")
fun OptionalBehaviorResponseProto?.orDefault(): OptionalBehaviorResponseProto =
    this ?: OptionalBehaviorResponseProto.defaultInstance

/**
 * Returns this unchanged when plus is null or of another message type. Otherwise the result starts
 * from plus, so field1 and field2 come from plus outright. optionalString uses plus's value only
 * when it is non-null: this "a" with plus null gives "a", and this "a" with plus "b" gives "b".
 */
internal fun OptionalBehaviorResponseProto.protoMergeImpl(plus: Message?): OptionalBehaviorResponseProto =
    (plus as? com.solveren.contracts.android.example.OptionalBehaviorResponseProto)?.let {
        // copy is called on plus, not on this; in unknownFields, this message's entries are placed
        // first and plus's after them.
        it.copy(
            optionalString = plus.optionalString ?: optionalString,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Reads one message from the decoder. Fields missing from the input keep the starting values
 * below, so an empty input yields "" for field1 and field2 and null for optionalString.
 */
internal fun OptionalBehaviorResponseProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): OptionalBehaviorResponseProto {
    var field1 = ""
    var field2 = ""
    // Null rather than "" lets a caller tell an unset field 3 from one sent as an empty string.
    var optionalString: String? = null
    
    // readMessage invokes the lambda for each field it reads, and its return value becomes the
    // result's unknownFields. Field numbers other than 1 to 3 fall through the when and change
    // nothing here.
    val unknownFields = protoUnmarshaller.readMessage(OptionalBehaviorResponseProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // The cast relies on the decoder supplying a String for this field number, and any
            // other type throws ClassCastException. If field 1 arrives twice, as "x" then "y", the
            // later assignment leaves "y".
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
            3 -> optionalString = fieldValue as String
        }
    }
    
    // field1 and field2 are passed by position, so their order must match the constructor's first
    // two parameters.
    return OptionalBehaviorResponseProto(
        field1,
        field2,
        optionalString = optionalString,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultOptionalBehaviorGetRequestProto")
fun OptionalBehaviorGetRequestProto?.orDefault(): OptionalBehaviorGetRequestProto =
    this ?: OptionalBehaviorGetRequestProto.defaultInstance

/**
 * Applies the same merge rule as the response type. The result is plus, keeping this message's
 * optionalString only when plus leaves it null, and a non-matching plus returns this.
 */
internal fun OptionalBehaviorGetRequestProto.protoMergeImpl(plus: Message?): OptionalBehaviorGetRequestProto =
    (plus as? com.solveren.contracts.android.example.OptionalBehaviorGetRequestProto)?.let {
        it.copy(
            optionalString = plus.optionalString ?: optionalString,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Uses the same field layout as the response: strings at 1 and 2 default to "", and field 3 stays
 * null unless it is read.
 */
internal fun OptionalBehaviorGetRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): OptionalBehaviorGetRequestProto {
    var field1 = ""
    var field2 = ""
    var optionalString: String? = null
    
    val unknownFields = protoUnmarshaller.readMessage(OptionalBehaviorGetRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
            3 -> optionalString = fieldValue as String
        }
    }
    
    return OptionalBehaviorGetRequestProto(
        field1,
        field2,
        optionalString = optionalString,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultOptionalBehaviorPostRequestProto")
fun OptionalBehaviorPostRequestProto?.orDefault(): OptionalBehaviorPostRequestProto =
    this ?: OptionalBehaviorPostRequestProto.defaultInstance

/**
 * Body is nested inside the post request, so it gets its own default helper under a separate
 * exported name.
 */
@Export
@JsName(name = "defaultOptionalBehaviorPostRequestProtoBody")
fun OptionalBehaviorPostRequestProto.Body?.orDefault(): OptionalBehaviorPostRequestProto.Body =
    this ?: OptionalBehaviorPostRequestProto.Body.defaultInstance

/**
 * Merges two bodies by the same rule as the flat messages above: field1 and field2 come from plus,
 * and optionalString comes from plus only when it is set.
 */
internal fun OptionalBehaviorPostRequestProto.Body.protoMergeImpl(plus: Message?): OptionalBehaviorPostRequestProto.Body =
    (plus as? com.solveren.contracts.android.example.OptionalBehaviorPostRequestProto.Body)?.let {
        it.copy(
            optionalString = plus.optionalString ?: optionalString,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Decodes only the body's own fields. The enclosing request's callback receives the finished Body
 * as the value of its field 1.
 */
internal fun OptionalBehaviorPostRequestProto.Body.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): OptionalBehaviorPostRequestProto.Body {
    var field1 = ""
    var field2 = ""
    var optionalString: String? = null
    
    val unknownFields = protoUnmarshaller.readMessage(OptionalBehaviorPostRequestProto.Body) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
            3 -> optionalString = fieldValue as String
        }
    }
    
    return OptionalBehaviorPostRequestProto.Body(
        field1,
        field2,
        optionalString = optionalString,
        unknownFields = unknownFields
    )
}

/**
 * A body present on only one side is kept as is, and the result is null when neither side has one.
 * When both have a body, this body's plus is called with plus.body.
 */
internal fun OptionalBehaviorPostRequestProto.protoMergeImpl(plus: Message?): OptionalBehaviorPostRequestProto =
    (plus as? com.solveren.contracts.android.example.OptionalBehaviorPostRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * body stays null when field 1 is absent, so a decoded request may carry no body at all. A second
 * field 1 replaces the first rather than merging with it.
 */
internal fun OptionalBehaviorPostRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): OptionalBehaviorPostRequestProto {
    var body: OptionalBehaviorPostRequestProto.Body? = null
    
    val unknownFields = protoUnmarshaller.readMessage(OptionalBehaviorPostRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = fieldValue as OptionalBehaviorPostRequestProto.Body
        }
    }
    
    return OptionalBehaviorPostRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultEnumRequestProto")
fun EnumRequestProto?.orDefault(): EnumRequestProto =
    this ?: EnumRequestProto.defaultInstance

@Export
@JsName(name = "defaultEnumRequestProtoNested")
fun EnumRequestProto.Nested?.orDefault(): EnumRequestProto.Nested =
    this ?: EnumRequestProto.Nested.defaultInstance

/**
 * The result starts from plus, so myEnum always comes from plus. nested is merged as a message,
 * and param falls back to this message's value only when plus.param is null.
 */
internal fun EnumRequestProto.protoMergeImpl(plus: Message?): EnumRequestProto =
    (plus as? com.solveren.contracts.android.example.EnumRequestProto)?.let {
        it.copy(
            nested = nested?.plus(plus.nested) ?: plus.nested,
            param = plus.param ?: param,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun EnumRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): EnumRequestProto {
    // This is the starting value kept when field 1 is absent from the input.
    var myEnum: EnumRequestProto.MyEnum = EnumRequestProto.MyEnum.fromValue(0)
    var nested: EnumRequestProto.Nested? = null
    // param shares the MyEnum type with myEnum but is nullable, so an absent param stays
    // distinguishable from fromValue(0).
    var param: EnumRequestProto.MyEnum? = null
    
    val unknownFields = protoUnmarshaller.readMessage(EnumRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // Field 2 fills param and field 3 fills nested, which differs from the constructor's
            // order; the named arguments below keep them matched.
            1 -> myEnum = fieldValue as EnumRequestProto.MyEnum
            2 -> param = fieldValue as EnumRequestProto.MyEnum
            3 -> nested = fieldValue as EnumRequestProto.Nested
        }
    }
    
    return EnumRequestProto(
        myEnum,
        nested = nested,
        param = param,
        unknownFields = unknownFields
    )
}

/**
 * Nested holds only the nullable param, so a merge keeps this param only when plus has none.
 */
internal fun EnumRequestProto.Nested.protoMergeImpl(plus: Message?): EnumRequestProto.Nested =
    (plus as? com.solveren.contracts.android.example.EnumRequestProto.Nested)?.let {
        it.copy(
            param = plus.param ?: param,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * param is null unless field 1 is read.
 */
internal fun EnumRequestProto.Nested.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): EnumRequestProto.Nested {
    var param: EnumRequestProto.MyEnum? = null
    
    val unknownFields = protoUnmarshaller.readMessage(EnumRequestProto.Nested) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> param = fieldValue as EnumRequestProto.MyEnum
        }
    }
    
    return EnumRequestProto.Nested(
        param = param,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultEnumFromAnotherPackageRequestProto")
fun EnumFromAnotherPackageRequestProto?.orDefault(): EnumFromAnotherPackageRequestProto =
    this ?: EnumFromAnotherPackageRequestProto.defaultInstance

/**
 * Only unknownFields is combined. param is not nullable, so the result simply takes plus's value.
 */
internal fun EnumFromAnotherPackageRequestProto.protoMergeImpl(plus: Message?): EnumFromAnotherPackageRequestProto =
    (plus as? com.solveren.contracts.android.example.EnumFromAnotherPackageRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun EnumFromAnotherPackageRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): EnumFromAnotherPackageRequestProto {
    // The enum type comes from the subpackage and starts at fromValue(0) when field 1 is absent.
    var param: ExampleEnumProto.Value = ExampleEnumProto.Value.fromValue(0)
    
    val unknownFields = protoUnmarshaller.readMessage(EnumFromAnotherPackageRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> param = fieldValue as ExampleEnumProto.Value
        }
    }
    
    return EnumFromAnotherPackageRequestProto(
        param,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultRequestProto")
fun RequestProto?.orDefault(): RequestProto =
    this ?: RequestProto.defaultInstance

/**
 * Because param is non-nullable, merging yields plus's param whatever this holds, together with
 * both sides' unknown fields.
 */
internal fun RequestProto.protoMergeImpl(plus: Message?): RequestProto =
    (plus as? com.solveren.contracts.android.example.RequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): RequestProto {
    // param defaults to "" when field 1 is missing.
    var param: String = ""
    val unknownFields = protoUnmarshaller.readMessage(RequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> param = fieldValue as String
        }
    }
    
    return RequestProto(
        param,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultGreetRequestProto")
fun GreetRequestProto?.orDefault(): GreetRequestProto =
    this ?: GreetRequestProto.defaultInstance

/**
 * Merges the optional body like the post request does: it is kept from whichever side has one, and
 * this body's plus is used when both do.
 */
internal fun GreetRequestProto.protoMergeImpl(plus: Message?): GreetRequestProto =
    (plus as? com.solveren.contracts.android.example.GreetRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GreetRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): GreetRequestProto {
    var body: GreetRequestProto.Body? = null
    
    val unknownFields = protoUnmarshaller.readMessage(GreetRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = fieldValue as GreetRequestProto.Body
        }
    }
    
    return GreetRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultGreetRequestProtoBody")
fun GreetRequestProto.Body?.orDefault(): GreetRequestProto.Body =
    this ?: GreetRequestProto.Body.defaultInstance

/**
 * name is nullable, so this name survives only when plus.name is null.
 */
internal fun GreetRequestProto.Body.protoMergeImpl(plus: Message?): GreetRequestProto.Body =
    (plus as? com.solveren.contracts.android.example.GreetRequestProto.Body)?.let {
        it.copy(
            name = plus.name ?: name,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GreetRequestProto.Body.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): GreetRequestProto.Body {
    // Null when field 1 is absent, so an omitted name differs from an empty one.
    var name: String? = null
    
    val unknownFields = protoUnmarshaller.readMessage(GreetRequestProto.Body) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> name = fieldValue as String
        }
    }
    
    return GreetRequestProto.Body(
        name = name,
        unknownFields = unknownFields
    )
}

@Export
@JsName(name = "defaultResponseProto")
fun ResponseProto?.orDefault(): ResponseProto =
    this ?: ResponseProto.defaultInstance

/**
 * message stays null unless field 1 is read.
 */
internal fun ResponseProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): ResponseProto {
    var message: String? = null
    
    val unknownFields = protoUnmarshaller.readMessage(ResponseProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> message = fieldValue as String
        }
    }
    
    return ResponseProto(
        message = message,
        unknownFields = unknownFields
    )
}

/**
 * message falls back to this message's value only when plus.message is null.
 */
internal fun ResponseProto.protoMergeImpl(plus: Message?): ResponseProto =
    (plus as? com.solveren.contracts.android.example.ResponseProto)?.let {
        it.copy(
            message = plus.message ?: message,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName(name = "defaultTimeRequestProto")
fun TimeRequestProto?.orDefault(): TimeRequestProto =
    this ?: TimeRequestProto.defaultInstance

/**
 * time is a nested Timestamp message, which the reader builds and hands over whole as the value of
 * field 1.
 */
internal fun TimeRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): TimeRequestProto {
    var time: Timestamp? = null
    
    val unknownFields = protoUnmarshaller.readMessage(TimeRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> time = fieldValue as Timestamp
        }
    }
    
    return TimeRequestProto(
        time = time,
        unknownFields = unknownFields
    )
}

/**
 * Timestamps merge as messages. A time present on only one side is kept, and when both sides have
 * one, this time's plus is called with plus.time.
 */
internal fun TimeRequestProto.protoMergeImpl(plus: Message?): TimeRequestProto =
    (plus as? com.solveren.contracts.android.example.TimeRequestProto)?.let {
        it.copy(
            time = time?.plus(plus.time) ?: plus.time,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName(name = "defaultTimeWithBodyRequestProto")
fun TimeWithBodyRequestProto?.orDefault(): TimeWithBodyRequestProto =
    this ?: TimeWithBodyRequestProto.defaultInstance

@Export
@JsName(name = "defaultTimeWithBodyRequestProtoBody")
fun TimeWithBodyRequestProto.Body?.orDefault(): TimeWithBodyRequestProto.Body =
    this ?: TimeWithBodyRequestProto.Body.defaultInstance

/**
 * Applies the same timestamp rule one level down, inside Body.
 */
internal fun TimeWithBodyRequestProto.Body.protoMergeImpl(plus: Message?): TimeWithBodyRequestProto.Body =
    (plus as? com.solveren.contracts.android.example.TimeWithBodyRequestProto.Body)?.let {
        it.copy(
            time = time?.plus(plus.time) ?: plus.time,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun TimeWithBodyRequestProto.Body.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): TimeWithBodyRequestProto.Body {
    var time: Timestamp? = null
    
    val unknownFields = protoUnmarshaller.readMessage(TimeWithBodyRequestProto.Body) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> time = fieldValue as Timestamp
        }
    }
    
    return TimeWithBodyRequestProto.Body(
        time = time,
        unknownFields = unknownFields
    )
}

/**
 * Decodes two levels: the reader builds Body, with its own Timestamp, before this callback sees
 * field 1.
 */
internal fun TimeWithBodyRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): TimeWithBodyRequestProto {
    var body: TimeWithBodyRequestProto.Body? = null
    
    val unknownFields = protoUnmarshaller.readMessage(TimeWithBodyRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> body = fieldValue as TimeWithBodyRequestProto.Body
        }
    }
    
    return TimeWithBodyRequestProto(
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * A body present on only one side is kept, and when both have one, this body's plus is called with
 * plus.body.
 */
internal fun TimeWithBodyRequestProto.protoMergeImpl(plus: Message?): TimeWithBodyRequestProto =
    (plus as? com.solveren.contracts.android.example.TimeWithBodyRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName(name = "defaultTimeResponseProto")
fun TimeResponseProto?.orDefault(): TimeResponseProto =
    this ?: TimeResponseProto.defaultInstance

/**
 * Both fields are nullable, and either may be absent independently of the other.
 */
internal fun TimeResponseProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): TimeResponseProto {
    var time: Timestamp? = null
    var message: String? = null
    
    val unknownFields = protoUnmarshaller.readMessage(TimeResponseProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> time = fieldValue as Timestamp
            2 -> message = fieldValue as String
        }
    }
    
    return TimeResponseProto(
        time = time,
        message = message,
        unknownFields = unknownFields
    )
}

/**
 * time merges as a message, and message falls back to this one's text when plus.message is null.
 * So merging in a plus that has only a time keeps this message's text.
 */
internal fun TimeResponseProto.protoMergeImpl(plus: Message?): TimeResponseProto =
    (plus as? com.solveren.contracts.android.example.TimeResponseProto)?.let {
        it.copy(
            time = time?.plus(plus.time) ?: plus.time,
            message = plus.message ?: message,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName(name = "defaultEmptyResponseSchemaTestRequestProto")
fun EmptyResponseSchemaTestRequestProto?.orDefault(): EmptyResponseSchemaTestRequestProto =
    this ?: EmptyResponseSchemaTestRequestProto.defaultInstance

/**
 * message is non-nullable and starts as "" when field 1 is absent.
 */
internal fun EmptyResponseSchemaTestRequestProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): EmptyResponseSchemaTestRequestProto {
    var message: String = ""
    
    val unknownFields = protoUnmarshaller.readMessage(EmptyResponseSchemaTestRequestProto) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> message = fieldValue as String
        }
    }
    
    return EmptyResponseSchemaTestRequestProto(
        message,
        unknownFields = unknownFields
    )
}

/**
 * Merging keeps plus's message and combines both sides' unknown fields.
 */
internal fun EmptyResponseSchemaTestRequestProto.protoMergeImpl(plus: Message?): EmptyResponseSchemaTestRequestProto =
    (plus as? com.solveren.contracts.android.example.EmptyResponseSchemaTestRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName(name = "defaultEmptyResponseSchemaTestResponseProto")
fun EmptyResponseSchemaTestResponseProto?.orDefault(): EmptyResponseSchemaTestResponseProto =
    this ?: EmptyResponseSchemaTestResponseProto.defaultInstance

internal fun EmptyResponseSchemaTestResponseProto.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): EmptyResponseSchemaTestResponseProto {
    // The type declares no fields, so the callback ignores every value, and whatever readMessage
    // returns as unknown becomes the result's only content.
    val unknownFields = protoUnmarshaller.readMessage(EmptyResponseSchemaTestResponseProto) { _, _ -> }
    
    return EmptyResponseSchemaTestResponseProto(
        unknownFields = unknownFields
    )
}

/**
 * With no declared fields, a merge only combines unknownFields, and a plus of another type leaves
 * this as is.
 */
internal fun EmptyResponseSchemaTestResponseProto.protoMergeImpl(plus: Message?): EmptyResponseSchemaTestResponseProto =
    (plus as? com.solveren.contracts.android.example.EmptyResponseSchemaTestResponseProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
