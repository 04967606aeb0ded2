/*
 * Declares the locale message. It has two optional strings, language (field 1) and country (field
 * 2), plus any unknown fields that were read. The + operator merges through protoMergeImpl, and
 * decodeWith decodes through decodeWithImpl. The companion supplies the shared default instance
 * and the descriptor that ties each field number and JSON name to its property.
 */
package com.solveren.contracts.android.backend.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Both fields are nullable, and null means not set, which matches the String(true) presence flag
 * in the descriptor. An empty string therefore counts as a set value, distinct from null.
 */
@Export
public data class LocaleProto(
          val language: String? = null,
          val country: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LocaleProto = protoMergeImpl(other)

    /**
     * Computed once, on first read, and reused for this instance afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<LocaleProto> {
        /**
         * A shared instance with both fields null, created lazily. orDefault returns it in place
         * of a null reference.
         */
        public val defaultInstance: LocaleProto by lazy { LocaleProto() }

        override fun decodeWith(u: MessageDecoder): LocaleProto = decodeWithImpl(u)

        /**
         * The language field carries one raw option entry, kept as an unknown field under its
         * number. The country field has no options. Both descriptors refer back through
         * this::descriptor.
         */
        override val descriptor: MessageDescriptor<LocaleProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.common.LocaleProto",
                messageClass = LocaleProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "language",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "language",
                        value = LocaleProto::language,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                20210608
                                        to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf(0x2, 0x8, 0x1))))
                            ),
                        ),
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "country",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "country",
                        value = LocaleProto::country
                    )
                )
            )
    }
}
