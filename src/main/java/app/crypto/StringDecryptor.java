/*
 * Turns encoded text back into a readable string. decrypt decodes the input to bytes with
 * StringBytes.toBytes using the argument 2, XORs those bytes with the key's characters in a
 * repeating cycle, and builds a string from the result.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;

import app.codec.StringBytes;

public final class StringDecryptor {

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorWithKey(byte[] data, String key) {
        final int dataLen = data.length;
        final int keyLen = key.length();
        // k advances with i and returns to 0 at the key length. With a 3-char key, bytes 0, 1, 2
        // use chars 0, 1, 2, and byte 3 uses char 0 again.
        for (int i = 0, k = 0; i < dataLen; i++, k++) {
            if (k >= keyLen) k = 0;
            // The compound assignment casts back to byte, keeping only the low 8 bits of each
            // char. With an empty key and non-empty data, charAt(0) throws.
            data[i] ^= key.charAt(k);
        }
        return data;
    }

    public String decrypt(String encoded, String key) {
        try {
            byte[] decoded = StringBytes.toBytes(encoded, 2);
            byte[] decrypted = xorWithKey(decoded, key);
            return new String(decrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            byte[] decoded = StringBytes.toBytes(encoded, 2);
            byte[] decrypted = xorWithKey(decoded, key);
            return new String(decrypted);
        }
    }
}
