package com.solrimex.base.rxbus.event;

/**
 * Posted when the user's partner sites change.
 */
public class OnSiteUpdate {
}
