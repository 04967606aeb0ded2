/*
 * Defines a pbandk protobuf message with one optional string, recipeId, as field 1. It follows the
 * same companion-descriptor pattern: decodeWith reads bytes into an instance, plus merges two
 * instances, and the descriptor lists the single field.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * If recipeId is null, the field is absent. unknownFields keeps any tag other than 1 when the
 * message is decoded.
 */
@Export
data class PremiumMealPlanRecipePageViewedProto(
    val recipeId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is cached on first access, because recipeId and unknownFields are fixed at
     * construction.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<PremiumMealPlanRecipePageViewedProto> {
        /**
         * The all-null instance, created lazily and then shared.
         */
        val defaultInstance by lazy { PremiumMealPlanRecipePageViewedProto() }
        override fun decodeWith(u: MessageDecoder) = PremiumMealPlanRecipePageViewedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes descriptor as a property reference because descriptor is
         * still being built at this point. Reading it directly here would see it before it is
         * assigned.
         */
        override val descriptor: MessageDescriptor<PremiumMealPlanRecipePageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.PremiumMealPlanRecipePageViewedProto",
                messageClass = PremiumMealPlanRecipePageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recipe_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "recipeId",
                        value = PremiumMealPlanRecipePageViewedProto::recipeId
                    )
                )
            )
    }
}
