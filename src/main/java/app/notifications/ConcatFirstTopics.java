package app.notifications;

import ms.t_2;

public final class ConcatFirstTopics implements wq.o_2 {
    public final tq.h_2 localTopics;
    public final tq.r_2 remoteTopics;

    public ConcatFirstTopics(tq.h_2 localTopics, tq.r_2 remoteTopics) {
        this.localTopics = localTopics;
        this.remoteTopics = remoteTopics;
    }

    /**
     * Local topics come first. The remote stream is only reached if the local source ends without
     * a value, and only the first list is kept.
     */
    public final tq.w_2 firstTopics(Boolean it) {
        t_2.f(it, "it");
        return tq.r_2.concat(this.localTopics.i(), this.remoteTopics).firstElement().i();
    }

    @Override // wq.o_2
    public Object apply(Object obj) {
        return firstTopics((Boolean) obj);
    }
}
