/*
 * Builds the vault's dialogs from layouts and reports results through Listeners callbacks. The
 * create-folder dialog checks the name, creates the folder on disk, and only then tells the
 * caller.
 */
package com.jalleria.calculatorvault.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.utils.Listeners.IChangeListener;

import java.io.File;

/**
 * Dialogs shared by the vault's screens.
 */
public class ShowDialogues {

    /**
     * Asks for a folder name and creates the folder in the vault. An empty name shows an error and
     * an existing one is refused; on success the listener gets the new name.
     */
    public static void SHOW_CREATE_FOLDER_DIALOG(Activity activity, IChangeListener listener) {
        // The layout supplies the name field and the cancel and create buttons looked up below.
        Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_create_folder);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Full width, with height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window lets only the layout's own drawing show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        EditText etFolderName = alertDialog.findViewById(R.id.et_folder_name);
        alertDialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.findViewById(R.id.btn_create).setOnClickListener(v -> {
            // Trimmed first, so "  Work " creates "Work" and a name of only spaces counts as
            // empty.
            String name = etFolderName.getText().toString().trim();
            if (name.isEmpty()) {
                // The dialog stays open so the user can correct the name.
                etFolderName.setError(activity.getString(R.string.field_required));
                return;
            }
            // The same vault location as FilesOperations uses: filesDir/.CalculatorVault.
            File folder = new File(activity.getFilesDir(), ".CalculatorVault/" + name);
            // Also true when a plain file already has that name.
            if (folder.exists()) {
                Toast.makeText(activity, "Folder already exists!", Toast.LENGTH_SHORT).show();
            } else if (folder.mkdirs()) {
                alertDialog.dismiss();
                // Called after dismissing, with the trimmed name as created.
                listener.onItemChangedListener(name);
            } else {
                Toast.makeText(activity, "Could not create the folder!", Toast.LENGTH_SHORT).show();
            }
        });
        alertDialog.show();
    }
}
