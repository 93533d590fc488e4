/*
 * Shows the introduction screen with a pulsing start button and hands the user on to password
 * creation.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.jalleria.calculatorvault.R;

public class OnBoardingActivity extends AppCompatActivity {
    private Button getStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        getStarted = findViewById(R.id.btn_get_started);
        setAnimation();
    }

    /**
     * Opens CreatePasswordActivity and finishes, so back does not return to the introduction. No
     * listener in this class calls this method.
     */
    public void onClick(View view) {
        startActivity(new Intent(this, CreatePasswordActivity.class));
        finish();
    }

    private void setAnimation() {

        // Each axis scales from 0.9 to 1.0 and reverses without end, 700 ms each way, so the
        // button keeps pulsing while the screen is shown.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(getStarted, "scaleX", 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(getStarted, "scaleY", 0.9f, 1.0f);

        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);

        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet scale = new AnimatorSet();
        scale.setDuration(700);
        scale.play(scaleX).with(scaleY);
        scale.start();
    }
}
