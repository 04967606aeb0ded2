/*
 * Models a protobuf configuration message with pbandk: a top-level config holding shadow generator
 * settings, a nested ShadowGeneratorConfig, and two open enums. Each companion's descriptor maps
 * Kotlin properties to field numbers, wire types and JSON names, and pbandk's encoders and
 * decoders work from those descriptors. decodeWith hands the decoder to decodeWithImpl, and plus
 * merges through protoMergeImpl, so both follow the descriptor's field list. Enum integers that
 * match no known constant are kept as UNRECOGNIZED instead of failing the decode.
 */
package com.solveren.contracts.android.noom_configuration.curriculum_api_service

import pbandk.Export

/**
 * Every field has a default, so an empty message decodes to an instance equal to the no-argument
 * constructor. unknownFields keeps entries whose numbers are not in the descriptor, keyed by field
 * number, so they are not dropped on re-encoding.
 */
@Export
public data class CurriculumAPIServiceConfigProto(
    @Deprecated("Field marked deprecated in noom_contracts/noom_configuration/curriculum_api_service/config.proto")
    val shadowGeneratorConfig: ShadowGeneratorConfig? = null,
    val shadowGeneratorConfigList: List<ShadowGeneratorConfig> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Protobuf merge rules apply: entries from other's repeated list are appended after this
     * one's, and a present singular message field is merged into this one's value.
     */
    override operator fun plus(other: pbandk.Message?): CurriculumAPIServiceConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CurriculumAPIServiceConfigProto> get() = Companion.descriptor
    /**
     * The size is worked out on first access and then reused, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<CurriculumAPIServiceConfigProto> {
        /**
         * Equal to CurriculumAPIServiceConfigProto(): a null singular field, an empty list and no
         * unknown fields.
         */
        public val defaultInstance: CurriculumAPIServiceConfigProto by lazy { CurriculumAPIServiceConfigProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): CurriculumAPIServiceConfigProto = decodeWithImpl(u)

        /**
         * Field 1 is the deprecated single config and field 2 the repeated list, and both decode
         * their elements through the ShadowGeneratorConfig companion. messageDescriptor is passed
         * as a property reference because this descriptor is still being built when the field
         * descriptors are created.
         */
        override val descriptor: pbandk.MessageDescriptor<CurriculumAPIServiceConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto",
                messageClass = CurriculumAPIServiceConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shadow_generator_config",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ShadowGeneratorConfig),
                        jsonName = "shadowGeneratorConfig",
                        value = CurriculumAPIServiceConfigProto::shadowGeneratorConfig,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shadow_generator_config_list",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ShadowGeneratorConfig)),
                        jsonName = "shadowGeneratorConfigList",
                        value = CurriculumAPIServiceConfigProto::shadowGeneratorConfigList
                    )
                )
            )
    }
    /**
     * Equality and hashing use only value. So UNRECOGNIZED(1), if built directly, equals
     * PRODUCTION even though fromValue would never produce it.
     */
    public sealed class Environment(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        public object UNKNOWN : Environment(0, "UNKNOWN")
        public object PRODUCTION : Environment(1, "PRODUCTION")
        public object STAGING : Environment(2, "STAGING")
        public class UNRECOGNIZED(unrecognizedValue: Int) : Environment(unrecognizedValue)

        public override fun equals(other: Any?): Boolean = other is Environment && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so value 7 prints as
         * CurriculumAPIServiceConfigProto.Environment.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String = "CurriculumAPIServiceConfigProto.Environment.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<Environment> {
            public val values: List<Environment> by lazy { listOf(UNKNOWN, PRODUCTION, STAGING) }
            /**
             * fromValue scans the three known constants and never throws: 2 gives STAGING and 9
             * gives UNRECOGNIZED(9). fromName matches names exactly and throws for anything else,
             * including "UNRECOGNIZED", which is not in values.
             */
            public override fun fromValue(value: Int): Environment = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            public override fun fromName(name: String): Environment = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Environment with name: $name")
        }
    }

    /**
     * Both enums default to fromValue(0), which is UNKNOWN. The floats are nullable and declared
     * with presence, so null means the field was absent, while 0.0f is a value that was actually
     * set.
     */
    public data class ShadowGeneratorConfig(
        val environment: Environment = Environment.fromValue(0),
        val shadowStrategy: ShadowStrategy = ShadowStrategy.fromValue(0),
        val shadowTrafficPercentage: Float? = null,
        val shadowCallResponseRate: Float? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): ShadowGeneratorConfig = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ShadowGeneratorConfig> get() = Companion.descriptor
        /**
         * Cached per instance in the same way as the outer message's protoSize.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : pbandk.Message.Companion<ShadowGeneratorConfig> {
            /**
             * All fields at their defaults: both enums UNKNOWN and both floats null.
             */
            public val defaultInstance: ShadowGeneratorConfig by lazy { ShadowGeneratorConfig() }

            override fun decodeWith(u: pbandk.MessageDecoder): ShadowGeneratorConfig = decodeWithImpl(u)

            /**
             * Field numbers do not follow constructor order: the two floats are fields 1 and 2,
             * environment is 3 and shadow_strategy is 4. Encoding and JSON go by these numbers and
             * names, not by property position.
             */
            override val descriptor: pbandk.MessageDescriptor<ShadowGeneratorConfig> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.curriculum_api_service.CurriculumAPIServiceConfigProto.ShadowGeneratorConfig",
                    messageClass = ShadowGeneratorConfig::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "shadow_traffic_percentage",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                            jsonName = "shadowTrafficPercentage",
                            value = ShadowGeneratorConfig::shadowTrafficPercentage
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "shadow_call_response_rate",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                            jsonName = "shadowCallResponseRate",
                            value = ShadowGeneratorConfig::shadowCallResponseRate
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "environment",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Environment),
                            jsonName = "environment",
                            value = ShadowGeneratorConfig::environment
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "shadow_strategy",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ShadowStrategy),
                            jsonName = "shadowStrategy",
                            value = ShadowGeneratorConfig::shadowStrategy
                        )
                    )
                )
        }
        /**
         * Follows the same open-enum pattern as Environment, with four known values from 0 to 3,
         * and equality again uses only value.
         */
        public sealed class ShadowStrategy(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            public object UNKNOWN : ShadowStrategy(0, "UNKNOWN")
            public object ONLY_OLD_CALL : ShadowStrategy(1, "ONLY_OLD_CALL")
            public object SHADOW : ShadowStrategy(2, "SHADOW")
            public object ONLY_NEW_CALL : ShadowStrategy(3, "ONLY_NEW_CALL")
            public class UNRECOGNIZED(unrecognizedValue: Int) : ShadowStrategy(unrecognizedValue)

            public override fun equals(other: Any?): Boolean = other is ShadowStrategy && other.value == value
            public override fun hashCode(): Int = value.hashCode()
            /**
             * A value with no known constant, such as 4, prints with UNRECOGNIZED in place of a
             * name.
             */
            public override fun toString(): String = "CurriculumAPIServiceConfigProto.ShadowGeneratorConfig.ShadowStrategy.${name ?: "UNRECOGNIZED"}(value=$value)"

            public companion object : pbandk.Message.Enum.Companion<ShadowStrategy> {
                public val values: List<ShadowStrategy> by lazy { listOf(UNKNOWN, ONLY_OLD_CALL, SHADOW, ONLY_NEW_CALL) }
                /**
                 * For example, 3 gives ONLY_NEW_CALL and 4 gives UNRECOGNIZED(4). fromName below
                 * throws IllegalArgumentException for any name other than the four listed.
                 */
                public override fun fromValue(value: Int): ShadowStrategy = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                public override fun fromName(name: String): ShadowStrategy = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ShadowStrategy with name: $name")
            }
        }
    }
}
