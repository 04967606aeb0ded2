/*
 * Reads and writes the JSON for GamificationActionResult and its nested selections through
 * Apollo's Adapter interface. The top-level GamificationActionResult adapter reads a nullable list
 * of Celebration objects and a nullable RewardsResult, and wraps each in a buffered object
 * adapter. Celebration and RewardsResult first read only __typename. They then rewind the reader
 * and read the same object again once for each type condition that matches, which fills one
 * optional field per fragment. The other adapters read plain fields by their position in
 * RESPONSE_NAMES, and each toJson writes names in the same order that its fromJson expects.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.GamificationActionRewardsBalanceUpdateReason
import com.solveren.contracts.graphql.android.schema.type.adapter.GamificationActionRewardsBalanceUpdateReason_ResponseAdapter

// noinspection LocalVariableName,RemoveExplicitTypeArguments

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "LocalVariableName",
  "USELESS_CAST",
  "UNUSED_ANONYMOUS_PARAMETER"
)
@StabilityInferred(parameters = 0)
object GamificationActionResultImpl_ResponseAdapter {
  /**
   * Parses one element of the balanceUpdatesPerReward list. Both fields are required, so if either
   * is absent, missingField throws instead of a partial object being built.
   */
  @StabilityInferred(parameters = 0)
  object BalanceUpdatesPerReward :
      Adapter<com.solveren.rewards.fragment.GamificationActionResult.BalanceUpdatesPerReward> {
    /**
     * selectName returns an index into this list, so the when branches depend on this order: 0 is
     * reason and 1 is amountEarned.
     */
    val RESPONSE_NAMES: List<String> = listOf("reason", "amountEarned")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GamificationActionResult.BalanceUpdatesPerReward {
      var reason_1: GamificationActionRewardsBalanceUpdateReason? = null

      var amountEarned: Int? = null

      // The loop stops when selectName returns something other than a listed index. If a field
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason_1 =
              GamificationActionRewardsBalanceUpdateReason_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> amountEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally. After these two checks both locals are known to be
      // non-null, so the constructor below receives non-null values.
      if (reason_1 == null) {
        missingField(reader, "reason")
      }
      if (amountEarned == null) {
        missingField(reader, "amountEarned")
      }
      return com.solveren.rewards.fragment.GamificationActionResult.BalanceUpdatesPerReward(
        reason = reason_1,
        amountEarned = amountEarned
      )
    }

    /**
     * Writes only the name/value pairs. The enclosing object adapter opens and closes the JSON
     * object around them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GamificationActionResult.BalanceUpdatesPerReward,
    ) {
      writer.name("reason")
      GamificationActionRewardsBalanceUpdateReason_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.reason)
      writer.name("amountEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountEarned)
    }
  }

  @StabilityInferred(parameters = 0)
  object RewardsResult : Adapter<com.solveren.rewards.fragment.GamificationActionResult.RewardsResult> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works in two passes. The first pass reads only __typename. The second decides which of the
     * three inline fragments apply, and each matching fragment reads the whole object again from
     * its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GamificationActionResult.RewardsResult {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException right here rather than going through
      // missingField, because no type condition below can be evaluated without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onGamificationActionRewardsBalanceUpdated: com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUpdated?
              = null
      var onGamificationActionRewardsBalanceUnchanged: com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUnchanged?
              = null
      var onGamificationActionRewardsFailure: com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsFailure?
              = null
      // evaluate checks __typename against the named type and also receives the false variables
      // and deferred fragment identifiers from customScalarAdapters. For example, a __typename of
      // GamificationActionRewardsFailure leaves the first two fragment fields null and fills only
      // the third.
      if (possibleTypes("GamificationActionRewardsBalanceUpdated").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the current object so the fragment adapter sees every
        // field, including ones the __typename pass skipped. This relies on the obj(true)
        // buffering that the parent adapter sets up.
        reader.rewind()
        onGamificationActionRewardsBalanceUpdated =
            OnGamificationActionRewardsBalanceUpdated.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GamificationActionRewardsBalanceUnchanged").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGamificationActionRewardsBalanceUnchanged =
            OnGamificationActionRewardsBalanceUnchanged.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GamificationActionRewardsFailure").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGamificationActionRewardsFailure = OnGamificationActionRewardsFailure.fromJson(reader,
            customScalarAdapters)
      }
      return com.solveren.rewards.fragment.GamificationActionResult.RewardsResult(
        __typename = __typename,
        onGamificationActionRewardsBalanceUpdated =
            onGamificationActionRewardsBalanceUpdated,
        onGamificationActionRewardsBalanceUnchanged =
            onGamificationActionRewardsBalanceUnchanged,
        onGamificationActionRewardsFailure = onGamificationActionRewardsFailure
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same JSON object.
     * Fragment fields therefore sit flat beside __typename instead of being nested. A field shared
     * by two fragments would be written once per fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GamificationActionResult.RewardsResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onGamificationActionRewardsBalanceUpdated != null) {
        OnGamificationActionRewardsBalanceUpdated.toJson(writer, customScalarAdapters,
            value.onGamificationActionRewardsBalanceUpdated)
      }
      if (value.onGamificationActionRewardsBalanceUnchanged != null) {
        OnGamificationActionRewardsBalanceUnchanged.toJson(writer, customScalarAdapters,
            value.onGamificationActionRewardsBalanceUnchanged)
      }
      if (value.onGamificationActionRewardsFailure != null) {
        OnGamificationActionRewardsFailure.toJson(writer, customScalarAdapters,
            value.onGamificationActionRewardsFailure)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object Celebration : Adapter<com.solveren.rewards.fragment.GamificationActionResult.Celebration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same typename-then-rewind approach as RewardsResult. Both branches go to fragment
     * adapters defined in CurrencyEarnedCelebrationImpl_ResponseAdapter and
     * GoalAchievedCelebrationImpl_ResponseAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GamificationActionResult.Celebration {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var currencyEarnedCelebration: CurrencyEarnedCelebration?
              = null
      var goalAchievedCelebration: GoalAchievedCelebration?
              = null
      // A celebration whose __typename is CurrencyEarnedCelebration gets currencyEarnedCelebration
      // set and goalAchievedCelebration left null. A __typename matching neither type gives an
      // object that holds only __typename.
      if (possibleTypes("CurrencyEarnedCelebration").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        currencyEarnedCelebration = CurrencyEarnedCelebrationImpl_ResponseAdapter.CurrencyEarnedCelebration.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("GoalAchievedCelebration").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        goalAchievedCelebration = GoalAchievedCelebrationImpl_ResponseAdapter.GoalAchievedCelebration.fromJson(reader,
            customScalarAdapters)
      }
      return com.solveren.rewards.fragment.GamificationActionResult.Celebration(
        __typename = __typename,
        currencyEarnedCelebration = currencyEarnedCelebration,
        goalAchievedCelebration = goalAchievedCelebration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GamificationActionResult.Celebration,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written, so the output contains __typename plus the fields of
      // whichever celebration fragment was set.
      if (value.currencyEarnedCelebration != null) {
        CurrencyEarnedCelebrationImpl_ResponseAdapter.CurrencyEarnedCelebration.toJson(writer,
            customScalarAdapters, value.currencyEarnedCelebration)
      }
      if (value.goalAchievedCelebration != null) {
        GoalAchievedCelebrationImpl_ResponseAdapter.GoalAchievedCelebration.toJson(writer,
            customScalarAdapters, value.goalAchievedCelebration)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object OnGamificationActionRewardsBalanceUpdated :
      Adapter<com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUpdated> {
    val RESPONSE_NAMES: List<String> = listOf("amountEarned", "balanceUpdatesPerReward")

    /**
     * amountEarned is required. balanceUpdatesPerReward may be absent or null, so only
     * amountEarned is checked after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUpdated {
      var amountEarned: Int? = null

      var balanceUpdatesPerReward: List<com.solveren.rewards.fragment.GamificationActionResult.BalanceUpdatesPerReward>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amountEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads each list item as its own JSON object through BalanceUpdatesPerReward.
          // list() then nullable() accept a null list, but an individual item still goes through
          // the non-nullable object adapter.
          1 -> balanceUpdatesPerReward =
              BalanceUpdatesPerReward.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (amountEarned == null) {
        missingField(reader, "amountEarned")
      }
      return com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUpdated(
        amountEarned = amountEarned,
        balanceUpdatesPerReward = balanceUpdatesPerReward
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUpdated,
    ) {
      writer.name("amountEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountEarned)
      writer.name("balanceUpdatesPerReward")
      // Uses the same obj().list().nullable() chain as fromJson, so a null list is written as JSON
      // null and read back as null.
      BalanceUpdatesPerReward.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.balanceUpdatesPerReward)
    }
  }

  @StabilityInferred(parameters = 0)
  object OnGamificationActionRewardsBalanceUnchanged :
      Adapter<com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUnchanged> {
    val RESPONSE_NAMES: List<String> = listOf("dummy")

    /**
     * dummy is optional and never checked, so an empty object or a null value gives dummy = null,
     * not an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUnchanged {
      var dummy: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dummy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUnchanged(
        dummy = dummy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsBalanceUnchanged,
    ) {
      writer.name("dummy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dummy)
    }
  }

  @StabilityInferred(parameters = 0)
  object OnGamificationActionRewardsFailure :
      Adapter<com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsFailure> {
    val RESPONSE_NAMES: List<String> = listOf("dummy")

    /**
     * Same shape as the balance-unchanged fragment: one optional Boolean read with
     * NullableBooleanAdapter, with no required fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsFailure {
      var dummy: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dummy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsFailure(
        dummy = dummy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GamificationActionResult.OnGamificationActionRewardsFailure,
    ) {
      writer.name("dummy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dummy)
    }
  }

  @StabilityInferred(parameters = 0)
  object GamificationActionResult : Adapter<com.solveren.rewards.fragment.GamificationActionResult> {
    val RESPONSE_NAMES: List<String> = listOf("celebrations", "rewardsResult")

    /**
     * Neither field is required. If both are absent, the result holds two nulls and no error is
     * raised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.rewards.fragment.GamificationActionResult {
      var celebrations: List<com.solveren.rewards.fragment.GamificationActionResult.Celebration>?
              = null
      var rewardsResult: com.solveren.rewards.fragment.GamificationActionResult.RewardsResult?
              = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each celebration object, which is what lets Celebration.fromJson
          // call reader.rewind while it evaluates its type conditions.
          0 -> celebrations =
              com.solveren.rewards.fragment.GamificationActionResultImpl_ResponseAdapter.Celebration
              .obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // The rewardsResult object is buffered the same way, because RewardsResult.fromJson
          // rewinds up to three times after reading __typename.
          1 -> rewardsResult =
              com.solveren.rewards.fragment.GamificationActionResultImpl_ResponseAdapter.RewardsResult
              .obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.solveren.rewards.fragment.GamificationActionResult(
        celebrations = celebrations,
        rewardsResult = rewardsResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.GamificationActionResult,
    ) {
      // Writes both fields through the same buffered adapter chains used for reading, so a value
      // written here reads back through fromJson with the same nullability.
      writer.name("celebrations")
      com.solveren.rewards.fragment.GamificationActionResultImpl_ResponseAdapter.Celebration
          .obj(true).list().nullable()
          .toJson(writer, customScalarAdapters, value.celebrations)
      writer.name("rewardsResult")
      com.solveren.rewards.fragment.GamificationActionResultImpl_ResponseAdapter.RewardsResult
          .obj(true).nullable().toJson(writer, customScalarAdapters, value.rewardsResult)
    }
  }
}
