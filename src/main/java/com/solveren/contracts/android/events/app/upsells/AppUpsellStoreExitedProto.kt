/*
 * Defines a protobuf message with no declared fields, so its presence alone is the signal. Any
 * fields found on decode are kept in unknownFields. The companion's empty descriptor drives
 * decoding and merging, and defaultInstance is created lazily once.
 */
package com.solveren.contracts.android.events.app.upsells

@pbandk.Export
public data class AppUpsellStoreExitedProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AppUpsellStoreExitedProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<AppUpsellStoreExitedProto> get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<AppUpsellStoreExitedProto> {
        public val defaultInstance: AppUpsellStoreExitedProto by lazy { AppUpsellStoreExitedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AppUpsellStoreExitedProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AppUpsellStoreExitedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellStoreExitedProto",
                messageClass = AppUpsellStoreExitedProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }
}
