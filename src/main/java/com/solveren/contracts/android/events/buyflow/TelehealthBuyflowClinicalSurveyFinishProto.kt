/*
 * Defines an immutable protobuf message of eight optional boolean flags and connects it to the
 * pbandk runtime for decoding, merging and size calculation. The companion's descriptor maps each
 * property to its wire field number, 1 to 8, and the generic runtime reads that table. Decoding
 * goes through decodeWithImpl, which collects fields into local variables before building a single
 * instance, while plus delegates to protoMergeImpl. Every flag tracks presence, so null means the
 * field was absent, which is distinct from an explicit false.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Equality and copy come from the data class; unknownFields holds the wire fields whose numbers
 * are not 1 to 8, as collected by the decoder.
 */
@Export
public data class TelehealthBuyflowClinicalSurveyFinishProto(
  public val consentedToLabs: Boolean? = null,
  public val consentedToSms: Boolean? = null,
  public val hasLabs: Boolean? = null,
  public val medicalIntakeSkippedOptionalQuestions: Boolean? = null,
  public val pharmacyPreferenceSet: Boolean? = null,
  public val scheduledVisit: Boolean? = null,
  public val skippedInsuranceIntake: Boolean? = null,
  public val uploadedLabs: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging with null, or with a message of another type, returns this unchanged; see
   * protoMergeImpl.
   */
  override operator fun plus(other: Message?): TelehealthBuyflowClinicalSurveyFinishProto = protoMergeImpl(other)

  /**
   * Every instance shares the single companion descriptor rather than building its own.
   */
  override val descriptor: MessageDescriptor<TelehealthBuyflowClinicalSurveyFinishProto> get() = Companion.descriptor

  // Computed once on first access
  override val protoSize: Int by lazy { super.protoSize }

  public companion object :
      Message.Companion<TelehealthBuyflowClinicalSurveyFinishProto> {
    /**
     * Has all flags null and no unknown fields; it is built lazily on first use and then reused.
     */
    public val defaultInstance: TelehealthBuyflowClinicalSurveyFinishProto by lazy {
      TelehealthBuyflowClinicalSurveyFinishProto()
    }

    public override fun decodeWith(u: MessageDecoder): TelehealthBuyflowClinicalSurveyFinishProto = decodeWithImpl(u)

    /**
     * Each entry gives the proto field name, the field number, a bool type with presence, the
     * getter used to read the value, false for not belonging to a oneof, and the camelCase JSON
     * name. this::descriptor is passed as a property reference, not a value, because the
     * descriptor is still being constructed while this list is built.
     */
    public override val descriptor: MessageDescriptor<TelehealthBuyflowClinicalSurveyFinishProto> =
        MessageDescriptor(
      "noom_contracts.events.buyflow.TelehealthBuyflowClinicalSurveyFinishProto", TelehealthBuyflowClinicalSurveyFinishProto::class,
            Companion, listOf(
      FieldDescriptor(
          this::descriptor,
        "consented_to_labs",
        1,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::consentedToLabs,
        false,
        "consentedToLabs"
      ),
      FieldDescriptor(
          this::descriptor,
        "consented_to_sms",
        2,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::consentedToSms,
        false,
        "consentedToSms"
      ),
      FieldDescriptor(
          this::descriptor,
        "has_labs",
        3,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::hasLabs,
        false,
        "hasLabs"
      ),
      FieldDescriptor(
          this::descriptor,
        "medical_intake_skipped_optional_questions",
        4,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::medicalIntakeSkippedOptionalQuestions,
        false,
        "medicalIntakeSkippedOptionalQuestions"
      ),
      FieldDescriptor(
          this::descriptor,
        "pharmacy_preference_set",
        5,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::pharmacyPreferenceSet,
        false,
        "pharmacyPreferenceSet"
      ),
      FieldDescriptor(
          this::descriptor,
        "scheduled_visit",
        6,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::scheduledVisit,
        false,
        "scheduledVisit"
      ),
      FieldDescriptor(
          this::descriptor,
        "skipped_insurance_intake",
        7,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::skippedInsuranceIntake,
        false,
        "skippedInsuranceIntake"
      ),
      FieldDescriptor(
          this::descriptor,
        "uploaded_labs",
        8,
        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
        TelehealthBuyflowClinicalSurveyFinishProto::uploadedLabs,
        false,
        "uploadedLabs"
      )
      ))
  }
}

/**
 * Every flag starts at null, so a field missing from the input stays absent in the result.
 */
internal fun TelehealthBuyflowClinicalSurveyFinishProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowClinicalSurveyFinishProto {
    var consentedToLabs: Boolean? = null
    var consentedToSms: Boolean? = null
    var hasLabs: Boolean? = null
    var medicalIntakeSkippedOptionalQuestions: Boolean? = null
    var pharmacyPreferenceSet: Boolean? = null
    var scheduledVisit: Boolean? = null
    var skippedInsuranceIntake: Boolean? = null
    var uploadedLabs: Boolean? = null

    // The lambda runs once per recognised field, and the call's result becomes the unknown-field
    // map. If a field number repeats in the input, the later assignment overwrites the earlier
    // one, so the last value wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the descriptor declaring field 1 as Bool, so the decoder supplies
            // a Boolean for it.
            1 -> consentedToLabs = _fieldValue as Boolean
            2 -> consentedToSms = _fieldValue as Boolean
            3 -> hasLabs = _fieldValue as Boolean
            4 -> medicalIntakeSkippedOptionalQuestions = _fieldValue as Boolean
            5 -> pharmacyPreferenceSet = _fieldValue as Boolean
            6 -> scheduledVisit = _fieldValue as Boolean
            7 -> skippedInsuranceIntake = _fieldValue as Boolean
            8 -> uploadedLabs = _fieldValue as Boolean
        }
    }

    return TelehealthBuyflowClinicalSurveyFinishProto(consentedToLabs = consentedToLabs, consentedToSms = consentedToSms, hasLabs = hasLabs, medicalIntakeSkippedOptionalQuestions = medicalIntakeSkippedOptionalQuestions, pharmacyPreferenceSet = pharmacyPreferenceSet, scheduledVisit = scheduledVisit, skippedInsuranceIntake = skippedInsuranceIntake, uploadedLabs = uploadedLabs, unknownFields = unknownFields)
}

/**
 * Set fields in plus override this. If this has consentedToLabs = true and plus has false, the
 * result is false; if plus has null, the true is kept.
 */
internal fun TelehealthBuyflowClinicalSurveyFinishProto.protoMergeImpl(plus: pbandk.Message?): TelehealthBuyflowClinicalSurveyFinishProto = (plus as? TelehealthBuyflowClinicalSurveyFinishProto)?.let {
    // Builds on plus's copy and falls back to this, field by field. The unknown-field maps are
    // joined, and plus's entry wins when both hold the same field number.
    it.copy(
        consentedToLabs = it.consentedToLabs ?: consentedToLabs,
        consentedToSms = it.consentedToSms ?: consentedToSms,
        hasLabs = it.hasLabs ?: hasLabs,
        medicalIntakeSkippedOptionalQuestions = it.medicalIntakeSkippedOptionalQuestions ?: medicalIntakeSkippedOptionalQuestions,
        pharmacyPreferenceSet = it.pharmacyPreferenceSet ?: pharmacyPreferenceSet,
        scheduledVisit = it.scheduledVisit ?: scheduledVisit,
        skippedInsuranceIntake = it.skippedInsuranceIntake ?: skippedInsuranceIntake,
        uploadedLabs = it.uploadedLabs ?: uploadedLabs,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
