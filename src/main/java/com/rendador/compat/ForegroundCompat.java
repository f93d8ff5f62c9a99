/*
 * Looks up Service and Notification members by reflection once, during class initialization, and
 * offers static wrappers that call a member only if the lookup found it. setForeground is looked
 * up only on SDK Donut or lower and the priority field only on Jelly Bean or higher, while
 * startForeground and stopForeground are looked up on any version. The wrappers pass arguments
 * through shared static arrays, so calls to startForeground must not overlap across threads.
 */
package com.rendador.compat;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.Service;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Provides access to new or hidden API in {@link android.app.Service Service}.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ForegroundCompat {

    private static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Null above Donut, which makes setForeground do nothing on those versions.
     */
    private static final Method setForegroundMethod = sdkVersion<=Build.VERSION_CODES.DONUT ? findMethod(Service.class, "setForeground", boolean.class) : null;

    private static final Method startForegroundMethod = findMethod(Service.class, "startForeground", int.class, Notification.class);
    private static final Method stopForegroundMethod = findMethod(Service.class, "stopForeground", boolean.class);

    private static final Field priorityField = sdkVersion>=Build.VERSION_CODES.JELLY_BEAN ? findField(Notification.class, "priority"): null;

    /**
     * Reused by each startForeground call: slot 0 takes the id, slot 1 the notification.
     */
    private static final Object[] startForegroundArgs = new Object[2];
    /**
     * Always passes true as stopForeground's single boolean argument.
     */
    private static final Object[] stopForegroundArgs = new Object[]{true};

    /**
     * getField sees only public fields, inherited ones included; a missing field gives null
     * instead of an exception.
     */
    protected static Field findField(Class<?> classModel, String fieldName) {
        Field field = null;
        try {
            field = classModel.getField(fieldName);
        } catch (NoSuchFieldException e) {
        }
        return field;
    }

    /**
     * Returns null when classModel is null or it has no public method with exactly these parameter
     * types.
     */
    public static Method findMethod(Class<?> classModel, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        if(classModel != null){
            try {
                method = classModel.getMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException e) {
            }
        }
        return method;
    }

    /**
     * A null enabled fails inside invoke, because a primitive boolean parameter can't take null;
     * that exception is caught and printed.
     */
    public static void setForeground(Service service, Boolean enabled){
        if(setForegroundMethod != null){
            try {
                setForegroundMethod.invoke(service, enabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only if the reflective call completed; false means the method wasn't found or
     * the call threw.
     */
    public static boolean stopForeground(Service service, int notificationId){
        if(stopForegroundMethod != null){
            try {
                stopForegroundMethod.invoke(service, stopForegroundArgs);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean startForeground(Service service, int notificationId, Notification notification){
        if(startForegroundMethod != null){
            try {
                // Autoboxes the id into the shared array before the invoke call reads it back.
                startForegroundArgs[0] = notificationId;
                startForegroundArgs[1] = notification;
                startForegroundMethod.invoke(service, startForegroundArgs);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
