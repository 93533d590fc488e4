/*
 * Shows the popup menu on the given view and calls the listener when Delete is chosen; other items
 * are left unhandled.
 */
package com.jalleria.calculatorvault.utils;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.utils.Listeners.IPopUpMenuItemClickListener;

/**
 * The menu of a folder in the vault.
 */
public class ShowPopupMenus {

    public static void showPopUpMenu(Activity activity, View view, IPopUpMenuItemClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(R.menu.popup_menu);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_delete) {
                // The MenuItem itself is passed, not the folder, so the caller must know which
                // folder it opened the menu for.
                listener.onItemDeleteClick(item);
                return true;
            }
            // false leaves any other item to default handling.
            return false;
        });
        popupMenu.show();
    }
}
