/*
 * Feed entry with no fields of its own; its type alone marks it.
 */
package adapter;

public final class LoadingItem extends FeedItem {
}
