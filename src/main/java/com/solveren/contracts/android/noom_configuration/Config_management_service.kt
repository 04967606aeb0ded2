/*
 * Decodes, merges and null-defaults the protobuf request, response and record messages of a
 * config-management service, as pbandk extension functions. Each decodeWithImpl walks the fields
 * through MessageDecoder.readMessage and keeps the last value it is handed for a singular field.
 * Repeated fields gather into a ListWithSize builder, and the map of unrecognised fields that
 * readMessage returns goes straight into the constructor. Each protoMergeImpl builds on a copy of
 * the incoming message, so that message's plain scalars win, while the nullable scalars it lists
 * fall back to the receiver's. In the same merge, nested messages combine with +, lists
 * concatenate and unknown fields are joined. The exported orDefault overloads replace a null
 * receiver with the type's defaultInstance.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.noom_configuration.config_platform.ConfigFileDeclarationProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * key and type start at their proto3 defaults, so a message that lacks fields 1 or 2 still
 * decodes. initialValue stays null when field 3 never appears. A field number outside 1 to 3
 * matches no branch and survives only in the map readMessage returns.
 */
internal fun NoomConfigPropertyProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigPropertyProto {
    var key: String = ""
    var type: String = ""
    var initialValue: NoomConfigPropertyProto.InitialValue? = null

    // readMessage calls the lambda once for each field it reads. The lambda assigns rather than
    // merges, so if a field number comes up twice, the later value replaces the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> type = fieldValue as String
            3 -> initialValue = fieldValue as NoomConfigPropertyProto.InitialValue
        }
    }

    return NoomConfigPropertyProto(key, type, initialValue, unknownFields)
}

@Export
@JsName("orDefaultNoomConfigPropertyProto")
public fun NoomConfigPropertyProto?.orDefault(): NoomConfigPropertyProto =
    this ?: NoomConfigPropertyProto.defaultInstance

/**
 * Because the copy starts from plus, key and type always come from plus, even when plus holds
 * defaults; only initialValue and unknownFields draw on both sides. initialValue is combined with
 * + when the receiver has one; otherwise plus's value, which may be null, is taken. A null plus,
 * or one of another message type, leaves the receiver unchanged.
 */
internal fun NoomConfigPropertyProto.protoMergeImpl(plus: Message?): NoomConfigPropertyProto = (plus as? NoomConfigPropertyProto)?.let {
    // unknownFields + it.unknownFields joins the two maps; where both hold the same field number,
    // plus's entry replaces the receiver's.
    it.copy(
        initialValue = initialValue?.plus(it.initialValue) ?: it.initialValue,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A property's initialValue is nullable, so this gives callers a non-null InitialValue to read
 * from.
 */
@Export
@JsName("orDefaultInitialValueNoomConfigPropertyProto")
public fun NoomConfigPropertyProto.InitialValue?.orDefault(): NoomConfigPropertyProto.InitialValue =
    this ?: NoomConfigPropertyProto.InitialValue.defaultInstance

@Export
@JsName("orDefaultOptionalStringValueNoomConfigPropertyProto")
public fun NoomConfigPropertyProto.OptionalStringValue?.orDefault(): NoomConfigPropertyProto.OptionalStringValue =
    this ?: NoomConfigPropertyProto.OptionalStringValue.defaultInstance

@Export
@JsName("orDefaultOptionalFloatValueNoomConfigPropertyProto")
public fun NoomConfigPropertyProto.OptionalFloatValue?.orDefault(): NoomConfigPropertyProto.OptionalFloatValue =
    this ?: NoomConfigPropertyProto.OptionalFloatValue.defaultInstance

@Export
@JsName("orDefaultOptionalInt32ValueNoomConfigPropertyProto")
public fun NoomConfigPropertyProto.OptionalInt32Value?.orDefault(): NoomConfigPropertyProto.OptionalInt32Value =
    this ?: NoomConfigPropertyProto.OptionalInt32Value.defaultInstance

@Export
@JsName("orDefaultOptionalBoolValueNoomConfigPropertyProto")
public fun NoomConfigPropertyProto.OptionalBoolValue?.orDefault(): NoomConfigPropertyProto.OptionalBoolValue =
    this ?: NoomConfigPropertyProto.OptionalBoolValue.defaultInstance

/**
 * value stays null unless field 1 is read, so an absent string is kept apart from one that was
 * sent holding the default. Unknown fields are collected into u.
 */
internal fun NoomConfigPropertyProto.OptionalStringValue.Companion.decodeWithImpl(m: MessageDecoder): NoomConfigPropertyProto.OptionalStringValue {
    var value: String? = null

    val u = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as String
        }
    }

    return NoomConfigPropertyProto.OptionalStringValue(value, u)
}

