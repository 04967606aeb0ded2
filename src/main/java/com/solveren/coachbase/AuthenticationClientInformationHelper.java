package com.solveren.coachbase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solveren.account.AccessCode;
import com.solveren.shared.security.AuthenticationRequestHelper;
import com.solveren.util.ContextExtensionsKt;

/**
 * Describes this client to the authentication server: the stored access code (null before sign-up)
 * and the app's package and version.
 */
public final class AuthenticationClientInformationHelper {

    private AuthenticationClientInformationHelper() {
    }

    public static AuthenticationRequestHelper.ClientInformation getClientInformation(Context context) {
        AccessCode accessCode = ContextExtensionsKt.serviceLocator(context).accessCodeRepo().accessCode();
        String versionName = null;
        String versionCode = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
            // The running package always has its own info.
        }
        return new AuthenticationRequestHelper.ClientInformation(
                accessCode != null ? accessCode.getValue() : null,
                context.getPackageName(),
                versionName,
                versionCode);
    }
}
