/*
 * Shows one saved order and lets the user cancel it. The caller puts the order and its list into
 * the static reservation and reservationList fields before start, and onCreate binds them into
 * labelled rows. When the order has no status, onCreate asks the server through apiClient and
 * files the reply's listener in callbacks under the returned request id. apiClient reports back
 * through onResult, which hands each reply to the listener stored for its id. showCancelResult
 * turns a cancel reply into a dialog, and on success removes the order from the shared list and
 * from FavorManager and returns RESULT_OK to the caller.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnovel.util.CommonUtils;
import com.welnovel.hotel.model.ApiClient;
import com.welnovel.hotel.model.CallbackRegistry;
import com.welnovel.hotel.model.FavorManager;
import com.welnovel.hotel.model.MessageDialog;
import com.welnovel.hotel.model.ResultListener;
import com.welnovel.hotel.model.TitleBarHolder;
import com.welnovel.hotel.model.entity.Order;
import com.welnovel.hotel.model.entity.OrderList;
import com.welnovel.hotel.model.request.OrderStatusRequest;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity implements ResultListener{
	/**
	 * onCreate reads this order, its hotel, room and rate with no null check, so it must be set
	 * before start is called.
	 */
	public static Order reservation;
	/**
	 * This is the caller's own list object, so the removal in showCancelResult is visible to the
	 * caller when it redraws.
	 */
	public static OrderList reservationList;
	/**
	 * Maps request ids returned by apiClient to their listeners. onResult routes each response
	 * through it.
	 */
	CallbackRegistry callbacks = new CallbackRegistry();
	/**
	 * Maps a row id to the value view bindField found in it; disableField reads this map, so it
	 * only works for ids that were bound first.
	 */
	private Map fieldViews;
	ProgressDialog progressDialog;
	ApiClient apiClient = new ApiClient();

	/**
	 * Makes a bound row read-only by stopping clicks and focus on its value view; an id that was
	 * never bound gives null from the map.
	 */
	private void disableField(int id) {
		EditText view = (EditText) fieldViews.get(id);
		view.setClickable(false);
		view.setFocusable(false);
	}

	/**
	 * Looks up the row layout by id, sets its label and value, and hides the row's search icon
	 * when the layout has one. Only the hotel-name row is made clickable, to open the hotel
	 * detail.
	 */
	private void bindField(int id, String name, String text) {
		View inputRow = findViewById(id);
		TextView nameView = (TextView) inputRow
				.findViewById(R.id.input_row_label);
		TextView textView = (TextView) inputRow
				.findViewById(R.id.input_row_edit);
		ImageView icon = (ImageView) inputRow
				.findViewById(R.id.activity_hotel_search_imageview);
		if (icon != null) {
			icon.setVisibility(View.INVISIBLE);
		}

		if (id == R.id.hotel_name) {
			// Html.fromHtml parses the whole string, so any markup characters in the hotel name
			// are read as HTML too.
			nameView.setText(Html.fromHtml("<u>" + name + "</u>"));
			inputRow.setOnClickListener(new HotelDetailOpenListener(
					OrderDetailActivity.this));
		} else {
			nameView.setText(name);
		}

		textView.setText(text);
		fieldViews.put(id, textView);
	}

	/**
	 * The request code comes back in the caller's onActivityResult together with the result set in
	 * showCancelResult; ReservationHistoryActivity passes 254.
	 */
	public static void start(Activity activity, int requestCode) {

		Intent intent = new Intent(activity, OrderDetailActivity.class);
		activity.startActivityForResult(intent, requestCode);

	}

	// Shows the outcome of a cancel request and sets the activity result.
	static void showCancelResult(OrderDetailActivity activity, String result) {
		activity.progressDialog.dismiss();
		// Any reply other than "Success" is shown as the error text itself. A "Success" reply
		// still needs the cancel code checked below.
		if (!result.equals("Success")) {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			MessageDialog dialog = new MessageDialog(activity);
			dialog.setCancelable(true);
			dialog.setTitle("Error");
			dialog.setMessage(result);
			dialog.show();
		} else {
			MessageDialog dialog = new MessageDialog(activity);
			dialog.setCancelable(true);
			dialog.setTitle(activity.getString(R.string.cancel_order));
			dialog.setPositiveButton(activity.getString(R.string.ok), new OrderDetailDialogClickListener(activity));
			dialog.setDismissListener(new OrderDetailDismissListener(activity));
			// Only a result code of "0" lets isCancelled decide. Any other code shows the
			// server message, or the generic failure text when that message is null.
			if ("0".equals(activity.apiClient.getCancelCode())) {
				// Example: code "0" and isCancelled true gives the success text, removes the order
				// and returns RESULT_OK. Code "0" and isCancelled false gives the failure text and
				// RESULT_CANCELED.
				if (activity.apiClient.isCancelled()) {
					dialog.setMessage(activity.getString(R.string.cancel_order_suc));
					reservationList.orders.remove(reservation);
					// FavorManager is initialised before each use, as the other screens also do.
					FavorManager.init();
					FavorManager.deleteOrder(reservation);
					activity.setResult(Activity.RESULT_OK);
				} else {
					dialog.setMessage(activity.getString(R.string.cancel_order_fail));
					activity.setResult(Activity.RESULT_CANCELED);
				}
			} else {
				if (activity.apiClient.getCancelError() != null) {
					dialog.setMessage(activity.apiClient.getCancelError());
				} else {
					dialog.setMessage(activity.getString(R.string.cancel_order_fail));
				}
				activity.setResult(Activity.RESULT_CANCELED);
			}
			dialog.show();
		}
	}

	static void showProgress(OrderDetailActivity activity, String message,
			DialogInterface.OnCancelListener listener) {
		// The dialog has no title, shows an indeterminate spinner and can be cancelled by the
		// user, which runs the given listener.
		activity.progressDialog = ProgressDialog.show(activity, null, message, true, true, listener);
	}

	@Override
	public final void onResult(int id, String result) {
		// apiClient calls this method because onCreate registers the activity as its listener.
		callbacks.resolveCallback(id, result);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.order_detail);
		TitleBarHolder holder = HotelWuyouActivity.createTitleBar(this,
				R.string.order_detail);
		// The title-bar cancel button uses its own listener, separate from the cancel_order button
		// set up below.
		holder.setRightButtonRes(R.string.cancel,
				new DeleteOrderClickListener(this));

		TextView orderNoView;
		fieldViews = new HashMap();

		apiClient.setListener(this);

		orderNoView = (TextView) findViewById(R.id.order_no);
		String orderNo = getString(R.string.order_no);
		// The order id is appended straight after the label text.
		orderNo += reservation.getId();

		orderNoView.setText(orderNo);

		bindField(R.id.hotel_name, reservation.hotel.getValue("name"), "");
		bindField(R.id.checkin, getString(R.string.checkin_date),
				reservation.getValue("checkIn"));
		bindField(R.id.checkout, (String) getText(R.string.checkout_date),
				reservation.getValue("checkOut"));
		bindField(R.id.hotel_type, getString(R.string.reservation_book_type),
				reservation.room.getValue("name"));
		bindField(R.id.rooms, getString(R.string.reservation_rooms),
				reservation.getValue("rooms"));
		
		bindField(R.id.order_details_total_price,
				getString(R.string.reservation_total_price),
				reservation.getValue("price") + getString(R.string.dollar));
		bindField(R.id.order_details_rate,
				getString(R.string.rate),
				reservation.rate.getValue("name"));

		// The fanli row is shown only when the order has a non-empty fanli value; otherwise the
		// whole row is hidden.
		if (CommonUtils.isNotEmpty(reservation.getByKey("fanli"))) {
			bindField(R.id.fanli, getString(R.string.fanli),
					reservation.getByKey("fanli") + getString(R.string.dollar));
		} else {
			findViewById(R.id.fanli).setVisibility(View.GONE);
		}

		bindField(R.id.name,
				getString(R.string.guest_name),
				reservation.getValue("guestName"));
		bindField(R.id.order_details_contact, (String) getText(R.string.mobile),
				reservation.getValue("guestMobile"));
		bindField(R.id.guarantee, (String) getText(R.string.guaranteed),
				"");
		// The email value is the label string itself, and the row's text is left empty.
		String email = (String) getText(R.string.email);
		bindField(R.id.email, email, "");
		// The guarantee row is bound first and then hidden, so it is in fieldViews when
		// disableField is called on it below.
		findViewById(R.id.guarantee).setVisibility(View.GONE);
		// Only an empty email label resource hides this row.
		if (!CommonUtils.isNotEmpty(email)) {
			findViewById(R.id.email).setVisibility(View.GONE);
		}

		disableField(R.id.name);
		disableField(R.id.order_details_contact);
		disableField(R.id.guarantee);
		disableField(R.id.email);

		Button button = (Button) findViewById(R.id.cancel_order);
		button.setOnClickListener(new CancelOrderClickListener(this));
		
		// The cancel button starts hidden and is shown only for a status of p or n.
		button.setVisibility(View.GONE);

		boolean cancellable = false;
		if (CommonUtils.isNotEmpty(reservation.getByKey("guarantee"))) {
			TextView guaranteeView = (TextView) findViewById(R.id.status_order_common_time);
			guaranteeView.setVisibility(View.VISIBLE);
			guaranteeView.setText(reservation.getByKey("guarantee"));
		}
		TextView statusText = (TextView) findViewById(R.id.order_state);

		String status = reservation.getValue("status");
	
		if (CommonUtils.isNotEmpty(status)) {
			statusText.setText(reservation.getValue("desc"));

			// The comparison ignores case. Example: a status of "P" or "n" shows the button, while
			// "G" leaves it hidden.
			if ("p".compareToIgnoreCase(status) == 0
					|| "n".compareToIgnoreCase(reservation
							.getValue("status")) == 0)
				cancellable = true;
			if (cancellable)
				button.setVisibility(View.VISIBLE);
		} else {

			// With no status on hand, the cancel button stays hidden here and the status is
			// requested from the server using the order's source and id.
			OrderStatusRequest request = 
				new OrderStatusRequest(reservation.getByKey("source")
							,reservation.getId()
							
					);

			// The returned id ties the reply to its listener through callbacks.
			int id = apiClient.sendStatusQuery(request);
			callbacks.addCallback(id, new OrderDetailLoadListener(this));

		}

	}
}
