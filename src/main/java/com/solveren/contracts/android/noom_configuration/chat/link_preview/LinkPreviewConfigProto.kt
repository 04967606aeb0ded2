/*
 * Defines an immutable protobuf message that holds a list of link preview entries and plugs it
 * into the pbandk runtime. The companion's descriptor tells the runtime that field 1 is a repeated
 * LinkPreviewProto message. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl, both defined as extension functions beside this class.
 */
package com.solveren.contracts.android.noom_configuration.chat.link_preview

import pbandk.Export

@Export
data class LinkPreviewConfigProto(
    val linkPreviews: List<LinkPreviewProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * `a + b` delegates to protoMergeImpl, which appends b's previews after a's; a null or
     * differently typed argument returns this unchanged.
     */
    override operator fun plus(other: pbandk.Message?): LinkPreviewConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every field is a val, so
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto = decodeWithImpl(u)

        /**
         * Field 1 is declared repeated with message values, so the decoder hands its entries to
         * decodeWithImpl as Sequences of LinkPreviewProto; jsonName is the camel-case key used for
         * the JSON form.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.chat.link_preview.LinkPreviewConfigProto",
                messageClass = com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "link_previews",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.Companion)),
                        jsonName = "linkPreviews",
                        value = com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto::linkPreviews)
                )
            )

        /**
         * Built lazily on first use and returned by orDefault for a null reference: it has no
         * previews and no unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto by lazy { com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewConfigProto() }
    }
}
