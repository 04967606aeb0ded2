/*
 * Defines a protobuf message in pbandk's runtime form with a single optional access code. The
 * companion's descriptor drives encoding, decoding and merging, while decodeWith and plus only
 * delegate to generated helpers. Field numbers that the message does not recognise are carried in
 * unknownFields so that they round-trip. The access code's descriptor also carries a field option,
 * so code that inspects descriptor options finds it there rather than on the value.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class DispatchDailyOutreachFeaturesEventProto(
    public val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): DispatchDailyOutreachFeaturesEventProto = protoMergeImpl(other)

    /**
     * Cached on first access, which stays valid because no property can be reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DispatchDailyOutreachFeaturesEventProto> {
        public val defaultInstance: DispatchDailyOutreachFeaturesEventProto by lazy { DispatchDailyOutreachFeaturesEventProto() }

        override fun decodeWith(u: MessageDecoder): DispatchDailyOutreachFeaturesEventProto = decodeWithImpl(u)

        /**
         * Field number 1 is the wire tag. Changing it would stop data encoded under the old number
         * from decoding into accessCode.
         */
        override val descriptor: MessageDescriptor<DispatchDailyOutreachFeaturesEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.DispatchDailyOutreachFeaturesEventProto",
                messageClass = DispatchDailyOutreachFeaturesEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = DispatchDailyOutreachFeaturesEventProto::accessCode,
                        // Custom field option 1024 is kept as a raw unknown field
                        options = FieldOptions(unknownFields = mapOf(1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))))
                    ),
                )
            )
    }
}
