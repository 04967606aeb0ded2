// Stand-in for Google Play services (com.google.android.gms: sign-in, common, fitness, maps, tasks, analytics, ads identifier), which the app calls at versions no registry serves; a sign-in service, a map renderer and a fitness store are not rebuilt.
package com.google.android.gms.analytics;

public class CampaignTrackingReceiver extends android.content.BroadcastReceiver {
    /** No analytics service takes the campaign: the install referrer is not passed on. */
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
