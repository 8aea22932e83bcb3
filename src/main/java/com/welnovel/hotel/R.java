package com.welnovel.hotel;

/** Automatically generated file. DO NOT MODIFY
 * 
 */
public final class R {
}
