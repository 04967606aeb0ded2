package com.solveren.contracts.android.events.curriculum.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgramSkippedToActivityProto(
    val programUuid: String = "",
    val moduleId: String = "",
    val activityId: String = "",
    val skipStrategy: SkipStrategy = SkipStrategy.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): ProgramSkippedToActivityProto =
        protoMergeImpl(other)

    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class SkipStrategy(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        public override fun equals(other: Any?): Boolean = other is SkipStrategy && other.value ==
                value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "ProgramSkippedToActivityProto.SkipStrategy.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : SkipStrategy(0, "UNKNOWN")

        public object SWITCH_TO_TARGET_MODULE : SkipStrategy(1, "SWITCH_TO_TARGET_MODULE")

        public object COMPLETE_INTERMEDIATE_MODULES : SkipStrategy(2,
                "COMPLETE_INTERMEDIATE_MODULES")

        public class UNRECOGNIZED(`value`: Int) : SkipStrategy(value)

        public companion object : Message.Enum.Companion<SkipStrategy> {
            public val values: List<SkipStrategy> by lazy {
                listOf(
                    UNKNOWN,
                    SWITCH_TO_TARGET_MODULE,
                    COMPLETE_INTERMEDIATE_MODULES,
                )
            }

            public override fun fromValue(`value`: Int): SkipStrategy = values.find { it.value ==
                    value } ?: UNRECOGNIZED(value)

            public override fun fromName(name: String): SkipStrategy = values.find { it.name ==
                    name } ?: throw IllegalArgumentException("No SkipStrategy with name: $name")
        }
    }

    public companion object : Message.Companion<ProgramSkippedToActivityProto> {
        public val defaultInstance: ProgramSkippedToActivityProto by lazy {
            ProgramSkippedToActivityProto()
        }

        public override fun decodeWith(u: MessageDecoder): ProgramSkippedToActivityProto =
            ProgramSkippedToActivityProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<ProgramSkippedToActivityProto> =
            MessageDescriptor<ProgramSkippedToActivityProto>(
                fullName =
                    "noom_contracts.events.curriculum.program.ProgramSkippedToActivityProto",
                messageClass = ProgramSkippedToActivityProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor<ProgramSkippedToActivityProto, String>(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(),
                            number = 1,
                            name = "program_uuid",
                            jsonName = "programUuid",
                            value = ProgramSkippedToActivityProto::programUuid,
                        ),
                        FieldDescriptor<ProgramSkippedToActivityProto, String>(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(),
                            number = 2,
                            name = "module_id",
                            jsonName = "moduleId",
                            value = ProgramSkippedToActivityProto::moduleId,
                        ),
                        FieldDescriptor<ProgramSkippedToActivityProto, String>(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Primitive.String(),
                            number = 3,
                            name = "activity_id",
                            jsonName = "activityId",
                            value = ProgramSkippedToActivityProto::activityId,
                        ),
                        FieldDescriptor<ProgramSkippedToActivityProto, SkipStrategy>(
                            messageDescriptor = this@Companion::descriptor,
                            type = FieldDescriptor.Type.Enum(enumCompanion = SkipStrategy),
                            number = 4,
                            name = "skip_strategy",
                            jsonName = "skipStrategy",
                            value = ProgramSkippedToActivityProto::skipStrategy,
                        ),
                    ),
            )
    }
}
