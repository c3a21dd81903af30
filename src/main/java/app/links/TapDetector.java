/*
 * Interprets raw touch events on a view as taps and series of taps. The constructor installs a
 * touch listener that passes every event to the static onTouch. onTouch keeps the last finger-down
 * and the last tap in two mutable Event records, along with a running tapCount. Each completed tap
 * posts a report to the handler, so the callback receives the count and a last-tap flag one
 * double-tap timeout after each tap.
 */
package app.links;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts consecutive taps on a view and reports the count together with whether it is the last tap of the series.
 */
public final class TapDetector {
    public final ViewConfiguration viewConfig;
    public final Handler handler;
    public TapDetector.Event lastDown;
    public TapDetector.Event lastTap;
    public int tapCount;
    public final long doubleTapTimeout;
    public final long tapTimeout;
    public final long longPressTimeout;

    /**
     * new Handler() binds to the constructing thread's Looper, so the detector must be built on a
     * thread that has one, and the reports run there. Setting the listener replaces any touch
     * listener already on the view.
     */
    public TapDetector(View view, final Function2 callback)
    {   Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.handler = new Handler();
        this.doubleTapTimeout = (long)ViewConfiguration.getDoubleTapTimeout();
        this.tapTimeout = (long)ViewConfiguration.getTapTimeout();
        this.longPressTimeout = (long)ViewConfiguration.getLongPressTimeout();
        this.viewConfig = ViewConfiguration.get(view.getContext());
        // Mask 7 zeroes all three fields, so both records start empty; a time of 0 marks that no
        // event is recorded.
        this.lastDown = new TapDetector.Event(0L, 0.0F, 0.0F, 7, (DefaultConstructorMarker)null);
        this.lastTap = new Event(0L, 0.0F, 0.0F, 7, (DefaultConstructorMarker)null);
        final TapDetector tapDetector = this;
        view.setOnTouchListener((View.OnTouchListener)(new View.OnTouchListener() {
            public final boolean onTouch(View touchedView, MotionEvent event) {
               return TapDetector.onTouch(tapDetector, callback, touchedView, event);

            }
        }));

    }


  public static final boolean onTouch(final TapDetector detector, final Function2 callback, View touchedView, MotionEvent event) {
      // Actions 0, 1 and 2 are MotionEvent's down, up and move.
      switch(event.getAction())
     {
        case 0:

          // A down with more than one pointer clears lastDown, so the following up is not counted
          // as a tap.
          if (event.getPointerCount() == 1)
          {  detector.lastDown.record(event);  }
          else
        {   detector.lastDown.clear();
            return true; }
         break;

        case 1:
            final TapDetector.Event downEvent; final TapDetector.Event tapEvent; downEvent = detector.lastDown; tapEvent = detector.lastTap;
            // An up is ignored when its down was cleared by multi-touch or by movement, or when
            // the press lasted at least the long-press timeout.
            if (downEvent.getTime() <= 0L){
                break;
            } if (event.getEventTime() - event.getDownTime() >= detector.longPressTimeout) {

            break;
            }
            else
            if (tapEvent.getTime() > 0L && event.getEventTime() - tapEvent.getTime() < detector.doubleTapTimeout
            && Math.abs(event.getX() - tapEvent.getX()) < (float)detector.viewConfig.getScaledDoubleTapSlop()
            && Math.abs(event.getY() - tapEvent.getY()) < (float)detector.viewConfig.getScaledDoubleTapSlop())
            {
                ++detector.tapCount;
            }
            else
            {
                detector.tapCount = 1;
            }
            detector.lastTap.record(event);
            // With two quick taps, the first report runs with count 1 while tapCount is already 2,
            // which gives false. The second report runs with 2 against 2, which gives true.
            final int count = detector.tapCount;
          // report once the double tap timeout has passed; the flag tells whether no further tap followed
          detector.handler.postDelayed((Runnable)(new Runnable() {
             public final void run() {

               callback.invoke(count, count == detector.tapCount);

            }
        }), detector.doubleTapTimeout);
           break;


           case 2:
               // Movement beyond the touch slop within the tap timeout cancels the pending tap by
               // clearing lastDown.
               if (event.getEventTime() - event.getDownTime() < detector.tapTimeout)
               { if (Math.abs(event.getX() - detector.lastDown.getX()) > (float)detector.viewConfig.getScaledTouchSlop() || Math.abs(event.getY() - detector.lastDown.getY()) > (float)detector.viewConfig.getScaledTouchSlop()) {
                   detector.lastDown.clear();
              }

           }
          break;

        default:

    }

      // Returning true consumes every event, so the view's own click and long-click handling never
      // sees these touches.
      return true;

   }



    public static final class Event {
        public long timeMillis;
        public float posX;
        public float posY;

        public Event(long timeMillis, float posX, float posY) {
            this.timeMillis = timeMillis;
            this.posX = posX;
            this.posY = posY;
        }

        public final long getTime() {
        return this.timeMillis;
        }
        public final float getX() {
            return this.posX;
        }

        public final void record(MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            this.timeMillis = motionEvent.getEventTime();
            this.posX = motionEvent.getX();
            this.posY = motionEvent.getY();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Event)) {
                return false;
            } else {
                Event event = (Event)other;
                if (this.timeMillis != event.timeMillis) {
                    return false;
                } else if (Float.compare(this.posX, event.posX) != 0) {
                    return false;
                } else {
                    return Float.compare(this.posY, event.posY) == 0;
                }
            }
        }
        @Override
        public int hashCode() {
            int result = Long.hashCode(this.timeMillis);
            result = result * 31 + Float.floatToIntBits(this.posX);
            result = result * 31 + Float.floatToIntBits(this.posY);
            return result;

        }

        /**
         * Only the time is reset, because callers test for emptiness by time <= 0; the coordinates
         * keep their old values.
         */
        public final void clear() {
            this.timeMillis = 0L;
        }
        @Override
        public String toString() {
            return "Event(time=" + this.timeMillis + ", x=" + this.posX + ", y=" + this.posY + ")";

        }
        public final float getY() {
            return this.posY;
        }

        public Event(long timeMillis, float posX, float posY, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : timeMillis,
                    (mask & 2) != 0 ? 0.0F : posX,
                    (mask & 4) != 0 ? 0.0F : posY);
        }
    }
}
