/*
 * Stand-in for the handheld's scanner SDK (a device, not served): told of scanner state changes
 * on the handler it is built with.
 */
package device.common;

import android.os.Handler;

public abstract class DecodeStateCallback {
    protected final Handler handler;

    public DecodeStateCallback(Handler handler) {
        this.handler = handler;
    }

    public abstract void onChangedState(int state);
}
