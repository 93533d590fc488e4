/*
 * Builds the vault's bottom-sheet dialogs: an add-content menu, and a set of folder choosers that
 * move a picked file into a folder under the app's private files directory and record it as a
 * MyFile row. Callers pass the host Activity and a root View whose bottomSheetLayout child
 * supplies layout parameters. Menu actions start another activity, launch a picker whose result
 * returns to the host's onActivityResult, or call back into the caller. Every chooser lists
 * folders from FilesOperations and reloads them after ShowDialogues creates one. On a folder tap
 * with a non-empty input, each runs FilesOperations.moveFile and then inserts through
 * MyFileViewModel.
 */
package com.jalleria.calculatorvault.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.myVault.activities.ImagesAlbumsActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.activities.VideosActivity;
import com.jalleria.calculatorvault.myVault.adapter.MoveToVaultFoldersAdapter;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;
import com.jalleria.calculatorvault.myVault.db.viewModels.MyFileViewModel;
import com.jalleria.calculatorvault.myVault.models.FolderModel;
import com.jalleria.calculatorvault.myVault.models.PhonePhoto;
import com.jalleria.calculatorvault.myVault.models.VideoModel;
import com.jalleria.calculatorvault.utils.Listeners.IChangeListener;
import com.jalleria.calculatorvault.utils.Listeners.Listener;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;

import java.util.ArrayList;

/**
 * Holds no instance state of its own. The static fields below are shared by every showDialog call
 * and its click handlers. browseDocuments and onPickDoc are the only members that need an object,
 * because they are not static.
 */
public class ShowBottomSheet {

    private static final String TAG = "ShowBottomSheet";
    /**
     * The request code under which the host activity receives results from three places: the
     * Documents entry, the Files (ZIP/RAR) entry and browseDocuments. Its result handler cannot
     * tell those three apart by code alone.
     */
    public static final int DOCUMENTS_REQUEST = 532;
    public static final int OTHERS_FILES_REQUEST = 533;
    public static final int CAMERA_REQUEST = 568;
    /**
     * Each showDialog call copies the folder count in here, and a tap on New folder reads it.
     * Being static, it holds the value from the most recent call, and the New folder handler
     * compares it against the limit of 10.
     */
    public static int totalCreatedFolder = 0;
    /**
     * Recreated for the given activity on every showDialog call. The click handlers read this
     * field when tapped, not when they are created, so they use the manager from the latest call.
     * The showChooseFolderDialog overloads never touch it.
     */
    private static SessionManager sessionManager ;

