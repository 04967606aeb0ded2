/*
 * Declares analytics calls for home cards, the daily popup, meme likes and dislikes, and sharing a
 * meme or tip.
 */
package com.solveren.highlights.analytics

import com.solveren.android.share.ShareContract

interface HighlightsAnalytics {
    fun cardOnHomeScreen(type : Type)
    fun tappedHomeCard(id : Int, type : Type)
    fun onHighlightPopup(type: Type)
    fun dislikedMeme(id : Int)
    fun likedMeme(id : Int)

    fun tappedSocialShare(type: Type)
    fun socialShareComplete(type: Type, response: ShareContract.Response)
}
