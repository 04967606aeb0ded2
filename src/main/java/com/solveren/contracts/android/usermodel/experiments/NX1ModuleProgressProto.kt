/*
 * Holds progress through modules as immutable protobuf messages that the pbandk runtime sizes,
 * merges, encodes and decodes. The root message carries a list of State entries. Each State names
 * a program by uuid, lists completed modules with optional timestamps, and points at an active
 * module and a last reached module. Module is a oneof that is either a CurriculumModule with a
 * module id or an empty GraduationModule. Every message pairs a data class with a companion whose
 * MessageDescriptor maps field numbers to properties, and the runtime walks these descriptors,
 * recursing into nested messages through the companions named in their message-typed fields.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Root message whose only declared field is number 1, a repeated State. Each element is written as
 * its own length-delimited record with tag byte 10, that is (1 << 3) | 2. Decoding appends the
 * elements in wire order, so an empty list writes nothing at all.
 */
@Export
public data class NX1ModuleProgressProto(
    public val state: List<NX1ModuleProgressProto.State> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and returns a new instance; neither operand changes,
     * because every property is a val.
     */
    public override operator fun plus(other: Message?): NX1ModuleProgressProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<NX1ModuleProgressProto> get() = Companion.descriptor
    /**
     * Size is computed from the descriptor on first read and then cached per instance. Caching
     * holds because the data class is immutable, and copy() yields a new instance with its own
     * cache.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Field 1 is the deprecated id, field 2 is isComplete and field 3 is module. Constructor order
     * has no effect on the wire. id and module are stored and encoded independently, and nothing
     * here derives one from the other, so setting only module leaves id null.
     */
    public data class ActiveModule(
        public val module: Module? = null,
        @Deprecated(message = "Field marked deprecated in " +
                "noom_contracts/usermodel/experiments/nx1_module_progress.proto")
        public val id: String? = null,
        public val isComplete: Boolean? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge path as the root message, typed to return ActiveModule.
         */
        public override operator fun plus(other: Message?): NX1ModuleProgressProto.ActiveModule = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.ActiveModule> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        public override fun toString(): String =
            "ActiveModule(module=$module$id, isComplete=$isComplete, unknownFields=$unknownFields)"

        /**
         * This companion is what the runtime receives for ActiveModule. decodeWith builds an
         * instance from a decoder, and descriptor drives encoding. State's active_module field
         * names this companion, so decoding a State recurses into it.
         */
        public companion object : Message.Companion<NX1ModuleProgressProto.ActiveModule> {
            public val defaultInstance: NX1ModuleProgressProto.ActiveModule by lazy { ActiveModule() }
            public override fun decodeWith(u: MessageDecoder): NX1ModuleProgressProto.ActiveModule =
                NX1ModuleProgressProto.ActiveModule.decodeWithImpl(u)

            /**
             * The field list defines the wire layout. Renumbering a field would send previously
             * encoded bytes into the wrong property or into unknownFields.
             */
            public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.ActiveModule> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.NX1ModuleProgressProto.ActiveModule",
                messageClass = NX1ModuleProgressProto.ActiveModule::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // messageDescriptor is passed as a property reference because descriptor is
                    // still being initialised while this list is built, so the field reads it only
                    // later.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "",
                            value = NX1ModuleProgressProto.ActiveModule::id,
                            options = FieldOptions(deprecated = true)
                        )
                    )
                    // The true flag gives the Bool presence: null means the field is absent on the
                    // wire, so false stays distinct from unset. A false value is written as tag
                    // 16, that is (2 << 3) | 0, followed by the byte 0.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_complete",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "isComplete",
                            value = NX1ModuleProgressProto.ActiveModule::isComplete,
                            // Custom field option 20210608, carried as an unknown field
                            options = FieldOptions(
                                unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        )
                    )
                    // A message-typed field: the runtime decodes its bytes with Module's companion
                    // and writes nothing when module is null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = NX1ModuleProgressProto.Module.Companion),
                            jsonName = "module",
                            value = NX1ModuleProgressProto.ActiveModule::module
                        )
                    )
                }
            )
        }
    }

    /**
     * Field 1 is id and field 2 is completionDate. Either may be null, and a null completionDate
     * is left off the wire rather than sent as a zero timestamp.
     */
    public data class CompletedModule(
        public val completionDate: Timestamp? = null,
        public val id: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): NX1ModuleProgressProto.CompletedModule = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.CompletedModule> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        public override fun toString(): String =
            "CompletedModule(completionDate=$completionDate$id, unknownFields=$unknownFields)"

        public companion object : Message.Companion<NX1ModuleProgressProto.CompletedModule> {
            /**
             * Built on first access; all of its fields are null and unknownFields is empty.
             */
            public val defaultInstance: NX1ModuleProgressProto.CompletedModule by lazy { CompletedModule() }
            public override fun decodeWith(u: MessageDecoder): NX1ModuleProgressProto.CompletedModule =
                NX1ModuleProgressProto.CompletedModule.decodeWithImpl(u)

            /**
             * Field numbers here run 1 for id and 2 for completion_date, the reverse of the
             * constructor order.
             */
            public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.CompletedModule> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.NX1ModuleProgressProto.CompletedModule",
                messageClass = NX1ModuleProgressProto.CompletedModule::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "",
                            value = NX1ModuleProgressProto.CompletedModule::id,
                            // Custom field option 20210608, carried as an unknown field
                            options = FieldOptions(
                                unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        )
                    )
                    // completion_date uses the Timestamp well-known type, so its bytes are decoded
                    // with Timestamp's companion. It carries the same extra option entry as field
                    // 1.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "completion_date",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "completionDate",
                            value = NX1ModuleProgressProto.CompletedModule::completionDate,
                            options = FieldOptions(
                                unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * Carries a single optional string, module_id, as field 1. With no toString override it uses
     * the data class default.
     */
    public data class CurriculumModule(
        public val moduleId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): NX1ModuleProgressProto.CurriculumModule = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.CurriculumModule> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Module's curriculum_module field names this companion, so decoding a Module whose oneof
         * holds field 1 lands here.
         */
        public companion object : Message.Companion<NX1ModuleProgressProto.CurriculumModule> {
            public val defaultInstance: NX1ModuleProgressProto.CurriculumModule by lazy { CurriculumModule() }
            public override fun decodeWith(u: MessageDecoder): NX1ModuleProgressProto.CurriculumModule =
                NX1ModuleProgressProto.CurriculumModule.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.CurriculumModule> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.NX1ModuleProgressProto.CurriculumModule",
                messageClass = NX1ModuleProgressProto.CurriculumModule::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // A nullable string with presence: a null moduleId is omitted, and any set
                    // value is written with tag byte 10.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "moduleId",
                            value = NX1ModuleProgressProto.CurriculumModule::moduleId
                        )
                    )
                }
            )
        }
    }

    /**
     * Declares no fields, so as a oneof case its presence is the whole of its information. Inside
     * a Module it encodes as the two bytes 0x12 0x00: tag (2 << 3) | 2 = 18 and a zero length. Any
     * unknownFields it holds add to that length.
     */
    public data class GraduationModule(
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): NX1ModuleProgressProto.GraduationModule = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.GraduationModule> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<NX1ModuleProgressProto.GraduationModule> {
            /**
             * Decoding reads no known fields; every tag it meets is kept in unknownFields.
             */
            public val defaultInstance: NX1ModuleProgressProto.GraduationModule by lazy { GraduationModule() }
            public override fun decodeWith(u: MessageDecoder): NX1ModuleProgressProto.GraduationModule =
                NX1ModuleProgressProto.GraduationModule.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.GraduationModule> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.NX1ModuleProgressProto.GraduationModule",
                messageClass = NX1ModuleProgressProto.GraduationModule::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
        }
    }

    /**
     * type holds at most one oneof case; null means neither curriculum_module nor
     * graduation_module is set.
     */
    public data class Module(
        public val type: Module.Type<*>? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): NX1ModuleProgressProto.Module = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.Module> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the wrapped value only when type is the curriculum case, else null. The
         * descriptor reads field 1 through this getter.
         */
        public val curriculumModule: NX1ModuleProgressProto.CurriculumModule?
            get() = (type as? Module.Type.CurriculumModule)?.value

        /**
         * For Module(type = Module.Type.GraduationModule(GraduationModule())), this returns the
         * wrapped instance while curriculumModule returns null.
         */
        public val graduationModule: NX1ModuleProgressProto.GraduationModule?
            get() = (type as? Module.Type.GraduationModule)?.value

        /**
         * Each subclass wraps one case for Message.OneOf. Because the oneof is a single property,
         * a Module built with one case cannot also hold the other.
         */
        public sealed class Type<V>(
            `value`: V
        ) : Message.OneOf<V>(value) {
            public class CurriculumModule(
                curriculumModule: NX1ModuleProgressProto.CurriculumModule
            ) : Module.Type<NX1ModuleProgressProto.CurriculumModule>(curriculumModule)

            public class GraduationModule(
                graduationModule: NX1ModuleProgressProto.GraduationModule
            ) : Module.Type<NX1ModuleProgressProto.GraduationModule>(graduationModule)
        }

        /**
         * Used both for Module values in ActiveModule field 3 and for State field 5.
         */
        public companion object : Message.Companion<NX1ModuleProgressProto.Module> {
            public val defaultInstance: NX1ModuleProgressProto.Module by lazy { Module() }
            public override fun decodeWith(u: MessageDecoder): NX1ModuleProgressProto.Module =
                NX1ModuleProgressProto.Module.decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.Module> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.NX1ModuleProgressProto.Module",
                messageClass = NX1ModuleProgressProto.Module::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // oneofMember marks the field as one case of the Module oneof; its value comes
                    // from the curriculumModule getter, which is null unless that case is chosen.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "curriculum_module",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = NX1ModuleProgressProto.CurriculumModule.Companion),
                            oneofMember = true,
                            jsonName = "curriculumModule",
                            value = NX1ModuleProgressProto.Module::curriculumModule
                        )
                    )
                    // The second case reads through graduationModule. Since GraduationModule has
                    // no fields, only this getter being non-null shows the case is set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "graduation_module",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = NX1ModuleProgressProto.GraduationModule.Companion),
                            oneofMember = true,
                            jsonName = "graduationModule",
                            value = NX1ModuleProgressProto.Module::graduationModule
                        )
                    )
                }
            )
        }
    }

    /**
     * completedModule is repeated, so decoding appends one element for each occurrence in wire
     * order. lastReachedModuleId (field 4, deprecated) and lastReachedModule (field 5) are
     * separate fields that travel independently when set; nothing here keeps them in step.
     */
    public data class State(
        public val completedModule: List<NX1ModuleProgressProto.CompletedModule> = emptyList(),
        public val activeModule: NX1ModuleProgressProto.ActiveModule? = null,
        public val lastReachedModule: NX1ModuleProgressProto.Module? = null,
        public val programUuid: String? = null,
        @Deprecated(message = "Field marked deprecated in " +
                "noom_contracts/usermodel/experiments/nx1_module_progress.proto")
        public val lastReachedModuleId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges through protoMergeImpl into a new State, leaving both inputs unchanged.
         */
        public override operator fun plus(other: Message?): NX1ModuleProgressProto.State = protoMergeImpl(other)
        public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.State> get() = Companion.descriptor
        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<NX1ModuleProgressProto.State> {
            public val defaultInstance: NX1ModuleProgressProto.State by lazy { State() }
            public override fun decodeWith(u: MessageDecoder): NX1ModuleProgressProto.State =
                NX1ModuleProgressProto.State.decodeWithImpl(u)

            /**
             * Five fields in number order 1 to 5; the buildList capacity matches the five add
             * calls below.
             */
            public override val descriptor: MessageDescriptor<NX1ModuleProgressProto.State> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.NX1ModuleProgressProto.State",
                messageClass = NX1ModuleProgressProto.State::class,
                messageCompanion = this,
                fields = buildList(5) {
                    // programUuid is field 1, written with tag byte 10 when non-null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "programUuid",
                            value = NX1ModuleProgressProto.State::programUuid,
                            // Custom field option 20210608, carried as an unknown field
                            options = FieldOptions(
                                unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                            )
                        )
                    )
                    // Message elements cannot be packed, so each CompletedModule gets its own tag
                    // 18, that is (2 << 3) | 2, plus its length. Three completed modules give
                    // three separate records.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "completed_module",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated<NX1ModuleProgressProto.CompletedModule>(valueType = FieldDescriptor.Type.Message(messageCompanion = NX1ModuleProgressProto.CompletedModule.Companion)),
                            jsonName = "completedModule",
                            value = NX1ModuleProgressProto.State::completedModule
                        )
                    )
                    // Decoded through ActiveModule's companion; absent on the wire when
                    // activeModule is null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "active_module",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = NX1ModuleProgressProto.ActiveModule.Companion),
                            jsonName = "activeModule",
                            value = NX1ModuleProgressProto.State::activeModule
                        )
                    )
                    // Still decoded and encoded as usual. Deprecation only sets a flag in the
                    // descriptor options and on the Kotlin property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_reached_module_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "lastReachedModuleId",
                            value = NX1ModuleProgressProto.State::lastReachedModuleId,
                            options = FieldOptions(deprecated = true)
                        )
                    )
                    // Field 5 reuses the Module oneof message, so reading it means checking
                    // lastReachedModule?.type to see which case is set.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_reached_module",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = NX1ModuleProgressProto.Module.Companion),
                            jsonName = "lastReachedModule",
                            value = NX1ModuleProgressProto.State::lastReachedModule
                        )
                    )
                }
            )
        }
    }

    /**
     * The root companion is the entry point for decoding a whole buffer. Its State field names
     * State's companion, which in turn names those of CompletedModule, ActiveModule and Module, so
     * one call decodes the full tree.
     */
    public companion object : Message.Companion<NX1ModuleProgressProto> {
        /**
         * Empty state list and no unknown fields; encoding it produces zero bytes.
         */
        public val defaultInstance: NX1ModuleProgressProto by lazy { NX1ModuleProgressProto() }
        public override fun decodeWith(u: MessageDecoder): NX1ModuleProgressProto =
            NX1ModuleProgressProto.decodeWithImpl(u)

        /**
         * fullName is the qualified protobuf name. Nested types append their own name to it, as
         * the State descriptor's fullName shows.
         */
        public override val descriptor: MessageDescriptor<NX1ModuleProgressProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.experiments.NX1ModuleProgressProto",
            messageClass = NX1ModuleProgressProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "state",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<NX1ModuleProgressProto.State>(valueType = FieldDescriptor.Type.Message(messageCompanion = NX1ModuleProgressProto.State.Companion)),
                        jsonName = "state",
                        value = NX1ModuleProgressProto::state
                    )
                )
            }
        )
    }
}