/**
 * plus's value wins when set, otherwise the receiver's survives. For example, "a" merged with a
 * null value keeps "a", and "a" merged with "b" gives "b".
 */
internal fun NoomConfigPropertyProto.OptionalStringValue.protoMergeImpl(plus: Message?): NoomConfigPropertyProto.OptionalStringValue = (plus as? NoomConfigPropertyProto.OptionalStringValue)?.let {
    it.copy(
       value = it.value ?: this.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same pattern as the string wrapper: value is null until field 1 is read as a Float.
 */
internal fun NoomConfigPropertyProto.OptionalFloatValue.Companion.decodeWithImpl(m: MessageDecoder): NoomConfigPropertyProto.OptionalFloatValue {
    var value: Float? = null

    val u = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as Float
        }
    }

    return NoomConfigPropertyProto.OptionalFloatValue(value, u)
}

/**
 * Keeps the receiver's float only when plus has none: 1.5 merged with null gives 1.5, and 1.5
 * merged with 2.0 gives 2.0.
 */
internal fun NoomConfigPropertyProto.OptionalFloatValue.protoMergeImpl(plus: Message?): NoomConfigPropertyProto.OptionalFloatValue = (plus as? NoomConfigPropertyProto.OptionalFloatValue)?.let {
    it.copy(
        value = it.value ?: this.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is read as an Int; if it is absent, value stays null rather than 0.
 */
internal fun NoomConfigPropertyProto.OptionalInt32Value.Companion.decodeWithImpl(m: MessageDecoder): NoomConfigPropertyProto.OptionalInt32Value {
    var value: Int? = null

    val u = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as Int
        }
    }

    return NoomConfigPropertyProto.OptionalInt32Value(value, u)
}

/**
 * Receiver 5 merged with plus null gives 5, and with plus 7 gives 7; unknown fields from both
 * sides are kept.
 */
internal fun NoomConfigPropertyProto.OptionalInt32Value.protoMergeImpl(plus: Message?): NoomConfigPropertyProto.OptionalInt32Value = (plus as? NoomConfigPropertyProto.OptionalInt32Value)?.let {
    it.copy(
        value = it.value ?: this.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is read as a Boolean; null means the field was not sent, which is distinct from false.
 */
internal fun NoomConfigPropertyProto.OptionalBoolValue.Companion.decodeWithImpl(m: MessageDecoder): NoomConfigPropertyProto.OptionalBoolValue {
    var value: Boolean? = null

    val u = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = fieldValue as Boolean
        }
    }

    return NoomConfigPropertyProto.OptionalBoolValue(value, u)
}

/**
 * The elvis picks plus's Boolean only when it is non-null, so a plus carrying false does override
 * a receiver's true.
 */
internal fun NoomConfigPropertyProto.OptionalBoolValue.protoMergeImpl(plus: Message?): NoomConfigPropertyProto.OptionalBoolValue = (plus as? NoomConfigPropertyProto.OptionalBoolValue)?.let {
    it.copy(
        value = it.value ?: this.value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields 1 to 4 are the alternatives of one oneof. Each branch replaces value, so when several
 * arrive, the last one read decides the kind: a string at field 1 followed by a bool at field 4
 * leaves a BoolValue.
 */
internal fun NoomConfigPropertyProto.InitialValue.Companion.decodeWithImpl(m: MessageDecoder): NoomConfigPropertyProto.InitialValue {
    var value: NoomConfigPropertyProto.InitialValue.Value<*>? = null
    val u = m.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> value = NoomConfigPropertyProto.InitialValue.Value.StringValue(fieldValue as NoomConfigPropertyProto.OptionalStringValue)
            2 -> value = NoomConfigPropertyProto.InitialValue.Value.FloatValue(fieldValue as NoomConfigPropertyProto.OptionalFloatValue)
            3 -> value = NoomConfigPropertyProto.InitialValue.Value.Int32Value(fieldValue as NoomConfigPropertyProto.OptionalInt32Value)
            4 -> value = NoomConfigPropertyProto.InitialValue.Value.BoolValue(fieldValue as NoomConfigPropertyProto.OptionalBoolValue)
        }
    }
    return NoomConfigPropertyProto.InitialValue(value, u)
}

