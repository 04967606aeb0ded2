/*
 * Models the dismissal of a web view as a message with a string source id and a source type taken
 * from ConfigurableUIActionSourceProto.Value. Left unset, the id is the empty string and the type
 * is number 0. Equality, hashing and printing cover both fields and the unknown-field map. The
 * companion's descriptor ties sourceId to field 1 and sourceType to field 2, each with its proto
 * name and JSON name.
 */
package com.solveren.contracts.android.events.app.configurable_ui

import pbandk.Export

@Export
public data class ConfigurableUIActionWebViewDismissedProto(
    val sourceId: String = "",
    val sourceType: ConfigurableUIActionSourceProto.Value = ConfigurableUIActionSourceProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ConfigurableUIActionWebViewDismissedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ConfigurableUIActionWebViewDismissedProto> get() = Companion.descriptor
    /**
     * Cached on first read, which holds because all properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean = other is ConfigurableUIActionWebViewDismissedProto &&
        sourceId == other.sourceId &&
        sourceType == other.sourceType &&
        unknownFields == other.unknownFields

    /**
     * Combines the hashes with the multiplier 31. Value hashes by its number, so INTERSTITIAL and
     * UNRECOGNIZED(1) hash alike, in line with how equals treats them.
     */
    override fun hashCode(): Int = (sourceId.hashCode() * 31 + sourceType.hashCode()) * 31 + unknownFields.hashCode()

    override fun toString(): String = "ConfigurableUIActionWebViewDismissedProto(sourceId=$sourceId, sourceType=$sourceType, unknownFields=$unknownFields)"

    public companion object : pbandk.Message.Companion<ConfigurableUIActionWebViewDismissedProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): ConfigurableUIActionWebViewDismissedProto = decodeWithImpl(u)

        /**
         * Built lazily on first use, and equal to any instance created with every default.
         */
        val defaultInstance: ConfigurableUIActionWebViewDismissedProto by lazy { ConfigurableUIActionWebViewDismissedProto() }

        public override val descriptor: pbandk.MessageDescriptor<ConfigurableUIActionWebViewDismissedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.configurable_ui.ConfigurableUIActionWebViewDismissedProto",
            messageClass = ConfigurableUIActionWebViewDismissedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "sourceId",
                    value = ConfigurableUIActionWebViewDismissedProto::sourceId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_type",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ConfigurableUIActionSourceProto.Value.Companion, hasPresence = false),
                    jsonName = "sourceType",
                    value = ConfigurableUIActionWebViewDismissedProto::sourceType
                )
            )
        )
    }
}
