/*
 * Checks for an update on a background thread and reports the outcome in a dialog on the UI
 * thread. doInBackground hands off to checkUpdate, which signs the request with a SHA-256 digest
 * over the mode, fetches a reply with HttpUtil, decrypts it with AES using the class-wide key, and
 * reads a flag and a text into hasUpdate and message. onPostExecute passes the integer status to
 * showResult, which weighs that status, the settings screen visibility, a config flag and
 * hasUpdate to choose between the message dialog, a second dialog and returning. Most methods
 * order their steps by switching on the hash of a state string XORed with constants, and each case
 * sets the next state string.
 */
package xposed.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.belbefen.clicks.StringDecryptor;

import app.codec.Digests;
import app.crypto.AesCipher;
import app.dialog2.MessageDialog;
import app.log2.Logger;
import app.model.JsonResponse;
import app.net.HttpUtil;
import app.util.ClipboardHelper;
import xposed.WeMainHook;
import xposed.config.ConfigStore;
import xposed.ui.menu.SettingsLayout;

import java.lang.ref.WeakReference;

/**
 * Fetches the update information in the background, decrypts it and shows it in a dialog.
 */
public class UpdateCheckTask extends AsyncTask {
    // Key used to decrypt the server response
    private static final String key;

    static {
        // Holds what the decrypt step yields until the loop ends; if the loop leaves before that
        // case runs, the value stays null and key is null too.
        String decryptedKey = null;
        // Starting state: its hashCode, masked below, selects the first case, and each case that
        // continues swaps in a new string to select the next one.
        String state = "\u06e6\u06eb\u06d6\u06df\u06d7\u06e5\u06e6\u06d8\u06da\u06dc\u06db\u06eb\u06df\u06e6\u06e7\u06e6\u06e4\u06e8\u06dc\u06da\u06e4\u06e1\u06e2\u06eb\u06db\u06d7\u06db\u06e0\u06e7\u06e4\u06e2\u06dc\u06d8\u06e5";
        while (true) {
            // The XOR chain folds four constants into one mask applied to the string's hashCode; a
            // value with no matching label falls to default, which loops again with the state
            // unchanged.
            switch (state.hashCode() ^ 0x1C8 ^ 0x31E ^ 0x3B0 ^ 0xBF805520) {
            // This break leaves only the switch; the break placed after the switch is what then
            // ends the while loop and lets key be assigned.
            case -1860886427:
                break;
            case -235936875:
                // The AES key for reply decryption is produced by StringDecryptor here; the state
                // string set next steers the loop on to its following case.
                decryptedKey = StringDecryptor.decrypt("");
                state = "\u06dc\u06d8\u06da\u06eb\u06d6\u06d7\u06ec\u06d8\u06ec\u06df\u06d8\u06dc\u06da\u06d6\u06e2\u06d7\u06db\u06dc\u06e0\u06d7\u06dc\u06d7\u06da\u06db\u06e6\u06eb\u06eb\u06e7\u06e5\u06e4\u06d9\u06e7\u06e6\u06da\u06e0\u06da\u06d6\u06e2\u06dc\u06d6\u06d7\u06e8\u06da\u06eb\u06eb\u06d7\u06df\u06d7\u06e1\u06df\u06e8\u06df\u06d6";
                continue;
            // Default keeps the state as is and loops, so only labelled cases change anything.
            default:
                continue;
            }
            // Reached only by a case that breaks out of the switch; the cases that continue jump
            // past it back to the top of the loop.
            break;
        }
        // Assigned once while the class loads, before any instance exists; checkUpdate passes it
        // to AesCipher.decrypt for every reply, so every task shares the same key.
        key = decryptedKey;
    }

    /**
     * Written by checkUpdate on the worker thread from the decrypted reply and read by showResult
     * on the UI thread; it keeps its default false whenever checkUpdate returns before the
     * getBoolean call.
     */
    private boolean hasUpdate;
    /**
     * A WeakReference does not keep the Context reachable while the request runs; get() can then
     * return null, and that value goes straight into the dialog and URL helpers without a check.
     */
    private WeakReference<Context> contextRef;
    /**
     * Starts as an empty string so showResult always has a non-null text to run replaceAll on,
     * even when the reply was never parsed.
     */
    private String message = "";
    /**
     * Sent inside the request URL and also folded into the signed text, so the server can tie the
     * signature to the same mode value.
     */
    private final int mode;

    /**
     * Only stores its two arguments; no network work starts until AsyncTask's execute runs
     * doInBackground on a worker thread.
     */
    public UpdateCheckTask(WeakReference<Context> contextRef, int mode) {
        super();
        this.contextRef = contextRef;
        this.mode = mode;
    }

