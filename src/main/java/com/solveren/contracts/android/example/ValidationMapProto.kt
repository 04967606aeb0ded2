/*
 * Defines a protobuf message for the pbandk runtime that carries a single string-to-string map as
 * field 1, along with a nested entry message for one key/value pair. The companion descriptors
 * list each field's number, wire type and getter, so generic pbandk code can encode, size and
 * merge instances. Decoding goes through the decodeWithImpl extensions below: the outer message
 * gathers map entries read by the decoder into a builder, and each entry message reads its own key
 * and value.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Any field number other than 1 that decoding meets is kept in unknownFields, so it survives being
 * encoded again.
 */
@Export
data class ValidationMapProto(
    val testMap: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ValidationMapProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ValidationMapProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance and then cached; every field is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ValidationMapProto> {
        val defaultInstance: ValidationMapProto by lazy { ValidationMapProto() }

        override fun decodeWith(u: MessageDecoder): ValidationMapProto = decodeWithImpl(u)

        /**
         * Field 1 is declared as a Map type with String keys and values, so on the wire it is
         * handled as repeated key/value entry messages.
         */
        override val descriptor: MessageDescriptor<ValidationMapProto> = MessageDescriptor(
            fullName = "noom_contracts.example.ValidationMapProto",
            messageClass = ValidationMapProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "test_map",
                    number = 1,
                    type = FieldDescriptor.Type.Map(
                        keyType = FieldDescriptor.Type.Primitive.String(),
                        valueType = FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "testMap",
                    value = ValidationMapProto::testMap
                )
            )
        )
    }

    /**
     * Holds one map entry as its own message, with the key as field 1 and the value as field 2. It
     * also implements Map.Entry, so an instance can be used directly as a map entry.
     */
    data class TestMapEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message, Map.Entry<String, String> {
        override operator fun plus(other: Message?): TestMapEntry =
            protoMergeImpl(other)

        override val descriptor: MessageDescriptor<TestMapEntry>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TestMapEntry> {
            val defaultInstance: TestMapEntry by lazy { TestMapEntry() }

            override fun decodeWith(u: MessageDecoder): TestMapEntry = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<TestMapEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.ValidationMapProto.TestMapEntry",
                messageClass = TestMapEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = TestMapEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "value",
                        value = TestMapEntry::value
                    )
                )
            )
        }
    }
}

/**
 * The builder stays null until field 1 appears, so a message with no map data passes null to
 * fixed.
 */
internal fun ValidationMapProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ValidationMapProto {
    var testMap: pbandk.MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 appends its entries rather than replacing them. For
            // example, two chunks of two entries each leave four entries in the builder.
            1 -> testMap = (testMap ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
        }
    }

    return ValidationMapProto(testMap = pbandk.MessageMap.Builder.fixed(testMap), unknownFields = unknownFields)
}

internal fun ValidationMapProto.TestMapEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ValidationMapProto.TestMapEntry {
    // An absent key or value decodes as the empty string, matching the constructor defaults.
    var key: String = ""
    var value: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If the same field number appears more than once, the last value read overwrites the
            // earlier ones.
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }

    return ValidationMapProto.TestMapEntry(key = key, value = value, unknownFields = unknownFields)
}
