/*
 * Defines immutable protobuf message classes, built on the pbandk runtime, for a configurable UI
 * whose interstitials are keyed by a string name. Each class pairs its data with a companion that
 * decodes it and a MessageDescriptor listing field names, wire numbers, types and JSON names,
 * which the runtime reads to encode, decode, merge and size messages. The top-level map travels on
 * the wire as repeated InterstitialsEntry key/value messages. Each Interstitial holds an optional
 * rule, an optional disabled flag and a oneof whose single case wraps a Modal, and each Modal
 * holds an ordered list of modal components.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui

import com.solveren.contracts.android.noom_configuration.configurable_ui.common.RuleProto
import com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials.ModalComponentProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Root message: an empty map means no interstitials are configured and nothing is written for
 * field 1.
 */
@Export
data class ConfigurableUIProto(
    val interstitials: Map<String, Interstitial> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The + operator merges another message into this one through protoMergeImpl, so map entries
     * from other can be combined with these.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first use; this holds because every constructor property is a val, so the encoded
     * size cannot change for an instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ConfigurableUIProto> {
        /**
         * Every field is at its default, so this instance encodes to zero bytes.
         */
        val defaultInstance by lazy { ConfigurableUIProto() }
        override fun decodeWith (u: MessageDecoder) = ConfigurableUIProto.decodeWithImpl(u)

        /**
         * The field lists read this::descriptor as a property reference, not its value, because
         * descriptor is still being built while the list is evaluated.
         */
        override val descriptor: MessageDescriptor<ConfigurableUIProto> = MessageDescriptor<ConfigurableUIProto>(
            fullName = "noom_contracts.noom_configuration.configurable_ui.ConfigurableUIProto",
            messageClass = ConfigurableUIProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "interstitials",
                    number = 1,
                    type = FieldDescriptor.Type.Map(
                        keyType = FieldDescriptor.Type.Primitive.String(),
                        valueType = FieldDescriptor.Type.Message(Interstitial.Companion)
                    ),
                    value = ConfigurableUIProto::interstitials,
                    jsonName = "interstitials"
                )
            )
        )
    }

    /**
     * One map pair in protobuf wire form, with key as field 1 and value as field 2. value is
     * nullable because a pair decoded without field 2 has no Interstitial.
     */
    data class InterstitialsEntry(override val key: String = "", override val value: Interstitial? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, Interstitial?> {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<InterstitialsEntry> {
            val defaultInstance by lazy { InterstitialsEntry() }
            override fun decodeWith (u: MessageDecoder) = InterstitialsEntry.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<InterstitialsEntry> = MessageDescriptor<InterstitialsEntry>(
                fullName = "noom_contracts.noom_configuration.configurable_ui.ConfigurableUIProto.InterstitialsEntry",
                messageClass = InterstitialsEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = InterstitialsEntry::key,
                        jsonName = "key"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Interstitial.Companion),
                        value = InterstitialsEntry::value,
                        jsonName = "value"
                    )
                )
            )
        }
    }

    /**
     * rule and value default to null, meaning unset. The constructor order differs from the wire
     * numbers, where modal is 1, rule is 2 and is_disabled is 3.
     */
    data class Interstitial(
        val rule: RuleProto? = null,
        val value: Value<*>? = null,
        val isDisabled: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * Derived view of the oneof. With value = Value.Modal(m) this returns m, and with value =
         * null it returns null. The descriptor reads field 1 through this getter.
         */
        val modal: Modal? get() = (value as? Value.Modal)?.value

        /**
         * Holds at most one case of the oneof. Modal is the only case declared, so a non-null
         * value always wraps a Modal.
         */
        sealed class Value<V>(field: V) : Message.OneOf<V>(field) {
            class Modal(modal: Interstitial.Modal) : Value<Interstitial.Modal>(modal)
        }

        companion object : Message.Companion<Interstitial> {
            val defaultInstance by lazy { Interstitial() }
            override fun decodeWith (u: MessageDecoder) = Interstitial.decodeWithImpl(u)

            /**
             * modal is flagged oneofMember, so it is written only when the oneof holds it.
             * is_disabled has presence: null is omitted, while an explicit false is still encoded
             * and stays distinct from unset after decoding.
             */
            override val descriptor: MessageDescriptor<Interstitial> = MessageDescriptor<Interstitial>(
                fullName = "noom_contracts.noom_configuration.configurable_ui.ConfigurableUIProto.Interstitial",
                messageClass = Interstitial::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modal",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Modal.Companion),
                        value = Interstitial::modal,
                        oneofMember = true,
                        jsonName = "modal"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rule",
                        number = 2,
                        type = FieldDescriptor.Type.Message(RuleProto.Companion),
                        value = Interstitial::rule,
                        jsonName = "rule"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_disabled",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = Interstitial::isDisabled,
                        jsonName = "isDisabled"
                    )
                )
            )
        }

        /**
         * The content shown by a modal interstitial. components keep their list order through
         * encoding and decoding.
         */
        data class Modal(
            val components: List<ModalComponentProto> = emptyList(),
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<Modal> {
                val defaultInstance by lazy { Modal() }
                override fun decodeWith (u: MessageDecoder) = Modal.decodeWithImpl(u)

                /**
                 * components is repeated field 1. An empty list writes nothing, and decoding gives
                 * back an empty list.
                 */
                override val descriptor: MessageDescriptor<Modal> = MessageDescriptor<Modal>(
                    fullName = "noom_contracts.noom_configuration.configurable_ui.ConfigurableUIProto.Interstitial.Modal",
                    messageClass = Modal::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "components",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ModalComponentProto.Companion)),
                            value = Modal::components,
                            jsonName = "components"
                        )
                    )
                )
            }
        }
    }
}
