/*
 * Reuses ImagePreviewActivity's unhide and recycle dialogs. After the parent's onCreate it swaps
 * in the video layout and plays the file whose path is the received MyFile's app folder path
 * followed by its file name.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityVideoPreviewBinding;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

/**
 * Plays one hidden video, received as the "my_obj" extra, and offers the same unhide and
 * move-to-RecycleBin steps as ImagePreviewActivity.
 */
public class VideoPreviewActivity extends ImagePreviewActivity {
    private ActivityVideoPreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        MyFile myFile = (MyFile) getIntent().getSerializableExtra("my_obj");
        // Without the extra, the screen opens with no video, but the two buttons are still wired.
        if (myFile != null) {
            // The path is a plain concatenation, so getAppFolderPath must end with a separator.
            binding.videoView.setVideoPath(myFile.getAppFolderPath() + myFile.getFileName());
            binding.videoView.start();
        }
        binding.btnDelete.setOnClickListener(view -> SHOW_RECYCLE_DIALOG());
        binding.btnUnhide.setOnClickListener(view -> SHOW_UN_HIDE_DIALOG());
    }
}
