/*
 * Callback that receives the Story a user clicked in a list.
 */
package app.ui.args;

import app.article.Story;

public interface ItemClickListener {
    void onItemClicked(Story article);
}
