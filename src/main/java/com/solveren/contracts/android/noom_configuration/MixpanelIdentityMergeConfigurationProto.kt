/*
 * Defines a protobuf message, built on pbandk, that holds an event type string and a list of
 * distinct-id field names, and keeps any fields it does not recognise in unknownFields. The
 * companion's descriptor lists both fields with their wire numbers and JSON names, which pbandk
 * uses to encode and decode the message. Decoding and merging are handed to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class MixpanelIdentityMergeConfigurationProto(
    val eventType: String = "",
    val distinctIdFields: List<String> = listOf(),
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and cached, which relies on every constructor property being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MixpanelIdentityMergeConfigurationProto> {
        /**
         * An instance with an empty string, an empty list and no unknown fields.
         */
        val defaultInstance by lazy { MixpanelIdentityMergeConfigurationProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = MixpanelIdentityMergeConfigurationProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference because the descriptor is
         * still being built at that point. Field numbers 1 and 2 are the wire tags, so renumbering
         * them would break reading of data encoded earlier.
         */
        override val descriptor: pbandk.MessageDescriptor<MixpanelIdentityMergeConfigurationProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.MixpanelIdentityMergeConfigurationProto",
                messageClass = MixpanelIdentityMergeConfigurationProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_type",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "eventType",
                        value = MixpanelIdentityMergeConfigurationProto::eventType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "distinct_id_fields",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "distinctIdFields",
                        value = MixpanelIdentityMergeConfigurationProto::distinctIdFields
                    )
                )
            )

    }
}
