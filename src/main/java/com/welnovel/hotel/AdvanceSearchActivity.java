/*
 * Advanced hotel search form: a keyword box plus four option rows whose stored values live in the
 * settings array handed in by the caller. buildDisplayValue turns each stored value into the text
 * shown on its row. Range editing is done by static helpers that take the activity:
 * prepareRangeDialog loads a stored range into a two-thumb seek bar, saveRangeSetting writes the
 * dialog texts back, and refreshSelectedItem redraws the row. The unit, placeholder and range
 * texts are read from resources in onCreate and shared by all of these steps.
 */
package com.welnovel.hotel;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welnovel.hotel.widget.DoubleEndSeekBar;
import com.welnovel.hotel.model.Logger;
import com.welnovel.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings array comes from the "setting" extra. Index 0 is the keyword, and index i+1 holds
 * list row i: 0 distance range, 1 price, 2 star, 3 brand. It must have at least five entries.
 */
public class AdvanceSearchActivity extends BaseActivity {

	private HotelWuyouApp app;
	private Button confirmButton;
	EditText keywordEdit;
	private ImageView clearButton;
	private ListView listView;
	List items;
	String[] settings;
	DoubleEndSeekBar seekBar;
	private Menu menu;
	TextView titleText, maxText, minText;
	BaseAdapter adapter;
	/**
	 * List row being edited, 0 to 3. Its setting sits at selectedIndex + 1 because slot 0 holds
	 * the keyword.
	 */
	int selectedIndex;
	/**
	 * Built on first use by prepareRangeDialog and reused afterwards; minText, maxText, titleText
	 * and seekBar stay null until then.
	 */
	AlertDialog dialog;
	String emptyText;
	private String rangePrefix;
	private String rangeSeparator;
	/**
	 * Unit of the row most recently shown or prepared. Both buildDisplayValue and
	 * prepareRangeDialog set it, so it reflects the last call, not a fixed row.
	 */
	String unit;
	/**
	 * Text for "no upper limit". It is shown as the maximum when a range has no upper bound, and
	 * saveRangeSetting turns it back into an empty upper bound.
	 */
	String defaultValue;

	/**
	 * Only row 0 (distance) has a unit. Every other row gets "", and callers then skip unit
	 * stripping.
	 */
	final String unitFor(final int index) {
		switch (index) {
		case 0:
			return getString(R.string.distance_unit);
		}

		return "";
	}

	// Placeholder texts ("no limit" and the default maximum) count as no value.
	static String stripPlaceholder(final AdvanceSearchActivity activity, final String value) {
		return !activity.defaultValue.equals(value) && !activity.emptyText.equals(value) ? value : "";
	}

	/**
	 * Sets the seek bar's scale and step first and then both thumbs. prepareRangeDialog passes the
	 * row maximum as the right thumb when no upper bound is stored.
	 */
	final void setRange(final int maxValue, final int stepSize, final int leftValue,
			final int rightValue) {
		this.seekBar.setMaxValue(maxValue);
		this.seekBar.setStepSize(stepSize);
		this.seekBar.setLeftValue(leftValue);
		this.seekBar.setRightValue(rightValue);
	}

	// Stores the range shown in the dialog as "from,to" without the unit suffix.
	static void saveRangeSetting(final AdvanceSearchActivity activity) {
		// Example on the distance row: a min text of "2" plus the unit and a max text of "8" plus
		// the unit store "2,8". A min of "0" with a max equal to defaultValue makes both sides
		// empty, so the slot becomes "". A min of 0 with a max of 5 stores ",5".
		String from = (String) activity.minText.getText();
		String to = (String) activity.maxText.getText();
		final String unit = activity.unitFor(activity.selectedIndex);
		final int fromUnitIndex = from.indexOf(unit);
		if (!"".equals(unit)) {
			if (fromUnitIndex != -1) {
				from = from.substring(0, fromUnitIndex);
			}
			final int toUnitIndex = to.indexOf(unit);
			if (toUnitIndex != -1) {
				to = to.substring(0, toUnitIndex);
			}
		}
		// A zero lower bound is stored as empty, matching buildDisplayValue, which shows an empty
		// lower bound as 0.
		if (from.equals("0")) {
			from = "";
		}
		if (to.equals(activity.defaultValue)) {
			to = "";
		}
		// The comma is kept when only one side is set, as in "400,". Readers pad a one-element
		// split back to two parts because split drops the trailing empty part.
		if (!CommonUtils.isNotEmpty(from) && !CommonUtils.isNotEmpty(to)) {
			activity.settings[activity.selectedIndex + 1] = "";
		} else {
			activity.settings[activity.selectedIndex + 1] = new StringBuilder(String.valueOf(from)).append(",").append(to).toString();
		}
		Logger.logMessage("mSettings:" + activity.settings[activity.selectedIndex + 1]);
	}

