/*
 * Converts the JSON response of RewardsLevelsQuery to and from its nested Kotlin model, with one
 * Adapter object per model class. Parsing starts at Data and descends through RewardsLevels, the
 * Level list, each level's Type and Image, and HowToEarnCurrency. Each adapter reads the fields
 * named in its RESPONSE_NAMES and hands nested objects to a sibling adapter. Polymorphic objects
 * (HowToEarnCurrency, Image1, Type) first read only __typename, then rewind the same object so
 * each matching On… fragment adapter can read its own fields; this is why their callers wrap them
 * with obj(true). Serialization mirrors parsing and writes fragment fields flat into the parent
 * object after __typename.
 */
package com.solveren.rewards.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.RewardImageAssetType
import com.solveren.contracts.graphql.android.schema.type.adapter.RewardImageAssetType_ResponseAdapter
import com.solveren.rewards.RewardsLevelsQuery

object RewardsLevelsQuery_ResponseAdapter {
    object Data : Adapter<RewardsLevelsQuery.Data> {
        /**
         * A name's position in this list is the index selectName returns, so the list must stay in
         * step with the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("rewardsLevels")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.Data {
            var rewardsLevels: RewardsLevelsQuery.RewardsLevels? = null
            // selectName returns the index of the next listed field and skips the values of
            // unlisted fields. It returns -1 once the object has no fields left, which ends the
            // loop through the else branch. Fields may arrive in any order, and a repeated field
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the adapter with the begin and end object calls, because the
                    // nested adapters read and write only the fields inside an object.
                    0 -> rewardsLevels = RewardsLevels.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when rewardsLevels never appeared, so such a response fails here
            // instead of producing a Data with a null child.
            return RewardsLevelsQuery.Data(
                rewardsLevels = rewardsLevels ?: missingField(reader, "rewardsLevels")
            )
        }
        
        /**
         * Writes only the field name and its value. Whoever calls this adapter opens and closes
         * the enclosing object, just as the nested adapters here rely on obj() to do that.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.Data) {
            writer.name("rewardsLevels")
            RewardsLevels.obj().toJson(writer, customScalarAdapters, value.rewardsLevels)
        }
    }
    
    object HowToEarnCurrency : Adapter<RewardsLevelsQuery.HowToEarnCurrency> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The first pass reads only __typename. selectName skips every other field of the object,
         * and those fields are read again after the rewind below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.HowToEarnCurrency {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename decides which fragments apply, so without it the object cannot be decoded
            // and parsing stops with this exception.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            var onHowToEarnCurrencyGeneric: RewardsLevelsQuery.OnHowToEarnCurrencyGeneric? = null
            var onHowToEarnCurrencyNoomcoin: RewardsLevelsQuery.OnHowToEarnCurrencyNoomcoin? = null
            // The condition is true when __typename is the listed name; otherwise the fragment
            // stays null. For __typename "HowToEarnCurrencyGeneric" only
            // onHowToEarnCurrencyGeneric is filled. A type name that matches neither branch leaves
            // both fragments null without any error.
            if (possibleTypes("HowToEarnCurrencyGeneric").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind moves back to the start of this object so the fragment adapter can pick
                // its own fields out of it. It relies on the buffered reader that obj(true) in
                // RewardsLevels supplies. Without the rewind, the fragment would find no fields
                // left and fail in missingField.
                reader.rewind()
                onHowToEarnCurrencyGeneric = OnHowToEarnCurrencyGeneric.fromJson(reader, customScalarAdapters)
            }
            // This check is independent of the first branch and rewinds again, so if both
            // conditions held, both fragments would be decoded from the same fields.
            if (possibleTypes("HowToEarnCurrencyNoomcoin").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onHowToEarnCurrencyNoomcoin = OnHowToEarnCurrencyNoomcoin.fromJson(reader, customScalarAdapters)
            }
            return RewardsLevelsQuery.HowToEarnCurrency(
                __typename = __typename,
                onHowToEarnCurrencyGeneric = onHowToEarnCurrencyGeneric,
                onHowToEarnCurrencyNoomcoin = onHowToEarnCurrencyNoomcoin
            )
        }
        
        /**
         * Fragment fields go directly into the current object after __typename rather than into
         * nested objects, reproducing the flat shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.HowToEarnCurrency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onHowToEarnCurrencyGeneric != null) {
                OnHowToEarnCurrencyGeneric.toJson(writer, customScalarAdapters, value.onHowToEarnCurrencyGeneric)
            }
            if (value.onHowToEarnCurrencyNoomcoin != null) {
                OnHowToEarnCurrencyNoomcoin.toJson(writer, customScalarAdapters, value.onHowToEarnCurrencyNoomcoin)
            }
        }
    }
    
    /**
     * Wraps a single image field whose value is the polymorphic Image1, so Level.image is parsed
     * through this extra layer.
     */
    object Image : Adapter<RewardsLevelsQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.Image {
            var image: RewardsLevelsQuery.Image1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so that Image1.fromJson can rewind it
                    // after reading __typename.
                    0 -> image = Image1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardsLevelsQuery.Image(
                image = image ?: missingField(reader, "image")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.Image) {
            writer.name("image")
            Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
        }
    }
    
