/*
 * Builds the toolbelt feature's component and injects its four fragments. A caller gets a Builder,
 * passes the Dependencies object, and build returns ToolbeltComponentImpl, which keeps that object
 * and reads from it whenever a binding is needed. Every inject call constructs new repositories,
 * analytics and feedback or reducer objects and wraps them in a view-model factory builder. It
 * then writes them into the fragment's fields, so none of these objects is shared between
 * fragments or between calls.
 */
package com.solveren.toolbelt;

import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltFeedbacks;
import com.solveren.toolbelt.domain.coursepack.moreinfo.ToolbeltMoreInfoFeedbacks;
import com.solveren.toolbelt.domain.coursepack.stories.ToolbeltStoriesFeedbacks;
import com.solveren.toolbelt.domain.reducer.ToolbeltReducer;
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltAnalyticsImpl;
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment;
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltViewModel;
import com.solveren.toolbelt.ui.coursepack.moreinfo.ToolbeltMoreInfoFragment;
import com.solveren.toolbelt.ui.coursepack.moreinfo.ToolbeltMoreInfoViewModel;
import com.solveren.toolbelt.ui.coursepack.stories.ToolbeltStoriesFragment;
import com.solveren.toolbelt.ui.coursepack.stories.ToolbeltStoriesViewModel;
import com.solveren.toolbelt.ui.mood.ToolbeltFragment;
import com.solveren.toolbelt.ui.mood.ToolbeltViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a ToolbeltComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerToolbeltComponent {
  private DaggerToolbeltComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ToolbeltComponent.Dependencies dependencies;

    private Builder() {
    }

    /**
     * Fails at once with a NullPointerException on null. Calling it again replaces the earlier
     * value.
     */
    public Builder dependencies(ToolbeltComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if dependencies was never set, so the required order is
     * builder, then dependencies, then build.
     */
    public ToolbeltComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, ToolbeltComponent.Dependencies.class);
      return new ToolbeltComponentImpl(dependencies);
    }
  }

  private static final class ToolbeltComponentImpl implements ToolbeltComponent {
    private final ToolbeltComponent.Dependencies dependencies;

    ToolbeltComponentImpl(ToolbeltComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * checkNotNullFromComponent throws a NullPointerException when a Dependencies method returns
     * null. A new ToolbeltRepoImpl is built on every call.
     */
    private ToolbeltRepoImpl toolbeltRepoImpl() {
      return new ToolbeltRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.taskReader()), Preconditions.checkNotNullFromComponent(dependencies.moshi()), Preconditions.checkNotNullFromComponent(dependencies.multiDayTaskReader()), Preconditions.checkNotNullFromComponent(dependencies.ProgramRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.scope()), Preconditions.checkNotNullFromComponent(dependencies.toolbeltFavoritesPreferences()));
    }

    private ToolbeltAnalyticsImpl toolbeltAnalyticsImpl() {
      return new ToolbeltAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
    }

    private CoursepackToolbeltAnalyticsImpl coursepackToolbeltAnalyticsImpl() {
      return new CoursepackToolbeltAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
    }

    /**
     * The reducer and the fragment each get their own ToolbeltAnalyticsImpl, because
     * toolbeltAnalyticsImpl is called twice. Each instance wraps whatever mixpanelClient() returns
     * at that moment.
     */
    @Override
    public void inject(ToolbeltFragment toolbeltFragment) {
      toolbeltFragment.viewModelFactory = new ToolbeltViewModel.FactoryBuilder(new ToolbeltReducer(toolbeltRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.taskReader()), Preconditions.checkNotNullFromComponent(dependencies.multiDayTaskReader()), toolbeltAnalyticsImpl()), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
      toolbeltFragment.analytics = toolbeltAnalyticsImpl();
    }

    /**
     * Only the view-model factory is set here, and this fragment gets no analytics field. Its
     * feedbacks take the coursepack repo straight from Dependencies instead of building one.
     */
    @Override
    public void inject(ToolbeltStoriesFragment toolbeltStoriesFragment) {
      toolbeltStoriesFragment.viewModelFactory = new ToolbeltStoriesViewModel.FactoryBuilder(new ToolbeltStoriesFeedbacks(Preconditions.checkNotNullFromComponent(dependencies.coursepackToolbeltRepo()), coursepackToolbeltAnalyticsImpl()));
    }

    /**
     * The feedbacks combine a new ToolbeltRepoImpl with the coursepack repo from Dependencies. The
     * fragment's analytics is a separate instance from the one inside the feedbacks.
     */
    @Override
    public void inject(ToolbeltMoreInfoFragment toolbeltMoreInfoFragment) {
      toolbeltMoreInfoFragment.viewModelFactory = new ToolbeltMoreInfoViewModel.FactoryBuilder(new ToolbeltMoreInfoFeedbacks(toolbeltRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.coursepackToolbeltRepo()), coursepackToolbeltAnalyticsImpl()));
      toolbeltMoreInfoFragment.analytics = coursepackToolbeltAnalyticsImpl();
    }

    /**
     * Follows the same pattern as the more-info screen, plus a clock read from Dependencies.
     * CoursepackToolbeltFeedbacks takes the coursepack repo first and the toolbelt repo second,
     * the reverse of ToolbeltMoreInfoFeedbacks.
     */
    @Override
    public void inject(CoursepackToolbeltFragment coursepackToolbeltFragment) {
      coursepackToolbeltFragment.viewModelFactory = new CoursepackToolbeltViewModel.FactoryBuilder(new CoursepackToolbeltFeedbacks(Preconditions.checkNotNullFromComponent(dependencies.coursepackToolbeltRepo()), toolbeltRepoImpl(), coursepackToolbeltAnalyticsImpl()));
      coursepackToolbeltFragment.clock = Preconditions.checkNotNullFromComponent(dependencies.clock());
      coursepackToolbeltFragment.analytics = coursepackToolbeltAnalyticsImpl();
    }
  }
}