    /**
     * Dialog button handler; among its cases one opens a link from StringDecryptor through
     * ClipboardHelper.openUrl with the held Context, one dismisses the given dialog, one returns,
     * and the rest only move to another state.
     */
    private void openUpdatePage(DialogInterface dialog, int which) {
        // Entry state for this handler's loop; the method leaves only through the case that
        // returns.
        String state = "\u06da\u06e4\u06ec\u06d9\u06d7\u06e7\u06e1\u06eb\u06ec\u06eb\u06d7\u06e2\u06ec\u06e0\u06eb\u06db\u06d6\u06d6\u06e2\u06e5\u06e7\u06eb\u06d6\u06e7\u06e1\u06e2\u06e7\u06e7\u06e5\u06db\u06ec\u06eb\u06e2\u06d6\u06dc\u06df\u06eb\u06df\u06e0\u06e6\u06db";
        while (true) {
            // Each method folds its own constants into a mask, so these labels mean nothing
            // outside this method and must change together with the state strings if either is
            // edited.
            switch (state.hashCode() ^ 0x2D0 ^ 0xD ^ 0x2BA ^ 0x655CC554) {
            case -2036877426:
                state = "\u06e4\u06e1\u06ec\u06e5\u06ec\u06e1\u06d8\u06e4\u06d7\u06da\u06ec\u06d7\u06e2\u06eb\u06e8\u06e7\u06e5\u06e8\u06d9\u06df\u06ec\u06e5\u06e0\u06e2\u06e1\u06df\u06d7\u06e2\u06e5\u06e8\u06e0\u06e4\u06da\u06dc\u06db\u06db\u06df\u06e0\u06e0\u06d7\u06e2\u06d6\u06e5";
                continue;
            case -1774486432:
                return;
            case 768444454:
                // contextRef.get() is read at click time, so the Context may already be gone and
                // null is passed to openUrl.
                ClipboardHelper.openUrl(StringDecryptor.decrypt(""), contextRef.get());
                state = "\u06ec\u06d8\u06e0\u06e4\u06e4\u06df\u06e7\u06dc\u06db\u06e1\u06e8\u06d6\u06d7\u06e4\u06e5\u06d7\u06e5\u06d9\u06e0\u06e7\u06df\u06e6\u06eb\u06e6\u06e6\u06e5\u06e7\u06e4\u06e7\u06d7\u06e8\u06e6\u06d7\u06e8\u06e7\u06dc\u06eb\u06e8\u06eb\u06d6\u06e7\u06e5\u06d9\u06e1\u06d7\u06e0\u06e7\u06d6\u06e0\u06e5\u06d6\u06dc\u06e6\u06d7\u06e2\u06e8\u06eb\u06d6";
                continue;
            case 922303589:
                state = "\u06e6\u06d7\u06e8\u06eb\u06e6\u06d6\u06dc\u06e1\u06d6\u06e4\u06e1\u06e0\u06da\u06d8\u06dc\u06e4\u06db\u06ec\u06e7\u06e2\u06d7\u06e5\u06d9\u06d7\u06d6\u06db\u06e4\u06e8\u06e6\u06d7\u06ec\u06e0\u06da\u06e7\u06d8\u06d6\u06e1";
                continue;
            case 1507692199:
                state = "\u06d8\u06e4\u06d9\u06eb\u06df\u06e6\u06d8\u06dc\u06da\u06e0\u06e4\u06db\u06df\u06dc\u06e2\u06dc\u06e2\u06e2\u06e8\u06d7\u06e0\u06d7\u06e4\u06d7\u06e6\u06d9\u06e0\u06da\u06db\u06d7\u06e7\u06db\u06e8\u06e8\u06e7\u06e1\u06eb";
                continue;
            case 1880861197:
                // Dismisses the dialog handed in by the click callback; the task itself keeps no
                // reference to any dialog.
                dialog.dismiss();
                state = "\u06e4\u06d6\u06e2\u06da\u06e1\u06e4\u06da\u06e2\u06e1\u06dc\u06db\u06d9\u06e0\u06eb\u06ec\u06ec\u06df\u06e7\u06df\u06d9\u06e1\u06e2\u06df\u06d9\u06e0\u06e2\u06d6\u06dc\u06d6\u06e4\u06d7\u06db\u06da\u06df";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Has the same kinds of steps as openUpdatePage, with its own state strings and mask: opening
     * a link from StringDecryptor through ClipboardHelper.openUrl, dismissing the given dialog,
     * and returning.
     */
    private void remindLater(DialogInterface dialog, int which) {
        String state = "\u06e0\u06da\u06e1\u06df\u06e2\u06db\u06e4\u06df\u06e6\u06e0\u06db\u06d9\u06db\u06e1\u06dc\u06e4\u06e0\u06e1\u06e6\u06da\u06df\u06e5\u06e6\u06e8\u06ec\u06e0\u06df\u06dc\u06e6\u06eb\u06ec\u06e1\u06d8\u06e5\u06e5\u06e7\u06d8\u06da\u06e1\u06ec\u06d7\u06d7";
        while (true) {
            // The mask differs from openUpdatePage's, so the labels below can't be copied across
            // even though the steps look alike.
            switch (state.hashCode() ^ 0x1FA ^ 0x28A ^ 0xE2 ^ 0xB8129E46) {
            case -1733600962:
                dialog.dismiss();
                state = "\u06e5\u06d7\u06d9\u06e8\u06e0\u06e6\u06e5\u06d9\u06e8\u06ec\u06e4\u06d9\u06e8\u06d6\u06d8\u06df\u06e4\u06e0\u06db\u06da\u06dc\u06e7\u06db\u06db\u06d6\u06e8\u06e6\u06e6\u06e2\u06e6\u06d6\u06eb\u06e4\u06e6\u06e5\u06da\u06d9\u06e0\u06e0\u06ec\u06e6\u06df\u06e2\u06e4\u06e4\u06e2\u06e1\u06e7\u06d8\u06e8\u06e2\u06da\u06e1\u06df\u06e4\u06e2";
                continue;
            case -1345426654:
                state = "\u06e1\u06e5\u06d7\u06d9\u06d9\u06e0\u06e8\u06d9\u06df\u06d7\u06e4\u06ec\u06d6\u06e2\u06dc\u06d9\u06df\u06eb\u06e6\u06d7\u06ec\u06e0\u06e8\u06e6\u06dc\u06ec\u06e8\u06e8\u06e5\u06dc\u06d9\u06d8\u06e4\u06ec\u06da\u06e7\u06da\u06e5\u06eb\u06e4\u06d8\u06e6\u06e6\u06da\u06e4\u06dc\u06eb\u06d7\u06db";
                continue;
            case -557831628:
                state = "\u06e1\u06e5\u06db\u06e7\u06d9\u06d9\u06e4\u06e5\u06e4\u06e2\u06e5\u06da\u06e5\u06d7\u06e6\u06e2\u06e8\u06da\u06e2\u06e7\u06e5\u06ec\u06ec\u06e4\u06e0\u06e7\u06e5\u06d7\u06db\u06e8\u06e8\u06e1\u06da\u06ec\u06dc";
                continue;
            case -230275437:
                // Takes the Context from the weak reference at the moment of the click, so it may
                // be null here.
                ClipboardHelper.openUrl(StringDecryptor.decrypt(""), contextRef.get());
                state = "\u06d9\u06e7\u06e8\u06d9\u06ec\u06e6\u06db\u06e4\u06db\u06e6\u06e4\u06d8\u06db\u06d8\u06eb\u06e4\u06da\u06df\u06ec\u06e0\u06d9\u06db\u06e2\u06da\u06e7\u06da\u06e0\u06d8\u06e4\u06da\u06d7\u06db\u06d6\u06e1\u06e4\u06d9\u06eb\u06e8\u06e0\u06e5\u06df\u06dc\u06d7\u06d9\u06d9\u06df\u06d6\u06e2\u06e7\u06e2\u06e4\u06df\u06e4\u06d9\u06d6\u06db";
                continue;
            case 858912407:
                state = "\u06e6\u06e5\u06e0\u06e0\u06d6\u06e8\u06e1\u06e2\u06e8\u06db\u06d8\u06e8\u06d8\u06d6\u06d6\u06e8\u06da\u06e1\u06eb\u06eb\u06ec\u06e6\u06e2\u06e7\u06e1\u06df\u06e0\u06e6\u06e5\u06e7\u06dc\u06d7\u06db\u06e6\u06e0\u06d8\u06d8\u06eb\u06e6\u06d8\u06e2\u06da\u06df\u06eb\u06d7\u06e6\u06e8\u06d9\u06e6\u06e0\u06d7\u06ec\u06e1\u06e4";
                continue;
            case 1743503782:
                return;
            default:
                continue;
            }
        }
    }

    /**
     * Returns a status code that showResult tests against zero: -1 and -2 come from early exits
     * that leave the fields untouched, -10000 when parsing throws, and 1 once hasUpdate and
     * message are filled in.
     */
    protected Integer checkUpdate(Void... params) {
        // The signed text is the digit 0, then the decimal mode, then a string from
        // StringDecryptor; for mode 3 the first part is "0" + 3 = "03", and the whole string goes
        // through Digests.sha256Hex.
        String sign = Digests.sha256Hex(String.valueOf(0) + mode + StringDecryptor.decrypt(""));
        // Request URL pieces come from StringDecryptor with the mode, a literal "0" and the
        // signature between them, so the same 0 and mode appear in both the URL and the signed
        // text; HttpUtil.get runs on this worker thread.
        String response = HttpUtil.get(StringDecryptor.decrypt("") + mode
                + StringDecryptor.decrypt("") + "0" + StringDecryptor.decrypt("") + sign);
        // Outer state of the dispatch loop; inner loops set it and use continue dispatch to come
        // back here with a new case.
        String state = "\u06e8\u06db\u06df\u06e6\u06e4\u06e7\u06dc\u06da\u06eb\u06e4\u06d7\u06da\u06e0\u06eb\u06d9\u06e1\u06e4\u06e0\u06d8\u06d7\u06e1\u06d9\u06e1\u06e0\u06e8\u06e4\u06df\u06e7\u06d9\u06d6\u06e7\u06e0\u06e2\u06d9\u06df\u06dc\u06d9\u06e5";
        dispatch:
        while (true) {
            // Declared on each pass; only the cases that return or break set it, and each does so
            // just before leaving.
            int result;
            // A single constant masks the hash here, unlike the chains used in other methods.
            switch (state.hashCode() ^ 0xAA34C6B8) {
            // Emptiness test on the reply: an inner loop picks one of two state strings from
            // isEmpty, and the two resulting cases each set the outer state and jump back, so the
            // two outcomes lead to different outer cases.
            case -212181714: {
                String checkState = "\u06df\u06e8\u06d8\u06eb\u06e2\u06e5\u06ec\u06e4\u06db\u06dc\u06e2\u06da\u06e4\u06e8\u06df\u06e5\u06df\u06d9\u06e1\u06d9\u06e6\u06e6\u06dc\u06d8\u06e4\u06d8\u06db\u06d9\u06e4\u06e6\u06e1\u06db\u06e0\u06da\u06e0\u06e2\u06d9\u06df\u06eb";
                while (true) {
                    switch (checkState.hashCode() ^ 0x868D66CB) {
                    case 315012431:
                        checkState = "\u06e5\u06df\u06eb\u06ec\u06ec\u06e6\u06d8\u06e7\u06e5\u06d9\u06eb\u06db\u06e8\u06e0\u06df\u06ec\u06dc\u06d8\u06e8\u06e7\u06ec\u06dc\u06e7\u06dc\u06d8\u06d8\u06e2\u06df\u06d6\u06eb\u06da\u06da\u06e0\u06e8\u06e8\u06d8\u06e5\u06db\u06e7\u06e6\u06e5\u06da\u06dc";
                        continue;
                    case 1368235792:
                        state = "\u06eb\u06eb\u06ec\u06d9\u06d8\u06e4\u06e8\u06e4\u06e5\u06df\u06e6\u06da\u06e6\u06d7\u06d6\u06e4\u06d7\u06e1\u06e6\u06e1\u06e0\u06d6\u06dc\u06d6\u06d7\u06e1\u06e8\u06e7\u06da\u06da\u06e7\u06d8\u06ec\u06e8\u06d6\u06ec\u06e6\u06d9\u06d6\u06ec\u06e5\u06e2";
                        continue dispatch;
                    case 1445339128:
                        // isEmpty alone decides which of the two state strings comes next; no
                        // other property of the reply is looked at before decrypting.
                        checkState = response.isEmpty()
                                ? "\u06e6\u06d6\u06dc\u06dc\u06d9\u06e0\u06e4\u06d6\u06e2\u06d8\u06e2\u06df\u06e4\u06da\u06e2\u06e7\u06e4\u06d6\u06d6\u06e4\u06da\u06d6\u06eb\u06eb\u06db\u06d9\u06e2\u06e6\u06e5\u06e4\u06e8\u06d7\u06e1\u06d6\u06e6\u06e6\u06ec\u06eb\u06e1\u06e4\u06e2\u06e7\u06ec\u06d8\u06ec\u06db\u06d7\u06e1"
                                : "\u06e4\u06d9\u06e7\u06e4\u06e5\u06dc\u06e7\u06df\u06d7\u06d9\u06eb\u06dc\u06e1\u06e4\u06eb\u06e4\u06dc\u06e0\u06d6\u06e4\u06df\u06d7\u06e1\u06ec\u06da\u06e1\u06e5\u06ec\u06e0\u06d7\u06d9\u06d9\u06e4\u06da\u06e5\u06d6\u06e7\u06e1\u06e1\u06d9\u06e5\u06e8\u06d7\u06eb\u06da\u06e8\u06e8\u06da\u06e6\u06e5\u06e7\u06db\u06d9\u06eb\u06e7\u06e4\u06eb\u06da\u06ec\u06da";
                        continue;
                    case 1493227570:
                        state = "\u06da\u06e0\u06db\u06e1\u06e6\u06e7\u06da\u06e4\u06d9\u06e4\u06e4\u06ec\u06e5\u06e6\u06d8\u06ec\u06db\u06d9\u06e2\u06dc\u06e1\u06e8\u06d7\u06ec\u06d9\u06eb\u06da\u06ec\u06e2\u06d8\u06d6\u06e4\u06d8\u06dc\u06d8\u06d6\u06eb\u06db\u06e4\u06e6\u06db\u06dc\u06d6\u06e4\u06e0\u06d6\u06d8\u06e6\u06e8\u06e0\u06e1\u06e7\u06d6\u06eb\u06d9\u06d6";
                        continue dispatch;
                    default:
                        continue;
                    }
                }
            }
            case 344341777:
                state = "\u06d8\u06d9\u06ec\u06d9\u06df\u06ec\u06eb\u06ec\u06d8\u06da\u06d8\u06dc\u06e4\u06ec\u06d8\u06d7\u06d6\u06eb\u06e6\u06d8\u06da\u06dc\u06e8\u06e7\u06df\u06d9\u06e2\u06d6\u06e0\u06d7\u06e0\u06e5\u06d6\u06e2\u06eb\u06d8\u06e1\u06e2\u06e8\u06e5\u06e0\u06e1\u06d7\u06db\u06eb\u06e8\u06e1\u06d9";
                continue;
            // Decrypt-and-parse step: the reply is decrypted first, then an inner loop checks the
            // result for null and routes to either a -2 return or the parsing case.
            case 1251489994: {
                // Uses the key set once at class load; the decrypted text may be null, which the
                // nested check below tests before any JSON work.
                String decrypted = AesCipher.decrypt(response, key);
                String parseState = "\u06e6\u06d6\u06da\u06e2\u06d9\u06d6\u06db\u06dc\u06d8\u06d8\u06d7\u06e6\u06eb\u06d7\u06d6\u06d9\u06da\u06df\u06e7\u06d8\u06dc\u06d8\u06e6\u06d6\u06e0\u06eb\u06eb\u06db\u06eb\u06e0\u06df\u06d8\u06db\u06d7\u06e0\u06df\u06d9\u06eb\u06ec\u06e7\u06e5";
                // The parse label lets the null-check loop below jump back to this switch with
                // continue parse after setting parseState.
                parse:
                while (true) {
                    switch (parseState.hashCode() ^ 0x4EDE2F4D) {
                    case -1718260018:
                        // Returns -2 before any field is written, so hasUpdate and message keep
                        // whatever values they had.
                        result = -2;
                        return result;
                    case 76624567:
                        // Parsing and both field reads share one try, so a failure in any of them
                        // is logged and turned into -10000; if getString fails after getBoolean
                        // succeeded, hasUpdate already holds the new flag while message keeps its
                        // old text.
                        try {
                            JsonResponse data = new JsonResponse(decrypted);
                            // Both JSON keys come from StringDecryptor, so the field names can't
                            // be read from this source.
                            hasUpdate = data.getBoolean(StringDecryptor.decrypt(""));
                            message = data.getString(StringDecryptor.decrypt(""));
                        } catch (Throwable error) {
                            // Catching Throwable also takes in Errors, not just JSON exceptions;
                            // each is logged before the status is returned.
                            Logger.logException(error);
                            result = -10000;
                            return result;
                        }
                        // The only positive status checkUpdate produces, which is what the result
                        // > 0 test in showResult looks for.
                        return 1;
                    case 1043910067: {
                        // Null test on the decrypted text: the ternary picks one of two states,
                        // and each of those cases writes parseState and resumes the parse loop
                        // through continue parse.
                        String nullState = "\u06eb\u06e8\u06d7\u06e6\u06ec\u06df\u06e2\u06e5\u06e6\u06e4\u06eb\u06df\u06da\u06db\u06ec\u06e7\u06e8\u06e7\u06eb\u06df\u06e6\u06e5\u06e0\u06e8\u06eb\u06e2\u06da\u06d7\u06df\u06ec\u06e8\u06e4\u06d9\u06e7\u06d8\u06e7\u06e4\u06dc\u06d9\u06e0\u06e2\u06dc\u06e4\u06df\u06db\u06db\u06dc\u06d6\u06e0\u06e0\u06d8\u06db\u06e7\u06e5\u06d7";
                        while (true) {
                            switch (nullState.hashCode() ^ 0x1AA31C63) {
                            case -996247664:
                                parseState = "\u06db\u06d9\u06dc\u06e2\u06e2\u06d7\u06df\u06e0\u06dc\u06e4\u06d6\u06d6\u06d7\u06e4\u06e2\u06da\u06e8\u06df\u06e0\u06e7\u06e0\u06d8\u06ec\u06db\u06e0\u06d8\u06e1\u06e5\u06eb\u06e5\u06da\u06e7\u06e6\u06d8\u06da\u06d8\u06e1\u06e4\u06e1\u06dc\u06df";
                                continue parse;
                            case -261645593:
                                nullState = decrypted == null
                                        ? "\u06db\u06d9\u06d9\u06e7\u06ec\u06d9\u06e1\u06e7\u06dc\u06eb\u06ec\u06da\u06e0\u06e2\u06d8\u06d6\u06dc\u06d8\u06e7\u06e0\u06eb\u06d8\u06eb\u06e6\u06d7\u06e8\u06e2\u06e6\u06d6\u06da\u06d7\u06e0\u06d8\u06e7\u06d6\u06d8\u06da\u06e7\u06da\u06e6\u06e7\u06d9\u06e2\u06da\u06df\u06e0\u06e7\u06e0\u06e2\u06e2\u06e8\u06eb\u06e1\u06e0\u06e8"
                                        : "\u06ec\u06d6\u06d9\u06e2\u06d8\u06e7\u06e8\u06e0\u06e1\u06e8\u06e6\u06e6\u06e6\u06e6\u06e7\u06dc\u06ec\u06d8\u06e6\u06db\u06e7\u06df\u06ec\u06d8\u06d7\u06db\u06e8\u06e6\u06e5\u06d9\u06eb\u06dc\u06e8\u06e4\u06d6\u06d9\u06e6\u06e6\u06e7\u06e7\u06e4\u06d8\u06da\u06d6\u06d6\u06e5\u06d9\u06ec\u06ec\u06e0\u06d8";
                                continue;
                            case 186613010:
                                parseState = "\u06ec\u06df\u06e6\u06db\u06e4\u06db\u06ec\u06e8\u06e6\u06d9\u06e7\u06d7\u06d9\u06d7\u06eb\u06d6\u06e5\u06eb\u06e1\u06d8\u06e4\u06dc\u06e1\u06d9\u06eb\u06df\u06d7\u06e8\u06e7\u06e2\u06dc\u06e4\u06dc\u06da";
                                continue parse;
                            case 1532147998:
                                nullState = "\u06e2\u06e6\u06ec\u06eb\u06d6\u06eb\u06d8\u06e0\u06e0\u06e8\u06da\u06e1\u06d7\u06e7\u06e2\u06d7\u06df\u06e0\u06e0\u06d7\u06e2\u06dc\u06d9\u06e8\u06d7\u06e7\u06d6\u06dc\u06d7\u06e8\u06e4\u06d6\u06d7\u06d6\u06e7\u06e6\u06ec\u06e1\u06ec\u06dc\u06e4\u06d6\u06d7\u06e2\u06e4\u06e1\u06e4\u06ec";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    case 1676646927:
                        parseState = "\u06eb\u06ec\u06d9\u06d7\u06e8\u06e8\u06e5\u06e2\u06df\u06d9\u06e8\u06d9\u06d7\u06d7\u06e5\u06d8\u06e7\u06db\u06ec\u06e7\u06e7\u06d8\u06d6\u06da\u06e7\u06eb\u06e4\u06d7\u06ec\u06eb\u06d8\u06da\u06d6\u06dc\u06df\u06e4\u06e5\u06e1\u06df\u06dc\u06df\u06e4\u06df\u06e6\u06e8\u06e2\u06e0\u06ec\u06d7\u06ec\u06e4";
                        continue;
                    default:
                        continue;
                    }
                }
            }
            // Sets -1 and breaks out of the switch, so the shared return after the switch hands it
            // back.
            case 1758377428:
                result = -1;
                break;
            default:
                continue;
            }
            // Shared exit for the cases that break out of the switch; cases that continue or
            // return never reach it.
            return result;
        }
    }

    /**
     * Click handler that forwards its dialog and which values unchanged to openUpdatePage between
     * state moves, then returns.
     */
    public void onConfirmClick(DialogInterface dialog, int which) {
        String state = "\u06ec\u06df\u06d7\u06d9\u06e0\u06e6\u06ec\u06e7\u06e7\u06e6\u06dc\u06d7\u06e0\u06e5\u06e8\u06e1\u06e7\u06ec\u06ec\u06dc\u06e6\u06df\u06db\u06e5\u06db\u06d9\u06d6\u06dc\u06e4\u06eb\u06d7\u06e0\u06e8\u06e6\u06e2\u06d9\u06da\u06dc\u06ec\u06ec\u06da\u06e5\u06e5\u06d7\u06eb\u06da\u06e0\u06e8";
        while (true) {
            // Its own mask again; the labels below only match the state strings written in this
            // method.
            switch (state.hashCode() ^ 0x2C8 ^ 0x379 ^ 0x112 ^ 0xA6AB1644) {
            case -1395107070:
                state = "\u06e7\u06e5\u06df\u06da\u06da\u06d9\u06d7\u06df\u06e8\u06df\u06e5\u06e8\u06d7\u06db\u06d9\u06d7\u06d9\u06d6\u06e8\u06d9\u06da\u06d8\u06d7\u06eb\u06d9\u06d6\u06e6\u06df\u06eb\u06e5\u06dc\u06e7\u06d9\u06e4\u06e5\u06e8\u06e5\u06da\u06d7\u06d8\u06eb\u06d6\u06e0\u06e7\u06e2\u06d6\u06e7\u06e0\u06e6\u06db\u06db\u06dc\u06dc";
                continue;
            case -1320353461:
                state = "\u06e6\u06ec\u06df\u06e0\u06db\u06e4\u06dc\u06e6\u06d9\u06db\u06d7\u06d9\u06e2\u06e4\u06e6\u06e7\u06e6\u06df\u06d8\u06df\u06ec\u06ec\u06e1\u06e4\u06e0\u06e6\u06d7\u06d6\u06ec\u06d9\u06e2\u06e0\u06e8\u06e5\u06ec\u06e1\u06e1\u06db\u06d7\u06df\u06eb\u06e5\u06e8\u06e0\u06ec\u06db\u06e2\u06d9\u06ec\u06d6\u06e6\u06d9\u06dc\u06e1\u06e0\u06d6\u06d8\u06e6\u06e7\u06da";
                continue;
            case -406054068:
                this.openUpdatePage(dialog, which);
                state = "\u06eb\u06e0\u06ec\u06d9\u06dc\u06d7\u06e6\u06d9\u06e7\u06e4\u06d6\u06dc\u06eb\u06e8\u06d8\u06d7\u06df\u06d6\u06d7\u06db\u06e2\u06d6\u06e4\u06e7\u06db\u06e2\u06ec\u06e5\u06d7\u06ec\u06eb\u06eb\u06df\u06ec\u06df\u06e7\u06e5\u06df\u06e5\u06e7\u06db\u06ec\u06e5\u06db";
                continue;
            case 234944030:
                state = "\u06d7\u06d8\u06d8\u06e4\u06df\u06e2\u06ec\u06e2\u06e6\u06d7\u06e2\u06d9\u06d9\u06e5\u06e7\u06db\u06d6\u06d8\u06db\u06da\u06d9\u06e8\u06d7\u06dc\u06d8\u06e0\u06e4\u06d9\u06d7\u06e7\u06da\u06dc\u06db\u06d8\u06d7\u06e1\u06dc\u06d8\u06d9\u06da\u06e1\u06e7\u06e0\u06eb\u06dc\u06e0";
                continue;
            case 1834865801:
                return;
            default:
                continue;
            }
        }
    }

    /**
     * Runs on AsyncTask's worker thread; its loop steps to the case that calls checkUpdate and
     * returns that Integer as the task result.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        String state = "\u06e5\u06d6\u06d6\u06db\u06e4\u06eb\u06d8\u06db\u06df\u06e2\u06e2\u06da\u06e4\u06e8\u06da\u06d6\u06d7\u06eb\u06e5\u06db\u06dc\u06d7\u06ec\u06d8\u06d7\u06e0\u06da\u06d8\u06e0\u06d7\u06df\u06d8\u06e2\u06dc\u06d7\u06e5\u06e4\u06da\u06e2\u06d7\u06e2\u06db\u06db\u06db\u06e1";
        while (true) {
            // The state strings before the checkUpdate case only move the loop along; no work
            // happens in them.
            switch (state.hashCode() ^ 0x25 ^ 0x3B1 ^ 0xAB ^ 0x39EDCDEF) {
            case -1419978462:
                state = "\u06e5\u06e4\u06da\u06ec\u06e0\u06d8\u06eb\u06d7\u06d9\u06d7\u06d9\u06db\u06e2\u06ec\u06e7\u06e7\u06e4\u06db\u06e5\u06e2\u06e1\u06d7\u06e7\u06dc\u06e5\u06e8\u06d7\u06e7\u06dc\u06e0\u06da\u06eb\u06e0\u06e7\u06df\u06d7\u06e4\u06db\u06e6\u06e0\u06e5\u06da\u06d7";
                continue;
            case 898291740:
                state = "\u06df\u06ec\u06e8\u06db\u06d8\u06eb\u06e7\u06e6\u06e0\u06e7\u06d9\u06e4\u06df\u06d7\u06e2\u06e1\u06e5\u06eb\u06e7\u06d7\u06e5\u06eb\u06e0\u06e8\u06e8\u06d8\u06d9\u06dc\u06e5\u06db\u06e6\u06e2\u06e0\u06e2\u06e2\u06e4\u06d6\u06e0\u06d6\u06d7\u06e6\u06e0\u06df\u06e8\u06e6\u06d9\u06ec\u06d9\u06e1\u06db\u06d9\u06e7\u06d9";
                continue;
            case 1324045771:
                // The returned Integer is the value AsyncTask later passes to onPostExecute on the
                // UI thread; checkUpdate does not read the params array.
                return this.checkUpdate((Void[]) params);
            default:
                continue;
            }
        }
    }

    /**
     * Click handler that forwards its dialog and which values unchanged to remindLater between
     * state moves, then returns.
     */
    public void onLaterClick(DialogInterface dialog, int which) {
        String state = "\u06d7\u06da\u06db\u06e6\u06e2\u06e5\u06e8\u06e7\u06e5\u06e5\u06d8\u06dc\u06e4\u06d9\u06e8\u06e0\u06da\u06dc\u06dc\u06e1\u06e5\u06dc\u06e0\u06e4\u06db\u06e0\u06d8\u06d8\u06d6\u06e6\u06dc\u06da\u06e4\u06e7\u06e8\u06d9\u06e7\u06d7\u06da\u06e7\u06e0\u06df\u06df\u06e5\u06ec";
        while (true) {
            // Own mask for this method; its labels are tied to the state strings set in the cases
            // below.
            switch (state.hashCode() ^ 0x28 ^ 0x39A ^ 0x1EA ^ 0xE7A4B05B) {
            case -2146615310:
                this.remindLater(dialog, which);
                state = "\u06e4\u06dc\u06e1\u06d9\u06d9\u06e7\u06dc\u06d9\u06e0\u06da\u06d7\u06e4\u06d9\u06dc\u06e2\u06df\u06da\u06e8\u06e6\u06e7\u06d7\u06e7\u06eb\u06df\u06d7\u06e7\u06d7\u06e2\u06e5\u06d7\u06df\u06e6\u06d9\u06d9\u06e1\u06df\u06e5\u06d9\u06d8\u06e6\u06e6\u06e4\u06d8\u06d8\u06e5\u06da\u06d8\u06dc\u06e8\u06d8\u06e1";
                continue;
            case -935819901:
                state = "\u06dc\u06db\u06e7\u06eb\u06e2\u06db\u06d6\u06ec\u06d8\u06d7\u06df\u06ec\u06e8\u06eb\u06ec\u06dc\u06df\u06e2\u06e5\u06e1\u06e2\u06d6\u06e6\u06df\u06d6\u06df\u06dc\u06d8\u06e6\u06db\u06e7\u06e0\u06e1\u06eb\u06ec\u06e5\u06d9\u06e6\u06e0\u06d9\u06eb\u06d7\u06dc\u06d8\u06e5\u06e1\u06d9\u06d8";
                continue;
            case -359334433:
                state = "\u06e6\u06e5\u06db\u06e6\u06eb\u06d6\u06d9\u06d6\u06e8\u06dc\u06db\u06d8\u06e6\u06e4\u06e7\u06e1\u06d8\u06e8\u06e5\u06df\u06df\u06e2\u06da\u06e5\u06e4\u06e1\u06e2\u06dc\u06e2\u06e1\u06dc\u06d6\u06d6\u06db\u06d9\u06dc\u06e8\u06ec\u06e8\u06eb";
                continue;
            case 915051666:
                return;
            case 1379487153:
                state = "\u06ec\u06da\u06dc\u06da\u06e1\u06e2\u06db\u06e7\u06db\u06e0\u06e0\u06e6\u06db\u06df\u06d9\u06d9\u06eb\u06e6\u06eb\u06e7\u06e4\u06df\u06e8\u06df\u06e5\u06e8\u06dc\u06dc\u06d8\u06d8\u06e4\u06eb\u06e8\u06d8\u06e7\u06e2\u06eb\u06d7\u06e5\u06e8\u06e0\u06d6\u06db\u06e1\u06e2";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Called from onPostExecute on the UI thread. Its cases include calling AsyncTask's base
     * onPostExecute, showing the message dialog with a ConfirmClickListener, showing a second
     * dialog with a LaterClickListener, and returning; four nested tests, on settings visibility,
     * result > 0, the config check flag and hasUpdate, decide which of those states follow.
     */
    protected void showResult(Integer result) {
        String state = "\u06e8\u06db\u06ec\u06d7\u06eb\u06eb\u06e4\u06d8\u06e5\u06ec\u06df\u06e7\u06df\u06e0\u06d9\u06e5\u06ec\u06d7\u06d8\u06eb\u06da\u06d9\u06eb\u06e7\u06d9\u06dc\u06ec\u06d8\u06d6\u06e8\u06da\u06d6\u06ec\u06ec\u06d8\u06e6\u06e6\u06e4\u06da\u06d8\u06da\u06da\u06e1\u06d7\u06da\u06e8";
        // Inner loops return here through continue dispatch after writing the next outer state.
        dispatch:
        while (true) {
            select:
            switch (state.hashCode() ^ 0xDB ^ 0x3DD ^ 0x158 ^ 0x5AB4C04F) {
            case -1684976733:
                state = "\u06df\u06e4\u06e1\u06e1\u06d9\u06e4\u06d8\u06dc\u06d6\u06e2\u06e5\u06d9\u06df\u06e8\u06d9\u06e4\u06d6\u06e2\u06df\u06d9\u06db\u06dc\u06e2\u06eb\u06d6\u06e4\u06d6\u06d8\u06d7\u06d8\u06e6\u06d8\u06d9\u06e1\u06eb\u06e6\u06d6\u06e4\u06db\u06e7\u06e1\u06e4\u06db\u06e2\u06d6\u06e5";
                continue;
            case -1512495196:
                // Server text with two patterns from StringDecryptor replaced by newlines;
                // replaceAll treats each pattern as a regular expression, so special characters in
                // it act as regex syntax.
                MessageDialog.showMessageWithListener(this.contextRef.get(), StringDecryptor.decrypt(""),
                        this.message.replaceAll(StringDecryptor.decrypt(""), "\n").replaceAll(StringDecryptor.decrypt(""), "\n"),
                        StringDecryptor.decrypt(""), new ConfirmClickListener(this));
                // The same state string is set after the second dialog and after every break
                // select, so all those paths go on to the same next case.
                state = "\u06e1\u06eb\u06db\u06df\u06db\u06d9\u06e4\u06d9\u06e6\u06e4\u06e0\u06e1\u06e8\u06dc\u06db\u06e8\u06e0\u06df\u06e7\u06d9\u06e4\u06e8\u06ec\u06d6\u06d7\u06e2\u06e8\u06e6\u06e6\u06d7\u06d6\u06d9\u06e7\u06da\u06da\u06e0\u06eb\u06e6\u06e8\u06da\u06d9\u06df\u06ec\u06d9\u06e2\u06e8\u06df\u06e8\u06e1\u06d7\u06d9\u06d7\u06dc\u06d7\u06e0\u06e2";
                continue;
            case -196762905:
                return;
            case -68623680:
                // super here is AsyncTask's own onPostExecute, not this class's override, so the
                // call does not re-enter showResult.
                super.onPostExecute(result);
                state = "\u06d6\u06e6\u06d8\u06d6\u06d9\u06d6\u06eb\u06da\u06ec\u06e8\u06d9\u06e8\u06dc\u06dc\u06ec\u06da\u06e5\u06df\u06d6\u06df\u06eb\u06e5\u06d6\u06db\u06e5\u06e8\u06e8\u06e5\u06e2\u06df\u06e0\u06e1\u06e7\u06e7\u06ec\u06db\u06e5\u06e1\u06e7\u06d6\u06e6\u06d8\u06d6\u06e6\u06e5\u06e7\u06e7\u06e0\u06ec\u06e8\u06d6\u06d9\u06e2\u06e2\u06dc";
                continue;
            // Settings visibility test: SettingsLayout.isVisible is asked about the host context
            // held by WeMainHook, and the negated answer picks one of two states that send the
            // branch loop to different cases.
            case 56692599: {
                String branchState = "\u06e1\u06e0\u06ec\u06e7\u06d9\u06e6\u06e5\u06e1\u06e6\u06d9\u06e5\u06e8\u06e2\u06da\u06d6\u06d8\u06e1\u06d7\u06d6\u06e2\u06d9\u06df\u06df\u06d9\u06d6\u06d6\u06dc\u06ec\u06e8\u06e8\u06dc\u06df\u06e7\u06d8\u06e7\u06db\u06e6\u06dc\u06e1\u06e8\u06e2\u06dc\u06eb\u06eb\u06e8\u06d8\u06df\u06e8\u06e7\u06e7\u06e0\u06e1\u06e2\u06e1\u06d6\u06eb\u06e0\u06e0\u06ec\u06df";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0x714C889B) {
                    case -534362225:
                        state = "\u06d7\u06dc\u06e7\u06d6\u06dc\u06e7\u06e7\u06e7\u06e4\u06d8\u06e4\u06eb\u06d6\u06db\u06e7\u06df\u06e5\u06e4\u06d9\u06e8\u06dc\u06e6\u06e2\u06db\u06e7\u06e8\u06d6\u06e1\u06da\u06d9\u06df\u06e1\u06da\u06d7\u06e8\u06e8\u06ec\u06d7\u06e1\u06e7\u06ec\u06dc\u06dc\u06df\u06e1\u06da\u06db\u06e8\u06e7\u06e1\u06eb";
                        continue dispatch;
                    case -65946466: {
                        String conditionState = "\u06e0\u06ec\u06d8\u06df\u06e6\u06db\u06e5\u06e2\u06e7\u06d7\u06e6\u06d7\u06d8\u06e1\u06e2\u06e2\u06d8\u06e6\u06e1\u06d8\u06d8\u06e6\u06e2\u06eb\u06e2\u06d7\u06dc\u06e0\u06dc\u06db\u06e2\u06dc\u06d8\u06e1\u06e1\u06da\u06e8\u06da\u06d8\u06d7\u06e8\u06db\u06e8";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0xDC154424) {
                            case -1964641502:
                                conditionState = "\u06e2\u06d6\u06d9\u06e4\u06e0\u06db\u06e5\u06d6\u06e8\u06da\u06e4\u06da\u06db\u06d6\u06e5\u06db\u06e8\u06d7\u06e5\u06ec\u06e6\u06e4\u06d6\u06dc\u06e4\u06d8\u06ec\u06d7\u06e2\u06e0\u06e8\u06e1\u06e4\u06d7\u06e8\u06db\u06e4\u06e2\u06d6\u06e2\u06e1\u06dc\u06d7\u06e7\u06dc\u06e6\u06dc\u06eb\u06e6\u06da\u06e1\u06ec\u06df\u06e4\u06e1\u06d9\u06df";
                                continue;
                            case -605059169:
                                branchState = "\u06e0\u06e5\u06df\u06e2\u06e8\u06d9\u06e4\u06e6\u06e4\u06e4\u06d8\u06e0\u06df\u06e2\u06ec\u06df\u06e5\u06d8\u06d6\u06e5\u06e7\u06d7\u06df\u06dc\u06e1\u06e2\u06ec\u06e7\u06df\u06e7\u06e6\u06d8\u06db\u06e0\u06e1\u06dc\u06e4\u06eb\u06e4\u06e0\u06d7\u06eb\u06d7\u06ec\u06d7\u06d7\u06e4\u06ec\u06e0\u06da\u06dc\u06e4\u06d7\u06ec\u06e7\u06dc\u06e5";
                                continue branch;
                            case 2096692201:
                                branchState = "\u06e5\u06da\u06db\u06e7\u06e8\u06e5\u06e5\u06d6\u06e5\u06e0\u06d6\u06e2\u06e2\u06e5\u06e7\u06e5\u06db\u06da\u06db\u06ec\u06e2\u06db\u06d9\u06ec\u06d8\u06e0\u06d9\u06e2\u06ec\u06db\u06db\u06e5\u06e2\u06db\u06d8\u06d7\u06eb\u06e2\u06e6\u06db\u06db\u06d6\u06d6\u06dc\u06d8\u06e1\u06df\u06e6";
                                continue branch;
                            case 2096986945:
                                // Negated, so the first state string is used when isVisible
                                // returns false for that host context.
                                conditionState = !SettingsLayout.isVisible(WeMainHook.hostContext)
                                        ? "\u06d9\u06ec\u06e6\u06e8\u06d9\u06e0\u06e7\u06d9\u06e4\u06d8\u06e1\u06e5\u06d7\u06d9\u06e5\u06da\u06ec\u06e8\u06da\u06d7\u06d6\u06d7\u06e6\u06dc\u06e8\u06d9\u06d6\u06e2\u06e2\u06d8\u06e6\u06d8\u06e2\u06d9\u06d9\u06ec\u06dc\u06ec\u06e0\u06e8\u06d8\u06eb\u06d9\u06db\u06e1\u06d8\u06da\u06db\u06e8\u06db\u06e5\u06e7\u06da\u06d8\u06e7\u06d9"
                                        : "\u06d9\u06e8\u06ec\u06db\u06e6\u06d6\u06d8\u06e1\u06d6\u06d9\u06da\u06ec\u06e2\u06e2\u06da\u06d9\u06da\u06e4\u06df\u06d9\u06ec\u06e2\u06d6\u06e8\u06e6\u06ec\u06d8\u06e4\u06dc\u06ec\u06d6\u06e4\u06eb\u06e2\u06e7\u06df\u06da\u06df\u06d7\u06e2\u06e5\u06db\u06e8\u06e8\u06d6\u06e7";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    case 314612841:
                        state = "\u06df\u06da\u06e7\u06e5\u06ec\u06e5\u06d9\u06df\u06da\u06e8\u06e6\u06e1\u06e4\u06d7\u06eb\u06d8\u06d6\u06d8\u06eb\u06eb\u06e4\u06d8\u06d9\u06e4\u06ec\u06e8\u06d7\u06e0\u06d9\u06e5\u06df\u06df\u06e2\u06df\u06dc\u06d9\u06df\u06e7\u06d7\u06e1\u06d6\u06da\u06d7\u06e7\u06e8\u06ec\u06e2\u06db\u06e8";
                        continue dispatch;
                    case 1880866588:
                        branchState = "\u06df\u06dc\u06e2\u06e8\u06df\u06e5\u06d6\u06d6\u06e6\u06ec\u06e2\u06e7\u06e8\u06d6\u06e2\u06df\u06d6\u06df\u06d9\u06e6\u06e7\u06e8\u06e1\u06d7\u06d8\u06df\u06ec\u06e8\u06e4\u06e4\u06e1\u06d9\u06eb\u06d8";
                        continue;
                    default:
                        continue;
                    }
                }
            }
            // Status test: result.intValue() > 0 holds for 1 and fails for -1, -2 and -10000, the
            // only values checkUpdate can return.
            case 233570690: {
                String branchState = "\u06e6\u06da\u06ec\u06e6\u06eb\u06d6\u06d6\u06e6\u06e7\u06e6\u06da\u06da\u06e6\u06e5\u06eb\u06e1\u06d9\u06e2\u06dc\u06d7\u06db\u06e0\u06da\u06e0\u06e5\u06d6\u06e5\u06dc\u06df\u06e6\u06d8\u06ec\u06e4\u06e6\u06e7";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0xAA17BDA1) {
                    case -538310574:
                        branchState = "\u06e7\u06e0\u06d6\u06d7\u06df\u06e0\u06eb\u06e0\u06e2\u06d9\u06e2\u06d8\u06e4\u06d7\u06e6\u06ec\u06d9\u06e5\u06d6\u06db\u06e1\u06e6\u06e8\u06e6\u06e5\u06eb\u06df\u06db\u06dc\u06e5\u06e1\u06eb\u06e0\u06eb\u06e8\u06e0\u06e7\u06dc\u06e2\u06ec\u06df\u06e6\u06df\u06e0\u06e6\u06d6\u06dc\u06d7";
                        continue;
                    case 187999029:
                        state = "\u06e4\u06dc\u06e0\u06e4\u06d7\u06e8\u06e1\u06d8\u06d8\u06e0\u06db\u06d8\u06df\u06d9\u06eb\u06df\u06ec\u06e6\u06db\u06e1\u06d9\u06e0\u06d6\u06d6\u06e4\u06eb\u06d6\u06d7\u06eb\u06d6\u06e5\u06da\u06e8\u06e8\u06da\u06dc\u06d8\u06d6\u06df\u06df\u06df\u06eb\u06e4\u06d6\u06d8";
                        continue dispatch;
                    case 347991817:
                        // Leaves the outer switch directly; control falls to the shared state
                        // assignment after it rather than to another branch case.
                        break select;
                    case 552686647: {
                        String conditionState = "\u06eb\u06eb\u06e8\u06e7\u06e0\u06df\u06da\u06d7\u06d9\u06d6\u06d8\u06dc\u06e7\u06dc\u06e4\u06e7\u06eb\u06da\u06d8\u06eb\u06d6\u06e2\u06e6\u06d7\u06eb\u06e1\u06e5\u06da\u06e8\u06e4\u06df\u06d6\u06e0\u06e0\u06ec\u06e2\u06d9\u06e4\u06d6\u06e4\u06e6\u06d7\u06df\u06e7\u06e2\u06e0\u06d6\u06e5\u06d7\u06d8\u06e5\u06d6\u06e8\u06d8\u06e0\u06e6\u06e8\u06e0\u06db";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0xE666E05E) {
                            case -1951208334:
                                branchState = "\u06e7\u06d8\u06e4\u06e8\u06db\u06e7\u06d8\u06e8\u06d9\u06eb\u06e0\u06dc\u06d6\u06dc\u06db\u06df\u06df\u06e8\u06e6\u06da\u06d6\u06db\u06e6\u06e6\u06eb\u06e1\u06dc\u06e1\u06d9\u06dc\u06e8\u06df\u06e4\u06e7\u06d6";
                                continue branch;
                            case -1072420978:
                                branchState = "\u06e5\u06eb\u06d8\u06df\u06df\u06e4\u06d7\u06e4\u06e2\u06d9\u06e1\u06d6\u06d9\u06db\u06e0\u06e6\u06d9\u06e5\u06d9\u06e0\u06e0\u06e1\u06eb\u06ec\u06e2\u06dc\u06e0\u06ec\u06e5\u06ec\u06e0\u06d8\u06d6\u06d9\u06db\u06e2\u06e0\u06df\u06e2\u06e4\u06e6\u06ec\u06eb\u06e8\u06e8\u06e0\u06db\u06e6\u06d9\u06d7\u06e1\u06ec\u06d9\u06da";
                                continue branch;
                            case 779611499:
                                // result is unboxed here, so the Integer from onPostExecute is
                                // what is compared.
                                conditionState = result.intValue() > 0
                                        ? "\u06e6\u06da\u06da\u06e7\u06ec\u06d9\u06e6\u06e8\u06d6\u06df\u06e5\u06d9\u06e2\u06e7\u06d9\u06e4\u06e4\u06da\u06e0\u06e2\u06e4\u06d9\u06d8\u06d7\u06e7\u06d6\u06db\u06e0\u06e7\u06e2\u06ec\u06df\u06e6\u06ec\u06e0\u06da\u06d6\u06df\u06da\u06df\u06d9\u06d8\u06e5\u06e2\u06e4\u06ec\u06e1\u06e2\u06e7\u06e7\u06e7\u06d7\u06eb\u06e0\u06dc\u06d7\u06e6\u06e4\u06e1"
                                        : "\u06e1\u06db\u06d6\u06e0\u06df\u06d9\u06e7\u06e8\u06ec\u06db\u06df\u06da\u06d6\u06da\u06e8\u06eb\u06dc\u06d7\u06e1\u06d8\u06d9\u06d9\u06d9\u06e6\u06da\u06d8\u06da\u06d6\u06e2\u06e8\u06e8\u06dc\u06df\u06db\u06e1\u06d7\u06e4\u06db\u06e5\u06df\u06eb\u06ec\u06ec\u06da\u06df\u06e4\u06d7\u06d6\u06d9\u06d8\u06e6\u06e0\u06e1\u06df";
                                continue;
                            case 1684511387:
                                conditionState = "\u06d8\u06d6\u06e7\u06da\u06e5\u06da\u06e0\u06e1\u06db\u06e5\u06e7\u06d8\u06ec\u06d7\u06ec\u06e7\u06df\u06e1\u06dc\u06e6\u06e8\u06e6\u06dc\u06df\u06e2\u06ec\u06d6\u06dc\u06d7\u06ec\u06d6\u06e5\u06e1\u06e6\u06df\u06e0\u06d9\u06d6";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    default:
                        continue;
                    }
                }
            }
            case 363002400:
                state = "\u06e8\u06d9\u06e2\u06e0\u06d9\u06e8\u06df\u06e8\u06d8\u06d6\u06d9\u06e7\u06eb\u06db\u06e7\u06db\u06d9\u06d7\u06db\u06da\u06db\u06e8\u06db\u06ec\u06e6\u06e1\u06e5\u06ec\u06db\u06e1\u06eb\u06e7\u06df\u06ec\u06e8\u06ec\u06e7\u06e8\u06e5\u06d7\u06e0\u06e6\u06d6\u06eb\u06d8\u06dc\u06da\u06e7\u06db\u06d7\u06d9\u06da\u06df\u06e8\u06df\u06e8\u06eb\u06e7";
                continue;
            // Config test: ConfigStore.isCheckEnabled picks between two states, each of which
            // moves the branch loop to a different case.
            case 435454190: {
                String branchState = "\u06e6\u06d9\u06da\u06eb\u06e6\u06e7\u06e2\u06e0\u06e6\u06ec\u06e7\u06e2\u06db\u06e8\u06da\u06e0\u06da\u06da\u06d8\u06df\u06da\u06d8\u06e7\u06ec\u06e0\u06eb\u06e0\u06df\u06d8\u06d9\u06db\u06eb\u06d9\u06df\u06e6\u06d6\u06e2";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0x2E15B90D) {
                    case 307033871:
                        // Same exit as the other break select jumps, landing on the shared
                        // assignment after the switch.
                        break select;
                    case 776087731:
                        state = "\u06e1\u06e0\u06d7\u06e2\u06df\u06e2\u06dc\u06e8\u06e4\u06d6\u06e6\u06d8\u06e5\u06e4\u06d6\u06ec\u06e6\u06e2\u06d7\u06e6\u06db\u06e7\u06e2\u06e8\u06e1\u06e7\u06e1\u06e1\u06e8\u06e1\u06d8\u06e6\u06e7\u06e4\u06df";
                        continue dispatch;
                    case 1057495674:
                        branchState = "\u06d6\u06dc\u06ec\u06e6\u06e6\u06d6\u06ec\u06e1\u06e1\u06e0\u06d9\u06ec\u06d6\u06d7\u06d7\u06e6\u06eb\u06d8\u06da\u06e5\u06e7\u06da\u06d6\u06d7\u06e0\u06d6\u06e7\u06d8\u06e5\u06e2\u06dc\u06eb\u06e1\u06d9\u06e0\u06e8\u06e4";
                        continue;
                    case 1405080029: {
                        String conditionState = "\u06d8\u06e1\u06e4\u06e0\u06e5\u06d6\u06db\u06e5\u06ec\u06d7\u06e1\u06ec\u06e4\u06e0\u06e4\u06da\u06dc\u06e8\u06e4\u06d7\u06e6\u06e1\u06eb\u06d7\u06d6\u06ec\u06d8\u06e6\u06e8\u06dc\u06e4\u06dc\u06eb\u06d6\u06e0\u06db\u06e7\u06eb\u06eb\u06d6\u06dc";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0x23C363B) {
                            case -1694903662:
                                conditionState = ConfigStore.isCheckEnabled()
                                        ? "\u06dc\u06d9\u06e7\u06df\u06dc\u06e4\u06e0\u06e8\u06e5\u06e7\u06e8\u06d6\u06e8\u06ec\u06ec\u06e2\u06e2\u06ec\u06e8\u06e2\u06e5\u06e2\u06ec\u06eb\u06e4\u06e6\u06e8\u06dc\u06e2\u06e1\u06e8\u06eb\u06d8\u06e4\u06da\u06d7\u06e4\u06df\u06e5\u06da\u06e8\u06da\u06e0\u06d6\u06e8\u06e7\u06e2\u06db\u06e6\u06eb\u06da\u06dc\u06d8\u06ec"
                                        : "\u06e0\u06e5\u06ec\u06e0\u06e1\u06ec\u06dc\u06e5\u06db\u06d7\u06da\u06e0\u06e7\u06e6\u06dc\u06ec\u06e5\u06e8\u06d6\u06df\u06e4\u06e8\u06e4\u06e1\u06e0\u06da\u06e4\u06d6\u06db\u06e0\u06e7\u06d7\u06e8\u06d9\u06e1\u06e8\u06d9\u06d7\u06dc\u06d9\u06e6\u06e4\u06e0\u06da\u06da\u06d8\u06dc\u06e1\u06e6\u06e8\u06d6\u06dc\u06eb\u06dc\u06df";
                                continue;
                            case -435823969:
                                branchState = "\u06eb\u06d6\u06e1\u06e1\u06e2\u06d8\u06d7\u06db\u06db\u06db\u06db\u06e5\u06d8\u06d8\u06e6\u06e4\u06eb\u06da\u06da\u06dc\u06ec\u06e8\u06e2\u06dc\u06e7\u06eb\u06d9\u06df\u06e8\u06e0\u06e2\u06e8\u06e7\u06d6\u06eb\u06e1\u06e6\u06da\u06e1\u06e7\u06e8\u06e5\u06e7\u06e6";
                                continue branch;
                            case -25033385:
                                branchState = "\u06db\u06e0\u06d8\u06e2\u06e2\u06e7\u06ec\u06e4\u06e2\u06e2\u06df\u06eb\u06df\u06e0\u06df\u06d7\u06e2\u06e7\u06eb\u06d9\u06df\u06e7\u06e1\u06e6\u06eb\u06db\u06df\u06d8\u06dc\u06e1\u06eb\u06d9\u06d8\u06e5\u06eb\u06e0\u06e0\u06e6\u06e5\u06da\u06d8\u06d8\u06ec\u06e1\u06df\u06df\u06e1";
                                continue branch;
                            case 920138976:
                                conditionState = "\u06d7\u06e8\u06e8\u06e1\u06e8\u06dc\u06e0\u06e6\u06db\u06d7\u06e4\u06e4\u06e7\u06d6\u06dc\u06e6\u06da\u06eb\u06e4\u06e6\u06d7\u06ec\u06dc\u06db\u06da\u06e1\u06d8\u06ec\u06df\u06db\u06e7\u06da\u06e1\u06e4\u06e7\u06df\u06df\u06d6\u06d8\u06df\u06ec\u06d6\u06dc\u06d9\u06e7\u06e6\u06e8\u06d7\u06e5\u06e6\u06e0\u06e2\u06e1\u06ec\u06e7\u06d6\u06dc\u06db\u06eb\u06db";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    default:
                        continue;
                    }
                }
            }
            // Second dialog: its title, text and button label all come from StringDecryptor and
            // none from the server message; its buttons go to a LaterClickListener built around
            // this task.
            case 851123081:
                MessageDialog.showMessageWithListener(this.contextRef.get(), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), new LaterClickListener(this));
                state = "\u06e1\u06eb\u06db\u06df\u06db\u06d9\u06e4\u06d9\u06e6\u06e4\u06e0\u06e1\u06e8\u06dc\u06db\u06e8\u06e0\u06df\u06e7\u06d9\u06e4\u06e8\u06ec\u06d6\u06d7\u06e2\u06e8\u06e6\u06e6\u06d7\u06d6\u06d9\u06e7\u06da\u06da\u06e0\u06eb\u06e6\u06e8\u06da\u06d9\u06df\u06ec\u06d9\u06e2\u06e8\u06df\u06e8\u06e1\u06d7\u06d9\u06d7\u06dc\u06d7\u06e0\u06e2";
                continue;
            // hasUpdate test; the field is read here on the UI thread after checkUpdate wrote it
            // on the worker thread, and AsyncTask runs onPostExecute after doInBackground has
            // returned.
            case 1937684549: {
                String branchState = "\u06d9\u06d8\u06e2\u06e6\u06eb\u06e6\u06da\u06e8\u06d9\u06e4\u06d7\u06e6\u06ec\u06d6\u06da\u06e0\u06e6\u06eb\u06d9\u06da\u06df\u06da\u06d9\u06e1\u06db\u06e0\u06da\u06df\u06e8\u06e8\u06eb\u06d6\u06da\u06e0\u06d7\u06e6\u06e4\u06dc\u06e2";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0x1E300C34) {
                    case -1348678067:
                        branchState = "\u06e6\u06e7\u06da\u06df\u06da\u06e0\u06ec\u06e5\u06e1\u06e5\u06e2\u06e0\u06da\u06e4\u06e0\u06d8\u06e8\u06df\u06e7\u06e0\u06e0\u06d6\u06e5\u06d6\u06e2\u06d7\u06e7\u06e4\u06d9\u06df\u06d6\u06e6\u06db\u06d7\u06e4\u06d6\u06d7\u06d9\u06d6\u06e1\u06e4\u06d8\u06e1\u06e2\u06ec\u06da\u06e0\u06d8\u06d8\u06dc\u06df";
                        continue;
                    case 1441722665:
                        state = "\u06e7\u06e1\u06e4\u06e5\u06e2\u06da\u06e1\u06da\u06e4\u06d7\u06e8\u06e5\u06e6\u06ec\u06eb\u06d7\u06d8\u06da\u06e1\u06da\u06df\u06e7\u06df\u06d6\u06e0\u06d9\u06e5\u06dc\u06d7\u06dc\u06dc\u06eb\u06eb\u06d7\u06e6\u06d7\u06e7\u06e5\u06df\u06e0\u06d7\u06eb\u06e5\u06e8\u06e0\u06db\u06d8\u06d9\u06df\u06da\u06db\u06db\u06d9\u06e2";
                        continue dispatch;
                    case 1534122965: {
                        String conditionState = "\u06db\u06e5\u06e0\u06db\u06e7\u06e0\u06e0\u06e6\u06e1\u06d7\u06dc\u06df\u06d9\u06db\u06e1\u06d8\u06e0\u06e1\u06d6\u06db\u06d6\u06e4\u06e6\u06e1\u06e8\u06e5\u06ec\u06e5\u06dc\u06d8\u06d7\u06e5\u06e8\u06e4\u06dc\u06d8\u06e1\u06e7\u06e2\u06e4\u06ec\u06e2\u06eb\u06d8\u06ec\u06e2\u06da\u06e0\u06e5\u06dc\u06da\u06d7\u06d8\u06e2";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0x7D462425) {
                            case -804526732:
                                branchState = "\u06e8\u06e6\u06df\u06d8\u06d8\u06e2\u06df\u06d6\u06e5\u06ec\u06d8\u06e6\u06da\u06d7\u06da\u06e1\u06eb\u06da\u06d9\u06da\u06d7\u06eb\u06d8\u06ec\u06e0\u06d6\u06dc\u06df\u06e2\u06db\u06db\u06ec\u06e8\u06e2\u06e1\u06da\u06da\u06d6\u06db\u06dc\u06e2\u06d6\u06eb\u06dc\u06e0\u06d8";
                                continue branch;
                            case -457614106:
                                branchState = "\u06ec\u06eb\u06da\u06da\u06e2\u06d8\u06dc\u06db\u06da\u06e8\u06d8\u06eb\u06d7\u06d8\u06dc\u06df\u06da\u06d7\u06dc\u06e2\u06e1\u06d9\u06eb\u06e1\u06e2\u06da\u06e2\u06e7\u06da\u06df\u06e1\u06e4\u06d8\u06e0\u06d8\u06e7\u06e1\u06db\u06dc\u06e8\u06ec\u06e7";
                                continue branch;
                            case 269988903:
                                // hasUpdate is false here whenever checkUpdate returned before
                                // getBoolean ran, such as with status -1 or -2.
                                conditionState = this.hasUpdate ? "\u06e8\u06e8\u06d7\u06dc\u06e4\u06dc\u06db\u06d8\u06d7\u06e5\u06da\u06e6\u06d7\u06e5\u06eb\u06e4\u06d8\u06dc\u06e4\u06e1\u06df\u06db\u06db\u06d6\u06da\u06e0\u06e0\u06db\u06d6\u06e0\u06d6\u06d6\u06d8\u06e6\u06e6\u06d6\u06dc\u06d9\u06ec\u06da\u06d8\u06e4\u06e5\u06e5\u06d8\u06e2\u06e8\u06d8\u06e0\u06e0\u06e0\u06d6\u06e8\u06d8\u06d6\u06e7\u06d8\u06d9"
                                        : "\u06e0\u06da\u06e7\u06e1\u06e0\u06eb\u06dc\u06e6\u06dc\u06d7\u06e2\u06e8\u06da\u06db\u06d9\u06db\u06e2\u06e1\u06e5\u06eb\u06e0\u06dc\u06da\u06d9\u06ec\u06d8\u06e6\u06d8\u06e7\u06e8\u06e4\u06d6\u06e6\u06d8\u06d6\u06e0\u06e8\u06d7\u06ec";
                                continue;
                            case 482505760:
                                conditionState = "\u06e4\u06d6\u06d9\u06d6\u06e7\u06e1\u06d7\u06db\u06e7\u06e0\u06d9\u06d9\u06d8\u06eb\u06ec\u06e1\u06e1\u06e7\u06e5\u06db\u06e5\u06e1\u06d6\u06df\u06dc\u06df\u06e7\u06eb\u06d6\u06e2\u06d8\u06e1\u06e6\u06d8\u06db\u06d6\u06e6\u06ec\u06da\u06e2\u06e8\u06d9\u06e8";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    case 1807133235:
                        // Leaves the outer switch like the other break select jumps and reaches
                        // the shared state assignment.
                        break select;
                    default:
                        continue;
                    }
                }
            }
            default:
                continue;
            }
            // Landing point for every break select; it sets the same state string as both dialog
            // cases, so those paths merge into the same next case.
            state = "\u06e1\u06eb\u06db\u06df\u06db\u06d9\u06e4\u06d9\u06e6\u06e4\u06e0\u06e1\u06e8\u06dc\u06db\u06e8\u06e0\u06df\u06e7\u06d9\u06e4\u06e8\u06ec\u06d6\u06d7\u06e2\u06e8\u06e6\u06e6\u06d7\u06d6\u06d9\u06e7\u06da\u06da\u06e0\u06eb\u06e6\u06e8\u06da\u06d9\u06df\u06ec\u06d9\u06e2\u06e8\u06df\u06e8\u06e1\u06d7\u06d9\u06d7\u06dc\u06d7\u06e0\u06e2";
        }
    }

    /**
     * AsyncTask calls this on the UI thread with the value doInBackground returned; its loop casts
     * that value to Integer, passes it to showResult, and then returns.
     */
    @Override
    protected void onPostExecute(Object result) {
        String state = "\u06eb\u06e4\u06e0\u06e1\u06ec\u06e2\u06e4\u06e8\u06e4\u06df\u06e1\u06e4\u06df\u06d7\u06e2\u06da\u06df\u06e2\u06da\u06e7\u06ec\u06eb\u06e8\u06d8\u06eb\u06d8\u06df\u06e6\u06d6\u06e6\u06e4\u06d7\u06e1\u06e0\u06e6\u06e7";
        while (true) {
            // Own mask for this method; only these four labels are handled and any other hash
            // loops in default.
            switch (state.hashCode() ^ 0x31D ^ 0x367 ^ 0x14B ^ 0x24D601B1) {
            case -745968264:
                state = "\u06e0\u06e4\u06d7\u06e7\u06eb\u06d8\u06db\u06d9\u06df\u06ec\u06e5\u06e1\u06d6\u06e4\u06e4\u06d8\u06e4\u06e7\u06e5\u06d6\u06d6\u06d6\u06e5\u06e2\u06e4\u06e2\u06ec\u06dc\u06db\u06df\u06e0\u06e4\u06d7\u06e6\u06e2\u06eb\u06dc\u06df\u06eb\u06da\u06e7\u06df\u06e1\u06d6\u06e2\u06d8\u06d9";
                continue;
            case -744253006:
                // The cast holds because doInBackground's only return is checkUpdate's Integer.
                this.showResult((Integer) result);
                state = "\u06e7\u06e2\u06df\u06e6\u06da\u06d6\u06d7\u06db\u06e8\u06e0\u06ec\u06e0\u06dc\u06e1\u06db\u06db\u06e8\u06d8\u06ec\u06db\u06e6\u06eb\u06e4\u06db\u06e6\u06eb\u06ec\u06ec\u06d9\u06dc\u06d9\u06ec\u06d9\u06d8\u06d9\u06df\u06e7\u06e5\u06dc\u06ec\u06d6\u06e5\u06e2\u06dc\u06d9\u06e2\u06e4\u06db";
                continue;
            case 747059397:
                return;
            case 977555067:
                state = "\u06e8\u06da\u06d6\u06d8\u06ec\u06e5\u06df\u06e1\u06e2\u06e7\u06d6\u06d9\u06e1\u06da\u06e1\u06e6\u06e5\u06e5\u06ec\u06e5\u06dc\u06e0\u06e7\u06ec\u06d7\u06e2\u06e5\u06e7\u06d8\u06d9\u06db\u06d9\u06df\u06e7\u06d7\u06e7\u06e2\u06d8\u06e4\u06e4\u06d7\u06e8\u06e2\u06e8\u06db\u06db\u06d7\u06df\u06e2\u06e2\u06e8\u06e4\u06e6\u06e7\u06df";
                continue;
            default:
                continue;
            }
        }
    }
}
