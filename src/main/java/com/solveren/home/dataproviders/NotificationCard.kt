/*
 * Models a notification card as immutable data: a title, an optional body, a background, images,
 * buttons and a priority. Because Image extends Background, a background is either a remote or
 * local image or a solid Color.
 */
package com.solveren.home.dataproviders

import android.content.Intent
import com.solveren.RgbHexColor
import java.net.URI

data class NotificationCard(
    val id: String,
    val title: Title,
    val body: Body?,
    val background: Background,
    val primaryImage: Image,
    val secondaryImage: ImageWithOpacity?,
    val primaryButton: Button,
    val secondaryButton: Button?,
    val priority: Priority,
    val cardShownCallback: () -> Unit = {}
) {
    sealed interface Background

    // The levels rise in steps of 200, from 200 for LOW to 800 for CRITICAL.
    enum class Priority(val priority: Int) {
        LOW(200),
        MEDIUM(400),
        HIGH(600),
        CRITICAL(800)
    }

    data class Title(val text: String, val color: RgbHexColor)
    data class Body(val text: String, val color: RgbHexColor)

    sealed interface Image : Background
    data class RemoteImage(val url: URI) : Image
    data class LocalImage(val resourceId: Int) : Image
    data class Color(val value: RgbHexColor) : Background

    // Nothing here checks the range of opacity.
    data class ImageWithOpacity(val image: Image, val opacity: Float)

    // Action may be null, and dismissesMessage is stored apart from it, so a button can dismiss
    // without acting, or act without dismissing.
    data class Button(
        val text: String,
        val textColor: RgbHexColor?,
        val backgroundColor: RgbHexColor?,
        val action: Action?,
        val dismissesMessage: Boolean,
    ) {
        /**
         * Each lambda defaults to a no-op, so callers may omit it.
         */
        sealed interface Action
        data class LocalActivity(
            val intent: Intent,
            val afterIntent: () -> Unit = {}
        ) : Action

        data class Deeplink(
            val value: URI,
            val afterDeeplink: () -> Unit = {}
        ) : Action


        data class Callback(val action: () -> Unit = {}) : Action
    }

    enum class ActionId {
        Primary,
        Secondary
    }
}
