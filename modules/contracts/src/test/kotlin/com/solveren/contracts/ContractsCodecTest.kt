/*
 * Checks that generated protobuf classes survive pbandk's binary and JSON encodings and the app's
 * own toJson and fromJson helpers, and that a generated Apollo GraphQL enum adapter reads
 * responses. Three shared fixtures feed several tests: a message full of maps, lists and edge
 * values, a message with two oneofs, and a pair of unknown fields; the other tests build their own
 * messages. Many tests encode, decode and compare with equality, so any field lost or changed
 * fails the test. The rest check enum lookup, oneof merging, default handling and how malformed
 * input is rejected.
 */
package com.solveren.contracts

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.solveren.contracts.android.backend.coaching.GetInboxCalendarForUfcRequestProto
import com.solveren.contracts.android.backend.coaching.GetInboxEventsForUserRequestProto
import com.solveren.contracts.android.backend.coaching.GetInboxTasksForUserRequestProto
import com.solveren.contracts.android.backend.curriculum.service.GetCampaignActivityStatesRequestProto
import com.solveren.contracts.android.content.curriculum.ArticleAssignmentProto
import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto.Tracker.Cadence
import com.solveren.contracts.android.data_eng.ml_platform.ChatCompletionV1RequestProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.events.buyflow.FinalUpdateGraphPageViewedProto
import com.solveren.contracts.android.events.buyflow.ReferralLinkRedirectPageViewedProto
import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPLoggedInProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.tools.UserToolsEventProto
import com.solveren.contracts.android.events.rewards.RewardsBalanceUpdateRecordedProto
import com.solveren.contracts.android.noom_configuration.RemoteComponentSpacingProto
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.Globals
import com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto
import com.solveren.contracts.android.noom_configuration.tasks.TasksGenerationConfigProto.TaskTypeConfig
import com.solveren.contracts.android.proto.fromJson
import com.solveren.contracts.android.usermodel.baselined.features.PremiumWorkoutPlanProto.FitonWorkoutPlan
import com.solveren.contracts.android.usermodel.experiments.Peak2022ArticleCampaignsProto.ArticleCampaignEnrollments
import com.solveren.contracts.android.proto.fromJsonOrNull
import com.solveren.contracts.android.proto.toJson
import com.solveren.contracts.android.events.tools.UserToolsStateUpdatedProto
import com.solveren.contracts.android.example.ValidationExampleProto
import com.solveren.contracts.android.example.conformation.SimpleWithNotNullsProto
import com.solveren.contracts.android.example.json_schema_test.JsonSchemaMapTestProto
import com.solveren.contracts.android.experimental.eda.proxy.PutEventsRequestProto
import com.solveren.contracts.android.example.json_schema_test.JsonSchemaMapTestProto.NestedMessage
import com.solveren.contracts.android.example.json_schema_test.JsonSchemaMapTestProto.TestEnum
import com.solveren.contracts.graphql.android.schema.type.BodyScanStatus
import com.solveren.contracts.graphql.android.schema.type.adapter.BodyScanStatus_ResponseAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import pbandk.UnknownField
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray
import pbandk.json.JsonConfig
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString

class ContractsCodecTest {
    /**
     * Reused as a map value in messageMap and as the plain nestedMessageField, so one nested
     * message is checked in both positions.
     */
    private val nested = NestedMessage(nestedString = "inner", nestedMap = mapOf("a" to "1", "b" to "2"))

    /**
     * Packed with values that are easy to lose: an empty string as a map value and as a list item,
     * the UNKNOWN enum inside a map, a non-ASCII character and escaped quotes, and a negative int.
     * The compact JSON check expects the "e" entry first in enum_map.
     */
    private val mapMessage = JsonSchemaMapTestProto(
        primitiveMap = mapOf("k" to "v", "empty" to ""),
        messageMap = mapOf("n" to nested),
        enumMap = mapOf("e" to TestEnum.TEST, "z" to TestEnum.UNKNOWN),
        stringField = "héllo \"quoted\"",
        intField = -42,
        boolField = true,
        nestedMessageField = nested,
        arrayField = listOf("x", "", "z"),
        enumField = TestEnum.TEST
    )

