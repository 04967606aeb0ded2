/*
 * Reads and writes CurrencyEarnedCelebration JSON through two Apollo adapters. The outer adapter
 * collects the two integers and passes the flowType object to the FlowType adapter, wrapped with
 * obj(true) so that object is buffered and can be rewound. FlowType first reads only __typename.
 * It then uses that name to pick which fragment adapter re-reads the same object from its start.
 * On output, the fragment's fields are written flat beside __typename rather than nested.
 */
package com.solveren.rewards.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

@StabilityInferred(parameters = 0)
public object CurrencyEarnedCelebrationImpl_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  public object CurrencyEarnedCelebration : Adapter<com.solveren.rewards.fragment.CurrencyEarnedCelebration> {
    /**
     * Indices here line up with the when branches below, so reordering this list alone would put
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "amountEarned",
      "newBalance",
      "flowType"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.solveren.rewards.fragment.CurrencyEarnedCelebration {
      var _amountEarned: Int? = null
      var _newBalance: Int? = null
      var _flowType: com.solveren.rewards.fragment.CurrencyEarnedCelebration.FlowType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _newBalance = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which FlowType.fromJson needs because it calls
          // rewind to read that object a second time.
          2 -> _flowType = FlowType.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, and missingField throws with the absent key's name instead of
      // returning a partial object.
      return com.solveren.rewards.fragment.CurrencyEarnedCelebration(
        amountEarned = _amountEarned ?: missingField(reader, "amountEarned"),
        newBalance = _newBalance ?: missingField(reader, "newBalance"),
        flowType = _flowType ?: missingField(reader, "flowType")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedCelebration,
    ) {
      writer.name("amountEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountEarned)

      writer.name("newBalance")
      IntAdapter.toJson(writer, customScalarAdapters, value.newBalance)

      writer.name("flowType")
      FlowType.obj(true).toJson(writer, customScalarAdapters, value.flowType)
    }
  }

  @StabilityInferred(parameters = 8)
  public object FlowType : Adapter<com.solveren.rewards.fragment.CurrencyEarnedCelebration.FlowType> {
    /**
     * Only __typename is matched here, because the fragment fields are read later by the fragment
     * adapters after rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.solveren.rewards.fragment.CurrencyEarnedCelebration.FlowType {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so the read fails with an
      // IllegalStateException carrying this message.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      var _currencyEarnedCelebrationModal:
          CurrencyEarnedCelebrationModal?
      var _currencyEarnedCelebrationToast: CurrencyEarnedCelebrationToast? = null
      // The modal fragment is read only when __typename is CurrencyEarnedCelebrationModal. For
      // example, CurrencyEarnedCelebrationToast leaves this null and fills the toast below, so at
      // most one of the two is set.
      _currencyEarnedCelebrationModal = if (possibleTypes("CurrencyEarnedCelebrationModal").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The loop above already consumed the buffered object, and rewind returns to its first
          // key so the fragment adapter sees every field.
          reader.rewind()
          CurrencyEarnedCelebrationModalImpl_ResponseAdapter.CurrencyEarnedCelebrationModal.fromJson(reader, customScalarAdapters)
        } else {
          null
          }
      _currencyEarnedCelebrationToast = if (possibleTypes("CurrencyEarnedCelebrationToast").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          CurrencyEarnedCelebrationToastImpl_ResponseAdapter.CurrencyEarnedCelebrationToast.fromJson(reader, customScalarAdapters)
        } else {
          null
          }
      // An unmatched __typename is not an error: both fragments stay null and only the type name
      // is kept.
      return com.solveren.rewards.fragment.CurrencyEarnedCelebration.FlowType(
        __typename = __typename,
        
        currencyEarnedCelebrationModal = _currencyEarnedCelebrationModal,
        
        currencyEarnedCelebrationToast = _currencyEarnedCelebrationToast
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.solveren.rewards.fragment.CurrencyEarnedCelebration.FlowType,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No beginObject is called, so the fragment's fields land in the same object as __typename,
      // mirroring how fromJson read them. A null fragment writes nothing.
      if (value.currencyEarnedCelebrationModal != null) {
        CurrencyEarnedCelebrationModalImpl_ResponseAdapter.CurrencyEarnedCelebrationModal.toJson(writer, customScalarAdapters, value.currencyEarnedCelebrationModal)
      }
      if (value.currencyEarnedCelebrationToast != null) {
        CurrencyEarnedCelebrationToastImpl_ResponseAdapter.CurrencyEarnedCelebrationToast.toJson(writer, customScalarAdapters, value.currencyEarnedCelebrationToast)
      }
    }
  }
}
