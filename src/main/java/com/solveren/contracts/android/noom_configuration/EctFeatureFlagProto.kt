/*
 * Defines an immutable feature-flag message that carries a name, a list of allowlisted emails and
 * a status, and can be encoded and decoded as protobuf or JSON. The companion's descriptor lists
 * the three fields with their numbers, wire types and JSON names, and the generic encode, decode
 * and merge code works from it. The status is a sealed enum with four named values, and it keeps
 * any unknown number as UNRECOGNIZED.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/**
 * Every property has a default, so the no-argument constructor gives the empty message: name "",
 * no emails and status 0.
 */
@Export
data class EctFeatureFlagProto(
    val name: String = "",
    val emailAllowlist: List<String> = emptyList(),
    val status: EctFeatureFlagStatus = EctFeatureFlagStatus.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, which reads the field list in the descriptor.
     */
    override operator fun plus(other: pbandk.Message?): EctFeatureFlagProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EctFeatureFlagProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<EctFeatureFlagProto> {
        /**
         * This is built lazily, only on its first use.
         */
        val defaultInstance: EctFeatureFlagProto by lazy { EctFeatureFlagProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): EctFeatureFlagProto = decodeWithImpl(u)

        /**
         * The field numbers and types set the binary encoding, and jsonName sets the JSON key, so
         * changing them breaks data written earlier.
         */
        override val descriptor: pbandk.MessageDescriptor<EctFeatureFlagProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.EctFeatureFlagProto",
                messageClass = EctFeatureFlagProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "name",
                            value = EctFeatureFlagProto::name
                        )
                    )
                    // A repeated string field, which decodes to an empty list when the field is
                    // absent.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "email_allowlist",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Repeated<String>(
                                valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "emailAllowlist",
                            value = EctFeatureFlagProto::emailAllowlist
                        )
                    )
                    // Numbers are decoded through the companion's fromValue, so an unknown number
                    // becomes UNRECOGNIZED rather than an error.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "status",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = EctFeatureFlagStatus),
                            jsonName = "status",
                            value = EctFeatureFlagProto::status
                        )
                    )
                }
            )
    }

    sealed class EctFeatureFlagStatus(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the numeric value, so UNRECOGNIZED(3) equals ON.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is EctFeatureFlagStatus && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "EctFeatureFlagProto.EctFeatureFlagStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        object OFF_OR_UNKNOWN : EctFeatureFlagStatus(0, "OFF_OR_UNKNOWN")
        object ALLOWLIST_ONLY : EctFeatureFlagStatus(1, "ALLOWLIST_ONLY")
        object ADMINS : EctFeatureFlagStatus(2, "ADMINS")
        object ON : EctFeatureFlagStatus(3, "ON")
        /**
         * This has no name, so toString prints, for example,
         * EctFeatureFlagProto.EctFeatureFlagStatus.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : EctFeatureFlagStatus(value)

        companion object : pbandk.Message.Enum.Companion<EctFeatureFlagStatus> {
            val values: List<EctFeatureFlagStatus> by lazy { listOf(OFF_OR_UNKNOWN, ALLOWLIST_ONLY, ADMINS, ON) }
            /**
             * For example, 2 gives ADMINS and 9 gives UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): EctFeatureFlagStatus = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name lookup searches only the four named values, so "UNRECOGNIZED" or any other
             * unmatched name throws.
             */
            override fun fromName(name: String): EctFeatureFlagStatus = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No EctFeatureFlagStatus with name: $name")
        }
    }
}
