package com.welnovel.hotel.model.overlay;

/**
 * 定制回调
 */
public interface BubbleListener { }
