/*
 * Declares a pbandk protobuf message with no fields, so its only state is the unknown fields kept
 * from decoded bytes. Its companion descriptor lists zero fields and is what decodeWithImpl and
 * protoMergeImpl consult.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AppStartedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AppStartedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AppStartedProto> get() = Companion.descriptor
    /**
     * Lazy, so the encoded size is worked out once per instance; the cached value stays correct
     * because the instance's properties are all vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AppStartedProto> {
        override val descriptor: MessageDescriptor<AppStartedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.AppStartedProto",
            messageClass = AppStartedProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )

        override fun decodeWith(u: MessageDecoder): AppStartedProto = decodeWithImpl(u)
        /**
         * Built on first access and then shared, so callers that need an empty message reuse one
         * instance instead of allocating a new one.
         */
        public val defaultInstance: AppStartedProto by lazy { AppStartedProto() }
    }
}
