/*
 * Declares the queries on the MyFile table. These cover inserts, updates and deletes that report
 * their effect, lookups of one column or one row by id, files filtered by folder name, and a live
 * count.
 */
package com.jalleria.calculatorvault.myVault.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

import java.util.List;

@Dao
public abstract class MyFileDao extends BaseDao<MyFile> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertMyFile(MyFile note);

    @Update
    public abstract int updateMyFile(MyFile profile);

    @Delete
    public abstract int deleteMyFile(MyFile profile);

    /**
     * The LiveData runs the count again whenever the MyFile table changes while it is observed.
     */
    @Query("select count(*) from MyFile")
    public abstract LiveData<Integer> getMyFileCount();

    /**
     * Like the two column lookups below and getFile, returns null when no row has that id.
     */
    @Query("Select internalPath from MyFile where id=:fileId")
    public abstract String getInternalPath(int fileId);

    @Query("Select appFolderPath from MyFile where id=:fileId")
    public abstract String getAppFolderPath(int fileId);

    @Query("Select type from MyFile where id=:fileId")
    public abstract String getFileType(int fileId);

    /**
     * Matches the folder name exactly and returns an empty list when none match.
     */
    @Query("Select * from MyFile where fileFolderName=:folderName")
    public abstract List<MyFile> getSpecificFolderFiles(String folderName);

    @Query("SELECT * FROM MyFile WHERE id =:fileId")
    public abstract MyFile getFile(int fileId);

    @Query("SELECT * FROM MyFile")
    public abstract List<MyFile> getAllMyFile();
}
