/*
 * Declares the data-access operations for stored StoryData records keyed by string id. It covers
 * lookups by id, name or tag; state, count, output, time and schedule updates; and queries for
 * eligible, scheduled, running or unfinished entries.
 */
package app.work;

import java.util.List;

public interface WorkDao {
    int updateAll();

    void setValue(String id, int value);

    void delete(String id);

    void markUpdated(String id);

    List findSince(long time);

    void setCount(String id, int count);

    List findAll();

    void insert(StoryData storyData);

    List findByName(String name);

    androidx.work.WorkInfo.State getState(String id);

    StoryData getById(String id);

    int countById(String id);

    List findTags(String id);

    List findNames(String id);

    int setState(androidx.work.WorkInfo.State state, String id);

    List findEligible(int limit);

    int countUnfinished();

    void update(StoryData storyData);

    int markScheduled(String id, long time);

    List findByTag(String tag);

    /**
     * Unlike the other queries, this returns a coroutines Flow, which callers collect over time
     * rather than read once.
     */
    kotlinx.coroutines.flow.Flow observeUnfinished();

    List findScheduled(int limit);

    void setOutput(String id, androidx.work.Data output);

    void setTime(String id, long time);

    List findRunning();

    List findIds();

    int incrementCount(String id);

    int resetCount(String id);
}
