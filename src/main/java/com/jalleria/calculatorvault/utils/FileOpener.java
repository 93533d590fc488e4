/*
 * Works out a MIME type from the file's extension, wraps the file in a content Uri, and asks the
 * system for an app to view it, showing a toast when none exists.
 */
package com.jalleria.calculatorvault.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.jaiselrahman.filepicker.utils.FilePickerProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a vault file in the app that handles its type.
 */
public class FileOpener {

    public static void openFile(Context context, File file) {
        String name = file.getName();
        // Takes the text after the last dot, lower-cased: "Photo.JPG" gives "jpg"; a name without
        // a dot gives lastIndexOf -1, so the whole name is used.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // A content Uri from the file picker library's provider lets the other app read a file in
        // app-private storage.
        Uri uri = FilePickerProvider.getUriForFile(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An unknown extension falls back to any type, so the chooser offers every viewer.
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        // The read grant covers the Uri for the receiving app; NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }
}
