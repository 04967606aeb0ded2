/*
 * Models a patient encounter as a pbandk protobuf message. It has plain string fields, two
 * optional Timestamps and a oneof that holds either nested encounter details or a URL string. The
 * companion's descriptor lists every field with its wire number, JSON name and property reference,
 * and encoding, decoding and JSON mapping are driven from that list. The oneof lives in the single
 * `details` property, and two getters expose its branches.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Instances are immutable. Copies made with copy() or merged with plus are new objects, so a
 * cached protoSize never goes stale.
 */
@Export
public data class PatientEncounterProto(
    val referenceId: String = "",
    val type: String = "",
    val status: String = "",
    val timeCreated: Timestamp? = null,
    val statusTimeUpdated: Timestamp? = null,
    val accessCode: String = "",
    val details: Details<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and a null argument is accepted by the signature.
     */
    override operator fun plus(other: Message?): PatientEncounterProto = protoMergeImpl(other)
    /**
     * Returns the shared companion descriptor rather than building one per instance.
     */
    override val descriptor: MessageDescriptor<PatientEncounterProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused. This holds because every property of
     * this class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns null unless details is the EncounterDetails branch. For example, with details =
     * Details.UrlLink("x"), this is null while urlLink is "x".
     */
    public val encounterDetails: EncounterDetailsProto?
        get() = (details as? Details.EncounterDetails)?.value
    /**
     * Returns null when no oneof branch is set or when the EncounterDetails branch is set.
     */
    public val urlLink: String?
        get() = (details as? Details.UrlLink)?.value

    public companion object : Message.Companion<PatientEncounterProto> {
        /**
         * All fields are at their defaults: empty strings, null timestamps, details null and no
         * unknown fields.
         */
        public val defaultInstance: PatientEncounterProto by lazy { PatientEncounterProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which builds the instance from the decoder's
         * field stream.
         */
        override fun decodeWith(u: MessageDecoder): PatientEncounterProto = decodeWithImpl(u)

        /**
         * Fields are listed in wire-number order, not constructor order, so access_code (8) comes
         * after the oneof members 6 and 7. Plain strings have hasPresence = false, so an empty
         * string counts as unset. url_link has presence, so an empty URL inside UrlLink is still a
         * set branch. The descriptor is passed as a property reference so that each field can
         * reach it after the list is built.
         */
        override val descriptor: MessageDescriptor<PatientEncounterProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientEncounterProto",
                messageClass = PatientEncounterProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reference_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "referenceId",
                        value = PatientEncounterProto::referenceId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "type",
                        value = PatientEncounterProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "status",
                        value = PatientEncounterProto::status
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_created",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "timeCreated",
                        value = PatientEncounterProto::timeCreated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status_time_updated",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "statusTimeUpdated",
                        value = PatientEncounterProto::statusTimeUpdated
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encounter_details",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = EncounterDetailsProto
                        ),
                        jsonName = "encounterDetails",
                        oneofMember = true,
                        value = PatientEncounterProto::encounterDetails
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url_link",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "urlLink",
                        oneofMember = true,
                        value = PatientEncounterProto::urlLink
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = PatientEncounterProto::accessCode
                    )
                )
            )
    }

    /**
     * The sealed parent limits the oneof to the two branches below. V is the branch's value type,
     * held by Message.OneOf.
     */
    public sealed class Details<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Wraps a nested message, which is exposed through the encounterDetails getter.
         */
        public class EncounterDetails(encounterDetails: EncounterDetailsProto) : Details<EncounterDetailsProto>(encounterDetails)
        /**
         * The default "" still marks the branch as set, so Details.UrlLink() makes urlLink return
         * "" rather than null.
         */
        public class UrlLink(urlLink: String = "") : Details<String>(urlLink)
    }
}
