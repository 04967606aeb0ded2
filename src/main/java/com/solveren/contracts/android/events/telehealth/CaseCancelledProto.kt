/*
 * Defines an immutable pbandk protobuf message with three string fields: a user access code, a
 * case id and metadata, all empty by default. The companion descriptor lists fields 1 to 3 with
 * their JSON names for encoding, decoding and merging. plus delegates to protoMergeImpl, and
 * decodeWith delegates to decodeWithImpl.
 */
package com.solveren.contracts.android.events.telehealth

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CaseCancelledProto(
    public val userAccessCode: String = "",
    public val caseId: String = "",
    public val metadata: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override fun plus(other: Message?): CaseCancelledProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CaseCancelledProto> get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CaseCancelledProto> {
        /**
         * Since this is a data class, this instance compares equal to any CaseCancelledProto whose
         * three strings are empty and whose unknownFields map is empty.
         */
        public val defaultInstance: CaseCancelledProto by lazy { CaseCancelledProto() }

        /**
         * Each field reaches its parent through the property reference this::descriptor rather
         * than its value. That lets the list be built while descriptor itself is still being
         * initialized.
         */
        public override val descriptor: MessageDescriptor<CaseCancelledProto> = MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.CaseCancelledProto",
            messageClass = CaseCancelledProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userAccessCode",
                    value = CaseCancelledProto::userAccessCode
                    ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "case_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "caseId",
                    value = CaseCancelledProto::caseId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "metadata",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "metadata",
                    value = CaseCancelledProto::metadata
                )
            )
        )

        public override fun decodeWith(u: MessageDecoder): CaseCancelledProto = decodeWithImpl(u)
    }
}
