/*
 * Converts the update mutation's JSON response to its Data model and back. Data reads the single
 * "updateInterstitial" field through UpdateInterstitial wrapped by obj(true). UpdateInterstitial
 * first collects "__typename", then rewinds so the shared fragment adapter reads its own fields
 * from the same object. Writing follows the same path, putting "__typename" and the fragment
 * fields into one flat object.
 */
package com.solveren.interstitials.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.interstitials.UpdateInterstitialMutation
import com.solveren.interstitials.fragment.InterstitialFragment
import com.solveren.interstitials.fragment.InterstitialFragmentImpl_ResponseAdapter

/**
 * Maps the JSON response of [UpdateInterstitialMutation] to its model classes
 * (Data, UpdateInterstitial).
 */
object UpdateInterstitialMutation_ResponseAdapter {
    object Data : Adapter<UpdateInterstitialMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("updateInterstitial")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateInterstitialMutation.Data {
            var updateInterstitial: UpdateInterstitialMutation.UpdateInterstitial? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object and handles its braces; the rewind in
                    // UpdateInterstitial.fromJson depends on that buffering.
                    0 -> updateInterstitial = UpdateInterstitial.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField does not return, so a response without "updateInterstitial" fails here
            // and Data is only ever built with a non-null value.
            if (updateInterstitial == null) {
                missingField(reader, "updateInterstitial")
            }
            return UpdateInterstitialMutation.Data(updateInterstitial)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateInterstitialMutation.Data,
        ) {
            writer.name("updateInterstitial")
            UpdateInterstitial.obj(true)
                .toJson(writer, customScalarAdapters, value.updateInterstitial)
        }
    }

    object UpdateInterstitial : Adapter<UpdateInterstitialMutation.UpdateInterstitial> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UpdateInterstitialMutation.UpdateInterstitial {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the start of the same object.
            reader.rewind()
            // For {"__typename":"X","shownCount":2}, the first pass sets typename to "X" and this
            // second pass gives shownCount 2 and a null lastShownDate.
            val interstitialFragment: InterstitialFragment = InterstitialFragmentImpl_ResponseAdapter
                .InterstitialFragment
                .fromJson(reader, customScalarAdapters)
            // This check runs after the fragment read, so a body lacking both "__typename" and
            // "shownCount" fails on "shownCount" first.
            if (typename == null) {
                missingField(reader, "__typename")
            }
            return UpdateInterstitialMutation.UpdateInterstitial(typename, interstitialFragment)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UpdateInterstitialMutation.UpdateInterstitial,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No nested object is opened here: the fragment fields sit beside "__typename", which
            // is the flat shape that fromJson reads back.
            InterstitialFragmentImpl_ResponseAdapter.InterstitialFragment.toJson(
                writer,
                customScalarAdapters,
                value.interstitialFragment,
            )
        }
    }
}
