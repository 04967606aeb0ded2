/*
 * Defines a protobuf event message with no fields of its own, so only its type marks that the
 * event happened. Any fields met while decoding go to unknownFields. The companion supplies the
 * decoder and a descriptor with an empty field list, which the library's merge and size helpers
 * read.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPPayingSubscriberProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPPayingSubscriberProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<MMPPayingSubscriberProto> {
        override fun decodeWith(u: MessageDecoder): MMPPayingSubscriberProto = MMPPayingSubscriberProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MMPPayingSubscriberProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPPayingSubscriberProto",
                messageClass = MMPPayingSubscriberProto::class,
                messageCompanion = this,
                fields =
                    buildList<FieldDescriptor<MMPPayingSubscriberProto, *>>(0) {
                    }
            )

        /**
         * Single empty instance, created lazily on first access and reused after that.
         */
        public val defaultInstance: MMPPayingSubscriberProto by lazy { MMPPayingSubscriberProto() }
    }
}
