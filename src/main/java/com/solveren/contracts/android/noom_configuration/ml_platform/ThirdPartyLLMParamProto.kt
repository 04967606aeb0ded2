/*
 * Holds one named parameter whose value is exactly one of a string, an int, a double or a boolean,
 * as a pbandk protobuf message. The paramValue oneof stores whichever case is set, and the typed
 * getters read it back. The companion's descriptor binds each wire field to those getters, so
 * pbandk's encoding, JSON mapping and merging see only the case that is present.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export

@Export
data class ThirdPartyLLMParamProto(
    val paramName: String = "",
    val paramValue: ParamValue<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ThirdPartyLLMParamProto = protoMergeImpl(other)
    /**
     * Every instance returns the same companion descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<ThirdPartyLLMParamProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val and the message cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each typed getter yields a value only when paramValue holds its own case. For example,
     * paramValue = IntValue(5) gives intValue 5 and null for the other three, and a null
     * paramValue makes all four null.
     */
    val boolValue: Boolean? get() = (paramValue as? ParamValue.BoolValue)?.value
    val doubleValue: Double? get() = (paramValue as? ParamValue.DoubleValue)?.value
    val intValue: Int? get() = (paramValue as? ParamValue.IntValue)?.value
    val stringValue: String? get() = (paramValue as? ParamValue.StringValue)?.value
    /**
     * The private constructor limits the cases to the four nested classes, and V is the type each
     * case carries.
     */
    sealed class ParamValue<V> private constructor(value: V) : pbandk.Message.OneOf<V>(value) {
        class StringValue(stringValue: String = "") : ParamValue<String>(stringValue)
        class IntValue(intValue: Int = 0) : ParamValue<Int>(intValue)
        class DoubleValue(doubleValue: Double = 0.0) : ParamValue<Double>(doubleValue)
        class BoolValue(boolValue: Boolean = false) : ParamValue<Boolean>(boolValue)
    }

    companion object : pbandk.Message.Companion<ThirdPartyLLMParamProto> {
        /**
         * This instance has an empty paramName and no value, and it is built once on first use.
         */
        val defaultInstance: ThirdPartyLLMParamProto by lazy { ThirdPartyLLMParamProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ThirdPartyLLMParamProto = decodeWithImpl(u)
        /**
         * param_name (field 1) has no presence, so an empty string counts as unset. Fields 2 to 5
         * are oneof members with presence, so at most one of them is non-null and gets written,
         * chosen by the typed getter it is bound to.
         */
        override val descriptor: pbandk.MessageDescriptor<ThirdPartyLLMParamProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.ThirdPartyLLMParamProto",
                messageClass = ThirdPartyLLMParamProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "param_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "paramName",
                        value = ThirdPartyLLMParamProto::paramName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "string_value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "stringValue",
                        value = ThirdPartyLLMParamProto::stringValue,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "int_value",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "intValue",
                        value = ThirdPartyLLMParamProto::intValue,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "double_value",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "doubleValue",
                        value = ThirdPartyLLMParamProto::doubleValue,
                        oneofMember = true
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bool_value",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "boolValue",
                        value = ThirdPartyLLMParamProto::boolValue,
                        oneofMember = true
                    )
                )
            )
    }
}
