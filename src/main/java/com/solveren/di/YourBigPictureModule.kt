/*
 * Binds YourBigPictureRepo to YourBigPictureRepoImpl with no scope, so each request uses the
 * implementation's own binding.
 */
package com.solveren.di

import com.solveren.treatday.YourBigPictureRepo
import com.lorbebex.noom.trainer.goals.contentdata.bigpicture.YourBigPictureRepoImpl
import dagger.Binds
import dagger.Module

@Module
interface YourBigPictureModule {
  @Binds
  fun yourBigPictureRepo(it: YourBigPictureRepoImpl): YourBigPictureRepo
}
