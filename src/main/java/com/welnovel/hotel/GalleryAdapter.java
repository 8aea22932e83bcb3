/*
 * Feeds hotel images to a Gallery. getCount follows the activity's imageUrls list, and each view
 * shows whatever bitmap GalleryActivity.getBitmap returns for the image's "url". A download is
 * queued when that bitmap is the placeholder, and the attached NotifyDataListener refreshes the
 * gallery once an image arrives.
 */
package com.welnovel.hotel;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.welnovel.hotel.model.ImageDownloader;
import com.welnovel.hotel.model.entity.HotelImage;

public final class GalleryAdapter extends BaseAdapter {
	private GalleryActivity activity;
	private Context context;
	private ImageDownloader loader;
	
	public GalleryAdapter(GalleryActivity owner, Context c) {
		activity = owner;
		context = c;
		// The listener ties finished downloads back to this adapter so the gallery redraws.
		loader = new ImageDownloader();
		loader.setListener(new NotifyDataListener(this));
	}
	
	@Override
	public final int getCount() {
		return activity.imageUrls.size();
	}
	
	@Override
	public final Object getItem(int index) {
		// Both the item and the id are the position itself, not the HotelImage.
		return index;
	}
	
	@Override
	public final long getItemId(int index) {
		return index;
	}
	
	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {
		ImageView view;
		String url = ((HotelImage) activity.imageUrls.get(index)).getByKey("url");
		Bitmap bitmap = GalleryActivity.getBitmap(activity, url);
		// A recycled view only has its bitmap swapped and never queues a download. Only freshly
		// created views can start a load.
		if (convertView != null) {
			view = (ImageView) convertView;
			view.setImageBitmap(bitmap);
			view.setImageBitmap(bitmap);
		} else {
			view = new ImageView(context);
			view.setImageBitmap(bitmap);
			view.setAdjustViewBounds(false);
			view.setScaleType(ImageView.ScaleType.CENTER);
			view.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT));
			
			// load img async
			if (bitmap == activity.placeholderBitmap) {
				// A queue request is made only when the placeholder came back, which marks the
				// image as not yet cached.
				loader.queueImage(url);
			}
			view.setImageBitmap(bitmap);
		}
		return view;
	}
}
