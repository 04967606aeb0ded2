/*
 * Message with no declared fields, so its whole content is the unknownFields map. It is merged
 * through protoMergeImpl, and its descriptor lists zero fields.
 */
package com.solveren.contracts.android.lib

@pbandk.Export
data class EmptyRequestProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Size is cached on first read; this is valid because unknownFields is never reassigned.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<EmptyRequestProto> {
        /**
         * Shared instance with an empty unknown-field map, created on first use.
         */
        val defaultInstance by lazy { EmptyRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = EmptyRequestProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<EmptyRequestProto> get() = descriptorInstance
        private val descriptorInstance: pbandk.MessageDescriptor<EmptyRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.EmptyRequestProto",
                messageClass = EmptyRequestProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
