/*
 * Gathers collector output into one zip under the app's private files directory. packageLocalData
 * wipes and recreates the localDataUpload folder and lets each collector write into it. It then
 * zips every plain file there into an archive named from the user identifier, an MD5 of the
 * Android ID, the package name and a timestamp. Source files are deleted after a successful zip,
 * leaving only the archive; when zipping fails, the whole folder is removed and null is returned.
 */
package com.solveren.android.localDataUpload;

import android.content.Context;
import android.provider.Settings;

import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.utils.CompressionUtils;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class LocalDataPackager {

    private static final String PACKAGING_FOLDER = "localDataUpload";
    //The package file name parts: 1 - user identifiers, 2 - hashed device id, 3 - app id, 4 - datetime.
    private static final String PACKAGE_NAME_TEMPLATE = "%s-%s-%s-%s.zip";

    public static void cleanPackageFolder(Context context) {
        File packageFolder = getPackageFolder(context);

        if (packageFolder.exists()) {
            FileUtils.deleteDirectory(packageFolder);
        }
    }

    private static File createPackageFromFolder(Context context, String userIdentifier, File packageFolder) {
        // Only plain files are listed, so subfolders made by a collector are left out, and the
        // list is taken before the archive exists, so the zip never includes itself.
        File[] files = packageFolder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile();
            }
        });

        File packageFile = new File(packageFolder, getPackageName(context, userIdentifier));

        CompressionUtils.OperationResult zipResult = CompressionUtils.createZipArchive(Arrays.asList(files), packageFile);

        if (zipResult != CompressionUtils.OperationResult.SUCCESS) {
            // Removing the folder also discards the collected files, so a failed run leaves
            // nothing behind.
            cleanPackageFolder(context);
            return null;
        }

        // After this, only the archive stays in the folder until cleanPackageFolder runs again.
        for (File file : files) {
            FileUtils.deleteFileIfItExists(file);
        }

        return packageFile;
    }

    private static File getPackageFolder(Context context) {
        return new File(context.getFilesDir(), PACKAGING_FOLDER);
    }

    private static String getPackageName(Context context, String userIdentifier) {
        //The id identifying the device
        String hashedUniqueDeviceId = StringUtilsKt.computeMD5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        //The date and time in a format suitable for a file name
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_Z", StringUtilsKt.getServerLocale());
        // The pattern gives date digits, time digits and a numeric zone offset such as +0100,
        // joined by underscores.
        String dateString = dateFormat.format(new Date());

        return String.format(PACKAGE_NAME_TEMPLATE, userIdentifier, hashedUniqueDeviceId, context.getPackageName(), dateString);
    }

    public static File packageLocalData(Context context, String userIdentifier, List<LocalDataCollector> collectors) {
        // Cleaning first drops leftovers from an earlier run, so the archive holds only this run's
        // files.
        cleanPackageFolder(context);

        File packageFolder = getPackageFolder(context);
        packageFolder.mkdirs();

        for (LocalDataCollector collector : collectors) {
            // The boolean from collect is ignored, so a collector that gathers nothing still lets
            // packaging go on with what the others wrote.
            collector.collect(context, packageFolder);
        }

        return createPackageFromFolder(context, userIdentifier, packageFolder);
    }
}
