/*
 * Robolectric tests that drive the vault screen through AppHost helpers. They cover switching
 * bottom tabs and backing out, creating, opening and deleting folders, and asking for all-files
 * access and a runtime permission before images are added. Each test opens a fresh vault and
 * checks two things: the fragment in main_frame, and the real directories under the app's files
 * dir, so the screen and the disk must agree. A pause() then resume() on an activity's controller
 * is how the tests make a screen act on folders or access changed behind its back.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static com.jalleria.calculatorvault.AppHost.clickRow;
import static com.jalleria.calculatorvault.AppHost.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleria.calculatorvault.myVault.activities.ImagesAlbumsActivity;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.activities.ManageStoragPermissionActivity;
import com.jalleria.calculatorvault.myVault.activities.MyFolderDetailActivity;
import com.jalleria.calculatorvault.myVault.activities.PremiumActivity;
import com.jalleria.calculatorvault.myVault.fragments.ContactsFragment;
import com.jalleria.calculatorvault.myVault.fragments.NotesFragment;
import com.jalleria.calculatorvault.myVault.fragments.SettingsFragment;
import com.jalleria.calculatorvault.myVault.fragments.VaultFragment;
import com.jalleria.calculatorvault.myVault.models.FolderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The vault's tabs, its folders and the access it needs to files. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * The tab on show is told apart only by the class of the fragment in main_frame.
     */
    private static Fragment shown(MainVaultActivity vault) {
        return vault.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /**
     * The vault's folders are plain directories here, so tests create, check and delete them on
     * disk directly.
     */
    private static File vaultDir() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), ".CalculatorVault");
    }

    @Test
    public void tabsSwapAndBackReturnsToTheVaultTab() {
        // Opening the vault alone starts PremiumActivity and creates the default "Secure Folder"
        // directory.
        MainVaultActivity vault = AppHost.openVault();
        assertEquals(PremiumActivity.class.getName(), AppHost.lastStarted(vault).getComponent().getClassName());
        assertTrue(new File(vaultDir(), "Secure Folder").isDirectory());
        assertTrue(shown(vault) instanceof VaultFragment);

        AppHost.selectTab(vault, R.id.bottom_nav_contacts);
        assertTrue(shown(vault) instanceof ContactsFragment);
        AppHost.selectTab(vault, R.id.bottom_nav_notes);
        assertTrue(shown(vault) instanceof NotesFragment);
        AppHost.selectTab(vault, R.id.bottom_nav_settings);
        assertTrue(shown(vault) instanceof SettingsFragment);

        // From another tab, back returns to the vault tab and keeps the activity running; only a
        // second back, from the vault tab, finishes it.
        vault.onBackPressed();
        AppHost.dialog();
        assertTrue(shown(vault) instanceof VaultFragment);
        assertFalse(vault.isFinishing());
        vault.onBackPressed();
        assertTrue(vault.isFinishing());
    }

    /**
     * The add button, then the chooser's new-folder row, then the name dialog. If the name is
     * refused, the name dialog stays open, so callers dismiss it themselves.
     */
    private static void createFolder(MainVaultActivity vault, String name) {
        click(vault, R.id.rl_add_data);
        dialog().findViewById(R.id.ll_new_folder).performClick();
        Dialog create = dialog();
        ((EditText) create.findViewById(R.id.et_folder_name)).setText(name);
        create.findViewById(R.id.btn_create).performClick();
    }

    @Test
    public void foldersAreCreatedListedOpenedAndDeleted() {
        MainVaultActivity vault = AppHost.openVault();
        RecyclerView folders = vault.findViewById(R.id.rv_folders);
        // A fresh vault lists only the default folder.
        assertEquals(1, folders.getAdapter().getItemCount());

        // A name of one space counts as empty: the field gets the required error and no folder is
        // made.
        createFolder(vault, " ");
        EditText name = dialog().findViewById(R.id.et_folder_name);
        assertEquals(vault.getString(R.string.field_required), name.getError().toString());
        dialog().dismiss();
        // A name that already exists on disk is refused with a toast, and the count stays at 1.
        createFolder(vault, "Secure Folder");
        assertEquals("Folder already exists!", ShadowToast.getTextOfLatestToast());
        dialog().dismiss();
        createFolder(vault, "Trips");
        assertTrue(new File(vaultDir(), "Trips").isDirectory());
        assertEquals(2, folders.getAdapter().getItemCount());

        // Trips sits at position 1, after Secure Folder; a tap on its row passes its FolderModel
        // as the "my_obj" extra.
        clickRow(folders, 1);
        Intent open = AppHost.lastStarted(vault);
        assertEquals(MyFolderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Trips", ((FolderModel) open.getSerializableExtra("my_obj")).getFolderName());

        // Delete goes through the row's popup menu, whose listener is called directly with the
        // delete item, and then the yes button of a confirm dialog.
        folders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_menu).performClick();
        ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        menu.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_delete));
        dialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(new File(vaultDir(), "Trips").exists());
        assertEquals(1, folders.getAdapter().getItemCount());

        // Nine folders made on disk bring the total to ten; the list shows them only after a pause
        // and resume. At ten, the new-folder entry gives a toast instead of the name dialog.
        for (int i = 2; i <= 10; i++) {
            assertTrue(new File(vaultDir(), "Folder " + i).mkdirs());
        }
        AppHost.controllerOf(vault).pause().resume();
        assertEquals(10, folders.getAdapter().getItemCount());
        click(vault, R.id.rl_add_data);
        dialog().findViewById(R.id.ll_new_folder).performClick();
        assertEquals("You Already Created Sufficient Folders", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allFilesAccessAndRuntimePermissionsAreAskedFor() {
        MainVaultActivity vault = AppHost.openVault();
        // With all-files access off and read storage denied, a resume of the vault starts
        // ManageStoragPermissionActivity.
        AppHost.setAllFilesAccess(false);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHost.controllerOf(vault).pause().resume();
        Activity access = AppHost.next(vault);
        assertTrue(access instanceof ManageStoragPermissionActivity);
        // Its allow button opens the system all-files-access settings, with this app's package as
        // a "package:" Uri.
        click(access, R.id.allowAccess);
        Intent settings = AppHost.lastStarted(access);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + access.getPackageName(), settings.getData().toString());
        // A resume while access is still missing keeps that screen open; once access is on, the
        // next resume finishes it.
        AppHost.controllerOf(access).pause().resume();
        assertFalse(access.isFinishing());
        AppHost.setAllFilesAccess(true);
        AppHost.controllerOf(access).pause().resume();
        assertTrue(access.isFinishing());

        // Picking images asks for READ_EXTERNAL_STORAGE through Dexter's activity. The grant is
        // passed back by hand with result 0 (PackageManager.PERMISSION_GRANTED), and
        // ImagesAlbumsActivity is then started.
        click(vault, R.id.rl_add_data);
        dialog().findViewById(R.id.ll_images).performClick();
        Activity dexter = AppHost.next(vault);
        assertEquals("com.karumi.dexter.DexterActivity", dexter.getClass().getName());
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, new int[] {0});
        AppHost.dialog();
        assertEquals(ImagesAlbumsActivity.class.getName(), AppHost.lastStarted(vault).getComponent().getClassName());
        assertEquals(View.VISIBLE, vault.findViewById(R.id.rv_folders).getVisibility());
    }
}
