/*
 * Carries a decimal as a string, alongside fields the decoder did not recognise. The companion
 * supplies decoding, a lazily built default, and a descriptor whose single field maps number 1 to
 * value.
 */
package com.solveren.contracts.android.lib

@pbandk.Export
data class DecimalProto(
    val value: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access, which holds only because every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<DecimalProto> {
        val defaultInstance by lazy { DecimalProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DecimalProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<DecimalProto> get() = descriptorInstance
        /**
         * The field below gets a reference to the descriptor getter rather than its result,
         * because this instance is still being built when the list is made.
         */
        private val descriptorInstance: pbandk.MessageDescriptor<DecimalProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.DecimalProto",
                messageClass = DecimalProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = DecimalProto::value
                        )
                    )
                }
            )
    }
}
