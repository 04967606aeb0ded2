/*
 * Converts reward fragment data between JSON and Kotlin objects, with one adapter object for each
 * level of nesting. Reward reads amount, type and image and passes type to Type and image to
 * Image, which hands its inner object on to Image1 and then OnRewardImageAsset. Type and Image1
 * handle polymorphic objects: they read __typename, rewind the reader, and let each fragment
 * adapter whose type condition matches parse the same object again. For that reason this code
 * wraps them in obj(true), which gives them a buffered reader that can rewind. Every toJson writes
 * only names and values and leaves the enclosing braces to the obj wrapper that calls it.
 */
package com.solveren.rewards.fragment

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
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType
import com.solveren.contracts.graphql.android.schema.type.adapter.RewardImageAssetType_ResponseAdapter

// common adapter
internal object RewardImpl_ResponseAdapter {

  internal object Reward : Adapter<com.solveren.rewards.fragment.Reward> {
    /**
     * selectName returns the index of a field in this list, so 0 is amount, 1 is type and 2 is
     * image, and the when branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "type",
        "image"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.Reward {
      // Each field starts as null so the checks after the loop can tell which fields the JSON left
      // out.
      var amount: Int? = null
      var type: com.solveren.rewards.fragment.Reward.Type? = null
      var image: com.solveren.rewards.fragment.Reward.Image? = null
      while(true) {
        // Any result other than 0, 1 or 2 ends the loop, which is what happens at the end of the
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Type rewinds the reader, so it needs the buffered wrapper from obj(true); Image does
          // no rewinding and uses the plain object wrapper.
          1 -> type = Type.obj(true).fromJson(reader, customScalarAdapters)
          2 -> image = Image.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so these checks stop at the first absent field in the order amount,
      // type, image; if type and image are both missing, only type is reported.
      if (amount == null) {
        missingField(reader, "amount")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (image == null) {
        missingField(reader, "image")
      }
      return com.solveren.rewards.fragment.Reward(
        amount = amount,
        type = type,
        image = image
      )
    }

    /**
     * Writes the three name/value pairs in a fixed order without opening or closing an object; the
     * caller supplies the braces, as obj() does for Type and Image here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.Reward) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("type")
      Type.obj(true).toJson(writer, customScalarAdapters, value.type)

      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Holds an object whose concrete type is known only from __typename, with one slot for each
   * fragment that may apply.
   */
  internal object Type : Adapter<com.solveren.rewards.fragment.Reward.Type> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.Reward.Type {

      // These are KNOWN types - maps to the fragments
      var donationFragment: RewardCharityDonation? = null
      var giftCardFragment: RewardGiftCard? = null

      var actualTypeName: String? = null
      // Reads __typename only while it is the next selected name; if anything else comes first,
      // actualTypeName stays null and the exception below is thrown.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        actualTypeName = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (actualTypeName == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True when actualTypeName is one of the listed possible types. For example, a
      // CurrencyEarnedRewardGiftCard typename skips this block and fills only giftCardFragment,
      // and a typename that matches neither check leaves both fragments null.
      if (possibleTypes("CurrencyEarnedRewardCharity").evaluate(
              customScalarAdapters.falseVariables,
              actualTypeName,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )) {
        // rewind goes back to the start of the buffered object, because the __typename loop has
        // already moved past the fields that the fragment adapter needs.
        reader.rewind()
        donationFragment = RewardCharityDonationImpl_ResponseAdapter.RewardCharityDonation.fromJson(reader, customScalarAdapters)
      }


      if (possibleTypes("CurrencyEarnedRewardGiftCard").evaluate(
              customScalarAdapters.falseVariables,
              actualTypeName,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )) {
        // Rewinds again because the block above may already have read through the whole object.
        reader.rewind()
        giftCardFragment = RewardGiftCardImpl_ResponseAdapter.RewardGiftCard.fromJson(reader, customScalarAdapters)
      }

      return com.solveren.rewards.fragment.Reward.Type(
          actualTypeName,
          donationFragment,
          giftCardFragment,
      )

    }

    /**
     * The fragment adapters are called without a preceding name, so their fields go into the same
     * object as __typename, which merges the fragments back into one JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.Reward.Type) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragments
      if(value.rewardCharityDonation != null) {
        RewardCharityDonationImpl_ResponseAdapter.RewardCharityDonation.toJson(writer, customScalarAdapters, value.rewardCharityDonation)
      }
      if(value.rewardGiftCard != null) {
        RewardGiftCardImpl_ResponseAdapter.RewardGiftCard.toJson(writer, customScalarAdapters, value.rewardGiftCard)
      }
    }
  }

  /**
   * Wraps the single image field, whose value is itself polymorphic.
   */
  internal object Image : Adapter<com.solveren.rewards.fragment.Reward.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
        "image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.Reward.Image {
      var image: com.solveren.rewards.fragment.Reward.Image1? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) gives Image1 the buffered reader that its rewind needs.
            image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // missingField never returns, so only the else branch needs a return.
      if(image == null) {
        missingField(reader, "image")
      } else {
        return com.solveren.rewards.fragment.Reward.Image(image = image)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.Reward.Image) {
      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  internal object Image1 : Adapter<com.solveren.rewards.fragment.Reward.Image1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.Reward.Image1 {
      // These are KNOWN types - maps to the fragments
      var imageFragment: com.solveren.rewards.fragment.Reward.OnRewardImageAsset? = null
      var actualTypeName: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        actualTypeName = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (actualTypeName == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Only a RewardImageAsset typename fills imageFragment; any other typename gives an Image1
      // that holds just the name.
      if (possibleTypes("RewardImageAsset").evaluate(
              customScalarAdapters.falseVariables,
              actualTypeName,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )) {
        reader.rewind()
        // OnRewardImageAsset reads from the same rewound object rather than from a nested one, so
        // it is called directly without obj().
        imageFragment = OnRewardImageAsset.fromJson(reader, customScalarAdapters)
      }

      return com.solveren.rewards.fragment.Reward.Image1(
          actualTypeName,
          imageFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.Reward.Image1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Maps the fragments
      if(value.onRewardImageAsset != null) {
        OnRewardImageAsset.toJson(writer, customScalarAdapters, value.onRewardImageAsset)
      }
    }
  }

  internal object OnRewardImageAsset : Adapter<com.solveren.rewards.fragment.Reward.OnRewardImageAsset> {
    val RESPONSE_NAMES: List<String> = listOf(
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.solveren.rewards.fragment.Reward.OnRewardImageAsset {
      var type: RewardImageAssetType? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            type = RewardImageAssetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // type is required, so an object without it throws through missingField instead of
      // returning.
      if(type == null) {
        missingField(reader, "type")
      } else {
        return com.solveren.rewards.fragment.Reward.OnRewardImageAsset(
            type = type,
        )
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.solveren.rewards.fragment.Reward.OnRewardImageAsset) {
      writer.name("type")
      RewardImageAssetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
