/*
 * Turns a chat message image into a bubble: the image keeps its own size, its corners are rounded,
 * and one top corner can be squared off to form the tip. Glide compares instances through equals,
 * hashCode and the disk cache key, so all three depend on the same three constructor values.
 */
package com.solveren.ui.messaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.Util

import java.nio.ByteBuffer
import java.security.MessageDigest

import jp.wasabeef.glide.transformations.BitmapTransformation

class ChatBubbleTransformation(
    private val radius: Float,
    private val showTip: Boolean,
    private val isFromUser: Boolean
) : BitmapTransformation() {

  override fun equals(other: Any?): Boolean {
    return other is ChatBubbleTransformation
        && radius == other.radius
        && showTip == other.showTip
        && isFromUser == other.isFromUser
  }

  /**
   * Each value and the class ID are folded in turn into a running hash, so instances that are
   * equal under equals also hash alike.
   */
  override fun hashCode(): Int {
    var hash = Util.hashCode(radius)
    hash = hash.glideHash(showTip)
    hash = hash.glideHash(isFromUser)
    return hash.glideHash(ID.hashCode())
  }

  override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
    val width = toTransform.width
    val height = toTransform.height
    val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
    // Alpha is kept so the pixels outside the rounded corners stay transparent.
    bitmap.setHasAlpha(true)
    val paint = Paint().apply {
      isAntiAlias = true
      // A source-bitmap shader makes every later draw paint the image's own pixels at the same
      // coordinates.
      shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    val canvas = Canvas(bitmap)
    canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint)
    if (showTip) {
      if (isFromUser) {
        // With radius 12 and width 200, the square from 188 to 200 across and 0 to 12 down fills
        // the rounded top-right corner back in with image pixels.
        canvas.drawRect(width - radius, 0f, width.toFloat(), radius, paint)
      } else {
        canvas.drawRect(0f, 0f, radius, radius, paint)
      }
    }
    return bitmap
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(ID_BYTES)
    // The radius and each flag, stored as 0 or 1, follow the ID bytes in the digest, so each
    // combination gets its own disk cache key.
    val radiusData = ByteBuffer.allocate(4 * 4).apply {
      putFloat(radius)
      putInt(if (showTip) 1 else 0)
      putInt(if (isFromUser) 1 else 0)
    }.array()
    messageDigest.update(radiusData)
  }

  companion object {
    private const val ID = "com.solveren.ui.messaging.ChatBubbleTransformation"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)
  }

}

/**
 * Helpers that combine one value into the running hash carried by the receiver.
 */
private fun Int.glideHash(value: Int): Int = Util.hashCode(value, this)

private fun Int.glideHash(value: Boolean): Int = Util.hashCode(value, this)
