/*
 * Bundles two optional nested messages of SMS activation message keys: a default key set and a
 * hide-cost override key set. The companion descriptor describes both as message-typed fields, and
 * pbandk's generic decode, merge and size code works from that descriptor. A null property means
 * the nested message is absent.
 */
package com.solveren.contracts.android.noom_configuration.b2b.smsMessages

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Either key set can be null independently, so callers must handle each absent case. unknownFields
 * keeps wire fields this descriptor does not list, including any with numbers 1 or 2.
 */
@Export
public data class B2BSmsActivationMessagesConfigProto(
    public val defaultActivationMessageKeys: DefaultMessageKeysProto? = null,
    public val hideCostActivationMessageOverrideKeys: OptionalMessageKeysProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<B2BSmsActivationMessagesConfigProto>
        get() = Companion.descriptor

    /**
     * Merges through pbandk's descriptor-driven implementation and returns a new instance rather
     * than mutating this one.
     */
    override operator fun plus(other: Message?): B2BSmsActivationMessagesConfigProto = protoMergeImpl(other)

    /**
     * Cached per instance, and valid only because every property, including the nested messages,
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<B2BSmsActivationMessagesConfigProto> {
        /**
         * The wire numbers are 3 and 4. Renumbering either breaks compatibility with already
         * encoded data, and reusing 1 or 2 would change how existing unknown fields are read. Each
         * nested field is decoded with the companion named in its FieldDescriptor.Type.Message.
         */
        override val descriptor: MessageDescriptor<B2BSmsActivationMessagesConfigProto> =
            MessageDescriptor(
                messageClass = B2BSmsActivationMessagesConfigProto::class,
                messageCompanion = this,
                fullName =
                    "noom_contracts.noom_configuration.b2b.smsMessages.B2BSmsActivationMessagesConfigProto",
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "default_activation_message_keys",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = DefaultMessageKeysProto),
                            jsonName = "defaultActivationMessageKeys",
                            value = B2BSmsActivationMessagesConfigProto::defaultActivationMessageKeys
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "hide_cost_activation_message_override_keys",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = OptionalMessageKeysProto),
                            jsonName = "hideCostActivationMessageOverrideKeys",
                            value =
                                B2BSmsActivationMessagesConfigProto::hideCostActivationMessageOverrideKeys
                        )
                    )
            )

        /**
         * Parsing entry point: decodeWithImpl walks the descriptor above and hands nested bytes to
         * the matching companion.
         */
        override fun decodeWith(u: MessageDecoder): B2BSmsActivationMessagesConfigProto = decodeWithImpl(u)

        /**
         * Shared empty instance with both key sets null.
         */
        public val defaultInstance: B2BSmsActivationMessagesConfigProto by lazy {
            B2BSmsActivationMessagesConfigProto()
        }
    }
}
