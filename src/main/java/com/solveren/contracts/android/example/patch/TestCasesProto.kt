/*
 * Holds three repeated lists of test cases (apply, message projection and patch projection) plus
 * any unknown fields carried through decoding, all defaulting to empty. pbandk reads and writes
 * the message through the companion's descriptor, which maps each list to a proto field number and
 * a JSON name. The companion's decodeWith builds instances from a MessageDecoder.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Top-level message holding the apply, message projection and patch projection test cases.
 */
@Export
data class TestCasesProto(
    val applyTests: List<ApplyPatchTestCaseProto> = emptyList(),
    val projectMessageTests: List<ProjectMessageTestCaseProto> = emptyList(),
    val projectPatchTests: List<ProjectPatchTestCaseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<TestCasesProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached; every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TestCasesProto> {
        /**
         * Fields 1, 2 and 3 are repeated message fields. Proto text uses the snake_case name and
         * JSON uses jsonName. Each field gets a property reference rather than the value because
         * the descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<TestCasesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.patch.TestCasesProto",
                messageClass = TestCasesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "apply_tests",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ApplyPatchTestCaseProto.Companion)),
                        jsonName = "applyTests",
                        value = TestCasesProto::applyTests
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "project_message_tests",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ProjectMessageTestCaseProto.Companion)),
                        jsonName = "projectMessageTests",
                        value = TestCasesProto::projectMessageTests
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "project_patch_tests",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ProjectPatchTestCaseProto.Companion)),
                        jsonName = "projectPatchTests",
                        value = TestCasesProto::projectPatchTests
                    )
                )
            )

        /**
         * Decoding is handed to decodeWithImpl with this companion's descriptor in scope.
         */
        override fun decodeWith(u: MessageDecoder): TestCasesProto = decodeWithImpl(u)

        /**
         * Built once on first use, with empty lists and no unknown fields.
         */
        val defaultInstance: TestCasesProto by lazy { TestCasesProto() }
    }
}
