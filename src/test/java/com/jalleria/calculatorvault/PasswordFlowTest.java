/*
 * Walks password setup and the dial pad lock screen as a user would, checking what each step
 * leaves in SessionManager. The first test goes from onboarding through password entry on the
 * calculator keys, which takes the code twice, to the security question that logs in and starts
 * the vault. The second seeds a native-mode session and checks that the dial pad ignores a wrong
 * code. It recovers the password through the question screen started for a result, then hands that
 * result back before unlocking with the stored code.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static com.jalleria.calculatorvault.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalleria.calculatorvault.calculator.activities.CreatePasswordActivity;
import com.jalleria.calculatorvault.calculator.activities.RecoverPasswordQuestionActivity;
import com.jalleria.calculatorvault.calculator.activities.SecurityQuestionActivity;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Creating the password and its question, the dial pad and the recovery. */
@RunWith(RobolectricTestRunner.class)
public class PasswordFlowTest {
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    @Test
    public void onBoardingCreatesPasswordThenSecurityQuestionOpensVault() {
        Activity onBoarding = AppHost.launch();
        onBoarding.findViewById(R.id.btn_get_started).performClick();
        Activity create = AppHost.next(onBoarding);
        assertTrue(create instanceof CreatePasswordActivity);

        // '.+12=' is rejected for length. '1234=' then asks for re-entry, and a mismatching
        // '5678=' leaves no password saved.
        type(create, ".+12=");
        assertEquals("Password should be 4 characters long!", ShadowToast.getTextOfLatestToast());
        type(create, "C1234=");
        assertEquals("Re-Enter Password", ((TextView) create.findViewById(R.id.tv_calculator)).getText().toString());
        type(create, "5678=");
        assertEquals("Password doesn't match!", ShadowToast.getTextOfLatestToast());
        assertNull(session.getPassword());
        type(create, "C1234=");
        // Only a second entry that matches the first stores the password.
        assertEquals("1234", session.getPassword());

        Activity question = AppHost.next(create);
        assertTrue(question instanceof SecurityQuestionActivity);
        EditText answer = question.findViewById(R.id.et_answer);
        // Saving with an empty answer puts the required-field error on the answer box.
        click(question, R.id.btn_save);
        assertEquals(question.getString(R.string.field_required), answer.getError().toString());
        ((Spinner) question.findViewById(R.id.spinner_question)).setSelection(1);
        answer.setText("Paris");
        click(question, R.id.btn_save);
        assertEquals(question.getResources().getStringArray(R.array.security_questions)[1], session.getSecurityQuestion());
        assertEquals("Paris", session.getSecurityAnswer());
        assertTrue(session.checkLogin());
        // The vault start is read from the intents the shadow recorded. It is not launched, so the
        // test ends on the question screen.
        assertEquals(MainVaultActivity.class.getName(), shadowOf(question).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dialPadUnlocksWithPasswordAndRecoversIt() {
        // These writes make the launch skip onboarding and setup and land on the dial pad. The
        // question and answer are what recovery will check.
        session.saveFirstAttempt(false);
        session.savePassword("1234");
        session.saveSecurityQuestion("In which city were you born?");
        session.saveSecurityAnswer("Paris");
        session.saveAppNativeMode(true);
        Activity dialPad = AppHost.launch();
        assertTrue(dialPad instanceof DialPadActivity);
        TextView number = dialPad.findViewById(R.id.tv_number);

        type(dialPad, "5550");
        click(dialPad, R.id.btn_hash);
        click(dialPad, R.id.btn_delete);
        click(dialPad, R.id.btn_call);
        // After '5550', # and delete, the display reads '5550'. Call with that wrong code starts
        // no activity.
        assertEquals("5550", number.getText().toString());
        assertNull(shadowOf(dialPad).getNextStartedActivity());

        click(dialPad, R.id.tv_forgot_password);
        // The forgot-password link starts recovery for a result. Its intent is kept so AppHost can
        // start the screen and the result can be delivered back to the dial pad later.
        ShadowActivity.IntentForResult forResult = shadowOf(dialPad).getNextStartedActivityForResult();
        Activity recover = AppHost.start(forResult.intent);
        assertTrue(recover instanceof RecoverPasswordQuestionActivity);
        assertEquals("In which city were you born?", ((TextView) recover.findViewById(R.id.et_question)).getText().toString());
        EditText answer = recover.findViewById(R.id.et_answer);
        click(recover, R.id.btn_get_password);
        // An empty answer gets the required error. 'London' then toasts and keeps the password row
        // hidden, and 'Paris' matches the seeded answer and shows the stored '1234'.
        assertEquals(recover.getString(R.string.field_required), answer.getError().toString());
        answer.setText("London");
        click(recover, R.id.btn_get_password);
        assertEquals("Incorrect Answer!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, recover.findViewById(R.id.ll_password).getVisibility());
        answer.setText("Paris");
        click(recover, R.id.btn_get_password);
        assertEquals(View.VISIBLE, recover.findViewById(R.id.ll_password).getVisibility());
        assertEquals("1234", ((TextView) recover.findViewById(R.id.tv_password)).getText().toString());
        click(recover, R.id.btn_go_to_input_password);
        // The result set by recovery is read from its shadow, because the dial pad only gets it
        // when receiveResult is called below.
        assertEquals(Activity.RESULT_OK, shadowOf(recover).getResultCode());
        assertTrue(recover.isFinishing());

        // Delivering RESULT_OK by hand stands for the return from recovery. After it the dial
        // pad's display is expected to be empty.
        shadowOf(dialPad).receiveResult(forResult.intent, Activity.RESULT_OK, new Intent());
        assertEquals("", number.getText().toString());
        type(dialPad, "1234");
        click(dialPad, R.id.btn_call);
        // The correct code starts the vault and finishes the dial pad, so back cannot reach the
        // lock screen.
        assertEquals(MainVaultActivity.class.getName(), shadowOf(dialPad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialPad.isFinishing());
    }
}
