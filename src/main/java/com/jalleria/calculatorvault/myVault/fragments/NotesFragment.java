/*
 * Supplies the shared searchable list with notes from the database, titled by their title and
 * subtitled by their description. A new note and an existing one both open CreateNoteActivity,
 * told apart only by the id sent in its extra. On return, onResume reloads the list so edits
 * appear.
 */
package com.jalleria.calculatorvault.myVault.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalleria.calculatorvault.databinding.FragmentNotesBinding;
import com.jalleria.calculatorvault.myVault.activities.CreateNoteActivity;
import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.myVault.db.entity.Note;

import java.util.List;

/**
 * The Notes tab: the saved notes, a search by title, and a button to write a new one. Tapping a
 * note opens it to edit.
 */
public class NotesFragment extends SearchableListFragment<Note> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotesBinding binding = FragmentNotesBinding.inflate(inflater, container, false);
        setUpList(binding.rvNotes, binding.llNoNotes, binding.etSearchBox, binding.imgCancelSearch);
        // Sends 0 as the id; generated ids are positive, so this cannot name a stored note.
        binding.flAddNote.setOnClickListener(v -> openNote(0));
        // The adapter exists from construction, so the listener can be set here; the cast holds
        // because the adapter only holds the notes from loadItems.
        adapter.setOnItemClickListener((pos, v, obj) -> openNote(((Note) obj).getId()));
        return binding.getRoot();
    }

    private void openNote(int noteId) {
        // Through open, the session is marked as in use before the edit screen starts.
        open(new Intent(getActivity(), CreateNoteActivity.class).putExtra(CreateNoteActivity.NOTE_ID, noteId));
    }

    @Override
    protected List<Note> loadItems() {
        return AppDatabase.getInstance(requireContext()).noteDao().getAllNotes();
    }

    @Override
    public String title(Note note) {
        return note.getTitle();
    }

    @Override
    public String subtitle(Note note) {
        return note.getDescription();
    }
}
