/*
 * Turns an inflated layout root view into its generated binding class for sixteen activity
 * layouts. getDataBinder maps the resource layout id to a local number through a lookup table,
 * checks that the root view carries the expected layout tag, and constructs the matching binding
 * implementation. getLayoutId runs the other way, from a tag string back to a layout id. The
 * lookup tables are filled in static initializers and not changed afterwards, so adding a layout
 * means keeping the local constant, both tables and the switch in step. Mappers from the base
 * adapters library are supplied through collectDependencies.
 */
package com.jalleria.calculatorvault;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleria.calculatorvault.databinding.ActivityCalculatorBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityChangePasswordBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityCreateContactBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityCreateNoteBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityCreatePasswordBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityDialPadBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityImagePreviewBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityImagesAlbumsBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityImagesBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityMyFolderDetailBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityPremiumBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityRecoverPasswordQuestionBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityRecycleBinBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivitySecurityQuestionBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityVideoPreviewBindingImpl;
import com.jalleria.calculatorvault.databinding.ActivityVideosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1 because the lookup table answers 0 for a layout it does not hold, so
   * 0 cannot be a valid entry.
   */
  private static final int LAYOUT_ACTIVITYCALCULATOR = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCREATECONTACT = 3;

  private static final int LAYOUT_ACTIVITYCREATENOTE = 4;

  private static final int LAYOUT_ACTIVITYCREATEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYDIALPAD = 6;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYIMAGES = 8;

  private static final int LAYOUT_ACTIVITYIMAGESALBUMS = 9;

  private static final int LAYOUT_ACTIVITYMYFOLDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPREMIUM = 11;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORDQUESTION = 12;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 13;

  private static final int LAYOUT_ACTIVITYSECURITYQUESTION = 14;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYVIDEOS = 16;

  /**
   * Capacity 16 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are the R.layout ids; values are the local constants the switch in getDataBinder tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_contact, LAYOUT_ACTIVITYCREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_note, LAYOUT_ACTIVITYCREATENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_password, LAYOUT_ACTIVITYCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_pad, LAYOUT_ACTIVITYDIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_albums, LAYOUT_ACTIVITYIMAGESALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_folder_detail, LAYOUT_ACTIVITYMYFOLDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_password_question, LAYOUT_ACTIVITYRECOVERPASSWORDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_question, LAYOUT_ACTIVITYSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
       int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id not listed above skips the
    // checks and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a missing tag there is a hard failure, not a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string; for example, R.layout.activity_videos maps to
      // 16, and the view must carry the tag "layout/activity_videos_0" or an
      // IllegalArgumentException reports the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALCULATOR: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECONTACT: {
          if ("layout/activity_create_contact_0".equals(tag)) {
            return new ActivityCreateContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENOTE: {
          if ("layout/activity_create_note_0".equals(tag)) {
            return new ActivityCreateNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPASSWORD: {
          if ("layout/activity_create_password_0".equals(tag)) {
            return new ActivityCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALPAD: {
          if ("layout/activity_dial_pad_0".equals(tag)) {
            return new ActivityDialPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dial_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGES: {
          if ("layout/activity_images_0".equals(tag)) {
            return new ActivityImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESALBUMS: {
          if ("layout/activity_images_albums_0".equals(tag)) {
            return new ActivityImagesAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLDERDETAIL: {
          if ("layout/activity_my_folder_detail_0".equals(tag)) {
            return new ActivityMyFolderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_folder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERPASSWORDQUESTION: {
          if ("layout/activity_recover_password_question_0".equals(tag)) {
            return new ActivityRecoverPasswordQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_password_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEBIN: {
          if ("layout/activity_recycle_bin_0".equals(tag)) {
            return new ActivityRecycleBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYQUESTION: {
          if ("layout/activity_security_question_0".equals(tag)) {
            return new ActivitySecurityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOS: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new ActivityVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table; no exception is thrown for them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
       int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no binding is built from a view array for any
    // of these layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, prefix and suffix included; for example
    // "layout/activity_premium_0" yields R.layout.activity_premium, while "activity_premium"
    // yields 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, mapping to "_all"; any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependent mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized by the JVM on first access to sKeys, so each table is
   * filled only when the method that reads it first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder; values are resource ids, the reverse
     * direction of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_calculator_0", R.layout.activity_calculator);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_create_contact_0", R.layout.activity_create_contact);
      sKeys.put("layout/activity_create_note_0", R.layout.activity_create_note);
      sKeys.put("layout/activity_create_password_0", R.layout.activity_create_password);
      sKeys.put("layout/activity_dial_pad_0", R.layout.activity_dial_pad);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_images_0", R.layout.activity_images);
      sKeys.put("layout/activity_images_albums_0", R.layout.activity_images_albums);
      sKeys.put("layout/activity_my_folder_detail_0", R.layout.activity_my_folder_detail);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_recover_password_question_0", R.layout.activity_recover_password_question);
      sKeys.put("layout/activity_recycle_bin_0", R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_security_question_0", R.layout.activity_security_question);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/activity_videos_0", R.layout.activity_videos);
    }
  }
}
