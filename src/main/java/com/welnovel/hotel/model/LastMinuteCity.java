/*
 * Entity for one last-minute city that keeps all its values in the BaseEntity key-value store,
 * together with a reference to the ClientVersionInfo it belongs to.
 */
package com.welnovel.hotel.model;

import com.welnovel.hotel.model.entity.BaseEntity;

/**
 * One city with last-minute deals, from the "lasts" array of a client version reply.
 */
public final class LastMinuteCity extends BaseEntity {

    @SuppressWarnings("unused")
    private ClientVersionInfo info;

    /**
     * Keeps the result object whose lastMinuteCities list this city is added to.
     */
    public LastMinuteCity(ClientVersionInfo info) {
        this.info = info;
    }
}
