/*
 * Immutable protobuf message that pairs one curriculum program with a list of course packs. The
 * companion descriptor maps field numbers and JSON names to properties, and pbandk uses it to
 * encode, decode and merge instances.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BProductOfferingProto(
    public val program: CurriculumNameProto.CurriculumName = CurriculumNameProto.CurriculumName.fromValue(0),
    public val coursePacks: List<B2BCoursePackProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl, so the merge rules for this message live in that function.
     */
    public override operator fun plus(other: Message?): B2BProductOfferingProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<B2BProductOfferingProto> get() = Companion.descriptor

    /**
     * Computed on first access and then reused. Every property is a val, so the cached size stays
     * valid for the life of the instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<B2BProductOfferingProto> {
        /**
         * Field 1 is the program enum and field 2 is a repeated course pack message. Changing a
         * number or type here breaks compatibility with data that is already encoded.
         */
        public override val descriptor: MessageDescriptor<B2BProductOfferingProto> = MessageDescriptor(
            "noom_contracts.backend.enrollment.b2b.B2BProductOfferingProto",
            B2BProductOfferingProto::class,
            this,
            listOf(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "program",
                    1,
                    FieldDescriptor.Type.Enum(CurriculumNameProto.CurriculumName),
                    B2BProductOfferingProto::program,
                    jsonName = "program"
                ),
                FieldDescriptor(
                    this@Companion::descriptor,
                    "course_packs",
                    2,
                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(B2BCoursePackProto)),
                    B2BProductOfferingProto::coursePacks,
                    jsonName = "coursePacks"
                )
            )
        )

        public override fun decodeWith(u: MessageDecoder): B2BProductOfferingProto = decodeWithImpl(u)

        /**
         * Built on first use with all defaults: program from enum number 0, no course packs and no
         * unknown fields.
         */
        public val defaultInstance: B2BProductOfferingProto by lazy { B2BProductOfferingProto() }
    }
}
