package com.lorbebex.common.android.file;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * File and stream helpers: copying, moving, deleting and temporary files.
 */
public class FileUtils {

    private static final int BUFFER_SIZE = 64 * 1024;

    /**
     * Deletes the file if there is one. Returns true when no file is left.
     */
    public static boolean safeDeleteFile(File file) {
        return file == null || !file.exists() || file.delete();
    }

    public static boolean deleteFileIfItExists(File file) {
        return safeDeleteFile(file);
    }

    /**
     * Deletes the directory with everything in it. A missing directory is left as it is.
     */
    public static boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return safeDeleteFile(directory);
    }

    public static boolean doesDirectoryExists(File directory) {
        return directory != null && directory.isDirectory();
    }

    public static boolean isDirectoryEmpty(File directory) {
        String[] names = directory.list();
        return names == null || names.length == 0;
    }

    /**
     * Copies a file, or a directory with everything in it.
     */
    public static void copy(File source, File destination) throws IOException {
        if (source.isDirectory()) {
            if (!destination.isDirectory() && !destination.mkdirs()) {
                throw new IOException("Cannot create directory " + destination);
            }
            String[] names = source.list();
            if (names != null) {
                for (String name : names) {
                    copy(new File(source, name), new File(destination, name));
                }
            }
        } else {
            copyFile(source, destination);
        }
    }

    public static void copyFile(File source, File destination) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (InputStream input = new FileInputStream(source)) {
            copyStreamToFile(input, destination);
        }
    }

    /**
     * Renames the file, or copies it and deletes the source where a rename cannot cross storages.
     */
    public static void moveFile(Context context, File source, File destination) {
        if (source.renameTo(destination)) {
            return;
        }
        try {
            copyFile(source, destination);
        } catch (IOException e) {
            throw new RuntimeException("Cannot move " + source + " to " + destination, e);
        }
        safeDeleteFile(source);
    }

    public static InputStream bufferStream(InputStream input) {
        return input instanceof BufferedInputStream ? input : new BufferedInputStream(input, BUFFER_SIZE);
    }

    /**
     * Writes the stream to the file, replacing its content. The stream is left open.
     */
    public static void copyStreamToFile(InputStream input, File destination) throws IOException {
        try (OutputStream output = new FileOutputStream(destination)) {
            copyStream(input, output);
        }
    }

    /**
     * Writes the file to the stream, and closes the stream if told to.
     */
    public static void copyFileToStream(File source, OutputStream output, boolean closeOutput) throws IOException {
        try (InputStream input = new FileInputStream(source)) {
            copyStream(input, output);
        } finally {
            if (closeOutput) {
                output.close();
            }
        }
    }

    /**
     * Writes size bytes of the channel to the file and stamps it with the given modification time.
     */
    public static void copyChannelToFile(ReadableByteChannel channel, File destination, long size, long lastModified)
            throws IOException {
        try (FileOutputStream output = new FileOutputStream(destination)) {
            FileChannel fileChannel = output.getChannel();
            long position = 0;
            while (position < size) {
                long transferred = fileChannel.transferFrom(channel, position, size - position);
                if (transferred <= 0) {
                    break;
                }
                position += transferred;
            }
        }
        if (lastModified >= 0) {
            destination.setLastModified(lastModified);
        }
    }

    /**
     * A new empty file with the extension in the app's cache directory.
     */
    public static File createTempFile(Context context, String extension) throws IOException {
        return File.createTempFile("tmp", "." + extension, context.getCacheDir());
    }

    /**
     * Writes the stream to a new temporary file and closes the stream.
     */
    public static File copyStreamToTempFile(Context context, InputStream input) throws IOException {
        File file = File.createTempFile("tmp", null, context.getCacheDir());
        try {
            copyStreamToFile(input, file);
        } finally {
            input.close();
        }
        return file;
    }

    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
