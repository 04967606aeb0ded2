/*
 * Defines an immutable protobuf message that holds three optional records of the same nested type.
 * Each record notes whether a migration finished and may carry a reset identifier. Each class has
 * a companion descriptor that lists field numbers, wire types and JSON names, and the pbandk
 * runtime reads that descriptor to encode, decode, merge and size instances. Decoding starts at
 * the companion's decodeWith, and plus merges another message into a new instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

@pbandk.Export
data class TaskGenerationProto(
    val migrationToSSTG: MigrationToSSTG? = null,
    @Deprecated("Field marked deprecated in noom_contracts/usermodel/baselined/features/task_generation.proto")
    val maintenanceModeMigrationToSSTG: MigrationToSSTG? = null,
    val maintenanceModeMigrationToSstgRollout: MigrationToSSTG? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, so how fields are combined is driven by the descriptor in the
     * companion rather than by code in this class.
     */
    override operator fun plus(other: pbandk.Message?): TaskGenerationProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TaskGenerationProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance by the default implementation and then cached, which
     * is sound only because every constructor field is a val; a copy made with changed fields gets
     * its own lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * All three outer fields reuse this record. Both of its fields are nullable, so an unset value
     * stays distinct from false or an empty string.
     */
    @pbandk.Export
    data class MigrationToSSTG(
        val didCompleteMigration: Boolean? = null,
        val producedCurriculumResetID: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): MigrationToSSTG = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<MigrationToSSTG> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<MigrationToSSTG> {
            /**
             * Field numbers, not names, identify values on the wire, so renumbering an entry would
             * stop earlier encoded data from decoding into the right property.
             */
            override val descriptor: pbandk.MessageDescriptor<MigrationToSSTG> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.TaskGenerationProto.MigrationToSSTG",
                messageClass = MigrationToSSTG::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "did_complete_migration",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "didCompleteMigration",
                            value = MigrationToSSTG::didCompleteMigration,
                            options = pbandk.wkt.FieldOptions.defaultInstance
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "produced_curriculum_reset_i_d",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "producedCurriculumResetID",
                            value = MigrationToSSTG::producedCurriculumResetID,
                            options = pbandk.wkt.FieldOptions.defaultInstance
                        )
                    )
                }
            )

            override fun decodeWith(u: pbandk.MessageDecoder): MigrationToSSTG = MigrationToSSTG.decodeWithImpl(u)

            /**
             * Shared empty record with both fields null, built once on first access.
             */
            val defaultInstance: MigrationToSSTG by lazy {
                MigrationToSSTG()
            }
        }
    }
    companion object : pbandk.Message.Companion<TaskGenerationProto> {
        override val descriptor: pbandk.MessageDescriptor<TaskGenerationProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.TaskGenerationProto",
            messageClass = TaskGenerationProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "migration_to_s_s_t_g",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message<MigrationToSSTG>(messageCompanion = MigrationToSSTG),
                        jsonName = "migrationToSSTG",
                        value = TaskGenerationProto::migrationToSSTG,
                        options = pbandk.wkt.FieldOptions.defaultInstance
                    )
                )
                // Field 2 is flagged deprecated in its descriptor options as well as by the Kotlin
                // annotation, so both the compiler and anything reading the descriptor can see the
                // deprecation.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "maintenance_mode_migration_to_s_s_t_g",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message<MigrationToSSTG>(messageCompanion = MigrationToSSTG),
                        jsonName = "maintenanceModeMigrationToSSTG",
                        value = TaskGenerationProto::maintenanceModeMigrationToSSTG,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    )
                )
                // The name and JSON name here spell the suffix differently from field 1 ("sstg"
                // versus "s_s_t_g"), so JSON keys must match exactly as written.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "maintenance_mode_migration_to_sstg_rollout",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message<MigrationToSSTG>(messageCompanion = MigrationToSSTG),
                        jsonName = "maintenanceModeMigrationToSstgRollout",
                        value = TaskGenerationProto::maintenanceModeMigrationToSstgRollout,
                        options = pbandk.wkt.FieldOptions.defaultInstance
                    )
                )
            }
        )

        /**
         * Decoding entry point; decodeWithImpl builds the instance from the fields declared in the
         * descriptor above.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): TaskGenerationProto = TaskGenerationProto.decodeWithImpl(u)

        /**
         * Shared empty message with all three fields null and no unknown fields, created lazily
         * once.
         */
        val defaultInstance: TaskGenerationProto by lazy {
            TaskGenerationProto()
        }
    }
}
