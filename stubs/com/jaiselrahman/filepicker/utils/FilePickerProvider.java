/*
 * Stand-in for the media picker's FileProvider (com.jaiselrahman.filepicker), which is not served
 * here. The manifest registers it with the paths in res/xml/file_paths.xml. See the README.
 */
package com.jaiselrahman.filepicker.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FilePickerProvider extends FileProvider {
    public static Uri getUriForFile(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".filepicker.provider", file);
    }
}
