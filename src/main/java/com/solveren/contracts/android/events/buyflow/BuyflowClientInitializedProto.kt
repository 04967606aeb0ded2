/*
 * Defines an immutable protobuf message for pbandk that records the buyflow client's state at
 * initialization, with one repeated string field and ten optional scalar or enum fields, plus the
 * unknown fields seen while decoding. The companion's descriptor ties each property to its wire
 * number, type and JSON name, and the library uses it to size, encode and merge instances.
 * Decoding goes through decodeWith into decodeWithImpl, which collects each field as the decoder
 * reports it and then builds a single instance.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Captures state of buyflow on initialized.
 *
 * @param consent A cumulative list of all consent elements acknowledged in the current page view.
 * @param leadCaptureSinceDays Days since the lead was captured.
 * @param leadCaptureTime eg: early, peak
 * @param navigationType The navigation type of the page load.
 * @param newSession Indicates if the client is creating a new session or being updated with an existing session.
 * @param visibilityState "prerender", "visible", "hidden", or "unloaded" (document.visibilityState).
 */
@Export
data class BuyflowClientInitializedProto(
    val consent: List<String> = emptyList(),
    val forcedNoomPlanId: String? = null,
    val forcedPlanDurationMonth: Double? = null,
    val leadCaptureSinceDays: Double? = null,
    val leadCaptureTime: String? = null,
    val navigationType: String? = null,
    val newSession: Boolean? = null,
    val secondsSinceSessionStart: Double? = null,
    val visibilityState: String? = null,

      val forcedPlanDuration: Int? = null,
      val forcedPlanDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, so `a + b` combines two messages and also accepts a
     * null right side.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BuyflowClientInitializedProto> get() = BuyflowClientInitializedProto.descriptor
    /**
     * Caching the size is valid because every property is a val, so the encoded size of an
     * instance can never change after it is computed once.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<BuyflowClientInitializedProto> {
        /**
         * Built on first access, with the list empty and every optional field null.
         */
        val defaultInstance: BuyflowClientInitializedProto by lazy { BuyflowClientInitializedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowClientInitializedProto = BuyflowClientInitializedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor refers to this descriptor through the property reference
         * this@Companion::descriptor, not its value, because the descriptor is not yet assigned
         * while the list is being built.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.buyflow.BuyflowClientInitializedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowClientInitializedProto",
                messageClass = com.solveren.contracts.android.events.buyflow.BuyflowClientInitializedProto::class,
                messageCompanion = this,
                fields = buildList(11) {
// Repeated fields have no presence, so an absent consent list and an empty one look the same: both
// are emptyList().
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "consent",
    number = 1,
    type = FieldDescriptor.Type.Repeated<String>(
        valueType = FieldDescriptor.Type.Primitive.String()
    ),
    jsonName = "consent",
    value = BuyflowClientInitializedProto::consent
))
// With hasPresence = true an unset field stays null and can be told apart from a value that was
// sent, so newSession null differs from newSession false.
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "forced_noom_plan_id",
    number = 2,
    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
    jsonName = "forcedNoomPlanId",
    value = BuyflowClientInitializedProto::forcedNoomPlanId
))
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "forced_plan_duration_month",
    number = 3,
    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
    jsonName = "forcedPlanDurationMonth",
    value = BuyflowClientInitializedProto::forcedPlanDurationMonth
))
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "lead_capture_since_days",
    number = 4,
    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
    jsonName = "leadCaptureSinceDays",
    value = BuyflowClientInitializedProto::leadCaptureSinceDays
))
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "lead_capture_time",
    number = 5,
    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
    jsonName = "leadCaptureTime",
    value = BuyflowClientInitializedProto::leadCaptureTime
))
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "navigation_type",
    number = 6,
    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
    jsonName = "navigationType",
    value = BuyflowClientInitializedProto::navigationType
))
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "new_session",
    number = 7,
    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
    jsonName = "newSession",
    value = BuyflowClientInitializedProto::newSession
))
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "seconds_since_session_start",
    number = 8,
    type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
    jsonName = "secondsSinceSessionStart",
    value = BuyflowClientInitializedProto::secondsSinceSessionStart
))
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "visibility_state",
    number = 9,
    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
    jsonName = "visibilityState",
    value = BuyflowClientInitializedProto::visibilityState
))
// Numbers 10 and 11 sit after 9 in the list, and their properties follow the others in the
// constructor, so the order in code matches the wire numbers.
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "forced_plan_duration",
    number = 10,
    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
    jsonName = "forcedPlanDuration",
    value = BuyflowClientInitializedProto::forcedPlanDuration
))
// The enum is read through BillingIntervalProto.Unit.Companion, so the decoded value is a
// BillingIntervalProto.Unit instance and the cast on field 11 in decodeWithImpl holds.
add(FieldDescriptor(
    messageDescriptor = this@Companion::descriptor,
    name = "forced_plan_duration_units",
    number = 11,
    type = FieldDescriptor.Type.Enum(BillingIntervalProto.Unit.Companion, hasPresence = true),
    jsonName = "forcedPlanDurationUnits",
    value = BuyflowClientInitializedProto::forcedPlanDurationUnits
))
                }
            )
    }
}

