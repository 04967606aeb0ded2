/*
 * Decodes and merges the protobuf-style messages ResourceProto, its Nested and map-entry types,
 * their patch wrappers, and the Empty and Partial variants, using pbandk's decoder and message
 * interfaces. Each type gets three helpers. A decodeWithImpl fills locals with defaults, lets
 * MessageDecoder.readMessage feed it field numbers and values, and then builds the message. A
 * protoMergeImpl combines two messages of the same type, and an exported orDefault turns null into
 * the type's defaultInstance. Merging goes through plus() for message-typed fields, so merging
 * patch wrappers reaches the resource messages and their nested ones. The Partial decoders read a
 * subset of the field numbers that the full decoders use for the same names.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.MessageMap

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal fun ResourceProto.Companion.decodeWithImpl(decoder: MessageDecoder): ResourceProto {
    // Each local starts at the value the message gets when its field never appears: 0, the empty
    // string, enum value 0, null for optional fields, and a null builder for repeated and map
    // fields. readMessage calls the lambda once per field it reads, and its result is stored as
    // unknownFields. Field numbers not listed in the when leave every local unchanged.
    var unnamedInt: Int = 0
    var optionalInt: Int? = null
    var unnamedString: String = ""
    var optionalString: String? = null
    var repeatedInt: ListWithSize.Builder<Int>? = null
    var repeatedString: ListWithSize.Builder<String>? = null
    // An absent field 7 yields whatever MyEnum.fromValue(0) gives, not null; only optionalEnum
    // (field 8) can stay null to mark absence.
    var unnamedEnum: ResourceProto.MyEnum = ResourceProto.MyEnum.fromValue(0)
    var optionalEnum: ResourceProto.MyEnum? = null
    var nested: ResourceProto.Nested? = null
    var repeatedNested: ListWithSize.Builder<ResourceProto.Nested>? = null
    var mapIntNested: MessageMap.Builder<Int, ResourceProto.Nested>? = null
    var mapStringNested: MessageMap.Builder<String, ResourceProto.Nested>? = null
    var mapIntInt: MessageMap.Builder<Int, Int>? = null
    var mapIntEnum: MessageMap.Builder<Int, ResourceProto.MyEnum>? = null
    // Fields 14 and 15 both write this one variable, so the later of the two in the input wins; an
    // int at 14 followed by a string at 15 decodes as StringOneof.
    var myoneof: ResourceProto.Myoneof<*>? = null
    // Scalar and single-message fields are plain assignments, so when a number appears twice this
    // lambda keeps the last value it was handed.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> unnamedInt = _fieldValue as Int
            2 -> optionalInt = _fieldValue as Int
            3 -> unnamedString = _fieldValue as String
            4 -> optionalString = _fieldValue as String
            // The builder is created the first time the field is seen and stored back, so later
            // occurrences of field 5 append rather than restart; values [1, 2] then [3] give [1,
            // 2, 3].
            5 -> {
                var list = repeatedInt ?: ListWithSize.Builder()
                list.addAll(_fieldValue as Sequence<Int>)
                repeatedInt = list
            }
            6 -> {
                var list = repeatedString ?: ListWithSize.Builder()
                list.addAll(_fieldValue as Sequence<String>)
                repeatedString = list
            }
            7 -> unnamedEnum = _fieldValue as ResourceProto.MyEnum
            8 -> optionalEnum = _fieldValue as ResourceProto.MyEnum
            9 -> nested = _fieldValue as ResourceProto.Nested
            10 -> {
                var list = repeatedNested ?: ListWithSize.Builder()
                list.addAll(_fieldValue as Sequence<ResourceProto.Nested>)
                repeatedNested = list
            }
            // Map fields grow the same way: each delivery adds its entries to one builder that
            // persists for the whole read.
            11 -> {
                var map = mapIntNested ?: MessageMap.Builder()
                map.entries.addAll(_fieldValue as Sequence<Map.Entry<Int, ResourceProto.Nested>>)
                mapIntNested = map
            }
            12 -> {
                var map = mapStringNested ?: MessageMap.Builder()
                map.entries.addAll(_fieldValue as Sequence<Map.Entry<String, ResourceProto.Nested>>)
                mapStringNested = map
            }
            13 -> {
                var map = mapIntInt ?: MessageMap.Builder()
                map.entries.addAll(_fieldValue as Sequence<Map.Entry<Int, Int>>)
                mapIntInt = map
            }
            14 -> myoneof = ResourceProto.Myoneof.IntOneof(_fieldValue as Int)
            15 -> myoneof = ResourceProto.Myoneof.StringOneof(_fieldValue as String)
            16 -> {
                var map = mapIntEnum ?: MessageMap.Builder()
                map.entries.addAll(_fieldValue as Sequence<Map.Entry<Int, ResourceProto.MyEnum>>)
                mapIntEnum = map
            }
        }
    }
    // Arguments are positional and follow the constructor's order, not field numbers: plain fields
    // first, then the optional ones, with the oneof and unknownFields last. Adding a field
    // therefore means editing both the locals and this call. fixed turns each builder, which is
    // null when its field never appeared, into the value passed to the constructor.
    return ResourceProto(unnamedInt, unnamedString, ListWithSize.Builder.fixed(repeatedInt), ListWithSize.Builder.fixed(repeatedString), unnamedEnum, nested,
        ListWithSize.Builder.fixed(repeatedNested), MessageMap.Builder.fixed(mapIntNested), MessageMap.Builder.fixed(mapStringNested),
        MessageMap.Builder.fixed(mapIntInt), MessageMap.Builder.fixed(mapIntEnum), optionalInt, optionalString, optionalEnum, myoneof, unknownFields)
}

/**
 * Exported to JavaScript under the given name; it lets callers read fields from a possibly missing
 * message without null checks, since null becomes the shared defaultInstance.
 */
