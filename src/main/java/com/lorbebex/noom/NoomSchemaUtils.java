/*
 * Turns app-scheme deep links into launch intents and rewrites link URIs into https form.
 * getIntentForOpenNoomUri is the entry point: it first tries getIntentForOpenQueryParams, which
 * needs canGenerateIntentForUri to pass and then picks a target from the action, event or activity
 * query parameters, copying the other parameters into extras. If that yields nothing,
 * getIntentForAppRegisteredDomains asks the external link service whether the URI is handled
 * internally and opens the transformed URI in the web view launcher. normalize and both fallbacks
 * share transformUri.
 */
package com.lorbebex.noom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.solveren.util.BuyflowUtil;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.ui.HostActivityLauncher;
import com.lorbebex.common.android.utils.DebugUtils;

import java.io.Serializable;
import java.net.URI;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import kotlin.Pair;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class NoomSchemaUtils
{
	private static final String BRANCH_IO_HOST = "coach.app-link.example";
	private static final String BRANCH_TEST_IO_HOST = "coach.test-app-link.example";
	private static final String NOOM_LINK_HOST = "link.example";
	private static final String NOOM_LINK_TEST_HOST = "link-test.example";
	private static final String QUERY_PARAM_CLOSE = "close";

	private static final Set<String> BRANCH_IO_HOSTS = kotlin.collections.SetsKt.setOf(
			BRANCH_IO_HOST,
			BRANCH_TEST_IO_HOST
	);

	/**
	 * Parses the string, rewrites it through transformUri and renders it back as a string.
	 */
	public static @NonNull String normalize(@NonNull String uriString)
	{
		Uri uri = Uri.parse(uriString);
		return normalize(uri).toString();
	}

	public static @NonNull Uri normalize(@NonNull Uri uri)
	{
		return transformUri(uri);
	}

	/**
	 * All three checks must hold: the scheme starts with "noom", the external link service accepts
	 * the domain, and the path is exactly "/open", so "/open/" or "/other" fail.
	 */
	public static boolean canGenerateIntentForUri(Context context, Uri uri)
	{
		return isNoomSchemaUri(uri) &&
			   ContextExtensionsKt.serviceLocator(context).externalLinkService().canHandleDomain(uri) &&
			   ("/open").equals(uri.getPath());
	}

	/**
	 * Returns null when the link service keeps the URI external, so the caller ends up with no
	 * intent.
	 */
	private static Intent getIntentForAppRegisteredDomains(Context context, Uri uri)
	{
		if (ContextExtensionsKt.serviceLocator(context).externalLinkService().shouldBeInternallyHandled(uri))
		{
			Uri transformedUri = transformUri(uri);
			return ContextExtensionsKt.serviceLocator(context).webViewActivityLauncher().createIntentFromUrl(context, transformedUri.toString());
		}
		else
		{
			return null;
		}
	}

	/**
	 * The class name is resolved inside the calling context's package; a name with no registered
	 * activity is logged and yields null rather than throwing.
	 */
	private static Intent getIntentForClassName(Context context, String className)
	{
		ComponentName componentName = new ComponentName(context, className);

		try
		{
			if (context.getPackageManager().getActivityInfo(componentName, 0) != null)
			{
				Intent intent = new Intent();
				intent.setComponent(componentName);
				return intent;
			}
			else
			{
				DebugUtils.debugLog("NoomLaunchActivity", "invalid activity class:" + className);
				return null;
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			DebugUtils.debugLog("NoomLaunchActivity", "invalid activity class:" + className);
			return null;
		}
	}

	public static Intent getIntentForOpenNoomUri(Context context, Uri uri)
	{
		if (uri == null)
		{
			return null;
		}

		// Query-parameter routing wins; the registered-domain path is only a fallback when it
		// returns null.
		Intent intent = getIntentForOpenQueryParams(context, uri);
		return intent != null ? intent : getIntentForAppRegisteredDomains(context, uri);
	}

	private static Intent getIntentForOpenQueryParams(Context context, Uri uri)
	{
		if (!canGenerateIntentForUri(context, uri))
		{
			return null;
		}

		LaunchAction launchAction;
		// "action" is checked before "event", so when both name a valid LaunchAction, "action"
		// decides.
		launchAction = LaunchAction.getLaunchAction(uri.getQueryParameter("action"));
		if (launchAction == null)
		{
			launchAction = LaunchAction.getLaunchAction(uri.getQueryParameter("event"));
		}

		String activityClassName = uri.getQueryParameter("activity");
		if (launchAction == null && activityClassName == null)
		{
			return null;
		}

		Intent intent = null;

		ContextExtensionsKt.serviceLocator(context).unusedFeatureDetector().recordUsage("NoomSchemaUtils", "getIntentForOpenQueryParams", new Pair<String, String>("uri", uri.toString()));

		if (launchAction != null)
		{
			switch (launchAction)
			{
				case COACH_MESSAGE:
					intent = HostActivityLauncher.getIntentToLaunchCoachMessage(context);
					break;
				case BUY_SCREEN:
					intent = BuyflowUtil.INSTANCE.getBuyflowIntent(context, "noom_launch");
					break;
				default:
					intent = null;
			}
		}

		// Covers both an unmatched launch action and no action at all, so "activity" acts as the
		// fallback target.
		if (intent == null)
		{
			intent = getIntentForClassName(context, activityClassName);
			if (intent == null)
			{
				return null;
			}
		}

		// Every query pair, duplicates included, becomes an extra; a later pair with the same key
		// overwrites the earlier one in putExtra.
		List<NameValuePair> args = URLEncodedUtils.parse(URI.create(uri.toString()), "UTF-8");
		for (NameValuePair pair : args)
		{
			String key = pair.getName();
			if (key.equals("activity") || key.equals("action") || key.equals("event"))
			{
				continue;
			}

			// Values are typed in steps: Integer if it parses, Boolean for a case-insensitive
			// "true" or "false", otherwise the decoded string. For
			// "?activity=X&count=3&flag=TRUE&name=a", the extras are count=3, flag=true and
			// name="a".
			Serializable value = pair.getValue();
			try
			{
				value = Integer.parseInt(pair.getValue());
			}
			catch (NumberFormatException exception)
			{
			}

			if ("true".equalsIgnoreCase(pair.getValue()) || "false".equalsIgnoreCase(pair.getValue()))
			{
				value = Boolean.parseBoolean(pair.getValue());
			}

			// value is declared Serializable, so the putExtra(String, Serializable) overload is
			// the one used for every type.
			intent.putExtra(key, value);
		}
		return intent;
	}

	public static boolean isBranchIOUri(@Nonnull Uri uri)
	{
		// Matches the host exactly, so subdomains of the listed hosts return false.
		return BRANCH_IO_HOSTS.contains(uri.getHost());
	}

	public static boolean isNoomLinkUri(@NonNull Uri uri)
	{
		String host = uri.getHost();
		return (NOOM_LINK_HOST.equals(host) || NOOM_LINK_TEST_HOST.equals(host));
	}

	public static boolean isNoomSchemaUri(Uri uri)
	{
		return uri != null && uri.getScheme() != null && uri.getScheme().startsWith("noom");
	}

	private static Uri transformUri(Uri uri)
	{
		Uri.Builder transformBuilder = uri.buildUpon();

		transformBuilder.scheme("https");
		Set<String> parameterNames = uri.getQueryParameterNames();
		transformBuilder.clearQuery();
		for (String key : parameterNames)
		{
			if (!key.equalsIgnoreCase(QUERY_PARAM_CLOSE))
			{
				transformBuilder.appendQueryParameter(key, uri.getQueryParameter(key));
			}
		}

		return transformBuilder.build();
	}

	private enum LaunchAction
	{
		BUY_SCREEN,
		COACH_MESSAGE;

		/**
		 * Null, or a string naming no constant, gives null. Matching ignores case because the
		 * input is upper-cased with the server locale, so "coach_message" maps to COACH_MESSAGE.
		 */
		public static LaunchAction getLaunchAction(String launchActionStr)
		{
			if (launchActionStr == null)
			{
				return null;
			}
			try
			{
				return LaunchAction.valueOf(launchActionStr.toUpperCase(StringUtilsKt.getServerLocale()));
			}
			catch (IllegalArgumentException e)
			{
				// launch action does not match our enum of types that launch specific activities
				return null;
			}
		}
	}
}
