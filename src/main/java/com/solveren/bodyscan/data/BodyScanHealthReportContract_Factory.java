/*
 * Builds BodyScanHealthReportContract objects for Dagger. The two providers are stored at
 * construction. Each get() pulls one value from each provider, in a fixed order, and hands them to
 * the constructor through newInstance. The factory keeps no built object, so every get() returns a
 * new contract; whether the pulled dependencies are shared depends on how their providers are
 * bound.
 */
package com.solveren.bodyscan.data;

import androidx.activity.result.contract.ActivityResultContract;

import com.solveren.android.data.WebViewActivityContractRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BodyScanHealthReportContract_Factory implements Factory<BodyScanHealthReportContract> {
  // Supplies the activity-result contract that takes a WebViewActivityContractRequest and returns
  // a Boolean; it is read again on every get().
  private final Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider;

  private final Provider<BodyScanHealthReport> bodyScanHealthReportProvider;

  public BodyScanHealthReportContract_Factory(
      Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider,
      Provider<BodyScanHealthReport> bodyScanHealthReportProvider) {
    this.webViewActivityContractProvider = webViewActivityContractProvider;
    this.bodyScanHealthReportProvider = bodyScanHealthReportProvider;
  }

  @Override
  public BodyScanHealthReportContract get() {
    // The web view contract is fetched before the health report, matching the constructor's
    // parameter order; because the two types differ, swapping them would not compile.
    return newInstance(webViewActivityContractProvider.get(), bodyScanHealthReportProvider.get());
  }

  public static BodyScanHealthReportContract_Factory create(
      Provider<ActivityResultContract<WebViewActivityContractRequest, Boolean>> webViewActivityContractProvider,
      Provider<BodyScanHealthReport> bodyScanHealthReportProvider) {
    return new BodyScanHealthReportContract_Factory(webViewActivityContractProvider, bodyScanHealthReportProvider);
  }

  public static BodyScanHealthReportContract newInstance(
      ActivityResultContract<WebViewActivityContractRequest, Boolean> webViewActivityContract,
      BodyScanHealthReport bodyScanHealthReport) {
    // Static, so code that already holds both values can build the contract without a factory;
    // get() routes through here so both paths build it the same way.
    return new BodyScanHealthReportContract(webViewActivityContract, bodyScanHealthReport);
  }
}
