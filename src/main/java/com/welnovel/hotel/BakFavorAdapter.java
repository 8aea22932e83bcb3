/*
 * Backs an expandable list in which each group is a name and its children are the hotels of one
 * HotelSummaryList. addGroup appends the name to groups and the hotel list to children at the same
 * index, so the two lists stay parallel. getChild, getChildrenCount and FavorItemViewHolder.bind
 * all look up children by groupPosition. Group headers are plain TextViews built on every call.
 * Child rows inflate hotel_item once and keep a FavorItemViewHolder in their tag. The currency,
 * price suffix, distance unit and default bitmap are loaded once here and read by the holder for
 * every row.
 */
package com.welnovel.hotel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welnovel.hotel.model.entity.HotelSummaryList;

import java.util.ArrayList;
import java.util.List;

public final class BakFavorAdapter extends BaseExpandableListAdapter {

	private BakFavorActivity activity;

	private LayoutInflater inflater;

	/**
	 * Group names, one per addGroup call, in insertion order; index i names the hotel list at
	 * children index i.
	 */
	private List groups;
	/**
	 * One hotel list per group. It is package-visible because FavorItemViewHolder.bind reads it
	 * directly and casts each element to Hotel.
	 */
	List children;
	final String currency;

	final String priceSuffix;

	/**
	 * Serves both as the fallback image and as the target width and height when a hotel logo is
	 * loaded.
	 */
	Bitmap defaultBitmap;

	final String distanceUnit;

	public BakFavorAdapter(BakFavorActivity self, Context context) {
		this.activity=self;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.groups = new ArrayList();
		this.children = new ArrayList();

		Resources resources = context.getResources();
		// Decoded once per adapter, so every row shares this one bitmap instead of decoding its
		// own copy.
		this.defaultBitmap = BitmapFactory.decodeResource(resources,
				R.drawable.default_picture);
		this.distanceUnit = context.getString(R.string.distance_unit);
		this.currency = context.getString(R.string.currency_unit);

		this.priceSuffix = context.getString(R.string.price_up);
	}

	public final void addGroup(final String groupName,
			final HotelSummaryList favorList) {
		this.groups.add(groupName);
		// Added together with the name above, so group index i in groups always matches child list
		// i here.
		this.children.add(favorList.getHotels());
		// Tells the attached list to re-query counts and views, so the new group appears at once.
		this.notifyDataSetChanged();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChild(int, int)
	 */
	@Override
	public final Object getChild(final int groupPosition,
			final int childPosition) {
		return ((List) this.children.get(groupPosition)).get(childPosition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChildId(int, int)
	 */
	@Override
	public final long getChildId(final int groupPosition,
			final int childPosition) {
		// A child id is just its position within its group, so children in different groups share
		// ids.
		return childPosition;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean,
	 * android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getChildView(final int groupPosition,
			final int childPosition, final boolean isLastChild,
			final View convertView, final ViewGroup parent) {
		View view = convertView;
		FavorItemViewHolder holder;
		// A new row inflates hotel_item and stores its holder in the tag. A recycled row
		// reuses the holder from its tag.
		if (view == null) {
			view = inflater.inflate(R.layout.hotel_item, null);
			holder = new FavorItemViewHolder(this, view);
			view.setTag(holder);
		} else {
			holder = (FavorItemViewHolder) view.getTag();
		}

		// bind reads the hotel from children at these positions, so a recycled row shows the
		// current item and not the one it held before.
		holder.bind(groupPosition, childPosition);

		return view;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
	 */
	@Override
	public final int getChildrenCount(final int groupPosition) {
		// Throws if groupPosition has no list, so the group count and child lists must come only
		// from addGroup.
		return ((List) this.children.get(groupPosition)).size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroup(int)
	 */
	@Override
	public final Object getGroup(final int groupPosition) {
		return this.groups.get(groupPosition);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupCount()
	 */
	@Override
	public final int getGroupCount() {
		return this.groups.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupId(int)
	 */
	@Override
	public final long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean,
	 * android.view.View, android.view.ViewGroup)
	 */
	@Override
	public final View getGroupView(final int groupPosition,
			final boolean isExpanded, final View convertView,
			final ViewGroup parent) {
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
		// convertView is ignored, so every group header is a fresh TextView styled the same way.
		TextView view = new TextView(activity);
		view.setLayoutParams(params);
		view.setTextSize(22);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(0xaf000000);
		view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		view.setPadding(50, 0, 0, 0);
		// The header text is the group name that addGroup stored.
		view.setText(getGroup(groupPosition).toString());
		return view;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#hasStableIds()
	 */
	@Override
	public final boolean hasStableIds() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
	 */
	@Override
	public final boolean isChildSelectable(final int groupPosition,
			final int childPosition) {
		return true;
	}

}
