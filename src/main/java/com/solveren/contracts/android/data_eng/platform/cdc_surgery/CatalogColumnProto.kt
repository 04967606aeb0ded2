/*
 * Defines a pbandk protobuf message for one catalog column, holding an optional name and an
 * optional exclusion flag. Encoding, decoding and merging all go through the companion's
 * descriptor, which maps each property to its protobuf field number, and through the
 * decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.data_eng.platform.cdc_surgery

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CatalogColumnProto(
    val name: String? = null,
    val excludeInRedshift: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CatalogColumnProto> get() = Companion.descriptor
    /**
     * Cached lazily: the data class is immutable, so a size computed once stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CatalogColumnProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 and 5, not property order, identify values on the wire; hasPresence
         * keeps null distinct from an empty string or false.
         */
        override val descriptor: MessageDescriptor<CatalogColumnProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.cdc_surgery.CatalogColumnProto",
                messageClass = CatalogColumnProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = CatalogColumnProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exclude_in_redshift",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "excludeInRedshift",
                        value = CatalogColumnProto::excludeInRedshift
                    )
                )
            )

        /**
         * All fields are null and unknownFields is empty; it is built on first access.
         */
        val defaultInstance by lazy { CatalogColumnProto() }
    }
}
