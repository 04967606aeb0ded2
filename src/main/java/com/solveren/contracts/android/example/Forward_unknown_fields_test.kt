/*
 * Decodes, merges and null-defaults a family of pbandk message types. The families are two data
 * messages, parents that hold those data messages singly, repeated and keyed by string,
 * enum-bearing messages, an ObjectA/ObjectB pair and a message with no named fields. Each
 * decodeWithImpl passes MessageDecoder.readMessage a callback that routes each field number into a
 * local. Repeated and map values go into lazily created builders. The immutable message is then
 * built positionally, with readMessage's result attached as unknownFields. Each protoMergeImpl
 * combines two instances of the same type, and each orDefault replaces null with the type's
 * default instance. Paired types share some field numbers but name different ones, so a number one
 * decoder has no branch for is left to unknownFields.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

/**
 * Reads a DataV1Proto from the decoder. readMessage calls the lambda once for each field it
 * decodes, and each branch stores into the local for that number. After reading, the locals are
 * passed positionally to the constructor. A field absent from the input leaves its local null.
 */
internal fun DataV1Proto.Companion.decodeWithImpl(u: MessageDecoder): DataV1Proto {
    // Singular scalars are plain assignments, so a later occurrence of the same field number
    // overwrites an earlier one and the last value read wins.
    var _number: Int? = null
    var _name: String? = null
    // Repeated builders stay null until their field first appears, so an input with no field 3
    // never allocates one.
    var _repeatedNumber: ListWithSize.Builder<Int>? = null
    var _repeatedName: ListWithSize.Builder<String>? = null
    var _timestamp: Timestamp? = null
    var _duration: Duration? = null
    var _repeatedTimestamp: ListWithSize.Builder<Timestamp>? = null
    var _repeatedDuration: ListWithSize.Builder<Duration>? = null
    // Field numbers without a branch fall through the when untouched. The map readMessage returns
    // becomes the message's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The value arrives untyped. The cast throws ClassCastException if the decoder hands
            // back a different type for this number.
            1 -> _number = value as Int?
            2 -> _name = value as String?
            3 -> (_repeatedNumber ?: ListWithSize.Builder<Int>()).also { _repeatedNumber = it }.apply {
                // The element type of a Sequence cannot be checked at runtime, so the cast is
                // unchecked and the warnings are suppressed.
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Int>
            }
            4 -> (_repeatedName ?: ListWithSize.Builder<String>()).also { _repeatedName = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<String>
            }
            // Timestamp and Duration are cast to nullable like the scalars, so an absent field
            // leaves null rather than an empty instance.
            5 -> _timestamp = value as Timestamp?
            6 -> _duration = value as Duration?
            7 -> (_repeatedTimestamp ?: ListWithSize.Builder<Timestamp>()).also { _repeatedTimestamp = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Timestamp>
            }
            8 -> (_repeatedDuration ?: ListWithSize.Builder<Duration>()).also { _repeatedDuration = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Duration>
            }
        }
    }
    // Arguments are positional: repeated and message fields first, then number and name, then
    // unknownFields, matching this constructor's parameter order. fixed is called even on a
    // builder that is still null, so fields never seen still reach the constructor through it.
    return DataV1Proto(
        ListWithSize.Builder.fixed(_repeatedNumber),
        ListWithSize.Builder.fixed(_repeatedName),
        _timestamp,
        _duration,
        ListWithSize.Builder.fixed(_repeatedTimestamp),
        ListWithSize.Builder.fixed(_repeatedDuration),
        _number,
        _name,
        unknownFields
    )
}

/**
 * Returns the receiver, or the type's default instance when it is null. JsName gives each overload
 * its own JavaScript name, since every orDefault here shares one Kotlin name.
 */
@Export
@JsName("orDefaultDataV1Proto")
fun DataV1Proto?.orDefault(): DataV1Proto = this ?: DataV1Proto.defaultInstance

