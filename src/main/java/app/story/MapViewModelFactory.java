/*
 * Wraps the Map the provider yields into a new ViewModelFactory on each get(); the map is read
 * from the provider on every call and not kept here.
 */
package app.story;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapViewModelFactory implements Factory {

    public final Provider mapProvider;

    public MapViewModelFactory(Provider provider) {
        this.mapProvider = provider;
    }

    public static MapViewModelFactory create(Provider provider) {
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
