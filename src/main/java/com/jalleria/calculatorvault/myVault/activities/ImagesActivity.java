package com.jalleria.calculatorvault.myVault.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityImagesBinding;
import com.jalleria.calculatorvault.myVault.adapter.ImagesAdapter;
import com.jalleria.calculatorvault.myVault.models.PhoneAlbum;
import com.jalleria.calculatorvault.myVault.models.PhonePhoto;
import com.jalleria.calculatorvault.utils.ShowBottomSheet;

import java.util.ArrayList;

/**
 * Grid of the photos in one album, handed over in openedAlbum. The user ticks photos and sends the
 * selection to the folder chooser.
 */
public class ImagesActivity extends BaseActivity {

    private Context context = this;
    private Activity activity = this;
    private ArrayList<PhonePhoto> phonePhotoList = new ArrayList<>();
    /**
     * Holds the ticked photos in tap order. Unticking removes by equals(), so PhonePhoto equality
     * decides which entry goes.
     */
    private ArrayList<PhonePhoto> selectedImages = new ArrayList<>();
    private static final String TAG = "ImagesActivity";
    private ActivityImagesBinding binding;
    private ImagesAdapter imagesAdapter;
    private PhoneAlbum phoneAlbum;
    /**
     * The album that ImagesAlbumsActivity opens. It stays in the process, because a whole album of
     * thousands of photos in an intent extra would pass the binder's size limit.
     */
    static PhoneAlbum openedAlbum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_images);
        getIntentData();
        setData();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.llMoveToVault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing ticked, a prompt is shown instead of the folder chooser.
                if (selectedImages.size() > 0) {
                    ShowBottomSheet.showChooseFolderDialog(activity, view, selectedImages);
                } else {
                    Toast.makeText(context, R.string.select_image, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setData() {
        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImages.setItemAnimator(new DefaultItemAnimator());
        // Without an album, the grid keeps no adapter and the title keeps its layout value.
        phonePhotoList = new ArrayList<>();
        if (phoneAlbum != null) {
            // The adapter is given the album's own list object, not a copy. The album is shared
            // with ImagesAlbumsActivity, so ticks left from an earlier opening are cleared.
            phonePhotoList = phoneAlbum.getAlbumPhotos();
            for (PhonePhoto photo : phonePhotoList) {
                photo.setChecked(false);
            }
            imagesAdapter = new ImagesAdapter(context, phonePhotoList);
            binding.rvImages.setAdapter(imagesAdapter);
            binding.tvTitle.setText(phoneAlbum.getName());
            imagesAdapter.setOnItemClickListener(new ImagesAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, View v, Object object, boolean isAdding) {
                    if (isAdding) {
                        selectedImages.add((PhonePhoto) object);
                    } else {
                        selectedImages.remove(object);
                    }
                }
            });
        }
    }

    private void getIntentData() {
        if (getIntent() != null) {
            phoneAlbum = openedAlbum;
        }
    }

    @Override
    public void onBackPressed() {
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