// Repeated fields and maps are concatenated, messages are merged and set scalars of the other message win.
internal fun DataV1Proto.protoMergeImpl(plus: Message?): DataV1Proto = (plus as? DataV1Proto)?.let {
    // The copy starts from the argument, so any property not listed is taken from it. If
    // this.number = 1 and plus.number = null, the result keeps 1; if plus.number = 5, it becomes
    // 5. timestamp merges through plus when the receiver has one, otherwise uses the argument's,
    // and stays null if neither has one. A null or non-DataV1Proto argument returns the receiver
    // unchanged.
    it.copy(
        repeatedNumber = repeatedNumber + plus.repeatedNumber,
        repeatedName = repeatedName + plus.repeatedName,
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        duration = duration?.plus(plus.duration) ?: plus.duration,
        repeatedTimestamp = repeatedTimestamp + plus.repeatedTimestamp,
        repeatedDuration = repeatedDuration + plus.repeatedDuration,
        number = plus.number ?: number,
        name = plus.name ?: name,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads a DataV2Proto. Numbers 1 through 8 use the same types and handling as DataV1Proto's
 * decoder, and numbers 9 through 16 carry the another-prefixed fields. Bytes for DataV2Proto read
 * by the DataV1Proto decoder therefore hit no branch for 9 through 16.
 */
internal fun DataV2Proto.Companion.decodeWithImpl(u: MessageDecoder): DataV2Proto {
    var _number: Int? = null
    var _name: String? = null
    var _repeatedNumber: ListWithSize.Builder<Int>? = null
    var _repeatedName: ListWithSize.Builder<String>? = null
    var _timestamp: Timestamp? = null
    var _duration: Duration? = null
    var _repeatedTimestamp: ListWithSize.Builder<Timestamp>? = null
    var _repeatedDuration: ListWithSize.Builder<Duration>? = null
    // The another-prefixed locals mirror the first eight in type and repeated-ness, with field
    // numbers shifted by eight.
    var _anotherNumber: Int? = null
    var _anotherName: String? = null
    var _anotherRepeatedNumber: ListWithSize.Builder<Int>? = null
    var _anotherRepeatedName: ListWithSize.Builder<String>? = null
    var _anotherTimestamp: Timestamp? = null
    var _anotherDuration: Duration? = null
    var _anotherRepeatedTimestamp: ListWithSize.Builder<Timestamp>? = null
    var _anotherRepeatedDuration: ListWithSize.Builder<Duration>? = null
    // As in the V1 decoder, unmatched numbers are ignored here and the returned map becomes
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _number = value as Int?
            2 -> _name = value as String?
            3 -> (_repeatedNumber ?: ListWithSize.Builder<Int>()).also { _repeatedNumber = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Int>
            }
            4 -> (_repeatedName ?: ListWithSize.Builder<String>()).also { _repeatedName = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<String>
            }
            5 -> _timestamp = value as Timestamp?
            6 -> _duration = value as Duration?
            7 -> (_repeatedTimestamp ?: ListWithSize.Builder<Timestamp>()).also { _repeatedTimestamp = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Timestamp>
            }
            8 -> (_repeatedDuration ?: ListWithSize.Builder<Duration>()).also { _repeatedDuration = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Duration>
            }
            // Numbers 9 through 16 exist only in this decoder. Scalars are overwritten on each
            // occurrence and repeated values accumulate, as for 1 through 8.
            9 -> _anotherNumber = value as Int?
            10 -> _anotherName = value as String?
            11 -> (_anotherRepeatedNumber ?: ListWithSize.Builder<Int>()).also { _anotherRepeatedNumber = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Int>
            }
            12 -> (_anotherRepeatedName ?: ListWithSize.Builder<String>()).also { _anotherRepeatedName = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<String>
            }
            13 -> _anotherTimestamp = value as Timestamp?
            14 -> _anotherDuration = value as Duration?
            15 -> (_anotherRepeatedTimestamp ?: ListWithSize.Builder<Timestamp>()).also { _anotherRepeatedTimestamp = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Timestamp>
            }
            16 -> (_anotherRepeatedDuration ?: ListWithSize.Builder<Duration>()).also { _anotherRepeatedDuration = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Duration>
            }
        }
    }
    // Positional order is all repeated and message fields, originals before another-prefixed ones,
    // then the four scalars, then unknownFields. This order must track the DataV2Proto
    // constructor.
    return DataV2Proto(
        ListWithSize.Builder.fixed(_repeatedNumber),
        ListWithSize.Builder.fixed(_repeatedName),
        _timestamp,
        _duration,
        ListWithSize.Builder.fixed(_repeatedTimestamp),
        ListWithSize.Builder.fixed(_repeatedDuration),
        ListWithSize.Builder.fixed(_anotherRepeatedNumber),
        ListWithSize.Builder.fixed(_anotherRepeatedName),
        _anotherTimestamp,
        _anotherDuration,
        ListWithSize.Builder.fixed(_anotherRepeatedTimestamp),
        ListWithSize.Builder.fixed(_anotherRepeatedDuration),
        _number,
        _name,
        _anotherNumber,
        _anotherName,
        unknownFields
    )
}

