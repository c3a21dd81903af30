package app.story;

import java.util.Map;

/**
 * Wraps the provided Map in a new ViewModelFactory on every get. The provider must yield a Map.
 */
public final class MapViewModelFactory implements gq.Factory {

    public final gq.Provider mapProvider;

    public MapViewModelFactory(gq.Provider provider) {
        this.mapProvider = provider;
    }

    public static MapViewModelFactory create(gq.Provider provider) {
        return new MapViewModelFactory(provider);
    }

    public static ViewModelFactory newInstance(Map map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance((Map) this.mapProvider.get());
    }
}
