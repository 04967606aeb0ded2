/*
 * Defines a pbandk protobuf message that carries one optional nested section map under field
 * number 1 and keeps any fields it does not recognize in unknownFields. The companion's descriptor
 * lists that field, which lets pbandk encode and decode it by name and number.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.FixedContentSectionMapProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** Configuration message holding fixed content for NXGP pages. */
@Export
@Suppress(
    "DEPRECATION",
    "KotlinRedundantDiagnosticSuppress",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
)
data class FixedContentConfigProto(
    /** Map of fixed content sections. */
    public val fixedContent: FixedContentSectionMapProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the signature accepts a null other.
     */
    override operator fun plus(other: Message?): FixedContentConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FixedContentConfigProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FixedContentConfigProto> {
        override fun decodeWith(u: MessageDecoder): FixedContentConfigProto = decodeWithImpl(u)

        /**
         * Built lazily on first use, with fixedContent null and no unknown fields.
         */
        public val defaultInstance: FixedContentConfigProto by lazy { FixedContentConfigProto() }

        override val descriptor: MessageDescriptor<FixedContentConfigProto> =
                MessageDescriptor(
            "noom_contracts.noom_configuration.nxgp.FixedContentConfigProto",
                    FixedContentConfigProto::class,
            this,
            buildList(1) {
                // Field number 1 is the wire tag, so changing it breaks compatibility with data
                // already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "fixed_content",
                        number = 1,
                        type = FieldDescriptor.Type.Message(FixedContentSectionMapProto.Companion),
                        jsonName = "fixedContent",
                        value = FixedContentConfigProto::fixedContent
                    )
                )
            }
        )
    }
}
