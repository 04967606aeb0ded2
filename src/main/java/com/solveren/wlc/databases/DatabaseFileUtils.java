/*
 * Finds database files in a folder by parsing each filename into PreloadedDatabaseMetaData and
 * comparing its name with the requested one. Before parsing, it can rewrite lowercase split-type
 * text in resource names to the enum's own casing. The other helpers delete the matches, choose
 * the storage folder for a definition, and remove named leftover files from the internal and
 * external folders.
 */
package com.solveren.wlc.databases;

import android.content.Context;

import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.file.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

public class DatabaseFileUtils {

    /**
     * Resource text is not converted here, so only filenames that already parse are deleted. An
     * empty or missing folder is a no-op.
     */
    public static void deleteExistingDatabaseFiles(File searchFolder, String name) {
        File [] databaseFiles = findDatabaseFiles(name, searchFolder, false);
        if(databaseFiles != null && databaseFiles.length > 0) {
            for(File file : databaseFiles) {
                FileUtils.safeDeleteFile(file);
            }
        }
    }

    /**
     * Returns null when nothing matches and the file when exactly one does. Two or more matches
     * throw rather than letting the caller silently pick one.
     */
    public static File findDatabaseFile(String databaseName, File searchFolder, boolean resourceTextAllowed) {
        File [] matches = findDatabaseFiles(databaseName, searchFolder, resourceTextAllowed);

        if(matches == null || matches.length == 0) {
            return null;
        } else if (matches.length > 1){
            throw new MoreThanOneDatabaseFoundException(matches);
        }
        return matches[0];
    }

    public static File[] findDatabaseFiles(final String databaseName, File searchFolder, final boolean resourceTextAllowed) {
        final FilenameFilter databaseFilter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if(resourceTextAllowed) {
                    // This conversion must run before the parse check, or a resource-style name
                    // would be rejected as unparseable.
                    filename = convertToFilenameFromResourceName(filename);
                }
                // getInstance is only reached for names that parse, so unrelated files in the
                // folder are skipped rather than causing a failure.
                if(!PreloadedDatabaseMetaData.isFilenameParseable(filename)) {
                    return false;
                }
                return PreloadedDatabaseMetaData.getInstance(filename).getName().equals(databaseName);
            }
        };
        // listFiles returns null when the folder is missing, is not a directory or cannot be read.
        // Swapping in an empty array lets callers read length directly.
        File[] matchingFiles = searchFolder.listFiles(databaseFilter);
        if(matchingFiles == null) {
            matchingFiles = new File[0];
        }
        return matchingFiles;
    }

    /**
     * Each SplitType's lowercase name is replaced with its exact name wherever it occurs,
     * including inside longer words. For a constant named ABC, "x_abc" becomes "x_ABC".
     * Lowercasing uses StringUtilsKt.getServerLocale() instead of the default locale.
     */
    public static String convertToFilenameFromResourceName(String filenameWithResourceText) {
        PreloadedDatabaseMetaData.SplitType [] splitTypes = PreloadedDatabaseMetaData.SplitType.values();
        for(PreloadedDatabaseMetaData.SplitType splitType : splitTypes) {
            String toReplace = splitType.name().toLowerCase(StringUtilsKt.getServerLocale());
            String replaceWith = splitType.name();
            filenameWithResourceText = filenameWithResourceText.replace(toReplace, replaceWith);
        }
        return filenameWithResourceText;
    }

    /**
     * Any StorageType value other than Internal or External throws UnsupportedOperationException.
     */
    public static File getStorageLocation(Context context, PreloadedDatabaseDefinition<?> definition) {
        switch (definition.storageType) {
            case Internal:
                return context.getFilesDir();
            case External:
                return AndroidDatabaseLocations.getDatabaseFolder(context, StorageType.External);
            default:
                throw new UnsupportedOperationException("Storage type not supported: "+ definition.storageType);
        }
    }

    /**
     * Every name is tried in both folders. One catch wraps both loops, so the first Throwable,
     * including one from getDatabaseFolder, is logged and ends all remaining deletions.
     */
    public static void removeOldDatabaseFilesByName(Context context, List<String> filenamesToDelete) {
        try {
            File [] searchFolders = {context.getFilesDir(), AndroidDatabaseLocations.getDatabaseFolder(context, StorageType.External)};
            for (String filename : filenamesToDelete) {
                for (File searchFolder : searchFolders) {
                    FileUtils.deleteFileIfItExists(new File(searchFolder, filename));
                }
            }
        } catch (Throwable t) {
            CrashLogger.logException(t);
        }
    }

    /**
     * Being an IllegalArgumentException, it is unchecked, so findDatabaseFile callers need not
     * declare it.
     */
    public static class MoreThanOneDatabaseFoundException extends IllegalArgumentException {
        public MoreThanOneDatabaseFoundException(File[] foundFiles) {
            super(getMessage(foundFiles));
        }

        private static String getMessage(File[] foundFiles) {
            StringBuilder filenames = new StringBuilder();
            for(File file : foundFiles) {
                // Each name is followed by ", ", so the message ends with a trailing separator.
                filenames.append(file.getName()).append(", ");
            }
            return "Multiple existing file matches resource pattern: "+filenames.toString();

        }
    }
}
