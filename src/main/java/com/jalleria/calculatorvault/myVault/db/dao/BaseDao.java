/*
 * Gives every entity DAO the same insert, update, delete and upsert operations, while each DAO's
 * implementation supplies the actual SQL.
 */
package com.jalleria.calculatorvault.myVault.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * The writes every DAO shares. An insert that meets an existing row is skipped and reports -1;
 * upsert then updates that row instead.
 */
public abstract class BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(T obj);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract List<Long> insert(List<T> obj);

    @Update
    public abstract void update(T obj);

    @Update
    public abstract void update(List<T> obj);

    @Delete
    public abstract void delete(T obj);

    @Transaction
    public void upsert(T obj) {
        // Example: an object whose id 7 is already stored makes insert return -1, so row 7 is
        // updated; an object with id 0 inserts a new row, and no update runs.
        if (insert(obj) == -1) {
            update(obj);
        }
    }

    @Transaction
    public void upsert(List<T> objList) {
        // ids lines up with objList by index, so each -1 points to the object that needs updating.
        List<Long> ids = insert(objList);
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == -1) {
                update(objList.get(i));
            }
        }
    }

    /**
     * Subclasses run any caller-built SELECT and map its columns onto the entity by name.
     */
    @RawQuery
    protected abstract List<T> doFindAll(SupportSQLiteQuery query);
}
