/*
 * Shows hotel search results as price markers on a Mapbar map, plus a popup for the focused hotel.
 * setResult turns each hotel into an OverlayItem whose title carries the price (with a "-" prefix
 * when the hotel is full) and whose snippet carries the hotel's index in the result, then calls
 * populate(). draw paints every item's marker and price text, and paints the popup when an item
 * has focus and popupShown is set; while doing so it stores popupBounds. onTap(int) stores
 * focusIndex, and onTap(GeoPoint) tests the tap against the popupBounds from the last draw before
 * letting the base class handle it and reporting to the TapListener.
 */
package com.welnovel.hotel.model.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.mapbar.android.maps.GeoPoint;
import com.mapbar.android.maps.ItemizedOverlay;
import com.mapbar.android.maps.MapView;
import com.mapbar.android.maps.OverlayItem;
import com.mapbar.android.maps.Projection;
import com.welnovel.hotel.R;
import com.welnovel.hotel.model.HotelSearchData;
import com.welnovel.hotel.model.entity.Hotel;

import java.util.ArrayList;
import java.util.List;

public final class HotelOverlay extends ItemizedOverlay {
    /**
     * Loads the marker drawables and texts once. defaultMarker is drawn for prices above 200 and
     * is also used for the shadow pass.
     */
    public HotelOverlay(Context context, BitmapDrawable defaultMarker) {
        super(defaultMarker);

        focusMarker = context.getResources().getDrawable(
                R.drawable.tip_bg);
        cheapMarker = context.getResources().getDrawable(
                R.drawable.price_low);
        noPriceMarker = context.getResources().getDrawable(
                R.drawable.price_null);
        fullMarker = context.getResources().getDrawable(
                R.drawable.price_full);
        items = new ArrayList();
        this.defaultMarker = defaultMarker;
        this.context = context;
        priceUnit = this.context.getText(R.string.currency_unit);
        noPriceText = this.context.getText(R.string.price_null);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        distanceUnit = context.getString(R.string.distance_unit);
    }

