/*
 * Defines a pbandk protobuf message holding two enum values, source and feature, plus any unknown
 * fields. The companion's descriptor maps them to field numbers 1 and 2 with JSON names matching
 * the property names, and the instance's descriptor and protoSize read from it.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export

/**
 * Both enum properties default to the constant for wire value 0, so a message built with no
 * arguments, such as defaultInstance, holds the zero value of each.
 */
@Export
data class FeatureEnabledByUserProto(
    val source: MacrosEnableSourceProto.Source = MacrosEnableSourceProto.Source.fromValue(0),
    val feature: FeatureProto.Feature = FeatureProto.Feature.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<FeatureEnabledByUserProto> {
        val defaultInstance: FeatureEnabledByUserProto by lazy { FeatureEnabledByUserProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = FeatureEnabledByUserProto.decodeWithImpl(u)
        /**
         * Each field descriptor gets ::descriptor as a property reference rather than its value,
         * because descriptor is still being initialized while this list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<FeatureEnabledByUserProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.macros.FeatureEnabledByUserProto",
            messageClass = FeatureEnabledByUserProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "source",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = MacrosEnableSourceProto.Source.Companion),
                    jsonName = "source",
                    value = FeatureEnabledByUserProto::source
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "feature",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FeatureProto.Feature.Companion),
                    jsonName = "feature",
                    value = FeatureEnabledByUserProto::feature
                )
            )
        )
    }
}
