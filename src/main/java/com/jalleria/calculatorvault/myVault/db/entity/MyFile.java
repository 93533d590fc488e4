/*
 * Room keeps these records as rows, one per file, and reads and fills the columns through the
 * getters and setters. Being Serializable, a whole record can be put into an Intent extra or a
 * Bundle as one object.
 */
package com.jalleria.calculatorvault.myVault.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A file moved into the vault: where it came from (internalPath, its folder), where it is now
 * (appFolderPath), the vault folder's name, its type and its name.
 */
@Entity
public class MyFile implements Serializable {
    /**
     * An id of 0 means not yet stored; Room assigns the value on insert, and update or delete
     * match a row by it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String internalPath;
    private String appFolderPath;
    private String fileFolderName;
    private String type;
    private String fileName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInternalPath() {
        return internalPath;
    }

    public void setInternalPath(String internalPath) {
        this.internalPath = internalPath;
    }

    public String getAppFolderPath() {
        return appFolderPath;
    }

    public void setAppFolderPath(String appFolderPath) {
        this.appFolderPath = appFolderPath;
    }

    public String getFileFolderName() {
        return fileFolderName;
    }

    public void setFileFolderName(String fileFolderName) {
        this.fileFolderName = fileFolderName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
