/*
 * Room stores each instance as one row, with columns for id, name and number, and reads and fills
 * them through the getters and setters below.
 */
package com.jalleria.calculatorvault.myVault.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact hidden in the vault: a name and a number.
 */
@Entity
public class Contact {
    /**
     * Room fills this in on insert; while it is 0 the row counts as new and gets a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
