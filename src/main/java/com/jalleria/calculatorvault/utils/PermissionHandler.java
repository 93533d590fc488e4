/*
 * Each permission has a check method, which only reads the current state, and an ask method, which
 * has Dexter prompt and report to the given listener. checkForThePermissions asks for all three at
 * once and calls back only when every one is granted. No state is kept between calls.
 */
package com.jalleria.calculatorvault.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.List;

/**
 * Checks and asks, through Dexter, for the storage and camera permissions.
 */
public class PermissionHandler {

    /**
     * Returns whether the permission is held now, without prompting the user.
     */
    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Dexter shows the system prompt only when needed and reports the outcome to the listener.
     */
    private static void ask(Activity activity, String permission, PermissionListener listener) {
        Dexter.withContext(activity).withPermission(permission).withListener(listener).check();
    }

    public static boolean checkPermission(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Asks only for write access; reading is asked for separately below.
     */
    public static void getPermissions(Activity activity, PermissionListener listener) {
        ask(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, listener);
    }

    public static boolean checkCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static void getCameraPermission(Activity activity, PermissionListener listener) {
        ask(activity, Manifest.permission.CAMERA, listener);
    }

    public static boolean checkReadExternalPermission(Context context) {
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void getReadExternalStoragePermission(Activity activity, PermissionListener listener) {
        ask(activity, Manifest.permission.READ_EXTERNAL_STORAGE, listener);
    }

    /**
     * Asks for the storage and camera permissions together and calls onGranted once all are held.
     */
    public static void checkForThePermissions(Activity activity, com.nabinbhandari.android.permissions.PermissionHandler handler) {
        // Read storage, write storage and camera go out as one request, so the user sees them in a
        // single flow.
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // If any of the three is refused, nothing is called, and the handler hears
                        // nothing for that case.
                        if (report.areAllPermissionsGranted()) {
                            handler.onGranted();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }
}
