/*
 * Shows one vault file's image full screen and lets the user either restore it or move it to the
 * recycle folder. The MyFile record arrives as a serializable extra, and setData builds its stored
 * path from appFolderPath plus fileName and hands it to Glide. Each action first asks for
 * confirmation in a centered dialog, then changes the file on disk through FilesOperations, and
 * changes the database through MyFileViewModel only if that succeeds. After a successful action
 * the activity sets RESULT_OK and starts an interstitial, and onAdShowing then leaves through
 * onBackPressed, so the caller receives that result.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityImagePreviewBinding;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;
import com.jalleria.calculatorvault.myVault.db.viewModels.MyFileViewModel;
import com.jalleria.calculatorvault.utils.CheckAddShowing;
import com.jalleria.calculatorvault.utils.FilesOperations;

public class ImagePreviewActivity extends BaseActivity implements CheckAddShowing {

    private ActivityImagePreviewBinding binding;
    private MyFile myFile;
    /**
     * context and activity both alias this, so the anonymous listeners below can reach the
     * activity without writing ImagePreviewActivity.this.
     */
    private Context context = this;
    private Activity activity = this;
    private static final String TAG = "ImagePreviewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before setData runs, because setData writes into
        // binding.imgToPreview.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        getIntentData();
        setData();
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SHOW_RECYCLE_DIALOG();
            }
        });
        binding.btnUnhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SHOW_UN_HIDE_DIALOG();
            }
        });
    }

    private void setData() {
        if (myFile != null) {
            // appFolderPath is joined directly to fileName, so it must end in a separator, as the
            // recycle path built below does. A null result skips loading and leaves the image view
            // as the layout set it.
            String fileFromSpecificPath = FilesOperations.getFileFromSpecificPath(myFile.getAppFolderPath() + myFile.getFileName());
            if (fileFromSpecificPath != null) {
                Uri uri = Uri.parse(fileFromSpecificPath);
                Log.d("urii", "onBindViewHolder: " + uri);
                // The file: prefix makes Glide read the path as a local file, and the placeholder
                // shows until decoding finishes.
                Glide.with(context).load("file:" + uri).placeholder(R.drawable.ic_place_holder_img_white).into(binding.imgToPreview);
            }
        }
    }

    private void getIntentData() {
        if (getIntent() != null) {
            // Without the "my_obj" extra, myFile stays null and setData shows nothing.
            myFile = (MyFile) getIntent().getSerializableExtra("my_obj");
        }
    }

    @Override
    public void onBackPressed() {
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }

    public void SHOW_UN_HIDE_DIALOG() {
        final Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_sure_to_unhide);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Full width and content height, with a transparent window background so only the dialog
        // layout's own drawing shows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the file work starts, so no dialog is left open
                // whatever the outcome.
                alertDialog.dismiss();
                // unhideFile gets the current vault path, the name, and the internalPath to
                // restore to. If it returns false, nothing further happens, not even a message.
                if (FilesOperations.unhideFile(myFile.getAppFolderPath() + myFile.getFileName(), myFile.getFileName(), myFile.getInternalPath(), activity)) {
                    MyFileViewModel myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
                    // The record is deleted only after the file is restored, and -1 is the failure
                    // value checked here.
                    long id = myFileViewModel.deleteMyFile(myFile);
                    if (id != -1) {
                        Toast.makeText(activity, "File Un-hide Successfully!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: File Un-hide with internal Path=" + myFile.getAppFolderPath());
                        // RESULT_OK is set before the ad starts, so it is already in place when
                        // onAdShowing closes the activity.
                        setResult(RESULT_OK);
                        showInterstitials();

                    } else {
                        Toast.makeText(activity, "Error in Un-hide file!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: Error in Adding with internal Path=" + myFile.getAppFolderPath());
                    }
                }


            }
        });


        alertDialog.show();
    }

    private void showInterstitials() {
        // This activity is passed both as the host and as the CheckAddShowing callback that
        // receives onAdShowing.
        CalculatorVaultApp.getApplication().adsManager.showInterstitialAd(this, this);
    }

    public void SHOW_RECYCLE_DIALOG() {
        final Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_sure_to_recyclebin);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        alertDialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The recycle folder lives under the app's private files directory and ends in a
                // separator, so appending fileName to it gives a full path.
                String folderPath = context.getFilesDir().getAbsolutePath() + "/.CalculatorVault//RecycleBin/";
                if (FilesOperations.moveFile(myFile.getAppFolderPath() + myFile.getFileName(), myFile.getFileName(), folderPath, activity)) {
                    MyFileViewModel myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
                    // The in-memory record is pointed at the recycle folder before updateMyFile
                    // persists it, so its stored path matches the file's new place.
                    myFile.setAppFolderPath(folderPath);
                    myFile.setFileFolderName("RecycleBin");
                    long id = myFileViewModel.updateMyFile(myFile);
                    if (id != -1) {
                        Toast.makeText(activity, "File moved to RecycleBin!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: File Un-hide with internal Path=" + myFile.getFileName());
                        setResult(RESULT_OK);
                        showInterstitials();
                    } else {
                        Toast.makeText(activity, "Error moveing file!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: Error in Adding with internal Path=" + myFile.getAppFolderPath());
                    }
                }
                Log.d(TAG, "onItemClickListener: InternalPath=" + myFile.getAppFolderPath());
                Log.d(TAG, "onItemClickListener: FolderPath=" + folderPath);
            }
        });

        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onClick(View view) {
        // Leaves the same way as the system back key, saving the flag first.
        onBackPressed();
    }

    @Override
    public void onAdShowing() {
        // Leaving as the ad shows returns to the caller with whatever result showInterstitials'
        // caller set just before.
        onBackPressed();
    }
}