	/**
	 * Distance is shown as a range built from prefix, bound, unit and separator. Every other row
	 * looks the stored value up in a value array and shows the title at the same position.
	 */
	final String buildDisplayValue(final int index) {
		final int offsetIndex = index + 1;

		String displayString;
		final String rawValue = this.settings[offsetIndex];

		switch (index) {
		case 0:
			if (!CommonUtils.isNotEmpty(rawValue)) {
				displayString = emptyText;
			} else {
				// "2," splits to a single element and is padded to {"2", ""}. It then shows as
				// prefix, 2, unit, separator, defaultValue, unit.
				String[] values = rawValue.split(",");
				if (values.length == 1) {
					final String[] newValues = { values[0], "" };
					values = newValues;
				}
				this.unit = this.unitFor(index);

				final String from = CommonUtils.isNotEmpty(values[0]) ? values[0]
						: "0";
				final String to = CommonUtils.isNotEmpty(values[1]) ? values[1]
						: this.defaultValue;

				displayString = new StringBuilder(String.valueOf(rangePrefix)).append(from).append(this.unit).append(rangeSeparator).append(to).append(this.unit).toString();
			}
			break;
		default:
			int arrayResourceId = -1;
			int arrayResourceValueId = -1;
			switch (index) {
			case 1:
				arrayResourceId = R.array.hotel_price;
				arrayResourceValueId = R.array.hotel_price_value;
				break;
			case 2:
				arrayResourceId = R.array.hotel_star;
				arrayResourceValueId = R.array.hotel_star_value;
				break;
			default:
				arrayResourceId = R.array.hotel_brand;
				// Brand uses one array for both titles and values, so the stored value is the
				// shown title.
				arrayResourceValueId = R.array.hotel_brand;
				break;
			}

			displayString = "";
			// Titles and values are paired by position, so the title array needs at least as many
			// entries as the value array. No match shows emptyText.
			final String[] titles = this.getResources().getStringArray(
					arrayResourceId);
			final String[] values = this.getResources().getStringArray(
					arrayResourceValueId);

			int i = 0;
			for (final int n = values.length; i < n; i++) {
				if (values[i].equals(rawValue)) {
					displayString = titles[i];
					break;
				}
			}
			if (!CommonUtils.isNotEmpty(displayString)) {
				displayString = emptyText;
			}

			break;
		}

		return displayString;
	}

	/**
	 * Rebuilds only the selected row's "value" entry from settings and notifies the adapter so the
	 * list redraws it. Call it after settings[selectedIndex + 1] changes.
	 */
	static void refreshSelectedItem(final AdvanceSearchActivity activity) {
		((Map) activity.items.get(activity.selectedIndex)).put("value", activity.buildDisplayValue(activity.selectedIndex));
		activity.adapter.notifyDataSetChanged();
	}

	/**
	 * Clears both the visible keyword and settings[0] so the box and the array stay in step.
	 */
	static void clearKeyword(final AdvanceSearchActivity activity) {
		activity.keywordEdit.setText("");
		activity.settings[0] = "";
	}

	// Creates the range dialog on first use and fills it from the selected setting.
	static void prepareRangeDialog(final AdvanceSearchActivity activity) {
		if (activity.dialog == null) {
			activity.dialog = new AlertDialog.Builder(activity).setPositiveButton(R.string.ok, new AdvanceSearchDialogListener(activity))
					.setNegativeButton(R.string.cancel, new AdvanceSearchDialogCancelListener(activity)).create();
			final View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.advance_search_selector, null);
			activity.minText = (TextView) view.findViewById(R.id.min_text);
			activity.maxText = (TextView) view.findViewById(R.id.max_text);
			activity.titleText = (TextView) view.findViewById(R.id.title);
			activity.seekBar = (DoubleEndSeekBar) view.findViewById(R.id.desb);
			activity.seekBar.setListener(new AdvanceSearchSliderListener(activity));
			activity.dialog.setView(view);
		}
		// Example: "2,8" on the distance row gives a left value of 2, a right value of 8, min and
		// max texts of "2" and "8" each with the unit, and setRange(15, 1, 2, 8).
		String[] values = activity.settings[activity.selectedIndex + 1].split(",");
		if (values.length == 1) {
			values = new String[] { values[0], "" };
		}
		activity.unit = activity.unitFor(activity.selectedIndex);
		final String title = (String) ((Map) activity.items.get(activity.selectedIndex)).get("title");
		final CharSequence hint = activity.getText(R.string.advance_search_range);
		activity.titleText.setText(new StringBuilder(String.valueOf(title)).append(" ").append(hint).toString());
		final String from;
		if (!CommonUtils.isDigitsOnly(values[0])) {
			from = "0";
		} else {
			from = values[0];
		}
		final int leftValue = Integer.valueOf(from);
		activity.minText.setText(new StringBuilder(String.valueOf(from)).append(activity.unit).toString());
		final String toText;
		final int rightValue;
		// A non-numeric upper bound means no limit. The max text shows defaultValue without a
		// unit, and a rightValue of -1 makes the branch below put the right thumb at the row's
		// maximum.
		if (!CommonUtils.isDigitsOnly(values[1])) {
			toText = activity.defaultValue;
			rightValue = -1;
		} else {
			final String to = values[1];
			toText = new StringBuilder(String.valueOf(to)).append(activity.unit).toString();
			rightValue = Integer.valueOf(to);
		}
		activity.maxText.setText(toText);
		// Scale per row: price runs 0–3000 in steps of 200, distance 0–15 in steps of 1, and any
		// other row 0–6 in steps of 1.
		if (activity.selectedIndex == 1) {
			activity.setRange(3000, 200, leftValue, rightValue == -1 ? 3000 : rightValue);
		} else if (activity.selectedIndex == 0) {
			activity.setRange(15, 1, leftValue, rightValue == -1 ? 15 : rightValue);
		} else {
			activity.setRange(6, 1, leftValue, rightValue == -1 ? 6 : rightValue);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.advance_search);
		this.app = (HotelWuyouApp) this.getApplication();
		HotelWuyouActivity.createTitleBar(this, R.string.advance_search_title).setRightButton(
			this.getString(R.string.menu_reset),
			new AdvanceSearchResetListener(this));

