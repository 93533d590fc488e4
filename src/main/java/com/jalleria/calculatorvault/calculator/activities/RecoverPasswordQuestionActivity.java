/*
 * Lets the user recover the saved password by answering the stored security question. On start it
 * puts the saved password into tvPassword and the saved question into etQuestion. A correct answer
 * makes llPassword visible, and the other button returns RESULT_OK to the caller and closes.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityRecoverPasswordQuestionBinding;
import com.jalleria.calculatorvault.utils.SessionManager;

public class RecoverPasswordQuestionActivity extends AppCompatActivity {

    ActivityRecoverPasswordQuestionBinding binding;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_recover_password_question);
        sessionManager = new SessionManager(this);
        // The password text is filled in before any answer is checked; what changes on a correct
        // answer is only the visibility of llPassword.
        binding.tvPassword.setText(sessionManager.getPassword());
        binding.etQuestion.setText(sessionManager.getSecurityQuestion());
        binding.btnGoToInputPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands RESULT_OK back to the activity that started this one for a result, then
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.btnGetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only answer gets a field error. Otherwise the untrimmed
                // text must equal the stored answer exactly, including case and spaces, so " Blue"
                // does not match "Blue".
                if (binding.etAnswer.getText().toString().trim().isEmpty()){
                    binding.etAnswer.setError(getResources().getString(R.string.field_required));
                } else {
                    if (binding.etAnswer.getText().toString().equals(sessionManager.getSecurityAnswer())){
                        binding.llPassword.setVisibility(View.VISIBLE);
                        // After a match the answer box is emptied, while the password stays shown.
                        binding.etAnswer.setText(null);
                    } else {
                        Toast.makeText(RecoverPasswordQuestionActivity.this, "Incorrect Answer!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

}
