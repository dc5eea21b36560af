/*
 * Declares an empty nested Factory type, which ComponentFactoryImpl.Builder implements.
 */
package app.component;

public interface ComponentFactory {
  interface Factory {
  }
}
