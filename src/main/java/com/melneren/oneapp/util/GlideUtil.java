/*
 * Loads images into ImageViews through Glide from a URL, Base64 text or a local file, with
 * optional placeholder and error images, centre cropping or a caller-supplied bitmap
 * transformation. Each helper builds its RequestOptions and then starts one Glide request bound to
 * the given Context, so loading is asynchronous and the view is filled when it finishes.
 * CropTransparentTransform is one such transformation: it trims fully transparent columns and rows
 * from the edges and identifies itself to Glide's caches by type alone.
 */
package com.melneren.oneapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.logging.AppLogger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.security.MessageDigest;

public class GlideUtil {

    public static void loadWithPlaceholder(Context context, String url, int placeholder,
                                           ImageView imageView) {
        // A null url skips the request entirely, so the ImageView keeps what it showed before and
        // the placeholder is never set.
        if (url != null) {
            // The same resource is shown while loading and again if the load fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder);

            Glide.with(context).load(url)
                    .apply(requestOptions).into(imageView);
        }
    }

    public static void loadImage(Context context, String url,
                                           ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadTransformed(Context context,
                                       String url,
                                       Transformation<Bitmap> transform,
                                       int placeHolder,
                                       ImageView imageView) {
        // The transformation applies only to the loaded bitmap; the placeholder and error images
        // are shown untransformed.
        RequestOptions requestOptions = new RequestOptions()
                .transform(transform)
                .placeholder(placeHolder)
                .error(placeHolder);

        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadTransformedWithDrawable(Context context,
                                                   String url,
                                                   Transformation<Bitmap> transform,
                                                   @Nullable Drawable placeholderDrawable,
                                                   ImageView imageView) {
        // The drawable may be null, in which case no placeholder or error image is shown.
        RequestOptions requestOptions = new RequestOptions()
                .transform(transform)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable);

        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public static void loadBase64Centered(Context context,
                                          String base64,
                                          int placeholder,
                                          ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder);

        // Decoding runs synchronously on the calling thread before Glide is involved, and
        // Base64.decode throws IllegalArgumentException for malformed input, so bad data fails
        // here instead of reaching the error placeholder.
        byte[] byteImage = Base64.decode(base64, Base64.DEFAULT);

        Glide
                .with(context)
                .load(byteImage)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadFileCentered(Context context,
                                        File file,
                                        int placeholder,
                                        ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder);

        // file must not be null, since Uri.fromFile dereferences it to build the file Uri passed
        // to Glide.
        Glide.with(context).load(Uri.fromFile(file)).apply(requestOptions).into(imageView);
    }

    /**
     * Crops the fully transparent border off a bitmap.
     */
    public static class CropTransparentTransform extends BitmapTransformation {
        /**
         * Finds the first visible column and row from each edge and crops to the span between
         * them; pool, outWidth and outHeight are not used, so the result size depends only on the
         * pixel content.
         */
        @Override protected Bitmap transform(@NonNull BitmapPool pool,
                                             @NonNull Bitmap toTransform,
                                             int outWidth, int outHeight) {
            int left = findLeft(toTransform);
            int top = findTop(toTransform);
            int width = findRight(toTransform) - left;
            int height = findBottom(toTransform) - top;

            return cropBitmap(toTransform, left, top, width, height);
        }

        /**
         * Clamps w and h so the region stays inside the source, as Bitmap.createBitmap rejects
         * regions past the edge; for a bitmap 100 pixels wide with x 10 and w 95, w becomes 90.
         */
        private Bitmap cropBitmap(Bitmap bitmap, int x, int y, int w, int h) {
            AppLogger.log("GlideUtil", "cropBitmapRight before w : " + bitmap.getWidth());
            AppLogger.log("GlideUtil", "cropBitmapRight before h : " + bitmap.getHeight());

            if (x + w > bitmap.getWidth())
                w = bitmap.getWidth() - x;
            if (y + h > bitmap.getHeight())
                h = bitmap.getHeight() - y;

            Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);

            AppLogger.log("GlideUtil", "cropBitmapRight after w : " + cropped.getWidth());
            AppLogger.log("GlideUtil", "cropBitmapRight after h : " + cropped.getHeight());

            return cropped;
        }

        /**
         * Scans column by column from the left, top to bottom within each, and returns the first
         * column with a pixel not equal to Color.TRANSPARENT, which is 0, so a pixel with zero
         * alpha but non-zero colour bits still counts as visible; 0 when every pixel is
         * transparent.
         */
        private int findLeft(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        return x;
                    }
                }
            }

            return 0;
        }

        /**
         * Mirror of findLeft from the right edge inward, returning the rightmost column with a
         * visible pixel, or 0 if none.
         */
        private int findRight(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            for (int x = width - 1; x >= 0; x--) {
                for (int y = height - 1; y >= 0; y--) {
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        return x;
                    }
                }
            }

            return 0;
        }

        /**
         * Scans rows downward from the top, returning the first row with a visible pixel, or 0 if
         * none.
         */
        private int findTop(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        return y;
                    }
                }
            }

            return 0;
        }

        /**
         * Scans rows upward from the bottom, returning the lowest row with a visible pixel, or 0
         * if the bitmap is entirely transparent.
         */
        private int findBottom(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            for (int y = height - 1; y >= 0; y--) {
                for (int x = width - 1; x >= 0; x--) {
                    if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                        return y;
                    }
                }
            }

            return 0;
        }

        /**
         * A fixed string gives every instance the same disk cache key, in line with equals and
         * hashCode, so a result made by any instance can be reused from the disk cache.
         */
        @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update("com.melneren.oneapp.util.CropTransparentTransform".getBytes());
        }

        @Override public boolean equals(Object obj) {
            // Equality by type only, as the transform holds no fields; Glide relies on this when
            // comparing requests for its memory cache.
            return obj instanceof CropTransparentTransform;
        }

        @Override public int hashCode() {
            // Constant so that all instances, which equals treats as equal, share one hash.
            return 1008790214;
        }
    }
}
