package app.story;

import app.notifications.StoryRepository;

import tq.w_2;

import wq.o_2;

public final class StoryFetcher implements o_2 {

    public final StoryRepository repository;

    public StoryFetcher(StoryRepository repository) {
        this.repository = repository;
    }

    /**
     * Builds an identifier that carries only the id, with its other two fields null, and asks the
     * repository to load it.
     */
    public final w_2 fetchStory(String str) {
        StoryRepository.StoryIdentifier storyIdentifier = new StoryRepository.StoryIdentifier(str, null, null);
        return StoryRepository.loadStoryByIdentifier(this.repository, storyIdentifier, false, 2, null);
    }

    @Override // wq.o_2
    public Object apply(Object p0) {
        return fetchStory((String) p0);
    }
}
