/*
 * Defines an immutable protobuf message for a claim, holding lists of era and service-line
 * messages, an optional status enum and an optional claim id, built on the pbandk runtime. The
 * companion's descriptor maps each property to its field number and wire type; decoding, merging
 * and sizing go through that descriptor. Field numbers follow the descriptor, not constructor
 * order: eras 1, status 2, claim_id 3, service_lines 4.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CandidClaimProto(
    val eras: List<CandidEraProto> = emptyList(),
    val serviceLines: List<CandidServiceLineProto> = emptyList(),
    val status: ClaimStatus? = null,
    val claimId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance.
     */
    public override operator fun plus(other: Message?): CandidClaimProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CandidClaimProto> get() = Companion.descriptor

    /**
     * Because the message is immutable, the encoded size is computed once per instance and then
     * reused.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    public companion object : Message.Companion<CandidClaimProto> {
        /**
         * Built lazily, so an all-default instance is created only on first use.
         */
        public val defaultInstance: CandidClaimProto by lazy { CandidClaimProto() }

        /**
         * Each field refers back through the property reference this::descriptor, not the value
         * itself. hasPresence lets a null status or claimId stay absent on the wire. An explicit
         * UNKNOWN (0) or an empty string is not the same as absent.
         */
        public override val descriptor: MessageDescriptor<CandidClaimProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.CandidClaimProto",
                messageClass = CandidClaimProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "eras",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = CandidEraProto)),
                            jsonName = "eras",
                            value = CandidClaimProto::eras,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "status",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ClaimStatus, hasPresence = true),
                            jsonName = "status",
                            value = CandidClaimProto::status,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "claim_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "claimId",
                            value = CandidClaimProto::claimId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "service_lines",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = CandidServiceLineProto)),
                            jsonName = "serviceLines",
                            value = CandidClaimProto::serviceLines,
                        ),
                    ),
            )

            /**
             * Decoding is delegated to decodeWithImpl, which builds the message from the
             * descriptor above.
             */
            override fun decodeWith(u: MessageDecoder): CandidClaimProto = CandidClaimProto.decodeWithImpl(u)
    }

    /**
     * Wire values outside the known set are kept as UNRECOGNIZED, so re-encoding does not lose
     * them.
     */
    public sealed class ClaimStatus(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals CODED.
         */
        override fun equals(other: Any?): Boolean = other is ClaimStatus && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "CandidClaimProto.ClaimStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        public class UNRECOGNIZED(value: Int) : CandidClaimProto.ClaimStatus(value)

        public object CODED : CandidClaimProto.ClaimStatus(1, "CODED")

        public object UNKNOWN : CandidClaimProto.ClaimStatus(0, "UNKNOWN")

        public companion object : Message.Enum.Companion<CandidClaimProto.ClaimStatus> {
            /**
             * Lists only the named constants; UNRECOGNIZED is excluded, so lookups below never
             * return it by name.
             */
            public val values: List<CandidClaimProto.ClaimStatus> by lazy {
                listOf(
                    CandidClaimProto.ClaimStatus.UNKNOWN,
                    CandidClaimProto.ClaimStatus.CODED,
                )
            }

            /**
             * Scans the known values first. For example, 1 yields CODED, while 7 yields
             * UNRECOGNIZED(7), printed as "CandidClaimProto.ClaimStatus.UNRECOGNIZED(value=7)".
             */
            public override fun fromValue(value: Int): CandidClaimProto.ClaimStatus =
                values.firstOrNull {
                        it.value ==
                            value
                    } ?: CandidClaimProto.ClaimStatus.UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name, including "UNRECOGNIZED", throws
             * IllegalArgumentException instead of falling back.
             */
            public override fun fromName(name: String): CandidClaimProto.ClaimStatus =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ClaimStatus with name: $name")
        }
    }
}
