/*
 * Lists the device's photo albums in a two-column grid and opens one so the user can pick photos
 * to hide. onCreate first makes sure read access is granted: it is assumed on Android 11 and newer
 * and requested through Dexter on older versions. getPhoneAlbums then reads every image from
 * MediaStore, groups the images by bucket name, and passes the albums to a listener that builds
 * the adapter. Tapping an album stores it in ImagesActivity.openedAlbum and starts that screen for
 * a result, and a RESULT_OK coming back closes this screen too.
 */
package com.jalleria.calculatorvault.myVault.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdSize;
import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.databinding.ActivityImagesAlbumsBinding;
import com.jalleria.calculatorvault.myVault.adapter.ImagesAlbumsAdapter;
import com.jalleria.calculatorvault.myVault.models.PhoneAlbum;
import com.jalleria.calculatorvault.myVault.models.PhonePhoto;
import com.jalleria.calculatorvault.utils.OnPhoneImagesObtained;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class ImagesAlbumsActivity extends BaseActivity implements PermissionListener {

    /**
     * Request code that matches the ImagesActivity result in onActivityResult.
     */
    public static final int REQUEST_TO_HIDE_IMAGE = 882;

    private Context context = this;
    private Activity activity = this;
    private ArrayList<PhoneAlbum> phoneAlbumList = new ArrayList<>();
    private OnPhoneImagesObtained listener;
    private static final String TAG = "ImagesAlbumsActivity";
    private ActivityImagesAlbumsBinding binding;
    private ImagesAlbumsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_images_albums);
        binding.rvImagesFolders.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvImagesFolders.setItemAnimator(new DefaultItemAnimator());
        phoneAlbumList = new ArrayList<>();

        // The listener is created before the permission check, because both the direct path and
        // onPermissionGranted pass it to getPhoneAlbums.
        listener = new OnPhoneImagesObtained() {
            @Override
            public void onComplete(ArrayList<PhoneAlbum> albums) {
                // The list is replaced, not merged, so the pos the adapter reports indexes the
                // same list the adapter shows.
                phoneAlbumList = albums;
                adapter = new ImagesAlbumsAdapter(context, phoneAlbumList);
                binding.rvImagesFolders.setAdapter(adapter);

                adapter.setOnItemClickListener(new ImagesAlbumsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos, View v) {
                        sessionManager.saveIsUsingApp(true);
                        PhoneAlbum album = phoneAlbumList.get(pos);
                        Intent intent = new Intent(activity, ImagesActivity.class);
                        // The album travels through this static field rather than the intent. It
                        // must be set before startActivityForResult, because ImagesActivity reads
                        // it in onCreate.
                        ImagesActivity.openedAlbum = album;
                        startActivityForResult(intent, REQUEST_TO_HIDE_IMAGE);
                    }
                });
            }

            @Override
            public void onError() {

            }
        };

        // checkPermission returns true on Android 11 and newer, so there the query runs without a
        // prompt. The catch turns any exception from the scan, such as a non-numeric id, into a
        // toast.
        if (checkPermission()) {
            try {
                getPhoneAlbums(listener);
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Dexter.withContext(activity)
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(this)
                    .check();
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The banner is requested whether or not permission is already granted.
        loadAd();
    }

    private void loadAd() {
        CalculatorVaultApp.getApplication().adsManager.showBanner(this, AdSize.LARGE_BANNER, binding.adView, getString(R.string.ADMOB_BANNER_V2), binding.shimmerLayout);
    }


    /**
     * Runs synchronously on the calling thread, so the listener is called before this method
     * returns.
     */
    public void getPhoneAlbums(OnPhoneImagesObtained listener) {
        ArrayList<PhoneAlbum> phoneAlbums = new ArrayList<>();
        ArrayList<String> albumsNames = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.Images.Media._ID};
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The datetaken DESC sort puts the newest image first, so the first photo met for each
        // bucket is that bucket's newest.
        Cursor cur = this.getContentResolver().query(images, projection, null, null, "datetaken DESC");
        // A null or empty cursor ends in onError, which does nothing here, so the grid stays
        // without an adapter.
        if (cur == null || cur.getCount() <= 0) {
            if (cur != null) {
                cur.close();
            }
            listener.onError();
            return;
        }
        Log.i("DeviceImageManager", " query count=" + cur.getCount());
        if (cur.moveToFirst()) {
            String bucketName;
            String data;
            String imageId;
            // The column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing column, and the caller's catch shows it as a
            // toast.
            int bucketNameColumn = cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int imageUriColumn = cur.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int imageIdColumn = cur.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            do {
                // Get the field values
                bucketName = cur.getString(bucketNameColumn);
                data = cur.getString(imageUriColumn);
                imageId = cur.getString(imageIdColumn);
                //Create a new photo object as an entity that we will add to an album
                PhonePhoto photo = new PhonePhoto();
                photo.setAlbumName(bucketName);
                photo.setPhotoUri(data);
                // Integer.valueOf throws NumberFormatException for a non-numeric id, which ends
                // the whole scan with no albums delivered.
                photo.setId(Integer.valueOf(imageId));
                photo.setChecked(false);

                //Checking if an album with this name was already created
                boolean albumExist = albumsNames.contains(bucketName);
                if (albumExist) {
                    for (PhoneAlbum album : phoneAlbums) {
                        if (Objects.equals(album.getName(), bucketName)) {
                            //We have found the album in which we will add the current photo
                            album.getAlbumPhotos().add(photo);
                            Log.i("DeviceImageManager", "A photo was added to album => " + bucketName);
                            break;
                        }
                    }
                } else {
                    //The current photo is in a new album, we create it
                    PhoneAlbum album = new PhoneAlbum();
                    Log.i("DeviceImageManager", "A new album was created => " + bucketName);
                    // The first photo met for a bucket gives the album its id and cover. For
                    // example, for Camera photos with ids 12 (newest) then 7, the album gets id
                    // 12, photo 12's path as its cover, and the list [12, 7].
                    album.setId(photo.getId());
                    album.setName(bucketName);
                    album.setCoverUri(photo.getPhotoUri());
                    album.getAlbumPhotos().add(photo);
                    Log.i("DeviceImageManager", "A photo was added to album => " + bucketName);
                    phoneAlbums.add(album);
                    albumsNames.add(bucketName);
                }
            } while (cur.moveToNext());
        }
        // The cursor is closed before the callback, so listener code never holds an open cursor.
        cur.close();
        listener.onComplete(phoneAlbums);

    }

    /**
     * Splits milliseconds into hours, minutes and seconds, and shows hours only when there is at
     * least one. For example, 3725000 gives hours 1, minutes 62 % 60 = 2, and seconds 5000 / 1000
     * = 5, which prints "01:02:05"; 65000 prints "01:05".
     */
    public String timeConversion(long duration) {
        int millis = (int) duration;
        int hours = (millis / (1000 * 60 * 60));
        int minutes = (millis / (1000 * 60)) % 60;
        int seconds = (millis % (1000 * 60)) / (1000);

        String time;
        if (hours > 0)
            time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        else
            time = String.format("%02d:%02d", minutes, seconds);
        return time;

    }

    public static String getFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The digit group is the whole number of base-1024 steps in size. For example, 1536 gives
        // log1024 ≈ 1.06, so group 1, and 1536 / 1024 prints "1.5 KB"; 500 gives group 0 and "500
        // B". Sizes of zero or less return "0" with no unit.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    private String getDate(long timeStamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // timeStamp is taken as seconds and scaled to the milliseconds Calendar expects, then
        // formatted day-month-year in the device time zone.
        cal.setTimeInMillis(timeStamp * 1000L);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    public boolean checkPermission() {
        // On Android 11 (R) and newer this reports access without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return true;
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        try {
            // Runs the same scan as the direct path in onCreate once the user grants access.
            getPhoneAlbums(listener);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // Only a toast is shown, so the grid stays without an adapter.
        Toast.makeText(context, getResources().getString(R.string.need_acces_to_load_videos), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {

    }

    @Override
    public void onBackPressed() {
        sessionManager.saveIsUsingApp(true);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TO_HIDE_IMAGE) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK from ImagesActivity also finishes this screen, so the user returns
                // past the album list; any other result leaves it open.
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
