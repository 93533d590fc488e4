/*
 * Supplies the shared searchable list with contacts loaded from the database. The name serves as
 * each row's title, which is also what the search box filters on, and the number as its subtitle.
 * Because the list reloads on every resume, a contact saved on the create screen shows when the
 * user comes back.
 */
package com.jalleria.calculatorvault.myVault.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalleria.calculatorvault.databinding.FragmentContactsBinding;
import com.jalleria.calculatorvault.myVault.activities.CreateContactActivity;
import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.myVault.db.entity.Contact;

import java.util.List;

/**
 * The Contacts tab: the hidden contacts, a search by name, and a button to add one.
 */
public class ContactsFragment extends SearchableListFragment<Contact> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContactsBinding binding = FragmentContactsBinding.inflate(inflater, container, false);
        // Must run here, before onResume, because the list's refresh reads the search box, list
        // and empty view set up by this call.
        setUpList(binding.rvContacts, binding.llNoContacts, binding.etSearchBox, binding.imgCancelSearch);
        // Goes through open so the session is marked as in use before the other screen starts.
        binding.llAddContact.setOnClickListener(v -> open(new Intent(getActivity(), CreateContactActivity.class)));
        return binding.getRoot();
    }

    @Override
    protected List<Contact> loadItems() {
        // Called from onResume, so this read runs on the main thread each time the tab returns.
        return AppDatabase.getInstance(requireContext()).contactDao().getAllContacts();
    }

    @Override
    public String title(Contact contact) {
        return contact.getName();
    }

    @Override
    public String subtitle(Contact contact) {
        return contact.getNumber();
    }
}
