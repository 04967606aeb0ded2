/*
 * Represents a nutrient-bar tap as an immutable pbandk message with one enum field, nutrient, plus
 * any fields it did not recognize. The companion descriptor ties field number 1 to that property
 * and to the Nutrient companion, which the library uses to encode, decode and size the message.
 * decodeWith and plus hand the work to decodeWithImpl and protoMergeImpl. When no nutrient is
 * passed, fromValue(0) resolves to UNKNOWN.
 */
package com.solveren.contracts.android.events.app.home

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Provides information on the nutrient that was tapped.
 */
@Export
data class NutritionHomeBarTappedProto(
        val nutrient: NutritionHomeEnumsProto.Nutrient = NutritionHomeEnumsProto.Nutrient.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): NutritionHomeBarTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NutritionHomeBarTappedProto> get() = Companion.descriptor
    /**
     * Size is computed on first use and then cached, which holds only because both properties are
     * vals and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NutritionHomeBarTappedProto> {
        override fun decodeWith(u: MessageDecoder): NutritionHomeBarTappedProto = NutritionHomeBarTappedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NutritionHomeBarTappedProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.app.home.NutritionHomeBarTappedProto",
                        messageClass = NutritionHomeBarTappedProto::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            add(
                                    FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "nutrient",
                                            number = 1,
                                            type = FieldDescriptor.Type.Enum(enumCompanion = NutritionHomeEnumsProto.Nutrient.Companion),
                                            jsonName = "nutrient",
                                            value = NutritionHomeBarTappedProto::nutrient
                                    )
                            )
                        }
                )
        /**
         * Built once on first access from all defaults, so its nutrient is UNKNOWN and
         * unknownFields is empty.
         */
        val defaultInstance: NutritionHomeBarTappedProto by lazy { NutritionHomeBarTappedProto() }
    }
}
