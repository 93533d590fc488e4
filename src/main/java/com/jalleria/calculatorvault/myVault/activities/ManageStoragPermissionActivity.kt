/*
 * Shows a screen whose button opens the system settings page for granting all-files access to this
 * app, and closes itself once that access is granted. The click only launches settings. The check
 * happens in onResume, so coming back from settings is what closes the screen.
 */
package com.jalleria.calculatorvault.myVault.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalleria.calculatorvault.databinding.ActivityManageStoragPermissionBinding

class ManageStoragPermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityManageStoragPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageStoragPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.allowAccess.setOnClickListener {
            Toast.makeText(this, "Permission needed!", Toast.LENGTH_LONG).show()
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            // The package-scheme URI built from this app's package name targets the settings page
            // at this app rather than a general list.
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Close this screen once all-files access has been granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            finish()
        }
    }
}
