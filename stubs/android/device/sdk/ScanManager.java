/*
 * Stand-in for the handheld's scanner SDK (a device, not served): a scan is delivered the way the
 * device does it. scan(context, text) plays the scanner reading a barcode: with result type 3 it
 * broadcasts device.scanner.EVENT carrying the decoded bytes, otherwise device.common.USERMSG,
 * after which aDecodeGetResult hands the text over.
 */
package device.sdk;

import android.content.Context;
import android.content.Intent;

import device.common.DecodeResult;
import device.common.DecodeStateCallback;

import java.nio.charset.Charset;

public class ScanManager {
    public static final String ACTION_USERMSG = "device.common.USERMSG";
    public static final String ACTION_EVENT = "device.scanner.EVENT";

    private static int resultType;
    private static String lastDecoded = "";

    /** The scanner reads text: the result is kept for aDecodeGetResult and announced. */
    public static void scan(Context context, String text) {
        synchronized (ScanManager.class) {
            lastDecoded = text;
        }
        if (resultType == 3) {
            byte[] bytes = text.getBytes(Charset.defaultCharset());
            Intent event = new Intent(ACTION_EVENT);
            event.putExtra("EXTRA_EVENT_DECODE_RESULT", true);
            event.putExtra("EXTRA_EVENT_DECODE_LENGTH", bytes.length);
            event.putExtra("EXTRA_EVENT_DECODE_VALUE", bytes);
            event.putExtra("EXTRA_EVENT_SYMBOL_NAME", "Code 128");
            context.sendBroadcast(event);
        } else {
            context.sendBroadcast(new Intent(ACTION_USERMSG));
        }
    }

    public void aDecodeSetResultType(int type) {
        resultType = type;
    }

    public int aDecodeGetResultType() {
        return resultType;
    }

    public void aDecodeGetResult(DecodeResult result) {
        synchronized (ScanManager.class) {
            result.setText(lastDecoded);
        }
    }

    /** The stand-in's scanner never changes state, so it keeps no state callbacks. */
    public void aRegisterDecodeStateCallback(DecodeStateCallback callback) {
    }

    public void aUnregisterDecodeStateCallback(DecodeStateCallback callback) {
    }
}
