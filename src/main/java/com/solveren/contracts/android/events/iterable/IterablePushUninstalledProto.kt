/*
 * Defines a pbandk protobuf message that records an uninstalled push target, with a boolean flag
 * and an optional endpoint string. The companion's descriptor maps both properties to field
 * numbers and JSON names, and decoding and merging delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.iterable

@pbandk.Export
public data class IterablePushUninstalledProto(
    public val isGhostPush: Boolean = false,
    public val platformEndpoint: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    override val descriptor: pbandk.MessageDescriptor<IterablePushUninstalledProto>
        get() = Companion.descriptor
    /**
     * Returns a new merged instance through protoMergeImpl; other may be null.
     */
    override operator fun plus(other: pbandk.Message?): IterablePushUninstalledProto = protoMergeImpl(other)
    /**
     * Cached after the first read, which holds only because the data class has no mutable state.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<IterablePushUninstalledProto> {
        /**
         * Lazily created, with isGhostPush false and platformEndpoint null.
         */
        public val defaultInstance: IterablePushUninstalledProto by lazy { IterablePushUninstalledProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): IterablePushUninstalledProto = IterablePushUninstalledProto.decodeWithImpl(u)

        /**
         * is_ghost_push is declared as a Bool without presence, so false and unset cannot be told
         * apart, while platform_endpoint keeps presence through null; changing field numbers 1 or
         * 2 breaks existing data.
         */
        override val descriptor: pbandk.MessageDescriptor<IterablePushUninstalledProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.iterable.IterablePushUninstalledProto",
                messageClass = IterablePushUninstalledProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_ghost_push",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isGhostPush",
                        value = IterablePushUninstalledProto::isGhostPush
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "platform_endpoint",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "platformEndpoint",
                        value = IterablePushUninstalledProto::platformEndpoint
                    )
                )
            )
    }
}