/**
 * Built on a copy of plus that replaces only value and unknownFields; a null or foreign-type plus
 * returns the receiver as is.
 */
internal fun NoomConfigPropertyProto.InitialValue.protoMergeImpl(plus: Message?): NoomConfigPropertyProto.InitialValue =
    (plus as? NoomConfigPropertyProto.InitialValue)?.let {
        it.copy(
            // Oneof values of the same kind are merged; otherwise the incoming value wins if set
            value = when {
                // For two values of the same kind, the wrapped Optional*Value messages are
                // combined with the message + operator, and the result is rewrapped in the same
                // kind.
                value is NoomConfigPropertyProto.InitialValue.Value.StringValue && it.value is NoomConfigPropertyProto.InitialValue.Value.StringValue -> NoomConfigPropertyProto.InitialValue.Value.StringValue(
                    (value as NoomConfigPropertyProto.InitialValue.Value.StringValue).value + (it.value as NoomConfigPropertyProto.InitialValue.Value.StringValue).value
                )
                value is NoomConfigPropertyProto.InitialValue.Value.FloatValue && it.value is NoomConfigPropertyProto.InitialValue.Value.FloatValue -> NoomConfigPropertyProto.InitialValue.Value.FloatValue(
                    (value as NoomConfigPropertyProto.InitialValue.Value.FloatValue).value + (it.value as NoomConfigPropertyProto.InitialValue.Value.FloatValue).value
                )
                value is NoomConfigPropertyProto.InitialValue.Value.Int32Value && it.value is NoomConfigPropertyProto.InitialValue.Value.Int32Value -> NoomConfigPropertyProto.InitialValue.Value.Int32Value(
                    (value as NoomConfigPropertyProto.InitialValue.Value.Int32Value).value + (it.value as NoomConfigPropertyProto.InitialValue.Value.Int32Value).value
                )
                // In the else branch, different kinds resolve to plus's value. For example, a
                // StringValue receiver merged with a BoolValue plus yields the BoolValue, and a
                // plus with no value keeps the receiver's StringValue.
                value is NoomConfigPropertyProto.InitialValue.Value.BoolValue && it.value is NoomConfigPropertyProto.InitialValue.Value.BoolValue -> NoomConfigPropertyProto.InitialValue.Value.BoolValue(
                    (value as NoomConfigPropertyProto.InitialValue.Value.BoolValue).value + (it.value as NoomConfigPropertyProto.InitialValue.Value.BoolValue).value
                )
                else -> it.value ?: value
            },
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
@Export
@JsName("orDefaultCreateNoomConfigRequestProto")
public fun CreateNoomConfigRequestProto?.orDefault(): CreateNoomConfigRequestProto =
    this ?: CreateNoomConfigRequestProto.defaultInstance

@Export
@JsName("orDefaultBodyCreateNoomConfigRequestProto")
public fun CreateNoomConfigRequestProto.Body?.orDefault(): CreateNoomConfigRequestProto.Body =
    this ?: CreateNoomConfigRequestProto.Body.defaultInstance

/**
 * Only field 1 is recognised; body stays null when it is absent, which is why Body has its own
 * orDefault.
 */
internal fun CreateNoomConfigRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateNoomConfigRequestProto {
    var body: CreateNoomConfigRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateNoomConfigRequestProto.Body
        }
    }

    return CreateNoomConfigRequestProto(body, unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun CreateNoomConfigRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CreateNoomConfigRequestProto.Body {
    var name: String = ""
    var description: String = ""
    var owner: String = ""
    var properties: ListWithSize.Builder<NoomConfigPropertyProto>? = null
    var contractSubPath: String? = null
    var configSubPath: String? = null
    var mobileAccessible: Boolean? = null
    var accessibleToAnonymousClients: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> description = fieldValue as String
            3 -> owner = fieldValue as String
            4 -> contractSubPath = fieldValue as String
            5 -> configSubPath = fieldValue as String
            6 -> mobileAccessible = fieldValue as Boolean
            7 -> accessibleToAnonymousClients = fieldValue as Boolean
            // The repeated field can reach the lambda several times, each time as a Sequence. The
            // builder is created on the first call, and each later Sequence is appended to it in
            // arrival order.
            8 -> properties = (properties ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<NoomConfigPropertyProto> }
        }
    }

    // fixed turns the builder into the message's list. When field 8 never appeared, the builder is
    // still null and fixed is handed null.
    return CreateNoomConfigRequestProto.Body(name, description, owner, ListWithSize.Builder.fixed(properties), contractSubPath, configSubPath, mobileAccessible, accessibleToAnonymousClients, unknownFields)
}

