/*
 * Stateless FeedItem; it adds no fields, so instances differ only by identity.
 */
package adapter;

public final class PlaceholderItem extends FeedItem {
}