/**
 * Same behavior as the V1 overload, under its own JavaScript name.
 */
@Export
@JsName("orDefaultDataV2Proto")
fun DataV2Proto?.orDefault(): DataV2Proto = this ?: DataV2Proto.defaultInstance

/**
 * Applies DataV1Proto's merge rules to all sixteen fields. Lists concatenate with the receiver's
 * items first. Messages merge when the receiver has one and otherwise take the argument's. Scalars
 * take the argument's value when it is non-null.
 */
internal fun DataV2Proto.protoMergeImpl(plus: Message?): DataV2Proto = (plus as? DataV2Proto)?.let {
    it.copy(
        repeatedNumber = repeatedNumber + plus.repeatedNumber,
        repeatedName = repeatedName + plus.repeatedName,
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        duration = duration?.plus(plus.duration) ?: plus.duration,
        repeatedTimestamp = repeatedTimestamp + plus.repeatedTimestamp,
        repeatedDuration = repeatedDuration + plus.repeatedDuration,
        anotherRepeatedNumber = anotherRepeatedNumber + plus.anotherRepeatedNumber,
        anotherRepeatedName = anotherRepeatedName + plus.anotherRepeatedName,
        anotherTimestamp = anotherTimestamp?.plus(plus.anotherTimestamp) ?: plus.anotherTimestamp,
        anotherDuration = anotherDuration?.plus(plus.anotherDuration) ?: plus.anotherDuration,
        anotherRepeatedTimestamp = anotherRepeatedTimestamp + plus.anotherRepeatedTimestamp,
        anotherRepeatedDuration = anotherRepeatedDuration + plus.anotherRepeatedDuration,
        number = plus.number ?: number,
        name = plus.name ?: name,
        anotherNumber = plus.anotherNumber ?: anotherNumber,
        anotherName = plus.anotherName ?: anotherName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Merges two ParentV1Proto values. nested merges through DataV1Proto's plus when the receiver has
 * one, repeatedNested concatenates receiver-first, and mappedNested combines through plus. Any
 * other argument type, or null, returns the receiver.
 */
internal fun ParentV1Proto.protoMergeImpl(plus: Message?): ParentV1Proto = (plus as? ParentV1Proto)?.let {
    it.copy(
        nested = nested?.plus(plus.nested) ?: plus.nested,
        repeatedNested = repeatedNested + plus.repeatedNested,
        mappedNested = mappedNested + plus.mappedNested,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads a ParentV1Proto: field 1 is a single DataV1Proto, field 2 is repeated DataV1Proto, and
 * field 3 is a string-keyed map of them.
 */
internal fun ParentV1Proto.Companion.decodeWithImpl(u: MessageDecoder): ParentV1Proto {
    var _nested: DataV1Proto? = null
    var _repeatedNested: ListWithSize.Builder<DataV1Proto>? = null
    var _mappedNested: MessageMap.Builder<String, DataV1Proto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // Unlike the scalar casts, this cast is non-nullable. A repeated occurrence of field 1
            // replaces the earlier message rather than merging with it.
            1 -> _nested = value as DataV1Proto
            2 -> (_repeatedNested ?: ListWithSize.Builder<DataV1Proto>()).also { _repeatedNested = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<DataV1Proto>
            }
            // Map entries arrive as a Sequence of key/value entries and are appended to the
            // builder's entries. MessageMap.Builder.fixed then produces the map passed to the
            // constructor.
            3 -> (_mappedNested ?: MessageMap.Builder<String, DataV1Proto>()).also { _mappedNested = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this.entries += value as Sequence<MessageMap.Entry<String, DataV1Proto>>
            }
        }
    }
    // Positional order is nested, repeatedNested, mappedNested, unknownFields.
    return ParentV1Proto(
        _nested,
        ListWithSize.Builder.fixed(_repeatedNested),
        MessageMap.Builder.fixed(_mappedNested),
        unknownFields
    )
}

/**
 * Because copy starts from the argument, the key comes from the argument. Only value is merged:
 * recursively when the receiver's value is non-null, otherwise the argument's value is used.
 */
internal fun ParentV1Proto.MappedNestedEntry.protoMergeImpl(plus: Message?): ParentV1Proto.MappedNestedEntry = (plus as? ParentV1Proto.MappedNestedEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one map entry, with field 1 as the key and field 2 as the value. Each starts at its
 * initial value and keeps it if its field never appears.
 */
internal fun ParentV1Proto.MappedNestedEntry.Companion.decodeWithImpl(u: MessageDecoder): ParentV1Proto.MappedNestedEntry {
    var _key = ""
    var _value: DataV1Proto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _key = value as String
            2 -> _value = value as DataV1Proto
        }
    }
    return ParentV1Proto.MappedNestedEntry(_key, _value, unknownFields)
}

/**
 * Same rules as ParentV1Proto's merge, with DataV2Proto children merged through their own plus.
 */
internal fun ParentV2Proto.protoMergeImpl(plus: Message?): ParentV2Proto = (plus as? ParentV2Proto)?.let {
    it.copy(
        nested = nested?.plus(plus.nested) ?: plus.nested,
        repeatedNested = repeatedNested + plus.repeatedNested,
        mappedNested = mappedNested + plus.mappedNested,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Mirrors ParentV1Proto's decoder field for field, with DataV2Proto in every position and the same
 * three field numbers.
 */
internal fun ParentV2Proto.Companion.decodeWithImpl(u: MessageDecoder): ParentV2Proto {
    var _nested: DataV2Proto? = null
    var _repeatedNested: ListWithSize.Builder<DataV2Proto>? = null
    var _mappedNested: MessageMap.Builder<String, DataV2Proto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _nested = value as DataV2Proto
            2 -> (_repeatedNested ?: ListWithSize.Builder<DataV2Proto>()).also { _repeatedNested = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<DataV2Proto>
            }
            3 -> (_mappedNested ?: MessageMap.Builder<String, DataV2Proto>()).also { _mappedNested = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this.entries += value as Sequence<MessageMap.Entry<String, DataV2Proto>>
            }
        }
    }
    return ParentV2Proto(
        _nested,
        ListWithSize.Builder.fixed(_repeatedNested),
        MessageMap.Builder.fixed(_mappedNested),
        unknownFields
    )
}

/**
 * The key comes from the argument through copy. The value merges only when the receiver has one.
 */
internal fun ParentV2Proto.MappedNestedEntry.protoMergeImpl(plus: Message?): ParentV2Proto.MappedNestedEntry = (plus as? ParentV2Proto.MappedNestedEntry)?.let {
    it.copy(
        value = value?.plus(plus.value) ?: plus.value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same layout as ParentV1Proto's entry decoder: the key at 1 and a DataV2Proto value at 2.
 */
internal fun ParentV2Proto.MappedNestedEntry.Companion.decodeWithImpl(u: MessageDecoder): ParentV2Proto.MappedNestedEntry {
    var _key = ""
    var _value: DataV2Proto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _key = value as String
            2 -> _value = value as DataV2Proto
        }
    }
    return ParentV2Proto.MappedNestedEntry(_key, _value, unknownFields)
}

/**
 * mappedEnum combines through plus, and the argument's value overrides the receiver's only when it
 * is non-null.
 */
internal fun MessageWithEnumV1Proto.protoMergeImpl(plus: Message?): MessageWithEnumV1Proto = (plus as? MessageWithEnumV1Proto)?.let {
    it.copy(
        mappedEnum = mappedEnum + plus.mappedEnum,
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 is a single MyEnum, and field 2 is a string-to-MyEnum map built from entry sequences.
 */
internal fun MessageWithEnumV1Proto.Companion.decodeWithImpl(u: MessageDecoder): MessageWithEnumV1Proto {
    var _value: MessageWithEnumV1Proto.MyEnum? = null
    var _mappedEnum: MessageMap.Builder<String, MessageWithEnumV1Proto.MyEnum>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The cast is non-null, but the local stays null when field 1 never appears.
            1 -> _value = value as MessageWithEnumV1Proto.MyEnum
            2 -> (_mappedEnum ?: MessageMap.Builder<String, MessageWithEnumV1Proto.MyEnum>()).also { _mappedEnum = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this.entries += value as Sequence<MessageMap.Entry<String, MessageWithEnumV1Proto.MyEnum>>
            }
        }
    }
    // Here the constructor takes the map first, then the value, then unknownFields.
    return MessageWithEnumV1Proto(MessageMap.Builder.fixed(_mappedEnum), _value, unknownFields)
}

/**
 * Only unknownFields are combined. The key and value both come from the argument because the copy
 * starts from it.
 */
internal fun MessageWithEnumV1Proto.MappedEnumEntry.protoMergeImpl(plus: Message?): MessageWithEnumV1Proto.MappedEnumEntry = (plus as? MessageWithEnumV1Proto.MappedEnumEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MessageWithEnumV1Proto.MappedEnumEntry.Companion.decodeWithImpl(u: MessageDecoder): MessageWithEnumV1Proto.MappedEnumEntry {
    var _key = ""
    // The value starts at the enum constant for number 0, so an entry without field 2 still gets a
    // non-null value.
    var _value: MessageWithEnumV1Proto.MyEnum = MessageWithEnumV1Proto.MyEnum.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _key = value as String
            2 -> _value = value as MessageWithEnumV1Proto.MyEnum
        }
    }
    return MessageWithEnumV1Proto.MappedEnumEntry(_key, _value, unknownFields)
}

