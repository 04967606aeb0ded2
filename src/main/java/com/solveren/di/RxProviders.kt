/*
 * Gives a Dagger graph four RxJava schedulers, each under its own qualifier because all share the
 * Scheduler type; @Singleton makes each resolve once per component.
 */
package com.solveren.di

import com.solveren.di.qualifiers.ComputationScheduler
import com.solveren.di.qualifiers.IoScheduler
import com.solveren.di.qualifiers.NewThreadScheduler
import com.solveren.di.qualifiers.UiScheduler
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Module
class RxProviders {
  @UiScheduler
  @Provides
  @Singleton
  fun provideUiScheduler(): Scheduler {
    return AndroidSchedulers.mainThread();
  }

  @ComputationScheduler
  @Provides
  @Singleton
  fun provideComputationScheduler(): Scheduler {
    return Schedulers.computation()
  }

  @IoScheduler
  @Provides
  @Singleton
  fun provideIoScheduler(): Scheduler {
    return Schedulers.io()
  }

  @NewThreadScheduler
  @Provides
  @Singleton
  fun provideNewThreadScheduler(): Scheduler {
    // Schedulers.newThread() creates a new thread per Worker, unlike the pooled io() and
    // computation() schedulers.
    return Schedulers.newThread()
  }
}
