/*
 * Receives a setting's id and the switch's new checked state.
 */
package app.ui.args;

public interface NotificationToggleListener {
    void onNotificationToggled(String id, boolean isChecked);
}
