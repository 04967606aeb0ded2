/*
 * Decodes and merges pbandk protobuf messages for patch test cases: one container holding three
 * repeated lists, plus three kinds of test case. Each message type gets an orDefault helper that
 * swaps null for the default instance, a protoMergeImpl that combines two instances, and a
 * decodeWithImpl that reads fields by number from a MessageDecoder into locals and builds the
 * message once reading ends. Decoding keeps its state only in local variables for each call.
 * Merging concatenates repeated and unknown fields, combines nested messages and prefers the
 * incoming non-null description.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultTestCasesProto")
public fun TestCasesProto?.orDefault(): TestCasesProto = this ?: TestCasesProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another type; otherwise each list is concatenated
 * with this first, then plus, so 2 apply tests merged with 3 gives 5.
 */
internal fun TestCasesProto.protoMergeImpl(plus: Message?): TestCasesProto = (plus as? TestCasesProto)?.let {
    it.copy(applyTests = this.applyTests + it.applyTests, projectMessageTests =
      this.projectMessageTests + it.projectMessageTests, projectPatchTests =
      this.projectPatchTests + it.projectPatchTests, unknownFields = this.unknownFields +
      it.unknownFields) } ?: this

@Suppress("UNCHECKED_CAST")
internal fun TestCasesProto.Companion.decodeWithImpl(u: MessageDecoder): TestCasesProto {
  // Builders are created lazily, only on the first occurrence of their field number.
  var applyTests: ListWithSize.Builder<ApplyPatchTestCaseProto>? = null
  var projectMessageTests: ListWithSize.Builder<ProjectMessageTestCaseProto>? = null
  var projectPatchTests: ListWithSize.Builder<ProjectPatchTestCaseProto>? = null
  // Repeated fields arrive as sequences and are collected into builders
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      // A repeated field can arrive in several chunks, so each chunk is appended to the existing
      // builder rather than replacing it.
      1 -> applyTests = (applyTests ?: ListWithSize.Builder()).apply {
        addAll(value as Sequence<ApplyPatchTestCaseProto>) }
      2 -> projectMessageTests = (projectMessageTests ?: ListWithSize.Builder()).apply {
        addAll(value as Sequence<ProjectMessageTestCaseProto>) }
      3 -> projectPatchTests = (projectPatchTests ?: ListWithSize.Builder()).apply {
        addAll(value as Sequence<ProjectPatchTestCaseProto>) }
    }
  }
  // Builders become fixed lists only after readMessage returns, because until then later
  // occurrences could still append.
  return TestCasesProto(ListWithSize.Builder.fixed(applyTests),
      ListWithSize.Builder.fixed(projectMessageTests), ListWithSize.Builder.fixed(projectPatchTests),
      unknownFields)
}

@Export
@JsName("orDefaultApplyPatchTestCaseProto")
public fun ApplyPatchTestCaseProto?.orDefault(): ApplyPatchTestCaseProto =
    this ?: ApplyPatchTestCaseProto.defaultInstance

internal fun ApplyPatchTestCaseProto.protoMergeImpl(plus: Message?): ApplyPatchTestCaseProto =
    (plus as? ApplyPatchTestCaseProto)?.let {
    // A nested message on this side is combined with plus's value; when this side is null, plus's
    // value is taken as is. Because copy is called on plus, name and hasError always come from
    // plus.
    it.copy(initialMessage = this.initialMessage?.plus(it.initialMessage) ?:
      it.initialMessage, patch = this.patch?.plus(it.patch) ?: it.patch, expectedTargetMessage =
      this.expectedTargetMessage?.plus(it.expectedTargetMessage) ?: it.expectedTargetMessage,
      description = it.description ?: this.description, unknownFields = this.unknownFields +
      it.unknownFields) } ?: this

