package adapter;

/**
 * One row of a story or settings list. Subclasses carry the row's data; the adapters tell rows
 * apart by class.
 */
public abstract class FeedItem {
}
