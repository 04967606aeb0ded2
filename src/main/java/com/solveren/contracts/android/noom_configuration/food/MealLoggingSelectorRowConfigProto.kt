/*
 * A protobuf message for a meal logging selector row, holding a repeated list of option card
 * config messages plus any unrecognised fields. Merging via plus and decoding via the companion
 * both delegate to helper functions, and the companion's descriptor tells pbandk how field 1 maps
 * onto the cards property.
 */
package com.solveren.contracts.android.noom_configuration.food

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MealLoggingSelectorRowConfigProto(
    val cards: List<MealLoggingOptionCardConfigProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * A null or differently typed argument is passed straight to the merge helper, which decides
     * how to combine it.
     */
    override operator fun plus(other: Message?): MealLoggingSelectorRowConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MealLoggingSelectorRowConfigProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and cached, which relies on every constructor property
     * being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MealLoggingSelectorRowConfigProto> {

        /**
         * The default instance has no cards and no unknown fields, and it is built only once.
         */
        val defaultInstance: MealLoggingSelectorRowConfigProto by lazy { MealLoggingSelectorRowConfigProto() }

        override fun decodeWith(u: MessageDecoder): MealLoggingSelectorRowConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MealLoggingSelectorRowConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.food.MealLoggingSelectorRowConfigProto",
                messageClass = MealLoggingSelectorRowConfigProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The cards property is wire field 1, a repeated field of nested card
                    // messages, and its JSON name matches the property name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cards",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = MealLoggingOptionCardConfigProto
                                )
                            ),
                            jsonName = "cards",
                            value = MealLoggingSelectorRowConfigProto::cards
                        )
                    )
                }
            )
    }
}
