package app.links;

import com.gallaro.api.model.EntryBodyComponent;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a body given as a plain list of components.
 */
public final class ComponentListType extends TypeToken<List<? extends EntryBodyComponent>> {
}
