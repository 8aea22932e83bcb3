package com.welnovel.hotel.model;

public final class GuestInfo {
	public String name;
	public String phone;
	public String email;
	public String note;
	public String address;

	public GuestInfo() {
		email = "";
		note = "";
		address = "";
	}
}
