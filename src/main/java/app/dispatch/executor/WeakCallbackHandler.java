package app.dispatch.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that forwards messages to a weakly referenced callback.
 */
public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {
    public WeakReference<T> callbackRef;

    public WeakCallbackHandler(T callback, Looper looper) {
        super(looper);
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        T handler = callbackRef.get();
        if (handler == null) {

            return;
        }

        handler.handleMessage(msg);
    }


}
