/*
 * Static helpers with no shared state apart from the fixed Earth radius: a haversine distance,
 * phone, email and digit-only checks, a toast whose duration depends on message length, and AES
 * encryption of a string into encoded text. The private constructor keeps the class from being
 * instantiated.
 */
package com.welnovel.util;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.welnovel.hotel.R;

public final class CommonUtils {

	private static boolean debugEnabled = false;

	private CommonUtils() {
	}

	private static double toRadians(double deg) {
		return deg * Math.PI / 180;
	}

	private static double earthRadius = 6378137; // in meters

	/**
	 * Computes the distance in meters between two points on Earth with the
	 * haversine formula, using an Earth radius of 6378137 meters.
	 * 
	 * @param lat1
	 *            Starting latitude
	 * @param lng1
	 *            Starting longitude
	 * @param lat2
	 *            Ending latitude
	 * @param lng2
	 *            Ending longitude
	 * @param results
	 *            Array to hold the result, in meters.
	 */
	public static double calculateDistance(double lat1, double lng1, double lat2, double lng2, float results[]) {
		double lat1Rad = toRadians(lat1);
		double lat2Rad = toRadians(lat2);
		// The sign of the longitude difference does not matter, because it is only used inside a
		// squared sine.
		double deltaLngRad = toRadians(lng1) - toRadians(lng2);
		double a = Math.pow(Math.sin((lat1Rad - lat2Rad) / 2), 2.0)
				+ Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.pow(Math.sin(deltaLngRad / 2), 2.0);
		// The central angle is 2·asin(√a). For example, two points one degree of latitude apart on
		// the same meridian give a = sin²(0.5°) and about 111,319 m. The result is stored in
		// results[0], so the array must have at least one element, and the same float is returned
		// widened to double.
		results[0] = (float) (earthRadius * 2 * Math.asin(Math.sqrt(a)));
		return results[0];
	}

	/**
	 * 验证手机号码格式，须为以1开头的11位数字
	 * 
	 * @param phone
	 *            手机号码
	 * @return 验证通过返回0，否则返回错误提示的字符串资源ID
	 */
	public static int validatePhone(String phone) {
		// Accepts exactly 11 digits starting with 1, so a 1 followed by ten digits returns 0. A
		// 10-digit number, a leading 2 or a null phone returns the error string resource ID.
		String formatReg = "^1\\d{10}$";
		Pattern pattern = Pattern.compile(formatReg);
		Matcher matcher = null;
		if (phone != null) {
			matcher = pattern.matcher(phone);
			if (matcher.matches()) {
				return 0;
			} else {
				return R.string.err_wrong_phone_num;
			}
		} else {
			return R.string.err_wrong_phone_num;
		}
	}
	
	    /**
	     * @param context
	     * @param message 显示当前提示Toast
	     */
	    public static void showToast(Context context, CharSequence message) {
	    	if(message != null) {
	    		// Messages longer than 50 characters use LENGTH_LONG and shorter ones
	    		// LENGTH_SHORT. A null message shows nothing.
	    		if (message.length() > 50) {
					Toast.makeText(context, message, Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
	    	}
	    }

	/**
	 * 验证邮箱的合法性
	 * 
	 * @param email
	 *            Email
	 * @return true 合法的Email地址
	 */
	public static boolean isValidEmail(String email) {
		String formatReg = "^[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+$";
		Pattern pattern = Pattern.compile(formatReg);
		Matcher matcher = null;
		if (email != null) {
			matcher = pattern.matcher(email);
			return matcher.matches();
		}else{
			return false;
		}
	}

	public static String passThrough(String content) {
		return content;
	}

	public static String encryptAes(String content) {
		try {
			String passwd = "YOUR_AES_KEY";
			// The key is padded to a multiple of 16 characters by appending the pad length as a
			// char. A 12-character key gets four (char)4 characters to reach 16. A key already at
			// a multiple of 16 gains 16 more, because remainder 0 gives rest 16.
			int remainder = passwd.length() % 16;
			StringBuffer stringBuffer = new StringBuffer(passwd);
			int rest = 16 - remainder;
			// pad the key up to a multiple of 16 bytes
			for (int i = 0; i < rest; i++) {
				stringBuffer.append((char) rest);
			}
			byte[] keyBytes = stringBuffer.toString().getBytes();
			SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
			Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
			aes.init(Cipher.ENCRYPT_MODE, spec);
			// The plaintext is encoded as UTF-8 before encryption, and ByteCodec.encode turns the
			// cipher bytes into text. Any failure is printed and an empty string is returned.
			byte[] result = aes.doFinal(content.getBytes("utf-8"));

			return ByteCodec.encode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static boolean isDigitsOnly(String information) {
		// Null and empty input are rejected here because the [0-9]* pattern alone would match an
		// empty string.
		if (!isNotEmpty(information)) {
			return false;
		} else {
			Pattern pattern = Pattern
					.compile("[0-9]*");
			Matcher matcher = pattern.matcher(information);
			return matcher.matches();
		}
	}

    public static boolean isNotEmpty(String string) {
        return string != null && string.length() > 0;
    }

}
