/*
 * Builds a google.navigation URI from the shown hotel's lat, lng and name, and checks whether any
 * activity can handle it. If none can, a cancelable dialog says navigation can't start. Otherwise
 * a confirmation dialog's positive button hands the intent to RestartAppListener.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

final class NavigateToMapListener implements View.OnClickListener {
	final DetailMapActivity activity;
	
	NavigateToMapListener(DetailMapActivity detailMapActivity) {
		this.activity = detailMapActivity;
	}

	@Override
	public final void onClick(View v) {
		// Values go in as returned by getByKey. For example, lat 31.2, lng 121.5 and name X give
		// google.navigation:ll=31.2,121.5&title=X.
		Uri geoUri = Uri.parse(String.format("google.navigation:ll=%s,%s&title=%s", HotelDetailActivity.hotelInfo.getByKey("lat"), HotelDetailActivity.hotelInfo.getByKey("lng"), HotelDetailActivity.hotelInfo.getByKey("name")));
		Intent intent = new Intent(Intent.ACTION_VIEW, geoUri);
		List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// With MATCH_DEFAULT_ONLY, only activities accepting CATEGORY_DEFAULT are counted, which
		// are the ones an implicit startActivity could launch. An empty list means nothing can
		// handle the intent.
		boolean isIntentSafe = list.size() > 0;
		if (!isIntentSafe) {
			AlertDialog dialog = new AlertDialog.Builder(activity).create();
			dialog.setCancelable(true);
            dialog.setMessage(activity.getText(R.string.start_navi_failed));
            dialog.show();
		} else {
			AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setCancelable(true);
            dialog.setMessage(HotelWuyouApp.formatTitle(activity, R.string.msg_call_navigation));
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getText(R.string.label_app_restart_confirm), new RestartAppListener(this, intent));
            dialog.show();
		}
	}
}
