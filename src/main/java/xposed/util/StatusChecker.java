/*
 * getStatus has one possible result, 1. The loop's only case returns it, and the state string is
 * never reassigned, so no other path through the loop produces a value.
 */
package xposed.util;

public class StatusChecker {
    public static int getStatus() {
        for (String state = "\u06e0\u06dc\u06da\u06d8\u06e4\u06e0\u06d9\u06ec\u06dc\u06e0\u06e1\u06e4\u06dc\u06e7\u06da\u06e6\u06e6\u06e7\u06e6\u06dc\u06d8\u06e5\u06d8\u06e0\u06d6\u06d7\u06d8\u06dc\u06d7\u06d9\u06e0\u06eb\u06dc\u06d8\u06e2\u06e7\u06da\u06d8\u06e4\u06e1\u06df\u06e0\u06e0\u06dc\u06e7\u06e8\u06db\u06e1\u06e8\u06d8\u06eb\u06e6\u06e4\u06eb\u06e8\u06e5\u06d8"; ; ) switch (state.hashCode() ^
        0x347 ^ 0x130 ^ 0x3E5 ^ 0x68277492) {
            case 1771782404:
                return 1;
        }
    }
}
