/*
 * Immutable feed entry holding a title and a subtitle, stored as given with no null checks.
 */
package adapter;

public final class AccentTitleItem extends FeedItem {
    public final String title;
    public final String subtitle;

    public AccentTitleItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }
}
