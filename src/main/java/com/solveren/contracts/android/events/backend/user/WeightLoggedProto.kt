/*
 * Defines an immutable protobuf message for a weight log, with a float in kilograms and an
 * optional Boolean signup-flow flag. The companion's descriptor maps field 1 to the weight and
 * field 2 to the flag. plus and decodeWith hand off to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export

@Export
data class WeightLoggedProto(
    val weightInKg: Float = 0.0f,
    val loggedInSignupFlow: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): WeightLoggedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<WeightLoggedProto> get() = Companion.descriptor
    /**
     * Computed on first access and cached, which is valid because all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<WeightLoggedProto> {
        /**
         * Shared default instance with 0.0 kg and a null signup flag.
         */
        val defaultInstance: WeightLoggedProto by lazy { WeightLoggedProto() }
        /**
         * Field 2 is declared with hasPresence = true, so a false value is still tracked as set.
         * Field 1 is a plain float whose default is 0.0.
         */
        override val descriptor: pbandk.MessageDescriptor<WeightLoggedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.user.WeightLoggedProto",
            messageCompanion = this,
            messageClass = WeightLoggedProto::class,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "weight_in_kg",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.Float(),
                    jsonName = "weightInKg",
                    value = WeightLoggedProto::weightInKg
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "logged_in_signup_flow",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "loggedInSignupFlow",
                    value = WeightLoggedProto::loggedInSignupFlow
                )
            )
        )
        /**
         * Decoding is handed to decodeWithImpl, which must fill both properties and the unknown
         * fields to match this descriptor.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): WeightLoggedProto = decodeWithImpl(u)
    }
}
