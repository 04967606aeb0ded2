/*
 * Defines a pbandk protobuf response whose only field is an optional CsatSurveyProto in field 1,
 * following the same pattern of data class plus companion with default instance, decode entry
 * point and field descriptor.
 */
package com.solveren.contracts.android.coaching.csat

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DismissCsatSurveyResponseProto(
    val csatSurvey: CsatSurveyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<DismissCsatSurveyResponseProto> get() = Companion.descriptor
    /**
     * Computed once per instance, since the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): DismissCsatSurveyResponseProto = protoMergeImpl(other)

    companion object : Message.Companion<DismissCsatSurveyResponseProto> {
        // The default has csatSurvey null, so field 1 is left out when it is encoded.
        val defaultInstance: DismissCsatSurveyResponseProto by lazy { DismissCsatSurveyResponseProto() }
        override fun decodeWith(u: MessageDecoder): DismissCsatSurveyResponseProto = DismissCsatSurveyResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DismissCsatSurveyResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.coaching.csat.DismissCsatSurveyResponseProto",
            messageClass = DismissCsatSurveyResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "csat_survey",
                        number = 1,
                        type = FieldDescriptor.Type.Message(CsatSurveyProto),
                        jsonName = "csatSurvey",
                        value = DismissCsatSurveyResponseProto::csatSurvey
                    )
                )
            }
        )
    }
}
