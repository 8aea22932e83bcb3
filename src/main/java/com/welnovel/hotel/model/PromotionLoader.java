/*
 * Loads the promotion list in the background and keeps it. startLoad sets the shared static state
 * to started and starts a PromotionLoadThread given this object. parseStream, called with the
 * input stream, fills a fresh PromotionList through PromotionParser, keeps it for
 * getPromotionList, saves its "version" with the app and sets state 2. Any exception sets state 3
 * and returns an error text instead of "Success".
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.HotelWuyouApp;
import com.welnovel.hotel.model.entity.PromotionList;
import com.welnovel.hotel.model.parser.PromotionParser;

import java.io.InputStream;

public final class PromotionLoader implements StreamParser {
	ResultListener listener;
	private HotelWuyouApp app;
	/**
	 * Null until a parse runs. If the parser throws, the earlier list stays, because the new list
	 * is assigned only after parseStream returns.
	 */
	private PromotionList promotionList;
	/**
	 * Shared across instances: 0 idle, 1 started, 2 parsed, 3 parse failed.
	 */
	public static int state = 0;

	public PromotionLoader(HotelWuyouApp app, ResultListener resultlistener) {
		this.app = app;
		listener = resultlistener;
	}

	@Override
	public final String parseStream(int i, InputStream inputstream) {
		String s;
		s = "Success";
		try {
			PromotionList list = new PromotionList();
			PromotionParser parser = new PromotionParser(list);
			parser.parseStream(inputstream);
			promotionList = list;
			if(promotionList != null) {
				// The version is saved and promotions marked seen only after a full parse.
				app.savePromotionsVersion(promotionList.getByKey("version"));
				app.markPromotionsSeen();
			}
			state = 2;
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			s = "parse date error";
			state = 3;
		}

		return s;
	}

	public final void startLoad() {
		// State is set before the thread starts, so a read right after startLoad sees it in
		// progress.
		state = 1;
		(new PromotionLoadThread(this)).start();
	}

	public final PromotionList getPromotionList()
	{
		return promotionList;
	}
}
