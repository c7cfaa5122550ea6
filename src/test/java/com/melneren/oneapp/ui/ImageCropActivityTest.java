/*
 * Writes a real 600×400 JPEG into the cache directory, passes its path to the crop screen in an
 * `ImageItem` extra, and taps the OK menu item. It then reads the screen's shadow for the result
 * code, the returned `ImageItem` and whether the activity is finishing. The returned path must
 * point to an existing file under an `ImagePicker/cropTemp` folder.
 */
package com.melneren.oneapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;

import elbenex.commonlib.photo.ImageItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The profile photo crop: the picture handed in comes back as a cropped file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws
public class ImageCropActivityTest {

  @Test
  public void okReturnsTheCroppedPicture() throws Exception {
    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      // JPEG at quality 90; the bitmap's pixels are never set, since the test only needs a file
      // that decodes.
      Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ImageItem item = new ImageItem();
    item.path = picture.getAbsolutePath();
    // The extra key "ImageItem" is used both for the picture going in and for the result coming
    // back.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageCropActivity.class).putExtra("ImageItem", item);
    Activity crop = Screens.start(intent);

    // No settle follows the click, so the result code and result Intent are expected to be set
    // before `performClick()` returns.
    crop.findViewById(R.id.menu_ok_img).performClick();

    assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
    ImageItem result = shadowOf(crop).getResultIntent().getParcelableExtra("ImageItem");
    File cropped = new File(result.path);
    assertTrue(cropped.isFile());
    // Checks only the folder the cropped file lands in; its file name is not pinned.
    assertTrue(cropped.getParentFile().getPath().endsWith("ImagePicker/cropTemp"));
    assertTrue(crop.isFinishing());
  }
}
