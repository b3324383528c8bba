package com.google.android.gms.plus.a.a;

@Deprecated
public interface Person extends com.google.android.gms.common.data.c_2<Person>
{
    /**
     * These three extend the raw type without a type argument, unlike the other nested interfaces.
     */
    @Deprecated
    interface g extends com.google.android.gms.common.data.c_2 { }

    @Deprecated
    interface f extends com.google.android.gms.common.data.c_2 { }

    @Deprecated
    interface e extends com.google.android.gms.common.data.c_2 { }

    @Deprecated
    interface d extends com.google.android.gms.common.data.c_2<d> { }

    @Deprecated
    interface c_2 extends com.google.android.gms.common.data.c_2<c_2> { }

    @Deprecated
    interface b_2 extends com.google.android.gms.common.data.c_2<b_2>
    {
        @Deprecated
        interface b_3 extends com.google.android.gms.common.data.c_2<b_3> { }
        @Deprecated
        interface a_3 extends com.google.android.gms.common.data.c_2<a_3> { }
    }

    @Deprecated
    interface a_3 extends com.google.android.gms.common.data.c_2<a_3> { }

    /**
     * This is the only method declared directly here; the nested interfaces add none.
     */
    @Deprecated
    String getId();
}
