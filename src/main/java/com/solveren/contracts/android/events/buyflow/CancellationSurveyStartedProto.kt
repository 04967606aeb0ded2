/*
 * Defines the protobuf message for the start of a cancellation survey, holding one optional
 * subscription id string plus any unknown wire fields. The companion's descriptor gives the pbandk
 * runtime the field number, type and JSON name it needs to encode, decode and size the message.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancellationSurveyStartedProto(
    val subscriptionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. other may be null.
     */
    override operator fun plus(other: Message?) =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancellationSurveyStartedProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed once per instance on first access and reused afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CancellationSurveyStartedProto> {
        val defaultInstance: CancellationSurveyStartedProto by lazy { CancellationSurveyStartedProto() }

        override fun decodeWith(u: MessageDecoder): CancellationSurveyStartedProto =
            decodeWithImpl(u)

        /**
         * hasPresence true pairs with the nullable String, so an unset subscription id stays null
         * instead of becoming a default value. messageDescriptor is a property reference because
         * this descriptor is still being initialised.
         */
        override val descriptor: MessageDescriptor<CancellationSurveyStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CancellationSurveyStartedProto",
                messageClass = CancellationSurveyStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "subscriptionId",
                        value = CancellationSurveyStartedProto::subscriptionId
                    )
                )
            )
    }
}
