package callback;

import android.view.View;

/**
 * Click listener created by a binding for one clickable view. It passes the click on to the binding
 * together with the id the binding gave it, so one handler can serve several views.
 */
public final class ClickCallback implements View.OnClickListener {

    /** Implemented by the binding; sourceId tells which view was clicked. */
    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public final ClickHandler mListener;

    public final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
