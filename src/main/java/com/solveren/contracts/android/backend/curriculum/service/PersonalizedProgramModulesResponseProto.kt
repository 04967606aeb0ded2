/*
 * Defines a response message that holds a list of module ids, and is encoded and decoded with
 * pbandk. The companion descriptor declares one repeated string field. Merging, decoding and size
 * calculation are driven by that descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * An empty moduleIds list is the default. Fields that the descriptor does not name go to
 * unknownFields.
 */
@Export
public data class PersonalizedProgramModulesResponseProto(
    val moduleIds: List<String> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Delegates merging with other to protoMergeImpl.
     */
    override operator fun plus(other: Message?): PersonalizedProgramModulesResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PersonalizedProgramModulesResponseProto> get() = Companion.descriptor
    /**
     * Cached after first access, because the properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PersonalizedProgramModulesResponseProto> {
        /**
         * Shared lazily, with an empty module list.
         */
        public val defaultInstance: PersonalizedProgramModulesResponseProto by lazy { PersonalizedProgramModulesResponseProto() }
        override fun decodeWith(u: MessageDecoder): PersonalizedProgramModulesResponseProto = decodeWithImpl(u)

        /**
         * module_ids is field 1 and repeated. Renumbering it breaks compatibility with responses
         * already encoded.
         */
        override val descriptor: MessageDescriptor<PersonalizedProgramModulesResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.service.PersonalizedProgramModulesResponseProto",
                PersonalizedProgramModulesResponseProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "module_ids",
                        1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String(false)),
                        PersonalizedProgramModulesResponseProto::moduleIds,
                        false,
                        "moduleIds",
                    ),
                )
            )
                }
}
