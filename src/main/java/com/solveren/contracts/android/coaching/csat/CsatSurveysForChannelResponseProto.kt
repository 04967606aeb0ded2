/*
 * Wraps a response message holding a repeated list of CSAT survey messages and connects it to the
 * pbandk runtime. The companion's descriptor declares the single field, number 1. The runtime
 * reads that field through its getter when encoding, and decodes each element as a survey message
 * through that message's companion. Decoding and the plus operator are handed to decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CsatSurveysForChannelResponseProto(
    public val csatSurveys: List<CsatSurveyProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?): CsatSurveysForChannelResponseProto = protoMergeImpl(other)

    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<CsatSurveysForChannelResponseProto> get() = Companion.descriptor

    /**
     * The data class is immutable, so the size is computed on first read and reused on every later
     * read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CsatSurveysForChannelResponseProto> {
        override fun decodeWith(u: MessageDecoder): CsatSurveysForChannelResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CsatSurveysForChannelResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.csat.CsatSurveysForChannelResponseProto",
                messageClass = CsatSurveysForChannelResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "csat_surveys",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<CsatSurveyProto>(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = CsatSurveyProto
                            )
                        ),
                        jsonName = "csatSurveys",
                        value = CsatSurveysForChannelResponseProto::csatSurveys
                    )
                )
            )

        /**
         * Built lazily on first use, with an empty survey list and no unknown fields, so all
         * callers that need an empty response share one object.
         */
        public val defaultInstance: CsatSurveysForChannelResponseProto by lazy { CsatSurveysForChannelResponseProto() }
    }
}
