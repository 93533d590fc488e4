/*
 * Stand-in for the image picker library's screen (com.github.dhaval2404.imagepicker): the camera
 * writes the photo into a new file of the app's pictures folder, whose Uri goes back to the
 * caller. See the README.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.jaiselrahman.filepicker.utils.FilePickerProvider;

import java.io.File;

public class ImagePickerActivity extends Activity {
    private static final int CAMERA_REQUEST = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photo = (File) savedInstanceState.getSerializable("photo");
            return;
        }
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, FilePickerProvider.getUriForFile(this, photo));
        capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, CAMERA_REQUEST);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photo", photo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The raw camera file goes back as it is; the library's own picker can also crop, compress
        // or resize the image first, and this stub never does.
        if (resultCode == RESULT_OK && photo.length() > 0) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
