/*
 * Adapts a five-argument Action5 callback to the ActionBase interface, so a caller that holds only
 * an Object array can run it. Before the action is called, each argument slot is converted with
 * Utils.cast to the Class stored for that position.
 */
package app.hub.callback;

import com.microsoft.signalr.Action5;
import com.microsoft.signalr.ActionBase;
import com.microsoft.signalr.Utils;

/**
 * A wrapper object that allows a Action5 object to be invoked via an ActionBase object.
 */
public final class Action5Invoker<T1, T2, T3, T4, T5> implements ActionBase {
    public final Action5<T1, T2, T3, T4, T5> action;
    public final Class<T1> type1;
    public final Class<T2> type2;
    public final Class<T3> type3;
    public final Class<T4> type4;
    public final Class<T5> type5;

    public Action5Invoker(Action5<T1, T2, T3, T4, T5> action, Class<T1> type1, Class<T2> type2, Class<T3> type3, Class<T4> type4, Class<T5> type5) {
        this.action = action;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.type5 = type5;
    }

    @Override
    public void invoke(Object[] args) {
        // args must have at least five elements, and index i is cast to type i+1.
        action.invoke(Utils.cast(type1, args[0]), Utils.cast(type2, args[1]), Utils.cast(type3, args[2]), Utils.cast(type4, args[3]), Utils.cast(type5, args[4]));
    }
}
