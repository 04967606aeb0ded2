/*
 * Turns a CurriculumDayUpdate into a flat JSON shape made of a day number and a date string. The
 * companion object is the adapter, and it passes both directions on to a private delegate.
 */
package com.solveren.curriculum.data

import com.solveren.curriculum.CurriculumDayUpdate
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
internal data class CurriculumDayUpdateJson(
  val dayOfProgram: Int,
  val effectiveDate: String
) {
  companion object : JsonAdapter<CurriculumDayUpdateJson, CurriculumDayUpdate> {
    // Only converts to JSON; fromJson keeps the interface's default behaviour.
    private val delegate = object : JsonAdapter<CurriculumDayUpdateJson, CurriculumDayUpdate> {
      @ToJson
      override fun CurriculumDayUpdate.toJson(): CurriculumDayUpdateJson =
        CurriculumDayUpdateJson(
          dayOfProgram = day.value,
          effectiveDate = effectiveFrom.toString()
        )
    }

    @FromJson
    override fun CurriculumDayUpdateJson.fromJson(): CurriculumDayUpdate {
      // The label picks the outer receiver, because plain this inside with(delegate) means the
      // delegate.
      return with(delegate) { this@fromJson.fromJson() }
    }

    @ToJson
    override fun CurriculumDayUpdate.toJson(): CurriculumDayUpdateJson {
      return with(delegate) { this@toJson.toJson() }
    }
  }
}
