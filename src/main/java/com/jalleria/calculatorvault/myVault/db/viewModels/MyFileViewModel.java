/*
 * Gives screens the vault's file records through the app's single database. Each method calls the
 * DAO directly on the caller's thread and hands back its result, with update and delete counts
 * turned into -1 when nothing changed.
 */
package com.jalleria.calculatorvault.myVault.db.viewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.myVault.db.dao.MyFileDao;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

import java.util.List;

/**
 * The vault's files. Each write returns -1 when no row was written.
 */
public class MyFileViewModel extends AndroidViewModel {
    private final MyFileDao myFileDao;

    public MyFileViewModel(Application application) {
        super(application);
        // Built from the application, so the DAO is not tied to any one screen's lifetime.
        myFileDao = AppDatabase.getInstance(application).myFileDao();
    }

    /**
     * Returns the DAO's value unchanged; only update and delete pass through rowsOrError.
     */
    public long insertMyFile(MyFile myFile) {
        return myFileDao.insertMyFile(myFile);
    }

    public long updateMyFile(MyFile myFile) {
        return rowsOrError(myFileDao.updateMyFile(myFile));
    }

    public long deleteMyFile(MyFile myFile) {
        return rowsOrError(myFileDao.deleteMyFile(myFile));
    }

    public List<MyFile> getSpecificFolderFiles(String folderName) {
        return myFileDao.getSpecificFolderFiles(folderName);
    }

    /**
     * A positive count passes through and 0 becomes -1; so updating a record whose id matches no
     * row gives -1, one matching row gives 1.
     */
    private static long rowsOrError(int rows) {
        return rows > 0 ? rows : -1;
    }
}
