/*
 * Supplies the image views of a hotel photo gallery. The constructor collects each image's URL.
 * getView shows the bitmap from FavorManager's store, or the placeholder while none is stored, and
 * queues the placeholder views' URLs with its own ImageDownloader. The downloader fills that same
 * store, so a later getView for the URL finds the real bitmap. Load results go to an
 * ImageLoadCallback that holds this adapter, and that callback can reach the waiting views through
 * the package-visible imageViews map.
 */
package com.welnovel.hotel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.ImageDownloader;
import com.welnovel.hotel.model.entity.HotelImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gallery of hotel images. A missing bitmap shows a placeholder while it is fetched, and
 * imageViews maps each URL to its waiting view.
 */
public final class HotelPhotoAdapter extends BaseAdapter {

    private Context context;
    private ImageDownloader loader;
    private Bitmap placeholder;
    /**
     * Holds one URL per image, in the order of the images list. Its size is the item count, and a
     * position indexes it directly.
     */
    private List urls = new ArrayList();
    /**
     * Keyed by URL string. Entries are added only in getView when a load is queued, and a later
     * registration for the same URL replaces the earlier view.
     */
    Map imageViews = new HashMap();
    private HotelDetailActivity activity;

    private Display display;

    public HotelPhotoAdapter(final HotelDetailActivity activity, final Context context, final List images) {
        this.activity = activity;
        this.context = context;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The placeholder's width and height are also the size requested for every loaded bitmap.
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_picture);

        // Each adapter has its own downloader. The downloader must be built here on the thread
        // that creates the adapter, because its handler posts results back to that thread.
        loader = new ImageDownloader();
        loader.setListener(new ImageLoadCallback(this));

        for (int i = 0; i < images.size(); i++) {
            // Each image's "url" value is stored as it is. getView requires a non-null URL,
            // because it calls url.equals.
            urls.add(((HotelImage) images.get(i)).getByKey("url"));
        }
    }

    final Bitmap loadBitmap(final String url) {
        // Falls back to the placeholder while the real bitmap is not yet available.
        Bitmap bitmap = FavorManager.getInstance().loadBitmap(url, placeholder.getWidth(), placeholder.getHeight());
        if (bitmap == null) {
            // return the placeholder
            bitmap = placeholder;
        }
        return bitmap;
    }

    @Override
    public final int getCount() {
        return urls.size();
    }

    @Override
    public final Object getItem(final int position) {
        // Items are identified by position only.
        return position;
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, final View reuseView, final ViewGroup parent) {
        final String url = (String) urls.get(position);
        Bitmap bitmap;
        // A view registered earlier for this URL is reused when the gallery offers none.
        ImageView imageView = (ImageView) imageViews.get(url);

        bitmap = loadBitmap(url);

        // A view supplied by the gallery wins over one registered for this URL.
        if (reuseView != null) {
            imageView = (ImageView) reuseView;
        }

        // New views get a fixed 100x100 gallery cell, with the image stretched to fill it inside
        // the picture frame background.
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setImageBitmap(bitmap);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(false);
            imageView.setLayoutParams(new Gallery.LayoutParams(100, 100));
            imageView.setBackgroundResource(R.drawable.picture_frame);
        }
        // A view still showing the placeholder, new or reused from another URL, registers under
        // its URL and starts a load; the tag lets the load callback match it.
        if (bitmap == placeholder && !url.equals(imageView.getTag())) {
            imageView.setTag(url);
            imageViews.put(url, imageView);
            loader.queueImage(url);
        }
        // Reused views get the bitmap too, replacing whatever they showed before.
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

}
