/*
 * Holds variable ids; setVariable and convertBrIdToString both match errorMessage's id.
 */
package app.logging;

/**
 * The data-binding variable ids (what the data-binding compiler writes as BR).
 */
public final class BindingVariables {
  public static final int errorMessage = 1;
}
