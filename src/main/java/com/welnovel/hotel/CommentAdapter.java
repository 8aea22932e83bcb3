/*
 * Shows a hotel's reviews as list rows, each with the reviewer name, a date and the review text
 * taken from the Review fields userName, entryDatetime and content. Rows are recycled through a
 * holder stored as the view tag, and no row can be selected.
 */
package com.welnovel.hotel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.model.entity.Review;
import com.welnovel.hotel.model.entity.ReviewList;

public final class CommentAdapter extends ArrayAdapter {

    private HotelDetailActivity activity;

    public CommentAdapter(final HotelDetailActivity activity, final ReviewList reviews) {
        super(activity, R.layout.comment_row, reviews.getReviews());
        this.activity = activity;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        View view;
        CommentViewHolder holder;

        // A row is inflated only when no recycled view is passed in; the holder keeps the three
        // text views, so a reused row skips the findViewById lookups.
        if (convertView == null) {
            final LayoutInflater inflater = this.activity.getLayoutInflater();
            view = inflater.inflate(R.layout.comment_item, null);
            holder = new CommentViewHolder(this);
            holder.authorView = (TextView) view.findViewById(R.id.author);
            holder.dateView = (TextView) view.findViewById(R.id.date);
            holder.contentView = (TextView) view.findViewById(R.id.content);

            view.setTag(holder);

        } else {
            view = convertView;
            holder = (CommentViewHolder) view.getTag();
        }

        String name = ((Review) getItem(position)).getValue("userName");
        // When validatePhone returns 0, the name is treated as a phone number and characters 3 to
        // 6 are masked, so an 11-digit 13800000000 shows as 138****0000.
        if (CommonUtils.validatePhone(name) == 0) {
            final char[] chars = name.toCharArray();
            chars[3] = '*';
            chars[4] = '*';
            chars[5] = '*';
            chars[6] = '*';
            name = String.valueOf(chars);
        }

        holder.authorView.setText(name);
        
        final String val = ((Review) this.getItem(position)).getValue("entryDatetime");
        // Values of 10 or more characters are cut to their first 10; shorter or null values are
        // set unchanged.
        if (val != null && val.length() > 9) {
            holder.dateView.setText(((Review) this.getItem(position)).getValue("entryDatetime").substring(0, 10));
        } else {
            holder.dateView.setText(((Review) this.getItem(position)).getValue("entryDatetime"));
        }
        holder.contentView.setText(((Review) this.getItem(position)).getValue("content"));

        return view;
    }

    @Override
    public final boolean isEnabled(final int position) {
        // Returning false for every position makes all rows non-clickable.
        return false;
    }

}
