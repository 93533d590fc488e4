/*
 * Declares the vault's three tables and hands out one shared database instance, built on first
 * request. The file, note and contact DAOs are all taken from that instance.
 */
package com.jalleria.calculatorvault.myVault.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalleria.calculatorvault.myVault.db.dao.ContactDao;
import com.jalleria.calculatorvault.myVault.db.dao.MyFileDao;
import com.jalleria.calculatorvault.myVault.db.dao.NoteDao;
import com.jalleria.calculatorvault.myVault.db.entity.Contact;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;
import com.jalleria.calculatorvault.myVault.db.entity.Note;

/**
 * The vault's database. The screens query it on their own thread, as they call it.
 */
@Database(entities = {MyFile.class, Note.class, Contact.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "calculator_vault.db";
    private static AppDatabase instance;

    public abstract MyFileDao myFileDao();

    public abstract NoteDao noteDao();

    public abstract ContactDao contactDao();

    // Synchronized so two first callers cannot build two instances. The application context is
    // used so no Activity is held, and contexts passed on later calls are ignored.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // allowMainThreadQueries lets DAO calls run on the main thread instead of throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
