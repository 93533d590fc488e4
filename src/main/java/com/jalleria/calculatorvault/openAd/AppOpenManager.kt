/*
 * Brings back a lock screen each time the whole app process returns to the foreground. It opens
 * the dial pad or the calculator depending on the native-mode setting, unless the session says the
 * user is already inside the app. Two static flags on MainVaultActivity gate this. The first
 * resume only sets them, and later resumes can lock.
 */
package com.jalleria.calculatorvault.openAd

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.chandan.aoa.base.BaseManager
import app.chandan.aoa.delay.InitialDelay
import com.jalleria.calculatorvault.calculator.activities.CalculatorActivity
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity
import com.jalleria.calculatorvault.utils.SessionManager

/**
 * Registers on the process lifecycle and keeps the given Activity as context. closeObserver()
 * unregisters it; the vault calls it on back and when it is destroyed.
 */
class AppOpenManager(
    context: Activity,
    application: Application,
    initialDelay: InitialDelay
) : BaseManager(application), LifecycleObserver {
    init {
        // Added during construction, so resume events arrive from creation until closeObserver
        // removes it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.initialDelay = initialDelay
        this.context = context
        this.sessionManager = SessionManager(application)
    }

    fun closeObserver(){
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {

    }

    // Shows the lock screen again when the app returns to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Example: on the first resume IS_FIRST_TIME is true, so this falls through to set
        // ELEVEN_PERMISSION true and IS_FIRST_TIME false. On a later resume with the using-app
        // flag not true, a lock screen starts.
        if (!MainVaultActivity.IS_FIRST_TIME) {
            // Comparing with != true treats a null session manager or null result as not using the
            // app.
            if (this.sessionManager?.getIsUsingApp() != true && MainVaultActivity.ELEVEN_PERMISSION) {
                if (sessionManager?.getAppNativeMode() == true) {
                    val intent = Intent(application, DialPadActivity::class.java)
                    // If the stored activity is null, nothing is started.
                    this.context?.startActivity(intent)
                } else {
                    val intent = Intent(application, CalculatorActivity::class.java)
                    this.context?.startActivity(intent)
                }
                // Returning here leaves both static flags unchanged.
                return
            }
        }
        // Reached whenever no lock screen is launched, which resets both flags for the next
        // resume.
        MainVaultActivity.ELEVEN_PERMISSION = true
        MainVaultActivity.IS_FIRST_TIME = false
    }
}
