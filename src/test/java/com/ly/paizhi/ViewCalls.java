package com.ly.paizhi;

import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helper: a contract view that records the calls a presenter makes on it; a contract's default
 * method runs, so the calls it hands on to are recorded, as a screen would get them. await runs the
 * main looper until the named call has come (the answers of the stand-in server arrive there).
 */
public final class ViewCalls implements InvocationHandler {

    private final List<String> names = new CopyOnWriteArrayList<>();
    private final List<Object[]> args = new CopyOnWriteArrayList<>();

    public <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) throws Throwable {
        if (method.isDefault()) {
            return InvocationHandler.invokeDefault(proxy, method, a);
        }
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == a[0]
                    : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "view";
        }
        names.add(method.getName());
        args.add(a == null ? new Object[0] : a);
        return null;
    }

    /** Waits for the next call of that name after the calls already taken, and returns its arguments. */
    public Object[] await(String name) {
        int[] at = {-1};
        AppRunner.until(() -> {
            for (int i = taken; i < names.size(); i++) {
                if (names.get(i).equals(name)) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        if (at[0] < 0) {
            fail("no " + name + "; the view got " + names);
        }
        taken = at[0] + 1;
        return args.get(at[0]);
    }

    private int taken;

    public List<String> names() {
        return new ArrayList<>(names);
    }
}
