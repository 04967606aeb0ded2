/*
 * Models a protobuf response holding at most one CurriculumResetProto, the latest curriculum
 * reset, as an immutable pbandk message. The companion's descriptor maps the property to wire
 * field 1 and JSON name latestCurriculumReset, which pbandk uses to encode, decode and merge;
 * fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.userdata.service

import com.solveren.contracts.android.backend.userdata.model.CurriculumResetProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetLatestForUserProgramResponseProto(
    public val latestCurriculumReset: CurriculumResetProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): GetLatestForUserProgramResponseProto = protoMergeImpl(other)
    /**
     * Computed on first read and then cached, which holds because every property of this data
     * class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    @Suppress("UNCHECKED_CAST")
    override val descriptor: MessageDescriptor<GetLatestForUserProgramResponseProto>
        get() = GetLatestForUserProgramResponseProto.descriptor
    public companion object : Message.Companion<GetLatestForUserProgramResponseProto> {
        /**
         * Field number 1 and the name latest_curriculum_reset identify the field on the wire and
         * in JSON, so changing either breaks compatibility with peers using the same schema.
         */
        override val descriptor: MessageDescriptor<GetLatestForUserProgramResponseProto> =
                    MessageDescriptor("noom_contracts.backend.userdata.service.GetLatestForUserProgramResponseProto",
                GetLatestForUserProgramResponseProto::class,
                this,
                buildList(1) {
                add(FieldDescriptor(
                    this@Companion::descriptor,
                    "latest_curriculum_reset",
                    1,
                    FieldDescriptor.Type.Message(CurriculumResetProto),
                    GetLatestForUserProgramResponseProto::latestCurriculumReset,
                    jsonName = "latestCurriculumReset"))
                })
        /**
         * Has a null latestCurriculumReset and empty unknownFields, and is built lazily once and
         * then shared.
         */
        public val defaultInstance: GetLatestForUserProgramResponseProto by lazy { GetLatestForUserProgramResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetLatestForUserProgramResponseProto = GetLatestForUserProgramResponseProto.decodeWithImpl(u)
    }
}
