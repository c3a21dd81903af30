/*
 * FeedItem with no state of its own; only its class identifies it.
 */
package adapter;

public final class EmptyItem extends FeedItem {
}
