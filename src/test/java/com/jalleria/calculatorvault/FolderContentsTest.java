/*
 * Hides five files through the app's own screens, then opens the vault folder to exercise its
 * per-file options dialog, the image and video previews, and the recycle bin. Outcomes are checked
 * in three places: the original files on shared storage, the copies under
 * filesDir/.CalculatorVault, and the AppDatabase rows for each folder name. List positions shift
 * as files leave the folder, so each tapped index depends on the steps before it.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static com.jalleria.calculatorvault.AppHost.clickRow;
import static com.jalleria.calculatorvault.AppHost.dialog;
import static com.jalleria.calculatorvault.HideFilesTest.FOLDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.myVault.activities.ImagePreviewActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.activities.VideoPreviewActivity;
import com.jalleria.calculatorvault.myVault.db.AppDatabase;
import com.jalleria.calculatorvault.myVault.db.entity.MyFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A folder's files, their previews, and the recycle bin, on files hidden through the app. */
@RunWith(RobolectricTestRunner.class)
public class FolderContentsTest {
    /**
     * Set by vaultWithFiles so the test can check later whether each original path reappears or
     * disappears.
     */
    private File imageA;
    private File clip;
    private File notes;
    private File report;

    /**
     * File names of the database rows for the given folder, in the order the DAO returns them.
     */
    private static List<String> rows(String folder) {
        List<String> names = new ArrayList<>();
        for (MyFile file : AppDatabase.getInstance(RuntimeEnvironment.getApplication()).myFileDao().getSpecificFolderFiles(folder)) {
            names.add(file.getFileName());
        }
        return names;
    }

    /**
     * Hiding order fixes the folder's order, which the assert at the end checks: a.jpg and b.jpg
     * through the album, clip.mp4 as the only video, then two documents.
     */
    private MainVaultActivity vaultWithFiles() {
        DeviceHost.install();
        imageA = DeviceHost.putImage("DCIM/Camera/a.jpg");
        DeviceHost.putImage("DCIM/Camera/b.jpg");
        clip = DeviceHost.putVideo("Movies/clip.mp4");
        notes = DeviceHost.put("Documents/notes.txt");
        report = DeviceHost.put("Documents/report.pdf");
        MainVaultActivity vault = AppHost.openVault();
        HideFilesTest.hideImages(vault);
        HideFilesTest.addData(vault, R.id.ll_video);
        // clip.mp4 is the only video, so it is row 0 of the video list.
        clickRow(AppHost.<Activity>next(vault).findViewById(R.id.rv_videos), 0);
        HideFilesTest.moveToSecureFolder();
        // The picker is opened twice because each pick takes its first file: notes.txt first, then
        // report.pdf once notes.txt has left Documents.
        HideFilesTest.hideFromPicker(vault, R.id.ll_documents);
        HideFilesTest.hideFromPicker(vault, R.id.ll_documents);
        assertEquals(List.of("a.jpg", "b.jpg", "clip.mp4", "notes.txt", "report.pdf"), rows(FOLDER));
        return vault;
    }

    /** Taps a file of the folder and brings up the preview it opens; returns it with its request. */
    private static ShadowActivity.IntentForResult preview(Activity folder, int position) {
        clickRow(folder.findViewById(R.id.rv_files), position);
        return shadowOf(folder).getNextStartedActivityForResult();
    }

