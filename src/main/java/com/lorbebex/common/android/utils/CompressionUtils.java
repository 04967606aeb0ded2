package com.lorbebex.common.android.utils;

import androidx.annotation.Nullable;

import com.solveren.common.crashlogging.CrashLogger;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.tukaani.xz.XZInputStream;

public class CompressionUtils {

	public enum OperationResult {
		SUCCESS,
		COMPRESSION_TYPE_NOT_SUPPORTED,
		NOT_ENOUGH_SPACE,
		ENTRY_NOT_FOUND,
		FATAL_ERROR
	}

	public enum CompressionType {
		ZIP(".zip"),
		XZ(".xz");

		private String extension;

		private CompressionType(String extension) {
			this.extension = extension;
		}

		static String extensionOf(CompressionType compressionType) {
			return compressionType.extension;
		}

		public String getExtension() {
			return extension;
		}
	}

	/**
	 * XZ memory usage limit during decompression
	 */
	private static final int XZ_MAXIMUM_RAM_USAGE = 32 * 1024;

	/**
	 * Create ZIP archive from a list of files. The name of each entry in the archive is the name of the corresponding file.
	 *
	 * @param files file to archive
	 * @param outFile output zip file
	 * @return operation result
	 */
	public static OperationResult createZipArchive(List<File> files, File outFile) {
		// Keys are File objects, so a file listed twice is archived once. Two files with the same
		// name produce a duplicate entry name, which ZipOutputStream rejects, and the call reports
		// FATAL_ERROR.
		Map<File, String> filesToEntries = new HashMap<>(files.size());
		for (File file : files) {
			filesToEntries.put(file, file.getName());
		}
		return createZipArchive(filesToEntries, outFile);
	}

	/**
	 * Create ZIP archive from a map with mapping file to its entry name in zip archive.
	 *
	 * @param filesToEntries map of files to archive and their corresponding entry in archive
	 * @param outFile output zip file
	 * @return operation result
	 */
	public static OperationResult createZipArchive(Map<File, String> filesToEntries, File outFile) {
		// Any exception, including I/O failure, is logged and mapped to FATAL_ERROR. A partly
		// written outFile can be left behind.
		try {
			createZipArchiveInternal(filesToEntries, outFile);
			return OperationResult.SUCCESS;
		} catch (final Exception ex) {
			CrashLogger.logException(ex);
			return OperationResult.FATAL_ERROR;
		}
	}

	private static void createZipArchiveInternal(Map<File, String> filesToEntries, File outFile) throws IOException {
		final FileOutputStream fileOutputStream = new FileOutputStream(outFile);
		final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
		final ZipOutputStream zos = new ZipOutputStream(bufferedOutputStream);
		// DEFLATED lets entries be written without knowing their size and CRC in advance. Entry
		// order follows the map's iteration order.
		zos.setMethod(ZipOutputStream.DEFLATED);
		try {
			for (Map.Entry<File, String> entry : filesToEntries.entrySet()) {
				final ZipEntry zipEntry = new ZipEntry(entry.getValue());
				zos.putNextEntry(zipEntry);
				FileUtils.copyFileToStream(entry.getKey(), zos, false);
				zos.closeEntry();
			}
			zos.finish();

		} finally {
			// Closing the zip stream also closes the buffered and file streams beneath it.
			zos.close();
		}
	}

	/**
	 * Find appropriate compression type for a given path by its extension
	 * @param filePath file path
	 * @return compression type or null if not appropriate type is registered or file is not compressed
	 */
	@Nullable
	public static CompressionType getCompressTypeForFile(String filePath) {
		// Matching is by case-sensitive suffix only, so "DATA.ZIP" returns null.
		for (CompressionType compressionType : CompressionType.values()) {
			if (filePath.endsWith(CompressionType.extensionOf(compressionType))) {
				return compressionType;
			}
		}
		return null;
	}

