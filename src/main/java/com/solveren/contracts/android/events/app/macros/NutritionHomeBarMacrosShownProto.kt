/*
 * Holds a message with no declared fields, carrying only the unknown fields kept from decoding.
 * Decoding and merging are delegated to decodeWithImpl and protoMergeImpl, and the decoder
 * callback ignores every tag.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class
NutritionHomeBarMacrosShownProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    // Cached on first access. The only property is an immutable map, so the cached size stays
    // valid.
    override val protoSize by lazy { super.protoSize }

    override infix operator fun plus(other: Message?): NutritionHomeBarMacrosShownProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NutritionHomeBarMacrosShownProto>
    get() = Companion.descriptor

    companion object: Message.Companion<NutritionHomeBarMacrosShownProto> {
        /**
         * Shared empty instance returned by orDefault for null. Under data-class equality it
         * equals any new instance with no unknown fields.
         */
        val defaultInstance by lazy { NutritionHomeBarMacrosShownProto() }
        override fun decodeWith(u: MessageDecoder): NutritionHomeBarMacrosShownProto = decodeWithImpl(u)

        /**
         * With an empty field list, merging two of these only combines their unknown-field maps.
         */
        override val descriptor: MessageDescriptor<NutritionHomeBarMacrosShownProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.macros.NutritionHomeBarMacrosShownProto",
            messageClass =  NutritionHomeBarMacrosShownProto::class,
            messageCompanion =  this,
            fields = listOf()
        )
    }
}
