/*
 * Runs a calculator on one text field that also acts as a lock screen: pressing equals while the
 * field matches the stored password starts the vault screen and closes this task. Digits and the
 * dot append to the field. An operator button parses the field into firstValue, raises one
 * operator flag and clears the field. Equals parses the field into secondValue, writes the result
 * back and lowers the flag. When a flag is already raised, an operator button first runs equals
 * through performClick, so each result becomes the next firstValue. SessionManager supplies the
 * password and a first-run flag that decides whether the hint stays visible.
 */
package com.jalleria.calculatorvault.calculator.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdSize;
import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityCalculatorBinding;
import com.jalleria.calculatorvault.myVault.activities.DialPadActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.utils.SessionManager;

public class CalculatorActivity extends AppCompatActivity {

    private ActivityCalculatorBinding binding;
    /**
     * Both fields refer to this same instance; activity is the one passed as the context for the
     * intents and the exit dialog below.
     */
    private Context context = CalculatorActivity.this;
    private Activity activity = CalculatorActivity.this;
    private SessionManager sessionManager;

    /**
     * Operands kept between presses. An operator button sets firstValue and equals sets
     * secondValue, and only clear resets them to zero. For example, 2 + 3 = leaves firstValue 2.0
     * and secondValue 3.0, and shows "5.0".
     */
    double firstValue = 0, secondValue = 0;
    /**
     * One flag per operator marks the operation that equals will apply next; deci is set when a
     * dot is typed and on the error path.
     */
    boolean Add, Sub, Multiply, Divide, Remainder, deci;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator);

        // Created before any listener is set, because the first-run check below and the equals
        // button both read from it.
        sessionManager = new SessionManager(this);

        // When the first-flow value is true, the hint stays visible and false is saved. When it is
        // false, the hint is hidden.
        if (!sessionManager.getFirstFlow()) {
            Log.d("sessionManager", "onCreate: getFirstFlow");
            binding.tvHint.setVisibility(View.INVISIBLE);
        } else {
            Log.d("sessionManager", "onCreate: saveFirstFlow");
            sessionManager.saveFirstFlow(false);
        }

        // The banner is requested into adView, with the shimmer layout as its placeholder and the
        // ad unit id taken from a string resource.
        CalculatorVaultApp.getApplication().adsManager.showBanner(this, AdSize.BANNER, binding.adView, getString(R.string.ADMOB_BANNER_V2), binding.shimmerLayout);

        // Long press on the title opens the dial pad
        binding.tvCalculator.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dial pad opens on top without finishing this screen. Returning true consumes
                // the long press, so no ordinary click follows it.
                startActivity(new Intent(activity, DialPadActivity.class));
                return true;
            }
        });

        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the field shows "ERROR", it is cleared first, so the digit starts a new
                // number instead of making "ERROR1". The other digit buttons repeat this pattern.
                if (binding.etValues.getText().toString().equals("ERROR")) {
                    binding.etValues.setText(null);
                }
                // Appends by string concatenation, so "12" becomes "123". A shown result such as
                // "5.0" is extended the same way, to "5.01".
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
                // An empty field is ignored, so pressing an operator twice in a row keeps the
                // first operand and the first flag. Trace of 2 + 3 -: minus finds Add set, equals
                // shows "5.0" and clears Add, then firstValue becomes 5.0 and Sub is set.
                if (binding.etValues.getText().length() != 0) {
                    // A pending operator is applied first, so a chain such as 2 + 3 - 1 keeps every
                    // step.
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        // performClick runs the equals listener at once, on this thread, so the
                        // field already holds the result when it is read on the next line.
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = parseValue(binding.etValues.getText());
                    Add = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {

                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = parseValue(binding.etValues.getText());
                    Sub = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnMultiply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {
                    // Same order as plus: any pending step is settled first, then the field,
                    // possibly now a result, becomes the left operand.
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = parseValue(binding.etValues.getText());
                    Multiply = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnDivide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {
                    // No zero check is needed here. Double division by zero gives Infinity or NaN
                    // rather than throwing, and equals shows that text.
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = parseValue(binding.etValues.getText());
                    Divide = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnMod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etValues.getText().length() != 0) {
                    // Remainder uses Java's double %, whose result takes the sign of the left
                    // operand. For example, -7 % 3 gives -1.0, and any value % 0 gives NaN.
                    if (Add || Sub || Multiply || Divide || Remainder) {
                        binding.rlBtnEquals.performClick();
                    }
                    firstValue = parseValue(binding.etValues.getText());
                    Remainder = true;
                    binding.etValues.setText(null);
                }
            }
        });

        binding.rlBtnEquals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing equals with an empty field does nothing, so a pending operator and its
                // firstValue survive until a number is typed.
                if (binding.etValues.getText().length() > 0) {

                    // Entering the saved password and pressing equals opens the vault
                    if (binding.etValues.getText().toString().equals(sessionManager.getPassword())) {
                        // The field and hint are cleared before the vault starts. The vault is
                        // started before the finish calls, which close this screen and the
                        // activities below it with the same affinity, and also ask for the task to
                        // be removed.
                        binding.etValues.setText(null);
                        binding.tvHint.setVisibility(View.GONE);
                        startActivity(new Intent(activity, MainVaultActivity.class));
                        finishAffinity();
                        finishAndRemoveTask();
                    } else {
                        if (Add || Sub || Multiply || Divide || Remainder) {
                            if (binding.etValues.getText().length() == 0) {
                                binding.etValues.setText("ERROR");
                                Add = false;
                                Sub = false;
                                Multiply = false;
                                Divide = false;
                                Remainder = false;
                                deci = true;
                                return;
                            }
                            // secondValue is read only when an operator is pending; otherwise it
                            // keeps the value from the last calculation.
                            secondValue = parseValue(binding.etValues.getText());
                        }
                        // At most one flag is true, because an operator applies any pending one
                        // before setting its own.
                        if (Add) {
                            // The double is turned into text by concatenation, using
                            // Double.toString. So 2 + 3 shows "5.0", and values of ten million or
                            // more appear in exponent form, such as "1.0E10", which parseValue
                            // reads back correctly.
                            binding.etValues.setText(firstValue + secondValue + "");
                            Add = false;
                        }
                        if (Sub) {
                            binding.etValues.setText(firstValue - secondValue + "");
                            Sub = false;
                        }
                        if (Multiply) {
                            binding.etValues.setText(firstValue * secondValue + "");
                            Multiply = false;
                        }
                        if (Divide) {
                            // For example, 5 / 0 shows "Infinity" and 0 / 0 shows "NaN", and
                            // either can serve as the next left operand.
                            binding.etValues.setText(firstValue / secondValue + "");
                            Divide = false;
                        }

                        if (Remainder) {
                            binding.etValues.setText(firstValue % secondValue + "");
                            Remainder = false;
                        }
                    }
                }
            }
        });


        binding.rlBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This resets the displayed text, both operands and any pending operator.
                binding.etValues.setText("");
                firstValue = 0;
                secondValue = 0;
                Add = Sub = Multiply = Divide = Remainder = false;
            }
        });

        binding.btnDot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One dot per field: the check covers the whole text, so a shown result such as
                // "5.0" already blocks another dot. A dot on an empty field gives ".", which
                // parseValue reads as 0.
                if (binding.etValues.getText().toString().contains(".")) {
                } else {
                    binding.etValues.setText(binding.etValues.getText() + ".");
                    deci = true;
                }
            }
        });


        binding.rlBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.etValues.getText().toString();
                // Backspace drops the last character; deleting from "5.0" leaves "5.", which still
                // parses to 5.0. A field of one character or none becomes empty.
                if (text.length() > 1) {
                    String newString = text.substring(0, text.length() - 1);
                    binding.etValues.setText(newString);
                } else if (text.length() <= 1) {
                    binding.etValues.setText("");

                }
            }
        });
        loadAd();

    }

    @Override
    public void onBackPressed() {
        // Leaving by back marks the app as in use and resets two static flags on MainVaultActivity
        // before this screen and any vault below it finish, so back never shows the vault unlocked.
        sessionManager.saveIsUsingApp(true);

        MainVaultActivity.IS_FIRST_TIME = true;
        MainVaultActivity.ELEVEN_PERMISSION = false;
        // finishAffinity closes this screen and the activities below it with the same affinity,
        // rather than only this one.
        finishAffinity();
    }

    /**
     * Builds the exit confirmation from the dialog_exit layout. Cancel only dismisses it, while
     * exit dismisses it and finishes this activity alone, unlike the back button, which finishes
     * the whole affinity.
     */
    public void SHOW_EXIT_DIALOG() {
        Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.dialog_exit);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The window is set to full width and content height, centred on the screen, so the
        // layout's own width is not shrunk to the default dialog size.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets only the background drawn by the layout show,
        // without the default dialog frame behind it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish, so its window is closed before the
                // activity that owns it is destroyed.
                alertDialog.dismiss();
                finish();
            }
        });

        alertDialog.show();
    }

    private void loadAd() {
    }

    /**
     * The typed number, at double precision. A lone decimal point, or a shown result such as
     * "Infinity" with a digit typed after it, is no number and reads as 0.
     */
    static double parseValue(CharSequence text) {
        try {
            // parseDouble also accepts "Infinity", "NaN", exponents and surrounding whitespace, so
            // any result written by equals parses back to the same value.
            return Double.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
