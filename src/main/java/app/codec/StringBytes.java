package app.codec;

import java.nio.charset.StandardCharsets;

public final class StringBytes {

    // Returns the text's own UTF-8 bytes; the flags are not used.
    public static byte[] toBytes(String text, int flags) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
