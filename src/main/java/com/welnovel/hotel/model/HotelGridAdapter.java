/*
 * Adapts a list of hotel items to hotel_item rows. Each new row gets a HotelCardViewHolder built
 * with this adapter, and getView binds it to the current position on every call. Images come from
 * loadImage, which returns the bitmap from FavorManager.loadBitmap or else the placeholder, and
 * queues the URL on ImageDownloader once. When a download completes, onImageLoaded refreshes the
 * whole list so rows ask loadImage again. setResult and setItems copy in new entries and clear the
 * URL map, so images are requested afresh.
 */
package com.welnovel.hotel.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welnovel.hotel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HotelGridAdapter extends BaseAdapter implements ImageLoadListener {
	private final String roomFullText;
	/**
	 * Takes the constructor argument; the one-argument constructor passes true.
	 */
	boolean showPlaceholder;
	private LayoutInflater inflater;
	final String distanceUnit;
	final String currencyUnit;
	final String priceFromSuffix;
	final String budgetTypeText;
	/**
	 * Maps an image URL to the first ImageView that asked for it. A present key stops the URL from
	 * being tagged or queued again until setResult or setItems clears the map.
	 */
	private Map imageCache;
	private Bitmap placeholderBitmap;
	private ImageDownloader imageLoader;
	List items;

	public HotelGridAdapter(Context context) {
		this(context, true);
	}

	public HotelGridAdapter(Context context, boolean showPlaceholder) {
		imageCache = new HashMap();
		this.showPlaceholder = true;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		distanceUnit = context.getString(R.string.distance_unit);
		currencyUnit = context.getString(R.string.currency_unit);
		priceFromSuffix = context.getString(R.string.price_up);
		roomFullText = context.getString(R.string.hotel_room_full);
		budgetTypeText = context.getString(R.string.hotel_jingji);
		placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_picture);
		imageLoader = new ImageDownloader();
		imageLoader.listener = this;
		items = new ArrayList();
		this.showPlaceholder = showPlaceholder;
	}

	protected final Bitmap loadImage(String url, ImageView imageview) {
		Object queuedView = imageCache.get(url);
		// Bitmaps are requested at the placeholder's size, so the placeholder resource must decode
		// or this call throws.
		Bitmap bitmap = FavorManager.getInstance().loadBitmap(url, placeholderBitmap.getWidth(), placeholderBitmap.getHeight());
		if(bitmap == null)
			bitmap = placeholderBitmap;
		if(queuedView == null) {
			imageview.setTag(url);
			imageCache.put(url, imageview);
			// This is an identity check, so only a null from FavorManager leads to a download. For
			// example, a new URL with no stored bitmap is tagged, mapped and queued once, and
			// later calls return the placeholder without queuing again.
			if(bitmap == placeholderBitmap)
				imageLoader.queueImage(url);
		}
		return bitmap;
	}

	public final void cancelLoads() {
		imageLoader.cancelAll();
	}

	public final void setResult(HotelSearchData searchdata) {
		imageCache.clear();
		items.clear();
		// The entries are copied into this adapter's own list, so later changes to
		// searchdata.items show only after another setResult.
		items.addAll(searchdata.items);
		Logger.logMessage("List Size:" + items.size());
		notifyDataSetChanged();
	}

	@Override
	public final void onImageLoaded(String url) {
		// A null URL triggers no refresh.
		if(url != null)
			notifyDataSetChanged();
	}

	public final void setItems(List l) {
		imageCache.clear();
		items.clear();
		items.addAll(l);
		Logger.logMessage("List Size:" + items.size());
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int i) {
		Logger.logMessage("List:" + i);
		return items.get(i);
	}

	@Override
	public final long getItemId(int i) {
		return (long)i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		View view1;
		view1 = view;
		if(view == null) {
			view1 = inflater.inflate(R.layout.hotel_item, null);
			// The holder is stored as the row's tag so that recycled rows reuse it instead of
			// being built again.
			view1.setTag(new HotelCardViewHolder(this, view1));
		}
		((HotelCardViewHolder)view1.getTag()).bind(i);
		return view1;
	}
}