    private static void confirm(Activity preview, int button) {
        click(preview, button);
        // dialog() idles the looper first, so the confirmation opened by the button is the latest
        // dialog.
        dialog().findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void folderListsFilesAndPreviewsUnhideAndRecycleThem() {
        MainVaultActivity vault = vaultWithFiles();
        // The vault lists only Secure Folder, so row 0 opens it.
        clickRow(vault.findViewById(R.id.rv_folders), 0);
        Activity folder = AppHost.next(vault);
        RecyclerView files = folder.findViewById(R.id.rv_files);
        assertEquals(5, files.getAdapter().getItemCount());

        // Moving the hidden copy of notes.txt aside makes its preview report a missing file; it is
        // moved back before the next preview.
        File hidden = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".CalculatorVault/" + FOLDER + "/notes.txt");
        File aside = new File(hidden.getPath() + "~");
        assertTrue(hidden.renameTo(aside));
        // Row 3 is notes.txt in the order a.jpg, b.jpg, clip.mp4, notes.txt, report.pdf.
        clickRow(files, 3);
        dialog().findViewById(R.id.btn_preview).performClick();
        assertEquals("File not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(aside.renameTo(hidden));

        clickRow(files, 3);
        Dialog options = dialog();
        options.findViewById(R.id.btn_preview).performClick();
        // The document is handed to another app as a content URI with a read grant instead of a
        // file path.
        Intent view = AppHost.lastStarted(folder);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // From here Robolectric refuses to start intents that no activity resolves, so the same
        // preview now shows the no-app message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickRow(files, 3);
        dialog().findViewById(R.id.btn_preview).performClick();
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
        // Unhiding puts notes.txt back at its original path; report.pdf then moves to row 3.
        dialog().findViewById(R.id.btn_unhide).performClick();
        assertTrue(notes.isFile());
        clickRow(files, 3);
        // Delete moves report.pdf into RecycleBin and removes the original, leaving a.jpg, b.jpg
        // and clip.mp4.
        dialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(report.exists());
        assertEquals(List.of("report.pdf"), rows("RecycleBin"));
        assertEquals(3, files.getAdapter().getItemCount());

        // Row 0 is a.jpg; unhiding from its preview sets RESULT_OK and finishes it, and delivering
        // that result makes the folder reload to two rows.
        ShadowActivity.IntentForResult image = preview(folder, 0);
        Activity imagePreview = AppHost.start(image.intent);
        assertTrue(imagePreview instanceof ImagePreviewActivity);
        confirm(imagePreview, R.id.btn_unhide);
        assertTrue(imageA.isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(imagePreview).getResultCode());
        assertTrue(imagePreview.isFinishing());
        shadowOf(folder).receiveResult(image.intent, Activity.RESULT_OK, null);
        assertEquals(2, files.getAdapter().getItemCount());

        // With a.jpg gone, row 1 is clip.mp4 (b.jpg is row 0); deleting it from the preview bins
        // it.
        ShadowActivity.IntentForResult video = preview(folder, 1);
        Activity videoPreview = AppHost.start(video.intent);
        assertTrue(videoPreview instanceof VideoPreviewActivity);
        confirm(videoPreview, R.id.btn_delete);
        assertFalse(clip.exists());
        assertTrue(videoPreview.isFinishing());
        shadowOf(folder).receiveResult(video.intent, Activity.RESULT_OK, null);
        assertEquals(List.of("b.jpg"), rows(FOLDER));
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals(List.of("clip.mp4", "report.pdf"), rows("RecycleBin"));

        // The recycle bin opens from the settings tab and lists clip.mp4 and report.pdf, binned in
        // that order.
        AppHost.selectTab(vault, R.id.bottom_nav_settings);
        click(vault, R.id.ll_recycle_bin);
        Activity bin = AppHost.next(vault);
        RecyclerView binFiles = bin.findViewById(R.id.rv_files);
        assertEquals(2, binFiles.getAdapter().getItemCount());
        // Row 0 is clip.mp4: restore writes it back to Movies/clip.mp4, while report.pdf stays in
        // the bin.
        clickRow(binFiles, 0);
        dialog().findViewById(R.id.btn_restore).performClick();
        assertTrue(clip.isFile());
        File binned = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".CalculatorVault/RecycleBin/report.pdf");
        assertTrue(binned.isFile());
        // Row 0 is now report.pdf; deleting it here removes the bin copy, and the original is
        // still absent, so it is gone from both places.
        clickRow(binFiles, 0);
        dialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(binned.exists() || report.exists());
        assertEquals(List.of(), rows("RecycleBin"));
        assertEquals(0, binFiles.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, bin.findViewById(R.id.ll_no_files).getVisibility());

        // Back on the vault tab, the emptied bin directory still exists and the folder list still
        // has one row.
        AppHost.returnTo(vault);
        AppHost.selectTab(vault, R.id.bottom_nav_vault);
        assertTrue(binned.getParentFile().isDirectory());
        assertEquals(1, ((RecyclerView) vault.findViewById(R.id.rv_folders)).getAdapter().getItemCount());
    }
}
