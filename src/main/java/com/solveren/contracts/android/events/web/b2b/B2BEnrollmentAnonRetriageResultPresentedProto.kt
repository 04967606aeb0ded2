/*
 * Defines an immutable pbandk protobuf message that records two program enum values: a current
 * program that is always present and an eligible program that may be absent. The companion's
 * descriptor lists both fields by number, enum type and JSON name, and pbandk's encoding,
 * decoding, merging and size logic reads it. Equality and copying come from the data class.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BEnrollmentAnonRetriageResultPresentedProto(
    public val currentProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0),
    public val eligibleProgram: B2BEnrollmentEnumsProto.Program? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as this message class.
     */
    public override operator fun plus(other: Message?): B2BEnrollmentAnonRetriageResultPresentedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<B2BEnrollmentAnonRetriageResultPresentedProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which works because every property is
     * a val and cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<B2BEnrollmentAnonRetriageResultPresentedProto> {
        /**
         * This is built once, on first use, with all defaults: currentProgram comes from enum
         * value 0 and eligibleProgram is null.
         */
        public val defaultInstance: B2BEnrollmentAnonRetriageResultPresentedProto by lazy { B2BEnrollmentAnonRetriageResultPresentedProto() }

        public override fun decodeWith(u: MessageDecoder): B2BEnrollmentAnonRetriageResultPresentedProto = decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<B2BEnrollmentAnonRetriageResultPresentedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonRetriageResultPresentedProto",
                messageClass = B2BEnrollmentAnonRetriageResultPresentedProto::class,
                messageCompanion = this,
                fields = buildList {
                    // Field 1 has no presence flag, so an unset value reads back as the enum for
                    // 0.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_program",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = B2BEnrollmentEnumsProto.Program),
                        jsonName = "currentProgram",
                        value = B2BEnrollmentAnonRetriageResultPresentedProto::currentProgram
                    )
                    // The hasPresence flag matches the nullable property, so null marks field 2 as
                    // absent, which is distinct from an explicit enum value 0.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "eligible_program",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = B2BEnrollmentEnumsProto.Program, hasPresence = true),
                        jsonName = "eligibleProgram",
                        value = B2BEnrollmentAnonRetriageResultPresentedProto::eligibleProgram
                    )
                }
            )
    }
}
