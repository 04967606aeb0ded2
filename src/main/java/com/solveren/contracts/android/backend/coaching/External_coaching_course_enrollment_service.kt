package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * body stays null until field 1 is read; orDefault() below gives a non-null message.
 */
@Export
data class SyncCoursesRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SyncCoursesRequestProto = protoMergeImpl(other)

    /**
     * Computed once on first use; every property is a val, so the cached size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Export
    data class Body(
        val coursesJson: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<Body> get() = Body.descriptor

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.SyncCoursesRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "courses_json",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "coursesJson",
                                value = Body::coursesJson
                            )
                        )
                    }
                )
        }
    }

    override val descriptor: MessageDescriptor<SyncCoursesRequestProto> get() = SyncCoursesRequestProto.descriptor

    companion object : Message.Companion<SyncCoursesRequestProto> {
        val defaultInstance: SyncCoursesRequestProto by lazy { SyncCoursesRequestProto() }

        override fun decodeWith(u: MessageDecoder): SyncCoursesRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SyncCoursesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.SyncCoursesRequestProto",
                messageClass = SyncCoursesRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // number must match the fieldNumber branch in decodeWithImpl, or the body is
                    // decoded into unknownFields instead.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SyncCoursesRequestProto.Body.Companion),
                            jsonName = "body",
                            value = SyncCoursesRequestProto::body
                        )
                    )
                }
            )
    }
}

/**
 * A null receiver gets the one shared defaultInstance, not a new object.
 */
@Export
@JsName(name = "orDefault")
fun SyncCoursesRequestProto?.orDefault(): SyncCoursesRequestProto = this ?: SyncCoursesRequestProto.defaultInstance

@Export
@JsName(name = "orDefault")
fun SyncCoursesRequestProto.Body?.orDefault(): SyncCoursesRequestProto.Body = this ?: SyncCoursesRequestProto.Body.defaultInstance

/**
 * courseIds may hold duplicates; neither merging nor decoding removes them.
 */
@Export
data class SyncCoursesResponseProto(
    val courseIds: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SyncCoursesResponseProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<SyncCoursesResponseProto> get() = SyncCoursesResponseProto.descriptor

    companion object : Message.Companion<SyncCoursesResponseProto> {
        val defaultInstance: SyncCoursesResponseProto by lazy { SyncCoursesResponseProto() }

        override fun decodeWith(u: MessageDecoder): SyncCoursesResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SyncCoursesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.SyncCoursesResponseProto",
                messageClass = SyncCoursesResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "course_ids",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "courseIds",
                            value = SyncCoursesResponseProto::courseIds
                        )
                    )
                }
            )
    }
}

@Export
@JsName(name = "orDefault")
fun SyncCoursesResponseProto?.orDefault(): SyncCoursesResponseProto = this ?: SyncCoursesResponseProto.defaultInstance

/**
 * Same shape as SyncCoursesRequestProto, but a separate type: passing a SyncCoursesRequestProto to
 * plus returns this unchanged.
 */
@Export
data class DeleteCoursesRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DeleteCoursesRequestProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    @Export
    data class Body(
        val coursesJson: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<Body> get() = Body.descriptor

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.DeleteCoursesRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(1) {
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "courses_json",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "coursesJson",
                                value = Body::coursesJson
                            )
                        )
                    }
                )
        }
    }

    override val descriptor: MessageDescriptor<DeleteCoursesRequestProto> get() = DeleteCoursesRequestProto.descriptor

    companion object : Message.Companion<DeleteCoursesRequestProto> {
        val defaultInstance: DeleteCoursesRequestProto by lazy { DeleteCoursesRequestProto() }

        override fun decodeWith(u: MessageDecoder): DeleteCoursesRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeleteCoursesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.DeleteCoursesRequestProto",
                messageClass = DeleteCoursesRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = DeleteCoursesRequestProto.Body.Companion),
                            jsonName = "body",
                            value = DeleteCoursesRequestProto::body
                        )
                    )
                }
            )
    }
}

