/*
 * Builds LegacyInterstitialRenderServiceImpl for Dagger from thirty-three providers: thirty-two
 * renderers and one AutoOpenArticleHandler. The static create method wraps the providers in a
 * factory. Each call to get resolves every provider and hands the results to newInstance, which
 * passes them straight to the service constructor. The only state is the final provider fields,
 * set once in the constructor and only read afterwards, so one factory instance can build the
 * service any number of times. The dependency list appears in the same order in the fields, the
 * constructor, create, get, newInstance and the service constructor call.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.home.configurableui.ConfigurableInterstitialRenderer;
import com.solveren.home.day1fork.Day1ForkInterstitialRenderer;
import com.solveren.home.kickstart.KickstartCompletedRenderer;
import com.solveren.home.kudos.ReceivedKudosRenderer;
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRenderer;
import com.solveren.home.move.MoveDailyProgressInterstitialRenderer;
import com.solveren.home.move.MoveGoalFinishedInterstitialRenderer;
import com.solveren.home.move.WeeklyMoveGoalReachedInterstitialRenderer;
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRenderer;
import com.solveren.home.nx1.NoomcoinBoostInterstitialRenderer;
import com.solveren.home.nx1.ToolUnlockedInterstitialRenderer;
import com.solveren.home.weeklyinsights.WeeklyInsightsInterstitialRenderer;
import com.solveren.pulse.sosinterstitial.PulseSurveySosInterstitialRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayEarnedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayNoomcoinEarnedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayRetroactiveRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayUnlockedRenderer;
import com.solveren.ui.home.interstitial.treatday.TreatDayUpcomingRenderer;
import com.solveren.weighinreminders.WeighInReminderOptInInterstitialRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata means the service binding has no scope annotation, so this factory caches
 * nothing of its own. An empty QualifierMetadata means none of the constructor parameters carries
 * a qualifier. The SuppressWarnings entry only silences javac warnings and changes no behavior.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyInterstitialRenderServiceImpl_Factory implements Factory<LegacyInterstitialRenderServiceImpl> {
  // Each field holds a provider rather than a renderer, so making the factory builds nothing;
  // renderers are resolved only inside get. Types used here without an import, such as
  // CsatRenderer, resolve from this same package under Java's rules.
  private final Provider<CsatRenderer> csatRendererProvider;

  private final Provider<CcsatRenderer> ccsatRendererProvider;

  private final Provider<ReviewRequestRenderer> reviewRequestRendererProvider;

  private final Provider<PedometerUnavailableRenderer> pedometerUnavailableRendererProvider;

  // The field name drops the System prefix of its type, SystemPedometerPermissionRenderer. The
  // constructor, create and newInstance parameters use the same short name, so match it by type
  // when editing.
  private final Provider<SystemPedometerPermissionRenderer> pedometerPermissionRendererProvider;

  private final Provider<ReadingStreakRenderer> readingStreakRendererProvider;

  private final Provider<UpgradePendingRenderer> upgradePendingRendererProvider;

  private final Provider<WaterLoggingIntroductionRenderer> waterLoggingIntroductionRendererProvider;

  private final Provider<NoomcoinRenderer> noomcoinRendererProvider;

  // The five TreatDay providers starting here hold the types imported from the treatday
  // subpackage, and they stay adjacent in every parameter list below.
  private final Provider<TreatDayUnlockedRenderer> treatDayUnlockedRendererProvider;

  // The name says treatDayNoomcoin, but the type is TreatDayNoomcoinEarnedRenderer. Go by the type
  // when lining it up with the service constructor.
  private final Provider<TreatDayNoomcoinEarnedRenderer> treatDayNoomcoinRendererProvider;

  private final Provider<TreatDayEarnedRenderer> treatDayEarnedRendererProvider;

  private final Provider<TreatDayRetroactiveRenderer> treatDayRetroactiveRendererProvider;

  private final Provider<TreatDayUpcomingRenderer> treatDayUpcomingRendererProvider;

  private final Provider<CurriculumChangeRenderer> curriculumChangeRendererProvider;

  private final Provider<InAppMessageModalRenderer> inAppMessageModalRendererProvider;

  private final Provider<FamilyPlanInterstitialRenderer> familyPlanInterstitialRendererProvider;

  // This field is typed ReceivedHighFivesRenderer despite its highFivesInterstitial name.
  private final Provider<ReceivedHighFivesRenderer> highFivesInterstitialRendererProvider;

  private final Provider<Day1ForkInterstitialRenderer> day1ForkInterstitialRendererProvider;

  private final Provider<WeeklyInsightsInterstitialRenderer> weeklyInsightsInterstitialRendererProvider;

  private final Provider<WeighInReminderOptInInterstitialRenderer> weighInReminderOptInInterstitialRendererProvider;

  // This field and the next two hold the three renderers imported from the move package: weekly
  // goal reached, goal finished and daily progress.
  private final Provider<WeeklyMoveGoalReachedInterstitialRenderer> weeklyMoveGoalReachedInterstitialRendererProvider;

  private final Provider<MoveGoalFinishedInterstitialRenderer> moveGoalFinishedInterstitialRendererProvider;

  private final Provider<MoveDailyProgressInterstitialRenderer> moveDailyProgressInterstitialRendererProvider;

  private final Provider<PulseSurveySosInterstitialRenderer> pulseSurveySosInterstitialRendererProvider;

  // This field and the next two, through noomcoinBoostRendererProvider, hold the types imported
  // from the nx1 package.
  private final Provider<CapabilityUnlockedInterstitialRenderer> capabilityUnlockedRendererProvider;

  private final Provider<ToolUnlockedInterstitialRenderer> toolUnlockedRendererProvider;

  private final Provider<NoomcoinBoostInterstitialRenderer> noomcoinBoostRendererProvider;

  private final Provider<KickstartCompletedRenderer> kickstartCompletedRendererProvider;

  private final Provider<ConfigurableInterstitialRenderer> configurableInterstitialRendererProvider;

  private final Provider<ReceivedKudosRenderer> receivedKudosRendererProvider;

  private final Provider<ModuleSwitchInterstitialRenderer> moduleSwitchInterstitialRendererProvider;

  // This is the only dependency that is not a renderer. It is the last entry everywhere the
  // dependencies are listed, including the final argument passed to the service constructor.
  private final Provider<AutoOpenArticleHandler> autoOpenArticleHandlerProvider;

  // Stores each provider exactly as given, with no null check and no call to it. A null provider
  // only shows up as a NullPointerException the first time get runs, not here.
  public LegacyInterstitialRenderServiceImpl_Factory(
      Provider<CsatRenderer> csatRendererProvider,
      Provider<CcsatRenderer> ccsatRendererProvider,
      Provider<ReviewRequestRenderer> reviewRequestRendererProvider,
      Provider<PedometerUnavailableRenderer> pedometerUnavailableRendererProvider,
      Provider<SystemPedometerPermissionRenderer> pedometerPermissionRendererProvider,
      Provider<ReadingStreakRenderer> readingStreakRendererProvider,
      Provider<UpgradePendingRenderer> upgradePendingRendererProvider,
      Provider<WaterLoggingIntroductionRenderer> waterLoggingIntroductionRendererProvider,
      Provider<NoomcoinRenderer> noomcoinRendererProvider,
      Provider<TreatDayUnlockedRenderer> treatDayUnlockedRendererProvider,
      Provider<TreatDayNoomcoinEarnedRenderer> treatDayNoomcoinRendererProvider,
      Provider<TreatDayEarnedRenderer> treatDayEarnedRendererProvider,
      Provider<TreatDayRetroactiveRenderer> treatDayRetroactiveRendererProvider,
      Provider<TreatDayUpcomingRenderer> treatDayUpcomingRendererProvider,
      Provider<CurriculumChangeRenderer> curriculumChangeRendererProvider,
      Provider<InAppMessageModalRenderer> inAppMessageModalRendererProvider,
      Provider<FamilyPlanInterstitialRenderer> familyPlanInterstitialRendererProvider,
      Provider<ReceivedHighFivesRenderer> highFivesInterstitialRendererProvider,
      Provider<Day1ForkInterstitialRenderer> day1ForkInterstitialRendererProvider,
      Provider<WeeklyInsightsInterstitialRenderer> weeklyInsightsInterstitialRendererProvider,
      Provider<WeighInReminderOptInInterstitialRenderer> weighInReminderOptInInterstitialRendererProvider,
      Provider<WeeklyMoveGoalReachedInterstitialRenderer> weeklyMoveGoalReachedInterstitialRendererProvider,
      Provider<MoveGoalFinishedInterstitialRenderer> moveGoalFinishedInterstitialRendererProvider,
      Provider<MoveDailyProgressInterstitialRenderer> moveDailyProgressInterstitialRendererProvider,
      Provider<PulseSurveySosInterstitialRenderer> pulseSurveySosInterstitialRendererProvider,
      Provider<CapabilityUnlockedInterstitialRenderer> capabilityUnlockedRendererProvider,
      Provider<ToolUnlockedInterstitialRenderer> toolUnlockedRendererProvider,
      Provider<NoomcoinBoostInterstitialRenderer> noomcoinBoostRendererProvider,
      Provider<KickstartCompletedRenderer> kickstartCompletedRendererProvider,
      Provider<ConfigurableInterstitialRenderer> configurableInterstitialRendererProvider,
      Provider<ReceivedKudosRenderer> receivedKudosRendererProvider,
      Provider<ModuleSwitchInterstitialRenderer> moduleSwitchInterstitialRendererProvider,
      Provider<AutoOpenArticleHandler> autoOpenArticleHandlerProvider) {
    // Assignment order has no effect. Each final field is written exactly once here and read only
    // by get.
    this.csatRendererProvider = csatRendererProvider;
    this.ccsatRendererProvider = ccsatRendererProvider;
    this.reviewRequestRendererProvider = reviewRequestRendererProvider;
    this.pedometerUnavailableRendererProvider = pedometerUnavailableRendererProvider;
    this.pedometerPermissionRendererProvider = pedometerPermissionRendererProvider;
    this.readingStreakRendererProvider = readingStreakRendererProvider;
    this.upgradePendingRendererProvider = upgradePendingRendererProvider;
    this.waterLoggingIntroductionRendererProvider = waterLoggingIntroductionRendererProvider;
    this.noomcoinRendererProvider = noomcoinRendererProvider;
    this.treatDayUnlockedRendererProvider = treatDayUnlockedRendererProvider;
    this.treatDayNoomcoinRendererProvider = treatDayNoomcoinRendererProvider;
    this.treatDayEarnedRendererProvider = treatDayEarnedRendererProvider;
    this.treatDayRetroactiveRendererProvider = treatDayRetroactiveRendererProvider;
    this.treatDayUpcomingRendererProvider = treatDayUpcomingRendererProvider;
    this.curriculumChangeRendererProvider = curriculumChangeRendererProvider;
    this.inAppMessageModalRendererProvider = inAppMessageModalRendererProvider;
    this.familyPlanInterstitialRendererProvider = familyPlanInterstitialRendererProvider;
    this.highFivesInterstitialRendererProvider = highFivesInterstitialRendererProvider;
    this.day1ForkInterstitialRendererProvider = day1ForkInterstitialRendererProvider;
    this.weeklyInsightsInterstitialRendererProvider = weeklyInsightsInterstitialRendererProvider;
    this.weighInReminderOptInInterstitialRendererProvider = weighInReminderOptInInterstitialRendererProvider;
    this.weeklyMoveGoalReachedInterstitialRendererProvider = weeklyMoveGoalReachedInterstitialRendererProvider;
    this.moveGoalFinishedInterstitialRendererProvider = moveGoalFinishedInterstitialRendererProvider;
    this.moveDailyProgressInterstitialRendererProvider = moveDailyProgressInterstitialRendererProvider;
    this.pulseSurveySosInterstitialRendererProvider = pulseSurveySosInterstitialRendererProvider;
    this.capabilityUnlockedRendererProvider = capabilityUnlockedRendererProvider;
    this.toolUnlockedRendererProvider = toolUnlockedRendererProvider;
    this.noomcoinBoostRendererProvider = noomcoinBoostRendererProvider;
    this.kickstartCompletedRendererProvider = kickstartCompletedRendererProvider;
    this.configurableInterstitialRendererProvider = configurableInterstitialRendererProvider;
    this.receivedKudosRendererProvider = receivedKudosRendererProvider;
    this.moduleSwitchInterstitialRendererProvider = moduleSwitchInterstitialRendererProvider;
    this.autoOpenArticleHandlerProvider = autoOpenArticleHandlerProvider;
  }

  // Builds a new LegacyInterstitialRenderServiceImpl on every call, and the factory keeps no
  // reference to what it returns. Whether the renderers inside are shared between calls depends
  // only on each Provider; a scoped provider, for example, hands back the same renderer every
  // time.
  @Override
  public LegacyInterstitialRenderServiceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // csatRendererProvider to autoOpenArticleHandlerProvider. If one throws, the later providers
    // are never called and no service is built. All thirty-three are resolved on every call,
    // whether or not a given interstitial later needs its renderer.
    return newInstance(csatRendererProvider.get(), ccsatRendererProvider.get(), reviewRequestRendererProvider.get(), pedometerUnavailableRendererProvider.get(), pedometerPermissionRendererProvider.get(), readingStreakRendererProvider.get(), upgradePendingRendererProvider.get(), waterLoggingIntroductionRendererProvider.get(), noomcoinRendererProvider.get(), treatDayUnlockedRendererProvider.get(), treatDayNoomcoinRendererProvider.get(), treatDayEarnedRendererProvider.get(), treatDayRetroactiveRendererProvider.get(), treatDayUpcomingRendererProvider.get(), curriculumChangeRendererProvider.get(), inAppMessageModalRendererProvider.get(), familyPlanInterstitialRendererProvider.get(), highFivesInterstitialRendererProvider.get(), day1ForkInterstitialRendererProvider.get(), weeklyInsightsInterstitialRendererProvider.get(), weighInReminderOptInInterstitialRendererProvider.get(), weeklyMoveGoalReachedInterstitialRendererProvider.get(), moveGoalFinishedInterstitialRendererProvider.get(), moveDailyProgressInterstitialRendererProvider.get(), pulseSurveySosInterstitialRendererProvider.get(), capabilityUnlockedRendererProvider.get(), toolUnlockedRendererProvider.get(), noomcoinBoostRendererProvider.get(), kickstartCompletedRendererProvider.get(), configurableInterstitialRendererProvider.get(), receivedKudosRendererProvider.get(), moduleSwitchInterstitialRendererProvider.get(), autoOpenArticleHandlerProvider.get());
  }

  // Static counterpart of the constructor, taking the same positional list of providers. It gives
  // the caller one call that yields the factory, without naming the constructor.
  public static LegacyInterstitialRenderServiceImpl_Factory create(
      Provider<CsatRenderer> csatRendererProvider,
      Provider<CcsatRenderer> ccsatRendererProvider,
      Provider<ReviewRequestRenderer> reviewRequestRendererProvider,
      Provider<PedometerUnavailableRenderer> pedometerUnavailableRendererProvider,
      Provider<SystemPedometerPermissionRenderer> pedometerPermissionRendererProvider,
      Provider<ReadingStreakRenderer> readingStreakRendererProvider,
      Provider<UpgradePendingRenderer> upgradePendingRendererProvider,
      Provider<WaterLoggingIntroductionRenderer> waterLoggingIntroductionRendererProvider,
      Provider<NoomcoinRenderer> noomcoinRendererProvider,
      Provider<TreatDayUnlockedRenderer> treatDayUnlockedRendererProvider,
      Provider<TreatDayNoomcoinEarnedRenderer> treatDayNoomcoinRendererProvider,
      Provider<TreatDayEarnedRenderer> treatDayEarnedRendererProvider,
      Provider<TreatDayRetroactiveRenderer> treatDayRetroactiveRendererProvider,
      Provider<TreatDayUpcomingRenderer> treatDayUpcomingRendererProvider,
      Provider<CurriculumChangeRenderer> curriculumChangeRendererProvider,
      Provider<InAppMessageModalRenderer> inAppMessageModalRendererProvider,
      Provider<FamilyPlanInterstitialRenderer> familyPlanInterstitialRendererProvider,
      Provider<ReceivedHighFivesRenderer> highFivesInterstitialRendererProvider,
      Provider<Day1ForkInterstitialRenderer> day1ForkInterstitialRendererProvider,
      Provider<WeeklyInsightsInterstitialRenderer> weeklyInsightsInterstitialRendererProvider,
      Provider<WeighInReminderOptInInterstitialRenderer> weighInReminderOptInInterstitialRendererProvider,
      Provider<WeeklyMoveGoalReachedInterstitialRenderer> weeklyMoveGoalReachedInterstitialRendererProvider,
      Provider<MoveGoalFinishedInterstitialRenderer> moveGoalFinishedInterstitialRendererProvider,
      Provider<MoveDailyProgressInterstitialRenderer> moveDailyProgressInterstitialRendererProvider,
      Provider<PulseSurveySosInterstitialRenderer> pulseSurveySosInterstitialRendererProvider,
      Provider<CapabilityUnlockedInterstitialRenderer> capabilityUnlockedRendererProvider,
      Provider<ToolUnlockedInterstitialRenderer> toolUnlockedRendererProvider,
      Provider<NoomcoinBoostInterstitialRenderer> noomcoinBoostRendererProvider,
      Provider<KickstartCompletedRenderer> kickstartCompletedRendererProvider,
      Provider<ConfigurableInterstitialRenderer> configurableInterstitialRendererProvider,
      Provider<ReceivedKudosRenderer> receivedKudosRendererProvider,
      Provider<ModuleSwitchInterstitialRenderer> moduleSwitchInterstitialRendererProvider,
      Provider<AutoOpenArticleHandler> autoOpenArticleHandlerProvider) {
    // Passes the providers through unchanged and in the same order. The returned factory has not
    // resolved any of them yet.
    return new LegacyInterstitialRenderServiceImpl_Factory(csatRendererProvider, ccsatRendererProvider, reviewRequestRendererProvider, pedometerUnavailableRendererProvider, pedometerPermissionRendererProvider, readingStreakRendererProvider, upgradePendingRendererProvider, waterLoggingIntroductionRendererProvider, noomcoinRendererProvider, treatDayUnlockedRendererProvider, treatDayNoomcoinRendererProvider, treatDayEarnedRendererProvider, treatDayRetroactiveRendererProvider, treatDayUpcomingRendererProvider, curriculumChangeRendererProvider, inAppMessageModalRendererProvider, familyPlanInterstitialRendererProvider, highFivesInterstitialRendererProvider, day1ForkInterstitialRendererProvider, weeklyInsightsInterstitialRendererProvider, weighInReminderOptInInterstitialRendererProvider, weeklyMoveGoalReachedInterstitialRendererProvider, moveGoalFinishedInterstitialRendererProvider, moveDailyProgressInterstitialRendererProvider, pulseSurveySosInterstitialRendererProvider, capabilityUnlockedRendererProvider, toolUnlockedRendererProvider, noomcoinBoostRendererProvider, kickstartCompletedRendererProvider, configurableInterstitialRendererProvider, receivedKudosRendererProvider, moduleSwitchInterstitialRendererProvider, autoOpenArticleHandlerProvider);
  }

  // Builds the service from ready instances, with no providers involved. get relies on it after
  // resolving each provider, and any code already holding the renderers and the handler can call
  // it directly.
  public static LegacyInterstitialRenderServiceImpl newInstance(CsatRenderer csatRenderer,
      CcsatRenderer ccsatRenderer, ReviewRequestRenderer reviewRequestRenderer,
      PedometerUnavailableRenderer pedometerUnavailableRenderer,
      SystemPedometerPermissionRenderer pedometerPermissionRenderer,
      ReadingStreakRenderer readingStreakRenderer, UpgradePendingRenderer upgradePendingRenderer,
      WaterLoggingIntroductionRenderer waterLoggingIntroductionRenderer,
      NoomcoinRenderer noomcoinRenderer, TreatDayUnlockedRenderer treatDayUnlockedRenderer,
      TreatDayNoomcoinEarnedRenderer treatDayNoomcoinRenderer,
      TreatDayEarnedRenderer treatDayEarnedRenderer,
      TreatDayRetroactiveRenderer treatDayRetroactiveRenderer,
      TreatDayUpcomingRenderer treatDayUpcomingRenderer,
      CurriculumChangeRenderer curriculumChangeRenderer,
      InAppMessageModalRenderer inAppMessageModalRenderer,
      FamilyPlanInterstitialRenderer familyPlanInterstitialRenderer,
      ReceivedHighFivesRenderer highFivesInterstitialRenderer,
      Day1ForkInterstitialRenderer day1ForkInterstitialRenderer,
      WeeklyInsightsInterstitialRenderer weeklyInsightsInterstitialRenderer,
      WeighInReminderOptInInterstitialRenderer weighInReminderOptInInterstitialRenderer,
      WeeklyMoveGoalReachedInterstitialRenderer weeklyMoveGoalReachedInterstitialRenderer,
      MoveGoalFinishedInterstitialRenderer moveGoalFinishedInterstitialRenderer,
      MoveDailyProgressInterstitialRenderer moveDailyProgressInterstitialRenderer,
      PulseSurveySosInterstitialRenderer pulseSurveySosInterstitialRenderer,
      CapabilityUnlockedInterstitialRenderer capabilityUnlockedRenderer,
      ToolUnlockedInterstitialRenderer toolUnlockedRenderer,
      NoomcoinBoostInterstitialRenderer noomcoinBoostRenderer,
      KickstartCompletedRenderer kickstartCompletedRenderer,
      ConfigurableInterstitialRenderer configurableInterstitialRenderer,
      ReceivedKudosRenderer receivedKudosRenderer,
      ModuleSwitchInterstitialRenderer moduleSwitchInterstitialRenderer,
      AutoOpenArticleHandler autoOpenArticleHandler) {
    // Argument positions match the service constructor one for one. A new dependency therefore
    // goes in at the same position here, in this method's parameters, in get, in create, in the
    // constructor and in the field list. A mismatch fails to compile only where the two swapped
    // types differ.
    return new LegacyInterstitialRenderServiceImpl(csatRenderer, ccsatRenderer, reviewRequestRenderer, pedometerUnavailableRenderer, pedometerPermissionRenderer, readingStreakRenderer, upgradePendingRenderer, waterLoggingIntroductionRenderer, noomcoinRenderer, treatDayUnlockedRenderer, treatDayNoomcoinRenderer, treatDayEarnedRenderer, treatDayRetroactiveRenderer, treatDayUpcomingRenderer, curriculumChangeRenderer, inAppMessageModalRenderer, familyPlanInterstitialRenderer, highFivesInterstitialRenderer, day1ForkInterstitialRenderer, weeklyInsightsInterstitialRenderer, weighInReminderOptInInterstitialRenderer, weeklyMoveGoalReachedInterstitialRenderer, moveGoalFinishedInterstitialRenderer, moveDailyProgressInterstitialRenderer, pulseSurveySosInterstitialRenderer, capabilityUnlockedRenderer, toolUnlockedRenderer, noomcoinBoostRenderer, kickstartCompletedRenderer, configurableInterstitialRenderer, receivedKudosRenderer, moduleSwitchInterstitialRenderer, autoOpenArticleHandler);
  }
}