/**
 * Same rules as MessageWithEnumV1Proto's merge, for the V2 enum type.
 */
internal fun MessageWithEnumV2Proto.protoMergeImpl(plus: Message?): MessageWithEnumV2Proto = (plus as? MessageWithEnumV2Proto)?.let {
    it.copy(
        mappedEnum = mappedEnum + plus.mappedEnum,
        value = plus.value ?: value,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same numbers and shapes as the V1 decoder. Only the enum type differs.
 */
internal fun MessageWithEnumV2Proto.Companion.decodeWithImpl(u: MessageDecoder): MessageWithEnumV2Proto {
    var _value: MessageWithEnumV2Proto.MyEnum? = null
    var _mappedEnum: MessageMap.Builder<String, MessageWithEnumV2Proto.MyEnum>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _value = value as MessageWithEnumV2Proto.MyEnum
            2 -> (_mappedEnum ?: MessageMap.Builder<String, MessageWithEnumV2Proto.MyEnum>()).also { _mappedEnum = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this.entries += value as Sequence<MessageMap.Entry<String, MessageWithEnumV2Proto.MyEnum>>
            }
        }
    }
    return MessageWithEnumV2Proto(MessageMap.Builder.fixed(_mappedEnum), _value, unknownFields)
}

/**
 * As in V1, the key and value come from the argument and only unknownFields are joined.
 */
