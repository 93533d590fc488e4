package com.jalleria.calculatorvault.utils;

import com.jalleria.calculatorvault.myVault.models.PhoneAlbum;

import java.util.ArrayList;

/**
 * Receives the device's images grouped into albums, or onError when there are none.
 */
public interface OnPhoneImagesObtained {
    void onComplete(ArrayList<PhoneAlbum> albums);

    void onError();
}
