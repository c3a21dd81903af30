package app.article;

/**
 * Names where a story list request is served from. SAVED lists come from the saved-stories table
 * only; API lists are fetched (or read from the cache while it is fresh).
 */
public final class StoryRequest {

    private StoryRequest() {
    }

    public enum Source {
        SAVED,
        API
    }
}