    /**
     * Uses the same two-pass scheme as HowToEarnCurrency with one possible fragment. An image
     * whose __typename is not RewardImageAsset parses successfully with onRewardImageAsset left
     * null.
     */
    object Image1 : Adapter<RewardsLevelsQuery.Image1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.Image1 {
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

            var onRewardImageAsset: RewardsLevelsQuery.OnRewardImageAsset? = null
            if (possibleTypes("RewardImageAsset").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onRewardImageAsset = OnRewardImageAsset.fromJson(reader, customScalarAdapters)
            }
            return RewardsLevelsQuery.Image1(
                __typename = __typename,
                onRewardImageAsset = onRewardImageAsset
            )
        }
        
        /**
         * When present, the fragment's type field is written straight after __typename in the same
         * object; when null it is left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.Image1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onRewardImageAsset != null) {
                OnRewardImageAsset.toJson(writer, customScalarAdapters, value.onRewardImageAsset)
            }
        }
    }
    
    /**
     * Reads one element of the levels list. All five fields are required, so any missing one makes
     * missingField throw after the loop.
     */
    object Level : Adapter<RewardsLevelsQuery.Level> {
        /**
         * Index 0 is level, 1 requiredCurrencyAmount, 2 isUnlocked, 3 type and 4 image, matching
         * the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("level", "requiredCurrencyAmount", "isUnlocked", "type", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.Level {
            var level: Int? = null
            var requiredCurrencyAmount: Int? = null
            var isUnlocked: Boolean? = null
            var type: RewardsLevelsQuery.Type? = null
            var image: RewardsLevelsQuery.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> requiredCurrencyAmount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isUnlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // type is polymorphic and Type.fromJson rewinds, hence the buffered obj(true).
                    // Image.fromJson itself never rewinds, so plain obj() is enough for image.
                    3 -> type = Type.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> image = Image.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are evaluated in order, so when several fields are absent the error names
            // the first of them, for example level before image.
            return RewardsLevelsQuery.Level(
                level = level ?: missingField(reader, "level"),
                requiredCurrencyAmount = requiredCurrencyAmount ?: missingField(reader, "requiredCurrencyAmount"),
                isUnlocked = isUnlocked ?: missingField(reader, "isUnlocked"),
                type = type ?: missingField(reader, "type"),
                image = image ?: missingField(reader, "image")
            )
        }
        
        /**
         * Writes the fields in RESPONSE_NAMES order, passing type and image through the same obj
         * wrappers that fromJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.Level) {
            writer.name("level")
            IntAdapter.toJson(writer, customScalarAdapters, value.level)
            writer.name("requiredCurrencyAmount")
            IntAdapter.toJson(writer, customScalarAdapters, value.requiredCurrencyAmount)
            writer.name("isUnlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnlocked)
            writer.name("type")
            Type.obj(true).toJson(writer, customScalarAdapters, value.type)
            writer.name("image")
            Image.obj().toJson(writer, customScalarAdapters, value.image)
        }
    }
    
    /**
     * Called directly, without obj(), on the parent object that HowToEarnCurrency has already
     * opened and rewound. It picks out learnMoreWebViewUrl and skips __typename and everything
     * else.
     */
    object OnHowToEarnCurrencyGeneric : Adapter<RewardsLevelsQuery.OnHowToEarnCurrencyGeneric> {
        val RESPONSE_NAMES: List<String> = listOf("learnMoreWebViewUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.OnHowToEarnCurrencyGeneric {
            var learnMoreWebViewUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> learnMoreWebViewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardsLevelsQuery.OnHowToEarnCurrencyGeneric(
                learnMoreWebViewUrl = learnMoreWebViewUrl ?: missingField(reader, "learnMoreWebViewUrl")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.OnHowToEarnCurrencyGeneric) {
            writer.name("learnMoreWebViewUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.learnMoreWebViewUrl)
        }
    }
    
    /**
     * Works like the generic fragment but also reads currencyAmountAwarded; both fields are
     * required once __typename matches.
     */
    object OnHowToEarnCurrencyNoomcoin : Adapter<RewardsLevelsQuery.OnHowToEarnCurrencyNoomcoin> {
        val RESPONSE_NAMES: List<String> = listOf("learnMoreWebViewUrl", "currencyAmountAwarded")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.OnHowToEarnCurrencyNoomcoin {
            var learnMoreWebViewUrl: String? = null
            var currencyAmountAwarded: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> learnMoreWebViewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currencyAmountAwarded = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For input {"__typename":"HowToEarnCurrencyNoomcoin","learnMoreWebViewUrl":"u"}, the
            // loop ends without currencyAmountAwarded and this call throws, even though the
            // parent's __typename pass succeeded.
            return RewardsLevelsQuery.OnHowToEarnCurrencyNoomcoin(
                learnMoreWebViewUrl = learnMoreWebViewUrl ?: missingField(reader, "learnMoreWebViewUrl"),
                currencyAmountAwarded = currencyAmountAwarded ?: missingField(reader, "currencyAmountAwarded")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.OnHowToEarnCurrencyNoomcoin) {
            writer.name("learnMoreWebViewUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.learnMoreWebViewUrl)
            writer.name("currencyAmountAwarded")
            IntAdapter.toJson(writer, customScalarAdapters, value.currencyAmountAwarded)
        }
    }
    
    /**
     * Fragment of Image1 for RewardImageAsset. Decoding of the enum-typed type field is handed to
     * RewardImageAssetType_ResponseAdapter from the schema package.
     */
    object OnRewardImageAsset : Adapter<RewardsLevelsQuery.OnRewardImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.OnRewardImageAsset {
            var type: RewardImageAssetType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = RewardImageAssetType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardsLevelsQuery.OnRewardImageAsset(
                type = type ?: missingField(reader, "type")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.OnRewardImageAsset) {
            writer.name("type")
            RewardImageAssetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
    
    /**
     * Read from the rewound Type object when __typename is RewardsLevelCharity; redeemWebViewUrl
     * must be present.
     */
    object OnRewardsLevelCharity : Adapter<RewardsLevelsQuery.OnRewardsLevelCharity> {
        val RESPONSE_NAMES: List<String> = listOf("redeemWebViewUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.OnRewardsLevelCharity {
            var redeemWebViewUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> redeemWebViewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardsLevelsQuery.OnRewardsLevelCharity(
                redeemWebViewUrl = redeemWebViewUrl ?: missingField(reader, "redeemWebViewUrl")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.OnRewardsLevelCharity) {
            writer.name("redeemWebViewUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.redeemWebViewUrl)
        }
    }
    
    /**
     * Gift card fragment of Type. value is a nested object, so unlike redeemWebViewUrl it needs
     * the obj() wrapper to enter and leave it.
     */
    object OnRewardsLevelGiftCard : Adapter<RewardsLevelsQuery.OnRewardsLevelGiftCard> {
        val RESPONSE_NAMES: List<String> = listOf("redeemWebViewUrl", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.OnRewardsLevelGiftCard {
            var redeemWebViewUrl: String? = null
            var value: RewardsLevelsQuery.Value? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> redeemWebViewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = RewardsLevelsQuery_ResponseAdapter.Value.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardsLevelsQuery.OnRewardsLevelGiftCard(
                redeemWebViewUrl = redeemWebViewUrl ?: missingField(reader, "redeemWebViewUrl"),
                value = value ?: missingField(reader, "value")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.OnRewardsLevelGiftCard) {
            writer.name("redeemWebViewUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.redeemWebViewUrl)
            writer.name("value")
            RewardsLevelsQuery_ResponseAdapter.Value.obj().toJson(writer, customScalarAdapters, value.value)
        }
    }
    
    /**
     * Holds the levels list and howToEarnCurrency, and both must be present. An empty levels array
     * still passes, because it yields a non-null empty list.
     */
    object RewardsLevels : Adapter<RewardsLevelsQuery.RewardsLevels> {
        val RESPONSE_NAMES: List<String> = listOf("levels", "howToEarnCurrency")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.RewardsLevels {
            var levels: List<RewardsLevelsQuery.Level>? = null
            var howToEarnCurrency: RewardsLevelsQuery.HowToEarnCurrency? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies Level.obj() to each element in order,
                    // giving a list with one Level per element.
                    0 -> levels = Level.obj().list().fromJson(reader, customScalarAdapters)
                    // Buffered because HowToEarnCurrency rewinds after reading __typename;
                    // dropping true here would break its fragment reads.
                    1 -> howToEarnCurrency = HowToEarnCurrency.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RewardsLevelsQuery.RewardsLevels(
                levels = levels ?: missingField(reader, "levels"),
                howToEarnCurrency = howToEarnCurrency ?: missingField(reader, "howToEarnCurrency")
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.RewardsLevels) {
            writer.name("levels")
            Level.obj().list().toJson(writer, customScalarAdapters, value.levels)
            writer.name("howToEarnCurrency")
            HowToEarnCurrency.obj(true).toJson(writer, customScalarAdapters, value.howToEarnCurrency)
        }
    }
    
    /**
     * Decides a level's reward kind in two passes. __typename "RewardsLevelGiftCard" fills
     * onRewardsLevelGiftCard and leaves onRewardsLevelCharity null, and "RewardsLevelCharity" does
     * the reverse.
     */
    object Type : Adapter<RewardsLevelsQuery.Type> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.Type {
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

            var onRewardsLevelCharity: RewardsLevelsQuery.OnRewardsLevelCharity? = null
            var onRewardsLevelGiftCard: RewardsLevelsQuery.OnRewardsLevelGiftCard? = null
            if (possibleTypes("RewardsLevelCharity").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onRewardsLevelCharity = OnRewardsLevelCharity.fromJson(reader, customScalarAdapters)
            }
            // Each check rewinds separately, so the second fragment never depends on how far the
            // first one read.
            if (possibleTypes("RewardsLevelGiftCard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onRewardsLevelGiftCard = OnRewardsLevelGiftCard.fromJson(reader, customScalarAdapters)
            }
            return RewardsLevelsQuery.Type(
                __typename = __typename,
                onRewardsLevelCharity = onRewardsLevelCharity,
                onRewardsLevelGiftCard = onRewardsLevelGiftCard
            )
        }
        
        /**
         * Writes __typename, then the fields of any non-null fragment into the same object. A gift
         * card therefore comes out as __typename, redeemWebViewUrl and value side by side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.Type) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onRewardsLevelCharity != null) {
                OnRewardsLevelCharity.toJson(writer, customScalarAdapters, value.onRewardsLevelCharity)
            }
            if (value.onRewardsLevelGiftCard != null) {
                OnRewardsLevelGiftCard.toJson(writer, customScalarAdapters, value.onRewardsLevelGiftCard)
            }
        }
    }
    
    /**
     * Gift card amount: currencyCode and units are required, while nanos is optional.
     */
    object Value : Adapter<RewardsLevelsQuery.Value> {
        val RESPONSE_NAMES: List<String> = listOf("currencyCode", "units", "nanos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsLevelsQuery.Value {
            var currencyCode: String? = null
            var units: Int? = null
            var nanos: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter turns a JSON null into null. A missing nanos also stays
                    // null, so neither case reaches missingField.
                    2 -> nanos = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"currencyCode":"USD","units":25} this yields Value("USD", 25, null). Dropping
            // currencyCode instead would make missingField throw.
            return RewardsLevelsQuery.Value(
                currencyCode = currencyCode ?: missingField(reader, "currencyCode"),
                units = units ?: missingField(reader, "units"),
                nanos = nanos
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsLevelsQuery.Value) {
            writer.name("currencyCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
            writer.name("units")
            IntAdapter.toJson(writer, customScalarAdapters, value.units)
            // nanos is always written, as an explicit JSON null when absent, so writing the
            // example above back out adds "nanos":null.
            writer.name("nanos")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        }
    }
}
