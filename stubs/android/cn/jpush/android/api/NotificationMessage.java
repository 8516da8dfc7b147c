/* Stand-in for the JPush client (cn.jpush.android, not served here): a notification the user tapped. */
package cn.jpush.android.api;

public class NotificationMessage {
    /** The extras sent with the notification, as a JSON object. */
    public String notificationExtras;
}
