/*
 * Starts screens in two ways. startActivityWithIntent hands a ready Intent to ActivityRouter.
 * startActivityByName resolves a class name under the app's package; it launches the class as an
 * Activity, or creates any other class and reflectively calls its runIntent method with the
 * calling activity. Both launch paths call ActivityRouter.prepare before ActivityRouter.route with
 * an IntentLaunch. Failures to find, create or reach the class end the call quietly.
 */
package com.mivorio.dev316928.app312118;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void startActivityWithIntent(final Activity activity, final Intent intent) {
        ActivityRouter.prepare();
        ActivityRouter.route(activity, new IntentLaunch(activity, intent));
    }

    public static void startActivityByName(final Activity activity, String className, String name) {
        // Names are relative to the app's package name: "Settings" becomes "<package>.Settings",
        // so a class in another package is not found.
        final String fullClassName = activity.getPackageName() + "." + className;
        final Class clazz;
        try {
            clazz = Class.forName(fullClassName);
        } catch (ClassNotFoundException e) {
            // Skip a class that can't be found.
            String message = "Unknown class '" + fullClassName + "' for '" + name + "' activity.";
            Log.w(ActivityLauncher.class.getName(), message);
            return;
        }
        if (Activity.class.isAssignableFrom(clazz)) {
            final Intent intent = new Intent(activity, clazz);
            // If the target activity is already in the task, the activities above it are finished
            // rather than stacking on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityRouter.prepare();
            ActivityRouter.route(activity, new IntentLaunch(activity, intent));
        } else {
            // Create an instance of the class, then call its 'runIntent' method.
            Object obj = null;
            try {
                // Needs a no-argument constructor reachable from here; otherwise the call returns
                // without doing anything.
                obj = clazz.newInstance();
            } catch (InstantiationException e) {
                return;
            } catch (IllegalAccessException e) {
                return;
            }
            // getDeclaredMethods lists only methods the class itself declares, so an inherited
            // runIntent is not found.
            Method[] methods = clazz.getDeclaredMethods();
            for (Method method : methods) {
                String methodName = method.getName();

                if (methodName.equals("runIntent")) {
                    try {
                        // runIntent gets the activity as its one argument. An access failure ends
                        // the whole call, while an exception thrown inside runIntent lets the loop
                        // go on.
                        method.invoke(obj, activity);
                    } catch (IllegalAccessException e) {
                        return;
                    } catch (InvocationTargetException e) {
                        // Ignored. An exception has occurred in the target method.
                    }
                }
            }
        }
    }
}
