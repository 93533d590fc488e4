/*
 * Acts as the media store and shared storage for the app under test: install() empties storage and
 * registers an instance under MediaStore.AUTHORITY, put() writes real files, and
 * putImage()/putVideo() also list them for query(). query() answers image or video URIs from those
 * lists, filling each row's columns from the requested projection. The lists are static, so the
 * instance that Robolectric builds reads the files the test added, in the order they were added.
 */
package com.jalleria.calculatorvault;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * The device around the app: files on shared storage and the media store that indexes them,
 * registered under MediaStore's authority as the system registers it.
 */
public class DeviceHost extends ContentProvider {
    private static final List<File> IMAGES = new ArrayList<>();
    private static final List<File> VIDEOS = new ArrayList<>();

    /** A device whose shared storage holds nothing yet (Robolectric keeps it from test to test). */
    public static void install() {
        // startProcess registers the external storage directory first, so the path read next is
        // the one just set.
        AppHost.startProcess();
        Path storage = Environment.getExternalStorageDirectory().toPath();
        try (Stream<Path> files = Files.walk(storage)) {
            // Reverse path order puts children before their parents, e.g. DCIM/Camera/a.jpg before
            // DCIM/Camera before DCIM, so each directory is already empty when File.delete reaches
            // it; the root itself is kept.
            files.filter(path -> !path.equals(storage)).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        IMAGES.clear();
        VIDEOS.clear();
        // With MediaStore.AUTHORITY on the ProviderInfo, the app's MediaStore queries reach this
        // provider.
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(DeviceHost.class).create(info);
    }

    /** Writes a file on shared storage, a path relative to its root. */
    public static File put(String path) {
        // Missing parent directories are created, and the file holds its own relative path as
        // UTF-8, so each file is non-empty and distinct.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(path.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    public static File putImage(String path) {
        File file = put(path);
        IMAGES.add(file);
        return file;
    }

    public static File putVideo(String path) {
        File file = put(path);
        VIDEOS.add(file);
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any URI path containing "/video/" gets the videos; every other URI gets the images.
        // Selection, arguments and sort order are ignored, so rows keep insertion order.
        List<File> files = uri.getPath().contains("/video/") ? VIDEOS : IMAGES;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns._ID:
                        // The 1-based list position as a string: the second putImage gets "2".
                        row[i] = String.valueOf(files.indexOf(file) + 1);
                        break;
                    case MediaStore.MediaColumns.DATA:
                        row[i] = file.getAbsolutePath();
                        break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                        // The parent directory's name, e.g. "Camera" for DCIM/Camera/a.jpg, so
                        // files group into albums by directory.
                        row[i] = file.getParentFile().getName();
                        break;
                    default:
                        // Every other requested column gets the bare file name, e.g. "a.jpg".
                        row[i] = file.getName();
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are not supported: insert returns null, and delete and update report 0 rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
