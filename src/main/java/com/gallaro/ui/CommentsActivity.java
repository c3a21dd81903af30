package com.gallaro.ui;

import android.os.Bundle;

/**
 * The comments destination (its arguments are app.ui.args.CommentsActivityArgs): shows
 * CommentsFragment with the intent's arguments. The fragment sets its own toolbar, and finishes
 * this activity when back has nothing left to go back to, which returns to the story.
 */
public final class CommentsActivity extends BaseNewsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CommentsFragment.class, getIntent().getExtras()).commit();
        }
    }
}
