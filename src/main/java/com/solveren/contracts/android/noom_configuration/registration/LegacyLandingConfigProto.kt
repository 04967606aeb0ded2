/*
 * A protobuf message for the pbandk runtime that declares no fields, so its only content is the
 * map of unknown fields. Decoding keeps every field it reads in that map. Merging with plus
 * combines the two maps, and the companion's descriptor gives the runtime the message's full name
 * and an empty field list.
 */
package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The configuration for the legacy landing page.
 */
@Export
public data class LegacyLandingConfigProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * A null or differently typed message leaves this one unchanged; otherwise, on a duplicate
     * field number, the entry from other replaces this one's.
     */
    public override operator fun plus(other: Message?): LegacyLandingConfigProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which works because every property is
     * a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<LegacyLandingConfigProto> {
        public override val descriptor: MessageDescriptor<LegacyLandingConfigProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.registration.LegacyLandingConfigProto",
                messageClass = LegacyLandingConfigProto::class,
                messageCompanion = this,
                fields = buildList(0) { },
            )

        /**
         * The default/empty instance of this message.
         */
        public val defaultInstance: LegacyLandingConfigProto by lazy { LegacyLandingConfigProto() }

        public override fun decodeWith(u: MessageDecoder): LegacyLandingConfigProto = decodeWithImpl(u)
    }
}
