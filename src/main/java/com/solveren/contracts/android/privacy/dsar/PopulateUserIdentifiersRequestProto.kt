/*
 * Defines an immutable pbandk protobuf request message that wraps one optional nested
 * BatchFiltersBodyProto at field number 1. The companion's descriptor describes that field to the
 * library, which uses it to encode, size and merge instances and to decode them through
 * decodeWith. The nested field is read and written through BatchFiltersBodyProto's own companion.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PopulateUserIdentifiersRequestProto(
    public val body: BatchFiltersBodyProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PopulateUserIdentifiersRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<PopulateUserIdentifiersRequestProto> get() = Companion.descriptor

    /**
     * The cached size includes the nested body's encoded size and is computed once, when first
     * read.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PopulateUserIdentifiersRequestProto> {
        /**
         * A shared instance with body left null, created on first use.
         */
        public val defaultInstance: PopulateUserIdentifiersRequestProto by lazy { PopulateUserIdentifiersRequestProto() }

        public override fun decodeWith(u: MessageDecoder): PopulateUserIdentifiersRequestProto = PopulateUserIdentifiersRequestProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<PopulateUserIdentifiersRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.PopulateUserIdentifiersRequestProto",
                messageClass = PopulateUserIdentifiersRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = BatchFiltersBodyProto),
                            jsonName = "body",
                            value = PopulateUserIdentifiersRequestProto::body
                        )
                    )
                }
            )

    }
}
