/*
 * Defines pbandk protobuf messages for a remote interstitial action, which carries either a survey
 * URL or an authenticated URL as a single oneof choice. Each URL message wraps one string field.
 * Each companion object supplies a decoder entry point, a descriptor that maps field names and
 * numbers to Kotlin properties, and a lazily built default instance. The outer message stores the
 * oneof as a sealed `Value`, and the typed accessor properties unwrap it for the descriptor's
 * field getters.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RemoteInterstitialActionProto(
    val value: Value<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the wrapped message only when `value` is a `Value.SurveyUrl`; a null `value` or an
     * `AuthenticatedUrl` choice yields null through the safe cast.
     */
    val surveyUrl: SurveyURLProto?
        get() = (value as? Value.SurveyUrl)?.value

    /**
     * Mirrors `surveyUrl`: if `value` holds `Value.SurveyUrl`, this returns null, so at most one
     * of the two accessors is non-null.
     */
    val authenticatedUrl: AuthenticatedURLProto?
        get() = (value as? Value.AuthenticatedUrl)?.value

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Computed on first access and then reused, which only holds because every constructor
     * property is a `val`; a copy made with `copy()` gets its own cached size.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Keeping the choice in one nullable property means setting one variant replaces the other, so
     * the two URL fields can never both be present.
     */
    sealed class Value<V>(value: V) : Message.OneOf<V>(value) {
        class SurveyUrl(surveyUrl: SurveyURLProto) : Value<SurveyURLProto>(surveyUrl)
        class AuthenticatedUrl(authenticatedUrl: AuthenticatedURLProto) : Value<AuthenticatedURLProto>(authenticatedUrl)
    }

    /**
     * An unset `url` decodes and defaults to the empty string rather than null, so callers cannot
     * tell "absent" from "empty" by this field alone.
     */
    data class AuthenticatedURLProto(
        val url: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<AuthenticatedURLProto> {
            override fun decodeWith(u: MessageDecoder) = AuthenticatedURLProto.decodeWithImpl(u)

            /**
             * Field number 1 is the wire tag, and `jsonName` is the JSON key; changing either
             * breaks compatibility with data already encoded under the old values.
             */
            override val descriptor: MessageDescriptor<AuthenticatedURLProto> =
                MessageDescriptor(
                    messageClass = AuthenticatedURLProto::class,
                    messageCompanion = this,
                    fullName = "noom_contracts.noom_configuration.RemoteInterstitialActionProto.AuthenticatedURLProto",
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "url",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "url",
                            value = AuthenticatedURLProto::url
                        )
                    )
                )

            /**
             * Built lazily on first use and shared, so repeated default lookups return the same
             * instance.
             */
            val defaultInstance by lazy { AuthenticatedURLProto() }
        }
    }

    data class SurveyURLProto(
        val url: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<SurveyURLProto> {
            override fun decodeWith(u: MessageDecoder) = SurveyURLProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SurveyURLProto> =
                MessageDescriptor(
                    messageClass = SurveyURLProto::class,
                    messageCompanion = this,
                    fullName = "noom_contracts.noom_configuration.RemoteInterstitialActionProto.SurveyURLProto",
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "url",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "url",
                            value = SurveyURLProto::url
                        )
                    )
                )

            val defaultInstance by lazy { SurveyURLProto() }
        }
    }

    companion object : Message.Companion<RemoteInterstitialActionProto> {
        override fun decodeWith(u: MessageDecoder) = RemoteInterstitialActionProto.decodeWithImpl(u)

        /**
         * Both fields are marked `oneofMember`, and their getters go through the accessor
         * properties above. As a result, the field that is not the active choice reads as null and
         * is skipped. For example, with `value = Value.AuthenticatedUrl(x)`, only tag 2 is
         * considered present.
         */
        override val descriptor: MessageDescriptor<RemoteInterstitialActionProto> =
            MessageDescriptor(
                messageClass = RemoteInterstitialActionProto::class,
                messageCompanion = this,
                fullName = "noom_contracts.noom_configuration.RemoteInterstitialActionProto",
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey_url",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SurveyURLProto),
                        oneofMember = true,
                        jsonName = "surveyUrl",
                        value = RemoteInterstitialActionProto::surveyUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "authenticated_url",
                        number = 2,
                        type = FieldDescriptor.Type.Message(AuthenticatedURLProto),
                        oneofMember = true,
                        jsonName = "authenticatedUrl",
                        value = RemoteInterstitialActionProto::authenticatedUrl
                    )
                )
            )
        /**
         * With no choice set, `value` is null and both accessors return null.
         */
        val defaultInstance by lazy { RemoteInterstitialActionProto() }
    }
}