/**
 * body is combined with + when the receiver has one; otherwise plus's body, possibly null, is
 * used.
 */
internal fun CreateNoomConfigRequestProto.protoMergeImpl(plus: Message?): CreateNoomConfigRequestProto = (plus as? CreateNoomConfigRequestProto)?.let {
    it.copy(body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * name, description and owner come from plus, since the copy starts from it. Properties
 * concatenate with the receiver's first: [a] merged with [b, c] gives [a, b, c]. Each of the four
 * nullable fields keeps the receiver's value only where plus's is null.
 */
internal fun CreateNoomConfigRequestProto.Body.protoMergeImpl(plus: Message?): CreateNoomConfigRequestProto.Body = (plus as? CreateNoomConfigRequestProto.Body)?.let {
    it.copy(properties = properties + it.properties, contractSubPath = it.contractSubPath ?: contractSubPath, configSubPath = it.configSubPath ?: configSubPath, mobileAccessible = it.mobileAccessible ?: mobileAccessible, isAccessibleToAnonymousClients = it.isAccessibleToAnonymousClients ?: isAccessibleToAnonymousClients, unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultAddNoomConfigPropertiesRequestProto")
public fun AddNoomConfigPropertiesRequestProto?.orDefault(): AddNoomConfigPropertiesRequestProto =
    this ?: AddNoomConfigPropertiesRequestProto.defaultInstance

@Export
@JsName("orDefaultBodyAddNoomConfigPropertiesRequestProto")
public fun AddNoomConfigPropertiesRequestProto.Body?.orDefault(): AddNoomConfigPropertiesRequestProto.Body =
    this ?: AddNoomConfigPropertiesRequestProto.Body.defaultInstance

/**
 * name is field 1 and body is field 2; a body absent from the input stays null.
 */
internal fun AddNoomConfigPropertiesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): AddNoomConfigPropertiesRequestProto {
    var name: String = ""
    var body: AddNoomConfigPropertiesRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> body = fieldValue as AddNoomConfigPropertiesRequestProto.Body
        }
    }

    return AddNoomConfigPropertiesRequestProto(name, body, unknownFields)
}

/**
 * name is not listed in the copy, so the merged request carries plus's name, while the bodies are
 * combined.
 */
internal fun AddNoomConfigPropertiesRequestProto.protoMergeImpl(plus: Message?): AddNoomConfigPropertiesRequestProto = (plus as? AddNoomConfigPropertiesRequestProto)?.let {
    it.copy(body = body?.plus(it.body) ?: it.body, unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * Unlike the create body, properties is field 1 here; type and contractId start at their defaults.
 */
@Suppress("UNCHECKED_CAST")
internal fun AddNoomConfigPropertiesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): AddNoomConfigPropertiesRequestProto.Body {
    var properties: ListWithSize.Builder<NoomConfigPropertyProto>? = null
    var type: String = ""
    var contractId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> properties = (properties ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<NoomConfigPropertyProto> }
            2 -> type = fieldValue as String
            3 -> contractId = fieldValue as String
        }
    }

    return AddNoomConfigPropertiesRequestProto.Body(ListWithSize.Builder.fixed(properties), type, contractId, unknownFields)
}

/**
 * type and contractId come from plus; only the property lists are joined, with the receiver's
 * entries first.
 */
