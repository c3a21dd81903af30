/*
 * Forwards system memory-trim and network-state callbacks to an image cache that is held only
 * weakly, so this listener never keeps the cache alive. Each callback first resolves the weak
 * reference, and once the cache has been collected the listener tears itself down through destroy.
 * register attaches the callbacks to the cache's context, and ensureMonitor builds the
 * connectivity monitor lazily, which isConnected triggers before reading the flag. Every public
 * method is synchronized on the instance, so the mutable fields are only touched under one lock.
 */
package app.lifecycle;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

import ms.DefaultConstructorMarker;

import na.ImageCache;

import xa.MemoryMonitor;
import xa.MonitorFactory;
import xa.NoOpMonitor;

public final class ComponentMemoryListener implements ComponentCallbacks2, MemoryMonitor.MonitorListener {
    public static final Companion Companion = new Companion(null);

    /**
     * A null result from get() is the signal, in every callback, that the cache is gone and the
     * listener should destroy itself.
     */
    public final WeakReference<ImageCache> cacheRef;

    /**
     * Null until register runs; a non-null value both blocks a second registration and tells
     * destroy there is something to unregister.
     */
    public Context context;

    /**
     * Starts true, so callers see connected until a monitor reports otherwise.
     */
    public boolean connected;

    /**
     * Null until ensureMonitor runs; then either a real monitor or a no-op one, depending on the
     * cache options.
     */
    public MemoryMonitor monitor;

    public boolean destroyed;

    public ComponentMemoryListener(ImageCache imageCache) {
        this.cacheRef = new WeakReference<>(imageCache);
        this.connected = true;
    }

    @Override
    public synchronized void onConfigurationChanged(Configuration configuration) {
        ImageCache imageCache = cacheRef.get();
        if (imageCache == null) {
            destroy();
        }
    }

    @Override
    public synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
        onTrimMemory(80);
    }

    @Override
    public synchronized void onTrimMemory(int level) {
        ImageCache imageCache = cacheRef.get();
        if (imageCache != null) {
            imageCache.ensureInitialized();
            imageCache.trimMemory(level);
        } else {
            destroy();
        }
    }

    @Override
    public synchronized void onNetworkStateChanged(boolean isConnected) {
        ImageCache imageCache = cacheRef.get();
        if (imageCache != null) {
            imageCache.ensureInitialized();
            // Only the flag is stored here; isConnected reads it later.
            this.connected = isConnected;
        } else {
            destroy();
        }
    }

    public final synchronized boolean isConnected() {
        // On the first call this replaces the default true with the monitor's own reading.
        ensureMonitor();
        return this.connected;
    }

    public final synchronized void register() {
        ImageCache imageCache = cacheRef.get();
        if (imageCache != null) {
            if (this.context == null) {
                Context appContext = imageCache.getContext();
                this.context = appContext;
                appContext.registerComponentCallbacks(this);
            }
        } else {
            destroy();
        }
    }

    // Creates the monitor lazily on first use.
    public final synchronized void ensureMonitor() {
        ImageCache imageCache = cacheRef.get();
        if (imageCache != null) {
            if (this.monitor == null) {
                MemoryMonitor createMemoryMonitor;
                if (imageCache.getOptions().isMonitoringEnabled()) {
                    Context appContext = imageCache.getContext();
                    imageCache.ensureInitialized();
                    // Passes this listener so that network changes arrive through
                    // onNetworkStateChanged.
                    createMemoryMonitor = MonitorFactory.create(appContext, this, null);
                } else {
                    createMemoryMonitor = new NoOpMonitor();
                }
                this.monitor = createMemoryMonitor;
                // Seeds the flag from the new monitor instead of keeping the constructor default.
                this.connected = createMemoryMonitor.isConnected();
            }
        } else {
            destroy();
        }
    }

    public final synchronized void destroy() {
        // Makes teardown run once; later callbacks that find the reference cleared end up here and
        // return at once.
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        MemoryMonitor monitor = this.monitor;
        if (monitor != null) {
            monitor.shutdown();
        }
        // After clearing, every callback and ensureMonitor see a null cache and take the destroy
        // path.
        cacheRef.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
