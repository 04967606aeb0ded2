package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * For example:
 * ```
 * tracker = TrackerConfiguration(
 *
 *  type = TrackerType(...)
 *
 *  form = ComponentLibraryFormProto(...)
 *
 *  // when do we show the tracker?
 *  triggers = [ // schedule
 *      Trigger(...),
 *      Trigger(...),
 *      ...
 *  ]
 *
 * )
 * ```
 */
@Export
data class TrackerConfigurationProto(
    val tracker: Tracker? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<TrackerConfigurationProto> {
    }

    data class Tracker(
        val type: Type.Value? = null,
        val form: ComponentLibraryFormProto? = null,
        val trigger: List<Trigger> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<Tracker> {
        }

        data class Trigger(
            val type: Type.Value? = null,
            val offsetDays: Int? = null,
            val trackerCompleted: TrackerCompleted? = null,
            val trackerRemoved: TrackerRemoved? = null,
            val finalDayOfModuleIsActive: FinalDayOfModuleIsActive? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            data class Type(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merges other into this message and returns the combined Type.
                 */
                override operator fun plus(other: Message?): Type = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<Type> get() = Companion.descriptor
                /**
                 * Computed once per instance on first use. This holds because every field is a
                 * val.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<Type> {
                    /**
                     * Built only on first access, then shared.
                     */
                    val defaultInstance: Type by lazy { Type() }
                    override fun decodeWith(u: MessageDecoder): Type = Type.decodeWithImpl(u)

                    // Type carries no fields of its own
                    override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger.Type",
                        messageClass = Type::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                    )
                }

                sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
                    companion object : Message.Enum.Companion<Value> {
                        /**
                         * Never throws: a number with no matching constant becomes UNRECOGNIZED
                         * holding that number, so values added on the wire later still decode and
                         * keep their number. fromName, by contrast, throws on an unknown name.
                         */
                        override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                        override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                            ?: throw IllegalArgumentException("No Value with name: $name")
                        /**
                         * Every constant must be listed here, or fromValue maps its number to
                         * UNRECOGNIZED and fromName rejects its name. Lookup scans this list in
                         * order.
                         */
                        val values: List<Value> by lazy { listOf(UNKNOWN, DAY_OF_PROGRAM, DAYS_PASSED, ARTICLE_COMPLETED, TRACKER_COMPLETED, TRACKER_REMOVED, MODULE_STARTED, MODULE_ENDED) }
                    }

                    /**
                     * Equality and hash use only the number, so UNRECOGNIZED(3) equals
                     * ARTICLE_COMPLETED, and a decoded constant matches its object.
                     */
                    override fun equals(other: Any?): Boolean = other is Value && other.value == value
                    override fun hashCode(): Int = value.hashCode()
                    override fun toString(): String =
                        "TrackerConfigurationProto.Tracker.Trigger.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                    /**
                     * Zero is the proto3 default, so an unset type field reads as UNKNOWN.
                     */
                    object UNKNOWN : Value(0, "UNKNOWN")
                    object DAY_OF_PROGRAM : Value(1, "DAY_OF_PROGRAM")
                    object DAYS_PASSED : Value(2, "DAYS_PASSED")
                    object ARTICLE_COMPLETED : Value(3, "ARTICLE_COMPLETED")
                    object TRACKER_COMPLETED : Value(4, "TRACKER_COMPLETED")
                    object TRACKER_REMOVED : Value(5, "TRACKER_REMOVED")
                    object MODULE_STARTED : Value(6, "MODULE_STARTED")
                    object MODULE_ENDED : Value(7, "MODULE_ENDED")
                    /**
                     * Has no name, so toString prints "UNRECOGNIZED" and fromName can never return
                     * it.
                     */
                    class UNRECOGNIZED(value: Int) : Value(value)
                }
            }

            @Export data class TrackerCompleted(
                val typeId: TrackerTypeProto.Value? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                companion object : Message.Companion<TrackerCompleted> {
                }
            }

            @Export data class TrackerRemoved(
                val typeId: TrackerTypeProto.Value? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                companion object : Message.Companion<TrackerRemoved> {
                }
            }

            @Export data class FinalDayOfModuleIsActive(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                companion object : Message.Companion<FinalDayOfModuleIsActive> {
                }
            }
        }
    }
}
