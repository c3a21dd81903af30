package com.uservoice.uservoicesdk;

import android.content.Context;

/**
 * Stand-in for the UserVoice Android SDK's UserVoice class (not served here). The feedback
 * portal it would open can't be reached: nothing is shown.
 */
public class UserVoice {
    public static void launchUserVoice(Context context) {
    }
}