internal fun AddNoomConfigPropertiesRequestProto.Body.protoMergeImpl(plus: Message?): AddNoomConfigPropertiesRequestProto.Body = (plus as? AddNoomConfigPropertiesRequestProto.Body)?.let {
    it.copy(
        properties = properties + it.properties,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultNoomConfigHistoryEntryProto")
public fun NoomConfigHistoryEntryProto?.orDefault(): NoomConfigHistoryEntryProto =
    this ?: NoomConfigHistoryEntryProto.defaultInstance

/**
 * objectType starts as the enum entry for wire value 0, the proto3 enum default, so a missing
 * field 5 still yields a non-null ObjectType. The constructor takes objectType before moreInfoUrl
 * even though their field numbers are 5 and 4.
 */
internal fun NoomConfigHistoryEntryProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigHistoryEntryProto {
    var objectId: String = ""
    var changeDateTime: CivilDateTimeProto? = null
    var eventMessage: String = ""
    var moreInfoUrl: String? = null
    var objectType: NoomConfigHistoryEntryProto.ObjectType = NoomConfigHistoryEntryProto.ObjectType.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> objectId = fieldValue as String
            2 -> changeDateTime = fieldValue as CivilDateTimeProto
            3 -> eventMessage = fieldValue as String
            4 -> moreInfoUrl = fieldValue as String
            5 -> objectType = fieldValue as NoomConfigHistoryEntryProto.ObjectType
        }
    }

    return NoomConfigHistoryEntryProto(objectId, changeDateTime, eventMessage, objectType, moreInfoUrl, unknownFields)
}

/**
 * objectId, eventMessage and objectType come from plus. changeDateTime is combined with + when the
 * receiver has one. moreInfoUrl falls back to the receiver's, so a receiver URL merged with a null
 * plus URL is kept.
 */
internal fun NoomConfigHistoryEntryProto.protoMergeImpl(plus: Message?): NoomConfigHistoryEntryProto = (plus as? NoomConfigHistoryEntryProto)?.let {
    it.copy(
        changeDateTime = changeDateTime?.plus(it.changeDateTime) ?: it.changeDateTime,
        moreInfoUrl = it.moreInfoUrl ?: moreInfoUrl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGetNoomConfigHistoryRequestProto")
public fun GetNoomConfigHistoryRequestProto?.orDefault(): GetNoomConfigHistoryRequestProto =
    this ?: GetNoomConfigHistoryRequestProto.defaultInstance

/**
 * objectType and limit are nullable, so an omitted filter or limit is told apart from the enum
 * default or 0, while id uses its default.
 */
internal fun GetNoomConfigHistoryRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetNoomConfigHistoryRequestProto {
    var id: String = ""
    var objectType: NoomConfigHistoryEntryProto.ObjectType? = null
    var limit: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> objectType = fieldValue as NoomConfigHistoryEntryProto.ObjectType
            3 -> limit = fieldValue as Int
        }
    }

    return GetNoomConfigHistoryRequestProto(id, objectType, limit, unknownFields)
}

/**
 * id comes from plus. Receiver limit 50 merged with plus limit null gives 50; merged with plus
 * limit 10, it gives 10.
 */
internal fun GetNoomConfigHistoryRequestProto.protoMergeImpl(plus: Message?): GetNoomConfigHistoryRequestProto = (plus as? GetNoomConfigHistoryRequestProto)?.let {
    it.copy(
        objectType = it.objectType ?: objectType,
        limit = it.limit ?: limit,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGetNoomConfigHistoryResponseProto")
public fun GetNoomConfigHistoryResponseProto?.orDefault(): GetNoomConfigHistoryResponseProto =
    this ?: GetNoomConfigHistoryResponseProto.defaultInstance

/**
 * Every occurrence of field 1 adds entries to one builder, so history arriving in several parts
 * ends up in a single list.
 */
@Suppress("UNCHECKED_CAST")
internal fun GetNoomConfigHistoryResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetNoomConfigHistoryResponseProto {
    var history: ListWithSize.Builder<NoomConfigHistoryEntryProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> history = (history ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<NoomConfigHistoryEntryProto> }
        }
    }

    return GetNoomConfigHistoryResponseProto(ListWithSize.Builder.fixed(history), unknownFields)
}

/**
 * The history lists concatenate, with the receiver's entries before plus's.
 */
