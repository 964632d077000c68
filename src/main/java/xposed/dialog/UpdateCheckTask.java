package xposed.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.belbefen.clicks.StringDecryptor;

import app.codec.Digests;
import app.crypto.AesCipher;
import app.dialog2.MessageDialog;
import app.log2.Logger;
import app.model.RequestBuilder;
import app.net.HttpUtil;
import app.util.ClipboardHelper;
import xposed.WeMainHook;
import xposed.config.MmkvConfig;
import xposed.ui.menu.SettingsLayout;

import java.lang.ref.WeakReference;

/**
 * Fetches the update information in the background, decrypts it and shows it in a dialog.
 */
public class UpdateCheckTask extends AsyncTask {
    // Key used to decrypt the server response
    private static final String key;

    static {
        String decryptedKey = null;
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x1C8 ^ 0x31E ^ 0x3B0 ^ 0xBF805520) {
            case -1860886427:
                break;
            case -235936875:
                decryptedKey = StringDecryptor.decrypt("");
                state = "";
                continue;
            default:
                continue;
            }
            break;
        }
        key = decryptedKey;
    }

    private boolean hasUpdate;
    private WeakReference<Context> contextRef;
    private String message = "";
    private final int mode;

    public UpdateCheckTask(WeakReference<Context> contextRef, int mode) {
        super();
        this.contextRef = contextRef;
        this.mode = mode;
    }

    private void openUpdatePage(DialogInterface dialog, int which) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x2D0 ^ 0xD ^ 0x2BA ^ 0x655CC554) {
            case -2036877426:
                state = "";
                continue;
            case -1774486432:
                return;
            case 768444454:
                ClipboardHelper.openUrl(StringDecryptor.decrypt(""), contextRef.get());
                state = "";
                continue;
            case 922303589:
                state = "";
                continue;
            case 1507692199:
                state = "";
                continue;
            case 1880861197:
                dialog.dismiss();
                state = "";
                continue;
            default:
                continue;
            }
        }
    }

    private void remindLater(DialogInterface dialog, int which) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x1FA ^ 0x28A ^ 0xE2 ^ 0xB8129E46) {
            case -1733600962:
                dialog.dismiss();
                state = "";
                continue;
            case -1345426654:
                state = "";
                continue;
            case -557831628:
                state = "";
                continue;
            case -230275437:
                ClipboardHelper.openUrl(StringDecryptor.decrypt(""), contextRef.get());
                state = "";
                continue;
            case 858912407:
                state = "";
                continue;
            case 1743503782:
                return;
            default:
                continue;
            }
        }
    }

    protected Integer checkUpdate(Void... params) {
        String sign = Digests.sha256Hex(String.valueOf(0) + mode + StringDecryptor.decrypt(""));
        String response = HttpUtil.get(StringDecryptor.decrypt("") + mode
                + StringDecryptor.decrypt("") + "0" + StringDecryptor.decrypt("") + sign);
        String state = "";
        dispatch:
        while (true) {
            int result;
            switch (state.hashCode() ^ 0xAA34C6B8) {
            case -212181714: {
                String checkState = "";
                while (true) {
                    switch (checkState.hashCode() ^ 0x868D66CB) {
                    case 315012431:
                        checkState = "";
                        continue;
                    case 1368235792:
                        state = "";
                        continue dispatch;
                    case 1445339128:
                        checkState = response.isEmpty()
                                ? ""
                                : "";
                        continue;
                    case 1493227570:
                        state = "";
                        continue dispatch;
                    default:
                        continue;
                    }
                }
            }
            case 344341777:
                state = "";
                continue;
            case 1251489994: {
                String decrypted = AesCipher.decrypt(response, key);
                String parseState = "";
                parse:
                while (true) {
                    switch (parseState.hashCode() ^ 0x4EDE2F4D) {
                    case -1718260018:
                        result = -2;
                        return result;
                    case 76624567:
                        try {
                            RequestBuilder data = new RequestBuilder(decrypted);
                            hasUpdate = data.getBoolean(StringDecryptor.decrypt(""));
                            message = data.getString(StringDecryptor.decrypt(""));
                        } catch (Throwable error) {
                            Logger.logException(error);
                            result = -10000;
                            return result;
                        }
                        return 1;
                    case 1043910067: {
                        String nullState = "";
                        while (true) {
                            switch (nullState.hashCode() ^ 0x1AA31C63) {
                            case -996247664:
                                parseState = "";
                                continue parse;
                            case -261645593:
                                nullState = decrypted == null
                                        ? ""
                                        : "";
                                continue;
                            case 186613010:
                                parseState = "";
                                continue parse;
                            case 1532147998:
                                nullState = "";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    case 1676646927:
                        parseState = "";
                        continue;
                    default:
                        continue;
                    }
                }
            }
            case 1758377428:
                result = -1;
                break;
            default:
                continue;
            }
            return result;
        }
    }

    public void onConfirmClick(DialogInterface dialog, int which) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x2C8 ^ 0x379 ^ 0x112 ^ 0xA6AB1644) {
            case -1395107070:
                state = "";
                continue;
            case -1320353461:
                state = "";
                continue;
            case -406054068:
                this.openUpdatePage(dialog, which);
                state = "";
                continue;
            case 234944030:
                state = "";
                continue;
            case 1834865801:
                return;
            default:
                continue;
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x25 ^ 0x3B1 ^ 0xAB ^ 0x39EDCDEF) {
            case -1419978462:
                state = "";
                continue;
            case 898291740:
                state = "";
                continue;
            case 1324045771:
                return this.checkUpdate((Void[]) params);
            default:
                continue;
            }
        }
    }

    public void onLaterClick(DialogInterface dialog, int which) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x28 ^ 0x39A ^ 0x1EA ^ 0xE7A4B05B) {
            case -2146615310:
                this.remindLater(dialog, which);
                state = "";
                continue;
            case -935819901:
                state = "";
                continue;
            case -359334433:
                state = "";
                continue;
            case 915051666:
                return;
            case 1379487153:
                state = "";
                continue;
            default:
                continue;
            }
        }
    }

    protected void showResult(Integer result) {
        String state = "";
        dispatch:
        while (true) {
            select:
            switch (state.hashCode() ^ 0xDB ^ 0x3DD ^ 0x158 ^ 0x5AB4C04F) {
            case -1684976733:
                state = "";
                continue;
            case -1512495196:
                MessageDialog.showMessageWithListener(this.contextRef.get(), StringDecryptor.decrypt(""),
                        this.message.replaceAll(StringDecryptor.decrypt(""), "\n").replaceAll(StringDecryptor.decrypt(""), "\n"),
                        StringDecryptor.decrypt(""), new DialogClickListener(this));
                state = "";
                continue;
            case -196762905:
                return;
            case -68623680:
                super.onPostExecute(result);
                state = "";
                continue;
            case 56692599: {
                String branchState = "";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0x714C889B) {
                    case -534362225:
                        state = "";
                        continue dispatch;
                    case -65946466: {
                        String conditionState = "";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0xDC154424) {
                            case -1964641502:
                                conditionState = "";
                                continue;
                            case -605059169:
                                branchState = "";
                                continue branch;
                            case 2096692201:
                                branchState = "";
                                continue branch;
                            case 2096986945:
                                conditionState = !SettingsLayout.isVisible(WeMainHook.hostContext)
                                        ? ""
                                        : "";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    case 314612841:
                        state = "";
                        continue dispatch;
                    case 1880866588:
                        branchState = "";
                        continue;
                    default:
                        continue;
                    }
                }
            }
            case 233570690: {
                String branchState = "";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0xAA17BDA1) {
                    case -538310574:
                        branchState = "";
                        continue;
                    case 187999029:
                        state = "";
                        continue dispatch;
                    case 347991817:
                        break select;
                    case 552686647: {
                        String conditionState = "";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0xE666E05E) {
                            case -1951208334:
                                branchState = "";
                                continue branch;
                            case -1072420978:
                                branchState = "";
                                continue branch;
                            case 779611499:
                                conditionState = result.intValue() > 0
                                        ? ""
                                        : "";
                                continue;
                            case 1684511387:
                                conditionState = "";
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
                state = "";
                continue;
            case 435454190: {
                String branchState = "";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0x2E15B90D) {
                    case 307033871:
                        break select;
                    case 776087731:
                        state = "";
                        continue dispatch;
                    case 1057495674:
                        branchState = "";
                        continue;
                    case 1405080029: {
                        String conditionState = "";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0x23C363B) {
                            case -1694903662:
                                conditionState = MmkvConfig.isCheckEnabled()
                                        ? ""
                                        : "";
                                continue;
                            case -435823969:
                                branchState = "";
                                continue branch;
                            case -25033385:
                                branchState = "";
                                continue branch;
                            case 920138976:
                                conditionState = "";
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
            case 851123081:
                MessageDialog.showMessageWithListener(this.contextRef.get(), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), new DelegatingClickListener(this));
                state = "";
                continue;
            case 1937684549: {
                String branchState = "";
                branch:
                while (true) {
                    switch (branchState.hashCode() ^ 0x1E300C34) {
                    case -1348678067:
                        branchState = "";
                        continue;
                    case 1441722665:
                        state = "";
                        continue dispatch;
                    case 1534122965: {
                        String conditionState = "";
                        while (true) {
                            switch (conditionState.hashCode() ^ 0x7D462425) {
                            case -804526732:
                                branchState = "";
                                continue branch;
                            case -457614106:
                                branchState = "";
                                continue branch;
                            case 269988903:
                                conditionState = this.hasUpdate ? ""
                                        : "";
                                continue;
                            case 482505760:
                                conditionState = "";
                                continue;
                            default:
                                continue;
                            }
                        }
                    }
                    case 1807133235:
                        break select;
                    default:
                        continue;
                    }
                }
            }
            default:
                continue;
            }
            state = "";
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x31D ^ 0x367 ^ 0x14B ^ 0x24D601B1) {
            case -745968264:
                state = "";
                continue;
            case -744253006:
                this.showResult((Integer) result);
                state = "";
                continue;
            case 747059397:
                return;
            case 977555067:
                state = "";
                continue;
            default:
                continue;
            }
        }
    }
}
