/*
 * Adds decoding, merging and null fallback for the AI meal logging issue report and its nested
 * Issue entries. decodeWithImpl reads each field by number into a local that starts at its
 * default, then builds the message from those locals. protoMergeImpl combines two messages into
 * one, and orDefault turns a null reference into the shared default instance.
 */
package com.solveren.contracts.android.events.app.meal_logging

import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForAiMealLoggingIssuesReportedProto")
public fun AiMealLoggingIssuesReportedProto?.orDefault(): AiMealLoggingIssuesReportedProto =
		this ?: AiMealLoggingIssuesReportedProto.defaultInstance

/**
 * The copy starts from plus, so plus's client UUID, input type, times and summary win. Issues are
 * joined with this's entries first. In the unknown-field map, plus's entries replace this's on
 * equal keys. If plus is null or another type, this is returned unchanged.
 */
internal fun AiMealLoggingIssuesReportedProto.protoMergeImpl(plus: Message?):
		AiMealLoggingIssuesReportedProto = (plus as? AiMealLoggingIssuesReportedProto)?.copy(
	issues = this.issues + plus.issues,
	unknownFields = this.unknownFields + plus.unknownFields
			) ?: this

internal fun AiMealLoggingIssuesReportedProto.Companion.decodeWithImpl(u: MessageDecoder):
		AiMealLoggingIssuesReportedProto {
	var clientUuid = ""
	// An absent field 2 leaves the enum value mapped from 0.
	var inputType: FoodEnumsProto.DetectRequestInputType = FoodEnumsProto.DetectRequestInputType.fromValue(0)
	var loggingTime = ""
	var viewedMealUuid = ""
	var menuItemId = ""
	var summary = ""
	var issues: ListWithSize.Builder<AiMealLoggingIssuesReportedProto.Issue>? = null

	// Field numbers not matched below leave the locals alone. The map that readMessage returns
	// becomes the message's unknown fields.
	val unknownFields = u.readMessage(this) { fieldNumber, value ->
		when(fieldNumber) {
			1 -> clientUuid = value as String
			2 -> inputType = value as FoodEnumsProto.DetectRequestInputType
			3 -> loggingTime = value as String
			4 -> viewedMealUuid = value as String
			5 -> menuItemId = value as String
			6 -> summary = value as String
			// Field 7 is repeated, so the builder is created on its first occurrence and each
			// later occurrence appends its elements in stream order.
			7 -> issues = (issues ?: ListWithSize.Builder()).apply {
				this += value as Sequence<AiMealLoggingIssuesReportedProto.Issue>
			}
		}
	}
	return	AiMealLoggingIssuesReportedProto(clientUuid, inputType, loggingTime,
			viewedMealUuid, menuItemId, summary, ListWithSize.Builder.fixed(issues), unknownFields)
}

@Export
@JsName("orDefaultForAiMealLoggingIssuesReportedProtoIssue")
public fun AiMealLoggingIssuesReportedProto.Issue?.orDefault():
		AiMealLoggingIssuesReportedProto.Issue =
		this ?: AiMealLoggingIssuesReportedProto.Issue.defaultInstance

internal fun AiMealLoggingIssuesReportedProto.Issue.protoMergeImpl(plus: Message?):
		AiMealLoggingIssuesReportedProto.Issue = (plus as? AiMealLoggingIssuesReportedProto.Issue)?.copy(
	edibleUuid = plus.edibleUuid ?: this.edibleUuid,
	portionUnitName = plus.portionUnitName ?: this.portionUnitName,
	unknownFields = this.unknownFields + plus.unknownFields
			) ?: this

internal fun AiMealLoggingIssuesReportedProto.Issue.Companion.decodeWithImpl(u: MessageDecoder):
		AiMealLoggingIssuesReportedProto.Issue {
	var type: AiMealLoggingIssuesReportedProto.Issue.IssueType =
			AiMealLoggingIssuesReportedProto.Issue.IssueType.fromValue(0)
	var deleted = false
	// These fields start as null rather than empty, so an absent field 2 or 3 stays
	// distinguishable from a set value during merges.
	var edibleUuid: String? = null
	var portionUnitName: String? = null

	val unknownFields = u.readMessage(this) { fieldNumber, value ->
		when(fieldNumber) {
			1 -> type = value as AiMealLoggingIssuesReportedProto.Issue.IssueType
			2 -> edibleUuid = value as String
			3 -> portionUnitName = value as String
			4 -> deleted = value as Boolean
		}
	}
	// Arguments are positional, so they must follow the constructor's parameter order, not the
	// field numbers. That is why deleted, which is field 4, is passed second.
	return	AiMealLoggingIssuesReportedProto.Issue(type, deleted, edibleUuid, portionUnitName,
			unknownFields)
}