internal fun MessageWithEnumV2Proto.MappedEnumEntry.protoMergeImpl(plus: Message?): MessageWithEnumV2Proto.MappedEnumEntry = (plus as? MessageWithEnumV2Proto.MappedEnumEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MessageWithEnumV2Proto.MappedEnumEntry.Companion.decodeWithImpl(u: MessageDecoder): MessageWithEnumV2Proto.MappedEnumEntry {
    var _key = ""
    // Defaults to the V2 enum constant for number 0 when field 2 is absent.
    var _value: MessageWithEnumV2Proto.MyEnum = MessageWithEnumV2Proto.MyEnum.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _key = value as String
            2 -> _value = value as MessageWithEnumV2Proto.MyEnum
        }
    }
    return MessageWithEnumV2Proto.MappedEnumEntry(_key, _value, unknownFields)
}

/**
 * ObjectBackendProto names no fields, so merging only joins the two unknownFields maps.
 */
internal fun ObjectBackendProto.protoMergeImpl(plus: Message?): ObjectBackendProto = (plus as? ObjectBackendProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ObjectBackendProto.Companion.decodeWithImpl(u: MessageDecoder): ObjectBackendProto {
    // The callback discards every field, so readMessage's result is all the message keeps.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return ObjectBackendProto(unknownFields)
}

/**
 * fieldC merges through Nested's plus, fieldD concatenates, and fieldA takes the argument's value
 * when it is non-null.
 */
internal fun ObjectAProto.protoMergeImpl(plus: Message?): ObjectAProto = (plus as? ObjectAProto)?.let {
    it.copy(
        fieldC = fieldC?.plus(plus.fieldC) ?: plus.fieldC,
        fieldD = fieldD + plus.fieldD,
        fieldA = plus.fieldA ?: fieldA,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Names fields 1, 3 and 4, with no branch for 2. ObjectBProto's decoder names 2 but not 1, so each
 * type leaves the other's distinct number to unknownFields.
 */
internal fun ObjectAProto.Companion.decodeWithImpl(u: MessageDecoder): ObjectAProto {
    var _fieldA: Int? = null
    var _fieldC: ObjectAProto.Nested? = null
    var _fieldD: ListWithSize.Builder<Int>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _fieldA = value as Int?
            3 -> _fieldC = value as ObjectAProto.Nested
            4 -> (_fieldD ?: ListWithSize.Builder<Int>()).also { _fieldD = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Int>
            }
        }
    }
    // Positional order is fieldC, fieldD, fieldA, unknownFields.
    return ObjectAProto(_fieldC, ListWithSize.Builder.fixed(_fieldD), _fieldA, unknownFields)
}

/**
 * Reads its single Int from number 1, whereas ObjectBProto.Nested reads from number 2.
 */
internal fun ObjectAProto.Nested.Companion.decodeWithImpl(u: MessageDecoder): ObjectAProto.Nested {
    var _a: Int? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _a = value as Int?
        }
    }
    return ObjectAProto.Nested(_a, unknownFields)
}

