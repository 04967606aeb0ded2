/*
 * Defines an immutable protobuf message for the pbandk runtime, carrying six optional string
 * fields: a lead source and five UTM parameters. The companion's descriptor lists each field with
 * its wire number, proto name and JSON name, and the runtime uses it to encode, decode and size
 * instances. Decoding runs from the companion's decodeWith into decodeWithImpl, and merging runs
 * from plus into protoMergeImpl. Neither path changes an existing instance.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to null, which means absent on the wire. unknownFields keeps any field
 * numbers outside 1 to 6 seen while decoding, so they are carried along rather than dropped.
 */
@Export
data class B2BEnrollmentAnonTriageFlowStartedProto(
    val leadSource: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl to build the merged copy. The receiver is left unchanged because
     * all its properties are vals.
     */
    override operator fun plus(other: Message?): B2BEnrollmentAnonTriageFlowStartedProto = protoMergeImpl(other)
    /**
     * Cached by lazy because the instance cannot change after construction. The size computed on
     * first access therefore stays valid for every later encode.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<B2BEnrollmentAnonTriageFlowStartedProto>
        get() = Companion.descriptor

    companion object : Message.Companion<B2BEnrollmentAnonTriageFlowStartedProto> {
        /**
         * Shared all-null instance, created on first use. It equals any instance built with no
         * arguments, since data class equality compares every property, including an empty
         * unknownFields.
         */
        val defaultInstance by lazy { B2BEnrollmentAnonTriageFlowStartedProto() }
        override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonTriageFlowStartedProto = decodeWithImpl(u)

        /**
         * Wire numbers 1 to 6 must stay unique and fixed. Renumbering would make previously
         * encoded events decode into the wrong properties.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentAnonTriageFlowStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonTriageFlowStartedProto",
                messageClass = B2BEnrollmentAnonTriageFlowStartedProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    // With hasPresence = true, a non-null value is written even if it equals the
                    // default, and only null is omitted. Each field entry below follows the same
                    // pattern.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "lead_source",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "leadSource",
                            value = B2BEnrollmentAnonTriageFlowStartedProto::leadSource
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "utm_source",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmSource",
                            value = B2BEnrollmentAnonTriageFlowStartedProto::utmSource
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "utm_medium",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmMedium",
                            value = B2BEnrollmentAnonTriageFlowStartedProto::utmMedium
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "utm_campaign",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmCampaign",
                            value = B2BEnrollmentAnonTriageFlowStartedProto::utmCampaign
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "utm_term",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmTerm",
                            value = B2BEnrollmentAnonTriageFlowStartedProto::utmTerm
                        )
                    )
                    // This is the last of the six entries, matching the capacity hint passed to
                    // buildList. Adding a field needs a new property, an unused number and a
                    // raised hint.
                    add(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "utm_content",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmContent",
                            value = B2BEnrollmentAnonTriageFlowStartedProto::utmContent
                        )
                    )
                }
            )
    }
}
