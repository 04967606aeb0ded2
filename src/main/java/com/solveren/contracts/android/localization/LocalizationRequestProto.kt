/*
 * Defines a protobuf message, serialized with pbandk, that asks for a phrase identified by a
 * phrase key in a given locale, with string parameters. The companion's descriptor lists field
 * numbers 1 to 3, and pbandk reads it with the property references to encode, decode, merge and
 * size instances. The nested ParametersEntry is the key/value message that each map pair becomes
 * on the wire.
 */
package com.solveren.contracts.android.localization

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A missing phrase key or locale stays null rather than becoming an empty message, and fields this
 * descriptor does not know are kept in unknownFields so they survive re-encoding.
 */
@Export
data class LocalizationRequestProto(
    val phraseKey: PhraseKeyProto? = null,
    val locale: LocaleProto? = null,
    val parameters: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which works from this type's descriptor.
     */
    override operator fun plus(other: Message?): LocalizationRequestProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<LocalizationRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<LocalizationRequestProto> {
        /**
         * Lazily built empty request with both messages null and no parameters.
         */
        val defaultInstance by lazy { LocalizationRequestProto() }
        /**
         * Decoding fills fields by their wire numbers through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): LocalizationRequestProto = LocalizationRequestProto.decodeWithImpl(u)

        /**
         * These numbers and types are the wire contract, so changing one breaks reading of already
         * encoded messages; jsonName gives the JSON key, so phrase_key appears as phraseKey.
         */
        override val descriptor: MessageDescriptor<LocalizationRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.localization.LocalizationRequestProto",
                messageClass = LocalizationRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "phrase_key",
                        number = 1,
                        type = FieldDescriptor.Type.Message(PhraseKeyProto),
                        value = LocalizationRequestProto::phraseKey,
                        jsonName = "phraseKey"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "locale",
                        number = 2,
                        type = FieldDescriptor.Type.Message(LocaleProto),
                        value = LocalizationRequestProto::locale,
                        jsonName = "locale"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "parameters",
                        number = 3,
                        type = FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Primitive.String()),
                        value = LocalizationRequestProto::parameters,
                        jsonName = "parameters"
                    )
                )
            )
    }

    // Map entry message backing the parameters field.
    data class ParametersEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        /**
         * Merges one map entry by the same mechanism as the outer message.
         */
        override operator fun plus(other: Message?): ParametersEntry = protoMergeImpl(other)
        /**
         * Cached like the outer size, and valid for the same reason.
         */
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<ParametersEntry> get() = Companion.descriptor

        companion object : Message.Companion<ParametersEntry> {
            /**
             * The default entry has an empty key and an empty value.
             */
            val defaultInstance by lazy { ParametersEntry() }
            override fun decodeWith(u: MessageDecoder): ParametersEntry = ParametersEntry.decodeWithImpl(u)

            /**
             * Key is field 1 and value is field 2, the layout protobuf uses for map entries; for
             * example, parameters {"count" to "3"} is written as one entry with key "count" and
             * value "3".
             */
            override val descriptor: MessageDescriptor<ParametersEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.localization.LocalizationRequestProto.ParametersEntry",
                    messageClass = ParametersEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ParametersEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = ParametersEntry::value,
                            jsonName = "value"
                        )
                    )
                )
        }
    }
}
