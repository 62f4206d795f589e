/*
 * Plain stand-in for OneSignal's push service, whose SDK needs Firebase and Play services versions that are
 * not served: startInit(context).init() is accepted and starts nothing; no notification is ever received.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    /**
     * Context is ignored here, unlike OneSignal.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public void init() {
        }
    }
}
