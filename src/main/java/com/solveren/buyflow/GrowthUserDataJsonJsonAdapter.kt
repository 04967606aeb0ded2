/*
 * Reads and writes GrowthUserDataJson as a JSON object through Moshi's streaming reader and
 * writer. A fixed key table turns each JSON name into an index, and fromJson uses that index to
 * pick one of five delegate adapters, each obtained once from the Moshi instance at construction.
 * Values collect in local variables, and the object is built only after the closing brace.
 * Building fails if surveyNameSpace was absent or null. toJson writes all eleven keys in
 * declaration order.
 */
package com.solveren.buyflow

public class GrowthUserDataJsonJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<GrowthUserDataJson>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson
   * depend on those positions; e.g. "surveyNameSpace" is 7. Reordering or inserting a name here
   * must be matched there.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("name", "heightInCm", "weightInKg",
      "targetWeightInKg", "weightLossSpeedPerWeekInKg", "weightLossImportantDate",
      "weightLossImportantDateDescription", "surveyNameSpace", "personaSurveyNonUS",
      "personaSurveyUS", "purchaseSurveyAnswers")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

  /**
   * javaObjectType gives the boxed java.lang.Double, so a JSON null can be read as a Kotlin null
   * instead of being rejected as a primitive.
   */
  private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "heightInCm")

  private val surveyNamespaceAdapter: com.squareup.moshi.JsonAdapter<SurveyNamespace> =
      moshi.adapter(SurveyNamespace::class.java, kotlin.collections.emptySet(), "surveyNameSpace")

  /**
   * One delegate serves both persona fields. The last argument only names the property in Moshi's
   * error messages.
   */
  private val nullablePersonaSurveyAdapter: com.squareup.moshi.JsonAdapter<PersonaSurvey?> =
      moshi.adapter(PersonaSurvey::class.java, kotlin.collections.emptySet(), "personaSurveyNonUS")

  private val nullablePurchaseSurveyAnswersAdapter:
      com.squareup.moshi.JsonAdapter<PurchaseSurveyAnswers?> =
      moshi.adapter(PurchaseSurveyAnswers::class.java, kotlin.collections.emptySet(),
      "purchaseSurveyAnswers")

  /**
   * 40 is only an initial capacity hint for the StringBuilder.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GrowthUserDataJson").append(')')
      }

  /**
   * Every local starts as null, so a key missing from the input leaves its field null. If a key is
   * repeated, the last value wins, because each branch overwrites its local.
   */
  public override fun fromJson(reader: com.squareup.moshi.JsonReader): GrowthUserDataJson {
    var name: String? = null
    var heightInCm: Double? = null
    var weightInKg: Double? = null
    var targetWeightInKg: Double? = null
    var weightLossSpeedPerWeekInKg: Double? = null
    var weightLossImportantDate: String? = null
    var weightLossImportantDateDescription: String? = null
    var surveyNameSpace: SurveyNamespace? = null
    var personaSurveyNonUS: PersonaSurvey? = null
    var personaSurveyUS: PersonaSurvey? = null
    var purchaseSurveyAnswers: PurchaseSurveyAnswers? = null
    // beginObject fails if the next token is not an object, so arrays or scalars are rejected
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> heightInCm = nullableDoubleAdapter.fromJson(reader)
        2 -> weightInKg = nullableDoubleAdapter.fromJson(reader)
        3 -> targetWeightInKg = nullableDoubleAdapter.fromJson(reader)
        4 -> weightLossSpeedPerWeekInKg = nullableDoubleAdapter.fromJson(reader)
        5 -> weightLossImportantDate = nullableStringAdapter.fromJson(reader)
        6 -> weightLossImportantDateDescription = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for surveyNameSpace throws here at once, reporting the reader's
        // path, rather than being stored.
        7 -> surveyNameSpace = surveyNamespaceAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("surveyNameSpace", "surveyNameSpace",
            reader)
        8 -> personaSurveyNonUS = nullablePersonaSurveyAdapter.fromJson(reader)
        9 -> personaSurveyUS = nullablePersonaSurveyAdapter.fromJson(reader)
        10 -> purchaseSurveyAnswers = nullablePurchaseSurveyAnswersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key that is not in the table (selectName returns -1) has its name and its whole
          // value consumed together, so the next loop pass starts at the following key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned after this object
    // for any caller that reads further.
    reader.endObject()
    // If surveyNameSpace never appeared, missingProperty throws. For example, {"name":"A"} fails
    // at this point, even though every other field could be null.
    return GrowthUserDataJson(
        name = name,
        heightInCm = heightInCm,
        weightInKg = weightInKg,
        targetWeightInKg = targetWeightInKg,
        weightLossSpeedPerWeekInKg = weightLossSpeedPerWeekInKg,
        weightLossImportantDate = weightLossImportantDate,
        weightLossImportantDateDescription = weightLossImportantDateDescription,
        surveyNameSpace = surveyNameSpace ?: throw
            com.squareup.moshi.internal.Util.missingProperty("surveyNameSpace", "surveyNameSpace",
            reader),
        personaSurveyNonUS = personaSurveyNonUS,
        personaSurveyUS = personaSurveyUS,
        purchaseSurveyAnswers = purchaseSurveyAnswers
    )
  }

  /**
   * A null top-level value is rejected. Wrapping this adapter with nullSafe() writes JSON null
   * instead.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GrowthUserDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the data class's field order, whatever order they were read in. Null
    // fields are still passed to their delegates, and the writer's serializeNulls setting decides
    // whether the key appears.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("heightInCm")
    nullableDoubleAdapter.toJson(writer, value_.heightInCm)
    writer.name("weightInKg")
    nullableDoubleAdapter.toJson(writer, value_.weightInKg)
    writer.name("targetWeightInKg")
    nullableDoubleAdapter.toJson(writer, value_.targetWeightInKg)
    writer.name("weightLossSpeedPerWeekInKg")
    nullableDoubleAdapter.toJson(writer, value_.weightLossSpeedPerWeekInKg)
    writer.name("weightLossImportantDate")
    nullableStringAdapter.toJson(writer, value_.weightLossImportantDate)
    writer.name("weightLossImportantDateDescription")
    nullableStringAdapter.toJson(writer, value_.weightLossImportantDateDescription)
    writer.name("surveyNameSpace")
    // surveyNameSpace is non-null in the type, so this delegate always receives a value.
    surveyNamespaceAdapter.toJson(writer, value_.surveyNameSpace)
    writer.name("personaSurveyNonUS")
    nullablePersonaSurveyAdapter.toJson(writer, value_.personaSurveyNonUS)
    writer.name("personaSurveyUS")
    nullablePersonaSurveyAdapter.toJson(writer, value_.personaSurveyUS)
    writer.name("purchaseSurveyAnswers")
    nullablePurchaseSurveyAnswersAdapter.toJson(writer, value_.purchaseSurveyAnswers)
    writer.endObject()
  }
}
