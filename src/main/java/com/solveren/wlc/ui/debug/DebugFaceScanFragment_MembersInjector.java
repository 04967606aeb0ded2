/*
 * Dagger-generated injector that fills the deviceSupportRepo field of DebugFaceScanFragment.
 * create wraps the provider. injectMembers asks the provider for a value and passes it to the
 * static injectDeviceSupportRepo, which assigns the field directly, so the field cannot be
 * private.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.facescan.FaceScanDeviceSupportRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugFaceScanFragment_MembersInjector implements MembersInjector<DebugFaceScanFragment> {
  private final Provider<FaceScanDeviceSupportRepo> deviceSupportRepoProvider;

  public DebugFaceScanFragment_MembersInjector(
      Provider<FaceScanDeviceSupportRepo> deviceSupportRepoProvider) {
    this.deviceSupportRepoProvider = deviceSupportRepoProvider;
  }

  public static MembersInjector<DebugFaceScanFragment> create(
      Provider<FaceScanDeviceSupportRepo> deviceSupportRepoProvider) {
    return new DebugFaceScanFragment_MembersInjector(deviceSupportRepoProvider);
  }

  @Override
  public void injectMembers(DebugFaceScanFragment instance) {
    // A value is requested from the provider on every injection; whether it is the same instance
    // each time depends on how it is bound.
    injectDeviceSupportRepo(instance, deviceSupportRepoProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFaceScanFragment.deviceSupportRepo")
  public static void injectDeviceSupportRepo(DebugFaceScanFragment instance,
      FaceScanDeviceSupportRepo deviceSupportRepo) {
    // A plain field write with no null check.
    instance.deviceSupportRepo = deviceSupportRepo;
  }
}
