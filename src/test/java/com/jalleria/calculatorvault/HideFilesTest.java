/*
 * Moves device files into the vault through each add-data option (album images, videos, documents,
 * files, camera photo and video) and checks three outcomes: the original is gone, a copy exists
 * under filesDir/.CalculatorVault/Secure Folder, and a database row records its type. DeviceHost
 * supplies the storage and media store, and AppHost opens an unlocked vault. The static helpers
 * drive the same screens for FolderContentsTest, so their tap positions and dialog order are
 * shared by both classes.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static com.jalleria.calculatorvault.AppHost.clickRow;
import static com.jalleria.calculatorvault.AppHost.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaiselrahman.filepicker.utils.FilePickerProvider;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Images, videos, documents, files and camera shots moved into the vault. */
@RunWith(RobolectricTestRunner.class)
public class HideFilesTest {
    /**
     * Used both as a directory name under .CalculatorVault and as the folder key of the database
     * rows.
     */
    static final String FOLDER = "Secure Folder";

    static File inVault(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), ".CalculatorVault/" + FOLDER + "/" + name);
    }

    /**
     * Each row as "name:type", e.g. "a.jpg:image", in DAO order.
     */
    static List<String> storedTypes() {
        List<String> types = new ArrayList<>();
        for (MyFile file : AppDatabase.getInstance(RuntimeEnvironment.getApplication()).myFileDao().getSpecificFolderFiles(FOLDER)) {
            types.add(file.getFileName() + ":" + file.getType());
        }
        return types;
    }

    /** Picks the vault's first folder, Secure Folder, in the move-to-vault sheet. */
    static void moveToSecureFolder() {
        // Relies on Secure Folder being row 0 of the sheet's folder list.
        clickRow(dialog().findViewById(R.id.rv_folders), 0);
    }

    /**
     * The add button opens a sheet whose option starts a screen or a picker; the closing dialog()
     * call only idles the looper, so whatever the option started exists before the caller inspects
     * it.
     */
    static void addData(MainVaultActivity vault, int option) {
        click(vault, R.id.rl_add_data);
        dialog().findViewById(option).performClick();
        AppHost.dialog();
    }

    /** Add → Images → the first album → its first two photos → Move to vault. */
    static void hideImages(MainVaultActivity vault) {
        addData(vault, R.id.ll_images);
        // Tapping an album starts the images screen for result; the test starts it itself, as
        // Android would.
        Activity albums = AppHost.next(vault);
        clickRow(albums.findViewById(R.id.rv_images_folders), 0);
        ShadowActivity.IntentForResult album = shadowOf(albums).getNextStartedActivityForResult();
        Activity images = AppHost.start(album.intent);
        RecyclerView photos = images.findViewById(R.id.rv_images);
        clickRow(photos, 0);
        // Both taps select photos; the move button then opens the folder sheet.
        clickRow(photos, 1);
        click(images, R.id.ll_move_to_vault);
        moveToSecureFolder();
        assertTrue(images.isFinishing());
        // The images screen's result code is passed back to the album list, which then finishes
        // too, as the next assert checks.
        shadowOf(albums).receiveResult(album.intent, shadowOf(images).getResultCode(), null);
        assertTrue(albums.isFinishing());
    }

    /** Add → Documents or Files → the picker's first file → Secure Folder. */
    static void hideFromPicker(MainVaultActivity vault, int option) {
        addData(vault, option);
        ShadowActivity.IntentForResult pick = shadowOf(vault).getNextStartedActivityForResult();
        Activity picker = AppHost.start(pick.intent);
        // The picker's content root holds the ListView as its first child; performItemClick at
        // position 0 picks the first file.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker's result intent carries the chosen file back to the vault, which then shows
        // the folder sheet.
        shadowOf(vault).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        moveToSecureFolder();
    }

    @Before
    public void device() {
        // Each test gets empty shared storage and a fresh process state, since Robolectric keeps
        // files between tests.
        DeviceHost.install();
    }

    @Test
    public void imagesOfAnAlbumAreHidden() {
        // a.jpg and b.jpg form the Camera album, and shot.png is alone in Screenshots; the first
        // album's two photos are hidden, so shot.png must remain.
        File a = DeviceHost.putImage("DCIM/Camera/a.jpg");
        File b = DeviceHost.putImage("DCIM/Camera/b.jpg");
        File shot = DeviceHost.putImage("Pictures/Screenshots/shot.png");
        MainVaultActivity vault = AppHost.openVault();
        hideImages(vault);
        assertFalse(a.exists() || b.exists());
        assertTrue(shot.exists());
        assertTrue(inVault("a.jpg").isFile() && inVault("b.jpg").isFile());
        assertEquals(List.of("a.jpg:image", "b.jpg:image"), storedTypes());
    }

    @Test
    public void videoIsHidden() {
        DeviceHost.putVideo("Movies/first.mp4");
        File second = DeviceHost.putVideo("Movies/second.mp4");
        MainVaultActivity vault = AppHost.openVault();
        addData(vault, R.id.ll_video);
        Activity videos = AppHost.next(vault);
        // Row 1 is second.mp4; first.mp4 stays on the device.
        clickRow(videos.findViewById(R.id.rv_videos), 1);
        moveToSecureFolder();
        assertFalse(second.exists());
        assertTrue(inVault("second.mp4").isFile());
        assertEquals(List.of("second.mp4:video"), storedTypes());
        assertTrue(videos.isFinishing());
    }

    @Test
    public void documentAndArchiveAreHidden() {
        File report = DeviceHost.put("Documents/report.pdf");
        File archive = DeviceHost.put("Download/backup.zip");
        MainVaultActivity vault = AppHost.openVault();
        // Documents picks report.pdf and Files picks backup.zip, and both are stored with type
        // "document".
        hideFromPicker(vault, R.id.ll_documents);
        hideFromPicker(vault, R.id.ll_files);
        assertFalse(report.exists() || archive.exists());
        assertTrue(inVault("report.pdf").isFile() && inVault("backup.zip").isFile());
        assertEquals(List.of("report.pdf:document", "backup.zip:document"), storedTypes());
    }

    @Test
    public void photoAndVideoTakenWithTheCameraAreHidden() throws Exception {
        // Registers the picker's file provider so the capture Uri it hands to the camera can be
        // opened for writing in shoot().
        Robolectric.setupContentProvider(FilePickerProvider.class);
        MainVaultActivity vault = AppHost.openVault();

        // The photo passes through the picker, which launches the camera itself; the video intent
        // below comes straight from the vault.
        addData(vault, R.id.ll_take_photo);
        ShadowActivity.IntentForResult pick = shadowOf(vault).getNextStartedActivityForResult();
        Activity picker = AppHost.start(pick.intent);
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        String photo = shoot(camera.intent);
        // The camera's result goes to the picker first, then the picker's result goes to the
        // vault.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(vault).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        moveToSecureFolder();

        addData(vault, R.id.ll_take_video);
        ShadowActivity.IntentForResult video = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.intent.getAction());
        String clip = shoot(video.intent);
        shadowOf(vault).receiveResult(video.intent, Activity.RESULT_OK, null);
        moveToSecureFolder();

        assertTrue(inVault(photo).isFile() && inVault(clip).isFile());
        assertEquals(List.of(photo + ":image", clip + ":video"), storedTypes());
    }

    /** The camera writes what it took to the Uri it was handed; returns the file's name. */
    private static String shoot(Intent capture) throws Exception {
        // Three bytes are written through the content resolver to the Uri, and its last path
        // segment names the file the vault stores.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(new byte[] {1, 2, 3});
        }
        return output.getLastPathSegment();
    }
}
