/*
 * Collects a new four-character password on a calculator-style keypad and asks for it twice before
 * saving it. The digit, dot and backspace buttons edit the text in etValues. The operator buttons
 * parse that text into firstOperand and clear the field, but the equals button never reads those
 * operands; it treats the field as a password entry. isReentering splits equals into two phases:
 * the first press stores the entry in password, and the second compares against it, saves it
 * through SessionManager and moves on to SecurityQuestionActivity. A long press on the title opens
 * DialPadActivity instead.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityCreatePasswordBinding;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

public class CreatePasswordActivity extends AppCompatActivity {

    private ActivityCreatePasswordBinding binding;
    /**
     * context and activity both alias this, so the anonymous listeners below can reach the
     * activity, where a bare this would mean the listener object.
     */
    private Context context = this;
    private Activity activity = this;
    private SessionManager sessionManager;
    /**
     * firstOperand is set by the operator buttons, and the clear button sets both operands back to
     * 0; secondOperand is never given any other value in this class.
     */
    double firstOperand=0, secondOperand=0;
    /**
     * The operator buttons set these flags to true and the dot button sets deci; nothing in this
     * class sets any of them back to false.
     */
    boolean Add, Sub, Multiply, Divide, Remainder, deci;
    String password, confirmPassword;
    /**
     * This is false until the first four-character entry is accepted. After that it stays true,
     * because neither clear nor a mismatch resets it, so every later equals press is a
     * confirmation attempt.
     */
    boolean isReentering = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password);
        sessionManager = new SessionManager(this);

        binding.tvCalculator.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The calculator screen is not finished here, so pressing back on the dial pad
                // returns to this screen.
                startActivity(new Intent(activity, DialPadActivity.class));
                return true;
            }
        });
        // here we are handling the values or numbers on click events.
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A leftover "ERROR" message is wiped before the digit is appended, so the digit
                // starts a fresh entry instead of producing "ERROR1".
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "1");
            }
        });

        // Buttons 2 through 0 repeat the btn1 pattern, each appending its own digit.
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "2");
            }
        });

        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "3");
            }
        });

        binding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }

                binding.etValues.setText(binding.etValues.getText() + "4");
            }
        });

        binding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "5");

            }
        });

        binding.btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "6");
            }
        });

        binding.btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "7");

            }
        });

        binding.btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "8");

            }
        });

        binding.btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "9");
            }
        });

        binding.btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "0");
            }
        });

        // here we are handling the operator button on click events.
        binding.rlBtnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only acts when the field has text; on an empty field the earlier
                // firstOperand and flags stay as they were. The entry is parsed with
                // CalculatorActivity.parseValue and stored, then the field is emptied for the next
                // number.
                if (binding.etValues.getText().length() != 0) {   //getting numeric value of the entered string
                    firstOperand = CalculatorActivity.parseValue(binding.etValues.getText());
                    Add = true;
                    binding.etValues.setText(null);
                }
            }
        });

        // Minus, multiply, divide and mod follow the same pattern as plus, each setting its own
        // flag.
        binding.rlBtnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().length() != 0) {
                    firstOperand = CalculatorActivity.parseValue(binding.etValues.getText());
                    Sub = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnMultiply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().length() != 0) {
                    firstOperand = CalculatorActivity.parseValue(binding.etValues.getText());
                    Multiply = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnDivide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().length() != 0) {
                    firstOperand = CalculatorActivity.parseValue(binding.etValues.getText());
                    Divide = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnMod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etValues.getText().length() != 0) {
                    firstOperand = CalculatorActivity.parseValue(binding.etValues.getText());
                    Remainder = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnEquals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check counts characters, not digits: "1234" and "12.5" both pass, while
                // "123" or "12345" fall through to the length toast.
                if (binding.etValues.getText().length() == 4) {
                    if (!isReentering) {
                        // First phase: the title prompts for the entry again, the entry is kept in
                        // password, and the field is emptied for the second try.
                        binding.tvCalculator.setText("Re-Enter Password");
                        isReentering = true;
                        password = binding.etValues.getText().toString();
                        binding.etValues.setText("");

                    } else {
                        confirmPassword = binding.etValues.getText().toString();
                        // The two entries are compared as exact strings, so "0123" is confirmed
                        // only by "0123".
                        if (confirmPassword.equals(password)) {
                            // The password is saved only after both entries match. finish()
                            // removes this screen, so back from the security question does not
                            // return to password creation.
                            sessionManager.savePassword(password);

                            startActivity(new Intent(CreatePasswordActivity.this, SecurityQuestionActivity.class));
                            finish();

                        } else {
                            // On a mismatch the wrong entry stays in the field and isReentering
                            // stays true. The user edits it and tries again against the same first
                            // password.
                            Toast.makeText(context, "Password doesn't match!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context, "Password should be 4 characters long!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.rlBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear empties the field and zeroes the operands. It leaves isReentering and the
                // operator flags as they are, so during confirmation it does not go back to the
                // first entry.
                binding.etValues.setText("");  //  reset the input screen
                firstOperand = 0;
                secondOperand = 0;
            }
        });

        binding.btnDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one dot is allowed per entry, and a second press is ignored. The dot counts
                // toward the four-character check at equals.
                if (!binding.etValues.getText().toString().contains(".")) {

                    binding.etValues.setText(binding.etValues.getText() + ".");
                    deci = true;
                }
            }
        });

        // here we are handling the backspace button to erase single value.
        binding.rlBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = binding.etValues.getText().toString();
                // Removes the last character, for example "123" becomes "12". With one or zero
                // characters the field is set empty, so backspace on an empty field leaves it
                // empty.
                if (text.length() > 1) {

                    String newString = text.substring(0, text.length() - 1);
                    binding.etValues.setText(newString);

                } else if(text.length() <=1) {

                    binding.etValues.setText("");
                }

            }
        });
    }
}
