/*
 * Maps integer ids to StringListener callbacks so that a string result is delivered once to
 * whoever registered for that id. addCallback stores a listener and replaces any earlier one under
 * the same id. resolveCallback calls the listener and then removes it, while removeCallback drops
 * it without calling it.
 */
package com.welnovel.hotel.model;

import java.util.HashMap;

public class CallbackRegistry {
    private static boolean assertionsOff = !CallbackRegistry.class.desiredAssertionStatus();

    private HashMap callbacks;

    public CallbackRegistry() {
        callbacks = new HashMap();
    }

    public final void removeCallback(int id) {
        Logger.logMessage((new StringBuilder()).append("delHandler:remove id=").append(id).toString());
        if (id != -1)
            callbacks.remove(id);
    }

    public final void addCallback(int id, StringListener listener) {
        // A null listener is rejected only when assertions are enabled; otherwise it is stored,
        // and resolveCallback skips it.
        if (!assertionsOff && listener == null)
            throw new AssertionError();
        else {
            callbacks.put(id, listener);
            return;
        }
    }

    public final void resolveCallback(int id, String result) {
        StringListener listener = (StringListener) callbacks.get(id);
        if (listener != null) {
            listener.onString(result);
            callbacks.remove(id);
        }
    }
}