internal fun GetNoomConfigHistoryResponseProto.protoMergeImpl(plus: Message?): GetNoomConfigHistoryResponseProto = (plus as? GetNoomConfigHistoryResponseProto)?.let {
    it.copy(
        history = history + it.history,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGetNoomConfigRequestProto")
public fun GetNoomConfigRequestProto?.orDefault(): GetNoomConfigRequestProto =
    this ?: GetNoomConfigRequestProto.defaultInstance

/**
 * Reads only the id from field 1; any other field is kept as unknown.
 */
internal fun GetNoomConfigRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetNoomConfigRequestProto {
    var id: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }

    return GetNoomConfigRequestProto(id, unknownFields)
}

/**
 * id is taken from plus; only unknown fields draw on both sides.
 */
internal fun GetNoomConfigRequestProto.protoMergeImpl(plus: Message?): GetNoomConfigRequestProto = (plus as? GetNoomConfigRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultGetNoomConfigContentRequestProto")
public fun GetNoomConfigContentRequestProto?.orDefault(): GetNoomConfigContentRequestProto =
    this ?: GetNoomConfigContentRequestProto.defaultInstance

/**
 * Same shape as GetNoomConfigRequestProto: an id from field 1 plus unknown fields.
 */
internal fun GetNoomConfigContentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetNoomConfigContentRequestProto {
    var id: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }

    return GetNoomConfigContentRequestProto(id, unknownFields)
}

/**
 * id comes from plus, and the unknown-field maps are joined.
 */
internal fun GetNoomConfigContentRequestProto.protoMergeImpl(plus: Message?): GetNoomConfigContentRequestProto = (plus as? GetNoomConfigContentRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultNoomConfigDetailsProto")
public fun NoomConfigDetailsProto?.orDefault(): NoomConfigDetailsProto =
    this ?: NoomConfigDetailsProto.defaultInstance

@Export
@JsName("orDefaultConfigCreateProcessInfoProtoNoomConfigDetailsProto")
public fun NoomConfigDetailsProto.ConfigCreateProcessInfoProto?.orDefault(): NoomConfigDetailsProto.ConfigCreateProcessInfoProto =
    this ?: NoomConfigDetailsProto.ConfigCreateProcessInfoProto.defaultInstance

/**
 * configStatus and childConfigs are plain Ints that default to 0, while lastModifiedAuthor is
 * nullable. Each nested message stays null when its field is missing, and the constructor
 * arguments follow field order 1 to 7.
 */
internal fun NoomConfigDetailsProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigDetailsProto {
    var config: ConfigFileDeclarationProto? = null
    var configFileCreateDateTime: CivilDateTimeProto? = null
    var configStatus: Int = 0
    var childConfigs: Int = 0
    var configCreateProcessInfo: NoomConfigDetailsProto.ConfigCreateProcessInfoProto? = null
    var lastModifiedTimestamp: Timestamp? = null
    var lastModifiedAuthor: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> config = fieldValue as ConfigFileDeclarationProto
            2 -> configFileCreateDateTime = fieldValue as CivilDateTimeProto
            3 -> configStatus = fieldValue as Int
            4 -> childConfigs = fieldValue as Int
            5 -> configCreateProcessInfo = fieldValue as NoomConfigDetailsProto.ConfigCreateProcessInfoProto
            6 -> lastModifiedTimestamp = fieldValue as Timestamp
            7 -> lastModifiedAuthor = fieldValue as String
        }
    }

    return NoomConfigDetailsProto(config, configFileCreateDateTime, configStatus, childConfigs, configCreateProcessInfo, lastModifiedTimestamp, lastModifiedAuthor, unknownFields)
}

/**
 * Three CivilDateTimeProto values, each null until its field is read.
 */
internal fun NoomConfigDetailsProto.ConfigCreateProcessInfoProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigDetailsProto.ConfigCreateProcessInfoProto {
    var createProcessStartDateTime: CivilDateTimeProto? = null
    var contractReadyDateTime: CivilDateTimeProto? = null
    var configFileReadyDateTime: CivilDateTimeProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> createProcessStartDateTime = fieldValue as CivilDateTimeProto
            2 -> contractReadyDateTime = fieldValue as CivilDateTimeProto
            3 -> configFileReadyDateTime = fieldValue as CivilDateTimeProto
        }
    }

    return NoomConfigDetailsProto.ConfigCreateProcessInfoProto(createProcessStartDateTime, contractReadyDateTime, configFileReadyDateTime, unknownFields)
}

