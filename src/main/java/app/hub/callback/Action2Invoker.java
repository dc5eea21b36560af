package app.hub.callback;

import com.microsoft.signalr.Action2;
import com.microsoft.signalr.ActionBase;
import com.microsoft.signalr.Utils;

import java.lang.reflect.Type;

/**
 * A wrapper object that allows a Action2 object to be invoked via an ActionBase object.
 * Used when the types are specified via a Type object, like most kinds of Generics.
 */
public final class Action2Invoker<T1, T2> implements ActionBase {
    public final Action2<T1, T2> action;
    public final Type type1;
    public final Type type2;

    public Action2Invoker(Action2<T1, T2> action, Type type1, Type type2) {
        this.action = action;
        this.type1 = type1;
        this.type2 = type2;
    }

    @Override
    public void invoke(Object[] args) {
        // Only args[0] and args[1] are read, in that order. A shorter array throws
        // ArrayIndexOutOfBoundsException, and extra entries are ignored.
        action.invoke(Utils.cast(type1, args[0]), Utils.cast(type2, args[1]));
    }
}
