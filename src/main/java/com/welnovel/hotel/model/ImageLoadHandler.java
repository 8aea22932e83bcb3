/*
 * Delivers ImageDownloader results on this handler's thread. A message with code 0 carries the
 * loaded URL in obj and is passed to the downloader's current listener, and other codes are
 * ignored.
 */
package com.welnovel.hotel.model;

import android.os.Handler;
import android.os.Message;

final class ImageLoadHandler extends Handler {
	private ImageDownloader owner;

	ImageLoadHandler(ImageDownloader downloader) {
		owner = downloader;
	}

	@Override
	public final void handleMessage(Message message) {
		switch(message.what) {
		case 0:
			String s = (String)message.obj;
			if(owner.listener != null)
				owner.listener.onImageLoaded(s);
			break;
		}
	}
}
