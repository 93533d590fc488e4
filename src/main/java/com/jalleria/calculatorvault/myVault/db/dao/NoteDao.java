/*
 * Room data-access declarations for the Note table, built on BaseDao<Note>. Reads return all
 * notes, one note, or a single column by id. getNotesCount is LiveData that Room refreshes when
 * Note changes.
 */
package com.jalleria.calculatorvault.myVault.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalleria.calculatorvault.myVault.db.entity.Note;

import java.util.List;

@Dao
public abstract class NoteDao extends BaseDao<Note> {
    @Query("SELECT * FROM Note")
    public abstract List<Note> getAllNotes();

    /**
     * With IGNORE, a conflicting insert keeps the existing row and returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertNote(Note note);

    @Update
    public abstract int updateNote(Note note);

    @Delete
    public abstract int deleteNote(Note note);

    @Query("SELECT count(*) FROM Note")
    public abstract LiveData<Integer> getNotesCount();

    @Query("Select title from Note where id=:noteId")
    public abstract String getTitle(int noteId);


    @Query("Select description from Note where id=:noteId")
    public abstract String getDescription(int noteId);


    @Query("Select * from Note where id=:noteId")
    public abstract Note getNote(int noteId);

}