    /**
     * Builds and shows the add-content menu. totalCreatedFolders gates the New folder entry.
     * changeListener goes to the create-folder dialog so the caller can refresh after a folder is
     * made, and listener receives the Take video tap. Each action closes the sheet before its work
     * starts, with two exceptions: New folder at the limit, and Take photo while camera permission
     * is still pending.
     */
    public static void showDialog(int totalCreatedFolders, Activity activity, View layout, IChangeListener changeListener, Listener listener){

        totalCreatedFolder = totalCreatedFolders;
        sessionManager = new SessionManager(activity);

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.AppBottomSheetDialogTheme);
        // The view is inflated against the caller's bottomSheetLayout only to get matching layout
        // parameters. attachToRoot is false because setContentView near the end attaches the view
        // to the dialog instead. The cast requires that view, when found, to be a RelativeLayout.
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_add_data,(RelativeLayout) layout.findViewById(R.id.bottomSheetLayout),false);
        // Both branches make the root background invisible, leaving the dialog theme and the child
        // views to provide what is drawn. Older platforms fade the existing drawable to zero
        // alpha; newer ones replace it with the platform transparent colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bottomSheetView.getBackground().setAlpha(0);
        } else {
            bottomSheetView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        LinearLayout llImages, llVideo, llDocuments, llFiles, llTakePhoto, llTakeVideo, llNewFolder;
        llImages = bottomSheetView.findViewById(R.id.ll_images);
        llVideo = bottomSheetView.findViewById(R.id.ll_video);
        llDocuments = bottomSheetView.findViewById(R.id.ll_documents);
        llFiles = bottomSheetView.findViewById(R.id.ll_files);
        llTakePhoto = bottomSheetView.findViewById(R.id.ll_take_photo);
        llTakeVideo = bottomSheetView.findViewById(R.id.ll_take_video);
        llNewFolder = bottomSheetView.findViewById(R.id.ll_new_folder);

        // Videos entry: the sheet closes first. VideosActivity then opens at once if read-storage
        // permission is already held, or only after the user grants it.
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // The immediate branch and the asynchronous onPermissionGranted callback perform
                // the same two steps. The session flag is therefore always saved right before
                // VideosActivity starts.
                if (PermissionHandler.checkReadExternalPermission(activity)) {
                    sessionManager.saveIsUsingApp(true);
                    activity.startActivity(new Intent(activity, VideosActivity.class));
                } else {
                    // The MainVaultActivity flag is raised only on the request path, before the
                    // system prompt appears. It stays raised whether the user grants or denies.
                    MainVaultActivity.IS_FIRST_TIME = true;
                    PermissionHandler.getReadExternalStoragePermission(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            sessionManager.saveIsUsingApp(true);
                            activity.startActivity(new Intent(activity, VideosActivity.class));
                        }

                        // A denial or a rationale request does nothing. The sheet is already gone
                        // and no activity starts, so the user must open a fresh sheet and tap
                        // Videos again.
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) { }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) { }
                    });
                }

            }
        });

        // The Images entry mirrors Videos step for step, including the permission flow and the
        // flag handling; only the destination differs, which is ImagesAlbumsActivity.
        llImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                if (PermissionHandler.checkReadExternalPermission(activity)) {
                    sessionManager.saveIsUsingApp(true);
                    activity.startActivity(new Intent(activity, ImagesAlbumsActivity.class));
                } else {
                    MainVaultActivity.IS_FIRST_TIME = true;
                    PermissionHandler.getReadExternalStoragePermission(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            sessionManager.saveIsUsingApp(true);
                            activity.startActivity(new Intent(activity, ImagesAlbumsActivity.class));
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) { }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) { }
                    });
                }

            }
        });

        // New folder entry, limited to ten folders. With totalCreatedFolder at 9, the check 9 < 10
        // passes and the create dialog opens. At 10 the toast appears and the sheet stays open,
        // because dismiss is called only inside the allowed branch.
        llNewFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (totalCreatedFolder < 10) {
                    bottomSheetDialog.dismiss();
                    // This entry checks the general PermissionHandler.checkPermission set, not the
                    // read-storage one used by Images and Videos. The create-folder dialog
                    // receives the caller's changeListener on both the immediate path and the
                    // granted path.
                    if (PermissionHandler.checkPermission(activity)) {
                        ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, changeListener);
                    } else {
                        PermissionHandler.getPermissions(activity, new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, changeListener);
                            }

                            // On denial nothing opens, since the sheet was already dismissed
                            // before the request was made.
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) { }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) { }
                        });
                    }
                } else {
                    Toast.makeText(activity, "You Already Created Sufficient Folders", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Documents entry: no permission check is made here. The library's picker activity starts
        // with DOCUMENTS_REQUEST, and its selection comes back to the host activity's
        // onActivityResult.
        llDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is closed before the picker starts, so returning from the picker shows
                // the host activity without the menu.
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                sessionManager.saveIsUsingApp(true);

                // Settings: at most one file, document types enabled, names sorted alphabetically,
                // and orientation left to the device. The LibAppTheme style themes the library's
                // picker screen.
                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTitle("Documents")
                        .enableDocSupport(true)
                        .enableSelectAll(true)
                        .setActivityTheme(R.style.LibAppTheme)
                        .sortDocumentsBy(SortingTypes.NAME)
                        .withOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .pickFile(activity, DOCUMENTS_REQUEST);

            }
        });

        // Files entry: it uses the same picker flow and the same DOCUMENTS_REQUEST code as
        // Documents. The host activity therefore receives ZIP/RAR picks under the code it uses for
        // documents.
        llFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                sessionManager.saveIsUsingApp(true);

                // Extensions are given without dots and grouped under the single label ZIP. With
                // document support switched off, this group is what the picker offers.
                String [] extensions = new String [] {"zip" , "rar"};

                FilePickerBuilder.getInstance()
                        .setMaxCount(1)
                        .setActivityTitle("Files")
                        .addFileSupport("ZIP", extensions)
                        .enableDocSupport(false)
                        .enableSelectAll(true)
                        .setActivityTheme(R.style.LibAppTheme)
                        .sortDocumentsBy(SortingTypes.NAME)
                        .withOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .pickFile(activity, DOCUMENTS_REQUEST);

            }
        });

        // Take video does no permission check or capture of its own. After the flags are set and
        // the sheet closes, the caller's Listener gets the tapped view and decides what happens.
        llTakeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainVaultActivity.IS_FIRST_TIME = true;
                sessionManager.saveIsUsingApp(true);
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                listener.listen(view);
            }
        });

        // Take photo entry: the flags are saved before the permission check. They are therefore
        // set even if the user later denies camera access.
        llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainVaultActivity.IS_FIRST_TIME = true;
                sessionManager.saveIsUsingApp(true);
                // With camera permission held, the sheet closes and ImagePicker opens the camera
                // directly, skipping its gallery choice. The captured image reaches the host
                // activity's onActivityResult under ImagePicker's own request code.
                if (PermissionHandler.checkCameraPermission(activity)){
                    bottomSheetDialog.hide();
                    bottomSheetDialog.dismiss();
                    ImagePicker.Companion.with(activity)
                            .cameraOnly()
                            .start();
                } else {
                    MainVaultActivity.IS_FIRST_TIME = true;
                    sessionManager.saveIsUsingApp(true);
                    // On the request path the sheet stays open until the grant arrives. The grant
                    // callback then performs the same close-and-launch steps. A denial leaves the
                    // sheet open and shows a short toast.
                    PermissionHandler.getCameraPermission(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            bottomSheetDialog.hide();
                            bottomSheetDialog.dismiss();
                            ImagePicker.Companion.with(activity)
                                    .cameraOnly()
                                    .start();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            Toast.makeText(activity, "Need camera permission!", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                        }
                    });
                }
            }
        });

        // The content is set only after every click handler is wired, and then the sheet is shown.
        // All actions run later, on the main thread, when tapped.
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Folder chooser for a batch of gallery photos. Each selected PhonePhoto's URI path is moved
     * into the tapped folder and recorded as an image, and then the host screen is backed out of
     * with RESULT_OK. With an empty selection a folder tap does nothing at all, and the sheet
     * stays open.
     */
    public static void showChooseFolderDialog(Activity activity, View layout, ArrayList<PhonePhoto> selectedImagesPath){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_move_to_vault,(RelativeLayout) layout.findViewById(R.id.bottomSheetLayout),false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bottomSheetView.getBackground().setAlpha(0);
        } else {
            bottomSheetView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        LinearLayout llCreateFolder;
        llCreateFolder = bottomSheetView.findViewById(R.id.ll_create_new_folder);
        RecyclerView rcFolders;
        rcFolders = bottomSheetView.findViewById(R.id.rv_folders);
        // The adapter is built around this empty list, but the variable is then pointed at the
        // separate list returned by FilesOperations.getAllFolders. Those items reach the adapter
        // only through addAll. With zero folders nothing is added, and the adapter keeps the empty
        // list it started with.
        ArrayList<FolderModel> folderModelsList = new ArrayList<>();
        MoveToVaultFoldersAdapter foldersAdapter = new MoveToVaultFoldersAdapter(activity,folderModelsList);
        folderModelsList.clear();
        folderModelsList = FilesOperations.getAllFolders(activity);
        if (folderModelsList.size()>0){
            foldersAdapter.addAll(folderModelsList);
        }
        rcFolders.setLayoutManager(new LinearLayoutManager(activity));
        rcFolders.setAdapter(foldersAdapter);

        // A final copy is needed because folderModelsList is reassigned above, and the anonymous
        // listener can capture only effectively final locals. It refers to the getAllFolders list,
        // not the list the adapter was built with.
        final ArrayList<FolderModel> finalFolderModelsList = folderModelsList;
        // Passed to the create-folder dialog. Each call clears and reloads the folder list from
        // FilesOperations and hands it to the adapter again. If the reload finds no folders,
        // addAll is skipped and the adapter keeps whatever it showed before.
        IChangeListener listener = new IChangeListener() {
            @Override
            public void onItemChangedListener(Object item) {
                finalFolderModelsList.clear();
                finalFolderModelsList.addAll(FilesOperations.getAllFolders(activity));
                if (finalFolderModelsList.size()>0){
                    foldersAdapter.addAll(finalFolderModelsList);
                }
            }
        };

        foldersAdapter.setOnClickListeners(new MoveToVaultFoldersAdapter.IClicks() {
            @Override
            public void onItemClickListener(View view, FolderModel folderModel, int position) {
                if (selectedImagesPath.size() > 0){
                    // The destination is a hidden .CalculatorVault directory inside the app's
                    // private files dir, with one subdirectory per folder name. For folder Trips
                    // it is <filesDir>/.CalculatorVault/Trips/, with the trailing slash, and
                    // moveFile receives this as the target.
                    String appFolderPath = activity.getFilesDir().getAbsolutePath()+"/"+".CalculatorVault/"+folderModel.getFolderName()+"/";
                    for (int i = 0; i < selectedImagesPath.size(); i++) {
                        String uri =  selectedImagesPath.get(i).getPhotoUri();
                        String sourcePath = Uri.parse(uri).getPath();
                        String[] pathParts = sourcePath.split("/");
                        String fileName = pathParts[pathParts.length - 1];
                        String sourceFolderPath = sourcePath.substring(0,sourcePath.lastIndexOf("/")+1);
                        Log.d(TAG, "onItemClickListener: InternalPath="+sourcePath);
                        Log.d(TAG, "onItemClickListener: FolderPath="+appFolderPath);

                        // The database row is written only when moveFile returns true. A failed
                        // move is silent, with no toast or log, and the loop goes on to the next
                        // photo.
                        if (FilesOperations.moveFile(sourcePath,fileName,appFolderPath,activity)){
                            MyFile myFile = new MyFile();
                            myFile.setAppFolderPath(appFolderPath);
                            // internalPath stores the source directory with its trailing slash.
                            // Joined with fileName it gives the original full path, and
                            // appFolderPath plus fileName gives the new one.
                            myFile.setInternalPath(sourceFolderPath);
                            myFile.setFileName(fileName);
                            myFile.setType("image");
                            myFile.setFileFolderName(folderModel.getFolderName());
                            // AndroidViewModelFactory.create builds a fresh MyFileViewModel for
                            // every moved file. It is not kept in the activity's ViewModelStore,
                            // so nothing is shared between iterations.
                            MyFileViewModel myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
                            Long id = myFileViewModel.insertMyFile(myFile);
                            // The id returned by insertMyFile is compared with -1 to decide the
                            // outcome. Each photo gets its own toast, so moving three photos shows
                            // three toasts.
                            if (id != -1){
                                Toast.makeText(activity, "File Moved Successfully!", Toast.LENGTH_SHORT).show();
                                Log.d(TAG, "onItemClickListener: File Added with internal Path="+sourcePath);
                            } else {
                                Toast.makeText(activity, "Error in moving file!", Toast.LENGTH_SHORT).show();
                                Log.d(TAG, "onItemClickListener: Error in Adding with internal Path="+sourcePath);
                            }
                        }
                    }
                    // Runs once after the whole batch, whatever the individual results. The sheet
                    // closes, RESULT_OK is set for the activity that started this one, and
                    // onBackPressed leaves the current screen so that result is delivered.
                    bottomSheetDialog.hide();
                    bottomSheetDialog.dismiss();
                    activity.setResult(Activity.RESULT_OK);
                    activity.onBackPressed();
                }

            }
        });


        llCreateFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create-folder path: the same permission handling as the menu's New folder entry,
                // but with no folder limit and without closing this sheet. The reload listener
                // updates the list shown here.
                if (PermissionHandler.checkPermission(activity)) {
                    ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                } else {
                    PermissionHandler.getPermissions(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    });
                }

            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Folder chooser for one file given as a Uri, with type naming the kind of file to record. A
     * folder tap always closes the sheet and reloads the vault fragment's folders. This happens
     * even when the Uri is null or the move fails.
     */
    public static void showChooseFolderDialog(Activity activity, View layout, Uri selectedFileUri, String type){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_move_to_vault,(RelativeLayout) layout.findViewById(R.id.bottomSheetLayout),false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bottomSheetView.getBackground().setAlpha(0);
        } else {
            bottomSheetView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        LinearLayout llCreateFolder;
        llCreateFolder = bottomSheetView.findViewById(R.id.ll_create_new_folder);
        RecyclerView rcFolders;
        rcFolders = bottomSheetView.findViewById(R.id.rv_folders);
        ArrayList<FolderModel> folderModelsList = new ArrayList<>();
        MoveToVaultFoldersAdapter foldersAdapter = new MoveToVaultFoldersAdapter(activity,folderModelsList);
        folderModelsList.clear();
        folderModelsList = FilesOperations.getAllFolders(activity);
        if (folderModelsList.size()>0){
            foldersAdapter.addAll(folderModelsList);
        }
        rcFolders.setLayoutManager(new LinearLayoutManager(activity));
        rcFolders.setAdapter(foldersAdapter);

        final ArrayList<FolderModel> finalFolderModelsList = folderModelsList;
        IChangeListener listener = new IChangeListener() {
            @Override
            public void onItemChangedListener(Object item) {
                finalFolderModelsList.clear();
                finalFolderModelsList.addAll(FilesOperations.getAllFolders(activity));
                if (finalFolderModelsList.size()>0){
                    foldersAdapter.addAll(finalFolderModelsList);
                }
            }
        };

        foldersAdapter.setOnClickListeners(new MoveToVaultFoldersAdapter.IClicks() {
            @Override
            public void onItemClickListener(View view, FolderModel folderModel, int position) {
                // A null Uri skips the move entirely but still falls through to the
                // close-and-refresh steps below.
                if (selectedFileUri != null){
                    String appFolderPath = activity.getFilesDir().getAbsolutePath()+"/"+".CalculatorVault/"+folderModel.getFolderName()+"/";
                    // The Uri's path is used as a filesystem path. For example,
                    // /storage/emulated/0/Movies/clip.mp4 splits into fileName clip.mp4 and
                    // sourceFolderPath /storage/emulated/0/Movies/.
                    String sourcePath = selectedFileUri.getPath();
                    String[] pathParts = sourcePath.split("/");
                    String fileName = pathParts[pathParts.length - 1];
                    String sourceFolderPath = sourcePath.substring(0,sourcePath.lastIndexOf("/")+1);
                    Log.d(TAG, "onItemClickListener: InternalPath="+sourcePath);
                    Log.d(TAG, "onItemClickListener: FolderPath="+appFolderPath);

                    if (FilesOperations.moveFile(sourcePath,fileName,appFolderPath,activity)){
                        MyFile myFile = new MyFile();
                        myFile.setAppFolderPath(appFolderPath);
                        myFile.setInternalPath(sourceFolderPath);
                        myFile.setFileName(fileName);
                        // Only the four values image, video, document and other set a type; any
                        // other string leaves the MyFile type unset. A null type throws a
                        // NullPointerException when the switch runs, which happens only after a
                        // successful move.
                        switch (type){
                            case "image":
                                myFile.setType("image");
                                break;
                            case "video":
                                myFile.setType("video");
                                break;
                            case "document":
                                myFile.setType("document");
                                break;
                            case "other":
                                myFile.setType("other");
                                break;
                        }


                        myFile.setFileFolderName(folderModel.getFolderName());
                        MyFileViewModel myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
                        Long id = myFileViewModel.insertMyFile(myFile);
                        // One toast per tap reports whether the row was inserted. A failed move
                        // shows none.
                        if (id != -1){
                            Toast.makeText(activity, "File Moved Successfully!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: File Added with internal Path="+sourcePath);
                        } else {
                            Toast.makeText(activity, "Error in moving file!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: Error in Adding with internal Path="+sourcePath);
                        }
                    }

                }
                // activity must be a MainVaultActivity, because it is cast below to reach
                // vaultFragment; any other host throws ClassCastException at this tap. getFolders
                // then asks the vault fragment to reload its folders.
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                ((MainVaultActivity)activity).vaultFragment.getFolders();
            }
        });

        // The same create-folder handling as the batch overload. The reload listener keeps this
        // sheet's list current.
        llCreateFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionHandler.checkPermission(activity)) {
                    ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                } else {
                    PermissionHandler.getPermissions(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    });
                }

            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Folder chooser for one file given as a plain filesystem path, taking the same type values as
     * the Uri overload. As there, every folder tap closes the sheet and refreshes the vault
     * fragment.
     */
    public static void showChooseFolderDialog(Activity activity, View layout, String path, String type){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_move_to_vault,(RelativeLayout) layout.findViewById(R.id.bottomSheetLayout),false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bottomSheetView.getBackground().setAlpha(0);
        } else {
            bottomSheetView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        LinearLayout llCreateFolder;
        llCreateFolder = bottomSheetView.findViewById(R.id.ll_create_new_folder);
        RecyclerView rcFolders;
        rcFolders = bottomSheetView.findViewById(R.id.rv_folders);
        ArrayList<FolderModel> folderModelsList = new ArrayList<>();
        MoveToVaultFoldersAdapter foldersAdapter = new MoveToVaultFoldersAdapter(activity,folderModelsList);
        folderModelsList.clear();
        folderModelsList = FilesOperations.getAllFolders(activity);
        if (folderModelsList.size()>0){
            foldersAdapter.addAll(folderModelsList);
        }
        rcFolders.setLayoutManager(new LinearLayoutManager(activity));
        rcFolders.setAdapter(foldersAdapter);

        final ArrayList<FolderModel> finalFolderModelsList = folderModelsList;
        IChangeListener listener = new IChangeListener() {
            @Override
            public void onItemChangedListener(Object item) {
                finalFolderModelsList.clear();
                finalFolderModelsList.addAll(FilesOperations.getAllFolders(activity));
                if (finalFolderModelsList.size()>0){
                    foldersAdapter.addAll(finalFolderModelsList);
                }
            }
        };

        foldersAdapter.setOnClickListeners(new MoveToVaultFoldersAdapter.IClicks() {
            @Override
            public void onItemClickListener(View view, FolderModel folderModel, int position) {
                if (path != null){
                    String appFolderPath = activity.getFilesDir().getAbsolutePath()+"/"+".CalculatorVault/"+folderModel.getFolderName()+"/";
                    // The path is split directly, with no Uri parsing. For example,
                    // /storage/emulated/0/Download/report.pdf gives report.pdf and
                    // /storage/emulated/0/Download/. A path without any slash gives a fileName
                    // equal to the whole path and an empty sourceFolderPath, because lastIndexOf
                    // returns -1 and substring(0, 0) is empty.
                    String[] pathParts = path.split("/");
                    String fileName = pathParts[pathParts.length - 1];
                    String sourceFolderPath = path.substring(0,path.lastIndexOf("/")+1);
                    Log.d(TAG, "onItemClickListener: InternalPath="+path);
                    Log.d(TAG, "onItemClickListener: FolderPath="+appFolderPath);

                    if (FilesOperations.moveFile(path,fileName,appFolderPath,activity)){
                        MyFile myFile = new MyFile();
                        myFile.setAppFolderPath(appFolderPath);
                        myFile.setInternalPath(sourceFolderPath);
                        myFile.setFileName(fileName);
                        // The same four-value mapping as the Uri overload. The recorded type comes
                        // only from the caller's type argument, never from the file's extension.
                        switch (type){
                            case "image":
                                myFile.setType("image");
                                break;
                            case "video":
                                myFile.setType("video");
                                break;
                            case "document":
                                myFile.setType("document");
                                break;
                            case "other":
                                myFile.setType("other");
                                break;
                        }


                        myFile.setFileFolderName(folderModel.getFolderName());
                        MyFileViewModel myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
                        Long id = myFileViewModel.insertMyFile(myFile);
                        if (id != -1){
                            Toast.makeText(activity, "File Moved Successfully!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: File Added with internal Path="+path);
                        } else {
                            Toast.makeText(activity, "Error in moving file!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: Error in Adding with internal Path="+path);
                        }
                    }

                }
                // Runs for every folder tap, including one with a null path. The cast below
                // requires the host to be a MainVaultActivity.
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                ((MainVaultActivity)activity).vaultFragment.getFolders();
            }
        });

        llCreateFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionHandler.checkPermission(activity)) {
                    ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                } else {
                    PermissionHandler.getPermissions(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    });
                }

            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Folder chooser for one image given as a Uri. It matches the Uri-and-type overload with the
     * type fixed to image, including the close-and-refresh on every tap.
     */
    public static void showChooseFolderDialog(Activity activity, View layout, Uri selectedImageUri){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_move_to_vault,(RelativeLayout) layout.findViewById(R.id.bottomSheetLayout),false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bottomSheetView.getBackground().setAlpha(0);
        } else {
            bottomSheetView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        LinearLayout llCreateFolder;
        llCreateFolder = bottomSheetView.findViewById(R.id.ll_create_new_folder);
        RecyclerView rcFolders;
        rcFolders = bottomSheetView.findViewById(R.id.rv_folders);
        ArrayList<FolderModel> folderModelsList = new ArrayList<>();
        MoveToVaultFoldersAdapter foldersAdapter = new MoveToVaultFoldersAdapter(activity,folderModelsList);
        folderModelsList.clear();
        folderModelsList = FilesOperations.getAllFolders(activity);
        if (folderModelsList.size()>0){
            foldersAdapter.addAll(folderModelsList);
        }
        rcFolders.setLayoutManager(new LinearLayoutManager(activity));
        rcFolders.setAdapter(foldersAdapter);

        final ArrayList<FolderModel> finalFolderModelsList = folderModelsList;
        IChangeListener listener = new IChangeListener() {
            @Override
            public void onItemChangedListener(Object item) {
                finalFolderModelsList.clear();
                finalFolderModelsList.addAll(FilesOperations.getAllFolders(activity));
                if (finalFolderModelsList.size()>0){
                    foldersAdapter.addAll(finalFolderModelsList);
                }
            }
        };

        foldersAdapter.setOnClickListeners(new MoveToVaultFoldersAdapter.IClicks() {
            @Override
            public void onItemClickListener(View view, FolderModel folderModel, int position) {
                if (selectedImageUri != null){
                    String appFolderPath = activity.getFilesDir().getAbsolutePath()+"/"+".CalculatorVault/"+folderModel.getFolderName()+"/";
                    // As in the other Uri overload, getPath supplies the filesystem path that is
                    // split into fileName and the source folder.
                    String sourcePath = selectedImageUri.getPath();
                    String[] pathParts = sourcePath.split("/");
                    String fileName = pathParts[pathParts.length - 1];
                    String sourceFolderPath = sourcePath.substring(0,sourcePath.lastIndexOf("/")+1);
                    Log.d(TAG, "onItemClickListener: InternalPath="+sourcePath);
                    Log.d(TAG, "onItemClickListener: FolderPath="+appFolderPath);

                    if (FilesOperations.moveFile(sourcePath,fileName,appFolderPath,activity)){
                        MyFile myFile = new MyFile();
                        myFile.setAppFolderPath(appFolderPath);
                        myFile.setInternalPath(sourceFolderPath);
                        myFile.setFileName(fileName);
                        myFile.setType("image");
                        myFile.setFileFolderName(folderModel.getFolderName());
                        MyFileViewModel myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
                        Long id = myFileViewModel.insertMyFile(myFile);
                        if (id != -1){
                            Toast.makeText(activity, "File Moved Successfully!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: File Added with internal Path="+sourcePath);
                        } else {
                            Toast.makeText(activity, "Error in moving file!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: Error in Adding with internal Path="+sourcePath);
                        }
                    }

                }
                // Reached whether or not the image was moved. The cast below requires a
                // MainVaultActivity host.
                bottomSheetDialog.hide();
                bottomSheetDialog.dismiss();
                ((MainVaultActivity)activity).vaultFragment.getFolders();
            }
        });

        llCreateFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionHandler.checkPermission(activity)) {
                    ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                } else {
                    PermissionHandler.getPermissions(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    });
                }

            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Folder chooser for one video, passed as a plain Object. The cast to VideoModel happens
     * inside the tap handler, so an item of another type fails only when a folder is tapped, with
     * a ClassCastException. A null item makes taps do nothing and leaves the sheet open.
     */
    public static void showChooseFolderDialog(Activity activity, View layout, Object item){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity,R.style.AppBottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_move_to_vault,(RelativeLayout) layout.findViewById(R.id.bottomSheetLayout),false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bottomSheetView.getBackground().setAlpha(0);
        } else {
            bottomSheetView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        LinearLayout llCreateFolder;
        llCreateFolder = bottomSheetView.findViewById(R.id.ll_create_new_folder);
        RecyclerView rcFolders;
        rcFolders = bottomSheetView.findViewById(R.id.rv_folders);
        ArrayList<FolderModel> folderModelsList = new ArrayList<>();
        MoveToVaultFoldersAdapter foldersAdapter = new MoveToVaultFoldersAdapter(activity,folderModelsList);
        folderModelsList.clear();
        folderModelsList = FilesOperations.getAllFolders(activity);
        if (folderModelsList.size()>0){
            foldersAdapter.addAll(folderModelsList);
        }
        rcFolders.setLayoutManager(new LinearLayoutManager(activity));
        rcFolders.setAdapter(foldersAdapter);

        final ArrayList<FolderModel> finalFolderModelsList = folderModelsList;
        IChangeListener listener = new IChangeListener() {
            @Override
            public void onItemChangedListener(Object item) {
                finalFolderModelsList.clear();
                finalFolderModelsList.addAll(FilesOperations.getAllFolders(activity));
                if (finalFolderModelsList.size()>0){
                    foldersAdapter.addAll(finalFolderModelsList);
                }
            }
        };

        foldersAdapter.setOnClickListeners(new MoveToVaultFoldersAdapter.IClicks() {
            @Override
            public void onItemClickListener(View view, FolderModel folderModel, int position) {
                VideoModel videoModel = (VideoModel) item;
                if (videoModel != null){
                    String appFolderPath = activity.getFilesDir().getAbsolutePath()+"/"+".CalculatorVault/"+folderModel.getFolderName()+"/";
                    // VideoModel.getPath is treated as a filesystem path and split the same way as
                    // in the other overloads. The row is always recorded as a video.
                    String sourcePath = videoModel.getPath();
                    String[] pathParts = sourcePath.split("/");
                    String fileName = pathParts[pathParts.length - 1];
                    String sourceFolderPath = sourcePath.substring(0,sourcePath.lastIndexOf("/")+1);
                    Log.d(TAG, "onItemClickListener: InternalPath="+sourcePath);
                    Log.d(TAG, "onItemClickListener: FolderPath="+appFolderPath);

                    if (FilesOperations.moveFile(sourcePath,fileName,appFolderPath,activity)){
                        MyFile myFile = new MyFile();
                        myFile.setAppFolderPath(appFolderPath);
                        myFile.setInternalPath(sourceFolderPath);
                        myFile.setFileName(fileName);
                        myFile.setType("video");
                        myFile.setFileFolderName(folderModel.getFolderName());
                        MyFileViewModel myFileViewModel = new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(MyFileViewModel.class);
                        Long id = myFileViewModel.insertMyFile(myFile);
                        if (id != -1){
                            Toast.makeText(activity, "File Moved Successfully!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: File Added with internal Path="+sourcePath);
                        } else {
                            Toast.makeText(activity, "Error in moving file!", Toast.LENGTH_SHORT).show();
                            Log.d(TAG, "onItemClickListener: Error in Adding with internal Path="+sourcePath);
                        }
                    }
                    // Unlike the batch overload, no result code is set before onBackPressed.
                    // Unlike the single-file overloads, the vault fragment is not refreshed. These
                    // steps run only for a non-null item.
                    bottomSheetDialog.hide();
                    bottomSheetDialog.dismiss();
                    activity.onBackPressed();

                }

            }
        });

        llCreateFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionHandler.checkPermission(activity)) {
                    ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                } else {
                    PermissionHandler.getPermissions(activity, new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            ShowDialogues.SHOW_CREATE_FOLDER_DIALOG(activity, listener);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        }
                    });
                }

            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * An instance method, unlike the rest, so calling it needs a ShowBottomSheet object. It opens
     * the system content picker through a chooser titled ChooseFile. The picker is limited to
     * Word, PowerPoint and Excel files in both their older and OpenXML formats, plus plain text,
     * PDF and ZIP.
     */
    public void browseDocuments(Activity activity) {
        String[] mimeTypes =
                {"application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-powerpoint","application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/vnd.ms-excel","application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "text/plain",
                        "application/pdf",
                        "application/zip"};

        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks only for items that can be opened as a
        // stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // From KitKat on, the wildcard type lets any provider answer, while EXTRA_MIME_TYPES
        // narrows the choices to the array above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            // Older platforms take the MIME types as a single '|'-separated type
            String mimeTypesStr = "";
            // The trailing '|' after the last type is cut by the substring below, so "a|b|"
            // becomes "a|b".
            for (int i = 0; i < mimeTypes.length; i++) {
                mimeTypesStr += mimeTypes[i] + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        // The pick arrives in the activity's onActivityResult as the returned Intent's data Uri.
        // It uses DOCUMENTS_REQUEST, the same code the Documents and Files entries use.
        activity.startActivityForResult(Intent.createChooser(intent, "ChooseFile"), DOCUMENTS_REQUEST);
    }

    /**
     * An instance method that opens the same library picker as the Documents entry, with at most
     * one file and a different title. It sets no LibAppTheme style and passes no request code, so
     * the result comes back under the library's default request code rather than
     * DOCUMENTS_REQUEST.
     */
    public void onPickDoc(Activity activity) {
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setActivityTitle("Please select doc")
                .enableDocSupport(true)
                .enableSelectAll(true)
                .sortDocumentsBy(SortingTypes.NAME)
                .withOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .pickFile(activity);
    }

}
