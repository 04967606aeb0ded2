/*
 * Immutable message of three string fields, with unknown fields kept so they survive a decode and
 * re-encode. Equality, hashing and toString cover all four properties, while decoding and merging
 * are handed to the functions in Prism.kt. The companion's descriptor gives the schema name,
 * number and JSON name of each field for the serializers, and its numbers must stay in step with
 * the decoder's when branches. Every field defaults to an empty string, so defaultInstance is the
 * all-empty message.
 */
package com.solveren.contracts.android.events.external_measurements.prism

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PrismFutureMeGeneratedEventProto(
    val accessCode: String = "",
    val scanUuid: String = "",
    val bodyShapePredictionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): PrismFutureMeGeneratedEventProto = protoMergeImpl(other)

    /**
     * Caching is sound here because every property is a val; the size is worked out on first read
     * and reused for that instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override fun equals(other: Any?): Boolean = other is PrismFutureMeGeneratedEventProto &&
            accessCode == other.accessCode &&
            scanUuid == other.scanUuid &&
            bodyShapePredictionId == other.bodyShapePredictionId &&
            unknownFields == other.unknownFields

    /**
     * Folds with 31 in declaration order: with hash codes 1, 2, 3 and 4 the result is
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    public override fun hashCode(): Int =
        ((accessCode.hashCode() * 31 + scanUuid.hashCode()) * 31 + bodyShapePredictionId.hashCode()) * 31 +
                unknownFields.hashCode()

    public override fun toString(): String = "PrismFutureMeGeneratedEventProto(accessCode=$accessCode, scanUuid=$scanUuid, bodyShapePredictionId=$bodyShapePredictionId, unknownFields=$unknownFields)"

    public override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.external_measurements.prism.PrismFutureMeGeneratedEventProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<PrismFutureMeGeneratedEventProto> {
        /**
         * Built on first use and handed out by orDefault in place of null.
         */
        public val defaultInstance: PrismFutureMeGeneratedEventProto by lazy { PrismFutureMeGeneratedEventProto() }

        public override fun decodeWith(u: MessageDecoder): PrismFutureMeGeneratedEventProto =
            PrismFutureMeGeneratedEventProto.decodeWithImpl(u)

        /**
         * fullName names the message type in the protobuf schema, which is not the same as the
         * Kotlin package.
         */
        public override val descriptor: MessageDescriptor<PrismFutureMeGeneratedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.external_measurements.prism.PrismFutureMeGeneratedEventProto",
                messageClass = PrismFutureMeGeneratedEventProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            jsonName = "accessCode",
                            value = PrismFutureMeGeneratedEventProto::accessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "scan_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            jsonName = "scanUuid",
                            value = PrismFutureMeGeneratedEventProto::scanUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body_shape_prediction_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            jsonName = "bodyShapePredictionId",
                            value = PrismFutureMeGeneratedEventProto::bodyShapePredictionId
                        )
                    )
                }
            )
    }
}
