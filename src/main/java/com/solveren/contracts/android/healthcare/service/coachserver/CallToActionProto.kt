/*
 * Holds a call-to-action protobuf message with a url string and an optional text, described for
 * the pbandk runtime. As with the button message, merging, decoding and size all rely on the
 * companion's descriptor, whose field list gives each property its wire number, JSON name and
 * presence rule.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export

@Export
public data class CallToActionProto(
    public val url: String = "",
    public val text: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CallToActionProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CallToActionProto>
        get() = CallToActionProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<CallToActionProto> {
        /**
         * Created on first use and then shared; it has an empty url and a null text.
         */
        public val defaultInstance: CallToActionProto by lazy { CallToActionProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CallToActionProto =
            CallToActionProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CallToActionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.CallToActionProto",
                messageClass = CallToActionProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "text",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "text",
                        value = CallToActionProto::text
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "url",
                        value = CallToActionProto::url
                    )
                )
            )
    }
}
