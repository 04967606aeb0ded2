/*
 * Defines protobuf messages, built on the pbandk library, that hold per-user UI state: a
 * string-keyed map of interstitial display records, each with a last-shown and an
 * earliest-next-show date, plus an optional yearly terms-of-service flag. Each message is an
 * immutable data class whose companion supplies a descriptor listing field names, wire numbers,
 * types and JSON names, which pbandk reads to encode, decode and format the message. Decoding
 * enters through decodeWith and merging through plus, and both hand off to the matching Impl
 * functions. InterstitialStateEntry models one key/value pair of the map as its own message.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export

@Export
data class ConfigurableUIStateProto(
    val interstitialState: Map<String, InterstitialState> = emptyMap(),
    val requiresYearlyTermsOfServiceAgreement: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging builds a new message rather than changing this one, because every property is a val;
     * protoMergeImpl decides which of the two messages' fields win.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached for the instance, so later reads skip
     * the traversal of the map and unknown fields.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ConfigurableUIStateProto> {
        /**
         * Every field here takes its default, so the map is empty and the terms flag is null,
         * meaning unset.
         */
        val defaultInstance by lazy { ConfigurableUIStateProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ConfigurableUIStateProto.decodeWithImpl(u)

        /**
         * Wire numbers 1 and 3 identify the fields in binary data and must stay fixed, while
         * jsonName sets the JSON keys. hasPresence on the Bool lets a null flag be told apart from
         * an explicit false. Each field refers to this::descriptor rather than its value because
         * the descriptor is still being built when the list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<ConfigurableUIStateProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.ConfigurableUIStateProto",
                messageClass = ConfigurableUIStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "interstitial_state",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Map(
                            keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = InterstitialState)
                        ),
                        jsonName = "interstitialState",
                        value = ConfigurableUIStateProto::interstitialState
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "requires_yearly_terms_of_service_agreement",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "requiresYearlyTermsOfServiceAgreement",
                        value = ConfigurableUIStateProto::requiresYearlyTermsOfServiceAgreement
                    )
                )
            )
    }

    /**
     * Both dates are optional message fields, so null means the date is absent; the default
     * instance has neither a last-shown nor an earliest-next-show date.
     */
    data class InterstitialState(
        val lastShownDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
        val earliestNextShowDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        /**
         * The size is cached per instance, as in the outer message, so the two nested dates are
         * measured only once.
         */
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<InterstitialState> {
            val defaultInstance by lazy { InterstitialState() }
            override fun decodeWith(u: pbandk.MessageDecoder) = InterstitialState.decodeWithImpl(u)

            /**
             * Both fields use the CivilDateProto companion for their type, under wire numbers 1
             * and 2.
             */
            override val descriptor: pbandk.MessageDescriptor<InterstitialState> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.ConfigurableUIStateProto.InterstitialState",
                    messageClass = InterstitialState::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "last_shown_date",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto),
                            jsonName = "lastShownDate",
                            value = InterstitialState::lastShownDate
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "earliest_next_show_date",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto),
                            jsonName = "earliestNextShowDate",
                            value = InterstitialState::earliestNextShowDate
                        )
                    )
                )
        }
    }

    /**
     * Matches the standard protobuf encoding of a map field as repeated entries with key as field
     * 1 and value as field 2. Implementing Map.Entry lets these entries stand in directly as map
     * pairs. An entry with no key or value decodes to an empty string key and a null value.
     */
    data class InterstitialStateEntry(
        override val key: String = "",
        override val value: InterstitialState? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, InterstitialState?> {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<InterstitialStateEntry> {
            val defaultInstance by lazy { InterstitialStateEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder) = InterstitialStateEntry.decodeWithImpl(u)

            /**
             * Field numbers 1 and 2 follow the protobuf map-entry layout, so changing them would
             * break how the interstitial_state map is read and written.
             */
            override val descriptor: pbandk.MessageDescriptor<InterstitialStateEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.features.ConfigurableUIStateProto.InterstitialStateEntry",
                    messageClass = InterstitialStateEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = InterstitialStateEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = InterstitialState),
                            jsonName = "value",
                            value = InterstitialStateEntry::value
                        )
                    )
                )
        }
    }
}
