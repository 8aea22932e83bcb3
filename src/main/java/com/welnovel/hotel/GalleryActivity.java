/*
 * Shows the hotel images from HotelDetailActivity.detailTask in a Gallery, with a row of indicator
 * dots below it. onCreate adds one dot per image url, with each dot's id equal to its index. It
 * then gives the adapter this activity and moves to the image named by the "index" extra. The
 * static helpers work on the activity's fields through the instance passed to them: getBitmap
 * returns a loaded image or the placeholder, and setSelectedIndicator moves the highlight between
 * dots, tracked in selectedIndex.
 */
package com.welnovel.hotel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.welnovel.hotel.model.FavorManager;

import java.util.List;

/**
 * Room image gallery from HotelDetailActivity.detailTask, with one indicator dot per image under
 * it.
 */
public class GalleryActivity extends BaseActivity 
	implements AdapterView.OnItemSelectedListener, ViewSwitcher.ViewFactory  {

	private Gallery gallery;
	ViewGroup indicatorContainer;
	List imageUrls;
	Bitmap placeholderBitmap;
	/**
	 * Child index of the highlighted dot in indicatorContainer, or -1 when no dot is marked.
	 */
	int selectedIndex;
	
	private int currentIndex = 0;

	/**
	 * Loads the image for the given url, falling back to the placeholder bitmap.
	 */
	static Bitmap getBitmap(GalleryActivity activity, String url) {
		Bitmap bitmap = FavorManager.getInstance().loadBitmap(url, -1, -1);
		// When the loader returns null, the default_picture bitmap decoded in onCreate is used
		// instead.
		return bitmap == null ? activity.placeholderBitmap : bitmap;
	}

	/**
	 * Highlights the indicator at the given index; -1 clears the current one.
	 */
	static void setSelectedIndicator(GalleryActivity activity, int index) {
		if (index == -1) {
			((ImageView) activity.indicatorContainer.getChildAt(activity.selectedIndex)).setImageResource(R.drawable.indicator);
			activity.selectedIndex = -1;
		} else {
			// The old dot is reset first, so at most one dot shows indicator_selected; for
			// example, moving from 0 to 2 resets dot 0 and marks dot 2.
			if (activity.selectedIndex != -1) {
				((ImageView) activity.indicatorContainer.getChildAt(activity.selectedIndex)).setImageResource(R.drawable.indicator);
			}
			activity.selectedIndex = index;
			((ImageView) activity.indicatorContainer.getChildAt(activity.selectedIndex)).setImageResource(R.drawable.indicator_selected);
		}
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
	 */
	@Override
	public void onNothingSelected(AdapterView parent) {
		
	}

	/* (non-Javadoc)
	 * @see android.widget.ViewSwitcher.ViewFactory#makeView()
	 */
	@Override
	public View makeView() {
		// Each view the ViewSwitcher asks for is a transparent image that scales to fit inside its
		// parent.
		ImageView imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.TRANSPARENT);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
		return imageView;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent it = getIntent();
		// A missing extra opens the first image.
		int index = it.getIntExtra("index", 0);
		setContentView(R.layout.gallery_activity);
		indicatorContainer =(ViewGroup)findViewById(R.id.indicator_container);
		
		imageUrls = HotelDetailActivity.detailTask.getImages();
		selectedIndex = 0;
		
		int count = imageUrls.size();
		for(int i = 0; i < count; i++) {
			ImageView image = new ImageView(this);
			image.setImageResource(R.drawable.indicator);
			image.setId(i);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			// Each dot gets a 5 pixel gap on its right.
			lp.setMargins(0, 0, 5, 0);
			indicatorContainer.addView(image, i, lp);
		}
		
        gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setAdapter(new GalleryAdapter(this, this));
        gallery.setOnItemSelectedListener(this);
        gallery.setSelection(index);
        
        placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_picture);
        // A view keeps only its last item-selected listener, so this one replaces the activity set
        // above, and selection events go to GalleryItemSelectListener.
        gallery.setOnItemSelectedListener(new GalleryItemSelectListener(this));
	}

}
