/*
 * Stand-in for the file picker library's screen (droidninja.filepicker): lists the files with the
 * asked extensions on shared storage; the chosen ones go back as Uris under "SELECTED_DOCS".
 * See the README.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import droidninja.filepicker.models.sort.SortingTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_TITLE = "TITLE";
    static final String EXTRA_THEME = "THEME";
    static final String EXTRA_SORT = "SORT";
    static final String EXTRA_ORIENTATION = "ORIENTATION";
    static final String EXTRA_TYPES = "TYPES";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private final ArrayList<Uri> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle(intent.getStringExtra(EXTRA_TITLE));
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        int maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1);

        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), intent.getStringArrayListExtra(EXTRA_TYPES), files);
        if (intent.getSerializableExtra(EXTRA_SORT) == SortingTypes.NAME) {
            Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // A tap only adds a file and never removes one. The result is sent as soon as maxCount
        // files are chosen, with no done button, unlike the library's picker, where chosen items
        // can be unticked before confirming.
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected.add(Uri.fromFile(files.get(position)));
            if (selected.size() >= maxCount) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_SELECTED_DOCS, selected));
                finish();
            }
        });
        setContentView(list);
    }

    private static void collect(File dir, List<String> extensions, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName();
            if (child.isDirectory()) {
                collect(child, extensions, out);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                out.add(child);
            }
        }
    }
}
