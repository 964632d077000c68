/*
 * Runs a small state machine. A loop switches on the current state string's hash mixed with fixed
 * constants; one match replaces the state, another returns the app.crypto decryptor's result for
 * the input and a fixed key, and any other value loops again.
 */
package com.belbefen.clicks;

public final class StringDecryptor {

    // Decrypts an obfuscated string constant.
    public static String decrypt(String input) {
		String state = "\u06e8\u06d6\u06e1\u06d8\u06e7\u06da\u06d8\u06eb\u06d6\u06e1\u06da\u06d9\u06e8\u06d8\u06dc\u06dc\u06e6\u06e6\u06e1\u06e4\u06e2\u06e8\u06e8\u06d8\u06e5\u06db\u06dc\u06d8\u06e6\u06e4\u06e5\u06d8\u06d7\u06e7\u06e1\u06d8\u06db\u06dc\u06df\u06da\u06db\u06dc\u06df\u06e4\u06d6\u06d9\u06e5\u06d8";
		while (true) {
		// A given string always has the same hash, so each state takes the same branch on every
		// run.
		switch (state.hashCode() ^ 0x17a ^ 0x24f ^ 0xe4 ^ 0x30437a28) {
		case -1099735943:
		state = "\u06d9\u06e1\u06e1\u06d8\u06d8\u06d9\u06dc\u06d8\u06e6\u06e6\u06d8\u06e0\u06e1\u06e0\u06d8\u06d7\u06e4\u06da\u06e6\u06d8\u06e5\u06db\u06e5\u06d8\u06e2\u06e8\u06da\u06dc\u06e0\u06e1\u06d8\u06dc\u06db\u06e0\u06e4\u06d8\u06dc\u06e7\u06df\u06e2\u06da\u06d9\u06e7\u06d6\u06d8\u06d9\u06e0\u06db\u06e1\u06d8\u06d7\u06e4\u06e5";
		break;
		case -2104897719:
		return decryptor.decrypt(input, "ujUploirjdmm8hy2");
		default:
		}
		}
    }

    /**
     * Created when the class initialises, before any decrypt call, and shared by all calls.
     */
    private static final app.crypto.StringDecryptor decryptor = new app.crypto.StringDecryptor();
}
