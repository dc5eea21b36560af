/*
 * Holds the AppComponent it is given in a final field and does nothing more.
 */
package app.component;

public final class ServiceComponent implements ServiceMarker  {
  public final AppComponent component;

  public ServiceComponent(AppComponent component) {
    this.component = component;
  }
}
