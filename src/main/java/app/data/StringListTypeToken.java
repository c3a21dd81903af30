/*
 * Captures ArrayList<String> so Gson returns a typed list of strings.
 */
package app.data;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
  public StringListTypeToken() {
    super();
  }
}
