// Stand-in for Google+'s PlusOptions: the options of Plus.API (a_2), whose field a holds the visible actions.
package com.google.android.gms.plus;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c_2
{
    private c_2()
    {
    }

    public static final class a_2
    {
        public final Set<String> a = new LinkedHashSet<>();

        public a_2()
        {
        }
    }
}
