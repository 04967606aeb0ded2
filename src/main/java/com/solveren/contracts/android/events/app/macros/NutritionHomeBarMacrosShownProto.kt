package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Shown event for the macros of the nutrition home bar; it has no fields.
 */
@Export
data class NutritionHomeBarMacrosShownProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NutritionHomeBarMacrosShownProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NutritionHomeBarMacrosShownProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NutritionHomeBarMacrosShownProto> {
        val defaultInstance: NutritionHomeBarMacrosShownProto by lazy { NutritionHomeBarMacrosShownProto() }

        override fun decodeWith(u: MessageDecoder): NutritionHomeBarMacrosShownProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NutritionHomeBarMacrosShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.macros.NutritionHomeBarMacrosShownProto",
                messageClass = NutritionHomeBarMacrosShownProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }
}
