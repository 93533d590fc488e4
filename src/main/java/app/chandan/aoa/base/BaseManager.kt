/*
 * Keeps ad timing state in a private shared-preferences file, on top of the current-activity
 * tracking it inherits from BaseObserver. loadTime reads and writes a saved timestamp under one
 * key. isInitialDelayOver saves the time of its first call under a second key and compares the
 * time elapsed since then with initialDelay.time. Both values survive process restarts.
 */
package app.chandan.aoa.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.chandan.aoa.delay.InitialDelay
import com.jalleria.calculatorvault.utils.SessionManager
import java.time.Instant
import java.util.Date

open class BaseManager(protected val application: Application) :
    BaseObserver(application) {
    protected var sessionManager: SessionManager? = null
    protected var isShowingAd: Boolean = false
    protected var context: Activity? = null
    private val sharedPreferences: SharedPreferences =
        application.getSharedPreferences("appOpenAdsManager", Context.MODE_PRIVATE)
    /**
     * isInitialDelayOver reads this on every call, so assigning a new InitialDelay changes the
     * outcome of later checks.
     */
    var initialDelay: InitialDelay = InitialDelay()
    /**
     * Reads 0 when nothing has been saved yet; apply updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    protected var loadTime: Long
        get() = sharedPreferences.getLong(lastTime, 0L)
        set(value) {
            sharedPreferences.edit().putLong(lastTime, value).apply()
        }

    // True once the configured initial delay has elapsed since the saved time.
    protected fun isInitialDelayOver(): Boolean {
        // The first check saves the time that the delay counts from.
        if (!sharedPreferences.contains(initialDelayKey)) {
            sharedPreferences.edit().putLong(initialDelayKey, currentTime).apply()
        }
        val savedTime = sharedPreferences.getLong(initialDelayKey, 0L)
        // Both times are epoch milliseconds: saved 1000 and now 6000 with a delay of 5000 gives
        // 5000 >= 5000, so the result is true.
        return (currentTime - savedTime) >= initialDelay.time
    }
    private val initialDelayKey: String = "savedDelay"
    private val lastTime: String = "lastTime"

    // Instant is only available from API 26 on.
    protected val currentTime: Long
        get() = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Date().time
        } else {
            Instant.now().toEpochMilli()
        }


}
