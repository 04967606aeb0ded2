/*
 * Models a program's QA progress as protobuf messages handled by pbandk: a program id plus a list
 * of per-module states, each with a module id, a variant id, a status enum and the names of
 * completed activities. Each companion's descriptor maps every Kotlin property to its protobuf
 * field name, number, type and JSON name, and pbandk relies on that table to encode, decode and
 * size the messages. Decoding is passed to decodeWithImpl and merging to protoMergeImpl. Fields
 * that are not recognised are carried in unknownFields, and status numbers outside the known set
 * become UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.nxgp.qa

@pbandk.Export
data class QaProgramStateProto(
    val programId: String = "",
    val moduleStates: List<QaModuleStateProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is passed to protoMergeImpl, and the result is typed as this message, so callers can
     * chain merges without casting.
     */
    override operator fun plus(other: pbandk.Message?): QaProgramStateProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<QaProgramStateProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the size is worked out once on first access and then cached for
     * this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class QaModuleStateProto(
        val moduleId: String = "",
        val moduleVariantId: String = "",
        val status: QAModuleStatus = QAModuleStatus.fromValue(0),
        val completedActivities: List<String> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): QaModuleStateProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<QaModuleStateProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        sealed class QAModuleStatus(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
            /**
             * Equality looks only at the number, so UNRECOGNIZED(2) equals
             * QA_MODULE_STATUS_PAUSED, and hashCode agrees because it also uses only value.
             */
            override fun equals(other: kotlin.Any?): Boolean = other is QAModuleStatus && other.value == value
            override fun hashCode(): Int = value.hashCode()
            /**
             * An unknown number prints its name as UNRECOGNIZED; for example, 7 prints as
             * QaProgramStateProto.QaModuleStateProto.QAModuleStatus.UNRECOGNIZED(value=7).
             */
            override fun toString(): String = "QaProgramStateProto.QaModuleStateProto.QAModuleStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

            object QA_MODULE_STATUS_UNKNOWN : QAModuleStatus(0, "QA_MODULE_STATUS_UNKNOWN")
            object QA_MODULE_STATUS_ENROLLED : QAModuleStatus(1, "QA_MODULE_STATUS_ENROLLED")
            object QA_MODULE_STATUS_PAUSED : QAModuleStatus(2, "QA_MODULE_STATUS_PAUSED")
            object QA_MODULE_STATUS_COMPLETED : QAModuleStatus(3, "QA_MODULE_STATUS_COMPLETED")
            /**
             * Holds numbers outside the named set with a null name, so the number survives a
             * decode and re-encode.
             */
            class UNRECOGNIZED(value: Int) : QAModuleStatus(value)

            companion object : pbandk.Message.Enum.Companion<QAModuleStatus> {
                /**
                 * Lookups in fromValue and fromName scan this list in order, and UNRECOGNIZED is
                 * not in it.
                 */
                val values: List<QAModuleStatus> by lazy { listOf(QA_MODULE_STATUS_UNKNOWN, QA_MODULE_STATUS_ENROLLED, QA_MODULE_STATUS_PAUSED, QA_MODULE_STATUS_COMPLETED) }

                /**
                 * For example, 3 returns QA_MODULE_STATUS_COMPLETED, while 9 returns a new
                 * UNRECOGNIZED(9) on each call.
                 */
                override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Unlike fromValue, an unknown name throws, and "UNRECOGNIZED" also throws because
                 * no listed entry carries that name.
                 */
                override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No QAModuleStatus with name: $name")
            }
        }

        companion object : pbandk.Message.Companion<QaModuleStateProto> {
            /**
             * Built once on first use, with every field at its default value.
             */
            val defaultInstance: QaModuleStateProto by lazy { QaModuleStateProto() }
            override fun decodeWith(u: pbandk.MessageDecoder): QaModuleStateProto = QaModuleStateProto.decodeWithImpl(u)

            /**
             * The field numbers 1 to 4 are what goes on the wire, so they must not change. The
             * this::descriptor argument is a property reference rather than the value itself, so
             * it can be passed while this descriptor is still being built.
             */
            override val descriptor: pbandk.MessageDescriptor<QaModuleStateProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.qa.QaProgramStateProto.QaModuleStateProto",
                messageClass = QaModuleStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "moduleId",
                        value = QaModuleStateProto::moduleId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_variant_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "moduleVariantId",
                        value = QaModuleStateProto::moduleVariantId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(QAModuleStatus),
                        jsonName = "status",
                        value = QaModuleStateProto::status
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "completed_activities",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "completedActivities",
                        value = QaModuleStateProto::completedActivities
                    )
                )
            )
        }
    }

    companion object : pbandk.Message.Companion<QaProgramStateProto> {
        val defaultInstance: QaProgramStateProto by lazy { QaProgramStateProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): QaProgramStateProto = QaProgramStateProto.decodeWithImpl(u)

        /**
         * module_states is a repeated message field whose element type is described by the
         * QaModuleStateProto companion, so each list entry is encoded with that nested descriptor.
         */
        override val descriptor: pbandk.MessageDescriptor<QaProgramStateProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.nxgp.qa.QaProgramStateProto",
            messageClass = QaProgramStateProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "programId",
                    value = QaProgramStateProto::programId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "module_states",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(QaModuleStateProto)),
                    jsonName = "moduleStates",
                    value = QaProgramStateProto::moduleStates
                )
            )
        )
    }
}
