/*
 * Gathers the OS release, build and API level, the device identifiers and the OneSignal user id
 * once at construction, and joins them with the app version into a text block returned by getInfo.
 */
package app.article;

import android.os.Build;

import com.onesignal.OneSignal;

public final class DeviceInfo {
   public String appVersion = "5.7.0 (290)";
   public String osVersion;
   public String deviceModel;
   public String pushId;
   public String info;

   public DeviceInfo() {
      String version = System.getProperty("os.version");
      String osRelease = version;
      if (version == null) {
         osRelease = "";
      }

      this.osVersion = osRelease + " (" + Build.VERSION.INCREMENTAL + ")  (API: " + Build.VERSION.SDK_INT + ")";
      this.deviceModel = Build.DEVICE + " " + Build.MODEL + " (" + Build.PRODUCT + ")";
      String id = OneSignal.getUser().getOnesignalId();
      this.pushId = id;
      // The block begins with two blank lines, and the Push ID line is left out when the id is
      // null.
      this.info = "\n\nApp Version: " + this.appVersion + "\nOS Version: " + this.osVersion + "\nDevice: " + this.deviceModel + (id != null ? "\nPush ID: " + id : "");
   }

   public final String getInfo() {
      return this.info;
   }
}
