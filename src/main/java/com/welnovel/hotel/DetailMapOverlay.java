/*
 * Map overlay that shows a single location. setPoint stores one OverlayItem and repopulates the
 * overlay, and createItem hands that same item back for any index. draw paints the standard marker
 * and then a small red dot at the item's pixel position.
 */
package com.welnovel.hotel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.mapabc.mapapi.GeoPoint;
import com.mapabc.mapapi.ItemizedOverlay;
import com.mapabc.mapapi.MapView;
import com.mapabc.mapapi.OverlayItem;
import com.mapabc.mapapi.Projection;

public final class DetailMapOverlay extends ItemizedOverlay {
	private DetailMapActivity activity;
	
	private Drawable icon;
	private OverlayItem item;
	private boolean enabled;
	private DetailMapActivity mapActivity;
	
	public DetailMapOverlay(DetailMapActivity owner, Drawable defaultMarker) {
		super(defaultMarker);
		activity = owner;
		mapActivity = owner;
		enabled = true;
		item = null;
		icon = defaultMarker;
	}
	
	public final void setPoint(GeoPoint location) {
		// The title and snippet are empty strings, so the item carries only its position. Each
		// call replaces the earlier point.
		item = new OverlayItem(location, "", "");
		populate();
	}
	
	@Override
	protected final OverlayItem createItem(int i) {
		return item;
	}
	
	@Override
	public final void draw(Canvas canvas, MapView mapview, boolean shadow) {
		super.draw(canvas, mapview, shadow);
		Projection proj = mapview.getProjection();
		// This reads item, so setPoint must have run before the first draw.
		Point loc = proj.toPixels(item.getPoint(), null);
		
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		// The red dot has a radius of 5 pixels and is drawn over the marker that super.draw
		// paints.
		canvas.drawCircle(loc.x, loc.y, 5, paint);
	}
	
	@Override
	public final int size() {
		// The count is fixed at 1, which matches the single item that createItem returns.
		return 1;
	}
}
