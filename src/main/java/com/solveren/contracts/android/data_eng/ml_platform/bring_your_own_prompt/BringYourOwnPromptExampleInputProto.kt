/*
 * Defines a message with one string field, userMessage, with field number 1. Its companion
 * descriptor maps that field to its wire name, user_message, and to its JSON name. Merging
 * delegates to protoMergeImpl and decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform.bring_your_own_prompt

@pbandk.Export
data class BringYourOwnPromptExampleInputProto(
    val userMessage: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): BringYourOwnPromptExampleInputProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so all instances share one field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<BringYourOwnPromptExampleInputProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<BringYourOwnPromptExampleInputProto> {
        /**
         * Built lazily on first use and then reused, so every caller gets the same default object.
         */
        val defaultInstance: BringYourOwnPromptExampleInputProto by lazy { BringYourOwnPromptExampleInputProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BringYourOwnPromptExampleInputProto = decodeWithImpl(u)

        /**
         * The field passes a property reference, this::descriptor, instead of its value, because
         * the descriptor is still being built while this field list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<BringYourOwnPromptExampleInputProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.bring_your_own_prompt.BringYourOwnPromptExampleInputProto",
            messageClass = BringYourOwnPromptExampleInputProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_message",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userMessage",
                    value = BringYourOwnPromptExampleInputProto::userMessage
                )
            )
        )
    }
}
