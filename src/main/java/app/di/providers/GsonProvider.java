package app.di.providers;

import app.model.enums.RefreshPeriod;
import app.network.converter.EnumIntConverter;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the converter object with one custom registration, the EnumIntConverter for
 * RefreshPeriod; all other settings stay at Gson's defaults.
 */
public final class GsonProvider implements Provider {
    public final Constants module;

    public GsonProvider(Constants constants) {
        this.module = constants;
    }

    @Override
    public Object get() {
        // The module is only null-checked here, so a provider built with null constants fails on
        // the first get().
        Objects.requireNonNull(this.module);
        return new GsonBuilder().registerTypeAdapter(RefreshPeriod.class, new EnumIntConverter()).create();
    }
}
