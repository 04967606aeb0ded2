/*
 * Defines an immutable protobuf message tree, built on pbandk, that expresses a condition as
 * nested nodes. Each node holds at most one of four cases: a leaf Test on a string key with an
 * Equals or Exists operator, or an AllOf, OneOf or Not node that nests further
 * DynamicSurveyConditionProto values. Each message class pairs a data class of vals with a
 * companion whose MessageDescriptor lists field names, numbers, JSON names and getters, and pbandk
 * walks these descriptors to encode and decode. Decoding enters through a companion's decodeWith.
 * The oneof getters on each class are what the descriptors read, so only the case that is set
 * reports a value.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Root node of a condition tree. condition holds the one selected case, or null when none is set.
 * The typed getters below expose that case by kind, and unknownFields keeps decoded fields that
 * this class does not describe.
 */
@Export
public data class DynamicSurveyConditionProto(
    public val condition: Condition<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merges other into this by delegating to protoMergeImpl; the return type narrows Message.plus
     * to this class, so callers keep the concrete type.
     */
    override operator fun plus(other: Message?): DynamicSurveyConditionProto = protoMergeImpl(other)
    /**
     * Each of these four getters safe-casts condition to one case and unwraps it, giving null when
     * condition is null or holds another case. For example, with condition = Condition.Not(n),
     * only not returns n, while allOf, oneOf and test return null. The descriptor's field entries
     * read these getters, so they decide which of fields 1 to 4 is present.
     */
    public val allOf: AllOf?
        get() = (condition as? Condition.AllOf)?.value
    public val not: Not?
        get() = (condition as? Condition.Not)?.value
    public val oneOf: OneOf?
        get() = (condition as? Condition.OneOf)?.value
    public val test: Test?
        get() = (condition as? Condition.Test)?.value
    /**
     * Caches the size computed by Message's default on first read; because every constructor field
     * is a val, the computation runs once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds exactly one chosen case, and each subclass wraps the nested message of the same name.
     * Because the hierarchy is sealed, a when-expression over condition can cover all four kinds
     * without an else branch.
     */
    public sealed class Condition<V : Any>(value: V) : Message.OneOf<V>(value) {
        /**
         * Leaf case: of the four, only the Test payload carries no further
         * DynamicSurveyConditionProto.
         */
        public class Test(test: DynamicSurveyConditionProto.Test) :
            Condition<DynamicSurveyConditionProto.Test>(test)

        public class AllOf(allOf: DynamicSurveyConditionProto.AllOf) :
            Condition<DynamicSurveyConditionProto.AllOf>(allOf)

        public class OneOf(oneOf: DynamicSurveyConditionProto.OneOf) :
            Condition<DynamicSurveyConditionProto.OneOf>(oneOf)

        /**
         * Unlike AllOf and OneOf, which hold lists, Not nests a single optional child condition.
         */
        public class Not(not: DynamicSurveyConditionProto.Not) :
            Condition<DynamicSurveyConditionProto.Not>(not)
    }

    /**
     * Leaf condition that pairs dataSourceKey with an operator oneof holding Equals, Exists or
     * nothing. dataSourceKey is field 1, and the operator cases are fields 2 and 3.
     */
    public data class Test(
        public val dataSourceKey: String = "",
        public val operator: Operator<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Test = protoMergeImpl(other)
        /**
         * Like the root's case getters, equals and exists unwrap operator only when it holds that
         * case and return null otherwise; they back descriptor fields 2 and 3.
         */
        public val equals: Equals?
            get() = (operator as? Operator.Equals)?.value
        public val exists: Exists?
            get() = (operator as? Operator.Exists)?.value
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Oneof wrapper for the operator; a Test holds at most one of its two cases.
         */
        public sealed class Operator<V : Any>(value: V) : Message.OneOf<V>(value) {
            public class Equals(equals: Test.Equals) : Operator<Test.Equals>(equals)

            /**
             * Wraps Exists, a message with no fields, so this case carries information only
             * through being the case that is set.
             */
            public class Exists(exists: Test.Exists) : Operator<Test.Exists>(exists)
        }

        /**
         * Operator payload with a single string field, value, numbered 1.
         */
        public data class Equals(
            public val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override operator fun plus(other: Message?): Equals = protoMergeImpl(other)
            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<Equals> {
                public val defaultInstance: Equals by lazy { Equals() }
                /**
                 * Entry point that pbandk calls when reading this message from encoded input; it
                 * delegates to decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): Equals = Equals.decodeWithImpl(u)

                /**
                 * fullName is the protobuf type name, and each FieldDescriptor maps a field number
                 * to a Kotlin getter. messageDescriptor is passed as a property reference because
                 * descriptor is still being initialized while this list is built, so reading its
                 * value here would see nothing yet. hasPresence = false means the string has no
                 * separate set flag, so its default is not told apart from an unset value.
                 */
                override val descriptor: MessageDescriptor<Equals> =
                    pbandk.MessageDescriptor(
                        fullName =
                        "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConditionProto.Test.Equals",
                        messageCompanion = DynamicSurveyConditionProto.Test.Equals.Companion,
                        messageClass =
                        DynamicSurveyConditionProto.Test.Equals::class,
                        fields = listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "value",
                                value = DynamicSurveyConditionProto.Test.Equals::value
                            )
                        )
                    )
            }
        }

        /**
         * Operator with no fields: an instance carries only unknownFields, and its meaning lies in
         * being the selected operator case.
         */
        public data class Exists(override val unknownFields: Map<Int, UnknownField> = mapOf()) :
            Message {
            override operator fun plus(other: Message?): Exists = protoMergeImpl(other)
            override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<Exists> {
                public val defaultInstance: Exists by lazy { Exists() }
                override fun decodeWith(u: MessageDecoder): Exists = Exists.decodeWithImpl(u)

                /**
                 * With an empty fields list, every field number found while decoding is kept in
                 * unknownFields.
                 */
                override val descriptor: MessageDescriptor<Exists> =
                    pbandk.MessageDescriptor(
                        fullName =
                        "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConditionProto.Test.Exists",
                        messageCompanion = DynamicSurveyConditionProto.Test.Exists.Companion,
                        messageClass =
                        DynamicSurveyConditionProto.Test.Exists::class,
                        fields = listOf()
                    )
            }
        }

        /**
         * Codec entry for Test; defaultInstance has the default dataSourceKey and a null operator.
         */
        public companion object : Message.Companion<Test> {
            public val defaultInstance: Test by lazy { Test() }
            override fun decodeWith(u: MessageDecoder): Test = Test.decodeWithImpl(u)

            /**
             * Fields 2 and 3 are marked oneofMember, which groups them as the operator oneof.
             * Their getters return null for the unset case, so at most one of them has a value.
             * jsonName is the camelCase form of the proto name; for example, data_source_key
             * becomes dataSourceKey.
             */
            override val descriptor: MessageDescriptor<Test> =
                pbandk.MessageDescriptor(
                    fullName =
                    "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConditionProto.Test",
                    messageCompanion = DynamicSurveyConditionProto.Test.Companion,
                    messageClass = DynamicSurveyConditionProto.Test::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "data_source_key", number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "dataSourceKey", value = DynamicSurveyConditionProto.Test::dataSourceKey
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "equals", number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                            DynamicSurveyConditionProto.Test.Equals.Companion),
                            oneofMember = true,
                            jsonName = "equals", value = DynamicSurveyConditionProto.Test::equals
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "exists", number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                            DynamicSurveyConditionProto.Test.Exists.Companion),
                            oneofMember = true,
                            jsonName = "exists", value = DynamicSurveyConditionProto.Test::exists
                        )
                    )
                )
        }
    }

    /**
     * Branch node holding a list of child conditions, which defaults to empty. Because the
     * children are full DynamicSurveyConditionProto messages, the tree can nest to any depth.
     */
    public data class AllOf(
        public val values: List<DynamicSurveyConditionProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): AllOf = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<AllOf> {
            public val defaultInstance: AllOf by lazy { AllOf() }
            override fun decodeWith(u: MessageDecoder): AllOf = AllOf.decodeWithImpl(u)

            /**
             * values is a repeated message field, number 1, whose element codec is the root
             * companion, which closes the recursion back to the top type. packed = false keeps
             * each element as its own length-delimited entry, as protobuf requires for
             * message-typed fields.
             */
            override val descriptor: MessageDescriptor<AllOf> =
                pbandk.MessageDescriptor(
                    fullName =
                    "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConditionProto.AllOf",
                    messageCompanion = DynamicSurveyConditionProto.AllOf.Companion,
                    messageClass = DynamicSurveyConditionProto.AllOf::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "values", number = 1, type = pbandk.FieldDescriptor.Type.Repeated(valueType =
                            pbandk.FieldDescriptor.Type.Message(messageCompanion =
                            DynamicSurveyConditionProto.Companion),
                                packed = false), jsonName = "values",
                            value = DynamicSurveyConditionProto.AllOf::values
                        )
                    )
                )
        }
    }

    /**
     * Wraps one child condition. value is null when the field is absent, which differs from
     * holding a DynamicSurveyConditionProto whose condition is null.
     */
    public data class Not(
        public val value: DynamicSurveyConditionProto? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): Not = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Not> {
            public val defaultInstance: Not by lazy { Not() }
            override fun decodeWith(u: MessageDecoder): Not = Not.decodeWithImpl(u)

            /**
             * Field 1 is a singular message field, neither repeated nor part of a oneof, whose
             * codec points back at the root companion.
             */
            override val descriptor: MessageDescriptor<Not> =
                pbandk.MessageDescriptor(
                    fullName =
                    "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConditionProto.Not",
                    messageCompanion = DynamicSurveyConditionProto.Not.Companion,
                    messageClass = DynamicSurveyConditionProto.Not::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value", number = 1, type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                            DynamicSurveyConditionProto.Companion),
                            jsonName = "value", value = DynamicSurveyConditionProto.Not::value
                        )
                    )
                )
        }
    }

    /**
     * Same layout as AllOf: a repeated field 1 of child conditions that defaults to empty. Only
     * the message name and class differ.
     */
    public data class OneOf(
        public val values: List<DynamicSurveyConditionProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): OneOf = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<OneOf> {
            public val defaultInstance: OneOf by lazy { OneOf() }
            override fun decodeWith(u: MessageDecoder): OneOf = OneOf.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<OneOf> =
                pbandk.MessageDescriptor(
                    fullName =
                    "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConditionProto.OneOf",
                    messageCompanion = DynamicSurveyConditionProto.OneOf.Companion,
                    messageClass = DynamicSurveyConditionProto.OneOf::class,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "values", number = 1, type = pbandk.FieldDescriptor.Type.Repeated(valueType =
                            pbandk.FieldDescriptor.Type.Message(messageCompanion =
                            DynamicSurveyConditionProto.Companion),
                                packed = false), jsonName = "values",
                            value = DynamicSurveyConditionProto.OneOf::values
                        )
                    )
                )
        }
    }

    /**
     * Root codec entry: decodeWith starts decoding a whole tree. defaultInstance is a node with
     * condition null, so all four case getters return null on it.
     */
    public companion object : Message.Companion<DynamicSurveyConditionProto> {
        public val defaultInstance: DynamicSurveyConditionProto by lazy { DynamicSurveyConditionProto() }
        override fun decodeWith(u: MessageDecoder): DynamicSurveyConditionProto =
            DynamicSurveyConditionProto.decodeWithImpl(u)

        /**
         * All four fields are marked oneofMember, which forms the condition oneof: 1 is test, 2
         * all_of, 3 one_of and 4 not. Each getter reads its case through condition, so on any
         * instance at most one of them is non-null.
         */
        override val descriptor: MessageDescriptor<DynamicSurveyConditionProto> =
            pbandk.MessageDescriptor(
                fullName =
                "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConditionProto",
                messageCompanion = DynamicSurveyConditionProto.Companion,
                messageClass = DynamicSurveyConditionProto::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "test", number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                        DynamicSurveyConditionProto.Test.Companion),
                        oneofMember = true,
                        jsonName = "test", value = DynamicSurveyConditionProto::test
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "all_of", number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                        DynamicSurveyConditionProto.AllOf.Companion),
                        oneofMember = true,
                        jsonName = "allOf", value = DynamicSurveyConditionProto::allOf
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "one_of", number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                        DynamicSurveyConditionProto.OneOf.Companion),
                        oneofMember = true,
                        jsonName = "oneOf", value = DynamicSurveyConditionProto::oneOf
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "not", number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                        DynamicSurveyConditionProto.Not.Companion),
                        oneofMember = true,
                        jsonName = "not", value = DynamicSurveyConditionProto::not
                    )
                )
            )
    }
}
