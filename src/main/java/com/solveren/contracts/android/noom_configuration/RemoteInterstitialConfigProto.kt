/*
 * Models one remotely configured interstitial as an immutable protobuf message for the pbandk
 * runtime, with a nested entry type for its string-to-string analytics map. Each companion's
 * descriptor lists the wire number, proto type and JSON name for every field. Decoding, merging
 * and size calculation are delegated to pbandk helpers that read those descriptors. Instances are
 * built by decodeWith or the constructor, then read through their properties or combined with
 * plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Only the three Boolean and Int fields marked hasPresence in the descriptor are nullable, so an
 * omitted value can be told apart from an explicit one: showAfterNumberOfDays decodes to null when
 * field 10 is missing but to 0 when 0 was sent. The String fields have no presence, so an id left
 * at its default cannot be told apart from a missing id. The order of constructor parameters
 * differs from wire order: analyticsProperties is field 9, placed after shouldSkipModal (8).
 */
@Export
public data class RemoteInterstitialConfigProto(
    val id: String = "",
    val components: List<RemoteComponentConfigProto> = emptyList(),
    val trigger: RemoteInterstitialTriggerProto? = null,
    val interstitialShownAnalyticsEvent: String = "",
    val primaryAction: RemoteInterstitialActionProto? = null,
    val secondaryAction: RemoteInterstitialActionProto? = null,
    val analyticsProperties: Map<String, String> = emptyMap(),
    val shouldShowCloseButton: Boolean? = null,
    val shouldSkipModal: Boolean? = null,
    val showAfterNumberOfDays: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which uses the companion descriptor to combine this message
     * with other and returns a new instance instead of changing either one.
     */
    override operator fun plus(other: Message?): RemoteInterstitialConfigProto = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached for this instance, so later
     * reads do not walk the components list or the map again.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wire form of one analyticsProperties pair: a protobuf map field is sent as repeated entry
     * messages with key as field 1 and value as field 2. Implementing Map.Entry lets decoded
     * entries be collected straight into the Map property.
     */
    public data class AnalyticsPropertiesEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        /**
         * Same merge delegation as the outer class, applied to a single key/value entry.
         */
        override operator fun plus(other: Message?): AnalyticsPropertiesEntry = protoMergeImpl(other)

        /**
         * Cached per entry, just as on the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Supplies the default instance, the decoder and the descriptor that the runtime uses to
         * build entries while reading field 9 of the outer message.
         */
        public companion object : Message.Companion<AnalyticsPropertiesEntry> {
            /**
             * Built lazily on first use with both key and value left at their defaults.
             */
            public val defaultInstance: AnalyticsPropertiesEntry by lazy { AnalyticsPropertiesEntry() }

            /**
             * Delegates to decodeWithImpl, which fills key and value from fields 1 and 2.
             */
            override fun decodeWith(u: MessageDecoder): AnalyticsPropertiesEntry = decodeWithImpl(u)

            /**
             * Each FieldDescriptor receives this::descriptor as a property reference rather than
             * the value, because the descriptor is still being built when the field list is
             * evaluated.
             */
            override val descriptor: MessageDescriptor<AnalyticsPropertiesEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.RemoteInterstitialConfigProto.AnalyticsPropertiesEntry",
                    messageClass = AnalyticsPropertiesEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = AnalyticsPropertiesEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = AnalyticsPropertiesEntry::value
                        )
                    )
                )
        }
    }

    /**
     * Entry point for decoding and reflection on the outer message; nested message types are
     * resolved through their own companions named in the field types.
     */
    public companion object : Message.Companion<RemoteInterstitialConfigProto> {
        /**
         * Created lazily so that it is built only when first requested; every field holds its
         * default, and the nullable presence fields are null.
         */
        public val defaultInstance: RemoteInterstitialConfigProto by lazy { RemoteInterstitialConfigProto() }

        /**
         * Delegates to decodeWithImpl, which reads fields by the numbers listed in descriptor; the
         * unknownFields property is the slot for any other numbers.
         */
        override fun decodeWith(u: MessageDecoder): RemoteInterstitialConfigProto = decodeWithImpl(u)

        /**
         * The proto name (snake_case) identifies each field in the schema, while jsonName gives
         * the camelCase key used in JSON form. The type Repeated(Message(...)) on field 2 keeps
         * the element order of components, and the Map type on field 9 is read and written as
         * AnalyticsPropertiesEntry messages.
         */
        override val descriptor: MessageDescriptor<RemoteInterstitialConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.RemoteInterstitialConfigProto",
                messageClass = RemoteInterstitialConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = RemoteInterstitialConfigProto::id
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "components",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(RemoteComponentConfigProto)),
                        jsonName = "components",
                        value = RemoteInterstitialConfigProto::components
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trigger",
                        number = 3,
                        type = FieldDescriptor.Type.Message(RemoteInterstitialTriggerProto),
                        jsonName = "trigger",
                        value = RemoteInterstitialConfigProto::trigger
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "interstitial_shown_analytics_event",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "interstitialShownAnalyticsEvent",
                        value = RemoteInterstitialConfigProto::interstitialShownAnalyticsEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "primary_action",
                        number = 5,
                        type = FieldDescriptor.Type.Message(RemoteInterstitialActionProto),
                        jsonName = "primaryAction",
                        value = RemoteInterstitialConfigProto::primaryAction
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "secondary_action",
                        number = 6,
                        type = FieldDescriptor.Type.Message(RemoteInterstitialActionProto),
                        jsonName = "secondaryAction",
                        value = RemoteInterstitialConfigProto::secondaryAction
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "should_show_close_button",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "shouldShowCloseButton",
                        value = RemoteInterstitialConfigProto::shouldShowCloseButton
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "should_skip_modal",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "shouldSkipModal",
                        value = RemoteInterstitialConfigProto::shouldSkipModal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "analytics_properties",
                        number = 9,
                        type = FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "analyticsProperties",
                        value = RemoteInterstitialConfigProto::analyticsProperties
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_after_number_of_days",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "showAfterNumberOfDays",
                        value = RemoteInterstitialConfigProto::showAfterNumberOfDays
                    )
                )
            )
    }
}
