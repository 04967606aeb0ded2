/*
 * Defines an immutable protobuf message with a single enum field, number 1, that names a feature;
 * the pbandk runtime encodes, decodes and merges it through the companion's descriptor and
 * decodeWith. The nested Feature type is a closed set of enum objects plus UNRECOGNIZED, which
 * keeps wire numbers that match no known constant so they survive a decode and can be told apart
 * afterwards.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FeatureProto(
    public val feature: Feature = Feature.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached; all fields are vals, so the cached size cannot go
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): FeatureProto = protoMergeImpl(plus = other)

    /**
     * Same two fields as equals, combined with 31, so equal messages get equal hashes.
     */
    override fun hashCode(): Int {
        var result = feature.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureProto) return false
        if (this.feature != other.feature) return false
        if (this.unknownFields != other.unknownFields) return false
        return true
    }

    override fun toString(): String = "FeatureProto(feature=$feature, unknownFields=$unknownFields)"

    public companion object : Message.Companion<FeatureProto> {
        /**
         * Both defaults apply, so feature is UNKNOWN (number 0) and unknownFields is empty.
         */
        public val defaultInstance: FeatureProto by lazy { FeatureProto() }

        override fun decodeWith(u: MessageDecoder): FeatureProto = FeatureProto.decodeWithImpl(u)

        /**
         * messageDescriptor takes a property reference rather than the value, because this
         * descriptor is still being built when the field descriptor is created.
         */
        override val descriptor: MessageDescriptor<FeatureProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.macros.FeatureProto", messageClass =
                    FeatureProto::class, messageCompanion = this, fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "feature", number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Feature), jsonName =
                            "feature", value = FeatureProto::feature
                    )
                )
            )
    }

    public abstract class Feature private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        override fun hashCode(): Int = value.hashCode()

        /**
         * Only the number is compared, so UNRECOGNIZED(1) equals MACROS, and two separate
         * UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is Feature && other.value == value

        /**
         * An unknown number such as 7 prints as FeatureProto.Feature.UNRECOGNIZED(value=7) because
         * its name is null.
         */
        override fun toString(): String =
                "FeatureProto.Feature.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Feature> {
            public val values: List<Feature> by lazy {
                listOf(FeatureProto.Feature.UNKNOWN, FeatureProto.Feature.MACROS,
                    FeatureProto.Feature.FOOD_LOOKUP)
            }

            /**
             * A linear scan over the three known constants; any other number, negative ones
             * included, gets a new UNRECOGNIZED instance instead of an error.
             */
            override fun fromValue(value: Int): Feature = values.find { it.value == value } ?:
                FeatureProto.Feature.UNRECOGNIZED(value)

            /**
             * Matches the wire name, not the Kotlin object name: "FEATURE_UNKNOWN" finds UNKNOWN,
             * while "UNKNOWN" throws.
             */
            override fun fromName(name: String): Feature = values.find { it.name == name }
                    ?: throw IllegalArgumentException("No Feature with name: $name")
        }

        public object UNKNOWN : FeatureProto.Feature(0, "FEATURE_UNKNOWN")

        public object MACROS : FeatureProto.Feature(1, "MACROS")

        public object FOOD_LOOKUP : FeatureProto.Feature(2, "FOOD_LOOKUP")

        /**
         * Has no name, so fromName can never return it.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : FeatureProto.Feature(value)
    }
}