/**
 * The argument's a wins when it is non-null. For example, a = 3 merged with a = null keeps 3, and
 * merged with a = 7 gives 7.
 */
internal fun ObjectAProto.Nested.protoMergeImpl(plus: Message?): ObjectAProto.Nested = (plus as? ObjectAProto.Nested)?.let {
    it.copy(
        a = plus.a ?: a,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Same as ObjectAProto's decoder, except the scalar is fieldB at number 2 and number 1 has no
 * branch.
 */
internal fun ObjectBProto.Companion.decodeWithImpl(u: MessageDecoder): ObjectBProto {
    var _fieldB: Int? = null
    var _fieldC: ObjectBProto.Nested? = null
    var _fieldD: ListWithSize.Builder<Int>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            2 -> _fieldB = value as Int?
            3 -> _fieldC = value as ObjectBProto.Nested
            4 -> (_fieldD ?: ListWithSize.Builder<Int>()).also { _fieldD = it }.apply {
                @Suppress("USELESS_CAST", "UNCHECKED_CAST")
                this += value as Sequence<Int>
            }
        }
    }
    // Positional order is fieldC, fieldD, fieldB, unknownFields.
    return ObjectBProto(_fieldC, ListWithSize.Builder.fixed(_fieldD), _fieldB, unknownFields)
}

