/*
 * Defines a request message holding an optional model version string and an optional body, whose
 * prompt input is one of two input messages, along with the descriptors pbandk uses to encode and
 * decode them. Each companion builds a MessageDescriptor listing field numbers, JSON names and
 * property getters. Decoding delegates to decodeWithImpl and merging to protoMergeImpl. Instances
 * are immutable data classes, so sizes and default instances are computed lazily, once each.
 */
package com.solveren.contracts.android.data_eng.ml_platform.bring_your_own_prompt

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both fields are nullable, so an absent value is distinct from an empty one. unknownFields keeps
 * fields this schema does not list.
 */
@Export
data class BringYourOwnPromptV1RequestProto(
    val body: Body? = null,
    val modelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Caching is sound because the data class is immutable: the size the base Message computes on
     * first access stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Holds at most one prompt input; null means neither case was set.
     */
    data class Body(
        val promptInput: PromptInput<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        /**
         * convenience accessor for `prompt_input.bring_your_own_prompt_example_input`
         */
        val bringYourOwnPromptExampleInput: BringYourOwnPromptExampleInputProto?
            get() = (promptInput as? PromptInput.BringYourOwnPromptExampleInput)?.value

        /**
         * convenience accessor for `prompt_input.write_away_welcome_message_input`
         */
        val writeAwayWelcomeMessageInput: WriteAwayWelcomeMessageInputProto?
            get() = (promptInput as? PromptInput.WriteAwayWelcomeMessageInput)?.value

        /**
         * Each subclass wraps one oneof case, and the subclass type tells which field was sent.
         * For example, a WriteAwayWelcomeMessageInput makes bringYourOwnPromptExampleInput return
         * null.
         */
        sealed class PromptInput<V>(value: V) : Message.OneOf<V>(value) {
            class BringYourOwnPromptExampleInput(bringYourOwnPromptExampleInput: BringYourOwnPromptExampleInputProto) : PromptInput<BringYourOwnPromptExampleInputProto>(bringYourOwnPromptExampleInput)
            class WriteAwayWelcomeMessageInput(writeAwayWelcomeMessageInput: WriteAwayWelcomeMessageInputProto) : PromptInput<WriteAwayWelcomeMessageInputProto>(writeAwayWelcomeMessageInput)
        }

        /**
         * descriptor is assigned in init rather than inline because its field descriptors refer
         * back to ::descriptor, hence the suppressed warning.
         */
        @Suppress("JoinDeclarationAndAssignment")
        companion object : Message.Companion<Body> {
            /**
             * A Body with no prompt input, built on first use.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body>
            init {
                // Both fields are marked oneofMember and read through the convenience accessors,
                // so at most one of numbers 1 and 2 yields a value.
                descriptor = MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.bring_your_own_prompt.BringYourOwnPromptV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "bring_your_own_prompt_example_input",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = BringYourOwnPromptExampleInputProto.Companion),
                            jsonName = "bringYourOwnPromptExampleInput",
                            value = Body::bringYourOwnPromptExampleInput,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "write_away_welcome_message_input",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayWelcomeMessageInputProto.Companion),
                            jsonName = "writeAwayWelcomeMessageInput",
                            value = Body::writeAwayWelcomeMessageInput,
                            oneofMember = true
                        )))
            }
        }
    }

    @Suppress("JoinDeclarationAndAssignment")
    companion object : Message.Companion<BringYourOwnPromptV1RequestProto> {
        /**
         * A request with neither body nor model version, created once on first access.
         */
        val defaultInstance by lazy { BringYourOwnPromptV1RequestProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BringYourOwnPromptV1RequestProto>
        init {
            // Field numbers do not follow constructor order: model_version is 1 and body is 2.
            // These numbers, not property order, fix the wire layout. hasPresence = true means a
            // null modelVersion is omitted while an empty string still counts as set.
            descriptor = MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.bring_your_own_prompt.BringYourOwnPromptV1RequestProto",
                messageClass = BringYourOwnPromptV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "model_version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "modelVersion",
                        value = BringYourOwnPromptV1RequestProto::modelVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = BringYourOwnPromptV1RequestProto::body
                    )))
        }
    }
}
