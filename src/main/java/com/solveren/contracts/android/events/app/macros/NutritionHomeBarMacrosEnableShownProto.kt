/*
 * Defines a protobuf message for the pbandk runtime with no declared fields, so an instance
 * carries only the unknown fields it was built or decoded with. Its companion supplies the
 * descriptor, with an empty field list, that encoding and decoding work from, and merging goes
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.macros

import kotlin.collections.emptyMap

@pbandk.Export
data class NutritionHomeBarMacrosEnableShownProto(
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<NutritionHomeBarMacrosEnableShownProto> {
        val defaultInstance by lazy { NutritionHomeBarMacrosEnableShownProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = NutritionHomeBarMacrosEnableShownProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<NutritionHomeBarMacrosEnableShownProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.macros.NutritionHomeBarMacrosEnableShownProto",
                messageClass = NutritionHomeBarMacrosEnableShownProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
