/*
 * Defines one event message, the start of an identified enrollment flow, as an immutable pbandk
 * protobuf message. It holds an entry point enum, six optional attribution strings, and any
 * unrecognized wire fields in unknownFields. The companion's descriptor maps each property to its
 * field number, wire type and JSON name. pbandk's encode, decode, sizing and merge routines read
 * that descriptor to handle instances.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its protobuf unset value: entryPoint to the enum's zero value and the
 * strings to null, meaning absent. So a no-argument call builds a message equal to
 * defaultInstance.
 */
@Export
data class B2BEnrollmentIdentifiedEnrollmentFlowStartedProto(
    val entryPoint: B2BEnrollmentEnumsProto.EntryPoint = B2BEnrollmentEnumsProto.EntryPoint.fromValue(0),
    val leadSource: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Takes any Message or null, so matching other to this type is left to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * All instances return the companion's single descriptor rather than holding their own.
     */
    override val descriptor get() = Companion.descriptor

    // Computed once on first access and cached.
    override val protoSize by lazy { super.protoSize }

    /**
     * pbandk's decoding entry points take this companion to get the descriptor and the decoder for
     * this type.
     */
    companion object : Message.Companion<B2BEnrollmentIdentifiedEnrollmentFlowStartedProto> {
        /**
         * A shared all-default message, built on first use and reused after that.
         */
        val defaultInstance by lazy { B2BEnrollmentIdentifiedEnrollmentFlowStartedProto() }

        /**
         * Hands the decoder that pbandk supplies to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentIdentifiedEnrollmentFlowStartedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 7 are the wire tags, so renumbering one breaks reading data that is
         * already encoded; jsonName sets the JSON keys. Each FieldDescriptor refers back through
         * this::descriptor, a property reference, so it can point at the descriptor while that
         * descriptor is still being built. The strings use hasPresence = true, so null means the
         * field is absent and any set value is written.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentIdentifiedEnrollmentFlowStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentIdentifiedEnrollmentFlowStartedProto",
                messageClass = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "entry_point",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(B2BEnrollmentEnumsProto.EntryPoint),
                        jsonName = "entryPoint",
                        value = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::entryPoint
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lead_source",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "leadSource",
                        value = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::leadSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_source",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmSource",
                        value = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::utmSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_medium",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmMedium",
                        value = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::utmMedium
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_campaign",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmCampaign",
                        value = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::utmCampaign
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_term",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmTerm",
                        value = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::utmTerm
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_content",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmContent",
                        value = B2BEnrollmentIdentifiedEnrollmentFlowStartedProto::utmContent
                    )
                )
            )
    }
}
