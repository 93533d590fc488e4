/*
 * Replaces the stored password: the button compares the current password with SessionManager,
 * requires the new one to be exactly four characters and the confirmation to match it, then saves
 * it and leaves through onBackPressed. Leaving through onBackPressed, whether after a save or by
 * pressing back, stores saveIsUsingApp(true) before the default back handling. A text watcher on
 * the new-password field only warns and never blocks typing.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityChangePasswordBinding;
import com.jalleria.calculatorvault.myVault.activities.BaseActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

public class ChangePasswordActivity extends BaseActivity {
    ActivityChangePasswordBinding binding;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        binding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Fires when the length becomes exactly 5, so typing a fifth character warns once.
                // Further characters do not warn again until the text drops back below 5 and
                // reaches 5 again.
                if (charSequence.length() == 5) {
                    Toast.makeText(ChangePasswordActivity.this, "Password should be 4 digits!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All three inputs are trimmed, so surrounding spaces neither count toward the
                // length nor break a match.
                String currentPasswordStr = binding.etOldPassword.getText().toString().trim();
                String newPasswordStr = binding.etNewPassword.getText().toString().trim();
                String confirmPasswordStr = binding.etConfirmPassword.getText().toString().trim();

                // The checks run in this order, and the first failure shows its toast and returns
                // without saving anything.
                if (!currentPasswordStr.equals(sessionManager.getPassword())) {
                    Toast.makeText(ChangePasswordActivity.this, "Current password is not Correct!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the length is checked here: "123" and "12345" are rejected and "1234"
                // passes.
                if (newPasswordStr.length() != 4) {
                    Toast.makeText(ChangePasswordActivity.this, "Password should be 4 digits!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!confirmPasswordStr.equals(newPasswordStr)) {
                    Toast.makeText(ChangePasswordActivity.this, "Password does not match!", Toast.LENGTH_SHORT).show();
                    return;
                }

                sessionManager.savePassword(newPasswordStr);
                Toast.makeText(ChangePasswordActivity.this, "Password Changed Successfully!", Toast.LENGTH_SHORT).show();

                // Uses the overridden onBackPressed rather than finish, so the using-app flag is
                // stored on the success path too.
                onBackPressed();

            }
        });
    }

    @Override
    public void onBackPressed() {
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }
}
