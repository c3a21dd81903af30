package app.data;

import java.util.ArrayList;

import nm.a_2;

/**
 * Declares ArrayList<String>, not a wildcard List as the other tokens do.
 */
public final class StringListTypeToken extends a_2<ArrayList<String>> {
  public StringListTypeToken() {
    super();
  }
}
