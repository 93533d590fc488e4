/*
 * Lists the device's videos from MediaStore, newest first, with the name as title and the file
 * path as subtitle, and shows the empty message when there are none. Tapping a row hands it to the
 * folder-choosing bottom sheet.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityVideosBinding;
import com.jalleria.calculatorvault.myVault.adapter.TextItemsAdapter;
import com.jalleria.calculatorvault.myVault.models.VideoModel;
import com.jalleria.calculatorvault.utils.ShowBottomSheet;

import java.util.ArrayList;

/**
 * The device's videos, newest first. Picking one offers the vault's folders to move it into.
 */
public class VideosActivity extends BaseActivity {
    private ActivityVideosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos);
        binding.imgBack.setOnClickListener(v -> onBackPressed());

        ArrayList<VideoModel> videos = getPhoneVideos();
        // Visibility is decided once here; the list is not reloaded while the screen stays open.
        binding.llNoVideos.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        TextItemsAdapter<VideoModel> adapter = new TextItemsAdapter<>(new TextItemsAdapter.Lines<VideoModel>() {
            @Override
            public String title(VideoModel video) {
                return video.getName();
            }

            @Override
            public String subtitle(VideoModel video) {
                return video.getPath();
            }
        });
        adapter.setList(videos);
        adapter.setOnItemClickListener((pos, v, obj) -> ShowBottomSheet.showChooseFolderDialog(this, v, obj));
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVideos.setAdapter(adapter);
    }

    private ArrayList<VideoModel> getPhoneVideos() {
        ArrayList<VideoModel> videos = new ArrayList<>();
        // Only two columns are queried, and their order here fixes the indexes 0 and 1 read below.
        String[] projection = {MediaStore.Video.Media.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor even when reading throws. A null cursor, which
        // query may return, is allowed by Java's try and simply yields an empty list.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                videos.add(new VideoModel(cursor.getString(0), cursor.getString(1)));
            }
        }
        return videos;
    }

    @Override
    public void onBackPressed() {
        // Marks the app as in use before going back, so returning to the vault is not treated as
        // leaving it.
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }
}
