/*
 * Defines an immutable protobuf message with sixteen fields: four optional scalars (numbers and
 * names), two Timestamp and two Duration submessages, and eight repeated lists, plus a map of
 * fields the schema does not know. The companion's field list ties each wire number to a property
 * getter and a wire type. The descriptor built from that list is what pbandk reads to encode,
 * decode, size, merge and name JSON keys, so wire behaviour follows those entries and not the
 * constructor layout. Parsing enters through decodeWith, merging goes through plus, and the
 * encoded size is cached per instance after the interface's default computation.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

/**
 * Constructor parameter order differs from wire numbering: repeated lists come first and the
 * scalar fields 1, 2, 9 and 10 come near the end. A positional call such as DataV2Proto(listOf(5))
 * therefore sets repeatedNumber (field 3), not number (field 1), so named arguments are the
 * reliable way to build instances. unknownFields is keyed by field number and keeps any number
 * outside 1 to 16.
 */
@Export
@Suppress("unused")
data class DataV2Proto(
        val repeatedNumber: List<Int> = emptyList(),
        val repeatedName: List<String> = emptyList(),
        val timestamp: Timestamp? = null,
        val duration: Duration? = null,
        val repeatedTimestamp: List<Timestamp> = emptyList(),
        val repeatedDuration: List<Duration> = emptyList(),
        val anotherRepeatedNumber: List<Int> = emptyList(),
        val anotherRepeatedName: List<String> = emptyList(),
        val anotherTimestamp: Timestamp? = null,
        val anotherDuration: Duration? = null,
        val anotherRepeatedTimestamp: List<Timestamp> = emptyList(),
        val anotherRepeatedDuration: List<Duration> = emptyList(),
        val number: Int? = null,
        val name: String? = null,
        val anotherNumber: Int? = null,
        val anotherName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
    /**
     * The size is computed by the Message interface default on first read and then reused. This is
     * consistent only because every property is a val, so a given instance's contents never change
     * through this class.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Returns the single companion descriptor, so all instances share one field table rather than
     * each building its own.
     */
    override val descriptor: MessageDescriptor<DataV2Proto>
        get() = DataV2Proto.descriptor

    /**
     * Merging delegates to the pbandk merge helper for this type. A null argument is accepted by
     * the signature.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The companion is the Message.Companion that library decode entry points receive for this
     * type. It owns the field table, the descriptor and the default instance.
     */
    companion object : Message.Companion<DataV2Proto> {
        // Lazily built instance with every list empty, every optional field null and no unknown
        // fields. Creation is deferred until first access.
        val defaultInstance by lazy { DataV2Proto() }

        // Entries are listed in wire-number order from 1 to 16. hasPresence on the four scalar
        // fields matches their nullable properties, so null means absent while 0 or an empty
        // string still counts as set. The Int32 lists are packed, writing all values in one
        // length-delimited record, whereas Timestamp and Duration lists are packed = false and
        // String lists omit the flag. messageDescriptor is a property reference rather than a
        // value because descriptor is initialised after this list and would still be null if read
        // here.
        private val fields = listOf(
                FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "number",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "number",
                        value = DataV2Proto::number
                    ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "name",
                    value = DataV2Proto::name
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "repeated_number",
                    number = 3,
                    type = FieldDescriptor.Type.Repeated<Int>(valueType = FieldDescriptor.Type.Primitive.Int32(), packed = true),
                    jsonName = "repeatedNumber",
                    value = DataV2Proto::repeatedNumber
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "repeated_name",
                    number = 4,
                    type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                    jsonName = "repeatedName",
                    value = DataV2Proto::repeatedName
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "timestamp",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "timestamp",
                    value = DataV2Proto::timestamp
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "duration",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = Duration.Companion),
                    jsonName = "duration",
                    value = DataV2Proto::duration
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "repeated_timestamp",
                    number = 7,
                    type = FieldDescriptor.Type.Repeated<Timestamp>(valueType = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion), packed = false),
                    jsonName = "repeatedTimestamp",
                    value = DataV2Proto::repeatedTimestamp
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "repeated_duration",
                    number = 8,
                    type = FieldDescriptor.Type.Repeated<Duration>(valueType = FieldDescriptor.Type.Message(messageCompanion = Duration.Companion), packed = false),
                    jsonName = "repeatedDuration",
                    value = DataV2Proto::repeatedDuration
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_number",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "anotherNumber",
                    value = DataV2Proto::anotherNumber
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_name",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "anotherName",
                    value = DataV2Proto::anotherName
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_repeated_number",
                    number = 11,
                    type = FieldDescriptor.Type.Repeated<Int>(valueType = FieldDescriptor.Type.Primitive.Int32(), packed = true),
                    jsonName = "anotherRepeatedNumber",
                    value = DataV2Proto::anotherRepeatedNumber
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_repeated_name",
                    number = 12,
                    type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                    jsonName = "anotherRepeatedName",
                    value = DataV2Proto::anotherRepeatedName
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_timestamp",
                    number = 13,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "anotherTimestamp",
                    value = DataV2Proto::anotherTimestamp
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_duration",
                    number = 14,
                    type = FieldDescriptor.Type.Message(messageCompanion = Duration.Companion),
                    jsonName = "anotherDuration",
                    value = DataV2Proto::anotherDuration
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_repeated_timestamp",
                    number = 15,
                    type = FieldDescriptor.Type.Repeated<Timestamp>(valueType = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion), packed = false),
                    jsonName = "anotherRepeatedTimestamp",
                    value = DataV2Proto::anotherRepeatedTimestamp
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "another_repeated_duration",
                    number = 16,
                    type = FieldDescriptor.Type.Repeated<Duration>(valueType = FieldDescriptor.Type.Message(messageCompanion = Duration.Companion), packed = false),
                    jsonName = "anotherRepeatedDuration",
                    value = DataV2Proto::anotherRepeatedDuration
                )
            )

        // Must stay declared after fields, since it reads that list directly during companion
        // initialisation; placing it earlier would pass an unset list. The fullName is the
        // qualified type name pbandk associates with this message.
        override val descriptor: MessageDescriptor<DataV2Proto> =
                MessageDescriptor(
                        fullName = "noom_contracts.example.DataV2Proto",
                        messageClass = DataV2Proto::class,
                        messageCompanion = this,
                        fields = fields
                )

        // Parsing delegates to the decode helper for this type, which fills the properties through
        // the same field table that the descriptor exposes.
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
