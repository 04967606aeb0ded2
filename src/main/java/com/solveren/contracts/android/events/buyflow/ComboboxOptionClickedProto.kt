/*
 * Carries the option a user clicked in a combobox as a single-field protobuf message built on
 * pbandk, keeping any unknown fields met while decoding. Its companion descriptor maps option to
 * wire field 1. Merging, sizing and decoding all work through that one descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * option is nullable and its field has presence, so null is sent as an absent field rather than as
 * a default value.
 */
@Export
public data class ComboboxOptionClickedProto(
    public val option: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; neither operand can change, because both properties are
     * vals.
     */
    override operator fun plus(other: Message?): ComboboxOptionClickedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ComboboxOptionClickedProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance and cached, which holds because option and
     * unknownFields never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ComboboxOptionClickedProto> {
        /**
         * A shared empty message, created the first time it is read.
         */
        public val defaultInstance: ComboboxOptionClickedProto by lazy { ComboboxOptionClickedProto() }
        override fun decodeWith(u: MessageDecoder): ComboboxOptionClickedProto = ComboboxOptionClickedProto.decodeWithImpl(u)

        /**
         * Only field 1 is listed here, so any other field number read while decoding has no
         * property and ends up in unknownFields.
         */
        override val descriptor: MessageDescriptor<ComboboxOptionClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ComboboxOptionClickedProto",
                messageClass = ComboboxOptionClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "option",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "option",
                        value = ComboboxOptionClickedProto::option
                    )
                )
            )
    }
}
