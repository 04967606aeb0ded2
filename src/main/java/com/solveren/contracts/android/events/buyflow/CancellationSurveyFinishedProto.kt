/*
 * Defines an immutable protobuf message for the end of a cancellation survey. It holds three
 * string lists of cancellation offers, split into accepted, failed and rejected, plus an optional
 * canceled flag. The companion's descriptor gives each Kotlin property its wire number, type and
 * JSON name. The pbandk runtime uses that table to encode, decode, size and merge the message.
 * unknownFields holds wire fields that the descriptor does not list.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Cancellation finished event
 */
@Export
data class CancellationSurveyFinishedProto(
    val cancellationOffersAccepted: List<String> = emptyList(),
    val cancellationOffersFailed: List<String> = emptyList(),
    val cancellationOffersRejected: List<String> = emptyList(),
    val canceled: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to the protoMergeImpl helper. other is nullable, so a caller may pass a
     * missing message.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size comes from the Message default on first access and is then cached on this
     * instance, so repeated encodes of the same object reuse it.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CancellationSurveyFinishedProto> {
        /**
         * Shared all-default instance, built on first use: three empty lists, canceled null and no
         * unknown fields.
         */
        val defaultInstance by lazy { CancellationSurveyFinishedProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads from the given MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Fields are listed by wire number, not constructor order, so canceled is field 1 although
         * it is declared after the three lists. Bool with hasPresence true matches the nullable
         * Boolean, so null (unset) is kept apart from an explicit false. The repeated strings use
         * packed false because length-delimited values are written as one tagged record per
         * element. Each messageDescriptor is the property reference this::descriptor rather than
         * its value, because the descriptor is still being built when these entries are created.
         */
        override val descriptor: MessageDescriptor<CancellationSurveyFinishedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CancellationSurveyFinishedProto",
                messageClass = CancellationSurveyFinishedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "canceled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(
                            hasPresence = true
                        ),
                        jsonName = "canceled",
                        value = CancellationSurveyFinishedProto::canceled
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cancellation_offers_accepted",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        jsonName = "cancellationOffersAccepted",
                        value = CancellationSurveyFinishedProto::cancellationOffersAccepted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cancellation_offers_failed",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        jsonName = "cancellationOffersFailed",
                        value = CancellationSurveyFinishedProto::cancellationOffersFailed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cancellation_offers_rejected",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        jsonName = "cancellationOffersRejected",
                        value = CancellationSurveyFinishedProto::cancellationOffersRejected
                    )
                )
            )
    }
}
