/*
 * Decodes a drawable resource into a Bitmap. It returns null instead of throwing when no Context
 * is given or when decoding runs out of memory, which is logged.
 */
package com.welnovel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welnovel.hotel.model.Logger;

public final class BitmapUtils {

    public static Bitmap createBitmap(Context context, int resID) {
    	Bitmap bitmap = null;
    	try{
    		if(context == null){
    			return null;
    		}
    		bitmap = BitmapFactory.decodeResource(context.getResources(), resID);
    	}catch(OutOfMemoryError e){
    		String message = "OOM in BitmapUtil.createBitmap : " + e.getMessage();
    		Logger.logMessage("OutOfMemoryError:" + message);
    	}
        
        // Still null here when the OutOfMemoryError branch ran.
        return bitmap;
    }
}