/**
 * Starts every field at null and lets the decoder overwrite it; a field that never appears on the
 * wire keeps its null, and decodeWith on empty input gives a message equal to defaultInstance.
 */
internal fun BuyflowClientInitializedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BuyflowClientInitializedProto {
    // The builder is created only when field 1 first arrives, so it stays null if no consent
    // entries are read.
    var consent: pbandk.ListWithSize.Builder<String>? = null
    var forcedNoomPlanId: String? = null
    var forcedPlanDurationMonth: Double? = null
    var leadCaptureSinceDays: Double? = null
    var leadCaptureTime: String? = null
    var navigationType: String? = null
    var newSession: Boolean? = null
    var secondsSinceSessionStart: Double? = null
    var visibilityState: String? = null
    var forcedPlanDuration: Int? = null
    var forcedPlanDurationUnits: BillingIntervalProto.Unit? = null

    // The decoder calls the lambda once for each known field it reads, with a value already typed
    // by the descriptor. It returns whatever it could not match, and that becomes unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 can occur several times, and each occurrence arrives as a sequence of
            // strings. Entries are appended, so two occurrences of ["a"] and ["b","c"] give
            // ["a","b","c"].
            1 -> consent = (consent ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            // For a scalar field that occurs more than once, each assignment replaces the previous
            // one, so the last value read wins.
            2 -> forcedNoomPlanId = _fieldValue as String
            3 -> forcedPlanDurationMonth = _fieldValue as Double
            4 -> leadCaptureSinceDays = _fieldValue as Double
            5 -> leadCaptureTime = _fieldValue as String
            6 -> navigationType = _fieldValue as String
            7 -> newSession = _fieldValue as Boolean
            8 -> secondsSinceSessionStart = _fieldValue as Double
            9 -> visibilityState = _fieldValue as String
            10 -> forcedPlanDuration = _fieldValue as Int
            // Each cast must match the type declared for that number in the descriptor; a mismatch
            // would throw ClassCastException.
            11 -> forcedPlanDurationUnits = _fieldValue as BillingIntervalProto.Unit
        }
    }

    // The consent builder is handed to fixed even when it is still null, which is the case where
    // no field 1 was read.
    return BuyflowClientInitializedProto(consent = pbandk.ListWithSize.Builder.fixed(consent), forcedNoomPlanId = forcedNoomPlanId, forcedPlanDurationMonth = forcedPlanDurationMonth, leadCaptureSinceDays = leadCaptureSinceDays, leadCaptureTime = leadCaptureTime, navigationType = navigationType, newSession = newSession, secondsSinceSessionStart = secondsSinceSessionStart, visibilityState = visibilityState, forcedPlanDuration = forcedPlanDuration, forcedPlanDurationUnits = forcedPlanDurationUnits, unknownFields = unknownFields)
}
