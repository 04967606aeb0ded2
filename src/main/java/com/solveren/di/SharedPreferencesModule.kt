/*
 * Opens each named, app-private preference file and exposes each under its own qualifier
 * annotation, because all of them share the SharedPreferences type and Dagger could not otherwise
 * tell them apart. A second group of @IntoSet providers takes a subset of those qualified
 * instances, wraps each in ClearablePreferences and adds it to the multibound
 * Set<ClearableUserData>. Whoever injects that set gets one entry per wrapper declared here. The
 * two groups are linked only through the qualifiers: each wrapper asks for a qualified
 * SharedPreferences, and Dagger resolves it to the matching singleton provider above.
 */
package com.solveren.di

import android.content.Context
import android.content.SharedPreferences
import com.solveren.system.ClearableUserData
import com.solveren.util.ClearablePreferences
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class SharedPreferencesModule {
    /**
     * The string passed to getSharedPreferences is the file name on disk. Editing it makes this
     * binding open a different, possibly empty, file, and values stored under the old name are not
     * carried over. MODE_PRIVATE keeps the file to this app. Every provider down to
     * installationIdPreferences follows this same pattern.
     */
    @Provides
    @Singleton
    @NoomTrainerPreferences
    fun noomTrainerPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("NoomTrainerSettings", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @NoomcoinBoostPreferences
    fun noomcoinBoostPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("noomcoinBoostPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @CcsatPreferences
    fun provideCcsatPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("ccsat", Context.MODE_PRIVATE)

    /**
     * The platform hands back one SharedPreferences object per file name, so two providers with
     * the same string would share one file under two qualifiers. All names in this module are
     * distinct.
     */
    @Provides
    @Singleton
    @ApplicationPreferences
    fun provideApplicationPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("GlobalPreference", Context.MODE_PRIVATE)

    /**
     * Dagger matches bindings by return type plus qualifier, not by method name. The mismatch
     * between this method name, its qualifier and its file name therefore has no effect on the
     * wiring.
     */
    @Provides
    @Singleton
    @TrackedHomeItemToolsPreferences
    fun trackedToolItemPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("trackedHomeItemTools", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @RemindersPreferences
    fun remindersPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("NoomReminders", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @SupportChatPreferences
    fun supportChatPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("NoomSupportChat", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @ReferralsPreferences
    fun referralsPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("referrals", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @HardwarePedometerPreferences
    fun provideHardwarePedometerPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("HardwarePedometer", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @ConnectedDevicesPreferences
    fun connectedDevicesPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("ConnectedDevicesPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @ProfilePreferences
    fun profilePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("NoomProfileSettings", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @CoachingPreferences
    fun coachingPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("NoomCoachingSettings", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @ProgramPreferences
    fun provideProgramPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("program", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @FoodPreferences
    fun provideFoodPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("food", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @MixpanelPreferences
    fun provideMixpanelPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("mixpanel", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @WeightPreferences
    fun weightPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("weight", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @StepSourcesPreferences
    fun stepSourcesPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("stepSources", Context.MODE_PRIVATE)

    /**
     * No wrapper in this module takes this qualifier, so this file is not added to the
     * Set<ClearableUserData> here. The same holds for the inline onboarding, meal reminders, meal
     * reminder themes, all-today-articles-read and achieved-reading-goal files below.
     */
    @Provides
    @Singleton
    @UserPolicyPreferences
    fun userPolicyPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("userPolicyPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @SeenToolSoftBlocksPreferences
    fun seenToolSoftBlocksPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("seenToolSoftBlocks", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @SavedArticlesPreferences
    fun savedArticlesPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("savedArticlesPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @InAppMessagesPreferences
    fun inAppMessagesPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("inAppMessages", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @InlineOnboardingPreferences
    fun inlineOnboardingPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("inlineOnboardingPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @MealRemindersPreferences
    fun mealRemindersPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("mealRemindersPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @MealReminderThemesPreferences
    fun mealReminderThemesPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("mealReminderThemesPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @AllTodayArticlesReadPreferences
    fun allTodayArticlesReadPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("allTodayArticlesReadPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @AchievedReadingGoalPreferences
    fun achievedReadingGoalPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("achievedReadingGoalPreferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @EngagementQuizPreferences
    fun engagementQuizPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("engagementQuizPreferences", Context.MODE_PRIVATE)

    /**
     * Built like the others and also wrapped further down, so this file joins the set on the same
     * terms as the rest.
     */
    @Provides
    @Singleton
    @InstallationIdPreferences
    fun installationIdPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("installationIdPreferences", Context.MODE_PRIVATE)

    @Provides
    @IntoSet fun addApplicationPreferences(
        @ApplicationPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addinAppMessagesPreferences(
        @InAppMessagesPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addCoachingPreferences(
        @CoachingPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addProgramPreferences(
        @ProgramPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    /**
     * The installation id file is contributed exactly like the feature files, so any code that
     * walks the whole set handles it the same way.
     */
    @Provides
    @IntoSet fun addInstallationIdPreferences(
        @InstallationIdPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addFoodPreferences(
        @FoodPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addMixpanelPreferences(
        @MixpanelPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addWeightPreferences(
        @WeightPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addConnectedDevicesPreferences(
        @ConnectedDevicesPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addTrackedToolItemPreferences(
        @TrackedHomeItemToolsPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addRemindersPreferences(
        @RemindersPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addsavedArticlesPreferences(
        @SavedArticlesPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addHardwarePedometerPreferences(
        @HardwarePedometerPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addProfilePreferences(
        @ProfilePreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addNoomTrainerPreferences(
        @NoomTrainerPreferences prefs: SharedPreferences
    ): ClearableUserData = ClearablePreferences(prefs)

    /**
     * To put another file in the set, declare its qualified singleton provider above and add a
     * wrapper here that takes the same qualifier. If a wrapper names a qualifier with no provider,
     * Dagger reports the missing binding when it builds the graph at compile time.
     */
    @Provides
    @IntoSet fun addSupportChatPreferences(
        @SupportChatPreferences prefs: SharedPreferences,
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addEngagementQuizPreferences(
        @EngagementQuizPreferences prefs: SharedPreferences,
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addNoomcoinBoostPreferences(
        @NoomcoinBoostPreferences prefs: SharedPreferences,
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addCcsatPreferences(
        @CcsatPreferences prefs: SharedPreferences,
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addreferralsPreferences(
        @ReferralsPreferences prefs: SharedPreferences,
    ): ClearableUserData = ClearablePreferences(prefs)

    @Provides
    @IntoSet fun addSeenToolSoftBlocksPreferences(
        @SeenToolSoftBlocksPreferences prefs: SharedPreferences,
    ): ClearableUserData = ClearablePreferences(prefs)

    /**
     * This is the last contribution from this module. Files with a provider above but no wrapper
     * here stay out of the set this module builds.
     */
    @Provides
    @IntoSet fun addStepSourcesPreferences(
        @StepSourcesPreferences prefs: SharedPreferences,
    ): ClearableUserData = ClearablePreferences(prefs)
}