    /**
     * Parses the lat and lng strings into microdegrees, so "39.9" becomes 39900000. Any exception,
     * such as a bad number, skips the hotel and returns false, so items can end up shorter than
     * result.items. The index argument is kept in the snippet.
     */
    private boolean addItem(Hotel hotel, int index) {
        try {
            double lng = Double.valueOf(hotel.getByKey("lng"));
            // Multiplying by 1E6 and then casting to int truncates toward zero.
            int latE6 = (int) (Double.valueOf(hotel.getByKey("lat")) * 1E6);
            int lngE6 = (int) (lng * 1E6);
            GeoPoint geoPoint = new GeoPoint(latE6, lngE6);
            boolean available = hotel.isRoomAvailable();
            String price = hotel.getByKey("price");
            // 满房的酒店在标题前加 "-" 标记
            if (!available) {
                // draw tells full hotels apart by this leading "-" and strips it again before
                // showing the price.
                price = "-" + price;
            }
            OverlayItem item = new OverlayItem(geoPoint, price, String.valueOf(index));
            items.add(item);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置点击气泡的回调
     */
    public void setListener(TapListener listener) {
        this.listener = listener;
    }

    /**
     * 设置酒店查询结果并且刷新地图显示
     */
    public void setResult(HotelSearchData result) {
        // Resets the popup and focus before rebuilding, so an index into the previous result is
        // never used against the new one.
        items.clear();
        popupShown = false;
        focusIndex = 0;
        this.result = result;
        int index = 0;
        for (Hotel hotel : (List<Hotel>) this.result.items) {
            addItem(hotel, index++);
        }
        // Must run after items is filled, so that the base class reads the new items through
        // size() and createItem().
        populate();
    }

    @Override
    protected OverlayItem createItem(int i) {
        return (OverlayItem) items.get(i);
    }

    /**
     * 绘制气泡，如自定义绘制 popup，则未被弹出的 marker 需要自定义绘制
     */
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        // In the shadow pass the base class draws its own markers anchored at the bottom centre of
        // defaultMarker; price text and the popup are drawn only in the non-shadow pass.
        if (shadow) {
            boundCenterBottom(defaultMarker);
            super.draw(canvas, mapView, shadow);
            return;
        }
        Projection projection = mapView.getProjection();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        Display screen = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        screen.getMetrics(displaymetrics);

        BitmapDrawable popupBackground = null;
        BitmapDrawable marker = null;
        // Iterates from the last item to the first, so items with lower indices are painted on
        // top.
        for (int i = size() - 1; i >= 0; --i) {
            OverlayItem overlayItem = getItem(i);
            String price = overlayItem.getTitle();
            String display;
            boolean available;
            // An item with no title gets the no-price marker and text, and is treated as available
            // when its position is chosen.
            if (price == null) {
                display = noPriceText.toString();
                marker = (BitmapDrawable) noPriceMarker;
                available = true;
            } else {
                available = !price.startsWith("-");
                try {
                    if (available) {
                        // For example, "150" selects cheapMarker and "350" selects defaultMarker,
                        // and the text becomes priceUnit followed by the price. A non-numeric
                        // price ends up in the catch block and shows the no-price marker.
                        double priceValue = Double.valueOf(price);
                        if (priceValue <= 200) {
                            marker = (BitmapDrawable) cheapMarker;
                        } else {
                            marker = defaultMarker;
                        }
                        display = priceUnit + price;
                    } else {
                        // For "-320" the "-" is stripped and the text becomes "满", then the unit,
                        // then "320", drawn on fullMarker.
                        price = price.substring(1);
                        display = "满" + priceUnit + price;
                        marker = (BitmapDrawable) fullMarker;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    display = noPriceText.toString();
                    marker = (BitmapDrawable) noPriceMarker;
                }
            }

            Point point = projection.toPixels(overlayItem.getPoint(), null);

            // Whichever bitmap is chosen, it is positioned using the bounds of cheapMarker
            // (available) or fullMarker (full).
            boundCenterBottom(available ? cheapMarker : fullMarker);
            Rect rect;
            if (available) {
                rect = cheapMarker.getBounds();
            } else {
                rect = fullMarker.getBounds();
            }
            // boundCenterBottom gives bounds relative to the anchor, with a negative left of half
            // the width and a negative top of the full height. Adding them to the pixel point
            // therefore yields the bitmap's top-left corner.
            canvas.drawBitmap(marker.getBitmap(), point.x + rect.left, point.y + rect.top,
                    null);
            popupBackground = (BitmapDrawable) cheapMarker;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // 12 scaled pixels, so the text follows the user's font-size setting.
            int fontSize = (int) (12F * displaymetrics.scaledDensity);
            paint.setTextSize(fontSize);
            paint.setTextAlign(android.graphics.Paint.Align.CENTER);
            android.graphics.Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // The baseline lies one line height below the top of cheapMarker. For example, with y
            // 500, height 60, ascent -14 and descent 4, it is 500 - 60 + 18 = 458.
            float h = point.y - popupBackground.getIntrinsicHeight();
            h = h + (fontMetrics.descent - fontMetrics.ascent);
            canvas.drawText(display, point.x, h, paint);
        }

        OverlayItem focusItem = getFocus();
        // The popup needs both a focused item and popupShown, which only onTap(GeoPoint) sets to
        // true.
        if (focusItem == null || !popupShown) {
            //只画气泡
            return;
        }
        List hotels = result.items;
        if (hotels.size() == 0 || hotels.size() < focusIndex) {
            //只画气泡
            popupShown = false;
            focusIndex = 0;
            return;
        }
        // focusIndex comes from the snippet, so it indexes result.items directly even when some
        // hotels were skipped.
        Hotel hotel = (Hotel) hotels.get(focusIndex);
        Point point = projection.toPixels(focusItem.getPoint(), null);
        boundCenterBottom(focusMarker);
        Drawable focusBackground = focusMarker;
        Rect rect = focusMarker.getBounds();
        if (popupBounds == null) {
            popupBounds = new Rect();
        }
        // Widths are in raw pixels: the popup is 40 pixels narrower than the screen, and the text
        // is 8 pixels narrower than the popup.
        int popupWidth = screen.getWidth() - 40;
        int textMaxWidth = popupWidth - 8;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        int fontSize = (int) (18f * displaymetrics.scaledDensity);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);

        float[] widths = new float[1];
        String name = hotel.getByKey("name");
        if (name == null) {
            name = "";
        }
        // 名称不足 9 个字符时用空格补齐，保证气泡的最小宽度
        int adjustLen = 9 - name.length();
        for (int i = 0; i < adjustLen; i++) {
            name += "  ";
        }
        // breakText returns how many leading characters fit within textMaxWidth and writes their
        // measured width into widths[0].
        int count = paint.breakText(name, true, textMaxWidth, widths);
        int textWidth = (int) widths[0];
        // If the name does not fit, the popup takes the full popupWidth, centered on the marker,
        // and the name is cut and given "...". Otherwise the popup is the text width plus 4 on
        // each side.
        if (count < name.length()) {
            // For example, with x 300 and popupWidth 680, left is -40 and right is 640.
            popupBounds.left = point.x - (popupWidth / 2);
            popupBounds.right = popupBounds.left + popupWidth;
            // One more character is dropped to make room for the "...".
            name = name.substring(0, count - 1);
            name = name + "...";
        } else {
            // For example, with x 300 and textWidth 200, left is 196 and right is 404.
            int textLeft = point.x - (textWidth / 2 + 4);
            popupBounds.left = textLeft;
            popupBounds.right = popupBounds.left + textWidth + 8;
        }

        //14代表距离和房量的高度，6为边框距离内容的间隔
        float padding = 6 + 14 * displaymetrics.density;
        // The popup's top sits above the marker's top by the padding, the cheapMarker height and a
        // further 5 pixels; its bottom adds the focus drawable's height, the padding and 8.
        popupBounds.top = (point.y + rect.top) - (int) padding - popupBackground.getIntrinsicHeight() - 5;

        popupBounds.bottom = popupBounds.top + focusBackground
                .getIntrinsicHeight() + (int) padding + 8;
        int textX = point.x;
        //18代表酒店名称的高度
        int textY = (popupBounds.top + (int) (18F * displaymetrics.density)) + 4;
        // The focus background is stretched to popupBounds, and the same rectangle is what
        // onTap(GeoPoint) hit-tests against.
        focusBackground.setBounds(popupBounds);
        focusBackground.draw(canvas);

        canvas.drawText(name, textX, textY, paint);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.LTGRAY);//LTGRAY
        fontSize = (int) (14F * displaymetrics.scaledDensity);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The second line's baseline sits one padding below the name's baseline.
        textY += (int) padding;
        String roomState = hotel.isRoomAvailable() ? "有房 >>" : "满房";
        canvas.drawText(hotel.getByKey("distance") + distanceUnit + ", " + roomState, point.x, textY, paint);
    }

