/*
 * Defines the immutable message that records a reached reading-time goal as a duration in seconds,
 * and connects it to pbandk through its companion object. Decoding goes to decodeWithImpl and
 * merging to protoMergeImpl. The descriptor maps wire field 1, an int64, to the property so the
 * library can read it for encoding and JSON.
 */
package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress(
    "NAME_SHADOWING", "UNCHECKED_CAST", "RedundantVisibilityModifier", "DEPRECATION",
    "RedundantSemicolon", "RedundantExplicitType", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "CanBePrimaryConstructorProperty", "RemoveRedundantQualifierName", "RedundantSetter",
    "MemberVisibilityCanBePrivate", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "USELESS_ELVIS",
    "UnusedImport"
)
@Export
public data class ProgramTimeGoalAchievedProto(
    val readingGoalDurationInSeconds: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    
    override val descriptor: MessageDescriptor<ProgramTimeGoalAchievedProto>
        get() = Companion.descriptor

    /**
     * This is computed on first read and then cached. Because the message's properties are
     * read-only vals, the size of a given instance does not change.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    /**
     * The merge rules live in protoMergeImpl. A null argument is passed through to it unchanged.
     */
    override operator fun plus(other: Message?): ProgramTimeGoalAchievedProto = this.protoMergeImpl(other)

    @Suppress("NON_EXHAUSTIVE_WHEN")
    public companion object : Message.Companion<ProgramTimeGoalAchievedProto> {
        // Built on first access with a duration of 0 and no unknown fields, and then shared.
        val defaultInstance: ProgramTimeGoalAchievedProto by lazy { ProgramTimeGoalAchievedProto() }
        // The library calls this entry point to decode, and the field loop itself is in
        // decodeWithImpl.
        override fun decodeWith(u: MessageDecoder):
            ProgramTimeGoalAchievedProto = decodeWithImpl(u)

            // Int64 matches the Long property. name is the proto field name, and jsonName is the
            // camelCase key used in JSON output.
            override val descriptor: MessageDescriptor<ProgramTimeGoalAchievedProto> =
            MessageDescriptor(
                "noom_contracts.events.app.reading_goal.ProgramTimeGoalAchievedProto",
                ProgramTimeGoalAchievedProto::class,
                ProgramTimeGoalAchievedProto.Companion,
                listOf(

                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reading_goal_duration_in_seconds",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(          ),
                        jsonName = "readingGoalDurationInSeconds",

                        value = ProgramTimeGoalAchievedProto::readingGoalDurationInSeconds
                    )
                )
            )
    }
}
