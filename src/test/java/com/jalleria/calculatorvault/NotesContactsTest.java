/*
 * Exercises the vault's notes and contacts tabs from empty list to search. The add helper opens an
 * editor from the vault, fills its EditText fields by index and taps save, while shown and search
 * read and drive the vault's list and search box. Each test checks the empty-state view, has a
 * blank required field rejected, adds two entries and counts rows only after
 * AppHost.returnTo(vault) has brought the vault back. Search counts are then taken on the filtered
 * adapter.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static com.jalleria.calculatorvault.AppHost.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notes and contacts tabs, their add screens and their search. */
@RunWith(RobolectricTestRunner.class)
public class NotesContactsTest {

    /** Taps the add control, fills the screen it opens and saves; returns that screen. */
    private static Activity add(MainVaultActivity vault, int addButton, int[] fields, String... values) {
        click(vault, addButton);
        Activity screen = AppHost.next(vault);
        // fields and values pair by index. values needs at least fields.length entries, or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        click(screen, R.id.btn_save);
        // The screen is returned even when save rejected the input, so callers can read its field
        // errors or whether it is finishing.
        return screen;
    }

    private static int shown(MainVaultActivity vault, int list) {
        // Counts adapter items, so after a search this is the filtered count rather than the
        // number stored.
        return ((RecyclerView) vault.findViewById(list)).getAdapter().getItemCount();
    }

    private static void search(MainVaultActivity vault, String text) {
        ((EditText) vault.findViewById(R.id.et_search_box)).setText(text);
    }

    @Test
    public void notesAreAddedEditedAndSearched() {
        MainVaultActivity vault = AppHost.openVault();
        AppHost.selectTab(vault, R.id.bottom_nav_notes);
        assertEquals(View.VISIBLE, vault.findViewById(R.id.ll_no_notes).getVisibility());
        int[] fields = {R.id.et_title, R.id.et_description};

        // A title of one space is expected to fail as required, so whitespace-only counts as
        // empty. The screen is then finished by hand so it does not stay open.
        Activity empty = add(vault, R.id.fl_add_note, fields, " ", "no title");
        EditText title = empty.findViewById(R.id.et_title);
        assertEquals(empty.getString(R.string.field_required), title.getError().toString());
        empty.finish();
        // A valid note makes the editor finish on save.
        assertTrue(add(vault, R.id.fl_add_note, fields, "Groceries", "milk, bread").isFinishing());
        // This editor is not checked. returnTo(vault) below brings the vault back before the two
        // rows are counted.
        add(vault, R.id.fl_add_note, fields, "Passwords", "bank: 0000");
        AppHost.returnTo(vault);
        assertEquals(2, shown(vault, R.id.rv_notes));
        assertEquals(View.GONE, vault.findViewById(R.id.ll_no_notes).getVisibility());

        // Row 0 is expected to be the Groceries note, since the edit screen must show its
        // description.
        clickRow(vault.findViewById(R.id.rv_notes), 0);
        Activity edit = AppHost.next(vault);
        assertEquals("milk, bread", ((EditText) edit.findViewById(R.id.et_description)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_title)).setText("Shopping");
        click(edit, R.id.btn_save);
        AppHost.returnTo(vault);

        // 'shop' matches the renamed 'Shopping' despite the case difference, so one of the two
        // notes stays listed.
        search(vault, "shop");
        assertEquals(1, shown(vault, R.id.rv_notes));
        search(vault, "nothing like it");
        // A search with no match brings back the empty-state view even though two notes are
        // stored.
        assertEquals(View.VISIBLE, vault.findViewById(R.id.ll_no_notes).getVisibility());
        click(vault, R.id.img_cancel_search);
        // Cancelling the search restores both notes.
        assertEquals(2, shown(vault, R.id.rv_notes));
    }

    @Test
    public void contactsAreAddedAndSearched() {
        MainVaultActivity vault = AppHost.openVault();
        AppHost.selectTab(vault, R.id.bottom_nav_contacts);
        assertEquals(View.VISIBLE, vault.findViewById(R.id.ll_no_contacts).getVisibility());
        int[] fields = {R.id.et_name, R.id.et_number};

        // An empty number is rejected even with a name filled in.
        Activity noNumber = add(vault, R.id.ll_add_contact, fields, "Alice", "");
        EditText number = noNumber.findViewById(R.id.et_number);
        assertEquals(noNumber.getString(R.string.field_required), number.getError().toString());
        noNumber.finish();
        add(vault, R.id.ll_add_contact, fields, "Alice", "555 0100");
        add(vault, R.id.ll_add_contact, fields, "Bob", "555 0199");
        AppHost.returnTo(vault);
        assertEquals(2, shown(vault, R.id.rv_contacts));

        // 'BO' matches only Bob, again without regard to case.
        search(vault, "BO");
        assertEquals(1, shown(vault, R.id.rv_contacts));
        click(vault, R.id.img_cancel_search);
        assertEquals(2, shown(vault, R.id.rv_contacts));
    }
}