		// The caller must pass the "setting" extra. The array is used directly, so the changes
		// made here are written into it.
		this.settings = this
				.getIntent().getStringArrayExtra("setting");
		// These texts must be loaded before the loop below, because buildDisplayValue reads
		// emptyText, defaultValue, rangePrefix and rangeSeparator.
		this.emptyText = this.getString(R.string.advance_search_opt_unlimited);
		this.defaultValue = this.getString(R.string.currency_max);
		this.rangePrefix = this.getString(R.string.currency_range_prefix);
		this.rangeSeparator = this.getString(R.string.currency_range_separator);

		this.keywordEdit = (EditText) this
				.findViewById(R.id.hotel_name_key);
		this.keywordEdit.setOnClickListener(new AdvanceSearchSearchListener(
				this));
		this.keywordEdit
				.addTextChangedListener(new AdvanceSearchTextWatcher(this));

		this.clearButton = (ImageView) this
				.findViewById(R.id.clear_edit);
		this.clearButton.setOnClickListener(new AdvanceSearchClearListener(this));

		this.confirmButton = (Button) this.findViewById(R.id.submit);
		this.confirmButton.setOnClickListener(new AdvanceSearchConfirmListener(
				this));
		this.confirmButton.setText(this.getText(R.string.submit));

		this.items = new ArrayList();
		if (CommonUtils.isNotEmpty(settings[0])) {
			this.keywordEdit.setText(settings[0]);
		}
		// Label order fixes the row indexes: position i here is row i in buildDisplayValue and
		// prepareRangeDialog, and its setting is settings[i + 1].
		final String[] labels = { this.getString(R.string.distance),
				this.getString(R.string.price_range),
				this.getString(R.string.star_range),
				this.getString(R.string.selete_hotel_brand) };

		for (int i = 0; i < labels.length; i++) {
			final String value = this.buildDisplayValue(i);

			final HashMap map = new HashMap();
			map.put("title", labels[i]);
			map.put("value", value);
			this.items.add(map);
		}

		this.listView = (ListView) this.findViewById(R.id.hotel_search_list);

		// The "title" and "value" keys are bound to option_name and option_value;
		// refreshSelectedItem and prepareRangeDialog read the same keys.
		final String[] from = { "title", "value" };
		final int[] to = { R.id.option_name, R.id.option_value };
		this.adapter = new SimpleAdapter(this, items, R.layout.options_item,
				from, to);

		this.listView.setAdapter(this.adapter);
		this.listView
				.setOnItemClickListener(new AdvanceSearchItemClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Adds one reset item. onOptionsItemSelected does not inspect which item was chosen, so
		// any selection resets the form.
		this.menu = menu;
		this.menu.add(R.string.menu_reset);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Reset sets every entry to "", from the last entry down. It then clears the keyword and
		// shows emptyText on all rows.
		int i = this.settings.length - 1;
		while (true) {
			if (i < 0) {
				this.keywordEdit.setText("");

				for (i = this.items.size() - 1; i >= 0; --i) {
					((Map) this.items.get(i)).put("value", this.emptyText);
				}

				this.adapter.notifyDataSetChanged();

				return true;
			}
			this.settings[i] = "";
			--i;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.logMessage("Advan onResume...");
		// A non-empty advance query held by the app becomes the keyword, in both settings[0] and
		// the box. It is then cleared in the app so it is applied only once.
		if (CommonUtils.isNotEmpty(this.app.getAdvanceQuery())) {
			this.settings[0] = this.app.getAdvanceQuery();
			final String city = this.app.getAdvanceQuery();
			this.keywordEdit.setText(city);
			this.app.setAdvanceQuery("");
		}
	}

	@Override
	public boolean onSearchRequested() {
		Logger.logMessage("onSearchRequested Text:");
		// Starts a search prefilled with the current keyword, with null turned into "". The text
		// is not preselected, global search is off, and the app data carries "search"="Advance".
		final Bundle args = new Bundle();
		args.putString("search", "Advance");
		this.startSearch(this.settings[0] == null ? "" : this.settings[0], false,
				args, false);
		return true;
	}
}
