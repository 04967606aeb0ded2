/*
 * Dagger module that declares the Set<ToolMapper> multibinding with @Multibinds, so the set still
 * resolves when empty, and adds UserModelToolMapper to it.
 */
package com.solveren.userTools

import com.solveren.userTools.mapper.ToolMapper
import com.solveren.userTools.mapper.UserModelToolMapper
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

@Module
abstract class UserToolsAppModule {
  @Multibinds
  internal abstract fun toolMappers(): Set<ToolMapper>

  @Binds
  @IntoSet
  internal abstract fun userModelToolMapper(impl: UserModelToolMapper): ToolMapper

}
