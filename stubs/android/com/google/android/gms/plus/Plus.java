// Stand-in for Google+'s Plus entry point: the API (built by the project's g), the plus.login scope,
// and AccountApi / PeopleApi, which answer from the Plus client of a GoogleApiClient.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.a.a.Person;
import com.google.android.gms.plus.internal.e;

public final class Plus
{
    public static final com.google.android.gms.common.api.a_2<c_2.a_2> API =
            new com.google.android.gms.common.api.a_2<>("Plus.API", new g());

    public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");

    public static final a_2 AccountApi = new a_2()
    {
        @Override
        public void clearDefaultAccount(GoogleApiClient client)
        {
            e plus = plusClient(client);
            if (plus != null) plus.clearDefaultAccount();
        }

        @Override
        public String getAccountName(GoogleApiClient client)
        {
            e plus = plusClient(client);
            return plus == null ? null : plus.getAccountName();
        }
    };

    public static final People PeopleApi = new People();

    private Plus()
    {
    }

    public static final class People
    {
        private People()
        {
        }

        // The signed-in account's Person, or null when the client is not connected.
        public Person getCurrentPerson(GoogleApiClient client)
        {
            e plus = plusClient(client);
            return plus == null ? null : plus.getCurrentPerson();
        }
    }

    private static e plusClient(GoogleApiClient client)
    {
        return (e) client.getClient(API);
    }
}
