package app.hub.callback;

import com.microsoft.signalr.Action5;
import com.microsoft.signalr.ActionBase;
import com.microsoft.signalr.Utils;

import java.lang.reflect.Type;

/**
 * A wrapper object that allows a Action5 object to be invoked via an ActionBase object.
 * Used when the types are specified via a Type object, like most kinds of Generics.
 */
public final class Action5TypedInvoker<T1, T2, T3, T4, T5> implements ActionBase {
    public final Action5<T1, T2, T3, T4, T5> action;
    public final Type type1;
    public final Type type2;
    public final Type type3;
    public final Type type4;
    public final Type type5;

    public Action5TypedInvoker(Action5<T1, T2, T3, T4, T5> action, Type type1, Type type2, Type type3, Type type4, Type type5) {
        this.action = action;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.type5 = type5;
    }

    @Override
    public void invoke(Object[] args) {
        // Reads the first five elements, in order, each cast by its matching Type. Fewer than five
        // throws ArrayIndexOutOfBoundsException, and extras are ignored. Unlike Action5Invoker,
        // the fields here are Type, not Class.
        action.invoke(Utils.cast(type1, args[0]), Utils.cast(type2, args[1]), Utils.cast(type3, args[2]), Utils.cast(type4, args[3]), Utils.cast(type5, args[4]));
    }
}
