/*
 * Booking entity tied to a Reservation; its constructor registers the booking field keys with null
 * values so key-checked setters accept them.
 */
package com.welnovel.hotel.model.entity;

public final class BookingForm extends BaseEntity {
	private Reservation reservation;
	private Reservation fallback = null;

	private BookingForm(Reservation reservation) {
		this.reservation = reservation;
		removeValue("sourceId");
		removeValue("checkin");
		removeValue("checkout");
		removeValue("roomType");
		removeValue("rateType");
		removeValue("guestName");
		removeValue("guestMobile");
		removeValue("guestType");
		removeValue("price");
		removeValue("hotelName");
		removeValue("roomName");
		removeValue("order_no");
		removeValue("hotelId");
		removeValue("roomCount");
		removeValue("arrivalTime");
		removeValue("guarantee");
	}

	/**
	 * The byte argument is not read; this constructor only delegates to the private one.
	 */
	public BookingForm(Reservation reservation, byte ignored) {
		this(reservation);
	}
}
