/*
 * Scrolls the owner's activity list so the item at the fixed position sits at the top, with zero
 * offset.
 */
package com.welnovel.hotel;

final class ListScrollRunnable implements Runnable {

	private final int position;
	private PromotionItemClickListener owner;
	
	
	ListScrollRunnable(PromotionItemClickListener owner,final int position){
		this.owner=owner;
		this.position=position;
	}
	@Override
	public final void run() {
		owner.activity.listView.setSelectionFromTop(this.position, 0);
	}

}
