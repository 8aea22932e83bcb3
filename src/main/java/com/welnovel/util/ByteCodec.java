/*
 * A helper with static members only; the private constructor prevents instances. encode returns
 * android.util.Base64 text with NO_WRAP set.
 */
package com.welnovel.util;

import android.util.Base64;

/**
 * Text form of binary data, used for the AES output that CommonUtils.encryptAes sends.
 */
public final class ByteCodec {

	private ByteCodec() {
	}

	/**
	 * Base64 on one line, without a trailing line break.
	 */
	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
