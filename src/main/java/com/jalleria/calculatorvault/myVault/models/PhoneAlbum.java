/*
 * Holds one album's details, with its photos kept in a list that the album owns. Serializable lets
 * a whole album travel in an Intent or Bundle.
 */
package com.jalleria.calculatorvault.myVault.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An album of the device's images: its name, its cover and its photos.
 */
public class PhoneAlbum implements Serializable {
    /**
     * Has a setter but no getter here.
     */
    private int id;
    private String name;
    private String coverUri;
    /**
     * Created once and returned as-is by getAlbumPhotos, so callers add photos to the album
     * through that list.
     */
    private final ArrayList<PhonePhoto> albumPhotos = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public ArrayList<PhonePhoto> getAlbumPhotos() {
        return albumPhotos;
    }
}
