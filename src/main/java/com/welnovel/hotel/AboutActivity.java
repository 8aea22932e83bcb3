/*
 * Shows the app version and three contact icons. A tap on any icon goes to onClick, which picks a
 * link from the about_uri array and passes it to the application object, which opens it or, for
 * email, composes feedback. The title bar's right button and the inquiry button each get their own
 * listener object.
 */
package com.welnovel.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutActivity extends BaseActivity implements
								View.OnClickListener {
	HotelWuyouApp app;

	public static void start(final Activity parent) {
		parent.startActivity(new Intent(parent, AboutActivity.class));
	}

	@Override
	public void onClick(final View v) {
		// about_uri is indexed by icon: 0 for sina_weibo, 1 for about_weixin and 2 for email, so
		// it needs at least three entries; it is read again on every tap.
		String[] uris = getResources().getStringArray(R.array.about_uri);

		switch (v.getId()) {
		case R.id.sina_weibo:
			app.openUri(this, uris[0]);
			break;
		case R.id.about_weixin:
			app.openUri(this, uris[1]);
			break;
		case R.id.email:
			HotelWuyouApp.sendFeedbackEmail(this, uris[2]);
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about);
		this.app = (HotelWuyouApp) this.getApplication();

		HotelWuyouActivity.createTitleBar(this, R.string.about_title)
				.setRightButtonRes(R.string.about,
				new AboutActivityClickListener(this));

		((TextView) this.findViewById(R.id.about_version)).setText(String
				.format(this.getString(R.string.about_version),
				HotelWuyouApp.versionName));
		((Button) this.findViewById(R.id.about_inquiry))
				.setOnClickListener(new AboutNoopListener(this));

		((ImageView) this.findViewById(R.id.sina_weibo)).setOnClickListener(this);
		((ImageView) this.findViewById(R.id.about_weixin)).setOnClickListener(this);
		((ImageView) this.findViewById(R.id.email)).setOnClickListener(this);
	}
}
