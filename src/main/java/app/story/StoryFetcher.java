/*
 * Rx mapping function that turns a story id into the StoryRepository observable for that story,
 * building the identifier from the id alone. StoryViewModel applies it in switchMap, so each new
 * id replaces the previous load.
 */
package app.story;

import app.notifications.StoryRepository;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class StoryFetcher implements Function {

    public final StoryRepository repository;

    public StoryFetcher(StoryRepository repository) {
        this.repository = repository;
    }

    public final ObservableSource fetchStory(String str) {
        StoryRepository.StoryIdentifier storyIdentifier = new StoryRepository.StoryIdentifier(str, null, null);
        return this.repository.loadStory(storyIdentifier, false);
    }

    @Override // Function
    public Object apply(Object storyId) {
        return fetchStory((String) storyId);
    }
}
