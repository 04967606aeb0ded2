/*
 * Defines a pbandk protobuf message for one tool's state: an optional pin state that holds either
 * a Pinned or an Unpinned sub-message, plus an optional locked flag. Each message class pairs
 * immutable properties with a companion object whose descriptor lists field names, numbers, types
 * and JSON names, and decoding and merging are routed through that descriptor by decodeWithImpl
 * and protoMergeImpl. The pin state is stored as one sealed oneof value, and the pinned and
 * unpinned getters split it into two nullable views so that the descriptor can list them as fields
 * 1 and 2.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null property means the field is absent, not false. unknownFields keeps any field numbers that
 * the descriptor does not list, so they can be carried along instead of dropped.
 */
@Export
data class SingleToolStateProto(
    val pinState: PinState<*>? = null,
    val locked: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Merging goes through protoMergeImpl, which works from the descriptor below, so a field added
     * to the class must also be added there.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<SingleToolStateProto> get() = Companion.descriptor

    /**
     * The size is computed once and then cached per instance. This holds only because every
     * property is a val and the object cannot change after it is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Empty marker message for the unpinned case, with a single optional flag at field number 1.
     */
    data class Unpinned(
        val doNotUseMe: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Unpinned> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Unpinned> {

            /**
             * Built on first use with every field null and unknownFields empty.
             */
            val defaultInstance: Unpinned by lazy { Unpinned() }

            override fun decodeWith(u: MessageDecoder): Unpinned = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Unpinned> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.SingleToolStateProto.Unpinned",
                        messageClass = Unpinned::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // hasPresence = true lets null (not sent) be told apart from an
                            // explicit false.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "do_not_use_me",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "doNotUseMe",
                                    value = Unpinned::doNotUseMe
                                )
                            )
                        }
                    )
        }
    }

    /**
     * Payload for the pinned case. Its only field also uses number 1, which does not clash with
     * Unpinned because each message has its own field numbering.
     */
    data class Pinned(
        val awardsNoomcoinPiece: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Pinned> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Pinned> {

            val defaultInstance: Pinned by lazy { Pinned() }

            override fun decodeWith(u: MessageDecoder): Pinned = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Pinned> =
                    MessageDescriptor(
                        fullName = "noom_contracts.usermodel.baselined.features.SingleToolStateProto.Pinned",
                        messageClass = Pinned::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "awards_noomcoin_piece",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "awardsNoomcoinPiece",
                                    value = Pinned::awardsNoomcoinPiece
                                )
                            )
                        }
                    )
        }
    }

    /**
     * Carries the outer message's schema. The field numbers here must stay fixed to keep existing
     * encoded data readable.
     */
    companion object : Message.Companion<SingleToolStateProto> {

        val defaultInstance: SingleToolStateProto by lazy { SingleToolStateProto() }

        /**
         * Decoding fills fields by matching wire numbers against the descriptor's list. Numbers
         * that are not listed end up in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): SingleToolStateProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SingleToolStateProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.SingleToolStateProto",
                    messageClass = SingleToolStateProto::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        // The value is read through the unpinned getter, which yields null unless
                        // pinState is PinState.Unpinned. Together with field 2, at most one of the
                        // two is ever non-null.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "unpinned",
                                number = 1,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = SingleToolStateProto.Unpinned.Companion
                                ),
                                oneofMember = true,
                                jsonName = "unpinned",
                                value = SingleToolStateProto::unpinned
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "pinned",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = SingleToolStateProto.Pinned.Companion
                                ),
                                oneofMember = true,
                                jsonName = "pinned",
                                value = SingleToolStateProto::pinned
                            )
                        )
                        // locked is not a oneof member, so it can be set alongside either pin
                        // variant. Null here means the field was never sent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "locked",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "locked",
                                value = SingleToolStateProto::locked
                            )
                        )
                    }
                )
    }

    // Oneof holding either the pinned or the unpinned state of the tool
    sealed class PinState<V>(value: V) : Message.OneOf<V>(value) {

        /**
         * Wraps the top-level Pinned message. This PinState.Pinned is a different class from
         * SingleToolStateProto.Pinned, even though the two share a simple name.
         */
        class Pinned(pinned: SingleToolStateProto.Pinned) : PinState<SingleToolStateProto.Pinned>(pinned)
        class Unpinned(unpinned: SingleToolStateProto.Unpinned) : PinState<SingleToolStateProto.Unpinned>(unpinned)
    }

    /**
     * Safe casts return null for the other variant or when no pin state is set. For example,
     * pinState = PinState.Unpinned(Unpinned()) gives pinned == null and unpinned != null.
     */
    val pinned: Pinned? get() = (pinState as? PinState.Pinned)?.value
    val unpinned: Unpinned? get() = (pinState as? PinState.Unpinned)?.value

}
