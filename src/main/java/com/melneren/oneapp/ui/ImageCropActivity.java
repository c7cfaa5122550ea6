/*
 * Lets the user crop a photo into a circle. The ImageItem intent extra supplies a file path, which
 * is decoded at a reduced size, rotated according to its EXIF orientation and shown in a
 * CropImageView. Tapping the OK icon saves a 300 by 300 circular crop into a cache folder. The
 * crop view then calls onCropComplete, which returns the saved path in an ImageItem with
 * RESULT_OK. Back returns RESULT_CANCELED, and onDestroy detaches the listener and recycles the
 * decoded bitmap.
 */
package com.melneren.oneapp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

import java.io.File;
import java.io.IOException;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.photo.CropImageView;
import elbenex.commonlib.photo.ImageItem;

public class ImageCropActivity extends MVPBaseActivity implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {
	/**
	 * Decoded source bitmap, kept so onDestroy can recycle it.
	 */
	private Bitmap bitmap;

	private CropImageView cropView;
	private int cropHeight;
	private int cropWidth;
	private boolean circular;
	private ImageItem imageItem;
	private File cropTempDir;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_crop);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ViewClickBinder.setOnClickListener((ImageView) findViewById(R.id.menu_ok_img), this);
		cropView = (CropImageView) findViewById(R.id.cv_crop_image);
		cropView.setOnBitmapSaveCompleteListener(this);
		// Output size in pixels and the circular flag that onClick passes to saveBitmapToFile.
		cropWidth = 300;
		cropHeight = 300;
		circular = true;
		imageItem = getIntent().getParcelableExtra("ImageItem");
		// Without an item or a path, nothing is loaded into the crop view.
		if (imageItem != null) {
			String photoPath = this.imageItem.path;
			if (photoPath != null) {
				cropView.setFocusStyle(CropImageView.Style.CIRCLE);
				cropView.setFocusWidth(getResources().getDimensionPixelSize(R.dimen.space_300_dp));
				cropView.setFocusHeight(getResources().getDimensionPixelSize(R.dimen.space_300_dp));
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first pass reads only the image dimensions into outWidth and outHeight
				// without allocating pixels, so the sample size can be chosen before the real
				// decode.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(photoPath, options);
				DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
				options.inSampleSize = calculateInSampleSize(options, displayMetrics.widthPixels, displayMetrics.heightPixels);
				options.inJustDecodeBounds = false;
				bitmap = BitmapFactory.decodeFile(photoPath, options);
				cropView.setImageBitmap(cropView.rotate(bitmap, getExifRotation(photoPath)));
			}
		}
	}

	public static int getExifRotation(String path) {
		int i = 0;
		try {
			// Uses the standard EXIF orientation values: 3, 6 and 8 mean rotate 180, 90 and 270
			// degrees. Value 1 (also the default when the tag is absent) and the mirrored values
			// give 0.
			switch (new ExifInterface(path).getAttributeInt("Orientation", 1)) {
				case 3:
					return 180;
				case 6:
					return 90;
				case 8:
					return 270;
				default:
					return i;
			}
		} catch (IOException exception) {
			exception.printStackTrace();
			return 0;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == android.R.id.home) {
			onBackPressed();
		}

		// Returns true for every item, so no other handler sees menu selections.
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detached so the crop view no longer calls back into the destroyed activity.
		cropView.setOnBitmapSaveCompleteListener(null);
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.menu_ok_img) {
			cropView.saveBitmapToFile(getCropTempDir(this), cropWidth, cropHeight, circular);
		}
	}

	/**
	 * Divides the longer side by the matching requested side using integer division. For example,
	 * a 4000x3000 photo on a 1080x1920 screen has the longer width, so 4000/1080 = 3. A 3000x4000
	 * photo gives 4000/1920 = 2. Images within both bounds use 1.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		int width = options.outWidth;
		int height = options.outHeight;
		if (height > reqHeight || width > reqWidth) {
			if (width > height) {
				inSampleSize = width / reqWidth;
			} else {
				inSampleSize = height / reqHeight;
			}
		}
		return inSampleSize;
	}

	@Override
	@NonNull
	public EXMVPresenter createPresenter() {
		return null;
	}

	/**
	 * Builds a path under the app cache dir once and reuses it; this method does not create the
	 * folder.
	 */
	public File getCropTempDir(Context context) {
		if (cropTempDir == null) {
			cropTempDir = new File(context.getCacheDir() + "/ImagePicker/cropTemp/");
		}
		return cropTempDir;
	}

	@Override
	public void onCropComplete(File file) {
		// Creates an item when the activity was started without one, so the result extra is not
		// null.
		if (imageItem == null) {
			imageItem = new ImageItem();
		}
		imageItem.path = file.getAbsolutePath();
		Intent intent = new Intent();
		intent.putExtra("ImageItem", imageItem);
		// -1 is RESULT_OK; the caller reads the new path from the "ImageItem" extra.
		setResult(-1, intent);
		finish();
	}

	@Override
	public void onCropFailed(File file) {
	}

	@Override
	public void onBackPressed() {
		// 0 is RESULT_CANCELED, so the caller receives no image; the toolbar home button also ends
		// up here.
		setResult(0);
		finish();
	}
}
