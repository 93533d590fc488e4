/*
 * Subclasses call setUpList from onCreateView, then each onResume loads their items again and
 * shows them. showItems filters the held items by the search text on every change and switches
 * between the list and the empty view. The adapter receives rows from title and subtitle, which
 * subclasses supply through TextItemsAdapter.Lines.
 */
package com.jalleria.calculatorvault.myVault.fragments;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.myVault.adapter.TextItemsAdapter;
import com.jalleria.calculatorvault.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A tab that lists saved items, reloads them whenever it comes back, and narrows them to the
 * titles that contain the text of its search box.
 */
public abstract class SearchableListFragment<T> extends Fragment implements TextItemsAdapter.Lines<T> {
    /**
     * Created with the fragment, so subclasses can attach listeners to it in onCreateView.
     */
    protected final TextItemsAdapter<T> adapter = new TextItemsAdapter<>(this);
    /**
     * Starts empty so filtering before the first load shows nothing instead of failing.
     */
    private List<T> items = new ArrayList<>();
    private RecyclerView list;
    private View emptyView;
    private EditText searchBox;

    protected abstract List<T> loadItems();

    /**
     * Must be called before onResume, since showItems reads list, emptyView and searchBox.
     */
    protected void setUpList(RecyclerView list, View emptyView, EditText searchBox, View cancelSearch) {
        this.list = list;
        this.emptyView = emptyView;
        this.searchBox = searchBox;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showItems();
            }
        });
        // Clearing the box fires afterTextChanged, which brings back the full list.
        cancelSearch.setOnClickListener(v -> searchBox.setText(null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up rows added or edited on screens started through open.
        items = loadItems();
        showItems();
    }

    private void showItems() {
        // Trimmed and lower-cased with Locale.ROOT so device language does not change matching; an
        // empty query matches every title, e.g. " Ann " becomes "ann" and matches "Joanna".
        String query = searchBox.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<T> shown = new ArrayList<>();
        for (T item : items) {
            if (title(item).toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(item);
            }
        }
        adapter.setList(shown);
        // Exactly one of the two views is visible: the empty view when no title matches, the list
        // otherwise.
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens another screen of the app, marking the app as in use first.
     */
    protected void open(Intent intent) {
        new SessionManager(requireContext()).saveIsUsingApp(true);
        startActivity(intent);
    }
}
