// Stand-in for Google+'s Plus entry point: the API (built by the project's PlusClientBuilder) and its
// options, the plus.login scope, and AccountApi / PeopleApi, which answer from the Plus client of a
// GoogleApiClient.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.internal.PlusClientImpl;
import com.google.android.gms.plus.model.people.Person;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Plus
{
    public static final Api<PlusOptions> API = new Api<>("Plus.API", new PlusClientBuilder());

    public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");

    public static final Account AccountApi = new Account()
    {
        @Override
        public void clearDefaultAccount(GoogleApiClient client)
        {
            PlusClientImpl plus = plusClient(client);
            if (plus != null) plus.clearDefaultAccount();
        }

        @Override
        public String getAccountName(GoogleApiClient client)
        {
            PlusClientImpl plus = plusClient(client);
            return plus == null ? null : plus.getAccountName();
        }
    };

    /**
     * This is a class here, whereas Play services declares People as an interface.
     */
    public static final People PeopleApi = new People();

    private Plus()
    {
    }

    // The options of Plus.API: the visible actions the app asks for.
    public static final class PlusOptions
    {
        public final Set<String> visibleActions = new LinkedHashSet<>();
    }

    public static final class People
    {
        private People()
        {
        }

        // The signed-in account's Person, or null when the client is not connected.
        public Person getCurrentPerson(GoogleApiClient client)
        {
            PlusClientImpl plus = plusClient(client);
            return plus == null ? null : plus.getCurrentPerson();
        }
    }

    private static PlusClientImpl plusClient(GoogleApiClient client)
    {
        return (PlusClientImpl) client.getClient(API);
    }
}
