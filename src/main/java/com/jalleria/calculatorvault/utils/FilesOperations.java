package com.jalleria.calculatorvault.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jalleria.calculatorvault.myVault.models.FolderModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * File work of the vault. Its folders live under filesDir/.CalculatorVault; RecycleBin is one of
 * them but is not listed as a folder.
 */
public class FilesOperations {
    private static final String TAG = "FilesOperations";
    private static final String RECYCLE_BIN = "RecycleBin";

    private static File vaultDir(Context context) {
        return new File(context.getFilesDir(), ".CalculatorVault");
    }

    /**
     * The vault's folders sorted by name, without the RecycleBin.
     */
    public static ArrayList<FolderModel> getAllFolders(Context context) {
        ArrayList<FolderModel> folders = new ArrayList<>();
        File[] dirs = vaultDir(context).listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) {
                if (!dir.getName().equals(RECYCLE_BIN)) {
                    folders.add(new FolderModel(dir.getName()));
                }
            }
        }
        return folders;
    }

    public static void deleteSpecificFolder(Context context, String folderName) {
        deleteDirectory(new File(vaultDir(context), folderName), null);
    }

    /**
     * Moves fromPath into toFolderPath under fileName, creating the folder first. The source is
     * removed once the copy is complete. Returns false when the file could not be moved.
     */
    public static boolean moveFile(String fromPath, String fileName, String toFolderPath, Activity activity) {
        File source = new File(fromPath);
        File folder = new File(toFolderPath);
        if (!source.isFile() || (!folder.isDirectory() && !folder.mkdirs())) {
            return false;
        }
        File target = new File(folder, fileName);
        if (source.renameTo(target)) {
            return true;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e(TAG, "moveFile: " + fromPath, e);
            target.delete();
            return false;
        }
        return source.delete();
    }

    /**
     * Puts a hidden file back into the folder it came from.
     */
    public static boolean unhideFile(String fromPath, String fileName, String toFolderPath, Activity activity) {
        return moveFile(fromPath, fileName, toFolderPath, activity);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteDirectory(File file, Activity activity) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child, activity);
            }
        }
        return file.delete();
    }

    /**
     * The path itself when a file is there, else null.
     */
    public static String getFileFromSpecificPath(String path) {
        return new File(path).exists() ? path : null;
    }
}
