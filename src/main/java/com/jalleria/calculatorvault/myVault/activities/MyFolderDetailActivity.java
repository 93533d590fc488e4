/*
 * Lists the files of one vault folder in a three-column grid, taking the folder from a serialized
 * FolderModel passed under "my_obj" and loading its files from MyFileViewModel by folder name.
 * Tapping an image or video opens a preview screen for a result, and a RESULT_OK reply removes
 * that item. Tapping any other file type opens a dialog that can open the file externally, unhide
 * it back to its internal path, or move it into the "RecycleBin" folder. The static ITEM_POSITION
 * carries the tapped index from the click to whichever step later removes the entry, and both the
 * list and the adapter are trimmed at that index. A banner and an interstitial ad are requested on
 * creation.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.jalleria.calculatorvault.databinding.ActivityMyFolderDetailBinding;
import com.jalleria.calculatorvault.myVault.adapter.MyFoldersDetailAdapter;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;
import com.jalleria.calculatorvault.myVault.db.viewModels.MyFileViewModel;
import com.jalleria.calculatorvault.myVault.models.FolderModel;
import com.jalleria.calculatorvault.myVault.models.PhonePhoto;
import com.jalleria.calculatorvault.utils.CheckAddShowing;
import com.jalleria.calculatorvault.utils.FileOpener;
import com.jalleria.calculatorvault.utils.FilesOperations;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyFolderDetailActivity extends BaseActivity implements CheckAddShowing {
    /**
     * Index of the last tapped grid item, written by the click listener and read by
     * onActivityResult and the dialog's unhide and delete actions. Those steps remove the same
     * index from both myFilesList and the adapter, then set it back to -1. Because the field is
     * static, every instance of this screen shares it.
     */
    private static int ITEM_POSITION=-1;
    /**
     * Request codes for the image and video previews. onActivityResult handles both in the same
     * way, so they only need to differ from other request codes.
     */
    private static final int REQUEST_PHOTO_DETAIL=45445;
    private static final int REQUEST_VIDEO_DETAIL=43445;
    private final static String TAG = "MyFolderDetailActivity";
    private ActivityMyFolderDetailBinding binding;
    /**
     * Both this field and the one below refer to this activity, so the anonymous listeners can
     * reach it where `this` would mean the listener.
     */
    private Context context = this;
    private Activity activity = this;
    private MyFoldersDetailAdapter myFoldersDetailAdapter;
    private FolderModel folderModel;
    /**
     * Starts empty and is replaced in setData by the view-model result. Every later removal by
     * index must be mirrored in the adapter to keep the two aligned.
     */
    private List<MyFile> myFilesList = new ArrayList<>();
    private ArrayList<PhonePhoto> selectedImages = new ArrayList<>();
    private MyFileViewModel myFileViewModel;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding and view model must exist, and getIntentData must set folderModel, before
        // setData runs. With no "my_obj" extra, folderModel stays null and setData sets no title,
        // rows or click listener.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_my_folder_detail);
        myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
        getIntentData();
        setData();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        loadAd();
    }

    private void loadAd() {
        // Loads a large banner into adFrame with shimmerLayout as its placeholder. The next line
        // requests an interstitial, passing this activity as the CheckAddShowing callback.
        CalculatorVaultApp.getApplication().adsManager.showBanner(this, AdSize.LARGE_BANNER, binding.adFrame, getString(R.string.ADMOB_BANNER_V2), binding.shimmerLayout);
        CalculatorVaultApp.getApplication().adsManager.showInterstitialAd(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void setData() {
        myFilesList.clear();

        binding.rvFiles.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvFiles.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built on the still-empty list. The query result is handed to it later
        // through addList.
        myFoldersDetailAdapter = new MyFoldersDetailAdapter(context, myFilesList);
        if (folderModel != null) {

            // Files are looked up by the folder's name. A null or empty result shows the llNoFiles
            // view and hides the grid.
            myFilesList = myFileViewModel.getSpecificFolderFiles(folderModel.getFolderName());
            if (myFilesList != null) {
                if (myFilesList.size() > 0) {
                    binding.llNoFiles.setVisibility(View.GONE);
                    binding.rvFiles.setVisibility(View.VISIBLE);
                    myFoldersDetailAdapter.addList(myFilesList);
                    // The adapter is attached to the RecyclerView only when the folder has at
                    // least one file.
                    binding.rvFiles.setAdapter(myFoldersDetailAdapter);
                } else {
                    binding.llNoFiles.setVisibility(View.VISIBLE);
                    binding.rvFiles.setVisibility(View.GONE);
                }
            } else {
                binding.llNoFiles.setVisibility(View.VISIBLE);
                binding.rvFiles.setVisibility(View.GONE);
            }
            binding.tvTitle.setText(folderModel.getFolderName());
            myFoldersDetailAdapter.setOnItemClickListener(new MyFoldersDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, View v, Object obj) {
                    MyFile myFile = (MyFile) obj;
                    // The position is stored before either a preview or the dialog starts, because
                    // both later remove the entry at this index.
                    ITEM_POSITION=pos;
                    // The type string decides the route: "image" and "video" go to their preview
                    // activities, and every other value goes to the document options dialog.
                    if (myFile.getType().equals("image")) {
                        // Marks the session as in use before leaving for another screen, as
                        // onBackPressed also does.
                        sessionManager.saveIsUsingApp(true);

                        Intent intentPhotoDetail = new Intent(context, ImagePreviewActivity.class);
                        // The MyFile itself is passed under "my_obj", the same key this activity
                        // reads its own folder from.
                        intentPhotoDetail.putExtra("my_obj", myFile);
                        startActivityForResult(intentPhotoDetail,REQUEST_PHOTO_DETAIL);

                    }else if (myFile.getType().equals("video")) {
                        sessionManager.saveIsUsingApp(true);
                        Intent intent = new Intent(context, VideoPreviewActivity.class);
                        intent.putExtra("my_obj", myFile);
                        startActivityForResult(intent,REQUEST_VIDEO_DETAIL);
                    } else {
                        SHOW_DOCUMENT_OPTIONS_DIALOG(myFile);
                    }
                }
            });

        }

    }

    private void getIntentData() {
        if (getIntent() != null) {
            folderModel = (FolderModel) getIntent().getSerializableExtra("my_obj");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the item at index 4 is previewed and the preview returns RESULT_OK. Index 4 is
        // dropped from the list and the adapter, ITEM_POSITION becomes -1, and if no files remain
        // the empty view replaces the grid. Any other result code leaves the grid unchanged.
        if(requestCode==REQUEST_PHOTO_DETAIL ||requestCode==REQUEST_VIDEO_DETAIL){
            if(resultCode==RESULT_OK){
                myFilesList.remove(ITEM_POSITION);
                myFoldersDetailAdapter.removeAt(ITEM_POSITION);
                ITEM_POSITION=-1;
                if(myFilesList.size()==0){
                    binding.llNoFiles.setVisibility(View.VISIBLE);
                    binding.rvFiles.setVisibility(View.GONE);
                }
            }
        }
    }

    public void SHOW_DOCUMENT_OPTIONS_DIALOG(final MyFile myFile) {
        final Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_document_options);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The dialog spans the full width and wraps its height. The transparent window background
        // lets only the layout's own background show.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvName = alertDialog.findViewById(R.id.tv_name);
        tvName.setText(myFile.getFileName());
        // The stored path is the app folder path plus the file name. A null result makes the
        // Preview button show "File not found!" instead of opening the file.
        String filePath = FilesOperations.getFileFromSpecificPath(myFile.getAppFolderPath() + myFile.getFileName());

        alertDialog.findViewById(R.id.btn_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                sessionManager.saveIsUsingApp(true);
                if (filePath != null) {
                    FileOpener.openFile(context, new File(filePath));
                } else {
                    Toast.makeText(context, "File not found!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        alertDialog.findViewById(R.id.btn_unhide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only if unhideFile returns true is the database row deleted. A -1 response
                // counts as failure and keeps the dialog open with an error toast. If unhideFile
                // returns false, nothing happens and the dialog stays open.
                if (FilesOperations.unhideFile(myFile.getAppFolderPath() + myFile.getFileName(), myFile.getFileName(), myFile.getInternalPath(), activity)) {
                    long response = myFileViewModel.deleteMyFile(myFile);
                    if (response != -1) {
                        Toast.makeText(activity, "File Un-hide Successfully!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: File Un-hide with internal Path=" + myFile.getAppFolderPath());
                        alertDialog.dismiss();
                        myFilesList.remove(ITEM_POSITION);
                        myFoldersDetailAdapter.removeAt(ITEM_POSITION);
                        ITEM_POSITION=-1;
                        if(myFilesList.size()==0){
                            binding.llNoFiles.setVisibility(View.VISIBLE);
                            binding.rvFiles.setVisibility(View.GONE);
                        }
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

                // Destination inside the app's internal files directory. The folder name written
                // below, "RecycleBin", is the name RecycleBinActivity queries.
                String folderPath = context.getFilesDir().getAbsolutePath() + "/.CalculatorVault//RecycleBin/";
                // The file is moved first, and only then are the record's path and folder name
                // changed and saved. For example, appFolderPath + "a.pdf" ends up at folderPath +
                // "a.pdf", and the record now points there.
                if (FilesOperations.moveFile(myFile.getAppFolderPath() + myFile.getFileName(), myFile.getFileName(), folderPath, activity)) {
                    myFile.setAppFolderPath(folderPath);
                    myFile.setFileFolderName("RecycleBin");
                    long response = myFileViewModel.updateMyFile(myFile);
                    if (response != -1) {
                        Toast.makeText(activity, "File moved to RecycleBin!", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "onItemClickListener: File Un-hide with internal Path=" + myFile.getFileName());
                        alertDialog.dismiss();
                        myFilesList.remove(ITEM_POSITION);
                        myFoldersDetailAdapter.removeAt(ITEM_POSITION);
                        ITEM_POSITION=-1;
                        if(myFilesList.size()==0){
                            binding.llNoFiles.setVisibility(View.VISIBLE);
                            binding.rvFiles.setVisibility(View.GONE);
                        }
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
    public void onBackPressed() {
        // Sets the in-use flag before returning to the previous screen.
        sessionManager.saveIsUsingApp(true);
super.onBackPressed();
    }

    /**
     * Required by CheckAddShowing. This screen takes no action when an ad is shown.
     */
    @Override
    public void onAdShowing() {

    }
}
