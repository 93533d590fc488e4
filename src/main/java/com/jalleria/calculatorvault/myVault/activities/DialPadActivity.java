package com.jalleria.calculatorvault.myVault.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.calculator.activities.RecoverPasswordQuestionActivity;
import com.jalleria.calculatorvault.databinding.ActivityDialPadBinding;

/**
 * The lock screen of native mode: a phone dial pad. Calling the saved password opens the vault;
 * any other number stays as typed.
 */
public class DialPadActivity extends BaseActivity {
    private static final int REQUEST_RECOVER_PASSWORD = 321;
    private ActivityDialPadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dial_pad);

        TextView[] keys = {binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
                binding.btn6, binding.btn7, binding.btn8, binding.btn9, binding.btnStar, binding.btnHash};
        for (TextView key : keys) {
            key.setOnClickListener(v -> binding.tvNumber.append(key.getText()));
        }
        binding.btnDelete.setOnClickListener(v -> {
            CharSequence number = binding.tvNumber.getText();
            if (number.length() > 0) {
                binding.tvNumber.setText(number.subSequence(0, number.length() - 1));
            }
        });
        binding.btnCall.setOnClickListener(v -> {
            if (binding.tvNumber.getText().toString().equals(sessionManager.getPassword())) {
                binding.tvNumber.setText(null);
                sessionManager.saveIsUsingApp(true);
                startActivity(new Intent(this, MainVaultActivity.class));
                // As on the calculator: the vault below, if any, finishes too, so back from the
                // new vault does not land on it.
                finishAffinity();
            }
        });
        binding.tvForgotPassword.setOnClickListener(v ->
                startActivityForResult(new Intent(this, RecoverPasswordQuestionActivity.class), REQUEST_RECOVER_PASSWORD));
    }

    @Override
    public void onBackPressed() {
        // As on the calculator: back leaves the app, finishing any vault below this lock screen.
        sessionManager.saveIsUsingApp(true);
        MainVaultActivity.IS_FIRST_TIME = true;
        MainVaultActivity.ELEVEN_PERMISSION = false;
        finishAffinity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the recovered password: the pad is cleared for it to be typed.
        if (requestCode == REQUEST_RECOVER_PASSWORD && resultCode == RESULT_OK) {
            binding.tvNumber.setText(null);
        }
    }
}
