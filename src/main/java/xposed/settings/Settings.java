/*
 * Keeps one int log level in mLogLevel, which setLevel writes and getLevel returns, alongside
 * handlers that take an event id, a message and a code. Each method is a small state machine. A
 * local int starts as a string's hashCode, is XORed with a fixed mask and switched on. Each case
 * then does its work, swaps in another string's hash, or leaves. No method calls another, so
 * mLogLevel is the only state they share, and getLevel returns whatever the most recent setLevel
 * stored.
 */
package xposed.settings;

public class Settings {

    /**
     * The only value the methods share. setLevel writes it and getLevel reads it, and Java gives
     * it zero until the first write.
     */
    private int mLogLevel;

    // Control flow is flattened: each step is picked by the hash of a marker string.
    public void setLevel(int level) {
        while(true) {
            // The outer loop body runs once: leaving this labeled block falls through to the break
            // after it.
            done:
            {
                // String.hashCode is fixed by the Java library, so the starting case and every
                // step after it come out the same on every call and every JVM.
                int i = "\u06d6\u06da\u06e0\u06db\u06e7\u06e0\u06d8\u06eb\u06e1\u06d7\u06dc\u06d8\u06d8\u06d9\u06d6\u06e7\u06d8\u06db\u06e2\u06d6\u06e6\u06d6\u06dc\u06d8\u06d9\u06ec\u06d7\u06e8\u06e8\u06e7\u06e0\u06e1\u06db\u06d8\u06e5\u06eb\u06d8\u06d8\u06e5\u06d8\u06d7\u06e8\u06db\u06d6\u06e5\u06df".hashCode();
                while(true){
                    // The four XOR constants fold into one mask. Changing any of them moves every
                    // string to a different case value, so the constants, the case labels and the
                    // strings have to be changed together.
                    switch (i ^ 0x303 ^ 0x3b0 ^ 0x31d ^ 0xf778bdbc) {
                        case -775738346:
                        i = "\u06dc\u06e7\u06e0\u06da\u06e2\u06e6\u06dc\u06db\u06e0\u06e7\u06dc\u06ec\u06eb\u06d8\u06e6\u06e6\u06e5\u06d8\u06da\u06ec\u06df\u06e0\u06e2\u06e5\u06d8\u06df\u06da\u06d8\u06e4\u06e0\u06dc\u06dc\u06e8\u06d6\u06d8\u06eb\u06e8\u06d8\u06d8\u06da\u06eb\u06d8\u06d8\u06e1\u06e2\u06e1\u06df\u06eb\u06e8\u06d8\u06df\u06e8\u06e8\u06d8".hashCode();
                        continue;
                        case 190396352:
                        i = "\u06e6\u06d8\u06eb\u06e0\u06d7\u06e6\u06d8\u06d8\u06d6\u06e8\u06ec\u06e6\u06e1\u06d9\u06d8\u06db\u06e2\u06db\u06e1\u06d8\u06eb\u06e6\u06d6\u06d8\u06df\u06e1\u06e7\u06ec\u06e0\u06d7\u06d6\u06e0\u06e0\u06da\u06e4\u06e2\u06e8\u06d6\u06e7\u06e0\u06d8\u06e6\u06e8\u06d8\u06dc\u06d8\u06da\u06d9\u06e5\u06d8\u06e0\u06e1\u06e2".hashCode();
                        continue;
                        case 1570713121:
                        // The single write to state in this class. It happens inside the loop, so
                        // it is complete before setLevel returns and a following getLevel sees the
                        // new value.
                        mLogLevel = level;
                        i = "\u06e6\u06e4\u06df\u06d8\u06d7\u06e7\u06e1\u06db\u06d7\u06e4\u06e5\u06e4\u06d6\u06ec\u06e8\u06d8\u06df\u06e8\u06dc\u06d9\u06e1\u06da\u06e2\u06e5\u06ec\u06e2\u06e5\u06e7\u06e2\u06d9\u06d6\u06e5\u06e2\u06e5\u06d8\u06e5\u06da\u06da\u06e6\u06e1\u06d8\u06d9\u06eb\u06e7".hashCode();
                        continue;
                        case 1608576233:
                        // Labeled break leaves the switch and the inner while together. A plain
                        // break here would only leave the switch, and the inner loop would run
                        // again with the same i.
                        break done;
                        // i is left unchanged here, so a value with no matching case would repeat
                        // forever. Every string assigned to i must hash to one of the listed
                        // cases.
                        default: continue;
                    }
                }
            }
            // Reached only through break done, so the outer while(true) never repeats.
            break;
        }
    }

