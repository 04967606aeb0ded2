/*
 * Defines a protobuf message reporting that a telehealth case was completed, and connects it to
 * the pbandk runtime. Each instance's descriptor, merge and size go through the companion's
 * descriptor, which maps each Kotlin property to its wire number, type and JSON name. Decoding is
 * handed to decodeWithImpl. Wire fields the descriptor doesn't list are held in unknownFields.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The three strings default to empty, meaning unset. isSync and programVersion are nullable, so
 * null (absent) is kept apart from an explicit false or enum value.
 */
@Export
data class CaseCompletedProto(
    val userAccessCode: String = "",
    val caseId: String = "",
    val metadata: String = "",
    val isSync: Boolean? = null,
    val programVersion: TelehealthProgramVersionProto.Values? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is always a new CaseCompletedProto.
     */
    override operator fun plus(other: Message?): CaseCompletedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CaseCompletedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed once, on first access. This holds because every property is a
     * val and cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CaseCompletedProto> {
        /**
         * Built lazily from all defaults: empty strings and null optional fields.
         */
        val defaultInstance: CaseCompletedProto by lazy { CaseCompletedProto() }

        override fun decodeWith(u: MessageDecoder): CaseCompletedProto = CaseCompletedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 are the wire tags and must stay stable. hasPresence is true only
         * for fields 4 and 5, matching their nullable types. Each field uses a property reference
         * to point back at this descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CaseCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.CaseCompletedProto",
                messageClass = CaseCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = CaseCompletedProto::userAccessCode
                    ),
FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "case_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "caseId",
                        value = CaseCompletedProto::caseId
                    ),
FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "metadata",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "metadata",
                        value = CaseCompletedProto::metadata
                    ),
FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_sync",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isSync",
                        value = CaseCompletedProto::isSync
                    ),
FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_version",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = TelehealthProgramVersionProto.Values.Companion,
                            hasPresence = true
                        ),
                        jsonName = "programVersion",
                        value = CaseCompletedProto::programVersion
                    )
                )
            )
    }
}
