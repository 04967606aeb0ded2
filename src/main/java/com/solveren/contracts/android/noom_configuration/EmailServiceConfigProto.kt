/*
 * Defines protobuf message classes for the pbandk runtime that model an email service
 * configuration: an outer message with an optional SendGrid config, which in turn holds a map from
 * string keys to 32-bit integers. Each class's companion publishes a MessageDescriptor listing
 * every field's proto name, number, type, JSON name and Kotlin property. Decoding enters through
 * decodeWith and merging through plus, and both delegate to the decodeWithImpl and protoMergeImpl
 * helpers. The map is described on the wire by a nested entry message, with the key as field 1 and
 * the value as field 2.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Service config for Email Service
 *
 * @param sendGridConfig SendGrid configuration data
 */
@Export
public data class EmailServiceConfigProto(
    public val sendGridConfig: EmailServiceConfigProto.SendGridConfig? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result keeps the concrete type, so a + b + c
     * chains without casts.
     */
    public override operator fun plus(other: Message?): EmailServiceConfigProto = protoMergeImpl(other)

    /**
     * The encoded size is computed by the default Message implementation at most once per
     * instance, on first read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EmailServiceConfigProto> {
        /**
         * Built lazily on first use, with sendGridConfig null and no unknown fields, which is the
         * same as a message decoded from empty input.
         */
        public val defaultInstance: EmailServiceConfigProto by lazy { EmailServiceConfigProto() }

        /**
         * Built eagerly when the companion initializes, and fullName is the protobuf type name.
         */
        override val descriptor: MessageDescriptor<EmailServiceConfigProto> =
            MessageDescriptor<EmailServiceConfigProto>(
                fullName =
                    "noom_contracts.noom_configuration.EmailServiceConfigProto",
                messageClass = EmailServiceConfigProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<EmailServiceConfigProto, *>>(1) {
                    // The message type points at the SendGridConfig companion so a nested value
                    // can be built while decoding. The descriptor is passed as a property
                    // reference because it is still being constructed here, and reading the
                    // property directly would see it unassigned.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "send_grid_config",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = EmailServiceConfigProto.SendGridConfig.Companion
                            ),
                            jsonName = "sendGridConfig",
                            value = EmailServiceConfigProto::sendGridConfig
                        )
                    )
                }
            )

        /**
         * Hands the decoder to decodeWithImpl, which fills fields by matching wire numbers against
         * the descriptor above.
         */
        public override fun decodeWith(u: MessageDecoder): EmailServiceConfigProto =
            EmailServiceConfigProto.decodeWithImpl(u)
    }

    /**
     * Configuration of Send Grid api
     * @param languageToResetPasswordCampaignIdMap A map that will contain [language code to Send Grid campaign ID]
     */
    public data class SendGridConfig(
        public
        val languageToResetPasswordCampaignIdMap: Map<String, Int> = emptyMap(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, typed to SendGridConfig.
         */
        public override operator fun plus(other: Message?): SendGridConfig = protoMergeImpl(other)

        /**
         * Cached after the first read, as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<SendGridConfig> {
            /**
             * Holds an empty map and no unknown fields.
             */
            public val defaultInstance: SendGridConfig by lazy { SendGridConfig() }

            override val descriptor: MessageDescriptor<SendGridConfig> =
                MessageDescriptor<SendGridConfig>(
                    fullName = "noom_contracts.noom_configuration.EmailServiceConfigProto.SendGridConfig",
                    messageClass = SendGridConfig::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<SendGridConfig, *>>(1) {
                        // Declared as a map of String to Int32, so on the wire each pair is sent
                        // as a LanguageToResetPasswordCampaignIdMapEntry. For example, "en" to 42
                        // becomes an entry with key "en" and value 42.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "language_to_reset_password_campaign_id_map",
                                number = 1,
                                type = FieldDescriptor.Type.Map<String, Int>(
                                    keyType = FieldDescriptor.Type.Primitive.String(),
                                    valueType = FieldDescriptor.Type.Primitive.Int32()
                                ),
                                jsonName = "languageToResetPasswordCampaignIdMap",
                                value = SendGridConfig::languageToResetPasswordCampaignIdMap
                            )
                        )
                    }
                )

            /**
             * Decoding is delegated to decodeWithImpl, which drives the field list above.
             */
            public override fun decodeWith(u: MessageDecoder): SendGridConfig =
                SendGridConfig.decodeWithImpl(u)
        }

        /**
         * Each instance is one map pair, and it implements Map.Entry so it can be read as a
         * standard entry. The defaults "" and 0 apply when a field is absent, so an entry decoded
         * without field 2 yields value 0.
         */
        public data class LanguageToResetPasswordCampaignIdMapEntry(
            public override val key: String = "",
            public override val `value`: Int = 0,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, Int> {
            public override operator fun plus(other: Message?):
                LanguageToResetPasswordCampaignIdMapEntry = protoMergeImpl(other)

            /**
             * Cached per entry instance after the first read.
             */
            override val protoSize: Int by lazy { super.protoSize }

            public companion object :
                Message.Companion<LanguageToResetPasswordCampaignIdMapEntry> {
                /**
                 * The all-default entry is an empty-string key mapped to 0.
                 */
                public val defaultInstance: LanguageToResetPasswordCampaignIdMapEntry by lazy {
                    LanguageToResetPasswordCampaignIdMapEntry()
                }

                override val descriptor:
                    MessageDescriptor<LanguageToResetPasswordCampaignIdMapEntry> =
                        MessageDescriptor<LanguageToResetPasswordCampaignIdMapEntry>(
                            fullName =
                            "noom_contracts.noom_configuration.EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry",
                            messageClass = LanguageToResetPasswordCampaignIdMapEntry::class,
                            messageCompanion = this,
                            fields = buildList<FieldDescriptor<LanguageToResetPasswordCampaignIdMapEntry, *>>(2) {
                                // The key must be field 1 with a string type, matching the keyType
                                // declared for the map field.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "key",
                                        number = 1,
                                        type = FieldDescriptor.Type.Primitive.String(),
                                        jsonName = "key",
                                        value = LanguageToResetPasswordCampaignIdMapEntry::key
                                    )
                                )
                                // The value must be field 2 with the Int32 type, matching the
                                // map's valueType, so it is stored as a Kotlin Int.
                                add(
                                    FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "value",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.Int32(),
                                        jsonName = "value",
                                        value = LanguageToResetPasswordCampaignIdMapEntry::value
                                    )
                                )
                            }
                        )

                public override
                /**
                 * Decodes a single map entry. The enclosing map field uses this to rebuild each
                 * pair.
                 */
                fun decodeWith(u: MessageDecoder):
                LanguageToResetPasswordCampaignIdMapEntry =
                    LanguageToResetPasswordCampaignIdMapEntry.decodeWithImpl(u)
            }
        }
    }
}