    /**
     * Sets one case in each of two oneofs, the user ID as an access code and the event type as a
     * state update, so decoding must restore both cases and their payloads.
     */
    private val oneofMessage = UserToolsEventProto(
        sharedProperties = UserToolsEventProto.SharedPropertiesProto(
            userId = UserToolsEventProto.SharedPropertiesProto.UserId.AccessCode("ACCESS")
        ),
        eventType = UserToolsEventProto.EventType.UserToolsStateUpdated(UserToolsStateUpdatedProto(programUuid = "p-1"))
    )

    /** Fields 90 and 91 are named by no descriptor: one varint, one length-delimited. */
    private val unknown = mapOf(
        90 to UnknownField(90, listOf(UnknownField.Value(0, byteArrayOf(0x96.toByte(), 0x01)))),
        91 to UnknownField(91, listOf(UnknownField.Value(2, "kept".toByteArray())))
    )

    @Test
    fun messagesRoundTripThroughBytes() {
        // Attaching the unknown fields means equality after decoding also requires that fields no
        // descriptor names are read back and kept.
        val withUnknown = mapMessage.copy(unknownFields = unknown)
        val bytes = withUnknown.encodeToByteArray()
        // The size the message reports must match the bytes actually written, unknown fields
        // included.
        assertEquals(bytes.size, withUnknown.protoSize)
        assertEquals(withUnknown, JsonSchemaMapTestProto.decodeFromByteArray(bytes))

        val oneof = oneofMessage.copy(unknownFields = unknown)
        val decoded = UserToolsEventProto.decodeFromByteArray(oneof.encodeToByteArray())
        assertEquals(oneof, decoded)
        // The generated case accessors return a payload only for the case that is set, so these
        // reads confirm each oneof came back in the right case.
        assertEquals("p-1", decoded.userToolsStateUpdated?.programUuid)
        assertEquals("ACCESS", decoded.sharedProperties?.accessCode)
    }

