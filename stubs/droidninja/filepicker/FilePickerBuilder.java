/*
 * Stand-in for the file picker library (droidninja.filepicker), which is not served here.
 * pickFile opens FilePickerActivity, a small picker that lists the files of the asked types on
 * shared storage and returns the chosen ones as Uris under "SELECTED_DOCS". See the README.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import droidninja.filepicker.models.sort.SortingTypes;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gathers options as Intent extras plus extensions, which pickFile passes to FilePickerActivity.
 */
public class FilePickerBuilder {
    public static final int REQUEST_CODE_DOC = 234;
    static final String[] DOC_TYPES = {"pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt"};

    private final Intent options = new Intent();
    private final ArrayList<String> extensions = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        options.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        options.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean enable) {
        if (enable) {
            extensions.addAll(Arrays.asList(DOC_TYPES));
        }
        return this;
    }

    /**
     * The title is ignored here; the library labels a tab with it.
     */
    public FilePickerBuilder addFileSupport(String title, String[] fileTypes) {
        extensions.addAll(Arrays.asList(fileTypes));
        return this;
    }

    /**
     * The flag is ignored here, unlike the library, which uses it to enable select-all.
     */
    public FilePickerBuilder enableSelectAll(boolean enable) {
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        options.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        return this;
    }

    public FilePickerBuilder sortDocumentsBy(SortingTypes sortingType) {
        options.putExtra(FilePickerActivity.EXTRA_SORT, sortingType);
        return this;
    }

    public FilePickerBuilder withOrientation(int orientation) {
        options.putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    public void pickFile(Activity activity) {
        pickFile(activity, REQUEST_CODE_DOC);
    }

    public void pickFile(Activity activity, int requestCode) {
        Intent intent = new Intent(options).setClass(activity, FilePickerActivity.class);
        intent.putStringArrayListExtra(FilePickerActivity.EXTRA_TYPES, extensions);
        activity.startActivityForResult(intent, requestCode);
    }
}
