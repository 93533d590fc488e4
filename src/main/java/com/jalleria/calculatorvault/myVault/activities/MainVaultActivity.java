/*
 * Hosts the vault's four tabs (vault, contacts, notes and settings) in one frame, driven by a
 * bottom navigation bar, and routes results from camera, document and file pickers and from the
 * all-files-access settings screen to a choose-folder bottom sheet. The selected tab lives in the
 * static fields navItemIndex and CURRENT_TAG, which the navigation listener and back handling set
 * and loadHomeFragment reads to replace the frame's fragment. onCreate builds the app-open ad
 * manager, starts PremiumActivity on top, sets up the views and tab fragments, loads the vault
 * tab, attaches the listener, starts the banner and interstitial ads and creates a private secure
 * folder. The captured file path and Uri are kept in static fields and copied into the saved
 * state, so a recreated activity can get them back.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.chandan.aoa.delay.InitialDelay;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.myVault.fragments.ContactsFragment;
import com.jalleria.calculatorvault.myVault.fragments.NotesFragment;
import com.jalleria.calculatorvault.myVault.fragments.SettingsFragment;
import com.jalleria.calculatorvault.myVault.fragments.VaultFragment;
import com.jalleria.calculatorvault.openAd.AppOpenManager;
import com.jalleria.calculatorvault.utils.Listeners.Listener;
import com.jalleria.calculatorvault.utils.ShowBottomSheet;
import com.jaiselrahman.filepicker.model.MediaFile;
import com.nabinbhandari.android.permissions.PermissionHandler;

import droidninja.filepicker.utils.ContentUriUtils;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class MainVaultActivity extends BaseActivity implements Listener {

    public static final int REQUEST_FOR_MODE = 888;
    public static final String TAG_SETTINGS = "tag_settings";
    public static final String TAG_VAULT = "tag_vault";
    public static final String TAG_NOTES = "tag_notes";
    public static final String TAG_CONTACTS = "tag_contacts";
    private static final String TAG = "MainVaultActivity";
    /**
     * Static, so the tab choice is shared by every instance and outlasts activity recreation while
     * the process lives; it must name the same tab as navItemIndex.
     */
    public static String CURRENT_TAG = TAG_VAULT;
    /**
     * Index into both the bottom menu and getSelectedFragment: 0 vault, 1 contacts, 2 notes, 3
     * settings.
     */
    public static int navItemIndex = 0;
    /**
     * Set through setLastCapturedFile; the result for request code 1 reads it.
     */
    public static String lastCapturedFile;
    public static Uri lastCapturedUri;
    /**
     * Must be set before a video capture starts, because the CAMERA_VIDEO_REQUEST result reads it.
     */
    public static Uri capturedVideoUri = null;
    public static boolean IS_FIRST_TIME = true;
    public static boolean ELEVEN_PERMISSION = true;
    public VaultFragment vaultFragment;
    public ContactsFragment contactsFragment;
    public NotesFragment notesFragment;
    public SettingsFragment settingsFragment;
    private Context context = MainVaultActivity.this;
    private Activity activity = MainVaultActivity.this;
    private BottomNavigationView bottomNavigationView;
    private Handler mHandler;
    private FrameLayout adFrame;
    private ShimmerFrameLayout shimmer;
    private boolean shouldLoadHomeFragOnBackPress = true;
    private AppOpenManager appOpenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_vault);
        // onDestroy and the final back path both close this manager's observer.
        appOpenManager = new AppOpenManager(MainVaultActivity.this, MainVaultActivity.this.getApplication(), InitialDelay.NONE);
        // PremiumActivity is started at once, so it opens on top while the rest of onCreate still
        // builds this screen underneath.
        openPremiumActivity();
        // Must run before loadHomeFragment, which needs the navigation view, handler and fragments
        // made here.
        initComponents();
        loadHomeFragment();
        setUpNavigationView();
        loadAd();
        createFolder();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        // Reloads the vault tab on each resume, including the first one after onCreate and a
        // return from PremiumActivity; other tabs are left as they are.
        if (navItemIndex == 0) loadHomeFragment();
    }

    private void openPremiumActivity() {
        Intent intent = new Intent(MainVaultActivity.this, PremiumActivity.class);
        startActivity(intent);
    }

    private void createFolder() {
        // The folder sits under the app's internal files dir, and its leading dot hides it from
        // listings that skip dot names.
        String folder_main = context.getFilesDir().getAbsolutePath() + "/.CalculatorVault/Secure Folder";
        File f = new File(folder_main);
        try {
            if (!f.exists()) {
                // mkdirs also creates the missing parent folder.
                f.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAd() {
        adFrame = findViewById(R.id.ad_frame);
        shimmer = findViewById(R.id.shimmer_layout);
        // Banner and interstitial both go through the application-wide ads manager; the
        // interstitial is only loaded here, not shown.
        CalculatorVaultApp.getApplication().adsManager.showBanner(MainVaultActivity.this, AdSize.LARGE_BANNER, adFrame, getString(R.string.ADMOB_BANNER_V2), shimmer);

        CalculatorVaultApp.getApplication().adsManager.loadInterstitialAd(MainVaultActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
        // Stops the app-open ad manager's observer, then drops the reference.
        appOpenManager.closeObserver();
        appOpenManager = null;
    }

    private void checkForThePermissions() {
        // Below Android 11 (API 30) this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    // Each branch sets the in-use flag and IS_FIRST_TIME before work that leaves
                    // this screen.
                    sessionManager.saveIsUsingApp(true);
                    IS_FIRST_TIME = true;
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The package: Uri opens the all-files-access page for this app only; the
                    // result comes back under request code 2296.
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, 2296);
                } catch (Exception e) {
                    sessionManager.saveIsUsingApp(true);
                    IS_FIRST_TIME = true;
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 2296);
                }
            } else {
                sessionManager.saveIsUsingApp(true);
                IS_FIRST_TIME = true;
                // Access is already granted, so the runtime permissions go through the app's
                // PermissionHandler helper; ELEVEN_PERMISSION becomes true only on grant.
                com.jalleria.calculatorvault.utils.PermissionHandler.checkForThePermissions(activity, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        ELEVEN_PERMISSION = true;
                        Log.d(TAG, "onGranted: Permissions Granter!");
                    }
                });
            }
        }
    }

    private void initComponents() {
        Log.d(TAG, "initComponents: ");
        bottomNavigationView = findViewById(R.id.main_bottom_nav);
        // selecting default item
        bottomNavigationView.setSelectedItemId(R.id.bottom_nav_vault);
        // Handler
        mHandler = new Handler();
        // Created once and reused by getSelectedFragment, so switching tabs does not rebuild them.
        vaultFragment = new VaultFragment();
        contactsFragment = new ContactsFragment();
        notesFragment = new NotesFragment();
        settingsFragment = new SettingsFragment();
    }

    private void loadHomeFragment() {
        Log.d(TAG, "loadHomeFragment: ");
        // selecting appropriate nav menu item
        selectNavMenu();

        // Creating a runnable for the fragment transaction
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getSelectedFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // Example: the notes tab has navItemIndex 2, so notesFragment goes in with tag
                // tag_notes.
                fragmentTransaction.replace(R.id.main_frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss lets the replace go through even after state has been
                // saved, and that transaction is then lost if the activity is restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        // Posting defers the transaction to a later main-thread message, after the current
        // callback has returned.
        mHandler.post(mPendingRunnable);
        invalidateOptionsMenu();
    }

    private void selectNavMenu() {
        Log.d(TAG, "selectNavMenu: " + navItemIndex + " " + CURRENT_TAG);
        // getItem works by position, so the menu order must match the indexes 0 to 3.
        bottomNavigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private Fragment getSelectedFragment() {
        switch (navItemIndex) {
            case 0:
                // home
                return vaultFragment;
            case 1:
                return contactsFragment;
            case 2:
                return notesFragment;
            case 3:
                return settingsFragment;
            // For an index outside 0 to 3, a new VaultFragment is built on each call and is not
            // kept in vaultFragment.
            default:
                return new VaultFragment();
        }
    }

    private void setUpNavigationView() {

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.bottom_nav_vault:
                        navItemIndex = 0;
                        CURRENT_TAG = TAG_VAULT;
                        break;
                    case R.id.bottom_nav_contacts:
                        navItemIndex = 1;
                        CURRENT_TAG = TAG_CONTACTS;
                        break;
                    case R.id.bottom_nav_notes:
                        navItemIndex = 2;
                        CURRENT_TAG = TAG_NOTES;
                        break;
                    case R.id.bottom_nav_settings:
                        navItemIndex = 3;
                        CURRENT_TAG = TAG_SETTINGS;
                        break;
                    // An unknown item resets only the index, leaving CURRENT_TAG as it was.
                    default:
                        navItemIndex = 0;
                }
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }
                // Whatever the toggle above did, the item ends up checked.
                item.setChecked(true);
                loadHomeFragment();
                // Returning true tells the bar to show the item as selected.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_VAULT;
                // From another tab, back only returns to the vault tab, and return keeps the
                // activity open.
                loadHomeFragment();
                return;
            }
        }

        // On the vault tab, the ad observer is closed and the flags reset before finish; onDestroy
        // also calls closeObserver.
        appOpenManager.closeObserver();
        sessionManager.saveIsUsingApp(true);
        IS_FIRST_TIME = true;
        ELEVEN_PERMISSION = false;
        finish();

    }

    /**
     * Handling the media locations
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, first resets these two flags and saves the in-use flag.
        IS_FIRST_TIME = true;
        ELEVEN_PERMISSION = false;
        sessionManager.saveIsUsingApp(true);
        // Video capture result. It relies on capturedVideoUri being set before the capture was
        // launched. A null capturedVideoUri shows the select prompt.
        if (requestCode == VaultFragment.CAMERA_VIDEO_REQUEST) {
            Log.d(TAG, "onActivityResult: 368");
            if (resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "onActivityResult: " + -1);
                if (capturedVideoUri != null) {
                    Log.d(TAG, "onActivityResult: " + capturedVideoUri);
                    ShowBottomSheet.showChooseFolderDialog(activity, bottomNavigationView, capturedVideoUri, "video");
                } else {
                    Toast.makeText(context, R.string.select_image, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == ShowBottomSheet.DOCUMENTS_REQUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<Uri> docPaths = new ArrayList<Uri>();
                // Only the first selected document is used, even if several came back.
                docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
                if (docPaths.size() > 0) {
                    Log.d(TAG, "onActivityResult: " + docPaths.get(0));
                    Log.d(TAG, "onActivityResult: " + docPaths);
                    String result;
                    try {
                        // Turns the content Uri into a file path for the bottom sheet; a
                        // URISyntaxException leaves an empty path.
                        result = ContentUriUtils.INSTANCE.getFilePath(context, docPaths.get(0));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        result = "";
                    }
                    ShowBottomSheet.showChooseFolderDialog(activity, bottomNavigationView, result, "document");
                } else {
                    Toast.makeText(context, R.string.select_image, Toast.LENGTH_SHORT).show();
                }
            }

        } else if (requestCode == ShowBottomSheet.OTHERS_FILES_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // MEDIA_FILES holds the picker's MediaFile list; only the first file's path is
                // used, and an empty list does nothing.
                ArrayList<MediaFile> docPaths = data.getParcelableArrayListExtra("MEDIA_FILES");
                if (docPaths.size() > 0) {
                    final String selectedPath = docPaths.get(0).getPath();
                    if (selectedPath != null) {
                        ShowBottomSheet.showChooseFolderDialog(activity, bottomNavigationView, selectedPath, "other");
                    } else {
                        Toast.makeText(context, R.string.select_image, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            if (requestCode == 1) {
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 1 takes the path stored in lastCapturedFile, not anything in
                    // data, and offers it as a video.
                    String capturedPath = getLastCapturedFile();
                    if (capturedPath != null) {
                        ShowBottomSheet.showChooseFolderDialog(activity, bottomNavigationView, capturedPath, "video");
                    } else {
                        Toast.makeText(context, R.string.select_image, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == 2296) {
                sessionManager.saveIsUsingApp(true);
                IS_FIRST_TIME = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // perform action when allow permission success
                        Log.d(TAG, "onActivityResult: Manage Storage Permission given!!!");
                        IS_FIRST_TIME = true;
                        // Back from the all-files-access screen: once access is granted, calling
                        // checkForThePermissions again takes its granted branch and runs the
                        // runtime permission check.
                        checkForThePermissions();
                    } else {
                        Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                // LockModesActivity sets result code 1, so that result never reaches the getData
                // path; any other request with RESULT_OK is treated as a single picked Uri.
                if (resultCode != 1) {
                    if (resultCode == Activity.RESULT_OK) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The three-argument overload gets no type label, unlike the video,
                            // document and other branches.
                            ShowBottomSheet.showChooseFolderDialog(activity, bottomNavigationView, uri);
                        } else {
                            Toast.makeText(context, R.string.select_image, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The static fields would be lost if the process were killed, so they are copied into the
        // saved Bundle.
        outState.putString("PATH", getLastCapturedFile());
        outState.putParcelable("URI", getLastCapturedUri());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String savedPath = savedInstanceState.getString("PATH");
        // The null checks keep a missing key from wiping a value still held in the static field.
        if (savedPath != null) {
            setLastCapturedFile(savedPath);
        }
        Uri savedUri = savedInstanceState.getParcelable("URI");
        if (savedUri != null) {
            setLastCapturedUri(savedUri);
        }
    }

    public String getLastCapturedFile() {
        return lastCapturedFile;
    }

    public void setLastCapturedFile(String lastCapturedFile) {
        // Writes the static field, so the value is shared with every instance and outlives this
        // activity object.
        MainVaultActivity.lastCapturedFile = lastCapturedFile;
    }

    public Uri getLastCapturedUri() {
        return lastCapturedUri;
    }

    public void setLastCapturedUri(Uri lastCapturedUri) {
        MainVaultActivity.lastCapturedUri = lastCapturedUri;
    }

    @Override
    public void listen(Object obj) {

    }

    /**
     * Restarts the process: shows a non-cancelable dialog for about 3 s, then schedules the launch
     * intent through AlarmManager 100 ms ahead and exits.
     */
    private void restartApp() {
        ProgressDialog dialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        dialog.setMessage("Restarting app...");
        dialog.setCancelable(false);

        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick comes right at start, so the dialog appears at once.
                dialog.show();
            }

            @Override
            public void onFinish() {
                dialog.cancel();
                try {
                    if (context != null) {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {

                            Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                            if (launchIntent != null) {
                                // CLEAR_TOP clears activities above the launch target if it is
                                // already in its task.
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // Request code 223344 differs from LockModesActivity's 123456, so
                                // the two restarts keep separate pending intents.
                                int mPendingIntentId = 223344;
                                PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                                // Exiting ends the process, and the alarm set just before starts
                                // the app again about 100 ms later.
                                System.exit(0);
                            } else {
                                // Each missing piece is only logged, and the app keeps running
                                // without a restart.
                                Log.e(TAG, "Was not able to restart application, launchIntent null");
                            }
                        } else {
                            Log.e(TAG, "Was not able to restart application, PM null");
                        }
                    } else {
                        Log.e(TAG, "Was not able to restart application, Context null");
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Was not able to restart application");
                }
            }
        }.start();
    }

}
