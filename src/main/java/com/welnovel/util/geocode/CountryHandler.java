/*
 * Copies a country component into the Address, with the long name as the country name and the
 * short name as the country code.
 */
package com.welnovel.util.geocode;

import android.location.Address;

final class CountryHandler extends AddressHandler
{

    @Override
    public final void apply(String longName, String shortName, Address address)
    {
        address.setCountryName(longName);
        address.setCountryCode(shortName);
    }
}