    @Test
    fun appEventRoundTripsThroughBytes() {
        // The app sends every analytics event as an AppEventProto: shared properties and one event case.
        val event = AppEventProto(
            sharedProperties = AppEventProto.SharedPropertiesProto(os = AppEventProto.OS.ANDROID, appVersion = "1.2.3", sessionUuid = "s-1"),
            eventType = AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(buttonName = "save", buttonContext = ButtonTappedProto.ButtonContext.ScreenName("settings"))
            )
        )
        val decoded = AppEventProto.decodeFromByteArray(event.encodeToByteArray())
        assertEquals(event, decoded)
        assertEquals("save", decoded.buttonTapped?.buttonName)
        assertNull(decoded.appOpened)
    }

    @Test
    fun eventUploadRoundTripsThroughBytesAndJson() {
        // The eventing repo wraps each MMP event in a NoomEventProto and uploads them in a PutEventsRequest.
        val event = NoomEventProto(
            sharedProperties = NoomEventProto.SharedPropertiesProto(eventUuid = "u-1", experimentalProperties = mapOf("arm" to "b")),
            eventType = NoomEventProto.EventType.MmpEvent(
                MMPEventProto(
                    sharedProperties = MMPEventProto.SharedPropertiesProto(platform = MMPEventProto.MMPPlatform.ANDROID, appVersion = "9.1"),
                    eventType = MMPEventProto.EventType.MmpLoggedIn(MMPLoggedInProto())
                )
            )
        )
        // The second event has no event case at all, so the list also checks that a message with
        // an unset oneof keeps its place and stays unset.
        val request = PutEventsRequestProto.PutEventsRequest(events = listOf(event, event.copy(eventType = null)))
        val decoded = PutEventsRequestProto.PutEventsRequest.decodeFromByteArray(request.encodeToByteArray())
        assertEquals(request, decoded)
        assertEquals("9.1", decoded.events[0].mmpEvent?.sharedProperties?.appVersion)
        // The single event also goes through pbandk's JSON, covering its string map and a oneof
        // nested inside another oneof.
        assertEquals(event, NoomEventProto.decodeFromJsonString(event.encodeToJsonString()))
    }

    @Test
    fun campaignActivityStatesRequestKeepsAccessCode() {
        val request = GetCampaignActivityStatesRequestProto(accessCode = "ACCESS")
        assertEquals(request, GetCampaignActivityStatesRequestProto.decodeFromByteArray(request.encodeToByteArray()))
    }

    @Test
    fun inboxRequestsKeepTheirAccessCodes() {
        val calendar = GetInboxCalendarForUfcRequestProto(ufcAccessCode = "UFC", forTimezone = "Europe/Paris")
        assertEquals(calendar, GetInboxCalendarForUfcRequestProto.decodeFromByteArray(calendar.encodeToByteArray()))
        val events = GetInboxEventsForUserRequestProto(ufcAccessCode = "UFC", userAccessCode = "USER")
        assertEquals(events, GetInboxEventsForUserRequestProto.decodeFromByteArray(events.encodeToByteArray()))
        val tasks = GetInboxTasksForUserRequestProto(ufcAccessCode = "UFC", userAccessCode = "USER")
        assertEquals(tasks, GetInboxTasksForUserRequestProto.decodeFromByteArray(tasks.encodeToByteArray()))
    }

    @Test
    fun enumValuesAreReadByName() {
        // assertSame, not assertEquals: the JSON name must resolve to the existing enum constant
        // rather than to another instance.
        assertSame(
            ArticleAssignmentProto.TargetPlatform.IOS,
            ArticleAssignmentProto.decodeFromJsonString("{\"targetPlatform\": \"IOS\"}").targetPlatform
        )
        assertSame(
            FitonWorkoutPlan.WorkoutIntensity.Value.LOW,
            FitonWorkoutPlan.decodeFromJsonString("{\"workoutIntensity\": \"LOW\"}").workoutIntensity
        )
    }

    @Test
    fun fieldsAreWrittenAndReadUnderTheirJsonNames() {
        // Field names ending in digits must be written under JSON names that read back into the
        // same fields.
        val ids = ValidationExampleProto(id1 = 1, id2 = 2)
        assertEquals(ids, ValidationExampleProto.decodeFromJsonString(ids.encodeToJsonString()))
        val simple = SimpleWithNotNullsProto(a = 1, b = "b", c = 0.5)
        assertEquals(simple, SimpleWithNotNullsProto.decodeFromJsonString(simple.encodeToJsonString()))
        // The key is given exactly as the field is named, and toString must print the field under
        // that name. The leading comma and space in the match mean it is not the first field
        // printed.
        val enrollments = ArticleCampaignEnrollments.decodeFromJsonString("{\"sxEn659\": {\"campaignName\": \"sx\"}}")
        assertEquals("sx", enrollments.sxEn659?.campaignName)
        assertTrue(enrollments.toString(), enrollments.toString().contains(", sxEn659="))
    }

    @Test
    fun repeatedAndMapFieldsSurviveBytes() {
        val graph = FinalUpdateGraphPageViewedProto(enhancements = listOf("a", "b"))
        assertEquals(graph, FinalUpdateGraphPageViewedProto.decodeFromByteArray(graph.encodeToByteArray()))
        val referral = ReferralLinkRedirectPageViewedProto(queryParams = mapOf("k" to "v"))
        assertEquals(referral, ReferralLinkRedirectPageViewedProto.decodeFromByteArray(referral.encodeToByteArray()))
        val chat = ChatCompletionV1RequestProto.Body(chatMessageHistory = listOf(ChatMessageProto(message = "hi")), modelVersion = "v2")
        assertEquals(chat, ChatCompletionV1RequestProto.Body.decodeFromByteArray(chat.encodeToByteArray()))
    }

    @Test
    fun configFieldsSurviveBytesAndJson() {
        // WithNoPayload is an empty message, so this oneof case carries no data. It must still be
        // written so that decoding restores the WeighInTracker case instead of leaving trackerType
        // unset.
        val tracker = TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment(
            trackerType = TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.TrackerType.WeighInTracker(
                TaskTypeConfig.TrackerTypeConfig.SingleDayAssignment.WithNoPayload()
            )
        )
        // The tracker sits three oneofs deep inside a map value, and the whole config must survive
        // both bytes and JSON.
        val tasks = TasksGenerationConfigProto(
            configs = mapOf(
                "weigh_in" to TaskTypeConfig(
                    taskType = TaskTypeConfig.TaskType.TrackerTypeConfig(
                        TaskTypeConfig.TrackerTypeConfig(TaskTypeConfig.TrackerTypeConfig.TrackerAssignment.SingleDayAssignment(tracker))
                    )
                )
            )
        )
        assertEquals(tasks, TasksGenerationConfigProto.decodeFromByteArray(tasks.encodeToByteArray()))
        assertEquals(tasks, TasksGenerationConfigProto.decodeFromJsonString(tasks.encodeToJsonString()))
        val globals = Globals(imageResizingSize = Globals.Size(width = 640.0, height = 480.0))
        assertEquals(globals, Globals.decodeFromByteArray(globals.encodeToByteArray()))
        assertEquals(globals, Globals.decodeFromJsonString(globals.encodeToJsonString()))
        val side = RemoteComponentSpacingProto.Value.Companion
        // The four sides get distinct values, so a side written to the wrong field would break
        // equality.
        val spacing = RemoteComponentSpacingProto(top = side.fromValue(1), left = side.fromValue(2), bottom = side.fromValue(3), right = side.fromValue(4))
        assertEquals(spacing, RemoteComponentSpacingProto.decodeFromByteArray(spacing.encodeToByteArray()))
    }

    @Test
    fun sameOneofCaseMergesItsPayload() {
        // Builds a message whose oneof holds the Spent case with the given payload.
        fun spent(payload: RewardsBalanceUpdateRecordedProto.BalanceSpentProto) = RewardsBalanceUpdateRecordedProto(
            balanceChangedTransaction = RewardsBalanceUpdateRecordedProto.BalanceChangedTransaction.Spent(payload)
        )
        // Merging with + two messages in the same oneof case combines the payloads field by field.
        // skuId from the first and redeemableName from the second both survive; neither payload
        // replaces the other whole.
        val merged = spent(RewardsBalanceUpdateRecordedProto.BalanceSpentProto(skuId = 5)) +
            spent(RewardsBalanceUpdateRecordedProto.BalanceSpentProto(redeemableName = "mug"))
        assertEquals(RewardsBalanceUpdateRecordedProto.BalanceSpentProto(skuId = 5, redeemableName = "mug"), merged.spent)
    }

    @Test
    fun enumValueSharingANumberIsFoundByName() {
        assertSame(Cadence.Type.Value.NONE, Cadence.Type.Value.fromName("NONE"))
    }

    @Test
    fun unknownEnumNumberSurvivesBytes() {
        // The enum value is built from a bare number. After the byte round trip its number must
        // still read 7 rather than being replaced by another value.
        val odd = mapMessage.copy(enumField = TestEnum.fromValue(7))
        val decoded = JsonSchemaMapTestProto.decodeFromByteArray(odd.encodeToByteArray())
        assertEquals(7, decoded.enumField.value)
    }

    @Test
    fun messagesRoundTripThroughJson() {
        // The app's own JSON form: proto field names, defaults written, compact.
        val json = mapMessage.toJson()
        // toJson writes proto field names with no space after the colon, and enum_map must start
        // with its "e" entry. Kotlin's assert runs only when JVM assertions are enabled; its lazy
        // message prints the JSON when it fails.
        assert(json.contains("\"string_field\":") && json.contains("\"enum_map\":{\"e\":\"TEST\"")) { json }
        assertEquals(json, mapMessage, JsonSchemaMapTestProto.fromJson(json))
        val oneofJson = oneofMessage.toJson()
        assertEquals(oneofJson, oneofMessage, UserToolsEventProto.fromJson(oneofJson))

        val pretty = mapMessage.encodeToJsonString()
        assertEquals(pretty, mapMessage, JsonSchemaMapTestProto.decodeFromJsonString(pretty))
        val camel = mapMessage.encodeToJsonString()
        // pbandk's default output uses the lowerCamel names and a space after each colon, unlike
        // toJson.
        assert(camel.contains("\"enumField\": \"TEST\"")) { camel }
        assert(camel.contains("\"intField\": -42")) { camel }
    }

    @Test
    fun jsonOmitsDefaultsUnlessAsked() {
        val empty = JsonSchemaMapTestProto()
        // With compact output and nothing set, every field is at its default and none is written.
        assertEquals("{}", empty.encodeToJsonString(JsonConfig(compactOutput = true)))
        val all = empty.toJson()
        // toJson writes defaults too, such as an empty string_field and the UNKNOWN enum.
        assert(all.contains("\"string_field\":\"\"") && all.contains("\"enum_field\":\"UNKNOWN\"")) { all }
        // Reading that output back must leave the unset message field null rather than an empty
        // message.
        assertNull(JsonSchemaMapTestProto.fromJson(all).nestedMessageField)
    }

    @Test
    fun malformedInputFailsAsAnError() {
        val bytes = mapMessage.encodeToByteArray()
        assertThrows(IllegalArgumentException::class.java) {
            // Dropping the last three bytes leaves the input short. Decoding must fail with
            // IllegalArgumentException rather than return a partial message.
            JsonSchemaMapTestProto.decodeFromByteArray(bytes.copyOf(bytes.size - 3))
        }
        // Field 4 (string_field) sent as a varint instead of length-delimited.
        assertThrows(IllegalArgumentException::class.java) {
            JsonSchemaMapTestProto.decodeFromByteArray(byteArrayOf(0x20, 0x01))
        }
        // fromJsonOrNull turns unreadable JSON, here cut off after the key, into null instead of
        // throwing.
        assertNull(JsonSchemaMapTestProto.fromJsonOrNull("{\"intField\": "))
        assertThrows(IllegalArgumentException::class.java) {
            // A string where a number is expected is rejected, not coerced.
            JsonSchemaMapTestProto.decodeFromJsonString("{\"intField\": \"twelve\"}")
        }
        assertThrows(IllegalArgumentException::class.java) {
            // An undefined enum name fails in JSON, whereas an unknown number read from bytes is
            // kept, as unknownEnumNumberSurvivesBytes shows.
            JsonSchemaMapTestProto.decodeFromJsonString("{\"enumField\": \"NOT_A_VALUE\"}")
        }
    }

    @Test
    fun graphqlEnumAdapterReadsAResponse() {
        // Wraps the JSON text in an Apollo reader and reads it with the generated adapter and no
        // custom scalars.
        fun read(json: String) =
            BodyScanStatus_ResponseAdapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        // Uses the first known entry so the test depends on no particular status. Its raw value
        // must map back to that same entry.
        val known = BodyScanStatus.knownEntries.first()
        assertEquals(known, read("\"${known.rawValue}\""))
        // A value the schema does not list maps to UNKNOWN__ instead of failing.
        assertEquals(BodyScanStatus.UNKNOWN__, read("\"SOMETHING_NEW\""))
    }
}
