/*
 * Ignores its component, so a component with an empty types array maps to a handler without
 * changing the Address.
 */
package com.welnovel.util.geocode;

import android.location.Address;

final class NoOpHandler extends AddressHandler
{

    @Override
    public final void apply(String longName, String shortName, Address address)
    {
    }
}
