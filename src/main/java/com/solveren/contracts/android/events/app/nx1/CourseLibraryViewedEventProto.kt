/*
 * Defines an immutable protobuf message on the pbandk runtime that records a course library view:
 * how the screen was reached, the active and recommended module ids, and any other module ids. The
 * companion's descriptor maps each property to its wire field number and JSON name, and generic
 * helpers use that descriptor for decoding and merging. The nested NavigationSource type turns
 * wire integers into named singletons, and keeps unknown numbers in an UNRECOGNIZED instance
 * instead of failing. Every property is a val, so values cached per instance, such as the encoded
 * size, stay valid for the instance's life.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CourseLibraryViewedEventProto(
    public val navigationSource: CourseLibraryViewedEventProto.NavigationSource = CourseLibraryViewedEventProto.NavigationSource.fromValue(0),
    public val activeModuleId: String = "",
    public val recommendedModuleId: String = "",
    public val otherModuleIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another, possibly null, message is handed to the protoMergeImpl helper, which
     * works from this message's descriptor.
     */
    override operator fun plus(other: Message?): CourseLibraryViewedEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CourseLibraryViewedEventProto>
        get() = Companion.descriptor

    /**
     * Compares every constructor property, including unknownFields, so two events with equal known
     * fields but different retained unknown data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseLibraryViewedEventProto) return false
        if (navigationSource != other.navigationSource) return false
        if (activeModuleId != other.activeModuleId) return false
        if (recommendedModuleId != other.recommendedModuleId) return false
        if (otherModuleIds != other.otherModuleIds) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Folds the five properties with the usual multiplier of 31, in the same order equals checks
     * them, so equal messages give equal hashes.
     */
    override fun hashCode(): Int {
        var result = navigationSource.hashCode()
        result = 31 * result + activeModuleId.hashCode()
        result = 31 * result + recommendedModuleId.hashCode()
        result = 31 * result + otherModuleIds.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    public override fun toString(): String =
        """CourseLibraryViewedEventProto(navigationSource=$navigationSource, activeModuleId=$activeModuleId, recommendedModuleId=$recommendedModuleId, otherModuleIds=$otherModuleIds, unknownFields=$unknownFields)"""

    /**
     * Computes the encoded size once, on first access, through the default Message implementation
     * and reuses it afterwards; this is correct only because no property can change.
     */
    private val protoSizeDelegate = lazy { super.protoSize }

    public override val protoSize: Int by protoSizeDelegate

    public companion object : Message.Companion<CourseLibraryViewedEventProto> {
        public val defaultInstance: CourseLibraryViewedEventProto by lazy { CourseLibraryViewedEventProto() }

        /**
         * Lists fields 1 to 4. These numbers set the wire format and the names set the JSON
         * format, so changing any of them breaks reading of data already encoded.
         */
        public override val descriptor: MessageDescriptor<CourseLibraryViewedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.CourseLibraryViewedEventProto",
                messageClass = CourseLibraryViewedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "navigation_source",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = NavigationSource
                        ),
                        jsonName = "navigationSource",
                        value = CourseLibraryViewedEventProto::navigationSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active_module_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "activeModuleId",
                        value = CourseLibraryViewedEventProto::activeModuleId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommended_module_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "recommendedModuleId",
                        value = CourseLibraryViewedEventProto::recommendedModuleId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "other_module_ids",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "otherModuleIds",
                        value = CourseLibraryViewedEventProto::otherModuleIds
                    )
                )
            )

        /**
         * Builds an instance by reading fields as described by the descriptor above, through
         * decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): CourseLibraryViewedEventProto =
            decodeWithImpl(u)
    }

    /**
     * Open set of navigation sources: known numbers map to the singletons below, and any other
     * number maps to an UNRECOGNIZED instance.
     */
    public sealed class NavigationSource(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality looks only at the number, so an UNRECOGNIZED(1) built directly would equal
         * MODULE_DETAILS.
         */
        public override fun equals(other: Any?): Boolean = other is NavigationSource &&
                other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * Values without a name print as UNRECOGNIZED; for example, value 42 gives
         * CourseLibraryViewedEventProto.NavigationSource.UNRECOGNIZED(value=42).
         */
        public override fun toString(): String =
            """CourseLibraryViewedEventProto.NavigationSource.${name ?: "UNRECOGNIZED"}(value=$value)"""

        public object UNKNOWN : NavigationSource(0, "UNKNOWN")

        public object MODULE_DETAILS : NavigationSource(1, "MODULE_DETAILS")

        public object DEEP_LINK : NavigationSource(2, "DEEP_LINK")

        public object MODULE_SELECTION_INTRODUCTION : NavigationSource(3, "MODULE_SELECTION_INTRODUCTION")

        public object EXPERIMENT_GRADUATION : NavigationSource(4, "EXPERIMENT_GRADUATION")

        public object SIDE_MENU : NavigationSource(5, "SIDE_MENU")

        public object COURSE_PROGRESS : NavigationSource(6, "COURSE_PROGRESS")

        public object RECOMMENDATIONS : NavigationSource(7, "RECOMMENDATIONS")

        public object NX_EXISTING_USERS_ONBOARDING : NavigationSource(8, "NX_EXISTING_USERS_ONBOARDING")

        public object MEDICATION_COMPANION_SETTINGS : NavigationSource(9, "MEDICATION_COMPANION_SETTINGS")

        /**
         * Passes no name, so name stays null for these instances.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : NavigationSource(value)

        public companion object : Message.Enum.Companion<NavigationSource> {
            /**
             * Holds only the named singletons and is built lazily on first lookup; UNRECOGNIZED
             * instances are never in it.
             */
            public val values: List<NavigationSource> by lazy {
                listOf(
                    UNKNOWN, MODULE_DETAILS, DEEP_LINK,
                    MODULE_SELECTION_INTRODUCTION, EXPERIMENT_GRADUATION, SIDE_MENU,
                    COURSE_PROGRESS, RECOMMENDATIONS, NX_EXISTING_USERS_ONBOARDING,
                    MEDICATION_COMPANION_SETTINGS
                  )
            }

            /**
             * Scans the list by number: 7 returns RECOMMENDATIONS, and 42 returns a new
             * UNRECOGNIZED(42) instead of failing.
             */
            public override fun fromValue(value: Int): NavigationSource =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matches names exactly and case-sensitively; any name not in values, including
             * UNRECOGNIZED, throws IllegalArgumentException.
             */
            public override fun fromName(name: String): NavigationSource = values.firstOrNull { it.name ==
                name } ?: throw IllegalArgumentException("No NavigationSource with name: $name")
        }
    }
}
