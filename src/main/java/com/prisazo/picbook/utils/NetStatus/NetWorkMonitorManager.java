/*
 * Finds the methods marked @NetWorkMonitor that take exactly one NetWorkState and keeps them per
 * registered object in one shared, insertion-ordered map. register looks through the target's
 * class and its superclasses, stopping before Object, and unregister drops the target. onNetChange
 * turns a transport code into a NetWorkState and calls every kept method on its target, in the
 * order the targets were registered.
 */
package com.prisazo.picbook.utils.NetStatus;

import android.net.NetworkCapabilities;

import com.prisazo.picbook.utils.MbLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each network change that NetWorkStateReceiver sees to the @NetWorkMonitor methods of the
 * registered objects.
 */
public class NetWorkMonitorManager {

    /**
     * Created eagerly when the class loads, so every caller shares one map.
     */
    private static final NetWorkMonitorManager instance = new NetWorkMonitorManager();

    /**
     * Keyed by the target's equals and hashCode. Registering a target again replaces its list but
     * keeps its first place in the order.
     */
    private final Map<Object, List<Method>> mMonitors = new LinkedHashMap<>();

    public static NetWorkMonitorManager getInstance() {
        return instance;
    }

    public void register(Object target) {
        List<Method> methods = new ArrayList<>();
        // Inherited annotated methods count too, private ones included.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.isAnnotationPresent(NetWorkMonitor.class)
                        && params.length == 1 && params[0] == NetWorkState.class) {
                    // Without this, invoking a private or package-private monitor would throw
                    // IllegalAccessException.
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        // A target with no matching methods still gets an entry, with an empty list.
        mMonitors.put(target, methods);
    }

    public void unregister(Object target) {
        mMonitors.remove(target);
    }

    /**
     * @param transport the receiver's transport: NetworkCapabilities.TRANSPORT_WIFI or
     *                  TRANSPORT_CELLULAR, anything else for no network
     */
    public void onNetChange(int transport) {
        // For example, TRANSPORT_WIFI gives WIFI, and any unmatched value such as -1 gives NONE.
        NetWorkState state = transport == NetworkCapabilities.TRANSPORT_WIFI ? NetWorkState.WIFI
                : transport == NetworkCapabilities.TRANSPORT_CELLULAR ? NetWorkState.CELLULAR : NetWorkState.NONE;
        // Iterates a copy, so a monitor that registers or unregisters during the call does not
        // break the loop. The change counts from the next call.
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(mMonitors.entrySet())) {
            for (Method method : entry.getValue()) {
                try {
                    method.invoke(entry.getKey(), state);
                } catch (ReflectiveOperationException e) {
                    // A monitor's own exception arrives wrapped in InvocationTargetException and
                    // is logged here, and the remaining monitors still run.
                    MbLog.e("NetWorkMonitorManager: " + e);
                }
            }
        }
    }
}
