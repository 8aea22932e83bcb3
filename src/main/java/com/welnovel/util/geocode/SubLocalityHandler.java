/*
 * Copies a component's long name into the Address sub-locality, ignoring the short name.
 */
package com.welnovel.util.geocode;

import android.location.Address;

final class SubLocalityHandler extends AddressHandler
{

    @Override
    public final void apply(String longName, String shortName, Address address)
    {
        address.setSubLocality(longName);
    }
}
