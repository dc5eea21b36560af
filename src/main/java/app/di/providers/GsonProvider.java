package app.di.providers;

import app.model.enums.RefreshPeriod;
import app.network.converter.EnumIntConverter;
import f.d.c.v;
import f.d.c.x;
import f.d.c.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

/**
 * Builds the converter object with one custom registration, the EnumIntConverter for
 * RefreshPeriod; all other settings stay at the defaults set below.
 */
public final class GsonProvider implements j.a.a {
    public final Constants module;

    public GsonProvider(Constants constants) {
        this.module = constants;
    }

    @Override // j.a.a
    public Object get() {
        // The module is only null-checked here, so a provider built with null constants fails on
        // the first get().
        Objects.requireNonNull(this.module);
        f.d.c.a0.o_2 excluder = f.d.c.a0.o_2.d;
        v longSerializationPolicy = v.DEFAULT;
        f.d.c.c_2 fieldNamingPolicy = f.d.c.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap();
        ArrayList<y> factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList();
        EnumIntConverter enumIntConverter = new EnumIntConverter();
        f.d.a.d.a.b(true);
        // The converter goes in as an instance creator only when it implements that type.
        if (enumIntConverter instanceof f.d.c.k_2) {
            instanceCreators.put(RefreshPeriod.class, (f.d.c.k_2) enumIntConverter);
        }
        // Register the converter for RefreshPeriod
        f.d.c.b0.a typeToken = new f.d.c.b0.a(RefreshPeriod.class);
        boolean matchRawType = typeToken.b == typeToken.a_4;
        factories.add(new f.d.c.a0.a0.m_2.c_2(enumIntConverter, typeToken, matchRawType, null));
        if ((Object) enumIntConverter instanceof x) {
            f.d.c.b0.a adapterToken = new f.d.c.b0.a(RefreshPeriod.class);
            x typeAdapter = (x) (Object) enumIntConverter;
            x<Class> classAdapter = f.d.c.a0.a0.o_2.a_4;
            factories.add(new f.d.c.a0.a0.p_2(adapterToken, typeAdapter));
        }
        int size = factories.size();
        // Room for every factory plus three spare slots, e.g. 2 factories and 0 hierarchy
        // factories give capacity 5.
        int capacity = size + hierarchyFactories.size() + 3;
        ArrayList<y> allFactories = new ArrayList<>(capacity);
        ArrayList combined = allFactories;
        combined.addAll(factories);
        // Reversing puts later registrations ahead of earlier ones in the combined list.
        Collections.reverse(combined);
        ArrayList hierarchyCopy = new ArrayList(hierarchyFactories);
        Collections.reverse(hierarchyCopy);
        combined.addAll(hierarchyCopy);
        // allFactories and combined are the same list; factories and hierarchyFactories are passed
        // unreversed alongside it.
        return new f.d.c.j_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    }
}
