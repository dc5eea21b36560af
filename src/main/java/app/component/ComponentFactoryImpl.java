package app.component;

import dagger.internal.Preconditions;

/**
 * Holds the parent AppComponent exactly as it was handed in.
 */
public final class ComponentFactoryImpl implements ComponentFactory {
  public final AppComponent component;

  public ComponentFactoryImpl(AppComponent builder) {

    this.component = builder;
  }

  public static ComponentFactory.Factory builder() {
    return new Builder();
  }

  public static final class Builder implements ComponentFactory.Factory {
    public AppComponent component;

    public Builder() {
    }

    /**
     * Passes the Builder's public component field on as it stands, after checking it is set.
     */
    public ComponentFactory build() {
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new ComponentFactoryImpl(component);
    }
  }
}
