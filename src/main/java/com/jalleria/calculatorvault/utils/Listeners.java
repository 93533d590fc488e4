package com.jalleria.calculatorvault.utils;

/**
 * Callbacks passed between the vault's screens, sheets and dialogs.
 */
public class Listeners {
    public interface Listener {
        void listen(Object obj);
    }

    public interface IChangeListener {
        void onItemChangedListener(Object item);
    }

    public interface IPopUpMenuItemClickListener {
        void onItemDeleteClick(Object o);
    }
}
