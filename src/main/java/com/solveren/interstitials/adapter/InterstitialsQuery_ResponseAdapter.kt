/*
 * Converts InterstitialsQuery results between JSON and their Kotlin models. Data reads the
 * "interstitials" object, which holds three entries, and each entry has its own adapter. Each
 * entry adapter takes only __typename in a first pass, then rewinds and gives the same object to
 * the InterstitialFragment adapter for the fragment's fields. Required keys still missing after
 * reading are reported through missingField, which ends parsing with an error. toJson writes the
 * same keys in a fixed order and writes fragment fields into the entry's own object.
 */
package com.solveren.interstitials.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.interstitials.InterstitialsQuery
import com.solveren.interstitials.fragment.InterstitialFragmentImpl_ResponseAdapter

object InterstitialsQuery_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  object Data : Adapter<InterstitialsQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches depend on its order; here 0
     * means "interstitials".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "interstitials",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterstitialsQuery.Data {
      var interstitials: InterstitialsQuery.Interstitials? = null

      // Reads keys until selectName gives no listed index, and the else branch then leaves the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because this nested adapter never rewinds; the three
          // entries below use obj(true) because theirs do.
          0 -> interstitials = Interstitials.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, interstitials is still null and missingField reports it, so a
      // response without it fails instead of giving a partial model.
      return InterstitialsQuery.Data(
        interstitials = interstitials ?: missingField(reader, "interstitials")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InterstitialsQuery.Data
    ) {
      // The name is written first, then obj() opens and closes the nested object around the
      // fields.
      writer.name("interstitials")
      Interstitials.obj().toJson(writer, customScalarAdapters, value.interstitials)
    }
  }

  /**
   * Adapter for [Interstitials]
   */
  object Interstitials : Adapter<InterstitialsQuery.Interstitials> {
    /**
     * Indices 0, 1 and 2 map to the three branches below, so adding or reordering a name means
     * changing the when too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "successKitIntro",
      "communityHint",
      "communityIntroAnnouncement",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterstitialsQuery.Interstitials {
      var successKitIntro: InterstitialsQuery.SuccessKitIntro? = null
      var communityHint: InterstitialsQuery.CommunityHint? = null
      var communityIntroAnnouncement: InterstitialsQuery.CommunityIntroAnnouncement? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the entry's object, which lets the entry adapter rewind and read it
          // a second time.
          0 -> successKitIntro = SuccessKitIntro.obj(true).fromJson(reader,
              customScalarAdapters)

          1 -> communityHint = CommunityHint.obj(true).fromJson(reader,
              customScalarAdapters)

          2 -> communityIntroAnnouncement =
              CommunityIntroAnnouncement.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // All three entries are required, so any one missing stops parsing at missingField with that
      // entry's name.
      return InterstitialsQuery.Interstitials(
        successKitIntro = successKitIntro ?: missingField(reader, "successKitIntro"),
        communityHint = communityHint ?: missingField(reader, "communityHint"),
        communityIntroAnnouncement = communityIntroAnnouncement ?:
            missingField(reader, "communityIntroAnnouncement")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InterstitialsQuery.Interstitials
    ) {
      // Keys are written in the same order as RESPONSE_NAMES; each goes through a buffered wrapper
      // like the read path.
      writer.name("successKitIntro")
      SuccessKitIntro.obj(true).toJson(writer, customScalarAdapters,
          value.successKitIntro)

      writer.name("communityHint")
      CommunityHint.obj(true).toJson(writer, customScalarAdapters,
          value.communityHint)

      writer.name("communityIntroAnnouncement")
      CommunityIntroAnnouncement.obj(true).toJson(writer,
          customScalarAdapters, value.communityIntroAnnouncement)
    }
  }

  /**
   * Adapter for [SuccessKitIntro]
   */
  object SuccessKitIntro : Adapter<InterstitialsQuery.SuccessKitIntro> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterstitialsQuery.SuccessKitIntro {
      var __typename: String? = null
      // This first pass keeps only __typename; other keys in the object are not stored here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would start after the last key already read and
      // could miss its fields; rewind goes back to the start of the buffered object.
      reader.rewind()
      val interstitialFragment = InterstitialFragmentImpl_ResponseAdapter.InterstitialFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing typename still
      // fails, just later.
      return InterstitialsQuery.SuccessKitIntro(
        __typename = __typename ?: missingField(reader, "__typename"),
        interstitialFragment = interstitialFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InterstitialsQuery.SuccessKitIntro
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields go into the same open object
      // beside __typename, matching how fromJson reads them from one object.
      InterstitialFragmentImpl_ResponseAdapter.InterstitialFragment.toJson(writer, customScalarAdapters, value.interstitialFragment)
    }
  }

  /**
   * Adapter for [CommunityHint]
   */
  object CommunityHint : Adapter<InterstitialsQuery.CommunityHint> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterstitialsQuery.CommunityHint {
      // Reads in two passes like SuccessKitIntro: __typename first, then a rewind for the
      // fragment.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffering from CommunityHint.obj(true) in the Interstitials adapter; without it
      // this rewind has nothing kept to go back to.
      reader.rewind()
      val interstitialFragment = InterstitialFragmentImpl_ResponseAdapter.InterstitialFragment.fromJson(reader,
          customScalarAdapters)
      return InterstitialsQuery.CommunityHint(
        __typename = __typename ?: missingField(reader, "__typename"),
        interstitialFragment = interstitialFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InterstitialsQuery.CommunityHint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written flat into the entry object, after __typename.
      InterstitialFragmentImpl_ResponseAdapter.InterstitialFragment.toJson(writer, customScalarAdapters, value.interstitialFragment)
    }
  }

  /**
   * Adapter for [CommunityIntroAnnouncement]
   */
  object CommunityIntroAnnouncement : Adapter<InterstitialsQuery.CommunityIntroAnnouncement> {
    /**
     * Only __typename is listed, because the fragment adapter reads the remaining fields after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InterstitialsQuery.CommunityIntroAnnouncement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so the fragment adapter can read the keys it
      // needs from the beginning.
      reader.rewind()
      val interstitialFragment = InterstitialFragmentImpl_ResponseAdapter.InterstitialFragment.fromJson(reader,
          customScalarAdapters)
      // Joins the two passes into one model; a missing __typename goes to missingField.
      return InterstitialsQuery.CommunityIntroAnnouncement(
        __typename = __typename ?: missingField(reader, "__typename"),
        interstitialFragment = interstitialFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InterstitialsQuery.CommunityIntroAnnouncement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Same flat layout as the other entries, so a value written here can be read back by
      // fromJson.
      InterstitialFragmentImpl_ResponseAdapter.InterstitialFragment.toJson(writer, customScalarAdapters, value.interstitialFragment)
    }
  }
}