    /**
     * 点击 marker 的回调
     */
    @Override
    protected boolean onTap(int index) {
        // This only records the focus. Whether the popup opens is decided in onTap(GeoPoint). The
        // snippet holds the hotel's index in the result, which differs from the item's index once
        // a hotel without coordinates was skipped.
        setFocus((OverlayItem) items.get(index));
        focusIndex = Integer.parseInt(((OverlayItem) items.get(index)).getSnippet());
        // Returning true consumes the tap on the marker.
        return true;
    }

    /**
     * 点击地图
     */
    @Override
    public boolean onTap(GeoPoint geopoint, MapView mapview) {
        // 如果已经弹出气泡，且点击到了popup
        if (popupShown) {
            // The hit test runs in screen pixels, because popupBounds was computed in pixels
            // during draw.
            Projection projection = mapview.getProjection();
            Point p = projection.toPixels(geopoint, null);
            if (popupBounds != null && popupBounds.contains(p.x, p.y) && listener != null) {
                // Tapping the open popup reports false, closes the popup and consumes the tap
                // without reaching the base class, so the focus stays.
                listener.onPopupToggled(focusIndex, false);
                popupShown = false;
                return true;
            }
            //气泡消失
            popupShown = false;
        }
        // The base class decides whether an item was hit. The popup opens only when a listener is
        // set, and the listener receives focusIndex as last stored by onTap(int).
        boolean popupOpen = super.onTap(geopoint, mapview);
        if (popupOpen && listener != null) {
            popupShown = true;
            listener.onPopupToggled(focusIndex, true);
            return true;
        } else {
            popupShown = false;
        }
        return popupOpen;
    }


    @Override
    public int size() {
        return items.size();
    }

    /**
     * An index into result.items, not into items.
     */
    private int focusIndex = 0;//获得焦点的气泡的下标
    private boolean popupShown = false;
    private TapListener listener;
    private Rect popupBounds;//当前气泡框的边框

    private HotelSearchData result;
    private Context context;
    /**
     * Can be shorter than result.items when hotels fail to parse.
     */
    private List items;//地图上显示的气泡的信息数据
    private int screenWidth;

    private Drawable cheapMarker;
    private Drawable noPriceMarker;
    private Drawable fullMarker;
    private Drawable focusMarker;

    private BitmapDrawable defaultMarker;
    private final CharSequence priceUnit;
    private final CharSequence noPriceText;

    private final String distanceUnit;
}
