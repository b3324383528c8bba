// Stand-in for Google Play Services' Objects helper: null-safe equals and a toString builder
// ("ClassName{key=value, ...}").
package com.google.android.gms.common.internal;

public final class Objects
{
    private Objects()
    {
    }

    public static boolean equal(Object x, Object y)
    {
        return x == y || (x != null && x.equals(y));
    }

    public static ToStringHelper toStringHelper(Object instance)
    {
        return new ToStringHelper(instance);
    }

    public static final class ToStringHelper
    {
        private final Object instance;
        private final StringBuilder values = new StringBuilder();

        private ToStringHelper(Object instance)
        {
            this.instance = instance;
        }

        public ToStringHelper add(String name, Object value)
        {
            if (values.length() > 0) values.append(", ");
            values.append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString()
        {
            return instance.getClass().getSimpleName() + "{" + values + "}";
        }
    }
}