@Suppress("DEPRECATION")
@Export @JsName("resourceProtoOrDefault")
fun ResourceProto?.orDefault(): ResourceProto = this ?: ResourceProto.defaultInstance

/**
 * A plus that is null or of another message type leaves the receiver returned unchanged. Otherwise
 * the copy starts from plus, so every field not named in copy (unnamedInt, unnamedString,
 * unnamedEnum) takes plus's value, even a default one: a receiver unnamedInt of 3 merged with a
 * plus unnamedInt of 0 gives 0.
 */
@Suppress("NAME_SHADOWING")
internal fun ResourceProto.protoMergeImpl(plus: pbandk.Message?): ResourceProto = (plus as? ResourceProto)?.let {
    // Repeated fields concatenate with the receiver first: [1, 2] merged with [3] is [1, 2, 3].
    // nested is combined through plus() when the receiver has one; otherwise plus's is taken.
    // Optional fields and the oneof take plus's value only when it is set: optionalInt 5 merged
    // with null stays 5, and merged with 7 becomes 7. Maps and unknownFields are joined with +,
    // receiver first.
    it.copy(repeatedInt = repeatedInt + plus.repeatedInt, repeatedString = repeatedString + plus.repeatedString,
        nested = nested?.plus(plus.nested) ?: plus.nested, repeatedNested = repeatedNested + plus.repeatedNested,
        mapIntNested = mapIntNested + plus.mapIntNested, mapStringNested = mapStringNested + plus.mapStringNested, mapIntInt = mapIntInt + plus.mapIntInt,
        mapIntEnum = mapIntEnum + plus.mapIntEnum, optionalInt = plus.optionalInt ?: optionalInt, optionalString = plus.optionalString ?: optionalString,
        optionalEnum = plus.optionalEnum ?: optionalEnum, myoneof = plus.myoneof ?: myoneof, unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Same null-to-defaultInstance rule as for ResourceProto, applied to the nested message.
 */
@Suppress("DEPRECATION")
@Export @JsName("orDefaultNested")
fun ResourceProto.Nested?.orDefault(): ResourceProto.Nested = this ?: ResourceProto.Nested.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ResourceProto.Nested.protoMergeImpl(plus: pbandk.Message?): ResourceProto.Nested = (plus as? ResourceProto.Nested)?.let {
    // Mirrors the outer merge on a smaller field set: lists concatenate, optional values come from
    // plus when set, and unnamedInt and unnamedString come from plus through copy.
    it.copy(repeatedInt = repeatedInt + plus.repeatedInt, repeatedString = repeatedString + plus.repeatedString,
        optionalInt = plus.optionalInt ?: optionalInt, optionalString = plus.optionalString ?: optionalString, unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Reads field numbers 1 to 6, the same numbers the outer decoder uses for the same six names, with
 * the same defaults and list accumulation.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResourceProto.Nested.Companion.decodeWithImpl(decoder: MessageDecoder): ResourceProto.Nested {
    var unnamedInt: Int = 0
    var optionalInt: Int? = null
    var unnamedString: String = ""
    var optionalString: String? = null
    var repeatedInt: ListWithSize.Builder<Int>? = null
    var repeatedString: ListWithSize.Builder<String>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> unnamedInt = _fieldValue as Int
            2 -> optionalInt = _fieldValue as Int
            3 -> unnamedString = _fieldValue as String
            4 -> optionalString = _fieldValue as String
            5 -> {
                var list = repeatedInt ?: ListWithSize.Builder()
                list.addAll(_fieldValue as Sequence<Int>)
                repeatedInt = list
            }
            6 -> {
                var list = repeatedString ?: ListWithSize.Builder()
                list.addAll(_fieldValue as Sequence<String>)
                repeatedString = list
            }
        }
    }
    // The positional order again differs from field numbers, with the optional fields placed after
    // the repeated lists.
    return ResourceProto.Nested(unnamedInt, unnamedString, ListWithSize.Builder.fixed(repeatedInt), ListWithSize.Builder.fixed(repeatedString),
        optionalInt, optionalString, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultMapIntNestedEntry")
fun ResourceProto.MapIntNestedEntry?.orDefault(): ResourceProto.MapIntNestedEntry = this ?: ResourceProto.MapIntNestedEntry.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ResourceProto.MapIntNestedEntry.protoMergeImpl(plus: pbandk.Message?): ResourceProto.MapIntNestedEntry = (plus as? ResourceProto.MapIntNestedEntry)?.let {
    // The key comes from plus through copy. The value is combined through plus() when the receiver
    // has one; otherwise plus's value is kept, null or not.
    it.copy(value = value?.plus(plus.value) ?: plus.value, unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Field 1 is the key and field 2 the value; a missing value stays null rather than becoming a
 * default Nested.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResourceProto.MapIntNestedEntry.Companion.decodeWithImpl(decoder: MessageDecoder): ResourceProto.MapIntNestedEntry {
    var key: Int = 0
    var value: ResourceProto.Nested? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as ResourceProto.Nested
        }
    }
    return ResourceProto.MapIntNestedEntry(key, value, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultMapStringNestedEntry")
fun ResourceProto.MapStringNestedEntry?.orDefault(): ResourceProto.MapStringNestedEntry = this ?: ResourceProto.MapStringNestedEntry.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ResourceProto.MapStringNestedEntry.protoMergeImpl(plus: pbandk.Message?): ResourceProto.MapStringNestedEntry = (plus as? ResourceProto.MapStringNestedEntry)?.let {
    // Same rule as the int-keyed entry: the key comes from plus, and the value is combined through
    // plus() or taken from plus when the receiver has none.
    it.copy(value = value?.plus(plus.value) ?: plus.value, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ResourceProto.MapStringNestedEntry.Companion.decodeWithImpl(decoder: MessageDecoder): ResourceProto.MapStringNestedEntry {
    // The key defaults to the empty string when field 1 is absent.
    var key: String = ""
    var value: ResourceProto.Nested? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as ResourceProto.Nested
        }
    }
    return ResourceProto.MapStringNestedEntry(key, value, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultMapIntIntEntry")
fun ResourceProto.MapIntIntEntry?.orDefault(): ResourceProto.MapIntIntEntry = this ?: ResourceProto.MapIntIntEntry.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ResourceProto.MapIntIntEntry.protoMergeImpl(plus: pbandk.Message?): ResourceProto.MapIntIntEntry = (plus as? ResourceProto.MapIntIntEntry)?.let {
    // Key and value are plain Ints, so both come from plus as copy's starting point; only
    // unknownFields are combined.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * A missing key or value decodes as 0.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResourceProto.MapIntIntEntry.Companion.decodeWithImpl(decoder: MessageDecoder): ResourceProto.MapIntIntEntry {
    var key: Int = 0
    var value: Int = 0
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as Int
        }
    }
    return ResourceProto.MapIntIntEntry(key, value, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultMapIntEnumEntry")
fun ResourceProto.MapIntEnumEntry?.orDefault(): ResourceProto.MapIntEnumEntry = this ?: ResourceProto.MapIntEnumEntry.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ResourceProto.MapIntEnumEntry.protoMergeImpl(plus: pbandk.Message?): ResourceProto.MapIntEnumEntry = (plus as? ResourceProto.MapIntEnumEntry)?.let {
    // As with the int-to-int entry, the key and enum value come from plus, and only unknownFields
    // are joined.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ResourceProto.MapIntEnumEntry.Companion.decodeWithImpl(decoder: MessageDecoder): ResourceProto.MapIntEnumEntry {
    var key: Int = 0
    // A missing value becomes MyEnum.fromValue(0), the same default the outer decoder gives
    // unnamedEnum.
    var value: ResourceProto.MyEnum = ResourceProto.MyEnum.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as ResourceProto.MyEnum
        }
    }
    return ResourceProto.MapIntEnumEntry(key, value, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultResourcePatchProto")
fun ResourcePatchProto?.orDefault(): ResourcePatchProto = this ?: ResourcePatchProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun ResourcePatchProto.protoMergeImpl(plus: pbandk.Message?): ResourcePatchProto = (plus as? ResourcePatchProto)?.let {
    // patch is combined through plus() when the receiver has one; otherwise plus's patch is kept.
    // name comes from plus through copy, even when it is the empty string.
    it.copy(patch = patch?.plus(plus.patch) ?: plus.patch, unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Field 1 holds the patch message and field 2 its name; with no field 1 present, patch stays null.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResourcePatchProto.Companion.decodeWithImpl(decoder: MessageDecoder): ResourcePatchProto {
    var patch: ResourceProto? = null
    var name: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> patch = _fieldValue as ResourceProto
            2 -> name = _fieldValue as String
        }
    }
    return ResourcePatchProto(patch, name, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultEmptyResourceProto")
fun EmptyResourceProto?.orDefault(): EmptyResourceProto = this ?: EmptyResourceProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun EmptyResourceProto.protoMergeImpl(plus: pbandk.Message?): EmptyResourceProto = (plus as? EmptyResourceProto)?.let {
    // No fields are declared here, so merging only joins unknownFields.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun EmptyResourceProto.Companion.decodeWithImpl(decoder: MessageDecoder): EmptyResourceProto {
    // The lambda ignores every field, so the result carries nothing but what readMessage returns.
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return EmptyResourceProto(unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultEmptyResourcePatchProto")
fun EmptyResourcePatchProto?.orDefault(): EmptyResourcePatchProto = this ?: EmptyResourcePatchProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun EmptyResourcePatchProto.protoMergeImpl(plus: pbandk.Message?): EmptyResourcePatchProto = (plus as? EmptyResourcePatchProto)?.let {
    // Same shape as the ResourcePatchProto merge: patch is combined through plus() or taken from
    // plus, and name comes from plus.
    it.copy(patch = patch?.plus(plus.patch) ?: plus.patch, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun EmptyResourcePatchProto.Companion.decodeWithImpl(decoder: MessageDecoder): EmptyResourcePatchProto {
    // Uses the same two field numbers as ResourcePatchProto, but field 1 is read as an
    // EmptyResourceProto.
    var patch: EmptyResourceProto? = null
    var name: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> patch = _fieldValue as EmptyResourceProto
            2 -> name = _fieldValue as String
        }
    }
    return EmptyResourcePatchProto(patch, name, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultPartialResourceProto")
fun PartialResourceProto?.orDefault(): PartialResourceProto = this ?: PartialResourceProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun PartialResourceProto.protoMergeImpl(plus: pbandk.Message?): PartialResourceProto = (plus as? PartialResourceProto)?.let {
    // Only the fields this type declares are merged: nested through plus(), repeatedNested by
    // concatenation, the two maps with +, and optionalEnum from plus when set. unnamedEnum comes
    // from plus through copy.
    it.copy(nested = nested?.plus(plus.nested) ?: plus.nested, repeatedNested = repeatedNested + plus.repeatedNested,
        mapIntNested = mapIntNested + plus.mapIntNested, mapIntEnum = mapIntEnum + plus.mapIntEnum, optionalEnum = plus.optionalEnum ?: optionalEnum,
        unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun PartialResourceProto.Companion.decodeWithImpl(decoder: MessageDecoder): PartialResourceProto {
    // Reads only field numbers 7, 8, 9, 10, 11 and 16, the numbers ResourceProto's decoder uses
    // for the same names; any other number falls through the when with no effect.
    var unnamedEnum: PartialResourceProto.MyEnum = PartialResourceProto.MyEnum.fromValue(0)
    var nested: PartialResourceProto.Nested? = null
    var repeatedNested: ListWithSize.Builder<PartialResourceProto.Nested>? = null
    var mapIntNested: MessageMap.Builder<Int, PartialResourceProto.Nested>? = null
    var mapIntEnum: MessageMap.Builder<Int, PartialResourceProto.MyEnum>? = null
    var optionalEnum: PartialResourceProto.MyEnum? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            7 -> unnamedEnum = _fieldValue as PartialResourceProto.MyEnum
            8 -> optionalEnum = _fieldValue as PartialResourceProto.MyEnum
            9 -> nested = _fieldValue as PartialResourceProto.Nested
            10 -> {
                var list = repeatedNested ?: ListWithSize.Builder()
                list.addAll(_fieldValue as Sequence<PartialResourceProto.Nested>)
                repeatedNested = list
            }
            11 -> {
                var map = mapIntNested ?: MessageMap.Builder()
                map.entries.addAll(_fieldValue as Sequence<Map.Entry<Int, PartialResourceProto.Nested>>)
                mapIntNested = map
            }
            16 -> {
                var map = mapIntEnum ?: MessageMap.Builder()
                map.entries.addAll(_fieldValue as Sequence<Map.Entry<Int, PartialResourceProto.MyEnum>>)
                mapIntEnum = map
            }
        }
    }
    // The constructor order is unnamedEnum, nested, the list and the two maps, then optionalEnum
    // and unknownFields.
    return PartialResourceProto(unnamedEnum, nested, ListWithSize.Builder.fixed(repeatedNested), MessageMap.Builder.fixed(mapIntNested),
        MessageMap.Builder.fixed(mapIntEnum), optionalEnum, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultPartialResourceProtoNested")
fun PartialResourceProto.Nested?.orDefault(): PartialResourceProto.Nested = this ?: PartialResourceProto.Nested.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun PartialResourceProto.Nested.protoMergeImpl(plus: pbandk.Message?): PartialResourceProto.Nested = (plus as? PartialResourceProto.Nested)?.let {
    // Only repeatedString and optionalInt are merged explicitly; unnamedString comes from plus
    // through copy.
    it.copy(repeatedString = repeatedString + plus.repeatedString, optionalInt = plus.optionalInt ?: optionalInt,
        unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun PartialResourceProto.Nested.Companion.decodeWithImpl(decoder: MessageDecoder): PartialResourceProto.Nested {
    // Handles fields 2, 3 and 6, the numbers ResourceProto.Nested's decoder uses for optionalInt,
    // unnamedString and repeatedString.
    var unnamedString: String = ""
    var repeatedString: ListWithSize.Builder<String>? = null
    var optionalInt: Int? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            2 -> optionalInt = _fieldValue as Int
            3 -> unnamedString = _fieldValue as String
            6 -> {
                var list = repeatedString ?: ListWithSize.Builder()
                list.addAll(_fieldValue as Sequence<String>)
                repeatedString = list
            }
        }
    }
    return PartialResourceProto.Nested(unnamedString, ListWithSize.Builder.fixed(repeatedString), optionalInt, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultPartialResourceProtoMapIntNestedEntry")
fun PartialResourceProto.MapIntNestedEntry?.orDefault(): PartialResourceProto.MapIntNestedEntry = this ?: PartialResourceProto.MapIntNestedEntry.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun PartialResourceProto.MapIntNestedEntry.protoMergeImpl(plus: pbandk.Message?): PartialResourceProto.MapIntNestedEntry = (plus as? PartialResourceProto.MapIntNestedEntry)?.let {
    // Same value rule as ResourceProto.MapIntNestedEntry, here with PartialResourceProto.Nested
    // values.
    it.copy(value = value?.plus(plus.value) ?: plus.value, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun PartialResourceProto.MapIntNestedEntry.Companion.decodeWithImpl(decoder: MessageDecoder): PartialResourceProto.MapIntNestedEntry {
    var key: Int = 0
    // A missing value field leaves value null.
    var value: PartialResourceProto.Nested? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as PartialResourceProto.Nested
        }
    }
    return PartialResourceProto.MapIntNestedEntry(key, value, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultPartialResourceProtoMapIntEnumEntry")
fun PartialResourceProto.MapIntEnumEntry?.orDefault(): PartialResourceProto.MapIntEnumEntry = this ?: PartialResourceProto.MapIntEnumEntry.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun PartialResourceProto.MapIntEnumEntry.protoMergeImpl(plus: pbandk.Message?): PartialResourceProto.MapIntEnumEntry = (plus as? PartialResourceProto.MapIntEnumEntry)?.let {
    // The key and enum value come from plus; only unknownFields are joined.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun PartialResourceProto.MapIntEnumEntry.Companion.decodeWithImpl(decoder: MessageDecoder): PartialResourceProto.MapIntEnumEntry {
    var key: Int = 0
    // The default is value 0 of PartialResourceProto.MyEnum, a separate enum type from
    // ResourceProto.MyEnum.
    var value: PartialResourceProto.MyEnum = PartialResourceProto.MyEnum.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as Int
            2 -> value = _fieldValue as PartialResourceProto.MyEnum
        }
    }
    return PartialResourceProto.MapIntEnumEntry(key, value, unknownFields)
}

@Suppress("DEPRECATION")
@Export @JsName("orDefaultPartialResourcePatchProto")
fun PartialResourcePatchProto?.orDefault(): PartialResourcePatchProto = this ?: PartialResourcePatchProto.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun PartialResourcePatchProto.protoMergeImpl(plus: pbandk.Message?): PartialResourcePatchProto = (plus as? PartialResourcePatchProto)?.let {
    // patch is combined through plus() or taken from plus, and name comes from plus through copy.
    it.copy(patch = patch?.plus(plus.patch) ?: plus.patch, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun PartialResourcePatchProto.Companion.decodeWithImpl(decoder: MessageDecoder): PartialResourcePatchProto {
    // Field 1 is read as a PartialResourceProto and field 2 as the name, which stays empty when
    // absent.
    var patch: PartialResourceProto? = null
    var name: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> patch = _fieldValue as PartialResourceProto
            2 -> name = _fieldValue as String
        }
    }
    return PartialResourcePatchProto(patch, name, unknownFields)
}