/**
 * configStatus and childConfigs come from plus because they are not listed. Each of the four
 * nested messages is combined with + when the receiver holds it; otherwise plus's is taken.
 * lastModifiedAuthor keeps the receiver's only when plus's is null.
 */
internal fun NoomConfigDetailsProto.protoMergeImpl(plus: Message?): NoomConfigDetailsProto = (plus as? NoomConfigDetailsProto)?.let {
    it.copy(
        config = config?.plus(it.config) ?: it.config,
        configFileCreateDateTime = configFileCreateDateTime?.plus(it.configFileCreateDateTime) ?: it.configFileCreateDateTime,
        configCreateProcessInfo = configCreateProcessInfo?.plus(it.configCreateProcessInfo) ?: it.configCreateProcessInfo,
        lastModifiedTimestamp = lastModifiedTimestamp?.plus(it.lastModifiedTimestamp) ?: it.lastModifiedTimestamp,
        lastModifiedAuthor = it.lastModifiedAuthor ?: lastModifiedAuthor,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Each date-time is combined with + when the receiver holds one. If the receiver has no
 * contractReadyDateTime, plus's is taken as is, so a receiver lacking it merged with a plus that
 * has it ends up with plus's.
 */
internal fun NoomConfigDetailsProto.ConfigCreateProcessInfoProto.protoMergeImpl(plus: Message?): NoomConfigDetailsProto.ConfigCreateProcessInfoProto = (plus as? NoomConfigDetailsProto.ConfigCreateProcessInfoProto)?.let {
    it.copy(
        createProcessStartDateTime = createProcessStartDateTime?.plus(it.createProcessStartDateTime) ?: it.createProcessStartDateTime,
        contractReadyDateTime = contractReadyDateTime?.plus(it.contractReadyDateTime) ?: it.contractReadyDateTime,
        configFileReadyDateTime = configFileReadyDateTime?.plus(it.configFileReadyDateTime) ?: it.configFileReadyDateTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGetNoomConfigContentResponseProto")
public fun GetNoomConfigContentResponseProto?.orDefault(): GetNoomConfigContentResponseProto =
    this ?: GetNoomConfigContentResponseProto.defaultInstance

/**
 * config is the only recognised field and stays null when absent.
 */
internal fun GetNoomConfigContentResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetNoomConfigContentResponseProto {
    var config: NoomConfigProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> config = fieldValue as NoomConfigProto
        }
    }

    return GetNoomConfigContentResponseProto(config, unknownFields)
}

/**
 * config is combined with + when the receiver has one; otherwise plus's config, possibly null, is
 * used.
 */
internal fun GetNoomConfigContentResponseProto.protoMergeImpl(plus: Message?): GetNoomConfigContentResponseProto = (plus as? GetNoomConfigContentResponseProto)?.let {
    it.copy(
        config = config?.plus(it.config) ?: it.config,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultNoomConfigSearchResultProto")
public fun NoomConfigSearchResultProto?.orDefault(): NoomConfigSearchResultProto =
    this ?: NoomConfigSearchResultProto.defaultInstance

@Export
@JsName("orDefaultPropertySearchMatchProtoNoomConfigSearchResultProto")
public fun NoomConfigSearchResultProto.PropertySearchMatchProto?.orDefault(): NoomConfigSearchResultProto.PropertySearchMatchProto =
    this ?: NoomConfigSearchResultProto.PropertySearchMatchProto.defaultInstance

/**
 * configDetails is field 1; propertyMatches (field 2) gathers every occurrence into one builder.
 */
@Suppress("UNCHECKED_CAST")
internal fun NoomConfigSearchResultProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigSearchResultProto {
    var configDetails: NoomConfigDetailsProto? = null
    var propertyMatches: ListWithSize.Builder<NoomConfigSearchResultProto.PropertySearchMatchProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> configDetails = fieldValue as NoomConfigDetailsProto
            2 -> propertyMatches = (propertyMatches ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<NoomConfigSearchResultProto.PropertySearchMatchProto> }
        }
    }

    return NoomConfigSearchResultProto(configDetails, ListWithSize.Builder.fixed(propertyMatches), unknownFields)
}

/**
 * key and type are each left at their default when missing.
 */
internal fun NoomConfigSearchResultProto.PropertySearchMatchProto.Companion.decodeWithImpl(u: MessageDecoder): NoomConfigSearchResultProto.PropertySearchMatchProto {
    var key: String = ""
    var type: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> type = fieldValue as String
        }
    }

    return NoomConfigSearchResultProto.PropertySearchMatchProto(key, type, unknownFields)
}

