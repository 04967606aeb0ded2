/*
 * Defines an immutable pbandk protobuf message with three optional fields, written to the wire by
 * field number through the companion's descriptor. Bytes come in through the companion's
 * decodeWith, and two instances are combined through plus. A null property means the field was not
 * present, which is different from an empty string or 0.0.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property is nullable and defaults to null, so presence is tracked. unknownFields holds any
 * tags other than 1 to 3, so they are kept and not lost.
 */
@Export
data class PremiumMealPageViewedProto(
    val dietaryRestrictions: String? = null,
    val mealPlanWeek: Double? = null,
    val pageId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to the generated protoMergeImpl and does not use the data-class copy.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is worked out once and then cached. This holds because every property is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<PremiumMealPageViewedProto> {
        /**
         * A single all-null instance, built the first time it is read.
         */
        val defaultInstance by lazy { PremiumMealPageViewedProto() }
        override fun decodeWith(u: MessageDecoder) = PremiumMealPageViewedProto.decodeWithImpl(u)

        /**
         * The field numbers and types fix the wire format, so renumbering or retyping a field
         * would misread bytes that were already written. jsonName gives the camelCase key used in
         * JSON.
         */
        override val descriptor: MessageDescriptor<PremiumMealPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.PremiumMealPageViewedProto",
                messageClass = PremiumMealPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dietary_restrictions",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dietaryRestrictions",
                        value = PremiumMealPageViewedProto::dietaryRestrictions
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_plan_week",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "mealPlanWeek",
                        value = PremiumMealPageViewedProto::mealPlanWeek
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "page_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = PremiumMealPageViewedProto::pageId
                    )
                )
            )
    }
}
