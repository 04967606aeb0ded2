/*
 * Appends timestamped log lines to anura_sdk.log in the folder last set by initializeLogSavePath;
 * before that call, or after a blank path, every line is dropped.
 */
package ai.dordevik.anurasdk.utils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends the SDK's log lines to a file in the folder it is given.
 */
object FileUtil {
    private const val LOG_FILE_NAME = "anura_sdk.log"
    private var logFile: File? = null

    @JvmStatic
    fun initializeLogSavePath(outputFileDirPath: String) {
        logFile = if (outputFileDirPath.isBlank()) null else File(outputFileDirPath, LOG_FILE_NAME)
    }

    @JvmStatic
    @Synchronized
    fun saveLogToSDCard(level: String, tag: String, msg: String) {
        val file = logFile ?: return
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date())
        // runCatching swallows write errors, so logging never throws to its caller.
        runCatching { file.appendText("$time $level/[$tag] $msg\n") }
    }
}
