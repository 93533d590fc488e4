/*
 * Shows the vault's folders in a two-column grid, reloading them from FilesOperations in onResume
 * once storage access is in place. On Android 11 and later that access is all-files access;
 * earlier versions use a runtime permission. The add button opens a bottom sheet that gets the
 * current folder count, reloads the grid through its change callback, and receives this fragment.
 * Through listen(), this fragment asks for camera permission and starts a video capture whose
 * output path goes into static fields of MainVaultActivity. Deleting a folder asks for
 * confirmation, removes it from disk and from the grid, then requests an interstitial ad.
 */
package com.jalleria.calculatorvault.myVault.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.managers.PreferenceManager;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.activities.ManageStoragPermissionActivity;
import com.jalleria.calculatorvault.myVault.activities.MyFolderDetailActivity;
import com.jalleria.calculatorvault.myVault.activities.PremiumActivity;
import com.jalleria.calculatorvault.myVault.adapter.FoldersAdapter;
import com.jalleria.calculatorvault.myVault.models.FolderModel;
import com.jalleria.calculatorvault.utils.CheckAddShowing;
import com.jalleria.calculatorvault.utils.FilesOperations;
import com.jalleria.calculatorvault.utils.Listeners.IChangeListener;
import com.jalleria.calculatorvault.utils.Listeners.IPopUpMenuItemClickListener;
import com.jalleria.calculatorvault.utils.Listeners.Listener;
import com.jalleria.calculatorvault.utils.PermissionHandler;
import com.jalleria.calculatorvault.utils.SessionManager;
import com.jalleria.calculatorvault.utils.ShowBottomSheet;
import com.jalleria.calculatorvault.utils.ShowPopupMenus;
import com.jaiselrahman.filepicker.utils.FilePickerProvider;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.ArrayList;