    /**
     * Returns mLogLevel as it stands when the switch reaches its returning case; before that it
     * steps through a fixed chain of string hashes, with default looping on an unchanged i.
     */
    public int getLevel(){
        int i = "\u06d6\u06e7\u06d7\u06eb\u06eb\u06e7\u06e7\u06e6\u06d6\u06d8\u06d9\u06e2\u06e8\u06e6\u06e1\u06e0\u06eb\u06e0\u06eb\u06d6\u06d7\u06e8\u06d8\u06e7\u06e1\u06d7\u06da\u06e1\u06d8\u06e0\u06e4\u06d8\u06e5\u06d6\u06e5\u06d8\u06e0\u06e4\u06d8\u06e4\u06e1\u06e6\u06e5\u06da\u06d8\u06ec\u06e7\u06e7\u06df\u06db\u06e7\u06e5\u06df\u06e7\u06eb\u06dc\u06ec".hashCode();
        while (true) {
            // This mask differs from setLevel's, so the case values of the two methods are
            // independent and cannot be copied between them.
            switch (i ^ 0xd6 ^ 0x2c4 ^ 1 ^ 0xa0ac15cc) {
                case -1727611521:
                    return mLogLevel;
                case -223568055:
                    // Replaces i with another string's hash, moving the machine on to a different
                    // case on the next pass.
                    i = "\u06e5\u06dc\u06d6\u06d6\u06e0\u06e1\u06dc\u06e4\u06d8\u06d8\u06df\u06d8\u06dc\u06d8\u06e0\u06df\u06e5\u06db\u06df\u06d8\u06d8\u06dc\u06e5\u06d6\u06da\u06df\u06d9\u06e5\u06d7\u06e8\u06d8\u06d7\u06e1\u06e5\u06e0\u06e1\u06e5\u06ec\u06db\u06e8\u06e5\u06eb\u06e2\u06e1\u06da\u06e1\u06d8\u06db\u06df\u06e1\u06e1\u06e4\u06e6".hashCode();
                    continue;
                default: continue;
            }
        }
    }  
    
    /**
     * Same labeled-block shape as setLevel. Its cases only reassign i or leave through break done,
     * so a call changes no field of this object.
     */
    public void handleEvent(String eventId) {
        while (true) {
            done:
            {
                int i = "\u06ec\u06da\u06e6\u06d8\u06dc\u06d9\u06e6\u06d8\u06d6\u06d7\u06e5\u06e5\u06e7\u06d9\u06d7\u06e7\u06e7\u06e4\u06d9\u06e0\u06e8\u06d9\u06e1\u06d8\u06d7\u06d9\u06d7\u06da\u06d8\u06ec\u06d8\u06ec\u06e5\u06eb\u06d6\u06db\u06dc\u06e6\u06df\u06e8\u06e1\u06e6\u06d8\u06d9\u06da\u06e8\u06d8\u06df\u06d6\u06db\u06e8\u06e5\u06db".hashCode();
                while (true) {
                    switch (i ^ 0x229 ^ 0x2a5 ^ 0x2b8 ^ 0x379b833c) {
                        case -1402178600:
                            // Exits the labeled block; execution continues at the break after it,
                            // which ends the method.
                            break done;
                        case 1004810277:
                            i = "\u06e5\u06ec\u06d7\u06e8\u06e5\u06db\u06d8\u06e1\u06e2\u06e2\u06ec\u06d8\u06d8\u06eb\u06e1\u06e0\u06df\u06d9\u06db\u06e2\u06da\u06e6\u06db\u06df\u06db\u06df\u06e0\u06d8\u06d8\u06da\u06d8\u06e4\u06d8\u06da\u06d6\u06e0\u06e0\u06e5\u06d8\u06df\u06dc\u06d8\u06d9\u06eb\u06dc\u06e1\u06df\u06e1\u06d8\u06d9\u06e6\u06d8".hashCode();
                            continue;
                        case 1379676957:
                            i = "\u06eb\u06e1\u06e8\u06d8\u06da\u06d9\u06e5\u06dc\u06e6\u06e8\u06d8\u06df\u06eb\u06e0\u06e0\u06d9\u06ec\u06da\u06e0\u06d8\u06e6\u06e6\u06e6\u06d8\u06e0\u06e1\u06d9\u06eb\u06eb\u06e0\u06e5\u06da\u06e0\u06e1\u06dc\u06da\u06e8\u06df\u06e7\u06dc\u06e8\u06e2\u06e1\u06e1\u06d9\u06e5\u06db\u06e1\u06d8\u06d7\u06d8\u06dc\u06da\u06e7\u06df\u06da\u06d7\u06da".hashCode();
                            continue;
                        default: continue;
                    }
                }
            }
            // Ends the outer loop after the single pass through the labeled block.
            break;
        }
    }

