/*
 * Packs a list of files and directory trees into one zip archive at the given path. zip opens the
 * output stream and passes each input to zipFile, or to zipDirectory, which recurses down to
 * zipFile for every regular file. Each entry is named by the bare file name only, so the folder
 * structure is not kept inside the archive.
 */
package tech.ralmevan.prismsdk.capture.recording.packaging

import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtil {
    private fun zipDirectory(
        folder: File,
        zos: ZipOutputStream,
    ) {
        for (file in folder.listFiles()!!) {
            if (file.isDirectory) {
                zipDirectory(file, zos)
            } else {
                zipFile(file, zos)
            }
        }
    }

    private fun zipFile(
        file: File,
        zos: ZipOutputStream,
    ) {
        try {
            zos.putNextEntry(ZipEntry(file.name))
            BufferedInputStream(file.inputStream()).use { bis ->
                var len: Int

                val buffer = ByteArray(1024 * 4)
                // read returns -1 at end of stream, and len keeps the count just read so that only
                // that many buffer bytes are written.
                while (bis.read(buffer).also { len = it } != -1) {
                    zos.write(buffer, 0, len)
                }

                zos.closeEntry()
            }
        } catch (e: Exception) {
            // A file that fails is logged and skipped, so the remaining files are still added.
            Log.e("ZipUtil", "Error adding file to zip: ${file.name}", e)
        }
    }

    fun zip(
        listFiles: List<File>,
        destZipFile: String,
    ) {
        val zos = ZipOutputStream(FileOutputStream(destZipFile))

        for (file in listFiles) {
            if (file.isDirectory) {
                zipDirectory(file, zos)
            } else {
                zipFile(file, zos)
            }
        }

        zos.flush()
        zos.close()
    }
}
