/*
 * Protobuf message, built on the pbandk runtime, that carries a named feature whose value is at
 * most one of string, 64-bit integer, double or boolean. The value is held in the single nullable
 * featureValue one-of. The four typed getters read it back by type check. The companion's
 * descriptor ties field numbers 1 to 5 to these properties, and pbandk uses that mapping to
 * encode, decode, merge and size the message. Decoding goes through decodeWithImpl and merging
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.recommender

import pbandk.Export

@Export
data class FeatureProto(
        val featureName: String = "",
        val featureValue: FeatureValue<*>? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Each subclass wraps one value. Because featureValue holds a single instance, setting one
     * case replaces any other. Defaults follow proto3 zero values: "", 0L, 0.0 and false.
     */
    sealed class FeatureValue<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class StringValue(stringValue: String = "") : FeatureValue<String>(stringValue)
        class IntValue(intValue: Long = 0L) : FeatureValue<Long>(intValue)
        class DoubleValue(doubleValue: Double = 0.0) : FeatureValue<Double>(doubleValue)
        class BoolValue(boolValue: Boolean = false) : FeatureValue<Boolean>(boolValue)
    }

    /**
     * Yields null both when no value is set and when a different case is set. For example,
     * featureValue = IntValue(5) gives intValue 5 and stringValue null.
     */
    val stringValue: String?
        get() = (featureValue as? FeatureValue.StringValue)?.value

    val intValue: Long?
        get() = (featureValue as? FeatureValue.IntValue)?.value

    val doubleValue: Double?
        get() = (featureValue as? FeatureValue.DoubleValue)?.value

    val boolValue: Boolean?
        get() = (featureValue as? FeatureValue.BoolValue)?.value

    /**
     * Combines this message with another through protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once, on first access, and cached. Every field is a val, so the cached size stays
     * valid for the life of the instance.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Delegates to the companion, so every instance shares one descriptor.
     */
    override val descriptor: pbandk.MessageDescriptor<FeatureProto> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<FeatureProto> {
        /**
         * An instance with every field at its default, created lazily once.
         */
        val defaultInstance by lazy { FeatureProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FeatureProto = FeatureProto.decodeWithImpl(u)
        /**
         * The four value fields have hasPresence = true and are one-of members, so a case set to
         * its default, such as "" or 0, is still encoded and stays distinct from unset.
         * feature_name has no presence, so an empty name is left out of the encoding.
         */
        override val descriptor: pbandk.MessageDescriptor<FeatureProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.recommender.FeatureProto",
                messageClass = FeatureProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "feature_name",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "featureName",
                                value = FeatureProto::featureName
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "string_value",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "stringValue",
                                value = FeatureProto::stringValue,
                                oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "int_value",
                                number = 3,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                                jsonName = "intValue",
                                value = FeatureProto::intValue,
                                oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "double_value",
                                number = 4,
                                type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                                jsonName = "doubleValue",
                                value = FeatureProto::doubleValue,
                                oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "bool_value",
                                number = 5,
                                type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "boolValue",
                                value = FeatureProto::boolValue,
                                oneofMember = true
                        )
                )
        )
    }
}
