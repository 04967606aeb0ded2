/*
 * Supplies CcsatRenderer objects by asking the single CcsatService provider for a service on each
 * get call and passing it to the renderer's constructor through newInstance.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.service.reputation.CcsatService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CcsatRenderer_Factory implements Factory<CcsatRenderer> {
  private final Provider<CcsatService> ccsatServiceProvider;

  public CcsatRenderer_Factory(Provider<CcsatService> ccsatServiceProvider) {
    this.ccsatServiceProvider = ccsatServiceProvider;
  }

  /**
   * No renderer is cached here, so two get calls yield two separate renderers.
   */
  @Override
  public CcsatRenderer get() {
    return newInstance(ccsatServiceProvider.get());
  }

  public static CcsatRenderer_Factory create(Provider<CcsatService> ccsatServiceProvider) {
    return new CcsatRenderer_Factory(ccsatServiceProvider);
  }

  public static CcsatRenderer newInstance(CcsatService ccsatService) {
    return new CcsatRenderer(ccsatService);
  }
}
