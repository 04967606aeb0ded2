/*
 * Supplies CoursepackToolbeltViewModel.FactoryBuilder objects, the nested builder that
 * CoursepackToolbeltFragment receives in its viewModelFactory field. Each get pulls feedbacks from
 * the stored provider and passes them to newInstance, which constructs a new builder. create
 * builds the factory from a provider, while newInstance builds a builder from a ready feedbacks
 * value.
 */
package com.solveren.toolbelt.ui.coursepack;

import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltFeedbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursepackToolbeltViewModel_FactoryBuilder_Factory implements Factory<CoursepackToolbeltViewModel.FactoryBuilder> {
  private final Provider<CoursepackToolbeltFeedbacks> feedbacksProvider;

  public CoursepackToolbeltViewModel_FactoryBuilder_Factory(
      Provider<CoursepackToolbeltFeedbacks> feedbacksProvider) {
    this.feedbacksProvider = feedbacksProvider;
  }

  @Override
  public CoursepackToolbeltViewModel.FactoryBuilder get() {
    // No builder is cached. Every get yields a distinct builder holding the feedbacks object the
    // provider returned at that moment.
    return newInstance(feedbacksProvider.get());
  }

  public static CoursepackToolbeltViewModel_FactoryBuilder_Factory create(
      Provider<CoursepackToolbeltFeedbacks> feedbacksProvider) {
    return new CoursepackToolbeltViewModel_FactoryBuilder_Factory(feedbacksProvider);
  }

  public static CoursepackToolbeltViewModel.FactoryBuilder newInstance(
      CoursepackToolbeltFeedbacks feedbacks) {
    return new CoursepackToolbeltViewModel.FactoryBuilder(feedbacks);
  }
}