/**
 * Same merge shape as ObjectAProto, with fieldB as the overriding scalar.
 */
internal fun ObjectBProto.protoMergeImpl(plus: Message?): ObjectBProto = (plus as? ObjectBProto)?.let {
    it.copy(
        fieldC = fieldC?.plus(plus.fieldC) ?: plus.fieldC,
        fieldD = fieldD + plus.fieldD,
        fieldB = plus.fieldB ?: fieldB,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads only number 2, so an ObjectAProto.Nested payload at number 1 is not assigned to b.
 */
internal fun ObjectBProto.Nested.Companion.decodeWithImpl(u: MessageDecoder): ObjectBProto.Nested {
    var _b: Int? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            2 -> _b = value as Int?
        }
    }
    return ObjectBProto.Nested(_b, unknownFields)
}

/**
 * The argument's b wins when it is non-null, otherwise the receiver's b is kept.
 */
internal fun ObjectBProto.Nested.protoMergeImpl(plus: Message?): ObjectBProto.Nested = (plus as? ObjectBProto.Nested)?.let {
    it.copy(
        b = plus.b ?: b,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields 1 and 2 are an optional enum and an optional Int. Fields 3 and 4 are two properties of
 * the same Nested type, told apart only by their numbers.
 */
internal fun MessageWithCasingProto.Companion.decodeWithImpl(u: MessageDecoder): MessageWithCasingProto {
    var _someEnum: MessageWithCasingProto.MyEnum? = null
    var _someId: Int? = null
    var _nestedMessage1: MessageWithCasingProto.Nested? = null
    var _nestedMessage2: MessageWithCasingProto.Nested? = null
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The cast is non-nullable even though the local is nullable, so an absent field 1 is
            // what leaves someEnum null.
            1 -> _someEnum = value as MessageWithCasingProto.MyEnum
            2 -> _someId = value as Int?
            3 -> _nestedMessage1 = value as MessageWithCasingProto.Nested
            4 -> _nestedMessage2 = value as MessageWithCasingProto.Nested
        }
    }
    // Order is nestedMessage1, nestedMessage2, someEnum, someId, unknownFields. The two Nested
    // arguments share a type, so swapping them would still compile.
    return MessageWithCasingProto(_nestedMessage1, _nestedMessage2, _someEnum, _someId, unknownFields)
}

/**
 * Each nested message merges independently of the other, and someEnum and someId take the
 * argument's value when it is non-null.
 */
internal fun MessageWithCasingProto.protoMergeImpl(plus: Message?): MessageWithCasingProto = (plus as? MessageWithCasingProto)?.let {
    it.copy(
        nestedMessage1 = nestedMessage1?.plus(plus.nestedMessage1) ?: plus.nestedMessage1,
        nestedMessage2 = nestedMessage2?.plus(plus.nestedMessage2) ?: plus.nestedMessage2,
        someEnum = plus.someEnum ?: someEnum,
        someId = plus.someId ?: someId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun MessageWithCasingProto.Nested.Companion.decodeWithImpl(u: MessageDecoder): MessageWithCasingProto.Nested {
    // A non-nullable Int starting at 0, kept at 0 when field 1 is absent.
    var _value = 0
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> _value = value as Int
        }
    }
    return MessageWithCasingProto.Nested(_value, unknownFields)
}

/**
 * Only unknownFields are combined. value comes from the argument through copy even when it is 0,
 * so a receiver value of 5 merged with an argument of 0 gives 0.
 */
