/*
 * Runs a working calculator with add, subtract, multiply, divide and remainder whose equals key
 * also checks a password: when the display text equals the password held by SessionManager, the
 * activity finishes instead of computing. Digit, dot and backspace keys edit the display text
 * directly. Operator keys move the display into firstValue and set one operator flag, and equals
 * reads the display as secondValue and applies whichever flag is set. The flags and operands are
 * fields shared by all listeners, so an operator key chains by running the equals listener before
 * it stores the new left operand. Long-pressing the title opens DialPadActivity, and back opens an
 * exit confirmation dialog.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityCalculatorBinding;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

import java.util.Objects;

public class CalculatorLockActivity extends AppCompatActivity {

    /**
     * firstValue is the left operand, captured when an operator is pressed. secondValue is the
     * right operand, read when equals is pressed.
     */
    double firstValue = 0, secondValue = 0;
    /**
     * Operator flags read by the equals listener; each is set by its own operator key and cleared
     * when equals applies it, when equals takes its error path, or when clear is pressed. deci is
     * set by the dot key and by the error path.
     */
    boolean Add, Sub, Multiply, Divide, Remainder, deci;
    private Context context = this;
    private ActivityCalculatorBinding binding;
    /**
     * Both this field and context refer to this activity; activity is what the Intent and the exit
     * Dialog are built with.
     */
    private Activity activity = this;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, because every listener and the hint check
        // reach the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator);

        sessionManager = new SessionManager(this);
        // When getFirstFlow reports false the hint is hidden at once; when it reports true the
        // hint stays and false is saved, so a later onCreate takes the hiding branch if
        // SessionManager returns what was saved.
        if (!sessionManager.getFirstFlow()) {
            binding.tvHint.setVisibility(View.GONE);
        } else {
            sessionManager.saveFirstFlow(false);
        }

        // Requests an interstitial ad through the application-wide ads manager.
        CalculatorVaultApp.getApplication().adsManager.loadInterstitialAd(this);

        // Returning true consumes the long press, so no ordinary click is also delivered to the
        // title.
        binding.tvCalculator.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startActivity(new Intent(activity, DialPadActivity.class));

                return true;
            }
        });

        // Each digit key appends its digit as text, so the display holds exactly what was typed,
        // leading zeros included: 0, then 1 gives "01". The password check in equals compares this
        // raw text, which is why a password starting with 0 can still match. If a failed equals
        // left "ERROR" on screen, it is cleared first so the digit starts a new entry instead of
        // producing "ERROR1".
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }

                binding.etValues.setText(binding.etValues.getText() + "1");
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "2");
            }
        });
        binding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "3");
            }
        });
        binding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "4");
            }
        });
        binding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "5");
            }
        });
        binding.btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "6");
            }
        });
        binding.btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "7");
            }
        });
        binding.btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "8");
            }
        });
        binding.btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "9");
            }
        });
        binding.btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                binding.etValues.setText(binding.etValues.getText() + "0");
            }
        });

        binding.rlBtnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing an operator on an empty display does nothing, and firstValue keeps its
                // earlier value.
                if (binding.etValues.getText().length() != 0) {
                    // A pending operator is applied first, so a chain such as 2 + 3 - 1 keeps every
                    // step.
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        // performClick runs the equals listener at once, on this thread, so the
                        // result is already on the display when the next line parses it. For
                        // example, 2 + 3 followed by plus shows "5.0" and makes 5.0 the new
                        // firstValue. If the display at this point equals the stored password,
                        // equals finishes the activity instead of computing.
                        binding.rlBtnEquals.performClick();
                    }
                    // The current entry becomes the left operand and the display clears for the
                    // second one. For example, typing "12" and then plus sets firstValue to 12.0
                    // and empties the display.
                    firstValue = CalculatorActivity.parseValue(binding.etValues.getText());
                    Add = true;
                    binding.etValues.setText(null);
                }
            }
        });
        // Same steps as the plus key, but marks subtraction as pending.
        binding.rlBtnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = CalculatorActivity.parseValue(binding.etValues.getText());
                    Sub = true;
                    binding.etValues.setText(null);
                }

            }
        });
        // Same steps as the plus key, but marks multiplication as pending.
        binding.rlBtnMultiply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = CalculatorActivity.parseValue(binding.etValues.getText());
                    Multiply = true;
                    binding.etValues.setText(null);
                }

            }
        });
        // Same steps as the plus key, but marks division as pending.
        binding.rlBtnDivide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = CalculatorActivity.parseValue(binding.etValues.getText());
                    Divide = true;
                    binding.etValues.setText(null);
                }

            }
        });
        // Same steps as the plus key, but marks remainder as pending.
        binding.rlBtnMod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = CalculatorActivity.parseValue(binding.etValues.getText());
                    Remainder = true;
                    binding.etValues.setText(null);
                }

            }
        });

        binding.rlBtnEquals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty display, such as right after an operator key, does nothing here, so the
                // pending operator stays set until a second operand is typed.
                if (binding.etValues.getText().length() > 0) {
                    String passwordEntered = binding.etValues.getText().toString();
                    // The password is checked before any arithmetic and whether or not an operator
                    // is pending. Typing the stored password and pressing equals clears the
                    // display, hides the hint and closes this screen, and the operator flags are
                    // left as they were.
                    if (passwordEntered.equals(sessionManager.getPassword())) {
                        binding.etValues.setText(null);
                        binding.tvHint.setVisibility(View.GONE);
                        finish();
                    } else {
                        // With no operator pending, a non-matching entry just stays on the
                        // display.
                        if (!(Add || Sub || Multiply || Divide || Remainder)) {
                            // If no operation is pressed, do nothing
                        } else if (binding.etValues.getText().length() == 0) {
                            binding.etValues.setText("ERROR");
                            Add = false;
                            Sub = false;
                            Multiply = false;
                            Divide = false;
                            Remainder = false;
                            deci = true;
                            return;

                        } else {
                            // The right operand is whatever is on the display now, so pressing
                            // equals right after a result with a new operator uses that result
                            // only through firstValue.
                            secondValue = CalculatorActivity.parseValue(binding.etValues.getText());
                        }

                        // Each applied operator writes its result and resets its own flag, so
                        // pressing equals again without a new operator leaves the result
                        // unchanged. For example, firstValue = 7 and secondValue = 2 gives "3.5"
                        // for Divide and "1.0" for Remainder.
                        if (Add) {
                            // String concatenation with a double gives Double.toString text, so
                            // whole results carry a fraction, as in "5.0". The dot key therefore
                            // adds nothing to a displayed result, and the next operator key can
                            // parse the text back into firstValue.
                            binding.etValues.setText("" + (firstValue + secondValue));
                            Add = false;
                        }
                        if (Sub) {
                            binding.etValues.setText("" + (firstValue - secondValue));
                            Sub = false;
                        }
                        if (Multiply) {
                            binding.etValues.setText("" + (firstValue * secondValue));
                            Multiply = false;
                        }
                        if (Divide) {
                            binding.etValues.setText("" + (firstValue / secondValue));
                            Divide = false;
                        }
                        if (Remainder) {
                            binding.etValues.setText("" + (firstValue % secondValue));
                            Remainder = false;
                        }
                    }

                }
            }
        });

        binding.rlBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the display, both operands and every operator flag, so the next operator
                // key starts a new calculation; deci is not touched.
                binding.etValues.setText("");

                firstValue = secondValue = 0;
                Add = Sub = Multiply = Divide = Remainder = false;
            }
        });

        binding.btnDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second dot is refused, so "1.5" stays "1.5"; the check is on the whole display
                // text, including a previous result such as "5.0".
                if (!binding.etValues.getText().toString().contains(".")) {
                    binding.etValues.setText(binding.etValues.getText() + ".");
                    deci = true;
                }
            }
        });


        binding.rlBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputText = binding.etValues.getText().toString();

                // Removes the last character; a one-character or empty display becomes empty
                // rather than throwing on substring. "ERROR" shortens letter by letter, and a
                // shortened form such as "ERRO" is no longer cleared by the digit keys.
                if (inputText.length() > 1) {
                    String modifiedText = inputText.substring(0, inputText.length() - 1);
                    binding.etValues.setText(modifiedText);
                } else if (inputText.length() <= 1) {
                    binding.etValues.setText("");
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: the default handling is replaced by the confirmation dialog,
        // and only its exit button finishes the activity.
        SHOW_EXIT_DIALOG();
    }

    public void SHOW_EXIT_DIALOG() {
        Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_exit);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Full width and content height, centered; the transparent background set next means only
        // the dialog layout itself is drawn, without the default window background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Dismisses before finishing, so the dialog is closed before the activity goes away.
        alertDialog.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog.show();
    }
}