	/**
	 * Built like handleEvent, with its own mask and strings. Each case either sets i to a new hash
	 * or leaves, and no case writes mLogLevel.
	 */
	public void handleMessage(String message){
        while(true) {
            done:
            {
                int i = "\u06dc\u06d8\u06e2\u06e5\u06df\u06e7\u06df\u06e6\u06e6\u06d7\u06d6\u06d6\u06e4\u06e7\u06e5\u06d8\u06e8\u06d6\u06e0\u06e0\u06e5\u06dc\u06e7\u06df\u06e5\u06e0\u06e0\u06e0\u06e1\u06db\u06e1\u06d8\u06e6\u06e0\u06eb\u06d8\u06e1\u06eb\u06e7\u06db\u06d7\u06d7\u06db\u06e1\u06d8".hashCode();
                while(true){
                    // The case values below are only meaningful with this exact mask, since XOR is
                    // applied to the full 32-bit hash.
                    switch (i ^ 0xfa ^ 0x267 ^ 0x2d9 ^ 0x9a5c578f) {
                        case 230269604:
                            i = "\u06e8\u06e0\u06e1\u06d8\u06db\u06e1\u06e8\u06df\u06db\u06d9\u06e7\u06d8\u06ec\u06eb\u06e5\u06e7\u06d9\u06d9\u06d7\u06d6\u06e8\u06dc\u06d6\u06e1\u06e7\u06e0\u06df\u06db\u06e1\u06e2\u06e2\u06e0\u06db\u06e5\u06d7\u06e2\u06e5\u06e5\u06e4\u06df\u06e1\u06e6\u06e0\u06d9\u06d8\u06d8\u06e8\u06db\u06e5\u06d7\u06e4\u06e6\u06e0\u06e8\u06d6".hashCode();
                            continue;
                        case 909114240:
                            i = "\u06db\u06db\u06d9\u06e8\u06e8\u06e1\u06d8\u06e4\u06d7\u06e5\u06e4\u06e5\u06e7\u06d8\u06e2\u06ec\u06e8\u06d6\u06db\u06e4\u06e5\u06e2\u06e0\u06e5\u06d6\u06da\u06d7\u06d8\u06e6\u06d8\u06e1\u06d8\u06d8\u06d8\u06eb\u06e7\u06eb\u06db\u06e2\u06da\u06db\u06d8\u06e0\u06e7\u06dc\u06e7\u06d8\u06dc\u06df\u06e6\u06ec\u06d7\u06ec\u06e4\u06e1\u06e4\u06ec\u06e6\u06e1\u06d8".hashCode();
                            continue;
                        case 1035674897:
                            // Only way out of the inner loop; the outer break then returns from
                            // the method.
                            break done;
                        default: continue;
                    }
                }
            }
            break;
        }
    }

    /**
     * Same pattern again: a hash chain ending in break done, with no field written along the way.
     */
    public void handleCode(int code) {
        while(true){
            done:
            {
                int i = "\u06e8\u06eb\u06db\u06da\u06d6\u06e8\u06d8\u06d7\u06eb\u06da\u06e6\u06e5\u06e8\u06df\u06da\u06d7\u06e6\u06ec\u06eb\u06eb\u06e4\u06df\u06e7\u06e8\u06d8\u06e5\u06d6\u06e5\u06e4\u06d7\u06d8\u06d8\u06d9\u06dc\u06d7\u06d8\u06d9\u06ec\u06e5\u06da\u06e2\u06e1\u06ec\u06db".hashCode();
                while(true) {
                    // The mask is unique to this method, so its case labels cannot be reused in
                    // the other methods.
                    switch (i ^ 0x2cb ^ 0x3c0 ^ 0x1a6 ^ 0x13ab7736) {
                        case -1751408613:
                            i = "\u06d9\u06ec\u06e8\u06d8\u06e2\u06db\u06df\u06df\u06e8\u06db\u06ec\u06e2\u06eb\u06e1\u06ec\u06e7\u06e6\u06e4\u06e4\u06eb\u06eb\u06e5\u06dc\u06eb\u06e5\u06d8\u06d6\u06d8\u06eb\u06d7\u06d7\u06d8\u06e7\u06e8\u06e7\u06d8\u06e7\u06d9\u06da".hashCode();
                            continue;
                        case -1304617065:
                            // Leaves the labeled block; the outer loop's break then returns from
                            // the method.
                            break done;
                        case 1298231339:
                            i = "\u06e5\u06e7\u06ec\u06ec\u06eb\u06e7\u06db\u06db\u06d6\u06d8\u06e2\u06df\u06d6\u06e0\u06e2\u06e4\u06e1\u06d9\u06e5\u06d8\u06da\u06da\u06d7\u06e5\u06df\u06e2\u06d7\u06d8\u06e6\u06d8\u06d7\u06d6\u06e7\u06e2\u06eb\u06d9\u06eb\u06e5\u06e8\u06eb\u06dc\u06e7\u06d8\u06e5\u06e1\u06e4\u06e5\u06da\u06d6\u06d8\u06dc\u06e0\u06df".hashCode();
                            continue;
                        default: continue;
                    }
                }
            }
            // Stops the outer loop, so it never repeats even though it is written as while(true).
            break;
        }
    } 

}
