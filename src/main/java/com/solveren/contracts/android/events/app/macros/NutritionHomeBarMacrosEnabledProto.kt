/*
 * Holds a message with one boolean field, enable, at tag 1, plus any unknown fields kept from
 * decoding. Decoding and merging are delegated to decodeWithImpl and protoMergeImpl. The
 * companion's descriptor gives the pbandk runtime the field's number, JSON name, type and getter,
 * which it uses for sizing and encoding.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class
NutritionHomeBarMacrosEnabledProto(
    val enable: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    // Computed once on first access and then cached. The constructor properties are vals, so the
    // cached size cannot go stale.
    override val protoSize by lazy { super.protoSize }

    override infix operator fun plus(other: Message?): NutritionHomeBarMacrosEnabledProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NutritionHomeBarMacrosEnabledProto>
    get() = Companion.descriptor

    companion object: Message.Companion<NutritionHomeBarMacrosEnabledProto> {
        /**
         * Built on first use and shared, so orDefault hands every null caller the same all-default
         * instance.
         */
        val defaultInstance by lazy { NutritionHomeBarMacrosEnabledProto() }
        override fun decodeWith(u: MessageDecoder): NutritionHomeBarMacrosEnabledProto = decodeWithImpl(u)

        /**
         * The field refers to messageDescriptor through a property reference rather than its
         * value, because descriptor is still being built here. With hasPresence=false, false and
         * an absent field cannot be told apart.
         */
        override val descriptor: MessageDescriptor<NutritionHomeBarMacrosEnabledProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.macros.NutritionHomeBarMacrosEnabledProto",
            messageClass =  NutritionHomeBarMacrosEnabledProto::class,
            messageCompanion =  this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enable",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "enable",
                        value = NutritionHomeBarMacrosEnabledProto::enable
                    )
                )
        )
    }
}
