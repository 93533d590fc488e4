package com.jalleria.calculatorvault.myVault.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalleria.calculatorvault.myVault.db.entity.Contact;

import java.util.List;

@Dao
public abstract class ContactDao extends BaseDao<Contact> {
    @Query("SELECT * FROM Contact")
    public abstract List<Contact> getAllContacts();

    /**
     * On a conflict the existing row is kept, and insertContact returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertContact(Contact contact);
}
