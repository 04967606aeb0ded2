/*
 * Models one event that carries two access codes, a drug name and a prior-auth id as a pbandk
 * protobuf message. The companion's descriptor maps each protobuf field number to a Kotlin
 * property, and pbandk uses that table to encode, decode, size and merge instances. Decoding
 * enters through decodeWith and merging through plus, and both yield instances that cannot be
 * changed.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

@Export
@Suppress(
    "RUNTIME_ANNOTATION_NOT_SUPPORTED",
    "NON_EXPORTABLE_TYPE",
)
/**
 * Defaults follow proto3 implicit presence, so an empty string or 0 reads the same as an unset
 * field: a priorAuthId of 0 cannot be told apart from a missing one.
 */
public data class TelehealthReleasedPriorAuthProto(
public val cduAccessCode: String = "",
public val ufcAccessCode: String = "",
public val drugName: String = "",
public val priorAuthId: Int = 0,
public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Returns a merged copy and leaves this instance as it was, since every property is a val.
     */
    public override operator fun plus(other: pbandk.Message?): TelehealthReleasedPriorAuthProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access, and reused, which holds because no property can
     * change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public override val descriptor: pbandk.MessageDescriptor<TelehealthReleasedPriorAuthProto> get() = Companion.descriptor

    
    public companion object : pbandk.Message.Companion<TelehealthReleasedPriorAuthProto> {
        public override fun decodeWith(u: pbandk.MessageDecoder): TelehealthReleasedPriorAuthProto = decodeWithImpl(u)

        /**
         * Equals a message decoded from empty input, because every field has its default.
         */
        public val defaultInstance: TelehealthReleasedPriorAuthProto by lazy { TelehealthReleasedPriorAuthProto() }

        /**
         * Field numbers are the wire tags, so renumbering breaks reading of data already encoded.
         * hasPresence = false means default values are not written.
         */
        public override val descriptor: pbandk.MessageDescriptor<TelehealthReleasedPriorAuthProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.TelehealthReleasedPriorAuthProto",
                messageClass = TelehealthReleasedPriorAuthProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "cduAccessCode",
                        value = TelehealthReleasedPriorAuthProto::cduAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcAccessCode",
                        value = TelehealthReleasedPriorAuthProto::ufcAccessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "drug_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "drugName",
                        value = TelehealthReleasedPriorAuthProto::drugName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prior_auth_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "priorAuthId",
                        value = TelehealthReleasedPriorAuthProto::priorAuthId
                    )
                )
            )
    }
}
