/*
 * Adds nothing to SearchHistoryProvider; it is a separate class with the same suggestion setup.
 */
package com.welnovel.hotel.model;

public class SearchHistoryLastProvider extends SearchHistoryProvider {
}