internal fun ApplyPatchTestCaseProto.Companion.decodeWithImpl(u: MessageDecoder): ApplyPatchTestCaseProto {
  // Scalars start at proto3 defaults (empty string, false), so absent fields decode to those,
  // while the nullable description keeps absence apart from an empty value.
  var name: String = ""
  var hasError: Boolean = false
  var initialMessage: ResourceProto? = null
  var patch: ResourcePatchProto? = null
  var expectedTargetMessage: ResourceProto? = null
  var description: String? = null
  // A repeated scalar or message field number keeps the last value read, since each assignment
  // replaces the previous one; numbers not listed fall through the when, and readMessage's result
  // is kept as unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      1 -> name = value as String
      2 -> description = value as String
      3 -> hasError = value as Boolean
      4 -> initialMessage = value as ResourceProto
      5 -> patch = value as ResourcePatchProto
      6 -> expectedTargetMessage = value as ResourceProto
    }
  }
  // Constructor order differs from field numbering (description is field 2 but passed sixth), so
  // arguments must follow the constructor's positions.
  return ApplyPatchTestCaseProto(name, hasError, initialMessage, patch, expectedTargetMessage,
      description, unknownFields)
}

@Export
@JsName("orDefaultProjectMessageTestCaseProto")
public fun ProjectMessageTestCaseProto?.orDefault(): ProjectMessageTestCaseProto =
    this ?: ProjectMessageTestCaseProto.defaultInstance

internal fun ProjectMessageTestCaseProto.protoMergeImpl(plus: Message?): ProjectMessageTestCaseProto =
    (plus as? ProjectMessageTestCaseProto)?.let {
    // Same merge rule as for apply-patch cases; name and filePath come from plus through copy.
    it.copy(initialMessage = this.initialMessage?.plus(it.initialMessage) ?:
      it.initialMessage, expectedMessage = this.expectedMessage?.plus(it.expectedMessage) ?:
      it.expectedMessage, description = it.description ?: this.description, unknownFields =
      this.unknownFields + it.unknownFields) } ?: this

internal fun ProjectMessageTestCaseProto.Companion.decodeWithImpl(u: MessageDecoder): ProjectMessageTestCaseProto {
  var name: String = ""
  var initialMessage: ResourceProto? = null
  var filePath: String = ""
  var expectedMessage: ResourceProto? = null
  var description: String? = null
  // Field 4 carries filePath between the two messages, so numbers must match the schema used for
  // encoding.
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      1 -> name = value as String
      2 -> description = value as String
      3 -> initialMessage = value as ResourceProto
      4 -> filePath = value as String
      5 -> expectedMessage = value as ResourceProto
    }
  }
  return ProjectMessageTestCaseProto(name, initialMessage, filePath, expectedMessage, description,
      unknownFields)
}

@Export
@JsName("orDefaultProjectPatchTestCaseProto")
public fun ProjectPatchTestCaseProto?.orDefault(): ProjectPatchTestCaseProto =
    this ?: ProjectPatchTestCaseProto.defaultInstance

internal fun ProjectPatchTestCaseProto.protoMergeImpl(plus: Message?): ProjectPatchTestCaseProto =
    (plus as? ProjectPatchTestCaseProto)?.let {
    // Both patch fields merge through plus when the receiver holds one, otherwise plus's patch is
    // used; unknown fields are concatenated.
    it.copy(initialPatch = this.initialPatch?.plus(it.initialPatch) ?: it.initialPatch,
      expectedPatch = this.expectedPatch?.plus(it.expectedPatch) ?: it.expectedPatch, description =
      it.description ?: this.description, unknownFields = this.unknownFields + it.unknownFields) }
    ?: this

internal fun ProjectPatchTestCaseProto.Companion.decodeWithImpl(u: MessageDecoder): ProjectPatchTestCaseProto {
  var name: String = ""
  var initialPatch: ResourcePatchProto? = null
  var filePath: String = ""
  var expectedPatch: ResourcePatchProto? = null
  var description: String? = null
  // Fields 3 and 5 hold patch messages here, decoded with the same last-value-wins pattern.
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
      1 -> name = value as String
      2 -> description = value as String
      3 -> initialPatch = value as ResourcePatchProto
      4 -> filePath = value as String
      5 -> expectedPatch = value as ResourcePatchProto
    }
  }
  return ProjectPatchTestCaseProto(name, initialPatch, filePath, expectedPatch, description,
      unknownFields)
}
