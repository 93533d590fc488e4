/*
 * Loads the note whose id arrives in NOTE_ID into the title and description fields, or starts
 * blank when no note is found. Saving needs a non-empty title; it then inserts a new note or
 * updates the loaded one, and goes back.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityCreateNoteBinding;
import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.myVault.db.dao.NoteDao;
import com.jalleria.calculatorvault.myVault.db.entity.Note;

/**
 * Writes a new note, or edits the one whose id comes as the NOTE_ID extra.
 */
public class CreateNoteActivity extends BaseActivity {
    public static final String NOTE_ID = "note_id";
    private ActivityCreateNoteBinding binding;
    private NoteDao noteDao;
    private Note note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_note);
        noteDao = AppDatabase.getInstance(this).noteDao();
        // Without the extra the id is 0. A null result leaves note null, which turns the save into
        // an insert.
        note = noteDao.getNote(getIntent().getIntExtra(NOTE_ID, 0));
        if (note != null) {
            binding.etTitle.setText(note.getTitle());
            binding.etDescription.setText(note.getDescription());
        }
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.btnSave.setOnClickListener(v -> saveNote());
    }

    private void saveNote() {
        String title = binding.etTitle.getText().toString().trim();
        if (title.isEmpty()) {
            binding.etTitle.setError(getString(R.string.field_required));
            return;
        }
        // Captured before note is assigned below, because after that assignment note is never
        // null.
        boolean isNew = note == null;
        if (isNew) {
            note = new Note();
        }
        note.setTitle(title);
        // The description is kept untrimmed and may be empty.
        note.setDescription(binding.etDescription.getText().toString());
        if (isNew) {
            noteDao.insertNote(note);
        } else {
            noteDao.updateNote(note);
        }
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Marks the app as in use before going back, so the return into the vault is treated as
        // in-app.
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }
}
