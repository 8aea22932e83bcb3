/*
 * Builds the promotion list rows. Each row shows a banner from FavorManager's cache, which is
 * queued for download on a miss, along with a 1-based number, title, body and a link line. It also
 * shows a status line with an end-state badge, a details button that opens a dialog, and a
 * container that is visible only for the selected promotion. Child views are found once per
 * inflated row and kept in a PromotionItemHolder tag, which recycled rows reuse.
 */
package com.welnovel.hotel;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.entity.Notice;

/**
 * Binds activity.promotions into the promotion_item row layout and caches the looked-up child
 * views in each row's tag.
 */
final class PromotionListAdapter extends BaseAdapter { 
	
	final PromotionListActivity activity;
	
	PromotionListAdapter(PromotionListActivity owner) {
		activity = owner;
	}
	
	@Override
	public final int getCount() {
		return activity.promotions.size();
	}
	
	@Override
	public final Object getItem(int position) {
		return activity.promotions.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		
		PromotionItemHolder holder;
		View view;
		Notice promotion = (Notice) activity.promotions.get(position);
		String url = promotion.getByKey("banner");
		// The -1, -1 size arguments are passed unchanged to loadBitmap. A null result means the
		// banner is not cached yet.
		Bitmap bitmap = FavorManager.getInstance().loadBitmap(url, -1, -1);
		
		// A new row gets its children looked up and stored in the tag. A recycled row reads them
		// back, so every field below must be set again for each bind.
		if (convertView == null) {
			holder = new PromotionItemHolder(this);
			view = activity.inflater.inflate(R.layout.promotion_item, null);
			holder.bookButton = (Button) view.findViewById(R.id.book_button);
			holder.photo = (ImageView) view.findViewById(R.id.promotion_image);
			holder.progress = (ProgressBar) view.findViewById(R.id.promotion_bar);
			holder.titleView = (TextView) view.findViewById(R.id.promotion_title);
			holder.bodyView = (TextView) view.findViewById(R.id.hotel_name);
			holder.linkView = (TextView) view.findViewById(R.id.link);
			holder.statusView = (TextView) view.findViewById(R.id.hotel_address);
			holder.badge = (ImageView) view.findViewById(R.id.promotion_tag);
			holder.container = (LinearLayout) view.findViewById(R.id.item_container);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (PromotionItemHolder) convertView.getTag();
		}
		
		if (url != null) {
			// On a miss, a load is requested and the progress shows in place of the photo, which a
			// recycled row may still hold from another promotion.
			if (bitmap == null) {
				activity.imageDownloader.queueImage(url);
				holder.photo.setVisibility(View.GONE);
				holder.progress.setVisibility(View.VISIBLE);
			} else {
				holder.progress.setVisibility(View.GONE);
				holder.photo.setVisibility(View.VISIBLE);
				holder.photo.setImageBitmap(bitmap);
			}
		} else {
			// With no banner url, both the photo and the progress bar are hidden.
			holder.photo.setVisibility(View.GONE);
			holder.progress.setVisibility(View.GONE);
		}
		
		// The button shows a 1-based number, so position 0 reads "1".
		holder.bookButton.setText(String.valueOf(position + 1));
		holder.titleView.setText(promotion.getByKey("title"));
		holder.bodyView.setText(promotion.getByKey("body"));
		
		// use link if possible
		String webUrl = promotion.getByKey("link");
		// With a link, the price line becomes a clickable anchor around linkText; without
		// one, it shows noLinkText as plain text.
		if (CommonUtils.isNotEmpty(webUrl)) {
			holder.linkView.setText(Html.fromHtml("<a href=\"" + webUrl + "\">" + activity.linkText + "</a>"));
			holder.linkView.setMovementMethod(LinkMovementMethod.getInstance());
			holder.linkView.setFocusable(false);
		} else {
			holder.linkView.setText(activity.noLinkText);
			// Clearing the auto-link mask keeps the plain text from being turned into links on its
			// own.
			holder.linkView.setAutoLinkMask(0);
		}
		
		// Read state is looked up by position, so it follows row order rather than the promotion
		// itself.
		if (!PromotionListActivity.isPromotionRead(activity, position)) {
			holder.badge.setImageDrawable(activity.getResources().getDrawable(R.drawable.new_msg));
			holder.badge.setVisibility(View.VISIBLE);
		} else {
			holder.badge.setVisibility(View.INVISIBLE);
		}
		
		String ended = promotion.getByKey("ended");
		// Only the exact value "N" counts as ongoing. Any other value shows the ended text and
		// replaces the badge with act_end, even over the "new" badge. The key must be present,
		// because equals is called on the value.
		if (ended.equals("N")) {
			holder.statusView.setText(activity.getText(R.string.discount_becoming));
		} else {
			holder.statusView.setText(activity.getText(R.string.discount_ended));
			holder.badge.setImageDrawable(activity.getResources().getDrawable(R.drawable.act_end));
			holder.badge.setVisibility(View.VISIBLE);
		}
		
		// view for details
		Button detailButton = (Button) view.findViewById(R.id.starprice_hotels);
		
		String content = promotion.getByKey("body");
		String title = promotion.getByKey("title");
		
		detailButton.setOnClickListener(new ShowDetailDialogListener(
			  this, title, content));
		
		// The container is visible only when the promotion's selected flag is true. Otherwise it
		// is GONE.
		int visibility = promotion.selected ? View.VISIBLE : View.GONE;
		holder.container.setVisibility(visibility);
		
		return view;
	}
}
