/*
 * Wraps a repeated list of completed content items as a pbandk protobuf message. The descriptor in
 * the companion object maps field number 1 to contentItems, and encoding, decoding and JSON naming
 * work from that descriptor. Field numbers it does not declare are kept in unknownFields. The
 * instance descriptor returns the companion's, so both describe the same message.
 */
package com.solveren.contracts.android.backend.curriculum.service

@pbandk.Export
data class StandaloneContentListProto(
    val contentItems: List<com.solveren.contracts.android.backend.curriculum.model.CompletedContentItemProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, which decides how the contentItems lists of two
     * messages are combined.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto>
        get() = Companion.descriptor

    // Computed once per instance and cached.
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto> {
        /**
         * Created lazily: an empty contentItems list and an empty unknownFields map.
         */
        val defaultInstance: com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto by lazy { com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto = decodeWithImpl(u)

        /**
         * The field descriptor refers to this::descriptor as a property reference rather than a
         * value, because the descriptor is still being built at that point. packed = false is used
         * because repeated message fields are not packed. jsonName supplies the camel-case key
         * used in JSON.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto> =
            pbandk.MessageDescriptor(
              fullName = "noom_contracts.backend.curriculum.service.StandaloneContentListProto",
              messageClass = com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto::class,
              messageCompanion = this,
              fields = listOf(
                  pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_items",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Message(
                          messageCompanion = com.solveren.contracts.android.backend.curriculum.model.CompletedContentItemProto
                        ),
                        packed = false
                    ),
                    jsonName = "contentItems",
                    value = com.solveren.contracts.android.backend.curriculum.service.StandaloneContentListProto::contentItems
                  )
              )
            )
    }
}
