/*
 * Turns medication-tracker screen actions into analytics events sent through the injected client.
 * Each public method builds one typed event proto and tracks it right away. The tap helpers
 * instead go through buttonTapped with fixed screen and button strings. Dose amounts, dose units
 * and some name lists are included only when a parameter, read fresh on each call, allows it. No
 * state is kept between calls, so methods can be called in any order.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.med.MedicationEnumsProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDateChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDoseChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogShownProto
import com.solveren.contracts.android.events.app.med.MedicationLoggedProto
import com.solveren.contracts.android.events.app.med.MultiMedicationLogShownProto
import com.solveren.contracts.android.events.app.med.PrescriptionsPageMedicationTrackingShownProto
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.parameters.Parameters
import com.solveren.telehealth.Dose
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.TelehealthParameters
import com.solveren.telehealth.amountAndUnits
import com.solveren.telehealth.gqlDoseUnitsToContractsDoseUnits
import com.solveren.telehealth.sideeffects.SideEffect
import com.solveren.util.toProto
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

class MedicationTrackerAnalytics @Inject constructor(
    private val analytics: InternalAnalyticsClient,
    private val parameters: Parameters
) {

    /**
     * Wraps a tap in the generic ButtonTapped event, using the screen name as the button context.
     * For example, the more-menu tap sends ("medication_log", "more_menu").
     */
    private fun buttonTapped(screenName: String, buttonName: String) {
        analytics.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = buttonName,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(screenName)
                )
            )
        )
    }

    // Medication names and dose details are only sent when this parameter is enabled.
    private fun shouldSendExtraAnalyticsData(): Boolean {
        // Looked up on every call rather than cached, so a change in the parameter applies to the
        // next event sent.
        return parameters[TelehealthParameters.isMedTrackerExtraAnalyticsDataEnabled]
    }

    fun yourPrescriptionMedicationTrackerCardShown() {
        analytics.track(
            AppEventProto.EventType.PrescriptionsPageMedicationTrackingShown(
                PrescriptionsPageMedicationTrackingShownProto()
            )
        )
    }

    /**
     * Records where the user opened the log from. Only the lowercase string value goes into the
     * event's source field.
     */
    enum class MedicationTrackerReferrer(val value: String) {
        HOME_SCREEN("home_screen"),
        PRESCRIPTIONS_PAGE("prescriptions_page"),
        TRACK_MORE_PROGRESS("track_more_progress"),
        MEDICATION_HISTORY("medication_history"),
        NOTIFICATION("notification"),
        DEEPLINK("deeplink"),
        UNKNOWN("unknown");
    }

    /**
     * The event type depends on list size: one name gives MedicationLogShown, two or more give
     * MultiMedicationLogShown. An empty list matches neither branch, so nothing is tracked.
     */
    fun medicationLogShown(source: MedicationTrackerReferrer, medications: List<String>) {
        when (medications.size) {
            1 -> {
                analytics.track(
                    AppEventProto.EventType.MedicationLogShown(
                        MedicationLogShownProto(
                            source = source.value,
                            medication = when (shouldSendExtraAnalyticsData()) {
                                true -> medications.first()
                                // With extra data disabled the event still fires, but the
                                // medication name is left blank.
                                false -> ""
                            }
                        )
                    )
                )
            }
            in 2..Int.MAX_VALUE -> {
                analytics.track(
                    AppEventProto.EventType.MultiMedicationLogShown(
                        MultiMedicationLogShownProto(
                            source = source.value,
                            medications = when (shouldSendExtraAnalyticsData()) {
                                true -> medications
                                // The multi-medication event is still sent when disabled, just
                                // with no names.
                                false -> emptyList()
                            }
                        )
                    )
                )
            }
        }
    }

    fun medicationLogMoreMenuTapped() {
        buttonTapped("medication_log", "more_menu")
    }

    /**
     * Both more-menu actions report the "medication_log_more_menu" screen, which is separate from
     * the "medication_log" screen used for the menu tap itself.
     */
    fun medicationLogPrescriptionInfoTapped() {
        buttonTapped("medication_log_more_menu", "prescription_info")
    }

    fun medicationLogClinicianChatTapped() {
        buttonTapped("medication_log_more_menu", "clinician_chat")
    }

    fun medicationLogDateChanged(
        initialDate: LocalDate,
        selectedDate: LocalDate,
        loggerType: MedicationEnumsProto.LoggerType
    ) {
        // Both dates are converted to proto form, so the event carries the before and after day
        // together with the logger type.
        analytics.track(
            AppEventProto.EventType.MedicationLogDateChanged(
                MedicationLogDateChangedProto(
                    initialDate = initialDate.toProto(),
                    selectedDate = selectedDate.toProto(),
                    loggerType = loggerType
                )
            )
        )
    }

    fun medicationLogDoseChanged(initialDose: Dose<*>?, selectedDose: Dose<*>) {
        // With no previous dose, 0.0 in DOSE_IN_MG is reported so the initial fields are never
        // empty. For example, picking 5 mg with nothing chosen before sends initial 0.0 and
        // selected 5.0.
        val (initialDoseAmount, initialDoseUnits) = initialDose?.amountAndUnits()
            ?: (0.0 to DoseUnits.DOSE_IN_MG)
        val (selectedDoseAmount, selectedDoseUnits) = selectedDose.amountAndUnits()
        // These amounts and units are sent whatever the extra-data parameter says. Amounts are
        // narrowed from Double to Float.
        analytics.track(
            AppEventProto.EventType.MedicationLogDoseChanged(
                MedicationLogDoseChangedProto(
                    initialDose = initialDoseAmount.toFloat(),
                    selectedDose = selectedDoseAmount.toFloat(),
                    initialUnit = initialDoseUnits.rawValue,
                    selectedUnit = selectedDoseUnits.rawValue
                )
            )
        )
    }

    fun medicationLogged(
        medication: MedicationInfo,
        logDateSelected: LocalDate,
        logDateCompleted: LocalDate,
        logTimeCompleted: LocalTime,
        dose: Dose<*>,
        sideEffects: List<SideEffect>,
        loggerType: MedicationEnumsProto.LoggerType
    ) {
        // Destructured once. The amount and units are used below only if the parameter allows.
        val (doseAmount, doseUnits) = dose.amountAndUnits()
        analytics.track(
            AppEventProto.EventType.MedicationLogged(
                MedicationLoggedProto(
                    logDateSelected = logDateSelected.toProto(),
                    logDateCompleted = logDateCompleted.toProto(),
                    logTimeCompleted = logTimeCompleted.toProto(),
                    sideEffects = sideEffects.map { it.id },
                    doseAmount = if (shouldSendExtraAnalyticsData()) {
                        doseAmount.toFloat()
                    } else {
                        null
                    },
                    doseUnit = if (shouldSendExtraAnalyticsData()) {
                        // Converts the GraphQL dose unit to the contracts enum and sends that
                        // enum's name.
                        doseUnits.gqlDoseUnitsToContractsDoseUnits().name
                    } else {
                        null
                    },
                    medicationExternalId = medication.medicationExternalId,
                    medicationName = medication.name,
                    loggerType = loggerType
                )
            )
        )
    }

    fun editMedicationConfirmed(date: LocalDate, medicationNames: List<String>) {
        analytics.track(
            AppEventProto.EventType.MedicationHistoryConfirmEditTapped(
                MedicationHistoryConfirmEditTappedProto(
                    medicationNames = medicationNames.takeIf { shouldSendExtraAnalyticsData() }.orEmpty(),
                    logDate = date.toProto()
                )
            )
        )
    }

    /**
     * Closing the log is reported as a button tap on the log screen.
     */
    fun medicationLogClosed() {
        buttonTapped("medication_log", "close_log")
    }
}
