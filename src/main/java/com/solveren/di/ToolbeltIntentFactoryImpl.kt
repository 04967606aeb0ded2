/*
 * Creates intents for the coursepack toolbelt screens and passes all other BaseIntentFactory calls
 * to the injected delegate by interface delegation.
 */
package com.solveren.di

import android.content.Context
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.toolbelt.ui.ToolbeltIntentFactory
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment
import com.solveren.toolbelt.ui.coursepack.stories.ToolbeltStoriesActivity
import javax.inject.Inject

class ToolbeltIntentFactoryImpl @Inject constructor(
  private val delegate: BaseIntentFactory
) : ToolbeltIntentFactory, BaseIntentFactory by delegate {
  override fun coursepackToolbeltStoriesIntent(context: Context) =
    ToolbeltStoriesActivity.intent(context)

  /**
   * The source is handed unchanged to the fragment's intent builder, while the stories intent
   * takes no source.
   */
  override fun coursepackToolbeltIntent(
    context: Context,
    source: ToolbeltSource
  ) = CoursepackToolbeltFragment.intent(context, source)
}
