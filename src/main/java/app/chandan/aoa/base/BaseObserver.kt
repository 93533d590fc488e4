/*
 * Registers itself for activity lifecycle callbacks as soon as it is constructed. currentActivity
 * then follows whichever activity was most recently started or resumed, and is cleared when that
 * same activity is destroyed.
 */
package app.chandan.aoa.base

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

open class BaseObserver(application: Application) :
    ActivityLifecycleCallbacks {
    protected var currentActivity: Activity? = null

    init {
        registerActivityLifecycleCallbacks(application)
    }

    private fun registerActivityLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // A newly opened activity starts before the previous one stops, so the activity coming to
        // the front takes over this field.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Cleared only when the current activity itself is destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a late destroy of an older activity from clearing a newer
        // current one.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

}
