/*
 * Defines an immutable protobuf message for the pbandk runtime with an environment enum and two
 * string fields, project name and project id. Decoding and merging are passed to decodeWithImpl
 * and protoMergeImpl. The companion's descriptor tells the runtime which property backs each field
 * number. Unknown wire fields are kept in unknownFields and count toward equality and hashing. The
 * nested Environment type maps integers to four named constants and wraps any other integer in
 * UNRECOGNIZED, so the number is kept.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value: environment resolves fromValue(0) to UNKNOWN, and both
 * strings are empty.
 */
@Export
public data class MixpanelProjectEnvironmentConfigurationProto(
    public val environment: com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto.Environment = MixpanelProjectEnvironmentConfigurationProto.Environment.fromValue(0),
    public val projectName: String = "",
    public val projectId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto = protoMergeImpl(other)

    /**
     * The size is computed once on first access and then reused, which holds only because every
     * property is a read-only val.
     */
    private val protoSizeLazy by lazy { super.protoSize }

    public override val protoSize: Int get() = protoSizeLazy

    /**
     * Environment equality goes by numeric value, so an UNRECOGNIZED wrapping 1 equals PROD here.
     */
    public override fun equals(other: Any?): Boolean = if (other !is com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto) false else this.environment == other.environment && this.projectName == other.projectName && this.projectId == other.projectId && this.unknownFields == other.unknownFields

    /**
     * Combines the same four properties as equals with the factor 31, so equal messages hash
     * alike.
     */
    public override fun hashCode(): Int = (((31 * this.environment.hashCode() + this.projectName.hashCode()) * 31 + this.projectId.hashCode()) * 31 + this.unknownFields.hashCode())

    public override fun toString(): String =
        "MixpanelProjectEnvironmentConfigurationProto(environment=$environment, projectName=$projectName, projectId=$projectId, unknownFields=$unknownFields)"

    public companion object Companion : Message.Companion<com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto> {
        /**
         * Built lazily on first use with every field at its default.
         */
        public val defaultInstance: com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto by lazy { com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto() }

        public override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 tie the wire format to the properties, and jsonName gives the
         * camelCase JSON keys. Changing a number breaks compatibility with data that is already
         * encoded.
         */
        public override val descriptor: MessageDescriptor<com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.MixpanelProjectEnvironmentConfigurationProto",
            messageClass = com.solveren.contracts.android.noom_configuration.MixpanelProjectEnvironmentConfigurationProto::class,
            messageCompanion = this,
            fields = listOf(FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "environment",
                number = 1,
                type = FieldDescriptor.Type.Enum(enumCompanion = Environment),
                jsonName = "environment",
                value = MixpanelProjectEnvironmentConfigurationProto::environment
            ), FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "project_name",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "projectName",
                value = MixpanelProjectEnvironmentConfigurationProto::projectName
            ), FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "project_id",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "projectId",
                value = MixpanelProjectEnvironmentConfigurationProto::projectId
            ))
        )
    }

    /**
     * Instances compare and hash by value alone, ignoring name.
     */
    public sealed class Environment(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public override fun equals(other: Any?): Boolean = other is MixpanelProjectEnvironmentConfigurationProto.Environment && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * Only UNRECOGNIZED leaves name null, so it prints, for example,
         * "Environment.UNRECOGNIZED(value=7)".
         */
        public override fun toString(): String =
            "MixpanelProjectEnvironmentConfigurationProto.Environment.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : MixpanelProjectEnvironmentConfigurationProto.Environment(0, "UNKNOWN")

        public object PROD : MixpanelProjectEnvironmentConfigurationProto.Environment(1, "PROD")

        public object TEST : MixpanelProjectEnvironmentConfigurationProto.Environment(2, "TEST")

        public object DEV : MixpanelProjectEnvironmentConfigurationProto.Environment(3, "DEV")

        /**
         * Carries integers outside the known set so they survive a decode and re-encode.
         */
        public class UNRECOGNIZED(value: Int) : MixpanelProjectEnvironmentConfigurationProto.Environment(value)

        public companion object Companion : Message.Enum.Companion<MixpanelProjectEnvironmentConfigurationProto.Environment> {
            /**
             * Lists only the named constants, so lookups here never return UNRECOGNIZED.
             */
            public val values: List<MixpanelProjectEnvironmentConfigurationProto.Environment> by lazy {
                listOf(
                    UNKNOWN, PROD, TEST, DEV
                )
            }

            /**
             * Never throws: 2 gives TEST, while 7 gives a new UNRECOGNIZED(7).
             */
            public override fun fromValue(value: Int): MixpanelProjectEnvironmentConfigurationProto.Environment = values.firstOrNull { it.value == value
                } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, so "prod" throws. "UNRECOGNIZED" also throws,
             * because it is not in values.
             */
            public override fun fromName(name: String): MixpanelProjectEnvironmentConfigurationProto.Environment = values.firstOrNull { it.name == name
                } ?: throw IllegalArgumentException("No Environment with name: $name")
        }
    }
}
