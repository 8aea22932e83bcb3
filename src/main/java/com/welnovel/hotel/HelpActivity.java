/*
 * Shows help pages in a swipeable Workspace with a page indicator and closes itself once the user
 * reaches the final page. onCreate adds one image page for each resource id in iResIds, then one
 * empty CellLayout at the end. The indicator counts only the pages before that empty one, so
 * swiping onto it ends the activity. The finishing flag stops finish from being called twice,
 * whether the back key or a page change comes first. Page bitmaps are kept as soft references so
 * onDestroy can recycle any that are still held.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.welnovel.hotel.model.Logger;
import com.welnovel.hotel.widget.CellLayout;
import com.welnovel.hotel.widget.DocIndicator;
import com.welnovel.hotel.widget.PageChangeListener;
import com.welnovel.hotel.widget.Workspace;
import com.welnovel.util.BitmapUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;

public class HelpActivity extends Activity implements View.OnClickListener, PageChangeListener {
	private Workspace workspace = null;
	private DocIndicator pageIndicator = null;
	private ArrayList<CellLayout> cellLayouts = new ArrayList<CellLayout>();
	private ArrayList pageBitmaps = new ArrayList();
	@Override
	public final void onPageChanged(int pageIndex) {
		
		if(pageIndicator != null) {
			pageIndicator.setCurrentIndex(pageIndex);
		}
		
		// Reaching the trailing empty page finishes the activity; for example, with three image
		// pages there are four children, and page 3 triggers it.
		if(pageIndex >= workspace.getChildCount() - 1 && !finishing) {
			finishing = true;
			finish();
		}
		
		String current = "current:" + pageIndex;
		Logger.logMessage("current:" + current);
	}
	
	@Override
	public void onClick(View v) {
		v.getId();
	}
	private boolean finishing = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.help);
		
		workspace = (Workspace) findViewById(R.id.help_workspace);
		pageIndicator = (DocIndicator) findViewById(R.id.help_indicator);
		
		workspace.setOnPageChangeListener(this);
		int[] iResIds = {};
        for(int i = 0; i < iResIds.length; i++){
        	
        	addScreen(iResIds[i]);

        }
        
    	CellLayout l = new CellLayout(this);
    	
    	workspace.addView(l);
    	cellLayouts.add(l);
		
		// The trailing empty page is left out of the indicator count.
		pageIndicator.setItemCount(workspace.getChildCount() - 1);
		pageIndicator.setCurrentIndex(workspace.getCurrentPage());
	}
    private void addScreen(int iResId) {
    	Workspace workspace = this.workspace;
    	LayoutInflater inflater = getLayoutInflater();
    	CellLayout l = (CellLayout) inflater.inflate(R.layout.help_item, null);
    	ImageView v = (ImageView)l.findViewById(R.id.help_item_img);
		Bitmap bmp = BitmapUtils.createBitmap(this,iResId);
		// Only a soft reference is kept, so the collector may clear it; onDestroy recycles
		// whatever is still reachable.
		pageBitmaps.add(new SoftReference(bmp));  
		v.setImageBitmap(bmp);
		cellLayouts.add(l);	
    	workspace.addView(l);
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(pageBitmaps != null && pageBitmaps.size() > 0) {
            Iterator i = pageBitmaps.iterator();
            for(; i.hasNext();) {
                SoftReference buf = (SoftReference)i.next();
                if(buf != null) {
	                Bitmap b = (Bitmap)buf.get();
	                if(b != null) {
	                    b.recycle();
	                }
	                // The entry is removed whether or not its bitmap was still alive.
	                i.remove();
                }
            }

            pageBitmaps.clear();
        }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back finishes at once and sets the flag, so a later page change does not finish again;
		// returning true consumes the key.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			finishing = true;
			finish();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
}
