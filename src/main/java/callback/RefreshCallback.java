package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener created by a binding. It passes the refresh on to the binding together
 * with the id the binding gave it.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {

    /** Implemented by the binding; sourceId tells which layout was pulled. */
    public interface RefreshHandler {
        void _internalCallbackOnRefresh(int sourceId);
    }

    public final RefreshHandler mListener;

    public final int mSourceId;

    public RefreshCallback(RefreshHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }
}
