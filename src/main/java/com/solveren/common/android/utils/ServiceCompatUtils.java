/*
 * Turns an implicit service intent into an explicit one by resolving it through the package
 * manager and setting the matched component.
 */
package com.solveren.common.android.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

public class ServiceCompatUtils
{
  public static void makeIntentExplicit(Context context, Intent intent)
  {
    PackageManager pm = context.getPackageManager();

    ResolveInfo resolveInfo = pm.resolveService(intent, 0);
    if (resolveInfo == null || resolveInfo.serviceInfo == null) {
      // Throws when nothing resolves, so callers never get back an intent still lacking a
      // component.
      throw new IllegalStateException("No appropriate target found for service intent: " + intent);
    }
    else {
      // A matching service was found; point the intent at it explicitly
      ServiceInfo serviceInfo = resolveInfo.serviceInfo;
      // The intent is changed in place; no copy is made.
      intent.setComponent(new ComponentName(serviceInfo.packageName, serviceInfo.name));
    }
  }
}