public class VaultFragment extends Fragment implements View.OnClickListener, Listener, CheckAddShowing {
    public static final int CAMERA_VIDEO_REQUEST = 368;
    private static final String TAG = "VaultFragment";
    /**
     * activity and context are captured once in initComponents and used by every later callback,
     * including the permission and dialog listeners.
     */
    private Activity activity;
    private Context context;
    /**
     * Starts empty and is given to the adapter at construction. getFolders replaces it with a
     * fresh list from FilesOperations, and showDeleteMenu removes entries from it by position.
     */
    private ArrayList<FolderModel> foldersList = new ArrayList<>();
    private FoldersAdapter foldersAdapter;
    private RecyclerView rv_folders;
    private LinearLayout ll_no_folder;
    private RelativeLayout rl_add_data;
    private SessionManager sessionManager;
    private LottieAnimationView premium_icon;
    private ImageView noAds;
    /**
     * Passed to ShowBottomSheet.showDialog. It starts at 10 and is set to the folder count only
     * when getFolders finds folders, so with 3 folders it becomes 3. When none are found it keeps
     * its earlier value.
     */
    private int totalCreatedFolder = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vault, container, false);
        // When the ads-free preference is true (false if unset), the premium and remove-ads icons
        // are made INVISIBLE, so they still hold their layout space.
        if (CalculatorVaultApp.getApplication().preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_ADS_FREE, false)) {
            v.findViewById(R.id.premium_anim).setVisibility(View.INVISIBLE);
            v.findViewById(R.id.remove_ads).setVisibility(View.INVISIBLE);
        }
        // initComponents must run first, because it assigns noAds, the view that setAnimation
        // animates.
        initComponents(v);
        setAnimation();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On Android 11 (R) and later, without all-files access the permission screen is opened
        // and nothing loads now; the folders load on the next onResume after the user returns with
        // access granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                getFolders();
            } else {
                Intent intent = new Intent(requireActivity(), ManageStoragPermissionActivity.class);
                startActivity(intent);
            }

        } else {
            // Before Android 11 the runtime permission is requested through PermissionHandler;
            // only a grant loads the folders, and a denial or rationale leaves the screen
            // unchanged.
            if (PermissionHandler.checkPermission(activity)) {
                getFolders();
            } else {
                sessionManager.saveIsUsingApp(true);
                MainVaultActivity.IS_FIRST_TIME = true;
                PermissionHandler.getPermissions(activity, new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        getFolders();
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


    }

    public void getFolders() {
        if (foldersList != null) {
            foldersList.clear();
            // The cleared list is swapped for a new one, so the variable no longer refers to the
            // list the adapter got at construction.
            foldersList = FilesOperations.getAllFolders(context);
            if (foldersList.size() > 0) {
                ll_no_folder.setVisibility(View.GONE);
                rv_folders.setVisibility(View.VISIBLE);
                totalCreatedFolder = foldersList.size();
                // A nonempty result hides the empty placeholder, records the count and hands the
                // list to the adapter; an empty one shows the placeholder and hides the grid.
                foldersAdapter.addAll(foldersList);
            } else {
                ll_no_folder.setVisibility(View.VISIBLE);
                rv_folders.setVisibility(View.GONE);
            }

        }

    }

    private void initComponents(View v) {
        sessionManager = new SessionManager(getContext());
        context = getContext();
        activity = getActivity();
        rv_folders = v.findViewById(R.id.rv_folders);
        ll_no_folder = v.findViewById(R.id.ll_no_folder);
        rl_add_data = v.findViewById(R.id.rl_add_data);
        rl_add_data.setOnClickListener(this);
        premium_icon = v.findViewById(R.id.premium_anim);
        premium_icon.setOnClickListener(this);
        noAds = v.findViewById(R.id.remove_ads);
        noAds.setOnClickListener(this);
        //adapter initialized
        foldersAdapter = new FoldersAdapter(activity, foldersList);

        //setting adapter
        rv_folders.setLayoutManager(new GridLayoutManager(activity, 2));
        rv_folders.setAdapter(foldersAdapter);
        // The menu callback opens a popup whose delete item leads to the confirm dialog. A plain
        // tap opens the folder's detail screen, passing the FolderModel as the extra "my_obj",
        // which putExtra accepts only for Serializable or Parcelable types.
        foldersAdapter.setOnClickListeners(new FoldersAdapter.IClicks() {
            @Override
            public void onMenuClickListener(View view, FolderModel folder, int position) {
                ShowPopupMenus.showPopUpMenu(activity, view, new IPopUpMenuItemClickListener() {
                    @Override
                    public void onItemDeleteClick(Object o) {
                        showDeleteMenu(folder, position);

                    }
                });
            }

            @Override
            public void onItemClickListener(View view, FolderModel folder, int position) {
                sessionManager.saveIsUsingApp(true);
                Intent intent = new Intent(activity, MyFolderDetailActivity.class);
                intent.putExtra("my_obj", folder);
                startActivity(intent);
            }
        });
    }

    private void showDeleteMenu(FolderModel folder, int position) {
        Dialog alertDialog = new Dialog(activity);
        // Reuses the dialog_sure_to_unhide layout and replaces its text with a delete prompt; the
        // transparent window background lets the layout's own shape show.
        alertDialog.setContentView(R.layout.dialog_sure_to_unhide);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView textView = alertDialog.findViewById(R.id.tv_text);
        textView.setText("Are you sure you want to Delete?");
        alertDialog.findViewById(R.id.btn_no).setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.findViewById(R.id.btn_yes).setOnClickListener(v -> {
            // The folder is deleted on disk by name first, then removed from the list at the
            // position captured when the menu opened. notifyItemRemoved animates the removal, and
            // notifyDataSetChanged rebinds the whole grid.
            FilesOperations.deleteSpecificFolder(activity, folder.getFolderName());
            foldersList.remove(position);
            foldersAdapter.notifyItemRemoved(position);
            foldersAdapter.notifyDataSetChanged();
            // Removing the last folder switches to the empty placeholder. totalCreatedFolder is
            // not changed here; only getFolders updates it.
            if (foldersList.size() == 0) {
                ll_no_folder.setVisibility(View.VISIBLE);
                rv_folders.setVisibility(View.GONE);
            }
            // This fragment is passed as the CheckAddShowing callback; its onAdShowing does
            // nothing.
            CalculatorVaultApp.getApplication().adsManager.showInterstitialAd(requireActivity(), this);
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_data:
                // The change listener reloads the folders from disk whenever the sheet reports a
                // change. The fragment itself is passed as the last argument, the same object that
                // provides listen().
                ShowBottomSheet.showDialog(totalCreatedFolder, activity, rl_add_data, new IChangeListener() {
                    @Override
                    public void onItemChangedListener(Object o) {
                        getFolders();
                    }
                },this);
                break;
            case R.id.premium_anim:
                sessionManager.saveIsUsingApp(true);
                startActivity(new Intent(activity, PremiumActivity.class));
                break;
            case R.id.remove_ads:
                // Starts a one-time purchase of the product id "remove_ads" through the app-wide
                // billing manager.
                CalculatorVaultApp.getApplication().billingManagerV5.oneTimePurchase(requireActivity(), "remove_ads");
                break;

        }

    }

    /**
     * Only defers to super. The video capture is started on the activity, not the fragment, so its
     * result goes to the activity's onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void listen(Object object) {
        // Both branches set MainVaultActivity.IS_FIRST_TIME before the app leaves for the camera
        // or the permission dialog. With permission already held, capture starts at once;
        // otherwise it starts only after a grant.
        if (PermissionHandler.checkCameraPermission(activity)) {
            MainVaultActivity.IS_FIRST_TIME = true;
            cameraIntent();
        } else {
            MainVaultActivity.IS_FIRST_TIME = true;
            PermissionHandler.getCameraPermission(activity, new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    cameraIntent();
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

    /**
     * Does nothing before Android 11. Without all-files access it opens this app's entry on the
     * access screen with request code 2296, and if that intent throws it falls back to the general
     * all-files access screen. With access already granted, it runs the library permission check
     * and then the runtime permission, loading folders when either path succeeds.
     */
    private void checkForThePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!Environment.isExternalStorageManager()) {
                try {
                    sessionManager.saveIsUsingApp(true);
                    MainVaultActivity.IS_FIRST_TIME = true;
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The "package:" URI followed by this app's package name points the settings
                    // page at this app's own entry.
                    intent.setData(Uri.parse(String.format("package:%s", getActivity().getPackageName())));
                    startActivityForResult(intent, 2296);
                } catch (Exception e) {
                    sessionManager.saveIsUsingApp(true);
                    MainVaultActivity.IS_FIRST_TIME = true;
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 2296);
                }
            } else {

                MainVaultActivity.IS_FIRST_TIME = true;
                sessionManager.saveIsUsingApp(true);
                PermissionHandler.checkForThePermissions(activity, new com.nabinbhandari.android.permissions.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (PermissionHandler.checkPermission(activity)) {
                            getFolders();
                        } else {
                            MainVaultActivity.IS_FIRST_TIME = true;
                            PermissionHandler.getPermissions(activity, new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    getFolders();
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                                }
                            });
                        }

                        Log.d(TAG, "onGranted: Permissions Granter!");
                    }
                });
            }
        }
    }

    private void cameraIntent() {
        // The current time in milliseconds makes each name unique to the millisecond: fileId
        // 123456 gives "/VID_123456.mp4" in the public Movies directory.
        final long fileId = System.currentTimeMillis();
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        final String fileName = "/VID_" + fileId + ".mp4";
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        sessionManager.saveIsUsingApp(true);
        // The path and its content URI are kept in MainVaultActivity's static fields, because the
        // capture result is delivered to that activity and not to this fragment.
        MainVaultActivity.lastCapturedFile = file.getAbsolutePath() + fileName;
        // A content URI from FilePickerProvider is passed as EXTRA_OUTPUT with read and write
        // grants, so the camera app can write the video to that file.
        MainVaultActivity.lastCapturedUri = FilePickerProvider.getUriForFile(activity, new File(MainVaultActivity.lastCapturedFile));
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, MainVaultActivity.lastCapturedUri);
        takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        MainVaultActivity.IS_FIRST_TIME = true;
        activity.startActivityForResult(takeVideoIntent, 1);
    }

    private void setAnimation() {
        // Each axis scales from 0.9 to 1 and back, repeating without end; the AnimatorSet's 700 ms
        // duration applies to both, so the icon pulses evenly.
        ObjectAnimator animation1X = ObjectAnimator.ofFloat(noAds, "scaleX",
                0.9f, 1);
        ObjectAnimator animation1Y = ObjectAnimator.ofFloat(noAds, "scaleY",
                0.9f, 1);

        animation1X.setRepeatCount(ObjectAnimator.INFINITE);
        animation1X.setRepeatMode(ObjectAnimator.REVERSE);
        animation1Y.setRepeatCount(ObjectAnimator.INFINITE);
        animation1Y.setRepeatMode(ObjectAnimator.REVERSE);
        AnimatorSet animation2 = new AnimatorSet();
        animation2.setDuration(700);
        animation2.play(animation1X).with(animation1Y);
        animation2.start();
    }

    /**
     * Empty, so showing the interstitial after a delete changes nothing on this screen.
     */
    @Override
    public void onAdShowing() {

    }
}
