/*
 * Lists every file recorded under the folder name "RecycleBin" in a three-column grid, the folder
 * name MyFolderDetailActivity assigns when it moves a file out of a folder. Tapping a file records
 * its index and opens a dialog. Restore unhides the file to its stored internal path, and Delete
 * removes it from disk. Either way, the database row is deleted only after the file operation
 * succeeds. itemPosition then removes the same entry from the list and the adapter, and an
 * interstitial ad is requested after each successful action.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdSize;
import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityRecycleBinBinding;
import com.jalleria.calculatorvault.myVault.adapter.RecycleBinAdapter;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;
import com.jalleria.calculatorvault.myVault.db.viewModels.MyFileViewModel;
import com.jalleria.calculatorvault.utils.CheckAddShowing;
import com.jalleria.calculatorvault.utils.FilesOperations;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecycleBinActivity extends BaseActivity implements CheckAddShowing {

    private final static String TAG = "RecycleBinActivity";
    private ActivityRecycleBinBinding binding;
    private Context context = this;
    private Activity activity = this;
    private RecycleBinAdapter recycleBinAdapter;
    private List<MyFile> myFilesList = new ArrayList<>();
    private MyFileViewModel myFileViewModel;
    /**
     * Index of the tapped item, set by the click listener and reset to -1 after a restore or
     * delete removes it from both the list and the adapter.
     */
    private int itemPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_recycle_bin);
        myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
        setData();

        loadAd();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void loadAd() {
        CalculatorVaultApp.getApplication().adsManager.showBanner(this, AdSize.LARGE_BANNER, binding.adFrame, getString(R.string.ADMOB_BANNER_V2), binding.shimmerLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void setData() {
        myFilesList.clear();
        binding.rvFiles.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvFiles.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created on the empty list, which is then replaced by the "RecycleBin"
        // query result. If the query returns null, neither the empty view nor the grid visibility
        // is changed.
        recycleBinAdapter = new RecycleBinAdapter(context, myFilesList);
        myFilesList = myFileViewModel.getSpecificFolderFiles("RecycleBin");
        if (myFilesList != null) {
            if (myFilesList.size() > 0) {
                recycleBinAdapter.addList(myFilesList);
                binding.llNoFiles.setVisibility(View.GONE);
                binding.rvFiles.setVisibility(View.VISIBLE);
                // The adapter is attached only when there is at least one file. The click listener
                // below is still registered on it either way.
                binding.rvFiles.setAdapter(recycleBinAdapter);
            } else {
                binding.llNoFiles.setVisibility(View.VISIBLE);
                binding.rvFiles.setVisibility(View.GONE);
            }
        }

        recycleBinAdapter.setOnItemClickListener(new RecycleBinAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v, Object obj) {
                MyFile myFile = (MyFile) obj;
                itemPosition = pos;
                SHOW_RESTORE_DIALOG(myFile);

            }
        });


    }

    private void SHOW_RESTORE_DIALOG(final MyFile myFile) {
        final Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_restore_options);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvName = alertDialog.findViewById(R.id.tv_name);
        tvName.setText(myFile.getFileName());


        alertDialog.findViewById(R.id.btn_restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same unhide-then-delete-row sequence as the folder screen. A failed unhide
                // does nothing, and a -1 delete response shows an error toast instead.
                if (FilesOperations.unhideFile(myFile.getAppFolderPath() + myFile.getFileName(), myFile.getFileName(), myFile.getInternalPath(), activity)) {
                    long response = myFileViewModel.deleteMyFile(myFile);
                    if (response != -1) {
                        Toast.makeText(activity, "File Un-hide to Phone Storage", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: File Un-hide with internal Path=" + myFile.getAppFolderPath());
                        alertDialog.dismiss();
                        myFilesList.remove(itemPosition);
                        recycleBinAdapter.removeAt(itemPosition);
                        itemPosition = -1;
                        if (myFilesList.size() == 0) {
                            binding.llNoFiles.setVisibility(View.VISIBLE);
                            binding.rvFiles.setVisibility(View.GONE);
                        }
                        // An interstitial is requested only after a successful restore or delete.
                        showInterstitial();

                    } else {
                        Toast.makeText(activity, "Error in Un-hide file!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: Error in Adding with internal Path=" + myFile.getAppFolderPath());
                    }
                }


            }
        });
        alertDialog.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In this handler, folderPath is used only for the record's fields and for
                // logging. The file itself is removed from its current stored path.
                String folderPath = context.getFilesDir().getAbsolutePath() + "/.CalculatorVault//RecycleBin/";

                // The database row is deleted only when deleteDirectory reports success. The list,
                // adapter and empty view are then updated the same way as after a restore.
                if (FilesOperations.deleteDirectory(new File(myFile.getAppFolderPath() + myFile.getFileName()), activity)) {
                    myFile.setAppFolderPath(folderPath);
                    myFile.setFileFolderName("RecycleBin");
                    long response = myFileViewModel.deleteMyFile(myFile);
                    if (response != -1) {
                        Toast.makeText(activity, "File deleted Permanently!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: File Un-hide with internal Path=" + myFile.getFileName());
                        alertDialog.dismiss();
                        myFilesList.remove(itemPosition);
                        recycleBinAdapter.removeAt(itemPosition);
                        itemPosition = -1;
                        if (myFilesList.size() == 0) {
                            binding.llNoFiles.setVisibility(View.VISIBLE);
                            binding.rvFiles.setVisibility(View.GONE);
                        }
                        showInterstitial();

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

    /**
     * This activity is passed both as the host and as the CheckAddShowing callback.
     */
    private void showInterstitial() {
        CalculatorVaultApp.getApplication().adsManager.showInterstitialAd(this, this);
    }


    @Override
    public void onBackPressed() {
        // Sets the in-use flag before leaving, as the folder screen also does.
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }

    /**
     * Required by CheckAddShowing. Nothing happens here when an ad is shown.
     */
    @Override
    public void onAdShowing() {

    }
}
