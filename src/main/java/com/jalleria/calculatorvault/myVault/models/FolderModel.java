package com.jalleria.calculatorvault.myVault.models;

import java.io.Serializable;

/**
 * A folder of the vault, by name.
 */
public class FolderModel implements Serializable {
    private final String folderName;

    public FolderModel(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
