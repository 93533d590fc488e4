/*
 * Builds the settings screen, whose buttons open the recycle bin, lock modes, privacy policy,
 * share sheet, premium and change-password screens. Every button except the privacy policy calls
 * sessionManager.saveIsUsingApp(true) before leaving the screen. Lock modes is started for a
 * result. A RESULT_OK answer leads to restartApp, which shows a blocking progress dialog for a
 * seven-second countdown, then schedules a relaunch with AlarmManager and ends the process.
 */
package com.jalleria.calculatorvault.myVault.fragments;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.calculator.activities.ChangePasswordActivity;
import com.jalleria.calculatorvault.myVault.activities.LockModesActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.activities.PremiumActivity;
import com.jalleria.calculatorvault.myVault.activities.RecycleBinActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

public class SettingsFragment extends Fragment {
    private static final String TAG = "SettingsFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private SessionManager sessionManager;


    public SettingsFragment() {
    }

    /**
     * Both strings go into the arguments Bundle, which Android keeps when it recreates the
     * fragment; onCreate reads them back under the same keys.
     */
    public static SettingsFragment newInstance(String param1, String param2) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the no-argument constructor has no arguments, so the reads are
        // skipped and both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        // Created on each view inflation from the current context and shared by the click
        // listeners below.
        sessionManager = new SessionManager(getContext());
        v.findViewById(R.id.ll_recycle_bin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionManager.saveIsUsingApp(true);
                startActivity(new Intent(getActivity(), RecycleBinActivity.class));
            }
        });

        v.findViewById(R.id.ll_select_modes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionManager.saveIsUsingApp(true);
                // Routed through the fragment's startActivityForResult, so the answer comes back
                // to this fragment's onActivityResult, tagged with
                // MainVaultActivity.REQUEST_FOR_MODE.
                startActivityForResult(new Intent(getActivity(), LockModesActivity.class), MainVaultActivity.REQUEST_FOR_MODE);
            }
        });

        v.findViewById(R.id.ll_privacy_policy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              privacyPolicy();
            }
        });

        v.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionManager.saveIsUsingApp(true);
                shareApp();
                // startActivity returns at once, so this toast appears while the share target is
                // still opening.
                Toast.makeText(getActivity(), "Please Wait", Toast.LENGTH_SHORT).show();
            }
        });

        v.findViewById(R.id.premium_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionManager.saveIsUsingApp(true);
                startActivity(new Intent(getActivity()  , PremiumActivity.class));
            }
        });
        v.findViewById(R.id.ll_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionManager.saveIsUsingApp(true);
                startActivity(new Intent(getActivity()  , ChangePasswordActivity.class));

            }
        });

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK restarts the app; a cancelled result leaves it running.
        if(requestCode == MainVaultActivity.REQUEST_FOR_MODE ){
            if (resultCode == Activity.RESULT_OK) {
                restartApp();
            }
        }
    }

    private void privacyPolicy() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/1iMx7_IGIX_A-hK4zCmPWfRmmFhdySpdfGFsrnbhFJDM/edit"));
        startActivity(intent);
    }
    private void shareApp() {
        // Any exception from building or starting the share intent is caught and dropped, so the
        // screen stays as it was.
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Want a Secure App to Hide you Data???\nTry this Amazing App. https://play.google.com/store/apps/details?id=com.jalleria.calculatorvault");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } catch (Exception e) {
        }

    }

    private void restartApp() {
        // Not cancellable, so the user can't dismiss it during the countdown before the restart.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Restarting app...");
        progressDialog.setCancelable(false);
        // 7000 ms total with 1000 ms ticks: the first onTick shows the dialog, later ticks call
        // show() on the same dialog again, and onFinish runs after about 7 seconds.
        new CountDownTimer(7000, 1000) {
            @Override
            public void onTick(long l) {
                progressDialog.show();
            }

            @Override
            public void onFinish() {
                // The dialog is removed before the process is ended or a failure is logged, so it
                // doesn't stay on screen when the restart fails.
                progressDialog.cancel();
                try {
                    // The fragment may have been detached during the seven-second wait, so each
                    // lookup is null-checked, and each failure logs its own message instead of
                    // restarting.
                    if (getContext() != null) {
                        PackageManager pm = getContext().getPackageManager();
                        if (pm != null) {
                            Intent launchIntent = pm.getLaunchIntentForPackage(getContext().getPackageName());
                            if (launchIntent != null) {
                                // CLEAR_TOP keeps a relaunch from stacking a second copy above any
                                // existing instance of the launch activity.
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this
                                // same request code, so only this launch intent is scheduled.
                                int mPendingIntentId = 223344;
                                PendingIntent mPendingIntent = PendingIntent.getActivity(getContext(), mPendingIntentId, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                // Schedule the relaunch shortly, then kill the current process
                                AlarmManager mgr = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
                                // RTC time 100 ms ahead does not wake the device. System.exit(0)
                                // then ends this process, so the alarm starts the app in a new
                                // process.
                                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                                System.exit(0);
                            } else Log.e(TAG, "Was not able to restart application, launchIntent null");
                        } else Log.e(TAG, "Was not able to restart application, PM null");
                    } else Log.e(TAG, "Was not able to restart application, Context null");
                } catch (Exception ex) {
                    // Any exception along the way is only logged, and the app keeps running in its
                    // current state.
                    Log.e(TAG, "Was not able to restart application");
                }
            }
        }.start();
    }
}
