/*
 * Reads and writes the JSON object for AssignmentDefinitionJson.Article through Moshi, handing
 * each property to an adapter that is looked up once when this adapter is built. fromJson walks
 * the object once and matches each name to its index in options. It keeps each value in a local
 * and, for every property that has a constructor default, clears that index's bit in mask1. After
 * the object closes, the mask decides between calling the constructor directly and calling the
 * defaults constructor by reflection, which is cached in constructorRef. toJson writes all eleven
 * properties in one fixed order.
 */
package com.solveren.program.data.experiment

import com.solveren.program.curriculum.ArticleTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AssignmentDefinitionJson_ArticleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssignmentDefinitionJson.Article>() {
  /**
   * The position of each name here is the case number in fromJson's when and also the bit it
   * clears in mask1, so reordering or inserting names shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "contentUrl",
      "contentType", "title", "articleDuration", "hideMenuButton", "targetPlatform", "audioResource",
      "videoResource", "articleTriggers", "itemDisplayedMetadata")

  /**
   * One adapter serves contentId, contentUrl and title, which are all read as non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contentId")

  private val contentTypeJsonAdapter:
      JsonAdapter<AssignmentDefinitionJson.Article.ContentTypeJson> =
      moshi.adapter<AssignmentDefinitionJson.Article.ContentTypeJson>(
      AssignmentDefinitionJson.Article.ContentTypeJson::class.java, emptySet(), "contentType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "articleDuration")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "hideMenuButton")

  /**
   * The three nullable adapters (platform, audio, video) and nullableStringAdapter accept an
   * explicit JSON null, and fromJson keeps that null as the value.
   */
  private val nullableContentPlatformJsonAdapter:
      JsonAdapter<AssignmentDefinitionJson.Article.ContentPlatformJson?> =
      moshi.adapter<AssignmentDefinitionJson.Article.ContentPlatformJson?>(
      AssignmentDefinitionJson.Article.ContentPlatformJson::class.java, emptySet(),
      "targetPlatform")

  private val nullableAudioResourceJsonAdapter:
      JsonAdapter<AssignmentDefinitionJson.Article.AudioResourceJson?> =
      moshi.adapter<AssignmentDefinitionJson.Article.AudioResourceJson?>(
      AssignmentDefinitionJson.Article.AudioResourceJson::class.java, emptySet(), "audioResource")

  private val nullableVideoResourceJsonAdapter:
      JsonAdapter<AssignmentDefinitionJson.Article.VideoResourceJson?> =
      moshi.adapter<AssignmentDefinitionJson.Article.VideoResourceJson?>(
      AssignmentDefinitionJson.Article.VideoResourceJson::class.java, emptySet(), "videoResource")

  /**
   * Built from a parameterized List<ArticleTrigger> type so Moshi resolves the element adapter for
   * ArticleTrigger rather than reading raw objects.
   */
  private val listOfArticleTriggerAdapter: JsonAdapter<List<ArticleTrigger>> =
      moshi.adapter<List<ArticleTrigger>>(Types.newParameterizedType(List::class.java,
      ArticleTrigger::class.java), emptySet(), "articleTriggers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "itemDisplayedMetadata")

  @Volatile
  private var constructorRef: Constructor<AssignmentDefinitionJson.Article>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AssignmentDefinitionJson.Article").append(')') }

  override fun fromJson(reader: JsonReader): AssignmentDefinitionJson.Article {
    var localConstructorRef = constructorRef
    var contentId: String? = null
    var contentUrl: String? = null
    var contentType: AssignmentDefinitionJson.Article.ContentTypeJson? = null
    var title: String? = null
    var articleDuration: Int? = 0
    var hideMenuButton: Boolean? = false
    var targetPlatform: AssignmentDefinitionJson.Article.ContentPlatformJson? = null
    var audioResource: AssignmentDefinitionJson.Article.AudioResourceJson? = null
    var videoResource: AssignmentDefinitionJson.Article.VideoResourceJson? = null
    var articleTriggers: List<ArticleTrigger>? = null
    var itemDisplayedMetadata: String? = null
    // All bits start set; reading a defaulted property clears the bit at its options index, so any
    // bit still set at the end marks a property to take from the constructor default.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index into options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their values and ignored, so extra fields in the JSON
          // never fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For required properties an explicit JSON null throws here at once, while a missing key
          // leaves the local null until missingProperty is thrown after endObject; if a key
          // repeats, the later value overwrites the earlier one.
          contentId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentId", "contentId", reader)
        }
        1 -> {
          contentUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentUrl", "contentUrl", reader)
        }
        2 -> {
          contentType = contentTypeJsonAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("contentType", "contentType", reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
        }
        4 -> {
          articleDuration = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("articleDuration", "articleDuration", reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        5 -> {
          hideMenuButton = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hideMenuButton", "hideMenuButton", reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        6 -> {
          // The bit is cleared even when the value read is null, so an explicit null is passed on
          // as null instead of falling back to the default.
          targetPlatform = nullableContentPlatformJsonAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        7 -> {
          audioResource = nullableAudioResourceJsonAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        // videoResource clears no bit and goes to the constructor exactly as read, which is null
        // when the key is absent.
        8 -> videoResource = nullableVideoResourceJsonAdapter.fromJson(reader)
        9 -> {
          articleTriggers = listOfArticleTriggerAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("articleTriggers", "articleTriggers", reader)
          mask1 = mask1 and (1 shl 9).inv()
        }
        10 -> {
          itemDisplayedMetadata = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 10).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff90f is -1 with bits 4, 5, 6, 7, 9 and 10 cleared, the six defaulted indexes, so
    // equality means all six keys were present. Example: JSON without articleTriggers leaves bit 9
    // set, the check fails and the reflective branch runs.
    if (mask1 == 0xfffff90f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AssignmentDefinitionJson.Article(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        articleDuration = articleDuration!!,
        hideMenuButton = hideMenuButton!!,
        targetPlatform = targetPlatform,
        audioResource = audioResource,
        videoResource = videoResource,
        articleTriggers = articleTriggers!!,
        itemDisplayedMetadata = itemDisplayedMetadata
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      localConstructorRef =
          this.constructorRef ?: AssignmentDefinitionJson.Article::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          AssignmentDefinitionJson.Article.ContentTypeJson::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          AssignmentDefinitionJson.Article.ContentPlatformJson::class.java,
          AssignmentDefinitionJson.Article.AudioResourceJson::class.java,
          AssignmentDefinitionJson.Article.VideoResourceJson::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Only this branch stores the handle, so the direct path never pays for the lookup;
              // two threads racing here may both look it up, and the last one stored is kept.
              this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask1 so Kotlin's defaults constructor
      // uses its own default for every parameter whose bit is still set, then null for the marker
      // parameter.
      return localConstructorRef.newInstance(
          contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
          contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader),
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          articleDuration,
          hideMenuButton,
          targetPlatform,
          audioResource,
          videoResource,
          articleTriggers,
          itemDisplayedMetadata,
          mask1,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON name in options order, nullable ones included; a null
   * Article is refused instead of written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AssignmentDefinitionJson.Article?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("contentUrl")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.name("contentType")
    contentTypeJsonAdapter.toJson(writer, value_.contentType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("articleDuration")
    intAdapter.toJson(writer, value_.articleDuration)
    writer.name("hideMenuButton")
    booleanAdapter.toJson(writer, value_.hideMenuButton)
    writer.name("targetPlatform")
    nullableContentPlatformJsonAdapter.toJson(writer, value_.targetPlatform)
    writer.name("audioResource")
    nullableAudioResourceJsonAdapter.toJson(writer, value_.audioResource)
    writer.name("videoResource")
    nullableVideoResourceJsonAdapter.toJson(writer, value_.videoResource)
    writer.name("articleTriggers")
    listOfArticleTriggerAdapter.toJson(writer, value_.articleTriggers)
    writer.name("itemDisplayedMetadata")
    nullableStringAdapter.toJson(writer, value_.itemDisplayedMetadata)
    writer.endObject()
  }
}