/**
 * configDetails is combined when the receiver has one; the match lists concatenate, with the
 * receiver's first.
 */
internal fun NoomConfigSearchResultProto.protoMergeImpl(plus: Message?): NoomConfigSearchResultProto = (plus as? NoomConfigSearchResultProto)?.let {
    it.copy(
        configDetails = configDetails?.plus(it.configDetails) ?: it.configDetails,
        propertyMatches = propertyMatches + it.propertyMatches,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * key and type come from plus; the merge only joins unknown fields.
 */
internal fun NoomConfigSearchResultProto.PropertySearchMatchProto.protoMergeImpl(plus: Message?): NoomConfigSearchResultProto.PropertySearchMatchProto = (plus as? NoomConfigSearchResultProto.PropertySearchMatchProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultSearchConfigsRequestProto")
public fun SearchConfigsRequestProto?.orDefault(): SearchConfigsRequestProto =
    this ?: SearchConfigsRequestProto.defaultInstance

/**
 * Every field is nullable, so an unset term, scope, limit, page token or skip reaches the caller
 * as null rather than a default.
 */
internal fun SearchConfigsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SearchConfigsRequestProto {
    var searchTerm: String? = null
    var searchScope: SearchConfigsRequestProto.SearchScope? = null
    var limit: Int? = null
    var pageToken: String? = null
    var skip: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> searchTerm = fieldValue as String
            2 -> searchScope = fieldValue as SearchConfigsRequestProto.SearchScope
            3 -> limit = fieldValue as Int
            4 -> pageToken = fieldValue as String
            5 -> skip = fieldValue as Int
        }
    }

    return SearchConfigsRequestProto(searchTerm, searchScope, limit, pageToken, skip, unknownFields)
}

/**
 * Field by field, plus's value wins where set. Receiver limit 20 and skip 5, merged with plus
 * limit null and skip 10, gives limit 20 and skip 10.
 */
internal fun SearchConfigsRequestProto.protoMergeImpl(plus: Message?): SearchConfigsRequestProto = (plus as? SearchConfigsRequestProto)?.let {
    it.copy(
        searchTerm = it.searchTerm ?: searchTerm,
        searchScope = it.searchScope ?: searchScope,
        limit = it.limit ?: limit,
        pageToken = it.pageToken ?: pageToken,
        skip = it.skip ?: skip,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultSearchNoomConfigsResponseProto")
public fun SearchNoomConfigsResponseProto?.orDefault(): SearchNoomConfigsResponseProto =
    this ?: SearchNoomConfigsResponseProto.defaultInstance

/**
 * nextPageToken is non-nullable and starts at its default, unlike totalSize, which stays null when
 * field 3 is absent.
 */
@Suppress("UNCHECKED_CAST")
internal fun SearchNoomConfigsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SearchNoomConfigsResponseProto {
    var results: ListWithSize.Builder<NoomConfigSearchResultProto>? = null
    var nextPageToken: String = ""
    var totalSize: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> results = (results ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<NoomConfigSearchResultProto> }
            2 -> nextPageToken = fieldValue as String
            3 -> totalSize = fieldValue as Int
        }
    }

    return SearchNoomConfigsResponseProto(ListWithSize.Builder.fixed(results), nextPageToken, totalSize, unknownFields)
}

/**
 * results concatenate with the receiver's first, and nextPageToken comes from plus. totalSize
 * keeps the receiver's value when plus has none, so 40 merged with null gives 40.
 */
internal fun SearchNoomConfigsResponseProto.protoMergeImpl(plus: Message?): SearchNoomConfigsResponseProto = (plus as? SearchNoomConfigsResponseProto)?.let {
    it.copy(
        results = results + it.results,
        totalSize = it.totalSize ?: totalSize,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
