/*
 * Defines a protobuf message for the pbandk runtime that maps string keys to
 * UpsellAdEntryPointProto messages, plus a nested message for one key/value pair of that map. Each
 * class pairs an immutable data class with a companion whose descriptor lists field names,
 * numbers, types and JSON names. pbandk's encode, decode and merge helpers are driven by that
 * descriptor. decodeWith passes the decoder to decodeWithImpl, and plus merges through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.upsell

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The map defaults to empty, so a message with no entries yields emptyMap(). unknownFields keeps
 * field numbers the descriptor does not list, so they are carried along with the message.
 */
@Export
data class UpsellAdEntryPointsConfigProto(val adConfigs: Map<String, UpsellAdEntryPointProto> = emptyMap(), override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Accepts null per the signature; the merge itself is left to protoMergeImpl.
     */
    override operator fun plus(other: Message?): UpsellAdEntryPointsConfigProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached; this stays correct because every property of
     * the data class is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UpsellAdEntryPointsConfigProto> {
        /**
         * Fields point back through the property reference this@Companion::descriptor rather than
         * the value, since the descriptor is still being built when the field list is created.
         */
        @Suppress("RedundantVisibilityModifier")
        public override val descriptor: MessageDescriptor<UpsellAdEntryPointsConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.upsell.UpsellAdEntryPointsConfigProto",
                messageClass = UpsellAdEntryPointsConfigProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ad_configs",
                        number = 1,
                        type = FieldDescriptor.Type.Map<String, UpsellAdEntryPointProto>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(
                                UpsellAdEntryPointProto)),
                        value = UpsellAdEntryPointsConfigProto::adConfigs,
                        jsonName = "adConfigs"
                    )
                )
            )

        /**
         * Built lazily on first use; it holds the defaults, an empty map and no unknown fields.
         */
        val defaultInstance: UpsellAdEntryPointsConfigProto by lazy { UpsellAdEntryPointsConfigProto() }

        override fun decodeWith(u: MessageDecoder): UpsellAdEntryPointsConfigProto = decodeWithImpl(u)
    }

    /**
     * Implements Map.Entry, so one decoded pair can act as a map entry. The key defaults to the
     * empty string, and the value is nullable with a default of null, so a pair built without
     * field 2 has no value.
     */
    data class AdConfigsEntry(override val key: String = "", override val value: UpsellAdEntryPointProto? = null, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message, Map.Entry<String, UpsellAdEntryPointProto?> {
        override operator fun plus(other: Message?): AdConfigsEntry = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<AdConfigsEntry> {
            @Suppress("RedundantVisibilityModifier")
            public override val descriptor: MessageDescriptor<AdConfigsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.upsell.UpsellAdEntryPointsConfigProto.AdConfigsEntry",
                    messageClass = AdConfigsEntry::class,
                    messageCompanion = this@Companion,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = AdConfigsEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                UpsellAdEntryPointProto),
                            value = AdConfigsEntry::value,
                            jsonName = "value"
                        )
                    )
                )

            /**
             * Built lazily; it holds an empty-string key and a null value.
             */
            val defaultInstance: AdConfigsEntry by lazy { AdConfigsEntry() }

            override fun decodeWith(u: MessageDecoder): AdConfigsEntry = decodeWithImpl(u)
        }
    }
}
