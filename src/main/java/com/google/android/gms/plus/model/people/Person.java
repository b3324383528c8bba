/*
 * Deprecated person model. The interface itself is Freezable<Person>, and it nests one freezable
 * type for each part of a profile, with Cover nesting two more. Code holding a Person or any
 * nested type can freeze it through the inherited Freezable methods.
 */
package com.google.android.gms.plus.model.people;

import com.google.android.gms.common.data.Freezable;

@Deprecated
public interface Person extends Freezable<Person>
{
    /**
     * These three extend the raw type without a type argument, unlike the other nested interfaces.
     */
    @Deprecated
    interface Urls extends Freezable { }

    @Deprecated
    interface PlacesLived extends Freezable { }

    @Deprecated
    interface Organizations extends Freezable { }

    @Deprecated
    interface Name extends Freezable<Name> { }

    @Deprecated
    interface Image extends Freezable<Image> { }

    @Deprecated
    interface Cover extends Freezable<Cover>
    {
        @Deprecated
        interface CoverPhoto extends Freezable<CoverPhoto> { }
        @Deprecated
        interface CoverInfo extends Freezable<CoverInfo> { }
    }

    @Deprecated
    interface AgeRange extends Freezable<AgeRange> { }

    /**
     * This is the only method declared directly here; the nested interfaces add none.
     */
    @Deprecated
    String getId();
}
