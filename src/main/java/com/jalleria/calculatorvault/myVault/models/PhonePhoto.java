package com.jalleria.calculatorvault.myVault.models;

import java.io.Serializable;

/**
 * An image of the device, with the album it is in and whether it is ticked.
 */
public class PhonePhoto implements Serializable {
    private int id;
    private String albumName;
    private String photoUri;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
