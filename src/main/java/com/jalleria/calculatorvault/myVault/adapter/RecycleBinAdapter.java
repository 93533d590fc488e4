package com.jalleria.calculatorvault.myVault.adapter;

import android.content.Context;

import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

import java.util.List;

/**
 * The files in the recycle bin, shown as a folder's files are.
 */
public class RecycleBinAdapter extends MyFoldersDetailAdapter {
    public RecycleBinAdapter(Context context, List<MyFile> list) {
        super(context, list);
    }
}
