/*
 * Defines an immutable protobuf message, for use with the pbandk library, that records a
 * curriculum task being shown. It holds an extra-credit flag, an optional client date and a
 * metadata string. The companion's descriptor maps each schema field number and name to a Kotlin
 * property. pbandk uses that map to encode, decode, convert to JSON and compute sizes. Decoding is
 * delegated to decodeWithImpl and merging to protoMergeImpl, and fields outside the schema are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.events.app.curriculum

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Each default is the proto3 zero value, so an instance built with no arguments equals
 * defaultInstance.
 */
@Export
data class CurriculumTaskShownProto(
    val isExtraCredit: Boolean = false,
    val clientDate: CivilDateProto? = null,
    val taskCompletedEventMetadata: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion instead of building its
     * own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which stays correct because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CurriculumTaskShownProto> {
        /**
         * Built lazily, once, and shared by all callers that need an empty message.
         */
        val defaultInstance by lazy { CurriculumTaskShownProto() }
        override fun decodeWith(u: MessageDecoder) = CurriculumTaskShownProto.decodeWithImpl(u)

        /**
         * fullName is the schema-level type name, which differs from the Kotlin package and class
         * path.
         */
        override val descriptor: MessageDescriptor<CurriculumTaskShownProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.curriculum.CurriculumTaskShownProto",
            messageClass = CurriculumTaskShownProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // Field 1 is a bool, and jsonName gives the camelCase key used in JSON output.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_extra_credit",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isExtraCredit",
                        value = CurriculumTaskShownProto::isExtraCredit
                    )
                )
                // Field 2 is message-typed and nullable, so an absent date decodes as null rather
                // than as an empty CivilDateProto.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "client_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "clientDate",
                        // Custom field option 1052 carried as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        ),
                        value = CurriculumTaskShownProto::clientDate
                    )
                )
                // Field 3 is a plain string whose absence reads as the empty default, and it
                // carries the same raw option entry as field 2.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "task_completed_event_metadata",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "taskCompletedEventMetadata",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        ),
                        value = CurriculumTaskShownProto::taskCompletedEventMetadata
                    )
                )
            }
        )
    }
}
