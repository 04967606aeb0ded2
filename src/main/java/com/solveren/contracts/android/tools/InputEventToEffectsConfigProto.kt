/*
 * Defines pbandk protobuf message classes for a configuration that maps an input event type to
 * candidate effects, each with triggers and state patches. Data nests downward: the top message
 * holds Effects, each Effect holds EffectTriggers and StatePatchProto entries, and each trigger
 * holds InputEventRules plus an optional SegmentationRuleProto. Every message pairs an immutable
 * data class with a companion that supplies a default instance, a decode entry point and a
 * MessageDescriptor listing field names, numbers and types. Encoding, decoding and merging all
 * work from these descriptors, so field numbers and types here must stay aligned with the schema
 * that produced the bytes. An InputEventRule compares an event field against one target value
 * chosen from a oneof of scalars or array wrappers, using an Operator enum.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.nxgp.config.SegmentationRuleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Root message: inputEventType is a plain string that is empty when unset, and candidateEffects is
 * an empty list when no effects were encoded.
 */
@Export
public data class InputEventToEffectsConfigProto(
    public val inputEventType: String = "",
    public val candidateEffects: List<Effect> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merge operator required by pbandk's Message, delegated to protoMergeImpl; the parameter is
     * nullable, so callers may pass null.
     */
    override operator fun plus(other: Message?): InputEventToEffectsConfigProto = protoMergeImpl(other)

    /**
     * The instance property forwards to the companion, so every instance shares one descriptor
     * object instead of building its own.
     */
    override val descriptor: MessageDescriptor<InputEventToEffectsConfigProto>
        get() = InputEventToEffectsConfigProto.descriptor

    /**
     * The companion serves as the type's Message.Companion, which lets nested field descriptors
     * elsewhere refer to this type by its companion object.
     */
    public companion object : Message.Companion<InputEventToEffectsConfigProto> {
        /**
         * Built lazily on first access and then reused, so asking for the default repeatedly does
         * not allocate new messages.
         */
        public val defaultInstance: InputEventToEffectsConfigProto by lazy { InputEventToEffectsConfigProto() }

        /**
         * Entry point pbandk calls to read this type, either at top level or as a nested field,
         * delegating to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): InputEventToEffectsConfigProto = InputEventToEffectsConfigProto.decodeWithImpl(u)

        /**
         * Fields 1 and 2 are the wire tags; renumbering or changing a type breaks reading
         * previously encoded data. Each field refers back through this@Companion::descriptor, a
         * property reference rather than a value, because the descriptor is still being
         * constructed when the field list is built.
         */
        override val descriptor: MessageDescriptor<InputEventToEffectsConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.InputEventToEffectsConfigProto",
                messageClass = InputEventToEffectsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "input_event_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "inputEventType",
                        value = InputEventToEffectsConfigProto::inputEventType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "candidate_effects",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = Effect.Companion
                            )
                        ),
                        jsonName = "candidateEffects",
                        value = InputEventToEffectsConfigProto::candidateEffects
                    )
                )
            )
    }

    /**
     * One candidate effect: a title, the triggers that can fire it and the state patches it
     * carries; each list is empty, not null, when absent.
     */
    public data class Effect(
        public val effectTitle: String = "",
        public val triggers: List<EffectTrigger> = emptyList(),
        public val statePatches: List<StatePatchProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Same merge delegation as the root message, typed to return Effect.
         */
        override operator fun plus(other: Message?): Effect = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Effect>
            get() = InputEventToEffectsConfigProto.Effect.descriptor

        public companion object : Message.Companion<Effect> {
            public val defaultInstance: Effect by lazy { Effect() }

            override fun decodeWith(u: MessageDecoder): Effect = Effect.decodeWithImpl(u)

            /**
             * Three fields with tags 1 to 3; triggers and statePatches are repeated message
             * fields, decoded through EffectTrigger.Companion and StatePatchProto.Companion
             * respectively.
             */
            override val descriptor: MessageDescriptor<Effect> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.InputEventToEffectsConfigProto.Effect",
                    messageClass = Effect::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "effect_title",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "effectTitle",
                            value = Effect::effectTitle
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "triggers",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = EffectTrigger.Companion
                                )
                            ),
                            jsonName = "triggers",
                            value = Effect::triggers
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "state_patches",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = StatePatchProto.Companion
                                )
                            ),
                            jsonName = "statePatches",
                            value = Effect::statePatches
                        )
                    )
                )
        }
    }

    /**
     * A trigger combines a list of event rules with an optional segmentation rule;
     * segmentationRule is null when the field was not present on the wire, which callers must
     * handle.
     */
    public data class EffectTrigger(
        public val inputEventRules: List<InputEventRule> = emptyList(),
        public val segmentationRule: SegmentationRuleProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): EffectTrigger = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<EffectTrigger>
            get() = InputEventToEffectsConfigProto.EffectTrigger.descriptor

        public companion object : Message.Companion<EffectTrigger> {
            public val defaultInstance: EffectTrigger by lazy { EffectTrigger() }

            /**
             * Decoding delegates to decodeWithImpl, the same pattern every companion here follows.
             */
            override fun decodeWith(u: MessageDecoder): EffectTrigger =
                    EffectTrigger.decodeWithImpl(u)

            /**
             * Tag 1 is a repeated InputEventRule list and tag 2 a single nested message, so a
             * present segmentation rule is decoded through SegmentationRuleProto.Companion.
             */
            override val descriptor: MessageDescriptor<EffectTrigger> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.InputEventToEffectsConfigProto.EffectTrigger",
                    messageClass = EffectTrigger::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "input_event_rules",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = InputEventRule.Companion
                                )
                            ),
                            jsonName = "inputEventRules",
                            value = EffectTrigger::inputEventRules
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "segmentation_rule",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = SegmentationRuleProto.Companion
                            ),
                            jsonName = "segmentationRule",
                            value = EffectTrigger::segmentationRule
                        )
                    )
                )
        }
    }

    /**
     * A single comparison rule: fieldName names the event field, operator picks how to compare,
     * and targetValue holds whichever one of eight target kinds was set.
     */
    public data class InputEventRule(
        public val fieldName: String = "",
        public val operator: InputEventToEffectsConfigProto.Operator.Value = Operator.Value.fromValue(0),
        public val targetValue: TargetValue<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): InputEventRule = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<InputEventRule>
            get() = InputEventToEffectsConfigProto.InputEventRule.descriptor

        /**
         * Each typed accessor safe-casts targetValue and returns null when a different kind, or
         * none, is set. For example, with targetValue = TargetValue.TargetInt(5), targetInt yields
         * 5 while targetString and targetBoolArray yield null.
         */
        public val targetBoolArray: TargetBoolArray?
            get() = (targetValue as? TargetValue.TargetBoolArray)?.value

        /**
         * The nullable Boolean lets callers tell an unset target (null) apart from an explicit
         * false.
         */
        public val targetBoolean: Boolean?
            get() = (targetValue as? TargetValue.TargetBoolean)?.value

        public val targetDouble: Double?
            get() = (targetValue as? TargetValue.TargetDouble)?.value

        public val targetDoubleArray: TargetDoubleArray?
            get() = (targetValue as? TargetValue.TargetDoubleArray)?.value

        /**
         * Returns the Int stored in a TargetInt case; a stored 0 still comes back as 0, not null,
         * because it reads the case rather than the value.
         */
        public val targetInt: Int?
            get() = (targetValue as? TargetValue.TargetInt)?.value

        public val targetIntArray: TargetIntArray?
            get() = (targetValue as? TargetValue.TargetIntArray)?.value

        public val targetString: String?
            get() = (targetValue as? TargetValue.TargetString)?.value

        public val targetStringArray: TargetStringArray?
            get() = (targetValue as? TargetValue.TargetStringArray)?.value

        /**
         * Holds InputEventRule's default instance, decoder and descriptor, like the other
         * companions, but its descriptor covers the oneof.
         */
        public companion object : Message.Companion<InputEventRule> {
            public val defaultInstance: InputEventRule by lazy { InputEventRule() }

            override fun decodeWith(u: MessageDecoder): InputEventRule = InputEventRule.decodeWithImpl(u)

            /**
             * Tags 3 to 10 are all oneofMember = true and read their values through the typed
             * accessors above, so only the active case produces a non-null value. The scalar
             * members use hasPresence = true, so a selected empty string, 0, 0.0 or false still
             * counts as set instead of being treated as absent.
             */
            override val descriptor: MessageDescriptor<InputEventRule> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.tools.InputEventToEffectsConfigProto.InputEventRule",
                    messageClass = InputEventRule::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "field_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "fieldName",
                            value = InputEventRule::fieldName
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "operator",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = Operator.Value),
                            jsonName = "operator",
                            value = InputEventRule::operator
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_string",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "targetString",
                            value = InputEventRule::targetString,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_int",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "targetInt",
                            value = InputEventRule::targetInt,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_double",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "targetDouble",
                            value = InputEventRule::targetDouble,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_boolean",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "targetBoolean",
                            value = InputEventRule::targetBoolean,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_string_array",
                            number = 7,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = TargetStringArray.Companion
                            ),
                            jsonName = "targetStringArray",
                            value = InputEventRule::targetStringArray,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_int_array",
                            number = 8,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = TargetIntArray.Companion
                            ),
                            jsonName = "targetIntArray",
                            value = InputEventRule::targetIntArray,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_double_array",
                            number = 9,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = TargetDoubleArray.Companion
                            ),
                            jsonName = "targetDoubleArray",
                            value = InputEventRule::targetDoubleArray,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor =
                                this@Companion::descriptor,
                            name = "target_bool_array",
                            number = 10,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = TargetBoolArray.Companion
                            ),
                            jsonName = "targetBoolArray",
                            value = InputEventRule::targetBoolArray,
                            oneofMember = true
                        )
                    )
                )
        }

        /**
         * One subclass per oneof member, each wrapping its value in Message.OneOf; the sealed
         * hierarchy lets a when over TargetValue be checked for exhaustiveness.
         */
        public sealed class TargetValue<V>(`value`: V) :
                Message.OneOf<V>(`value`) {
            /**
             * The four scalar cases carry defaults, so, for example, TargetString() wraps an empty
             * string and TargetInt() wraps 0.
             */
            public class TargetString(targetString: kotlin.String = "") :
                    InputEventRule.TargetValue<kotlin.String>(targetString)

            public class TargetInt(targetInt: kotlin.Int = 0) :
                    InputEventRule.TargetValue<kotlin.Int>(targetInt)

            public class TargetDouble(targetDouble: kotlin.Double = 0.0) :
                    InputEventRule.TargetValue<kotlin.Double>(targetDouble)

            public class TargetBoolean(targetBoolean: kotlin.Boolean = false) :
                    InputEventRule.TargetValue<kotlin.Boolean>(targetBoolean)

            /**
             * The array cases take a wrapper message rather than a raw list and have no default,
             * so the caller must build the wrapper first, such as
             * TargetStringArray(TargetStringArray(listOf("a"))).
             */
            public class TargetStringArray(targetStringArray: InputEventRule.TargetStringArray) :
                    InputEventRule.TargetValue<InputEventRule.TargetStringArray>(targetStringArray)

            public class TargetIntArray(targetIntArray: InputEventRule.TargetIntArray) :
                    InputEventRule.TargetValue<InputEventRule.TargetIntArray>(targetIntArray)

            public class TargetDoubleArray(targetDoubleArray: InputEventRule.TargetDoubleArray) :
                    InputEventRule.TargetValue<InputEventRule.TargetDoubleArray>(targetDoubleArray)

            public class TargetBoolArray(targetBoolArray: InputEventRule.TargetBoolArray) :
                    InputEventRule.TargetValue<InputEventRule.TargetBoolArray>(targetBoolArray)
        }

        /**
         * Wraps a list of strings in its own message, since a protobuf oneof member cannot itself
         * be repeated; an empty list is the default.
         */
        public data class TargetStringArray(
            public val `value`: List<String> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            override operator fun plus(other: Message?): TargetStringArray = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<TargetStringArray>
                get() = InputEventToEffectsConfigProto.InputEventRule.TargetStringArray.descriptor

            public companion object : Message.Companion<TargetStringArray> {
                public val defaultInstance: TargetStringArray by lazy { TargetStringArray() }

                /**
                 * Decodes the wrapper, whose only field is the repeated string value at tag 1.
                 */
                override fun decodeWith(u: MessageDecoder): TargetStringArray = TargetStringArray.decodeWithImpl(u)

                /**
                 * Strings are length-delimited, so this repeated field is not marked packed,
                 * unlike the numeric and boolean arrays below; each element is written as its own
                 * tagged entry.
                 */
                override val descriptor: MessageDescriptor<TargetStringArray> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.InputEventToEffectsConfigProto.InputEventRule.TargetStringArray",
                        messageClass = TargetStringArray::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor =
                                    this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.String()
                                ),
                                jsonName = "value",
                                value = TargetStringArray::value
                            )
                        )
                    )
            }
        }

        /**
         * Wrapper for a list of 32-bit ints used as a oneof target.
         */
        public data class TargetIntArray(
            public val `value`: List<Int> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            override operator fun plus(other: Message?): TargetIntArray = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<TargetIntArray>
                get() = InputEventToEffectsConfigProto.InputEventRule.TargetIntArray.descriptor

            public companion object : Message.Companion<TargetIntArray> {
                public val defaultInstance: TargetIntArray by lazy { TargetIntArray() }

                override fun decodeWith(u: MessageDecoder): TargetIntArray = TargetIntArray.decodeWithImpl(u)

                /**
                 * packed = true writes all elements as one length-delimited run; for example, [1,
                 * 2, 3] becomes one tag, a length of 3 and the varint bytes 1, 2 and 3, instead of
                 * three separately tagged entries.
                 */
                override val descriptor: MessageDescriptor<TargetIntArray> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.InputEventToEffectsConfigProto.InputEventRule.TargetIntArray",
                        messageClass = TargetIntArray::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor =
                                    this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.Int32(),
                                    packed = true
                                ),
                                jsonName = "value",
                                value = TargetIntArray::value
                            )
                        )
                    )
            }
        }

        /**
         * Wrapper for a list of doubles used as a oneof target.
         */
        public data class TargetDoubleArray(
            public val `value`: List<Double> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            override operator fun plus(other: Message?): TargetDoubleArray = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<TargetDoubleArray>
                get() = InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray.descriptor

            public companion object : Message.Companion<TargetDoubleArray> {
                public val defaultInstance: TargetDoubleArray by lazy { TargetDoubleArray() }

                override fun decodeWith(u: MessageDecoder): TargetDoubleArray = TargetDoubleArray.decodeWithImpl(u)

                /**
                 * Packed like the int array; each double takes a fixed 8 bytes, so [1.0, 2.0]
                 * encodes as a single entry with a length of 16.
                 */
                override val descriptor: MessageDescriptor<TargetDoubleArray> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.InputEventToEffectsConfigProto.InputEventRule.TargetDoubleArray",
                        messageClass = TargetDoubleArray::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor =
                                    this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.Double(),
                                    packed = true
                                ),
                                jsonName = "value",
                                value = TargetDoubleArray::value
                            )
                        )
                    )
            }
        }

        /**
         * Wrapper for a list of booleans used as a oneof target.
         */
        public data class TargetBoolArray(
            public val `value`: List<Boolean> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap(),
        ) : Message {
            override operator fun plus(other: Message?): TargetBoolArray = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<TargetBoolArray>
                get() = InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray.descriptor

            public companion object : Message.Companion<TargetBoolArray> {
                public val defaultInstance: TargetBoolArray by lazy { TargetBoolArray() }

                override fun decodeWith(u: MessageDecoder): TargetBoolArray = TargetBoolArray.decodeWithImpl(u)

                /**
                 * Packed as well; each boolean is a one-byte varint, so a list of five values has
                 * a payload length of 5.
                 */
                override val descriptor: MessageDescriptor<TargetBoolArray> =
                    MessageDescriptor(
                        fullName =
                                "noom_contracts.tools.InputEventToEffectsConfigProto.InputEventRule.TargetBoolArray",
                        messageClass = TargetBoolArray::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor =
                                    this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = FieldDescriptor.Type.Repeated(
                                    valueType = FieldDescriptor.Type.Primitive.Bool(),
                                    packed = true
                                ),
                                jsonName = "value",
                                value = TargetBoolArray::value
                            )
                        )
                    )
            }
        }
    }

    /**
     * An empty message that serves only as the namespace for the Value enum; its descriptor lists
     * no fields, so any fields found when decoding it end up in unknownFields.
     */
    public data class Operator(
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): Operator = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Operator>
            get() = InputEventToEffectsConfigProto.Operator.descriptor

        public companion object : Message.Companion<Operator> {
            public val defaultInstance: Operator by lazy { Operator() }

            override fun decodeWith(u: MessageDecoder): Operator = Operator.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Operator> =
                MessageDescriptor(
                    fullName = "noom_contracts.tools.InputEventToEffectsConfigProto.Operator",
                    messageClass = Operator::class,
                    messageCompanion = this,
                    fields = emptyList()
                )
        }

        /**
         * Enum values are a sealed class rather than a Kotlin enum, which lets UNRECOGNIZED carry
         * any number that the named constants do not cover.
         */
        public sealed class Value(
            override val `value`: Int,
            override val name: String?,
        ) : Message.Enum {
            /**
             * Equality compares only the numeric value, so UNRECOGNIZED(1) equals EQUALS; hashCode
             * uses the same number, which keeps the two consistent for sets and maps.
             */
            override fun equals(other: Any?): Boolean = other is Value && other.`value` == `value`

            override fun hashCode(): Int = `value`.hashCode()

            /**
             * A null name prints as UNRECOGNIZED; for example, UNRECOGNIZED(7) prints
             * InputEventToEffectsConfigProto.Operator.Value.UNRECOGNIZED(value=7).
             */
            override fun toString(): String =
                "InputEventToEffectsConfigProto.Operator.Value.${name ?: "UNRECOGNIZED"}(value=${`value`})"

            /**
             * Value 0 is the default for the operator field, so a rule with no operator on the
             * wire reads as UNKNOWN.
             */
            public object UNKNOWN : Value(value = 0, name = "UNKNOWN")

            public object EQUALS : Value(value = 1, name = "EQUALS")

            public object IN_CASE_INSENSITIVE : Value(
                value = 2, name =
                    "IN_CASE_INSENSITIVE"
            )

            /**
             * Keeps a number that matches no named constant; its name is null, which is why
             * fromName can never return it.
             */
            public class UNRECOGNIZED(`value`: Int) : Value(value, null)

            public companion object : Message.Enum.Companion<Value> {
                /**
                 * The lookup table for both fromValue and fromName; a new named constant must be
                 * added here, or its number decodes as UNRECOGNIZED and its name fails to resolve.
                 */
                public val values: List<Value> by lazy {
                    listOf(UNKNOWN,
                            EQUALS,
                            IN_CASE_INSENSITIVE)
                }

                /**
                 * Returns the first constant whose value matches and never throws; for example, 2
                 * gives IN_CASE_INSENSITIVE, while 9 gives a new UNRECOGNIZED(9).
                 */
                override fun fromValue(`value`: Int): Value = values.firstOrNull { it.`value` == `value` }
                        ?: UNRECOGNIZED(value)

                /**
                 * Matching is exact and case-sensitive, so "EQUALS" resolves but "equals" throws
                 * IllegalArgumentException.
                 */
                override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?:
                        throw IllegalArgumentException("No Value with name: $name")
            }
        }
    }
}
