/*
 * Builds Intents that open the NeoNav host screen on a chosen tab or deep link. Most methods pass
 * a LaunchTag to createIntentWithTabExtra. That method targets NeoNavHostActivity with clear-top
 * and single-top flags and stores the tag's name as a string extra. The home and weight-graph
 * methods instead ask the service locator's NeoNavHostLauncher for an intent built from a
 * NeoNavDeepLinkConfig. Callers only receive intents and must start them themselves.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.base.LaunchTag;
import com.solveren.neonav.NeoNavHostActivity;
import com.solveren.neonav.nav.NeoNavDeepLinkConfig;
import com.solveren.neonav.nav.NeoNavHostLauncher;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.utils.LaunchUtils;

import java.time.LocalDate;

/**
 * Utility class to get intents to launch different HostActivity screens.
 */
public class HostActivityLauncher {

    public static Intent getIntentToLaunchCoachMessage(Context context) {
        return createIntentWithTabExtra(context, LaunchTag.COACH_MESSAGING);
    }

    public static Intent getIntentToLaunchHome(Context context){
        return getNeoNavHostLauncher(context).getIntentToLaunchNeoNavHost(context, new NeoNavDeepLinkConfig.Today());
    }

    public static Intent getIntentToLaunchHost(Context context){
        return createIntentWithTabExtra(context, LaunchTag.COACH);
    }

    public static Intent getIntentToLaunchHistory(Context context){
        return createIntentWithTabExtra(context, LaunchTag.HISTORY);
    }

    public static Intent getIntentToLaunchMoodGraph(Context context){
        return createIntentWithTabExtra(context, LaunchTag.MOOD_GRAPH);
    }

    public static Intent getIntentToLaunchStressGraph(Context context){
        return createIntentWithTabExtra(context, LaunchTag.STRESS_GRAPH);
    }

    public static Intent getIntentToLaunchSettings(Context context) {
        return createIntentWithTabExtra(context, LaunchTag.SETTINGS);
    }

    public static Intent getIntentToLaunchReferral(Context context) {
        return createIntentWithTabExtra(context, LaunchTag.REFER);
    }

    /**
     * The date goes into the deep-link config, so the weight graph opens on that day instead of
     * going through the tab extra.
     */
    public static Intent getIntentToLaunchWeightGraph(Context context, LocalDate date) {
        return getNeoNavHostLauncher(context).getIntentToLaunchNeoNavHost(context, new NeoNavDeepLinkConfig.ProgressWeightGraph(date));
    }

    public static Intent createIntentWithTabExtra(Context context, LaunchTag launchTag) {
        Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, NeoNavHostActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a host activity already at the top of the
        // stack and delivers the intent to it rather than stacking a new copy. setFlags replaces
        // any flags the intent already carried from LaunchUtils.
        final int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.setFlags(flags);
        // The enum constant's name is stored, for example "HISTORY" for LaunchTag.HISTORY, so
        // renaming a constant changes the value the host activity reads.
        intent.putExtra("EXTRA_ACTIVE_NOOM_TAB", launchTag.name());
        return intent;
    }

    /**
     * Changes the caller's intent in place and builds nothing itself, so it must be called before
     * that intent is started.
     */
    public static void addExtraToReturnToTrainer(Intent intent) {
        intent.putExtra("RETURN_DIRECTLY", true);
    }

    private static NeoNavHostLauncher getNeoNavHostLauncher(Context context) {
        return ContextExtensionsKt.serviceLocator(context).neoNavHostLauncher();
    }
}