@Export
@JsName(name = "orDefault")
fun DeleteCoursesRequestProto?.orDefault(): DeleteCoursesRequestProto = this ?: DeleteCoursesRequestProto.defaultInstance

@Export
@JsName(name = "orDefault")
fun DeleteCoursesRequestProto.Body?.orDefault(): DeleteCoursesRequestProto.Body = this ?: DeleteCoursesRequestProto.Body.defaultInstance

/**
 * A null or differently typed argument returns this unchanged. When both bodies are present they
 * are merged; otherwise whichever is non-null is kept. On a shared key in unknownFields, the
 * argument's entry wins.
 */
internal fun SyncCoursesRequestProto.protoMergeImpl(plus: Message?): SyncCoursesRequestProto = (plus as? SyncCoursesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field numbers without a branch here are left to readMessage, whose result becomes unknownFields.
 */
internal fun SyncCoursesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SyncCoursesRequestProto {
    var body: SyncCoursesRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // If field 1 occurs more than once, the last body read replaces earlier ones.
            1 -> body = value as SyncCoursesRequestProto.Body
        }
    }

    return SyncCoursesRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * The result is a copy of the argument, so its coursesJson always replaces this one's. Only
 * unknownFields are combined.
 */
internal fun SyncCoursesRequestProto.Body.protoMergeImpl(plus: Message?): SyncCoursesRequestProto.Body = (plus as? SyncCoursesRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SyncCoursesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SyncCoursesRequestProto.Body {
    var coursesJson = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The cast relies on the descriptor declaring field 1 as a string. The last occurrence
            // wins.
            1 -> coursesJson = value as String
        }
    }

    return SyncCoursesRequestProto.Body(coursesJson = coursesJson, unknownFields = unknownFields)
}

/**
 * Lists are concatenated with this list first: ["a"] merged with ["a", "b"] gives ["a", "a", "b"].
 */
internal fun SyncCoursesResponseProto.protoMergeImpl(plus: Message?): SyncCoursesResponseProto = (plus as? SyncCoursesResponseProto)?.let {
    it.copy(
        courseIds = courseIds + it.courseIds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SyncCoursesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SyncCoursesResponseProto {
    // Stays null until the first field 1 is read.
    var courseIds: ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // Every occurrence of field 1 appends to the same builder, so elements spread over
            // several entries end up in one list in the order they were read.
            1 -> courseIds = (courseIds ?: ListWithSize.Builder()).apply { this += value as kotlin.sequences.Sequence<String> }
        }
    }

    // The builder becomes the stored list; when field 1 never appeared, the value passed in is
    // null.
    return SyncCoursesResponseProto(courseIds = ListWithSize.Builder.fixed(courseIds), unknownFields = unknownFields)
}

/**
 * Same rules as for the sync request: this is returned for a null or other type, and bodies merge
 * when both are present.
 */
internal fun DeleteCoursesRequestProto.protoMergeImpl(plus: Message?): DeleteCoursesRequestProto = (plus as? DeleteCoursesRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun DeleteCoursesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeleteCoursesRequestProto {
    var body: DeleteCoursesRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The last body read replaces earlier ones.
            1 -> body = value as DeleteCoursesRequestProto.Body
        }
    }

    return DeleteCoursesRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * The argument's coursesJson is kept; only unknownFields are combined.
 */
internal fun DeleteCoursesRequestProto.Body.protoMergeImpl(plus: Message?): DeleteCoursesRequestProto.Body = (plus as? DeleteCoursesRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun DeleteCoursesRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): DeleteCoursesRequestProto.Body {
    var coursesJson = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The last occurrence of field 1 wins.
            1 -> coursesJson = value as String
        }
    }

    return DeleteCoursesRequestProto.Body(coursesJson = coursesJson, unknownFields = unknownFields)
}
