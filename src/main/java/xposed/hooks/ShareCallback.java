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
        String state = "";
        String path = null;
        StringBuilder sb = null;
        String timestamp = null;
        String name = null;
        outer:
        while (true) {
            dispatch:
            switch (state.hashCode() ^ 0x72 ^ 0x166 ^ 0xcb ^ 0xa677a5c4) {
                case -1048612955:
                    state = "";
                    continue;
                case -669044971:
                    sb = new StringBuilder();
                    state = "";
                    continue;
                case -595910105:
                    state = "";
                    name = input;
                    continue;
                case -576390987: {
                    sb.append(StringDecryptor.decrypt(""));
                    state = "";
                    continue;
                }
                case -250247246:
                    timestamp = String.valueOf(System.currentTimeMillis());
                    state = "";
                    continue;
                case 193216478:
                    return;
                case 258696523: {
                    // Checks whether the input is null
                    String innerState = "";
                    inner:
                    while (true) {
                        switch (innerState.hashCode() ^ 0x29f9a213) {
                            case -1341636345: {
                                String checkState = "";
                                while (true) {
                                    switch (checkState.hashCode() ^ 0xaf876437) {
                                        case -1977162340:
                                            checkState = input != null
                                                    ? ""
                                                    : "";
                                            continue;
                                        case -1606346055:
                                            checkState = "";
                                            continue;
                                        case -543602595:
                                            innerState = "";
                                            continue inner;
                                        case 789832583:
                                            innerState = "";
                                            continue inner;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 354566083:
                                state = "";
                                continue outer;
                            case 511442671:
                                innerState = "";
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
                    state = "";
                    continue;
                case 1062737714:
                    state = "";
                    name = timestamp;
                    continue;
                case 1537987186: {
                    sb.append(StringDecryptor.decrypt(""));
                    state = "";
                    continue;
                }
                case 1742220976: {
                    sb.append(name);
                    state = "";
                    continue;
                }
                case 1805742494: {
                    sb.append(StoragePaths.backupDir);
                    state = "";
                    continue;
                }
                case 1891594566:
                    state = "";
                    continue;
                case 1970800420: {
                    // Checks whether the input is empty
                    String innerState = "";
                    inner:
                    while (true) {
                        switch (innerState.hashCode() ^ 0xe9b20d17) {
                            case -709961831:
                                innerState = "";
                                continue;
                            case -54737624: {
                                String checkState = "";
                                while (true) {
                                    switch (checkState.hashCode() ^ 0x3298fe5b) {
                                        case -2056005394:
                                            checkState = "";
                                            continue;
                                        case -562297649:
                                            innerState = "";
                                            continue inner;
                                        case 3247134:
                                            innerState = "";
                                            continue inner;
                                        case 1226032663:
                                            checkState = !input.equals("")
                                                    ? ""
                                                    : "";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 34988545:
                                break dispatch;
                            case 1095507240:
                                state = "";
                                continue outer;
                            default:
                                continue;
                        }
                    }
                }
                case 2042488654:
                    state = "";
                    continue;
                case 2121683500:
                    this.action.scanner.shareScriptFile(this.view.getContext(), path, (String) this.action.items.get(0));
                    state = "";
                    continue;
                default:
                    continue;
            }
            state = "";
        }
    }
}
