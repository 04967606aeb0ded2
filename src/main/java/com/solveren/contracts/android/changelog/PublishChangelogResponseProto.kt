/*
 * Defines a protobuf message that carries one string field, eventId, on top of pbandk's Message
 * interface. The companion's descriptor ties field number 1 (wire name event_id, JSON name
 * eventId) to the eventId property. Decoding runs through decodeWith into decodeWithImpl, and
 * merging through plus into protoMergeImpl.
 */
package com.solveren.contracts.android.changelog

import pbandk.Export

@Export
public data class PublishChangelogResponseProto(
    val eventId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PublishChangelogResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PublishChangelogResponseProto> get() = Companion.descriptor
    /**
     * The size is computed at most once per instance; every property is a val, so the cached value
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<PublishChangelogResponseProto> {
        /**
         * Built lazily with all defaults: eventId empty and no unknown fields.
         */
        public val defaultInstance: PublishChangelogResponseProto by lazy { PublishChangelogResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PublishChangelogResponseProto = PublishChangelogResponseProto.decodeWithImpl(u)

        /**
         * The field descriptor points back through the property reference this::descriptor, so it
         * can name its parent while this value is still being built. With hasPresence = false, an
         * empty eventId cannot be told apart from an absent one.
         */
        override val descriptor: pbandk.MessageDescriptor<PublishChangelogResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.changelog.PublishChangelogResponseProto",
                messageClass = PublishChangelogResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "eventId",
                        value = PublishChangelogResponseProto::eventId
                    )
                )
            )

    }
}
