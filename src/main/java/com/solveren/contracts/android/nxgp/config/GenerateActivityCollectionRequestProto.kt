/*
 * Defines an immutable protobuf message, handled by the pbandk runtime, that carries a tasksheet
 * URL and an optional test-content flag. The companion's descriptor maps each property to its wire
 * field number and JSON name. Merging and decoding are handed to protoMergeImpl and
 * decodeWithImpl.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenerateActivityCollectionRequestProto(
    val tasksheetUrl: String = "",
    val includeTestContent: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GenerateActivityCollectionRequestProto>
        get() = Companion.descriptor

    /**
     * Computed once on first access; every property is a val, so the cached size stays correct.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GenerateActivityCollectionRequestProto> {
        val defaultInstance: GenerateActivityCollectionRequestProto by lazy { GenerateActivityCollectionRequestProto() }

        override val descriptor: MessageDescriptor<GenerateActivityCollectionRequestProto> =
            MessageDescriptor(
                "noom_contracts.nxgp.config.GenerateActivityCollectionRequestProto",
                GenerateActivityCollectionRequestProto::class,
                Companion, listOf(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "tasksheet_url",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    GenerateActivityCollectionRequestProto::tasksheetUrl,
                    jsonName = "tasksheetUrl"
                ),
                FieldDescriptor(
                    this@Companion::descriptor,
                    "include_test_content",
                    3,
                    FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    GenerateActivityCollectionRequestProto::includeTestContent,
                    jsonName = "includeTestContent"
                )
            )
            )

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
