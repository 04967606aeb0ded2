/*
 * Converts the modal data between JSON and the CurrencyEarnedModal model. The outer adapter reads
 * fields by name in a loop and hands the nested flow object to ModalFlow through an obj(true)
 * wrapper, which buffers that object so ModalFlow can rewind it. ModalFlow first reads only
 * __typename. It then rewinds and lets each fragment adapter whose type condition matches parse
 * the same object again. Writing mirrors this by merging the fields of every non-null fragment
 * into one object.
 */
package com.solveren.rewards.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalReason
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalReason_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedModalSeedsAnimation_ResponseAdapter

object CurrencyEarnedModalImpl_ResponseAdapter {
  object CurrencyEarnedModal : Adapter<com.solveren.rewards.fragment.CurrencyEarnedModal> {
    /**
     * The order sets the indices that selectName returns and that the when branches below match,
     * from 0 for modalFlow to 3 for showProgressBar.
     */
    val RESPONSE_NAMES: List<String> = listOf("modalFlow", "modalReason", "seedsAnimation",
        "showProgressBar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedModal {
      // Each field starts as null, so a key that never appeared can be told apart after the loop.
      var _modalFlow: com.solveren.rewards.fragment.CurrencyEarnedModal.ModalFlow? = null
      var _modalReason: CurrencyEarnedModalReason? = null
      var _seedsAnimation: CurrencyEarnedModalSeedsAnimation? = null
      var _showProgressBar: Boolean? = null
      // Any result from selectName other than 0 to 3 ends the loop, for example once the object
      // has no more names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the rewind calls in ModalFlow.fromJson rely
          // on.
          0 -> _modalFlow = ModalFlow.obj(true).fromJson(reader, customScalarAdapters)

          1 -> _modalReason = CurrencyEarnedModalReason_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          // The nullable() wrapper turns a JSON null into a Kotlin null instead of passing it to
          // the enum adapter.
          2 -> _seedsAnimation =
              CurrencyEarnedModalSeedsAnimation_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          3 -> _showProgressBar = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // modalFlow and modalReason are required, so if either key was absent, missingField throws
      // instead of building a partial model. The two optional fields simply stay null.
      return com.solveren.rewards.fragment.CurrencyEarnedModal(
        modalFlow = _modalFlow ?: missingField(reader, "modalFlow"),
        modalReason = _modalReason ?: missingField(reader, "modalReason"),
        seedsAnimation = _seedsAnimation,
        showProgressBar = _showProgressBar
      )
    }

    override
        /**
         * Writes only name and value pairs in RESPONSE_NAMES order, with no beginObject or
         * endObject call here.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.CurrencyEarnedModal) {
      writer.name("modalFlow")
      ModalFlow.obj(true).toJson(writer, customScalarAdapters, value.modalFlow)

      writer.name("modalReason")
      CurrencyEarnedModalReason_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.modalReason)

      writer.name("seedsAnimation")
      CurrencyEarnedModalSeedsAnimation_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.seedsAnimation)

      // A null flag is written as a JSON null rather than skipped.
      writer.name("showProgressBar")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showProgressBar)
    }
  }

  object ModalFlow : Adapter<com.solveren.rewards.fragment.CurrencyEarnedModal.ModalFlow> {
    /**
     * Only __typename is selected here. The fragment fields are left for the fragment adapters to
     * read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.CurrencyEarnedModal.ModalFlow {
      var __typename: String? = null
      // The three fragment views default to null and stay null when their type condition evaluates
      // to false.
      var currencyEarnedModalIntro: CurrencyEarnedModalIntro? = null
      var currencyEarnedModalProgress: CurrencyEarnedModalProgress? = null
      var currencyEarnedModalNextReward: CurrencyEarnedModalNextReward? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when no __typename was read, because every fragment
      // decision below depends on it.
      check(__typename != null) { "__typename was not found" }

      // Each matching fragment is read again from the start of the object
      if (possibleTypes("CurrencyEarnedModalIntro").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        currencyEarnedModalIntro = CurrencyEarnedModalIntroImpl_ResponseAdapter.CurrencyEarnedModalIntro.fromJson(reader,
            customScalarAdapters)
      }

      // The conditions are tested independently. With __typename "CurrencyEarnedModalProgress",
      // only this block runs, so currencyEarnedModalProgress is set while the intro and
      // next-reward fields stay null.
      if (possibleTypes("CurrencyEarnedModalProgress").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        currencyEarnedModalProgress = CurrencyEarnedModalProgressImpl_ResponseAdapter.CurrencyEarnedModalProgress.fromJson(reader,
            customScalarAdapters)
      }

      // This condition names the type CurrencyEarnedModalRewardUnlocked, and a match fills
      // currencyEarnedModalNextReward.
      if (possibleTypes("CurrencyEarnedModalRewardUnlocked").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        currencyEarnedModalNextReward =
            CurrencyEarnedModalNextRewardImpl_ResponseAdapter.CurrencyEarnedModalNextReward.fromJson(reader,
            customScalarAdapters)
      }

      return com.solveren.rewards.fragment.CurrencyEarnedModal.ModalFlow(
        __typename = __typename,
        currencyEarnedModalIntro = currencyEarnedModalIntro,
        currencyEarnedModalProgress = currencyEarnedModalProgress,
        currencyEarnedModalNextReward = currencyEarnedModalNextReward
      )
    }

    override
        /**
         * The fragment adapters are called without writer.name, so their fields go into the same
         * object right after __typename. A null fragment writes nothing.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.CurrencyEarnedModal.ModalFlow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.currencyEarnedModalIntro != null) {
        CurrencyEarnedModalIntroImpl_ResponseAdapter.CurrencyEarnedModalIntro.toJson(writer,
            customScalarAdapters, value.currencyEarnedModalIntro)
      }

      if (value.currencyEarnedModalProgress != null) {
        CurrencyEarnedModalProgressImpl_ResponseAdapter.CurrencyEarnedModalProgress.toJson(writer,
            customScalarAdapters, value.currencyEarnedModalProgress)
      }

      if (value.currencyEarnedModalNextReward != null) {
        CurrencyEarnedModalNextRewardImpl_ResponseAdapter.CurrencyEarnedModalNextReward.toJson(writer,
            customScalarAdapters, value.currencyEarnedModalNextReward)
      }
    }
  }
}