internal fun MessageWithCasingProto.Nested.protoMergeImpl(plus: Message?): MessageWithCasingProto.Nested = (plus as? MessageWithCasingProto.Nested)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The _Nested suffix in the JavaScript name keeps this overload apart from the outer type's
 * orDefault.
 */
@Export
@JsName("orDefaultMessageWithCasingProto_Nested")
fun MessageWithCasingProto.Nested?.orDefault(): MessageWithCasingProto.Nested = this ?: MessageWithCasingProto.Nested.defaultInstance

@Export
@JsName("orDefaultParentV1Proto")
fun ParentV1Proto?.orDefault(): ParentV1Proto = this ?: ParentV1Proto.defaultInstance

/**
 * Null becomes the entry's default instance rather than a freshly built entry.
 */
@Export
@JsName("orDefaultParentV1Proto_MappedNestedEntry")
fun ParentV1Proto.MappedNestedEntry?.orDefault(): ParentV1Proto.MappedNestedEntry = this ?: ParentV1Proto.MappedNestedEntry.defaultInstance

@Export
@JsName("orDefaultMessageWithCasingProto")
fun MessageWithCasingProto?.orDefault(): MessageWithCasingProto = this ?: MessageWithCasingProto.defaultInstance

@Export
@JsName("orDefaultParentV2Proto")
fun ParentV2Proto?.orDefault(): ParentV2Proto = this ?: ParentV2Proto.defaultInstance

@Export
@JsName("orDefaultParentV2Proto_MappedNestedEntry")
fun ParentV2Proto.MappedNestedEntry?.orDefault(): ParentV2Proto.MappedNestedEntry = this ?: ParentV2Proto.MappedNestedEntry.defaultInstance

@Export
@JsName("orDefaultMessageWithEnumV1Proto")
fun MessageWithEnumV1Proto?.orDefault(): MessageWithEnumV1Proto = this ?: MessageWithEnumV1Proto.defaultInstance

/**
 * Each nested entry type gets its own suffixed JavaScript name, like the other nested types.
 */
@Export
@JsName("orDefaultMessageWithEnumV1Proto_MappedEnumEntry")
fun MessageWithEnumV1Proto.MappedEnumEntry?.orDefault(): MessageWithEnumV1Proto.MappedEnumEntry = this ?: MessageWithEnumV1Proto.MappedEnumEntry.defaultInstance

@Export
@JsName("orDefaultMessageWithEnumV2Proto")
fun MessageWithEnumV2Proto?.orDefault(): MessageWithEnumV2Proto = this ?: MessageWithEnumV2Proto.defaultInstance

@Export
@JsName("orDefaultMessageWithEnumV2Proto_MappedEnumEntry")
fun MessageWithEnumV2Proto.MappedEnumEntry?.orDefault(): MessageWithEnumV2Proto.MappedEnumEntry = this ?: MessageWithEnumV2Proto.MappedEnumEntry.defaultInstance

@Export
@JsName("orDefaultObjectAProto_Nested")
fun ObjectAProto.Nested?.orDefault(): ObjectAProto.Nested = this ?: ObjectAProto.Nested.defaultInstance

@Export
@JsName("orDefaultObjectAProto")
fun ObjectAProto?.orDefault(): ObjectAProto = this ?: ObjectAProto.defaultInstance

@Export
@JsName("orDefaultObjectBProto_Nested")
fun ObjectBProto.Nested?.orDefault(): ObjectBProto.Nested = this ?: ObjectBProto.Nested.defaultInstance

@Export
@JsName("orDefaultObjectBackendProto")
fun ObjectBackendProto?.orDefault(): ObjectBackendProto = this ?: ObjectBackendProto.defaultInstance

/**
 * Last of the overloads. Each maps null to its own type's defaultInstance and otherwise returns
 * the receiver.
 */
@Export
@JsName("orDefaultObjectBProto")
fun ObjectBProto?.orDefault(): ObjectBProto = this ?: ObjectBProto.defaultInstance
