/*
 * Callback receiving a StoryData spec together with its latest constraints outcome.
 */
package constraints;

import app.work.StoryData;

public interface ConstraintsListener {
    void onConstraintsChanged(StoryData spec, ConstraintsResult result);
}
