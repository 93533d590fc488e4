/*
 * Stand-in for the permissions library's callback (com.nabinbhandari.android.permissions), which
 * is not served here. See the README.
 */
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    /** Called once every permission that was asked for is granted. */
    public abstract void onGranted();
}
