/*
 * Defines one step that copies a geocoder address component's long and short names into an
 * Address.
 */
package com.welnovel.util.geocode;

import android.location.Address;

abstract class AddressHandler
{

    public abstract void apply(String longName, String shortName, Address address);
}
