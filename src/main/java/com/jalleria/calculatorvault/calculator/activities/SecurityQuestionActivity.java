/*
 * Saves the security question picked from the spinner together with its typed answer, then calls
 * createLoginSession and opens MainVaultActivity. SplashActivity sends the user here when a
 * password is saved but checkLogin returns false.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivitySecurityQuestionBinding;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

public class SecurityQuestionActivity extends AppCompatActivity {

    ActivitySecurityQuestionBinding binding;
    SessionManager sessionManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_security_question);
        sessionManager = new SessionManager(this);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim is used only for the emptiness check. The answer is saved untrimmed, so
                // recovery has to match any spaces typed here.
                if (binding.etAnswer.getText().toString().trim().isEmpty()){
                    binding.etAnswer.setError(getResources().getString(R.string.field_required));
                } else {
                    // The question and answer are saved before createLoginSession is called. After
                    // that, finish() lets the vault screen replace this one.
                    sessionManager.saveSecurityQuestion(binding.spinnerQuestion.getSelectedItem().toString());
                    sessionManager.saveSecurityAnswer(binding.etAnswer.getText().toString());
                    sessionManager.createLoginSession();
                    startActivity(new Intent(SecurityQuestionActivity.this, MainVaultActivity.class));
                    finish();
                }
            }
        });
    }
}
