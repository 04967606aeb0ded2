/*
 * Sealed set of analytics events for memes and tips, so an exhaustive when must handle every case;
 * likes and dislikes carry the item id, and share completions carry the ShareContract response.
 */
package com.solveren.highlights

import com.solveren.android.share.ShareContract

sealed class AnalyticsEvent {

  data class DislikedMeme(val id: Int) : AnalyticsEvent()

  data class LikedMeme(val id: Int) : AnalyticsEvent()

  object MemeOpened : AnalyticsEvent()

  data class MemeSocialShareComplete(val response: ShareContract.Response) : AnalyticsEvent()

  object TappedMemeSocialShare : AnalyticsEvent()

  object TappedTipSocialShare : AnalyticsEvent()

  object TipOpened : AnalyticsEvent()

  data class TipSocialShareComplete(val response: ShareContract.Response) : AnalyticsEvent()

}
