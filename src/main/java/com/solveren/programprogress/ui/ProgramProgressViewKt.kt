/*
 * Loads module icons and the mini-course end icon as bitmaps through Glide, and runs a linear
 * 0-to-1 progress animation. A loading state starts empty through the Context extension. Each call
 * to load clears the targets of the state it is called on, starts new requests and returns a new
 * state holding the new targets. Callers must keep that returned state and call load on it next
 * time, or old targets are never cleared. Results reach callers through callbacks keyed by module
 * index.
 */
package com.solveren.programprogress.ui

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.animation.LinearInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solveren.programprogress.ui.ProgramProgressView.Icon

internal fun Context.emptyProgramProgressImageLoadingState(): ProgramProgressImageLoadingState = ProgramProgressImageLoadingState(
    requestManager = Glide.with(this),
    moduleTargets = emptyList(),
    miniCourseEndTarget = null
)

internal fun ProgramProgressImageLoadingState.load(
    modules: List<ProgramProgressView.Module>,
    miniCourseEnd: ProgramProgressView.PathEndNode.MiniCourseEnd?,
    imageSize: Size,
    onImageLoaded: (moduleIndex: Int, image: Bitmap) -> Unit,
    onImageCleared: (moduleIndex: Int) -> Unit,
    onMiniCourseEndImageLoaded: (Bitmap) -> Unit,
    onMiniCourseEndImageCleared: () -> Unit
): ProgramProgressImageLoadingState {
    val requestManager = requestManager
    // Clearing first stops earlier requests from delivering into targets that the new state no
    // longer tracks; the mini-course end target is null when none was loaded before.
    moduleTargets.forEach(requestManager::clear)
    requestManager.clear(miniCourseEndTarget)

    val moduleTargets = requestManager.loadModuleImages(
        modules,
        imageSize,
        onImageLoaded,
        onImageCleared
    )

    // A target is created only when the end node exists and has a non-null icon; otherwise the new
    // state stores null.
    val miniCourseEndTarget = miniCourseEnd?.icon?.let {
        requestManager.loadMiniCourseEndImage(
            it,
            imageSize,
            onMiniCourseEndImageLoaded,
            onMiniCourseEndImageCleared
        )
    }

    return ProgramProgressImageLoadingState(requestManager, moduleTargets, miniCourseEndTarget)
}

/**
 * Icon.None gives null, so callers skip into and that target never receives a callback.
 */
private fun RequestBuilder<Bitmap>.loadIcon(icon: Icon): RequestBuilder<Bitmap>? = when (icon) {
    is Icon.Local -> load(icon.resId)
    is Icon.Remote -> load(icon.url.toString())
    is Icon.None -> null
}

/**
 * The target fixes the decode size to imageSize, and it is returned even when no request starts so
 * that later clears can reach it.
 */
private fun RequestManager.loadMiniCourseEndImage(
    icon: Icon,
    imageSize: Size,
    onImageLoaded: (Bitmap) -> Unit,
    onImageCleared: () -> Unit
): CustomTarget<Bitmap> = object : CustomTarget<Bitmap>(imageSize.width, imageSize.height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onImageLoaded(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        onImageCleared()
    }
}.also { target ->
    asBitmap().loadIcon(icon)?.into(target)
}

private fun RequestManager.loadModuleImages(
    modules: List<ProgramProgressView.Module>,
    imageSize: Size,
    onImageLoaded: (index: Int, image: Bitmap) -> Unit,
    onImageCleared: (index: Int) -> Unit
): List<CustomTarget<Bitmap>> {
    // Each target captures its own index, so callbacks report positions in modules; zip pairs
    // target i with module i, and both lists have the same length.
    val targetAndModules = modules.indices.map { moduleIndex ->
        object : CustomTarget<Bitmap>(imageSize.width, imageSize.height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onImageLoaded(moduleIndex, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                onImageCleared(moduleIndex)
            }
        }
    }.zip(modules)

    // For 3 modules where the middle icon is null, all 3 targets exist but only indices 0 and 2
    // can receive images.
    targetAndModules.forEach { (target, module) ->
        module.icon?.let {
            asBitmap().loadIcon(it)?.into(target)
        }
    }

    return targetAndModules.map { (target) ->
        target
    }
}

/**
 * Starts at once and returns the running animator. With repeatTimes 2 it plays three times, and
 * onEnd runs after the last pass; Android also reports end after a cancel.
 */
internal fun startPercentageAnimator(
    durationMillis: Long,
    repeatTimes: Int = 0,
    onUpdate: (AnimationPercentage) -> Unit,
    onEnd: () -> Unit
): Animator = ValueAnimator().apply {
    setValues(PropertyValuesHolder.ofFloat("percentage", 0f, 1f))
    duration = durationMillis
    interpolator = LinearInterpolator()
    repeatCount = repeatTimes

    addUpdateListener {
        // Reads the name registered in setValues; within each pass the value rises linearly from 0
        // to 1.
        val value = (it.getAnimatedValue("percentage") as Float)
        onUpdate(AnimationPercentage(value))
    }

    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    })

    start()
}
