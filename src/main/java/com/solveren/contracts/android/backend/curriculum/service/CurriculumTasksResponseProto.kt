/*
 * Defines a pbandk protobuf message for a curriculum tasks response. It holds a repeated list of
 * CurriculumTaskProto entries and an optional nested ClientHints message with two tri-state
 * boolean flags. Each class's companion builds a MessageDescriptor that maps wire field numbers
 * and JSON names to Kotlin properties, and the library works from that descriptor. Fields not
 * listed in a descriptor are kept in unknownFields, keyed by field number.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.CurriculumTaskProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

/**
 * Field 1 is the task list and field 2 is the optional hints. The defaults are an empty list and a
 * null hints value.
 */
@Export
public data class CurriculumTasksResponseProto(
    public val curriculumTasks: List<CurriculumTaskProto> = emptyList(),
    public val additionalMetadata: ClientHints? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and the operator form lets two responses be combined as
     * a + b.
     */
    public override operator fun plus(other: pbandk.Message?): CurriculumTasksResponseProto =
        protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<CurriculumTasksResponseProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed by the library's default implementation on first access and
     * then cached. The cache stays correct because every constructor property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    
    /**
     * Both flags are Boolean? so that null means the field was absent, which is distinct from an
     * explicit false.
     */
    public data class ClientHints(
        public val usedDayOffsetStrategy: Boolean? = null,
        public val enableClientPostCore: Boolean? = null,
        public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        public override operator fun plus(other: pbandk.Message?): ClientHints = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<ClientHints>
            get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }
        
        public companion object : pbandk.Message.Companion<ClientHints> {
            /**
             * Field numbers 1 and 2 are the wire tags, so renumbering them would misread data
             * encoded under the old numbers. hasPresence = true matches the nullable properties,
             * and jsonName sets the key used in JSON form.
             */
            @Suppress("UNCHECKED_CAST")
            public override val descriptor: MessageDescriptor<ClientHints> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.curriculum.service.CurriculumTasksResponseProto.ClientHints",
                    messageClass = ClientHints::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "used_day_offset_strategy",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "usedDayOffsetStrategy",
                                value = ClientHints::usedDayOffsetStrategy
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "enable_client_post_core",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "enableClientPostCore",
                                value = ClientHints::enableClientPostCore
                            )
                        )
                )
            
            /**
             * This is the entry point the library calls to build a ClientHints from a
             * MessageDecoder, and the work is done in decodeWithImpl.
             */
            public override fun decodeWith(u: MessageDecoder): ClientHints = decodeWithImpl(u)
            
            /**
             * Built on first use with every field unset: both flags null and no unknown fields.
             */
            public val defaultInstance: ClientHints by lazy { ClientHints() }
        }
    }
    
    public companion object : pbandk.Message.Companion<CurriculumTasksResponseProto> {
        /**
         * Field descriptors refer back through the property reference this::descriptor, because
         * the descriptor is still being built while this list is evaluated. The task list is field
         * 1 with packed = false, so each CurriculumTaskProto is its own tagged, length-delimited
         * entry. Field 2 nests ClientHints through its companion.
         */
        @Suppress("UNCHECKED_CAST")
        public override val descriptor: MessageDescriptor<CurriculumTasksResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.CurriculumTasksResponseProto",
                messageClass = CurriculumTasksResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "curriculum_tasks",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(valueType =
                                FieldDescriptor.Type.Message(messageCompanion =
                                    CurriculumTaskProto
                            )
                            , packed = false),
                            jsonName = "curriculumTasks",
                            value = CurriculumTasksResponseProto::curriculumTasks
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "additional_metadata",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                                ClientHints
                            ),
                            jsonName = "additionalMetadata",
                            value = CurriculumTasksResponseProto::additionalMetadata
                        )
                    )
            )
        
        /**
         * This is the companion's decode entry point for the outer response, and it delegates to
         * decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): CurriculumTasksResponseProto =
            decodeWithImpl(u)
        
        /**
         * Lazily created instance with an empty task list, a null additionalMetadata and no
         * unknown fields.
         */
        public val defaultInstance: CurriculumTasksResponseProto by lazy { CurriculumTasksResponseProto() }
    }
}