	/**
	 * Unpack compressed input stream to a single local file. Only supports entry stored in zip archives or xz-compressed files.
	 *
	 * @param fileName compressed input stream file name.
	 * @param input input stream to decompress and save on a file.
	 * @param localFile output file
	 * @param entryName name of the entry in the archive that holds data. This parameter is not used for xz files because they
	 *                  contain only one entry.
	 * @return operation result
	 * @throws IOException
	 */
    public static OperationResult unpackCompressedEntry(String fileName, InputStream input, File localFile, String entryName) throws IOException {
        // The type comes from the file name, not the stream contents. entryName is ignored for XZ.
        final CompressionType compressionType = getCompressTypeForFile(fileName);
        if (compressionType == CompressionType.ZIP) {
            return unpackZipEntry(input, localFile, entryName);
        } else if (compressionType == CompressionType.XZ) {
            return unpackXzStream(input, localFile);
        } else {
            return OperationResult.COMPRESSION_TYPE_NOT_SUPPORTED;
        }
    }

	/**
	 * Unpack compressed XZ input stream to a single local file. This method should be used while unpacking XZ-compressed file
	 *
	 * @param input input stream to decompress.
	 * @param localFile output file
	 * @throws IOException
	 */
	public static OperationResult unpackXzStream(InputStream input, File localFile) throws IOException {
		final InputStream bufferedInputStream = FileUtils.bufferStream(input);
		// The XZ memory limit is in KiB, so 32 * 1024 allows 32 MiB. A stream needing more throws
		// instead of allocating.
		try {
			final XZInputStream xzIn = new XZInputStream(bufferedInputStream, XZ_MAXIMUM_RAM_USAGE);
			try {
				FileUtils.copyStreamToFile(xzIn, localFile);
			} finally {
				xzIn.close();
			}
		} finally {
			bufferedInputStream.close();
		}
		return OperationResult.SUCCESS;
	}

	/**
	 * Unpack compressed input stream to a single zip entry.
	 *
	 * @param input
	 *            Input stream to decompress.
	 * @param localFile
	 *            Output file
	 * @param entryName
	 *            Name of the entry in the archive that holds data.
	 * @throws IOException
	 */
	public static OperationResult unpackZipEntry(InputStream input, File localFile, String entryName) throws IOException {
		// Free space is measured once and compared with the entry's declared uncompressed size.
		final long availableSpace = FileAccess.getAvailableBytesForPath(localFile.getAbsolutePath());
		boolean entryExtracted = false;
		final BufferedInputStream bufferedInputStream = new BufferedInputStream(input);
		final ZipInputStream zis = new ZipInputStream(bufferedInputStream);
		ZipEntry zipEntry;
		// The loop reads the whole archive. A name that occurs more than once is extracted to
		// localFile again for each match.
		while (null != (zipEntry = zis.getNextEntry())) {
			if (zipEntry.getName().equals(entryName)) {
				// The size is -1 when the local header does not carry it, as with entries written
				// using a data descriptor. Such entries throw instead of being extracted.
				if (zipEntry.getSize() < 0) {
					zis.close();
					throw new IllegalStateException("Zip entry seems to be invalid, zero size.");
				}

				if (availableSpace < zipEntry.getSize()) {
					zis.close();
					return OperationResult.NOT_ENOUGH_SPACE;
				} else {
					// Do not close this stream otherwise the ZipInputStream will close.
					ReadableByteChannel readableByteChannel = Channels.newChannel(new BufferedInputStream(zis));
					final long entrySize = zipEntry.getSize();
					final long entryLastModified = zipEntry.getTime();
					FileUtils.copyChannelToFile(readableByteChannel, localFile, entrySize, entryLastModified);
					entryExtracted = true;
				}
			}

			zis.closeEntry();
		}

		zis.close();
		bufferedInputStream.close();
		// ENTRY_NOT_FOUND means no entry name matched exactly, case and any directory prefix
		// included.
		return entryExtracted ? OperationResult.SUCCESS : OperationResult.ENTRY_NOT_FOUND;
	}

}
