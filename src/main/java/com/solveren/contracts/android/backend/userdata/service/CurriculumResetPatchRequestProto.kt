/*
 * Defines the patch request message, which carries an access code, a uuid and an optional
 * curriculum reset, together with its decoding and merging. The companion's descriptor ties proto
 * field numbers 1 to 3 and their JSON names to property getters. decodeWithImpl reads those same
 * numbers into locals and then calls the constructor, so the two must be kept in step whenever
 * fields change. plus delegates to protoMergeImpl, and protoSize is computed once per instance.
 */
package com.solveren.contracts.android.backend.userdata.service

import com.solveren.contracts.android.backend.userdata.model.CurriculumResetProto

@pbandk.Export
public data class CurriculumResetPatchRequestProto(
    public val accessCode: String = "",
    public val uuid: String = "",
    public val curriculumReset: CurriculumResetProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): CurriculumResetPatchRequestProto = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<CurriculumResetPatchRequestProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<CurriculumResetPatchRequestProto> {
        /**
         * Built on first use and then shared by every caller.
         */
        public val defaultInstance: CurriculumResetPatchRequestProto by lazy { CurriculumResetPatchRequestProto() }
        public override fun decodeWith(u: pbandk.MessageDecoder): CurriculumResetPatchRequestProto = decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<CurriculumResetPatchRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.userdata.service.CurriculumResetPatchRequestProto",
                messageClass = CurriculumResetPatchRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = CurriculumResetPatchRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "uuid",
                        value = CurriculumResetPatchRequestProto::uuid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "curriculum_reset",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CurriculumResetProto.Companion),
                        jsonName = "curriculumReset",
                        value = CurriculumResetPatchRequestProto::curriculumReset
                    )
                )
            )
    }
}

internal fun CurriculumResetPatchRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CurriculumResetPatchRequestProto {
    // The strings start empty rather than null, so an absent string field decodes to the empty
    // default while an absent curriculum reset stays null.
    var accessCode: String = ""
    var uuid: String = ""
    var curriculumReset: CurriculumResetProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> uuid = fieldValue as String
            // Plain assignment, so if the lambda is called for field 3 more than once, only the
            // last value is kept here.
            3 -> curriculumReset = fieldValue as CurriculumResetProto
        }
    }

    return CurriculumResetPatchRequestProto(accessCode, uuid, curriculumReset, unknownFields)
}

internal fun CurriculumResetPatchRequestProto.protoMergeImpl(plus: pbandk.Message?): CurriculumResetPatchRequestProto = (plus as? CurriculumResetPatchRequestProto)?.let {
    // Only curriculumReset and unknownFields are combined. accessCode and uuid come straight from
    // plus through copy, so plus's values win even when empty; for example, a receiver uuid "a"
    // merged with a plus uuid of "" gives "". A null or differently typed plus returns the
    // receiver unchanged.
    it.copy(curriculumReset = curriculumReset?.plus(it.curriculumReset) ?: it.curriculumReset, unknownFields = unknownFields + it.unknownFields)
} ?: this
