/*
 * Defines the request message for storing a completed outcomes survey as pbandk protobuf types.
 * The outer message carries an access code string and an optional nested body, and the body's only
 * field is the pseudonymized completed survey. Each class's companion holds a descriptor that
 * lists field names, wire numbers, types and JSON names. Merging, decoding and size calculation
 * all work from that descriptor. Both messages are immutable data classes, so each instance
 * computes its serialized size only once.
 */
package com.solveren.contracts.android.backend.outcomes.service

import com.solveren.contracts.android.events.pseudonymized.dynamic_survey.PseudonymizedDynamicSurveyCompletedProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class StoreOutcomesSurveyRequestProto(
        val accessCode: String = "",
        val body: StoreOutcomesSurveyRequestBodyProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging returns a new message built by protoMergeImpl, because every field is a val and this
     * instance cannot change.
     */
    override operator fun plus(other: Message?): StoreOutcomesSurveyRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<StoreOutcomesSurveyRequestProto> get() = Companion.descriptor
    /**
     * The lazy delegate caches the descriptor-driven size on first read, and it cannot go stale
     * because no field can be reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wraps the survey in its own message; a null survey means field 1 is absent from the encoded
     * body.
     */
    data class StoreOutcomesSurveyRequestBodyProto(
            val survey: PseudonymizedDynamicSurveyCompletedProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?): StoreOutcomesSurveyRequestBodyProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<StoreOutcomesSurveyRequestBodyProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<StoreOutcomesSurveyRequestBodyProto> {

            val defaultInstance: StoreOutcomesSurveyRequestBodyProto by lazy { StoreOutcomesSurveyRequestBodyProto() }

            /**
             * Decoding hands the decoder to decodeWithImpl, which builds the body from the fields
             * listed in the descriptor below.
             */
            override fun decodeWith(u: MessageDecoder): StoreOutcomesSurveyRequestBodyProto =
                    StoreOutcomesSurveyRequestBodyProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<StoreOutcomesSurveyRequestBodyProto> = MessageDescriptor(
                    fullName = "noom_contracts.backend.outcomes.service.StoreOutcomesSurveyRequestProto.StoreOutcomesSurveyRequestBodyProto",
                    messageClass = StoreOutcomesSurveyRequestBodyProto::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(
                                FieldDescriptor(
                                        messageDescriptor = this@Companion::descriptor,
                                        name = "survey",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(messageCompanion = PseudonymizedDynamicSurveyCompletedProto.Companion),
                                        jsonName = "survey",
                                        value = StoreOutcomesSurveyRequestBodyProto::survey
                                )
                        )
                    }
            )
        }
    }

    companion object : Message.Companion<StoreOutcomesSurveyRequestProto> {

        /**
         * Created on first access and holds every default: empty access code, null body, no
         * unknown fields.
         */
        val defaultInstance: StoreOutcomesSurveyRequestProto by lazy { StoreOutcomesSurveyRequestProto() }

        override fun decodeWith(u: MessageDecoder): StoreOutcomesSurveyRequestProto =
                StoreOutcomesSurveyRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<StoreOutcomesSurveyRequestProto> = MessageDescriptor(
                fullName = "noom_contracts.backend.outcomes.service.StoreOutcomesSurveyRequestProto",
                messageClass = StoreOutcomesSurveyRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // An absent access_code decodes to the empty-string default rather than null.
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "access_code",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "accessCode",
                                    value = StoreOutcomesSurveyRequestProto::accessCode
                            )
                    )
                    add(
                            FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "body",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = StoreOutcomesSurveyRequestBodyProto.Companion),
                                    jsonName = "body",
                                    value = StoreOutcomesSurveyRequestProto::body
                            )
                    )
                }
        )
    }
}
