/*
 * Sends every SDK log call through one private log method, which formats the message as
 * "[tag][msg]". Shared Config state chooses the outputs. When showing is on, only W and E messages
 * reach Logcat, under one fixed tag. When a non-blank save path is set, messages of every level
 * are passed to FileUtil. Setting a path also asks FileUtil to initialize it, so messages logged
 * before setSaveLogToFile are not saved.
 */
package ai.dordevik.anurasdk.utils

import android.content.Context
import android.util.Log

/**
 * Logging of AnuraSdk.
 *
 * Warnings and errors are written to Logcat after calling setShowLog(true).
 *
 * Additionally, you can save AnuLog into a text file stored in the phone's memory by calling
 * setSaveLogToFile(outputFileDirPath).
 */
object AnuLogUtil {

    private const val SDK_TAG = "AnuraCoreSDK"
    enum class LEVEL(val value: String) {
        V("V"), D("D"), I("I"), W("W"), E("E")
    }

    private val config by lazy {
        Config()
    }

    @JvmStatic
    fun setSaveLogToFile(context: Context) {
        // If the app has no external files directory, the path becomes empty, and log's blank
        // check then leaves file saving off.
        setSaveLogToFile(context.getExternalFilesDir(null)?.absolutePath ?: "")
    }

    @JvmStatic
    fun setSaveLogToFile(outputFileDirPath: String) {
        FileUtil.initializeLogSavePath(outputFileDirPath)
        config.setLogSavePath(outputFileDirPath)
    }

    @JvmStatic
    fun setShowLog(shouldShowLog: Boolean) {
        config.setShowLog(shouldShowLog)
    }

    private fun log(level: LEVEL, tag: String?, msg: String?) {
        var logMessage = "[$tag][$msg]"

        if (config.isShowLog()) {
            when (level) {
                LEVEL.W -> Log.w(SDK_TAG, logMessage)
                LEVEL.E -> Log.e(SDK_TAG, logMessage)
                else -> {
                }
            }
        }

        if (!config.getOutputFilePath().isNullOrBlank()) {
            // A null tag or message is replaced with empty text. The file receives level, tag and
            // message separately, not the bracketed Logcat form.
            FileUtil.saveLogToSDCard(level.value, tag ?: "", msg ?: "")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String? = "", msg: String) {
        log(LEVEL.V, tag, msg)
    }

    @JvmStatic
    fun d(tag: String? = "", msg: String) {
        log(LEVEL.D, tag, msg)
    }

    @JvmStatic
    fun d(tag: String? = "", msg: String, tr: Throwable?) {
        log(LEVEL.D, tag, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        d("", msg)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String? = "", msg: String) {
        log(LEVEL.I, tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String? = "", msg: String) {
        log(LEVEL.W, tag, msg)
    }

    @JvmStatic
    fun e(tag: String? = "", msg: String = "", tr: Throwable? = null) {
        // The stack trace text is added on a new line after the message.
        log(LEVEL.E, tag, msg + "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(tag: String? = "", msg: String? = "") {
        log(LEVEL.E, tag, msg)
    }

    @JvmStatic
    fun e(tag: String? = "", tr: Throwable? = null) {
        log(LEVEL.E, tag, "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(tr: Throwable? = null) {
        log(LEVEL.E, "", "\n" + Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun e(msg: String? = "") {
        log(LEVEL.E, "", msg)
    }

    /**
     * Holds the two switches that log reads; both start off, with no Logcat output and no file
     * path. Each setter returns the same instance, so setter calls can be chained.
     */
    class Config {
        private var showLog: Boolean = false
        private var outputFilePath: String? = null

        fun getOutputFilePath(): String? {
            return outputFilePath
        }

        fun isShowLog(): Boolean {
            return showLog
        }

        fun setLogSavePath(outputFilePath: String): Config {
            this.outputFilePath = outputFilePath
            return this
        }

        fun setShowLog(isShowLog: Boolean): Config {
            this.showLog = isShowLog
            return this
        }
    }

}
