/*
 * Stands in for the entry points of ButterKnife 6.x (ButterKnife.inject/reset and the Finder that the older
 * version's X$$ViewInjector classes take). ButterKnife 10.2.3, which the current code binds with, holds the name
 * butterknife.ButterKnife, so the older code reaches these through butterknife.internal.ButterKnife;
 * @InjectView itself comes from the served butterknife 6.1.0 jar.
 */
package butterknife.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Method;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Where an injector looks its views up: in a view (holder, fragment, menu) or in an activity. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            protected Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            protected Context getContext(Object source) {
                return (Activity) source;
            }
        };

        public View findRequiredView(Object source, int id, String who) {
            View view = findOptionalView(source, id, who);
            if (view == null) {
                throw new IllegalStateException("Required view '" + getContext(source).getResources().getResourceEntryName(id)
                        + "' with ID " + id + " for " + who + " was not found.");
            }
            return view;
        }

        public View findOptionalView(Object source, int id, String who) {
            return findView(source, id);
        }

        public View findOptionalView(Object source, int id) {
            return findView(source, id);
        }

        protected abstract View findView(Object source, int id);

        protected abstract Context getContext(Object source);
    }

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(Object target, View source) {
        inject(target, source, Finder.VIEW);
    }

    /** Clears the views the injector set. */
    public static void reset(Object target) {
        Method reset = injectorMethod(target.getClass(), "reset");
        if (reset != null) {
            call(reset, target);
        }
    }

    private static void inject(Object target, Object source, Finder finder) {
        Method inject = injectorMethod(target.getClass(), "inject");
        if (inject != null) {
            call(inject, finder, target, source);
        }
    }

    /** The static method of the nearest X$$ViewInjector up the target's class line; null when none has one. */
    private static Method injectorMethod(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            try {
                Class<?> injector = Class.forName(c.getName() + "$$ViewInjector", true, c.getClassLoader());
                for (Method m : injector.getMethods()) {
                    if (m.getName().equals(name) && m.getParameterTypes()[m.getParameterTypes().length - (name.equals("inject") ? 2 : 1)].isAssignableFrom(cls)) {
                        return m;
                    }
                }
            } catch (ClassNotFoundException ignored) {
                // no injector for this class: try its superclass
            }
        }
        return null;
    }

    private static void call(Method m, Object... args) {
        try {
            m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unable to run " + m, cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to run " + m, e);
        }
    }
}
