/*
 * Converts between the fragment's JSON fields and InterstitialFragment without opening or closing
 * an object itself, so a parent adapter such as UpdateInterstitial can share one object with it.
 * shownCount is required and read as an Int, while lastShownDate is optional and goes through the
 * nullable JavaLocalDate adapter.
 */
package com.solveren.interstitials.fragment

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import java.time.LocalDate

object InterstitialFragmentImpl_ResponseAdapter {

  object InterstitialFragment : Adapter<com.solveren.interstitials.fragment.InterstitialFragment> {

    val RESPONSE_NAMES: List<String> = listOf("shownCount", "lastShownDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.interstitials.fragment.InterstitialFragment {
      var shownCount:Int? = null
      var lastShownDate:LocalDate? = null

      // For {"shownCount":3}, the loop sets shownCount to 3 and lastShownDate stays null, which is
      // the same result as an explicit null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  shownCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 ->  lastShownDate = JavaLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing shownCount ends the read in missingField; there is no default of zero.
      return com.solveren.interstitials.fragment.InterstitialFragment(
        shownCount = shownCount ?: missingField(reader, "shownCount"),
        lastShownDate = lastShownDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.interstitials.fragment.InterstitialFragment) {
      writer.name("shownCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.shownCount)

      writer.name("lastShownDate")
      // A null lastShownDate is written as JSON null, so the "lastShownDate" key appears in every
      // output.
      JavaLocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.lastShownDate)
    }
  }
}
