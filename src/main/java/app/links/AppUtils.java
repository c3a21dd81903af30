/*
 * Helpers shared across screens for dialogs, screenshots, sharing and link handling. openUrl
 * routes a story URL that is not forced outside into the in-app StoryActivity, and sends any other
 * link to whatever app can view it, adding a query marker for one host family. The $default
 * methods fill in omitted trailing arguments by bitmask. captureScreenshot leaves its JPEG bytes
 * in a static cache on StorySaveViewModel for later use.
 */
package app.links;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.article.ArticleSource;
import app.article.Story;
import app.story.StorySaveViewModel;
import app.ui.args.StoryActivityArgs;
import app.viewmodel.AppPrefs;

import com.gallaro.android.R;
import com.gallaro.ui.StoryActivity;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
  public static final AlertDialog.Builder createDialogBuilder(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // The alert theme follows the app's dark-mode preference, so every dialog built here matches
    // it.
    return new AlertDialog.Builder(activity, AppPrefs.isDarkMode(activity) ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
  }

  public static final void captureScreenshot(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    View rootView = activity.getWindow().getDecorView().getRootView();
    // The bitmap matches the root view's current size; before layout that size is zero, and
    // Bitmap.createBitmap throws for a zero width or height.
    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
    rootView.draw(new Canvas(bitmapCreateBitmap));
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // JPEG at quality 90 drops the alpha channel; only the compressed bytes leave the method.
    bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
    StorySaveViewModel.Companion.setCachedBytes(byteArrayOutputStream.toByteArray());
  }

  public static final void openUrl(Context context, Uri url, boolean recordTime, boolean openExternal, boolean storyFlag) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(url, "url");
    Story.StoryUrls storyUrls = Story.Companion;
    String strUri = url.toString();
    Intrinsics.checkNotNullExpressionValue(strUri, "toString(...)");
    if (storyUrls.isStoryUrl(strUri) && !openExternal) {
      // 0 stands for no recorded time; otherwise the current time in milliseconds goes into the
      // args.
      long time = recordTime ? new Date().getTime() : 0L;
      String strUri2 = url.toString();
      Intrinsics.checkNotNullExpressionValue(strUri2, "toString(...)");
      StoryActivityArgs storyActivityArgs = new StoryActivityArgs(null, strUri2, null, null, null, null, "", "", "", "", null, ArticleSource.SourceType.API.ordinal(), 0, 1, true, time, storyFlag);
      Intent intent = new Intent(context, StoryActivity.class);
      // Starting an activity from a context that is not an Activity needs NEW_TASK, so the flags
      // are set only in that case.
      if (!(context instanceof Activity)) {
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        intent.setFlags(872415232);
      }
      intent.putExtras(storyActivityArgs.toBundle());
      context.startActivity(intent);
      return;
    }
    try {
      // An existing from_app value is left alone. The parameter is added only when it is absent
      // and the host ends with the suffix, compared case-sensitively.
      if (url.getQueryParameter("from_app") == null) {
        String strHost = url.getHost();
        if (strHost != null && kotlin.text.StringsKt.endsWith(strHost, "partner-site.example", false)) {
          url = url.buildUpon().appendQueryParameter("from_app", "dn").build();
        }
      }
      Intent intent2 = new Intent("android.intent.action.VIEW", url);
      if (!(context instanceof Activity)) {
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        intent2.setFlags(872415232);
      }
      context.startActivity(intent2);
    } catch (ActivityNotFoundException exception) {
      // Only this branch catches ActivityNotFoundException; a duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, "No application found to open url", 0).show();
    }
  }

  public static void openUrl$default(Context context, Uri uri, boolean recordTime, boolean openExternal, boolean storyFlag, int mask, Object obj) {
    // Bit 16 marks the fifth argument as omitted; for example, mask 16 makes storyFlag false
    // whatever was passed.
    if ((mask & 16) != 0) {
      storyFlag = false;
    }
    openUrl(context, uri, recordTime, openExternal, storyFlag);
  }

  /** openUrl with storyFlag left at its default, false. */
  public static final void openUrl(Context context, Uri url, boolean recordTime, boolean openExternal) {
    openUrl$default(context, url, recordTime, openExternal, false, 16, null);
  }

  public static final void shareStory(Activity activity, String url) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(url, "url");
    new androidx.core.app.ShareCompat.IntentBuilder(activity).setType("text/plain").setChooserTitle(R.string.share_story).setText(url).startChooser();
  }

  public static final void showConfirmDialog(Activity activity, String message, String title) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(message, "message");
    AlertDialog.Builder builderSetPositiveButton = createDialogBuilder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null);
    // A null or empty title leaves the dialog untitled rather than showing a blank title bar.
    if (title != null && title.length() != 0) {
      builderSetPositiveButton.setTitle(title);
    }
    builderSetPositiveButton.show();
  }

  public static void showConfirmDialog$default(Activity activity, String message, String title, int mask, Object obj) {
    // Bit 4 marks the third argument, title, as omitted, so it becomes null and no title is set.
    if ((mask & 4) != 0) {
      title = null;
    }
    showConfirmDialog(activity, message, title);
  }
}
