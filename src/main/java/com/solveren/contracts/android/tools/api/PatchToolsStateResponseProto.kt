/*
 * Wraps an optional personalized tools message as a pbandk protobuf message with a single field,
 * number 1. Fields it does not recognize are kept in unknownFields, so they survive being encoded
 * again. Decoding starts at the companion's decodeWith, and plus merges two messages. Both rely on
 * the descriptor's field list to tie wire number 1 and JSON name personalizedTools to the
 * property.
 */
package com.solveren.contracts.android.tools.api

@pbandk.Export
public data class PatchToolsStateResponseProto(
    public val personalizedTools: com.solveren.contracts.android.tools.PersonalizedToolsProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns the message built by protoMergeImpl, so callers can merge two messages by writing a
     * + b.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first read and cached after that, which holds because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto> {
        /**
         * Holds no personalized tools and no unknown fields, and is built only on first use.
         */
        public val defaultInstance: com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto by lazy { com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto = com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto.decodeWithImpl(u)

        /**
         * The field list maps wire number 1, and the JSON names personalized_tools or
         * personalizedTools, to the property.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.api.PatchToolsStateResponseProto",
                messageClass = com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "personalized_tools",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.PersonalizedToolsProto),
                    jsonName = "personalizedTools",
                    value = com.solveren.contracts.android.tools.api.PatchToolsStateResponseProto::personalizedTools
                )
                )
            )
    }
}
