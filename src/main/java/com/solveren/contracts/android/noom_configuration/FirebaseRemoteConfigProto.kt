/*
 * Defines a pbandk protobuf message that holds a string-to-string parameter map and an optional
 * source-of-truth enum, along with the nested map-entry message. Each companion builds a
 * MessageDescriptor that lists field numbers, types and JSON names, with property references the
 * runtime reads values through. Decoding runs through each companion's decodeWith and merging
 * through plus, both handing off to the generated Impl helpers. The enum keeps numbers it does not
 * know as UNRECOGNIZED instances, so those values are not lost.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FirebaseRemoteConfigProto(
    public val parameters: Map<String, String> = emptyMap(),
    public val sourceOfTruth: SourceOfTruth? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    public override operator fun plus(other: Message?): FirebaseRemoteConfigProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor shared by the companion, so it is never rebuilt
     * for each message.
     */
    override val descriptor: MessageDescriptor<FirebaseRemoteConfigProto>
        get() = Companion.descriptor

    /**
     * The size is computed once, on first access. Because every property is a val, the cached
     * value stays valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class SourceOfTruth(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : SourceOfTruth(0, "UNKNOWN")

        public object OFF : SourceOfTruth(1, "OFF")

        public object FIREBASE : SourceOfTruth(2, "FIREBASE")

        public object NOOM_CONFIG : SourceOfTruth(3, "NOOM_CONFIG")

        /**
         * UNRECOGNIZED has no name, so toString prints "UNRECOGNIZED" and fromName can never
         * return it.
         */
        public class UNRECOGNIZED(value: Int) : SourceOfTruth(value)

        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals OFF, although fromValue(1)
         * itself returns OFF.
         */
        public override fun equals(other: Any?): Boolean = other is SourceOfTruth && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "FirebaseRemoteConfigProto.SourceOfTruth.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<SourceOfTruth> {
            public val values: List<SourceOfTruth> by lazy { listOf(UNKNOWN, OFF, FIREBASE, NOOM_CONFIG) }

            /**
             * A linear search over the four known entries; for example fromValue(2) returns
             * FIREBASE, while fromValue(7) creates a new UNRECOGNIZED(7) rather than failing.
             */
            public override fun fromValue(value: Int): SourceOfTruth = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive against the proto names, and any other name
             * throws.
             */
            public override fun fromName(name: String): SourceOfTruth = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No SourceOfTruth with name: $name")
        }
    }

    /**
     * The entry message stands for one key/value pair of the parameters map, and both fields
     * default to empty strings.
     */
    public data class ParametersEntry(
        public override val key: String = "",
        public override val `value`: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        public override operator fun plus(other: Message?): ParametersEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ParametersEntry>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ParametersEntry> {
            public val defaultInstance: ParametersEntry by lazy { ParametersEntry() }

            override fun decodeWith(u: MessageDecoder): ParametersEntry = ParametersEntry.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<ParametersEntry> = MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.FirebaseRemoteConfigProto.ParametersEntry",
                    messageClass = ParametersEntry::class, messageCompanion = this, fields =
                    buildList(2) {
                        // Key is field 1 and value is field 2, as the protobuf map-entry layout
                        // requires.
                        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "key",
                                number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "key", value = ParametersEntry::key))
                        add(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "value",
                                number = 2, type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "value", value = ParametersEntry::`value`))
                    })
        }
    }

    public companion object : Message.Companion<FirebaseRemoteConfigProto> {
        public val defaultInstance: FirebaseRemoteConfigProto by lazy { FirebaseRemoteConfigProto() }

        override fun decodeWith(u: MessageDecoder): FirebaseRemoteConfigProto =
            FirebaseRemoteConfigProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FirebaseRemoteConfigProto> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.FirebaseRemoteConfigProto", messageClass =
                FirebaseRemoteConfigProto::class, messageCompanion = this, fields =
                buildList(2) {
                    // The map field uses number 1, with string keys and string values and no
                    // presence tracking.
                    add(FieldDescriptor(messageDescriptor = Companion::descriptor, name =
                            "parameters", number = 1, type = FieldDescriptor.Type.Map(keyType =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false), valueType =
                            FieldDescriptor.Type.Primitive.String(hasPresence = false)), jsonName = "parameters",
                            value = FirebaseRemoteConfigProto::parameters))
                    // Presence is tracked here to match the nullable property, so null means the
                    // field is absent, which is distinct from an explicit UNKNOWN (0).
                    add(FieldDescriptor(messageDescriptor = Companion::descriptor, name =
                            "source_of_truth", number = 2, type = FieldDescriptor.Type.Enum(enumCompanion =
                            SourceOfTruth.Companion, hasPresence = true), jsonName = "sourceOfTruth", value =
                            FirebaseRemoteConfigProto::sourceOfTruth))
                })
    }
}
