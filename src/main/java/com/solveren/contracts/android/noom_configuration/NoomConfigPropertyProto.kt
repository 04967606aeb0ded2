/*
 * Describes one configuration property as a pbandk protobuf message: a name, a description and an
 * optional starting value. The starting value is a oneof with four cases, and each case carries a
 * wrapper message whose single field tracks presence, so a set zero, false or empty text differs
 * from no value. Each class pairs immutable constructor fields with a companion that holds its
 * descriptor, a lazily built default instance and a decode entry point. The descriptors map each
 * Kotlin property to its field number, wire type and JSON name.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields keeps, by field number, any entries read from the wire that match none of the
 * three declared fields. initialValue is null when field 3 is absent.
 */
@Export
data class NoomConfigPropertyProto(
    val propertyName: String = "",
    val description: String = "",
    val initialValue: InitialValue? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * value is null when no case is set, and then all four accessors return null. For example,
     * value = Value.Int32Value(OptionalInt32Value(5)) makes int32Value return
     * OptionalInt32Value(5), while stringValue, floatValue and boolValue return null.
     * Value.Int32Value(OptionalInt32Value()) still selects the int32 case even though the wrapped
     * number is absent.
     */
    data class InitialValue(
        val value: Value<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        // Oneof accessors: each returns the payload only when that case is set
        val stringValue: OptionalStringValue? get() = (value as? Value.StringValue)?.value
        val floatValue: OptionalFloatValue? get() = (value as? Value.FloatValue)?.value
        val int32Value: OptionalInt32Value? get() = (value as? Value.Int32Value)?.value
        val boolValue: OptionalBoolValue? get() = (value as? Value.BoolValue)?.value

        /**
         * Delegates to protoMergeImpl, so the + operator combines this message with another
         * through that function.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * A getter rather than a stored field, so every instance points at the single descriptor
         * held by the companion.
         */
        override val descriptor get() = Companion.descriptor
        /**
         * Computed on first read and then reused, which holds because every constructor field is a
         * val. Declared in the body, so it takes no part in the data class equals, hashCode or
         * copy.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Being sealed, Value has only these four subclasses, so a when over it is exhaustive. The
         * OneOf base holds the payload that the accessors above read back with as? casts.
         */
        sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
            class StringValue(stringValue: OptionalStringValue) : Value<OptionalStringValue>(stringValue)
            class FloatValue(floatValue: OptionalFloatValue) : Value<OptionalFloatValue>(floatValue)
            class Int32Value(int32Value: OptionalInt32Value) : Value<OptionalInt32Value>(int32Value)
            class BoolValue(boolValue: OptionalBoolValue) : Value<OptionalBoolValue>(boolValue)
        }

        /**
         * Serves as the Message.Companion for this class: decodeWith is the decoding entry, and
         * descriptor lists the four oneof fields.
         */
        companion object : Message.Companion<InitialValue> {
            /**
             * Built on first access and then shared. It has no case set, so every accessor on it
             * returns null.
             */
            val defaultInstance by lazy { InitialValue() }
            /**
             * Delegates to decodeWithImpl with the MessageDecoder passed in by the caller.
             */
            override fun decodeWith(u: MessageDecoder) = InitialValue.decodeWithImpl(u)

            /**
             * Each field gets the property reference this::descriptor rather than its value,
             * because this descriptor is still being built when the FieldDescriptor objects are
             * created. Reading it directly at that point would see an unset field. oneofMember =
             * true marks fields 1 to 4 as members of one oneof, and each value reference reads
             * through the accessor that returns null for other cases.
             */
            override val descriptor: MessageDescriptor<InitialValue> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.NoomConfigPropertyProto.InitialValue",
                    messageClass = InitialValue::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "string_value",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = OptionalStringValue.Companion),
                            jsonName = "stringValue",
                            value = InitialValue::stringValue,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "float_value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = OptionalFloatValue.Companion),
                            jsonName = "floatValue",
                            value = InitialValue::floatValue,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "int32_value",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = OptionalInt32Value.Companion),
                            jsonName = "int32Value",
                            value = InitialValue::int32Value,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "bool_value",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = OptionalBoolValue.Companion),
                            jsonName = "boolValue",
                            value = InitialValue::boolValue,
                            oneofMember = true
                        )
                    )
                )

        }
    }
    /**
     * Wraps one string with presence: null means field 1 is absent, and any non-null string,
     * including an empty one, counts as present.
     */
    data class OptionalStringValue(
        val value: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Same companion pattern as InitialValue, with a single field numbered 1.
         */
        companion object : Message.Companion<OptionalStringValue> {
            val defaultInstance by lazy { OptionalStringValue() }
            override fun decodeWith(u: MessageDecoder) = OptionalStringValue.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<OptionalStringValue> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.NoomConfigPropertyProto.OptionalStringValue",
                    messageClass = OptionalStringValue::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "value",
                            value = OptionalStringValue::value
                        )
                    )
                )

        }
    }
    /**
     * Float wrapper with the same presence scheme: 0.0f is a present zero, and null stays absent.
     */
    data class OptionalFloatValue(
        val value: Float? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<OptionalFloatValue> {
            val defaultInstance by lazy { OptionalFloatValue() }
            override fun decodeWith(u: MessageDecoder) = OptionalFloatValue.decodeWithImpl(u)

            /**
             * Primitive.Float(hasPresence = true) keeps a zero distinct from an absent field.
             * Under plain proto3 rules, a zero with no presence counts as the default and is not
             * written.
             */
            override val descriptor: MessageDescriptor<OptionalFloatValue> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.NoomConfigPropertyProto.OptionalFloatValue",
                    messageClass = OptionalFloatValue::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                            jsonName = "value",
                            value = OptionalFloatValue::value
                        )
                    )
                )

        }
    }
    /**
     * Int32 wrapper: null is absent and 0 is a present zero. Kotlin Int covers the full int32
     * range, so no value is narrowed.
     */
    data class OptionalInt32Value(
        val value: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<OptionalInt32Value> {
            val defaultInstance by lazy { OptionalInt32Value() }
            override fun decodeWith(u: MessageDecoder) = OptionalInt32Value.decodeWithImpl(u)

            /**
             * Int32(hasPresence = true) is what lets value be nullable here. The value reference
             * reads Int? straight from the data class.
             */
            override val descriptor: MessageDescriptor<OptionalInt32Value> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.NoomConfigPropertyProto.OptionalInt32Value",
                    messageClass = OptionalInt32Value::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "value",
                            value = OptionalInt32Value::value
                        )
                    )
                )

        }
    }
    /**
     * Bool wrapper with three states: null, false and true. A false with presence is distinct from
     * absent.
     */
    data class OptionalBoolValue(
        val value: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<OptionalBoolValue> {
            val defaultInstance by lazy { OptionalBoolValue() }
            override fun decodeWith(u: MessageDecoder) = OptionalBoolValue.decodeWithImpl(u)

            /**
             * Bool(hasPresence = true) keeps the three states. Without it, false could not be told
             * apart from unset.
             */
            override val descriptor: MessageDescriptor<OptionalBoolValue> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.NoomConfigPropertyProto.OptionalBoolValue",
                    messageClass = OptionalBoolValue::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "value",
                            value = OptionalBoolValue::value
                        )
                    )
                )

        }
    }

    /**
     * The outer message merges through protoMergeImpl in the same way as the nested classes.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first read like the nested classes. The cached size stays valid because no field
     * can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion the runtime uses to decode and describe the outer message. Nested classes
     * reach their own companions through the Message field types below.
     */
    companion object : Message.Companion<NoomConfigPropertyProto> {
        /**
         * Holds an empty propertyName, an empty description and a null initialValue.
         */
        val defaultInstance by lazy { NoomConfigPropertyProto() }
        override fun decodeWith(u: MessageDecoder) = NoomConfigPropertyProto.decodeWithImpl(u)

        /**
         * Fields 1 and 2 use String() without presence, so an empty name or description reads the
         * same as an unset one. Field 3 nests InitialValue through its companion, which supplies
         * that class's descriptor and decoder. The JSON names are the camelCase forms of the field
         * names.
         */
        override val descriptor: MessageDescriptor<NoomConfigPropertyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.NoomConfigPropertyProto",
                messageClass = NoomConfigPropertyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "property_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "propertyName",
                        value = NoomConfigPropertyProto::propertyName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "description",
                        value = NoomConfigPropertyProto::description
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_value",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = InitialValue.Companion),
                        jsonName = "initialValue",
                        value = NoomConfigPropertyProto::initialValue
                    )
                )
            )

    }
}
