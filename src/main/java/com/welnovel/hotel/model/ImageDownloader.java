/*
 * Keeps a first-in, first-out queue of image URLs served by at most one worker thread at a time.
 * queueImage adds a URL and starts a worker when none is running. The worker takes URLs through
 * nextUrl until the queue is empty, fetches each one with HttpTask, decodes it, stores it in
 * FavorManager and posts the URL to the handler.
 */
package com.welnovel.hotel.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import com.welnovel.net.request.HttpTask;

import java.io.InputStream;
import java.util.LinkedList;

import org.apache.http.client.methods.HttpGet;

/**
 * Downloads images one at a time on a background thread into FavorManager's bitmap cache. Each
 * finished URL is posted (what 0) to the thread that built this object, where listener hears of it.
 * Must be built on a thread with a Looper.
 */
public final class ImageDownloader implements Runnable {
	public ImageLoadListener listener;
	private ImageLoadHandler handler;
	private LinkedList queue = new LinkedList();
	/**
	 * Guarded by this object's lock. nextUrl clears it inside the same lock that finds the queue
	 * empty, so a URL added after that always starts a new worker.
	 */
	private boolean running;

	public ImageDownloader() {
		handler = new ImageLoadHandler(this);
	}

	public final void setListener(ImageLoadListener imageloadlistener) {
		listener = imageloadlistener;
	}

	/**
	 * A URL that is already cached or waiting is not queued again.
	 */
	public final synchronized void queueImage(String url) {
		if (url == null || queue.contains(url) || FavorManager.getInstance().loadBitmap(url, -1, -1) != null)
			return;
		queue.add(url);
		if (!running) {
			running = true;
			new Thread(this, "ImageDownloader").start();
		}
	}

	/**
	 * Drops the waiting URLs; a download already running still finishes.
	 */
	public final synchronized void cancelAll() {
		queue.clear();
	}

	private synchronized String nextUrl() {
		String url = (String) queue.poll();
		if (url == null)
			running = false;
		return url;
	}

	@Override
	public final void run() {
		String url;
		while ((url = nextUrl()) != null) {
			try {
				Bitmap bitmap = (Bitmap) new HttpTask(new HttpGet(url)) {
					@Override
					protected Object parseResponse(InputStream in) {
						return BitmapFactory.decodeStream(in);
					}
				}.execute();
				// A body that does not decode gives null. It is skipped without any message, so
				// the listener never hears about that URL.
				if (bitmap != null) {
					FavorManager.getInstance().putBitmap(url, bitmap);
					handler.sendMessage(Message.obtain(handler, 0, url));
				}
			} catch (Exception e) {
				// A failed download is only printed, and the loop goes on with the next URL.
				e.printStackTrace();
			}
		}
	}
}
