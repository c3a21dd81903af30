package app.article;

/**
 * The kinds that describe a list of articles: where it is loaded from (SourceType, passed between
 * screens as its ordinal), whether a list screen shows a section or the stories related to one
 * (Mode), which of those a list view model is serving (ShowType), and how the story pager starts
 * its list (Behavior).
 */
public final class ArticleSource {

    private ArticleSource() {
    }

    /** Stored in navigation arguments as ordinal(), so keep the order. */
    public enum SourceType {
        SAVED,
        API,
        UNKNOWN
    }

    public enum Mode {
        NORMAL,
        RELATED
    }

    public enum ShowType {
        NORMAL,
        RELATED
    }

    public enum Behavior {
        NORMAL
    }
}
