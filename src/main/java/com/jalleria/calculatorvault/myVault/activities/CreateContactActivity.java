/*
 * Reads a name and a number from two fields. When both are non-empty, it inserts a Contact through
 * the database's contact DAO and closes the screen. Going back, whether by the arrow, by saving or
 * by the system button, marks the app as in use, so returning to the vault does not count as
 * leaving the app.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.os.Bundle;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityCreateContactBinding;
import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.myVault.db.entity.Contact;

/**
 * Saves a contact, by name and number, into the vault.
 */
public class CreateContactActivity extends BaseActivity {
    private ActivityCreateContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_contact);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.btnSave.setOnClickListener(v -> saveContact());
    }

    private void saveContact() {
        // Both fields are checked before anything returns, so an empty name and an empty number
        // are marked together on one tap.
        String name = required(binding.etName);
        String number = required(binding.etNumber);
        if (name == null || number == null) {
            return;
        }
        Contact contact = new Contact();
        contact.setName(name);
        contact.setNumber(number);
        AppDatabase.getInstance(this).contactDao().insertContact(contact);
        onBackPressed();
    }

    /**
     * The field's trimmed text, or null after marking the field when it is empty.
     */
    private String required(EditText field) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            field.setError(getString(R.string.field_required));
            return null;
        }
        return text;
    }

    @Override
    public void onBackPressed() {
        // Marks the app as in use before leaving, as the other vault screens do on back.
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }
}
