package com.gallaro.ui;

import android.os.Bundle;

/**
 * The author destination (its arguments are app.ui.args.AuthorActivityArgs): shows AuthorFragment,
 * with its own top bar, over the intent's arguments (userId, slug).
 */
public final class AuthorActivity extends BaseNewsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, AuthorFragment.class, getIntent().getExtras()).commit();
        }
    }
}
