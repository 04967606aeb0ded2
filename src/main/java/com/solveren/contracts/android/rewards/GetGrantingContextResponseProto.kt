/*
 * Defines a protobuf response, as pbandk messages, holding a list of granting contexts, each
 * paired with its celebrations. The outer message has one repeated field (number 1) of the nested
 * GrantingContextWithCelebrations type, which itself holds an optional granting context (field 1)
 * and a repeated list of celebrations (field 2). Each class's companion builds a MessageDescriptor
 * listing its fields, and pbandk uses these for encoding, size computation and merging. Decoding
 * goes through each companion's decodeWith. Both classes are immutable data classes whose defaults
 * are an empty list and a null context.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

@Export
public data class GetGrantingContextResponseProto(
    public val grantingContextsWithCelebrations: List<GetGrantingContextResponseProto.GrantingContextWithCelebrations> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl; under protobuf merge rules the repeated lists of
     * both messages are concatenated rather than replaced.
     */
    override operator fun plus(other: pbandk.Message?): GetGrantingContextResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.GetGrantingContextResponseProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds only because every field is a val and
     * the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * One entry of the response list. A context of null and an empty celebrations list together
     * match the all-defaults instance.
     */
    public data class GrantingContextWithCelebrations(
        public val grantingContext: GrantingContextProto? = null,
        public val celebrations: List<DomainCelebrationProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): GrantingContextWithCelebrations = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.GetGrantingContextResponseProto.GrantingContextWithCelebrations>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : pbandk.Message.Companion<GetGrantingContextResponseProto.GrantingContextWithCelebrations> {
            /**
             * Built lazily with every field at its default, so it exists only once something asks
             * for it.
             */
            public val defaultInstance: GetGrantingContextResponseProto.GrantingContextWithCelebrations by lazy { GrantingContextWithCelebrations() }
            override fun decodeWith(u: pbandk.MessageDecoder): GetGrantingContextResponseProto.GrantingContextWithCelebrations = GetGrantingContextResponseProto.GrantingContextWithCelebrations.decodeWithImpl(u)
            /**
             * The field numbers and types here define the wire format, so changing a number makes
             * previously encoded data decode into the wrong field or land in unknownFields. The
             * messageDescriptor entry is a property reference, so it is read only after this
             * descriptor is fully built.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.GetGrantingContextResponseProto.GrantingContextWithCelebrations> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.rewards.GetGrantingContextResponseProto.GrantingContextWithCelebrations",
                messageClass = com.solveren.contracts.android.rewards.GetGrantingContextResponseProto.GrantingContextWithCelebrations::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "granting_context",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = GrantingContextProto),
                        value = GetGrantingContextResponseProto.GrantingContextWithCelebrations::grantingContext,
                        jsonName = "grantingContext"
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "celebrations",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = DomainCelebrationProto)),
                        value = GetGrantingContextResponseProto.GrantingContextWithCelebrations::celebrations,
                        jsonName = "celebrations"
                    )
                )
            )
        }
    }

    /**
     * The companion is the entry point for decoding this response and for reaching its descriptor
     * and default instance.
     */
    public companion object : pbandk.Message.Companion<GetGrantingContextResponseProto> {
        public val defaultInstance: GetGrantingContextResponseProto by lazy { GetGrantingContextResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GetGrantingContextResponseProto = GetGrantingContextResponseProto.decodeWithImpl(u)
        /**
         * The repeated element type points at the nested companion, so each element is decoded
         * with that companion's descriptor and decodeWith.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.GetGrantingContextResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.rewards.GetGrantingContextResponseProto",
            messageClass = com.solveren.contracts.android.rewards.GetGrantingContextResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "granting_contexts_with_celebrations",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = GetGrantingContextResponseProto.GrantingContextWithCelebrations)),
                    value = GetGrantingContextResponseProto::grantingContextsWithCelebrations,
                    jsonName = "grantingContextsWithCelebrations"
                )
            )
        )
    }
}
