/*
 * Builds ToolbeltMoreInfoViewModel.FactoryBuilder objects, which ToolbeltMoreInfoFragment receives
 * in its viewModelFactory field. get asks the stored feedbacks provider for a value and forwards
 * it to newInstance, which calls the builder's constructor. create is a static shortcut for making
 * the factory itself.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo;

import com.solveren.toolbelt.domain.coursepack.moreinfo.ToolbeltMoreInfoFeedbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolbeltMoreInfoViewModel_FactoryBuilder_Factory implements Factory<ToolbeltMoreInfoViewModel.FactoryBuilder> {
  private final Provider<ToolbeltMoreInfoFeedbacks> feedbacksProvider;

  public ToolbeltMoreInfoViewModel_FactoryBuilder_Factory(
      Provider<ToolbeltMoreInfoFeedbacks> feedbacksProvider) {
    this.feedbacksProvider = feedbacksProvider;
  }

  @Override
  public ToolbeltMoreInfoViewModel.FactoryBuilder get() {
    return newInstance(feedbacksProvider.get());
  }

  public static ToolbeltMoreInfoViewModel_FactoryBuilder_Factory create(
      Provider<ToolbeltMoreInfoFeedbacks> feedbacksProvider) {
    return new ToolbeltMoreInfoViewModel_FactoryBuilder_Factory(feedbacksProvider);
  }

  /**
   * This works without a provider, for example when a caller already holds a
   * ToolbeltMoreInfoFeedbacks and wants a builder around it.
   */
  public static ToolbeltMoreInfoViewModel.FactoryBuilder newInstance(
      ToolbeltMoreInfoFeedbacks feedbacks) {
    return new ToolbeltMoreInfoViewModel.FactoryBuilder(feedbacks);
  }
}
