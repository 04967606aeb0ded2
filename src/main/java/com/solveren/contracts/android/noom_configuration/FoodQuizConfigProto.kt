/*
 * Declares a message that carries a list of food quiz items plus unknown fields. Its companion
 * supplies a lazily created default instance and a descriptor listing one repeated message field
 * numbered 1. Through that descriptor the library handles encoding, JSON names and sizing.
 * decodeWith and plus delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

@pbandk.Export
public data class FoodQuizConfigProto(
    val foodQuizItems: List<com.solveren.contracts.android.food.FoodQuizItemProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FoodQuizConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FoodQuizConfigProto> get() = Companion.descriptor
    /**
     * Cached after the first read, since the list and map properties never change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FoodQuizConfigProto> {
        /**
         * Holds an empty item list, not null, so callers can iterate it without checks.
         */
        val defaultInstance: FoodQuizConfigProto by lazy { FoodQuizConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FoodQuizConfigProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<FoodQuizConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.FoodQuizConfigProto",
                messageClass = FoodQuizConfigProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Each list element is read and written as a nested message through the
                    // FoodQuizItemProto companion.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_quiz_items",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.food.FoodQuizItemProto)),
                            jsonName = "foodQuizItems",
                            value = FoodQuizConfigProto::foodQuizItems
                        )
                    )
                }
            )
    }
}
