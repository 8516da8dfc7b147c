/*
 * Stand-in for the JPush client (cn.jpush.android, not served here), a push service. There is no
 * push server here: registering goes nowhere and the device alias is only kept in alias. A tapped notification reaches the
 * app as a broadcast ACTION_NOTIFICATION_OPENED carrying its extras (JSON) in EXTRA_EXTRA, which a
 * JPushMessageReceiver hands to onNotifyMessageOpened.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** The alias this device is known by now; null when none is set. */
    public static String alias;

    /**
     * Does nothing here, whereas JPush's init starts its push service.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
