package xposed.hooks;

import android.view.View;

import app.dialog2.InputPanel;

import com.belbefen.clicks.StringDecryptor;
import com.belbefen.tim.storage.StoragePaths;

class ShareCallback implements InputPanel.OnConfirmListener {
    final ShareAction action;
    final View view;

    ShareCallback(ShareAction shareAction, View view) {
        this.action = shareAction;
        this.view = view;
    }

    @Override
    public void onConfirm(String input) {
        // Flattened state machine: each state string selects the next step.
        String state = "\u06d7\u06e7\u06e0\u06e7\u06dc\u06d7\u06e4\u06da\u06d6\u06e0\u06e1\u06df\u06d7\u06ec\u06da\u06e8\u06eb\u06e1\u06d8\u06e1\u06ec\u06d7\u06eb\u06db\u06e1\u06eb\u06e2\u06d8\u06e5\u06e8\u06e2\u06e5\u06e8\u06e5\u06e2\u06df\u06d7\u06e6\u06d6\u06e1\u06d8\u06eb\u06df\u06e6\u06e4\u06d9\u06d7\u06e2\u06d9\u06d6\u06e8\u06d8\u06e1\u06e8\u06db\u06e4\u06dc";
        String path = null;
        StringBuilder sb = null;
        String timestamp = null;
        String name = null;
        outer:
        while (true) {
            dispatch:
            switch (state.hashCode() ^ 0x72 ^ 0x166 ^ 0xcb ^ 0xa677a5c4) {
                case -1048612955:
                    state = "\u06e5\u06d8\u06db\u06d6\u06e5\u06e2\u06e8\u06d9\u06df\u06e1\u06dc\u06db\u06da\u06df\u06e6\u06e5\u06e0\u06d9\u06e0\u06e8\u06e8\u06d8\u06dc\u06e8\u06d9\u06df\u06eb\u06d9\u06e8\u06d7\u06d6\u06e8\u06db\u06e1\u06e1\u06e0\u06e7\u06e6\u06e1\u06e8\u06d9\u06e8\u06d9\u06e7\u06e6\u06dc\u06da\u06e8\u06db\u06d9";
                    continue;
                case -669044971:
                    sb = new StringBuilder();
                    state = "\u06e2\u06da\u06dc\u06d8\u06e6\u06d6\u06d6\u06e1\u06d9\u06e8\u06d7\u06e6\u06e8\u06e1\u06db\u06e5\u06d9\u06d7\u06e2\u06d6\u06e6\u06e7\u06e2\u06e4\u06e8\u06d8\u06e0\u06db\u06ec\u06e1\u06d6\u06db\u06e1\u06db\u06da\u06da\u06e0\u06e1";
                    continue;
                case -595910105:
                    state = "\u06da\u06e7\u06d7\u06e5\u06e2\u06da\u06e7\u06e7\u06eb\u06d7\u06df\u06da\u06e0\u06eb\u06e4\u06db\u06ec\u06e5\u06dc\u06eb\u06e7\u06dc\u06e7\u06dc\u06e2\u06dc\u06e7\u06e2\u06e4\u06dc\u06d7\u06e7\u06e7\u06e1\u06da\u06d7\u06d9\u06e7\u06d6\u06dc\u06d8\u06d9\u06da\u06db\u06da\u06e5\u06eb\u06d6";
                    name = input;
                    continue;
                case -576390987: {
                    sb.append(StringDecryptor.decrypt(""));
                    state = "\u06d7\u06df\u06d8\u06e7\u06d7\u06dc\u06db\u06eb\u06e7\u06e4\u06db\u06e5\u06d9\u06e7\u06e0\u06e2\u06e5\u06df\u06da\u06d7\u06e5\u06db\u06da\u06e0\u06d8\u06e7\u06e2\u06ec\u06e2\u06eb\u06e0\u06e8\u06d7\u06d9\u06e7\u06e0\u06d7\u06d6\u06d8\u06da\u06dc\u06e4\u06ec\u06e0\u06e6\u06d9";
                    continue;
                }
                case -250247246:
                    timestamp = String.valueOf(System.currentTimeMillis());
                    state = "\u06ec\u06d7\u06d7\u06d7\u06d7\u06e8\u06d6\u06e5\u06d6\u06df\u06e8\u06df\u06e7\u06eb\u06e5\u06e0\u06e2\u06e5\u06e2\u06e8\u06d6\u06d9\u06eb\u06d8\u06ec\u06e8\u06e8\u06e7\u06e7\u06e5\u06e1\u06db\u06e2\u06e0\u06ec\u06e0\u06d7\u06dc\u06db\u06e0\u06e2\u06dc\u06d6\u06da";
                    continue;
                case 193216478:
                    return;
                case 258696523: {
                    // Checks whether the input is null
                    String innerState = "\u06e1\u06e1\u06e0\u06da\u06da\u06d6\u06dc\u06e1\u06d6\u06d9\u06ec\u06d7\u06e5\u06df\u06d9\u06e6\u06df\u06e7\u06eb\u06e2\u06e7\u06eb\u06d6\u06dc\u06dc\u06e2\u06e1\u06e1\u06db\u06e5\u06e8\u06e6\u06d6\u06e5\u06d8\u06e5\u06e5\u06e6\u06df\u06e4\u06e8\u06e2\u06d7";
                    inner:
                    while (true) {
                        switch (innerState.hashCode() ^ 0x29f9a213) {
                            case -1341636345: {
                                String checkState = "\u06df\u06dc\u06df\u06d8\u06d7\u06da\u06d9\u06e7\u06e2\u06ec\u06d6\u06e6\u06e5\u06e5\u06e5\u06df\u06eb\u06e5\u06e6\u06e2\u06ec\u06dc\u06da\u06eb\u06ec\u06d9\u06ec\u06e6\u06d7\u06d6\u06d7\u06d6\u06eb\u06dc\u06ec\u06e7\u06d8\u06e8\u06e2\u06d8\u06e5\u06d6\u06e2\u06e8\u06d7\u06e1\u06e4\u06d7\u06e8";
                                while (true) {
                                    switch (checkState.hashCode() ^ 0xaf876437) {
                                        case -1977162340:
                                            checkState = input != null
                                                    ? "\u06df\u06e2\u06e5\u06df\u06e1\u06db\u06d8\u06d6\u06e6\u06d9\u06da\u06da\u06e1\u06e4\u06e0\u06da\u06d6\u06ec\u06e4\u06d8\u06e5\u06e1\u06e0\u06e7\u06e1\u06d8\u06df\u06e1\u06e5\u06d6\u06e1\u06d6\u06db\u06d8"
                                                    : "\u06e6\u06e6\u06e0\u06d8\u06e1\u06d9\u06d6\u06e8\u06d9\u06eb\u06d7\u06dc\u06e5\u06e4\u06e5\u06df\u06e0\u06d9\u06dc\u06e2\u06e8\u06e6\u06da\u06db\u06d7\u06df\u06e8\u06e8\u06e8\u06d7\u06e1\u06df\u06d9\u06eb\u06d7\u06e0\u06da\u06e8\u06e7\u06e6\u06e2\u06e5";
                                            continue;
                                        case -1606346055:
                                            checkState = "\u06e2\u06df\u06e1\u06e1\u06d9\u06e0\u06eb\u06e4\u06e8\u06d7\u06db\u06dc\u06db\u06da\u06e6\u06d7\u06e4\u06e2\u06e1\u06da\u06dc\u06ec\u06d7\u06e1\u06e0\u06e1\u06e4\u06d8\u06e1\u06e2\u06e4\u06e8\u06d8\u06e1\u06ec\u06e8\u06e5\u06e1\u06e1\u06db\u06e7\u06eb\u06d6\u06d9\u06d7\u06d7\u06d8\u06da\u06dc\u06da";
                                            continue;
                                        case -543602595:
                                            innerState = "\u06e5\u06e4\u06e7\u06d9\u06d8\u06dc\u06d8\u06db\u06eb\u06d9\u06d7\u06eb\u06e2\u06e5\u06e0\u06d6\u06d9\u06d8\u06e4\u06e2\u06e2\u06e2\u06e4\u06db\u06eb\u06e8\u06d8\u06d6\u06e4\u06e7\u06e1\u06dc\u06da\u06d7\u06d8\u06e2\u06d6\u06d7\u06dc\u06d9\u06e1";
                                            continue inner;
                                        case 789832583:
                                            innerState = "\u06d7\u06e0\u06e7\u06e8\u06e8\u06e6\u06d7\u06d9\u06da\u06e7\u06e1\u06e5\u06e1\u06e1\u06e7\u06e1\u06e7\u06e0\u06e8\u06da\u06db\u06e7\u06dc\u06e0\u06eb\u06e8\u06eb\u06db\u06e4\u06d7\u06e8\u06da\u06eb\u06df";
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 354566083:
                                state = "\u06e1\u06d8\u06da\u06e8\u06e6\u06d9\u06da\u06d8\u06e4\u06e1\u06d9\u06e1\u06e5\u06e0\u06eb\u06d9\u06d9\u06d8\u06e8\u06e0\u06d9\u06e1\u06df\u06eb\u06db\u06da\u06db\u06d6\u06e2\u06df\u06e0\u06d9";
                                continue outer;
                            case 511442671:
                                innerState = "\u06d8\u06eb\u06d7\u06d7\u06e4\u06dc\u06e7\u06d8\u06d8\u06d6\u06d9\u06e2\u06e6\u06e4\u06ec\u06e6\u06e8\u06dc\u06e0\u06e6\u06eb\u06e0\u06d8\u06d6\u06e0\u06eb\u06e7\u06e6\u06e4\u06d7\u06e5\u06db\u06e8\u06d9\u06da\u06e0\u06e0\u06db\u06d8\u06eb\u06ec\u06e5\u06dc\u06e7\u06db\u06d7\u06d8\u06da\u06e5\u06e2\u06d6\u06e7\u06db\u06db";
                                continue;
                            case 777615589:
                                break dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case 893325888:
                    path = sb.toString();
                    state = "\u06e4\u06db\u06da\u06e0\u06e2\u06dc\u06e6\u06e7\u06e5\u06ec\u06e4\u06e7\u06d9\u06e8\u06df\u06e7\u06db\u06da\u06e5\u06e2\u06ec\u06eb\u06e4\u06e2\u06da\u06d9\u06df\u06d6\u06da\u06df\u06dc\u06eb\u06ec\u06d6\u06d7\u06dc\u06e8\u06e6\u06db\u06da\u06e8\u06e5\u06dc";
                    continue;
                case 1062737714:
                    state = "\u06da\u06e7\u06d7\u06e5\u06e2\u06da\u06e7\u06e7\u06eb\u06d7\u06df\u06da\u06e0\u06eb\u06e4\u06db\u06ec\u06e5\u06dc\u06eb\u06e7\u06dc\u06e7\u06dc\u06e2\u06dc\u06e7\u06e2\u06e4\u06dc\u06d7\u06e7\u06e7\u06e1\u06da\u06d7\u06d9\u06e7\u06d6\u06dc\u06d8\u06d9\u06da\u06db\u06da\u06e5\u06eb\u06d6";
                    name = timestamp;
                    continue;
                case 1537987186: {
                    sb.append(StringDecryptor.decrypt(""));
                    state = "\u06ec\u06e1\u06df\u06e0\u06d8\u06e2\u06e0\u06da\u06e4\u06d6\u06d9\u06d6\u06d8\u06da\u06e5\u06d6\u06e5\u06e7\u06e7\u06d6\u06ec\u06e2\u06e8\u06d8\u06ec\u06d6\u06e5\u06e6\u06eb\u06df\u06da\u06e8\u06d6\u06db\u06e2\u06d8\u06e7\u06e4\u06d9\u06d7\u06e5\u06d9\u06d7\u06e2\u06d6\u06df\u06d9";
                    continue;
                }
                case 1742220976: {
                    sb.append(name);
                    state = "\u06e7\u06dc\u06dc\u06e7\u06db\u06e6\u06e7\u06d9\u06db\u06e8\u06e2\u06eb\u06e5\u06e0\u06d9\u06d9\u06d9\u06e4\u06e5\u06dc\u06e7\u06df\u06e2\u06e0\u06e1\u06e4\u06d7\u06d6\u06d8\u06e7\u06e6\u06d8";
                    continue;
                }
                case 1805742494: {
                    sb.append(StoragePaths.backupDir);
                    state = "\u06e5\u06e1\u06d9\u06db\u06e6\u06df\u06e6\u06e1\u06e8\u06e1\u06db\u06e2\u06df\u06db\u06e8\u06dc\u06dc\u06da\u06da\u06e0\u06e6\u06eb\u06eb\u06e6\u06df\u06dc\u06db\u06ec\u06d8\u06e7\u06e2\u06dc\u06d9\u06eb\u06d7\u06e6\u06dc\u06e0\u06dc\u06da\u06e7\u06e1\u06e4\u06e5\u06e7\u06da";
                    continue;
                }
                case 1891594566:
                    state = "\u06d7\u06d7\u06e0\u06e5\u06d7\u06db\u06e4\u06da\u06d8\u06e1\u06db\u06ec\u06d9\u06db\u06e6\u06d6\u06e2\u06e2\u06e6\u06dc\u06e7\u06e1\u06e8\u06d8\u06e4\u06db\u06db\u06eb\u06e1\u06da\u06df\u06eb\u06e1\u06df\u06dc\u06e1\u06da\u06ec\u06ec\u06d8\u06dc\u06d9";
                    continue;
                case 1970800420: {
                    // Checks whether the input is empty
                    String innerState = "\u06e6\u06d6\u06d7\u06db\u06e2\u06e2\u06e4\u06e7\u06e6\u06d8\u06e2\u06e1\u06ec\u06e2\u06d7\u06e0\u06d9\u06e8\u06d8\u06e7\u06e2\u06d7\u06d9\u06d6\u06e7\u06e7\u06e8\u06e7\u06e2\u06e7\u06e0\u06d8\u06d7\u06e5\u06db\u06e5\u06d8\u06df\u06e1\u06db\u06da\u06d9\u06ec\u06da\u06e8\u06e1\u06e0\u06ec\u06d9\u06e7\u06e1\u06db\u06db\u06e8\u06db\u06d9\u06dc\u06d6\u06e8\u06dc";
                    inner:
                    while (true) {
                        switch (innerState.hashCode() ^ 0xe9b20d17) {
                            case -709961831:
                                innerState = "\u06e0\u06e8\u06d9\u06d8\u06dc\u06df\u06e2\u06e4\u06e7\u06da\u06e5\u06e7\u06e8\u06db\u06e1\u06d6\u06e4\u06d8\u06da\u06d7\u06e5\u06d7\u06dc\u06e0\u06eb\u06d9\u06d6\u06d7\u06e6\u06d8\u06e8\u06d8\u06da\u06e8\u06e4\u06e0\u06d6\u06e6\u06da";
                                continue;
                            case -54737624: {
                                String checkState = "\u06e2\u06d9\u06d8\u06d8\u06df\u06e4\u06db\u06e8\u06db\u06e6\u06db\u06d8\u06d6\u06ec\u06e8\u06e2\u06d6\u06da\u06da\u06e8\u06e5\u06d7\u06e8\u06e1\u06e5\u06eb\u06d8\u06df\u06df\u06d6\u06df\u06e0\u06db\u06d7\u06e6\u06dc\u06e8\u06df\u06d6\u06e2\u06d6\u06e0\u06d9\u06e5\u06da\u06d8\u06d6\u06e6\u06e7\u06d6\u06d8\u06e0\u06e7\u06e7\u06d9\u06e6\u06e6\u06d6\u06dc";
                                while (true) {
                                    switch (checkState.hashCode() ^ 0x3298fe5b) {
                                        case -2056005394:
                                            checkState = "\u06d8\u06eb\u06d6\u06e1\u06db\u06e2\u06eb\u06e1\u06e7\u06dc\u06e8\u06d9\u06eb\u06d7\u06e8\u06d9\u06d6\u06d7\u06e4\u06eb\u06e2\u06e5\u06df\u06d6\u06e0\u06d7\u06e7\u06e2\u06d7\u06dc\u06e5\u06d9\u06e8\u06e2\u06e8\u06ec\u06da\u06e5";
                                            continue;
                                        case -562297649:
                                            innerState = "\u06dc\u06db\u06e0\u06df\u06db\u06d7\u06d6\u06ec\u06e6\u06da\u06eb\u06db\u06d9\u06e7\u06d8\u06e4\u06e0\u06d6\u06e1\u06d9\u06da\u06da\u06e2\u06ec\u06df\u06ec\u06db\u06dc\u06e8\u06e5\u06eb\u06d7\u06d8\u06e7\u06e1\u06d8\u06e4\u06d6\u06d8\u06e0\u06e6\u06e5\u06e7\u06d9";
                                            continue inner;
                                        case 3247134:
                                            innerState = "\u06d7\u06d9\u06dc\u06d6\u06e0\u06e6\u06e7\u06d8\u06d7\u06d8\u06db\u06d8\u06e4\u06eb\u06d6\u06e1\u06d7\u06e7\u06df\u06e5\u06e6\u06e0\u06eb\u06d9\u06d6\u06eb\u06d7\u06e1\u06e5\u06e6\u06da\u06d9\u06e5\u06d8\u06e4\u06da\u06e1\u06df\u06eb\u06dc\u06e5\u06e4\u06db\u06e4\u06db\u06d9\u06e4\u06dc";
                                            continue inner;
                                        case 1226032663:
                                            checkState = !input.equals("")
                                                    ? "\u06e6\u06e6\u06e5\u06e8\u06d9\u06e0\u06db\u06e2\u06df\u06db\u06e0\u06db\u06d6\u06e2\u06e4\u06e2\u06d9\u06dc\u06d8\u06e7\u06e1\u06e5\u06e8\u06d8\u06eb\u06e1\u06e7\u06d9\u06d6\u06e4\u06da\u06df\u06d6\u06d6\u06ec\u06e6\u06e2"
                                                    : "\u06d6\u06e1\u06e8\u06d9\u06e7\u06ec\u06d8\u06db\u06d6\u06e6\u06eb\u06e6\u06e1\u06e6\u06e0\u06e6\u06e6\u06dc\u06d9\u06e0\u06da\u06e1\u06e7\u06e5\u06e6\u06e1\u06d9\u06da\u06e6\u06e4\u06e0\u06d9\u06e4\u06e0\u06e0\u06ec\u06e4\u06e0\u06d7\u06da\u06e7\u06e8\u06e2\u06e1\u06d9\u06e8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 34988545:
                                break dispatch;
                            case 1095507240:
                                state = "\u06e8\u06e4\u06e1\u06df\u06d6\u06eb\u06d7\u06d7\u06db\u06e6\u06e1\u06da\u06d7\u06df\u06da\u06e6\u06d8\u06e1\u06d7\u06e4\u06e6\u06dc\u06db\u06e4\u06df\u06e2\u06d6\u06da\u06df\u06e8\u06e7\u06d7\u06e4\u06d7\u06e4\u06dc\u06d7\u06e0\u06df\u06e0\u06db\u06d9\u06e5\u06d9\u06da\u06e6\u06e4\u06d9\u06e0";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 2042488654:
                    state = "\u06e2\u06ec\u06e0\u06d9\u06e4\u06db\u06e6\u06da\u06e6\u06df\u06e5\u06da\u06e5\u06df\u06d6\u06d7\u06e7\u06e1\u06e7\u06e0\u06db\u06db\u06d7\u06e5\u06e6\u06e4\u06e4\u06d8\u06d7\u06eb\u06e6\u06eb\u06e1\u06eb\u06d8\u06d8\u06e2\u06e5\u06e4\u06e2\u06ec\u06da\u06ec\u06ec\u06e4\u06df\u06ec\u06d9\u06e8\u06da\u06db\u06e0\u06d7\u06e5\u06db\u06e6\u06e2\u06d7";
                    continue;
                case 2121683500:
                    this.action.scanner.shareScriptFile(this.view.getContext(), path, (String) this.action.items.get(0));
                    state = "\u06d8\u06d7\u06ec\u06d8\u06e0\u06d6\u06da\u06e7\u06e7\u06e0\u06d6\u06e5\u06e8\u06eb\u06dc\u06d7\u06db\u06e4\u06e7\u06d6\u06d7\u06e0\u06da\u06d9\u06e8\u06d6\u06d9\u06eb\u06e4\u06db\u06e4\u06df\u06dc\u06db";
                    continue;
                default:
                    continue;
            }
            state = "\u06d9\u06e8\u06e6\u06d6\u06d9\u06d9\u06e8\u06e5\u06d8\u06da\u06d6\u06eb\u06dc\u06e4\u06e5\u06d6\u06e2\u06df\u06db\u06e7\u06d6\u06d9\u06e6\u06e1\u06e1\u06dc\u06d9\u06d8\u06eb\u06d8\u06eb\u06da";
        }
    }
}
