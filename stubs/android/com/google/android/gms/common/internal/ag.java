// Stand-in for Google Play Services' Objects helper: null-safe equals and a toString builder
// ("ClassName{key=value, ...}").
package com.google.android.gms.common.internal;

public final class ag
{
    private ag()
    {
    }

    public static boolean a(Object x, Object y)
    {
        return x == y || (x != null && x.equals(y));
    }

    public static a_2 a(Object instance)
    {
        return new a_2(instance);
    }

    public static final class a_2
    {
        private final Object instance;
        private final StringBuilder values = new StringBuilder();

        private a_2(Object instance)
        {
            this.instance = instance;
        }

        public a_2 a(String name, Object value)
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
