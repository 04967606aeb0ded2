/*
 * Declares a pbandk protobuf message carrying two lists of course-pack strings, one recommended
 * and one selected. The companion's descriptor binds each property to its wire number and JSON
 * name, and the instance members point back to that one shared descriptor.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export

/**
 * @param recommendedCoursePacks List of recommended course packs.
 * @param selectedCoursePacks List of selected course packs.
 */
@Export
data class B2BEnrollmentAnonCoursePacksSelectedProto(
    val recommendedCoursePacks: List<String> = emptyList(),
    val selectedCoursePacks: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The result type narrows to this message, so callers can chain merges without casting, and
     * the signature accepts null.
     */
    override operator fun plus(other: pbandk.Message?): B2BEnrollmentAnonCoursePacksSelectedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonCoursePacksSelectedProto>
        get() = Companion.descriptor
    /**
     * Size is computed once on first read and cached per instance, which holds because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<B2BEnrollmentAnonCoursePacksSelectedProto> {
        /**
         * Shared all-defaults instance with both lists empty, built lazily on first use.
         */
        val defaultInstance: B2BEnrollmentAnonCoursePacksSelectedProto by lazy { B2BEnrollmentAnonCoursePacksSelectedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): B2BEnrollmentAnonCoursePacksSelectedProto = B2BEnrollmentAnonCoursePacksSelectedProto.decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, so changing them would decode existing data into the
         * wrong list; each field uses the reference this::descriptor because this property is
         * still being initialised while the list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonCoursePacksSelectedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonCoursePacksSelectedProto",
                messageClass = B2BEnrollmentAnonCoursePacksSelectedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommended_course_packs",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "recommendedCoursePacks",
                        value = B2BEnrollmentAnonCoursePacksSelectedProto::recommendedCoursePacks
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "selected_course_packs",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "selectedCoursePacks",
                        value = B2BEnrollmentAnonCoursePacksSelectedProto::selectedCoursePacks
                    )
                )
            )
    }
}
